package binding;

import androidx.activity.result.MultiHolder;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * View binding of the drawer screen's layout (activity_main): the root drawer, the app bar
 * binding and the navigation view.
 */
public class DrawerViews {
    public DrawerLayout rootView;
    /**
     * The app bar binding, a kind-17 MultiHolder with its root, coordinator and toolbar.
     */
    public MultiHolder appBarMain;
    public DrawerLayout drawerLayoutRef;
    public NavigationView navigationView;
}
