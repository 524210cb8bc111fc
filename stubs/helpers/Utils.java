// Stands in for the helpers compiled Kotlin code and generated view bindings call:
// androidx.viewbinding.ViewBindings.findChildViewById, androidx.navigation.Navigation's
// findNavController (here it also builds the drawer screen's navigation graph, which the real app
// reads from a navigation resource), kotlin.collections' lastIndex and throwIndexOverflow, and
// androidx.core.os.bundleOf.
package helpers;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.pribenix.high_top_haircut.R;
import com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX;
import com.pribenix.high_top_haircut.fragment.ContactUsFragment;
import com.pribenix.high_top_haircut.fragment.FragmentSettings;
import com.pribenix.high_top_haircut.fragment.ImageGridFrPRIBENIX;
import com.pribenix.high_top_haircut.fragment.MoreAppsFragment;
import com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment;
import com.pribenix.high_top_haircut.fragment.RateUsFragment;

import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import tuples.Pair;

import java.io.Serializable;
import java.util.List;

public class Utils {
    /** The first view with this id inside one of rootView's children; null if none. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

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

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle();
        for (Pair<String, ?> pair : pairs) {
            Object value = pair.second;
            if (value == null) {
                bundle.putString(pair.first, null);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(pair.first, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.first, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + pair.first + "\"");
            }
        }
        return bundle;
    }
}
