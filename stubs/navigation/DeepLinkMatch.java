// Stands in for androidx.navigation.NavDestination.DeepLinkMatch: the destination whose deep link
// matched a request, and the arguments taken from the request.
package navigation;

import android.os.Bundle;

public class DeepLinkMatch {
    public final NavDestination destination;
    public final Bundle matchingArgs;

    public DeepLinkMatch(NavDestination destination, Bundle matchingArgs) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
    }
}
