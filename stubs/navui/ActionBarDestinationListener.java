// Stands in for androidx.navigation.ui.ActionBarOnDestinationChangedListener: keeps the action
// bar's title and home button in step with the controller's destination.
package navui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.pribenix.high_top_haircut.R;

import navigation.NavController;
import navigation.NavDestination;

public class ActionBarDestinationListener implements NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final AppBarConfiguration configuration;
    private DrawerArrowDrawable arrow;

    public ActionBarDestinationListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Activity " + activity + " has no action bar set via setSupportActionBar()");
        }
        if (destination.label != null) {
            // The label is shown as is; androidx fills its {argument} placeholders from the
            // arguments, which this stub ignores.
            actionBar.setTitle(destination.label);
        }
        boolean topLevel = configuration.isTopLevelDestination(destination);
        if (topLevel && configuration.openableLayout == null) {
            // Nothing to open and nowhere up to go.
            actionBar.setDisplayHomeAsUpEnabled(false);
            return;
        }
        if (arrow == null) {
            arrow = new DrawerArrowDrawable(actionBar.getThemedContext());
        }
        // Progress 0 draws the drawer (hamburger) icon, 1 the Up arrow.
        arrow.setProgress(topLevel ? 0f : 1f);
        actionBar.setHomeAsUpIndicator(arrow);
        actionBar.setHomeActionContentDescription(topLevel ? R.string.nav_open_drawer : R.string.abc_action_bar_up_description);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
