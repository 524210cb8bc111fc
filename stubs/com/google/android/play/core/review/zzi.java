/*
 * Stand-in for Play Core's review service connection, built from a context; the stand-in talks
 * to no store.
 */
package com.google.android.play.core.review;

import android.content.Context;

public class zzi {
    public final Context context;

    public zzi(Context context) {
        this.context = context;
    }
}
