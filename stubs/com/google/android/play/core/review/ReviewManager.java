/*
 * Stand-in for Play Core's review manager (a store stand-in that talks to no store): the review
 * request succeeds with a ReviewInfo and the review flow completes without UI, both on the main
 * thread.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    /** How many review flows were launched, so a test can see one. */
    public static int reviewFlowsLaunched;

    public final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    /** Requests a review; the task's result is a ReviewInfo. */
    public Task requestReviewFlow() {
        return Task.succeedLater(new ReviewInfo());
    }

    /** Launches the review flow; the task completes (result null) without showing anything. */
    public Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        reviewFlowsLaunched++;
        return Task.succeedLater(null);
    }
}
