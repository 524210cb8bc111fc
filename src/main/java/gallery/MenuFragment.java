/*
 * Base fragment that adds the main options menu and handles its items: one opens the drawing
 * activity, and two clear the image loader's memory or disk cache and confirm with a toast.
 * onCreate and both menu methods are final, so subclasses inherit this menu unchanged.
 */
package gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.loader.ImageLoader;

import com.pribenix.high_top_haircut.R;
import com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX;

public abstract class MenuFragment extends Fragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the options menu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
    }

    /**
     * Returns true for the three handled ids and false for any other, which leaves the item to
     * other handlers.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        ImageLoader imageLoader;

        switch (item.getItemId()) {
            case R.id.item_about: {
                Intent intent = new Intent(this.getContext(), DrawingActivityPRIBENIX.class);
                this.startActivity(intent);
                return true;
            }
            case R.id.item_clear_memory_cache:
                imageLoader = ImageLoader.getInstance();

                // Both cache items need ImageLoader to have been initialised with a configuration
                // first; otherwise they throw IllegalStateException instead of clearing.
                if(imageLoader.configuration == null) {
                    throw new IllegalStateException("ImageLoader must be init with configuration before using");
                }

                imageLoader.configuration.memoryCache.clear();

                Toast.makeText(this.getActivity(), "Memory cache cleared", Toast.LENGTH_SHORT).show();
                return true;
            case R.id.item_clear_disc_cache:
                imageLoader = ImageLoader.getInstance();

                if(imageLoader.configuration == null) {
                    throw new IllegalStateException("ImageLoader must be init with configuration before using");
                }
                imageLoader.configuration.diskCache.clear();

                Toast.makeText(this.getActivity(), "Disc cache cleared", Toast.LENGTH_SHORT).show();
                return true;
            default:
        }

        return false;
    }
}
