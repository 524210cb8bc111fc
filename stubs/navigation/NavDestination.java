// Stands in for androidx.navigation.NavDestination: one node of the navigation graph, a fragment
// class shown in the controller's container or an activity class that is started.
package navigation;

import android.os.Bundle;

import androidx.activity.result.MultiHolder;

public class NavDestination {
    public final int id;
    public final CharSequence label;
    /** The Fragment or Activity class shown for this destination; null for a graph. */
    public final Class<?> target;
    public NavGraph parent;
    /** Deep link (data uri, action, mime type; null parts match anything); null: none. */
    public MultiHolder deepLink;
    public final Bundle defaultArgs = new Bundle();

    public NavDestination(int id, CharSequence label, Class<?> target) {
        this.id = id;
        this.label = label;
        this.target = target;
    }

    /** The destination's default arguments overlaid with the given ones. */
    public Bundle addInDefaultArgs(Bundle args) {
        // Never null here; androidx gives null when both are empty.
        Bundle all = new Bundle(defaultArgs);
        if (args != null) {
            all.putAll(args);
        }
        return all;
    }
}
