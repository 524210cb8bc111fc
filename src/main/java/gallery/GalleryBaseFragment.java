/*
 * Base for grid fragments that opens the full-screen image activity at a tapped position, passing
 * it under the same IMAGE_POSITION key name that ImageViewerFragment reads from its arguments.
 */
package gallery;

import android.content.Intent;
import android.widget.AbsListView;

import com.pribenix.high_top_haircut.activity.ImageActivityPRIBENIX;

public abstract class GalleryBaseFragment extends MenuFragment {
    public AbsListView gridView;

    public final void openImageActivity(int position) {
        Intent intent = new Intent(this.getActivity(), ImageActivityPRIBENIX.class);
        intent.putExtra("FRAGMENT_INDEX", 2);
        intent.putExtra("IMAGE_POSITION", position);
        this.startActivity(intent);
    }
}
