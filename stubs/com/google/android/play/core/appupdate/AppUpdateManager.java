/*
 * Stand-in for Play Core's app update manager (a store stand-in): no update is available unless
 * a test calls setUpdateAvailability(2); starting an update flow shows nothing and is counted.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {

    /** What the next update checks report: 2 available, 1 not (the default). */
    public static int updateAvailability = 1;
    /** How many update flows were started, so a test can see one. */
    public static int updateFlowsStarted;

    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public static void setUpdateAvailability(int availability) {
        updateAvailability = availability;
    }

    /** Requests the update info; the task's result is an AppUpdateInfo, on the main thread. */
    public Task getAppUpdateInfo() {
        return Task.succeedLater(new AppUpdateInfo(updateAvailability));
    }

    /** Starts the update flow; returns whether it started (only when an update is allowed). */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity,
            int requestCode) {
        if (!info.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        updateFlowsStarted++;
        return true;
    }
}
