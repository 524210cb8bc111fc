// Stands in for the destination listener androidx.navigation.ui.NavigationUI adds for a
// NavigationView: checks the menu item of the shown destination; removes itself once the view is
// gone.
package navui;

import android.os.Bundle;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import navigation.NavController;
import navigation.NavDestination;

import java.lang.ref.WeakReference;

public class NavViewDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationView> viewRef;
    public final NavController controller;

    public NavViewDestinationListener(WeakReference<NavigationView> viewRef, NavController controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        NavigationView view = viewRef.get();
        if (view == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // The item of the destination or of a graph holding it. Only checking is done: in a
            // single-choice group that unchecks the others (and setChecked(false) would check).
            for (NavDestination d = destination; d != null; d = d.parent) {
                if (d.id == menu.getItem(i).getItemId()) {
                    menu.getItem(i).setChecked(true);
                }
            }
        }
    }
}
