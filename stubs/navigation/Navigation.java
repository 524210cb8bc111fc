// Stands in for androidx.navigation.Navigation's findNavController; here it also builds the drawer
// screen's navigation graph, which the real app reads from a navigation resource.
package navigation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pribenix.high_top_haircut.R;
import com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX;
import com.pribenix.high_top_haircut.fragment.ContactUsFragment;
import com.pribenix.high_top_haircut.fragment.FragmentSettings;
import com.pribenix.high_top_haircut.fragment.ImageGridFrPRIBENIX;
import com.pribenix.high_top_haircut.fragment.MoreAppsFragment;
import com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment;
import com.pribenix.high_top_haircut.fragment.RateUsFragment;

public class Navigation {
    /**
     * The activity's one controller, kept as the tag of its container
     * R.id.nav_host_fragment_content_main; made on the first call, which shows the start
     * destination (or a deep-linked stack) there.
     */
    public static NavController findNavController(FragmentActivity activity) {
        View container = activity.findViewById(R.id.nav_host_fragment_content_main);
        if (container == null) {
            throw new IllegalStateException("Activity " + activity + " has no navigation container");
        }
        // Builds a controller when none is tagged; androidx instead throws IllegalStateException
        // when the view has no NavController set.
        if (container.getTag() == null) {
            NavGraph graph = new NavGraph(R.id.mobile_navigation, R.id.nav_home);
            graph.addDestination(new NavDestination(R.id.nav_home, activity.getString(R.string.menu_home), ImageGridFrPRIBENIX.class));
            graph.addDestination(new NavDestination(R.id.nav_image_grid, activity.getString(R.string.menu_rate_us), RateUsFragment.class));
            graph.addDestination(new NavDestination(R.id.nav_image_list, activity.getString(R.string.menu_more_apps), MoreAppsFragment.class));
            graph.addDestination(new NavDestination(R.id.nav_slideshow, activity.getString(R.string.menu_privacy_policy), PrivacyPolicyFragment.class));
            graph.addDestination(new NavDestination(R.id.nav_image_gallery, activity.getString(R.string.menu_contact_us), ContactUsFragment.class));
            graph.addDestination(new NavDestination(R.id.nav_photo_editor, activity.getString(R.string.menu_photo_editor), DrawingActivityPRIBENIX.class));
            graph.addDestination(new NavDestination(R.id.nav_setting, activity.getString(R.string.menu_settings), FragmentSettings.class));
            new NavController(activity, graph, R.id.nav_host_fragment_content_main);
        }
        return (NavController) container.getTag();
    }
}
