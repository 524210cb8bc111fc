// Stands in for androidx.navigation's NavGraph companion helper findStartDestination.
package navgraph;

import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;

public class NavGraphUtils {
    /** The graph's start destination, following nested graphs to their own start. */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            NavGraph nested = (NavGraph) destination;
            destination = NavController.findDestination(nested, nested.startDestId);
            if (destination == null || destination == nested) {
                throw new IllegalStateException("Graph 0x" + Integer.toHexString(nested.id) + " has no start destination");
            }
        }
        return destination;
    }
}
