/*
 * Holds a grid cell's ImageView, stored as that cell's view tag.
 */
package app.ui;

import android.widget.ImageView;

public final class ImageViewHolder {
    public ImageView imageView;
}
