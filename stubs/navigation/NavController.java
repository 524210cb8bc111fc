// Stands in for androidx.navigation.NavController (with the NavHostFragment's part): a small
// fragment navigator. Fragment destinations replace each other in one container of the activity
// through its support fragment manager; activity destinations are started; the back stack holds
// the fragment destinations shown, topmost last.
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import navgraph.NavGraphUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavController {
    public static final String KEY_DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds";
    public static final String KEY_DEEP_LINK_ARGS = "android-support-nav:controller:deepLinkArgs";
    public static final String KEY_DEEP_LINK_EXTRAS = "android-support-nav:controller:deepLinkExtras";

    /** Told the destination now shown, and at once when added to a controller that shows one. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public final FragmentActivity activity;
    public final NavGraph _graph;
    /** Id of the view the fragment destinations are shown in. */
    public final int containerId;
    public final ArrayDeque<DestinationEntry> backQueue = new ArrayDeque<>();
    public boolean deepLinkHandled;
    private final List<OnDestinationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private DestinationEntry shownEntry;

    /**
     * Shows the stack named by a launch intent that NavDeepLinkBuilder wrote (and marks the deep
     * link handled), otherwise the graph's start destination.
     */
    public NavController(FragmentActivity activity, NavGraph graph, int containerId) {
        this.activity = activity;
        this._graph = graph;
        this.containerId = containerId;
        // The container keeps its controller (Navigation.findNavController finds it there), set first
        // so that the fragments shown below can already find it.
        activity.findViewById(containerId).setTag(this);
        Intent intent = activity.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        int[] ids = extras != null ? extras.getIntArray(KEY_DEEP_LINK_IDS) : null;
        if (ids != null) {
            ArrayList<Bundle> argsList = extras.getParcelableArrayList(KEY_DEEP_LINK_ARGS);
            Bundle shared = extras.getBundle(KEY_DEEP_LINK_EXTRAS);
            for (int i = 0; i < ids.length; i++) {
                NavDestination destination = resolve(ids[i]);
                if (destination == null || Activity.class.isAssignableFrom(destination.target)) {
                    // An id the graph does not know (or an activity) makes the whole link invalid.
                    backQueue.clear();
                    break;
                }
                Bundle args = new Bundle();
                if (shared != null) {
                    args.putAll(shared);
                }
                if (argsList != null && i < argsList.size() && argsList.get(i) != null) {
                    args.putAll(argsList.get(i));
                }
                // A graph id followed by its own start destination gives one entry.
                if (backQueue.isEmpty() || backQueue.getLast().destinationId != destination.id) {
                    backQueue.add(new DestinationEntry(destination.id, args));
                }
            }
            deepLinkHandled = !backQueue.isEmpty();
        }
        if (backQueue.isEmpty()) {
            backQueue.add(new DestinationEntry(NavGraphUtils.findStartDestination(graph).id, null));
        }
        dispatchOnDestinationChanged();
    }

    public NavGraph getGraph() {
        return _graph;
    }

    /** The destination or graph with this id in the graph or its nested graphs; null if none. */
    public static NavDestination findDestination(NavGraph graph, int id) {
        if (graph.id == id) {
            return graph;
        }
        for (NavDestination node : graph.nodes) {
            NavDestination found = node instanceof NavGraph ? findDestination((NavGraph) node, id)
                    : node.id == id ? node : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // A graph id stands for its start destination.
    private NavDestination resolve(int id) {
        NavDestination destination = findDestination(_graph, id);
        return destination instanceof NavGraph ? NavGraphUtils.findStartDestination((NavGraph) destination) : destination;
    }

    public NavDestination getCurrentDestination() {
        DestinationEntry top = backQueue.peekLast();
        return top != null ? findDestination(_graph, top.destinationId) : null;
    }

    public int getDestinationCountOnBackStack() {
        return backQueue.size();
    }

    /**
     * Shows a fragment destination on top of the back stack, or starts an activity destination
     * (which leaves the stack as it is).
     */
    public void navigate(int destinationId) {
        NavDestination destination = resolve(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination 0x" + Integer.toHexString(destinationId)
                    + " is unknown to this NavController");
        }
        if (Activity.class.isAssignableFrom(destination.target)) {
            activity.startActivity(new Intent(activity, destination.target));
        } else {
            backQueue.add(new DestinationEntry(destination.id, null));
        }
        dispatchOnDestinationChanged();
    }

    /**
     * Pops the entries above the topmost one with this id, and that one too if inclusive; false
     * (nothing popped) if it is not on the stack. Popped fragments keep no state, whatever
     * saveState says. Call dispatchOnDestinationChanged to show the new top.
     */
    public boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        boolean onStack = false;
        for (DestinationEntry entry : backQueue) {
            onStack |= entry.destinationId == destinationId;
        }
        if (!onStack) {
            return false;
        }
        boolean popped = false;
        while (backQueue.getLast().destinationId != destinationId) {
            backQueue.removeLast();
            popped = true;
        }
        if (inclusive) {
            backQueue.removeLast();
            popped = true;
        }
        return popped;
    }

    /**
     * Brings the container and the listeners in step with the top of the back stack: a new top is
     * shown (a fresh fragment replaces the one in the container) and reported. False if the stack
     * is empty.
     */
    public boolean dispatchOnDestinationChanged() {
        DestinationEntry top = backQueue.peekLast();
        if (top == null) {
            return false;
        }
        if (top != shownEntry) {
            shownEntry = top;
            NavDestination destination = findDestination(_graph, top.destinationId);
            // After a pop, the destination below gets a new fragment without its saved state;
            // androidx restores the earlier fragment from the fragment back stack.
            Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(activity.getClassLoader(), destination.target.getName());
            fragment.setArguments(top.arguments);
            activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
            for (OnDestinationChangedListener listener : listeners) {
                listener.onDestinationChanged(this, destination, top.arguments);
            }
        }
        return true;
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (shownEntry != null) {
            listener.onDestinationChanged(this, findDestination(_graph, shownEntry.destinationId), shownEntry.arguments);
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }
}
