// Stands in for androidx.navigation.ui.AppBarConfiguration: the top-level destinations (drawer
// icon instead of Up) and the layout the drawer icon opens.
package navui;

import androidx.customview.widget.Openable;

import navigation.NavDestination;

import java.util.HashSet;
import java.util.Set;

public class AppBarConfiguration {
    public final Set<Integer> topLevelDestinations;
    public final Openable openableLayout;

    public AppBarConfiguration(Set<Integer> topLevelDestinations, Openable openableLayout) {
        this.topLevelDestinations = new HashSet<>(topLevelDestinations);
        this.openableLayout = openableLayout;
    }

    public boolean isTopLevelDestination(NavDestination destination) {
        return topLevelDestinations.contains(destination.id);
    }
}
