/*
 * Caches a grid cell's image, progress bar and number label so recycled cells skip view lookups.
 */
package gallery;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ViewHolder {
    public ProgressBar progressBar;
    public ImageView imageView;
    public TextView positionText;
}
