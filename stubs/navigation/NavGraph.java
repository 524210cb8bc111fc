// Stands in for androidx.navigation.NavGraph: a destination holding other destinations, entered at
// its start destination.
package navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.MultiHolder;

import java.util.ArrayList;
import java.util.List;

public class NavGraph extends NavDestination {
    public final int startDestId;
    public final List<NavDestination> nodes = new ArrayList<>();

    public NavGraph(int id, int startDestId) {
        super(id, null, null);
        this.startDestId = startDestId;
    }

    public void addDestination(NavDestination node) {
        node.parent = this;
        nodes.add(node);
    }

    /** The first destination here or in a nested graph whose deep link matches; null if none. */
    public DeepLinkMatch matchDeepLink(MultiHolder request) {
        // The first match wins here; androidx weighs every match and returns the most specific
        // one.
        for (NavDestination node : nodes) {
            DeepLinkMatch match = node instanceof NavGraph ? ((NavGraph) node).matchDeepLink(request) : null;
            if (match != null) {
                return match;
            }
            MultiHolder link = node.deepLink;
            if (link != null && matches(link.uri, request.uri) && matches(link.action, request.action)
                    && matches(link.mimeType, request.mimeType)) {
                // The request's query parameters become string arguments.
                Bundle args = new Bundle();
                if (request.uri != null && request.uri.isHierarchical()) {
                    for (String name : request.uri.getQueryParameterNames()) {
                        args.putString(name, request.uri.getQueryParameter(name));
                    }
                }
                return new DeepLinkMatch(node, args);
            }
        }
        return null;
    }

    private static boolean matches(Object pattern, Object value) {
        if (pattern instanceof Uri && value instanceof Uri) {
            // A link uri matches a request with the same scheme, host and path, whatever its query.
            pattern = ((Uri) pattern).buildUpon().clearQuery().build();
            value = ((Uri) value).buildUpon().clearQuery().build();
        }
        return pattern == null || pattern.equals(value);
    }
}
