package androidx.fragment.app;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import navgraph.NavGraphUtils;
import navigation.NavController;
import navigation.NavDestination;

/**
 * The app's own multi-purpose listener holding two objects; each role reads them in its own
 * callback. Drawer items (first: the NavController, second: the NavigationView): the picked item
 * is navigated to as a top-level destination and the drawer closes.
 */
public class MultiListener implements NavigationView.OnNavigationItemSelectedListener, OnCompleteListener, OnSuccessListener {
    /** Request code of the in-app update flow started from the home screen. */
    public static final int UPDATE_REQUEST_CODE = 100;

    public final Object first;
    public final Object second;

    /**
     * A wrong pairing only shows up as a ClassCastException when the callback fires.
     */
    public MultiListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavController controller = (NavController) first;
        int startId = NavGraphUtils.findStartDestination(controller.getGraph()).id;
        // Returning false here leaves the item unchecked and the drawer open.
        if (NavController.findDestination(controller.getGraph(), item.getItemId()) == null) {
            // Not a destination of the graph.
            return false;
        }
        // Top level: only the start destination stays under the picked one; picking the start
        // destination itself just goes back to it.
        controller.popBackStackInternal(startId, false, false);
        // No navigate call is made here; listeners are told of the current destination instead.
        if (item.getItemId() == startId) {
            controller.dispatchOnDestinationChanged();
        } else {
            controller.navigate(item.getItemId());
        }
        // The drawer closes only when the NavigationView's direct parent is a DrawerLayout;
        // otherwise nothing closes.
        View navigationView = (View) second;
        ViewParent parent = navigationView.getParent();
        if (parent instanceof DrawerLayout) {
            ((DrawerLayout) parent).closeDrawer(navigationView);
        }
        // The item is shown checked only if its destination is now shown (not for an activity).
        NavDestination current = controller.getCurrentDestination();
        return current != null && current.id == item.getItemId();
    }

    /**
     * Home's review request (first: the activity, second: the review manager): once it
     * succeeds, the review flow is launched.
     */
    @Override
    public void onComplete(Task task) {
        // A failed request launches nothing; the user sees neither a review prompt nor an error.
        if (task.isSuccessful()) {
            ((ReviewManager) second).launchReviewFlow((Activity) first, (ReviewInfo) task.getResult());
        }
    }

    /**
     * Home's update check (first: the activity, second: the update manager): the immediate
     * update flow starts only when an update is available and allowed.
     */
    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        // In Play Core, 2 is UpdateAvailability.UPDATE_AVAILABLE and 1 is AppUpdateType.IMMEDIATE.
        // The result comes back to the activity under UPDATE_REQUEST_CODE.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)) {
            ((AppUpdateManager) second).startUpdateFlowForResult(info, 1, (Activity) first, UPDATE_REQUEST_CODE);
        }
    }
}
