package androidx.activity.result;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The app's own multi-purpose holder. Kind 17: the view binding of the drawer screen's app bar
 * (its root, the coordinator layout, the toolbar). Made from an Intent: a deep-link request of the
 * intent's data uri, action and mime type, which navigation.NavGraph.matchDeepLink reads.
 */
public class MultiHolder {
    public final int kind;
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final Uri uri;
    public final String action;
    public final String mimeType;

    /**
     * Kind-17 binding: uri, action and mimeType stay null.
     */
    public MultiHolder(int kind, CoordinatorLayout rootView, CoordinatorLayout coordinator, Toolbar toolbar) {
        this.kind = kind;
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.uri = null;
        this.action = null;
        this.mimeType = null;
    }

    /**
     * Deep-link form: kind is 0 and the view fields are null. Each of uri, action and mimeType is
     * null when the intent does not carry it.
     */
    public MultiHolder(Intent intent) {
        this.kind = 0;
        this.rootView = null;
        this.coordinator = null;
        this.toolbar = null;
        this.uri = intent.getData();
        this.action = intent.getAction();
        this.mimeType = intent.getType();
    }
}
