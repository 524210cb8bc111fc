// Stands in for androidx.navigation.NavDeepLinkBuilder: builds the task that relaunches the
// controller's activity with a stack of destinations (read back by NavController on launch).
package deeplink;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import navigation.DestinationEntry;
import navigation.NavController;
import navigation.NavGraph;

import java.util.ArrayList;
import java.util.List;

public class NavDeepLinkBuilder {
    public final FragmentActivity activity;
    /** The activity's launch intent for its own class, in a new, cleared task. */
    public final Intent intent;
    public final List<DestinationEntry> destinations = new ArrayList<>();
    public NavGraph graph;
    public Bundle args;

    public NavDeepLinkBuilder(NavController controller) {
        activity = controller.activity;
        intent = new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        graph = controller.getGraph();
    }

    public void verifyAllDestinations() {
        for (DestinationEntry entry : destinations) {
            if (NavController.findDestination(graph, entry.destinationId) == null) {
                throw new IllegalArgumentException("Navigation destination 0x" + Integer.toHexString(entry.destinationId)
                        + " cannot be found in the navigation graph");
            }
        }
    }

    /** The task whose intent carries the destination ids, their arguments and args as the extras. */
    public TaskStackBuilder createTaskStackBuilder() {
        // Ids are not checked against the graph here unless verifyAllDestinations is called first;
        // androidx throws for an unknown one while building.
        if (destinations.isEmpty()) {
            throw new IllegalStateException("No destinations to deep link to");
        }
        int[] ids = new int[destinations.size()];
        ArrayList<Bundle> argsList = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = destinations.get(i).destinationId;
            argsList.add(destinations.get(i).arguments);
        }
        intent.putExtra(NavController.KEY_DEEP_LINK_IDS, ids);
        intent.putParcelableArrayListExtra(NavController.KEY_DEEP_LINK_ARGS, argsList);
        if (args != null) {
            intent.putExtra(NavController.KEY_DEEP_LINK_EXTRAS, args);
        }
        return TaskStackBuilder.create(activity).addNextIntentWithParentStack(new Intent(intent));
    }
}
