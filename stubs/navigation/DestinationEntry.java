// Stands in for androidx.navigation's deep-link destination (NavDeepLinkBuilder.DeepLinkDestination),
// also used as the navigator's back stack entry: a destination id and its arguments.
package navigation;

import android.os.Bundle;

public class DestinationEntry {
    public final int destinationId;
    public final Bundle arguments;

    public DestinationEntry(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
