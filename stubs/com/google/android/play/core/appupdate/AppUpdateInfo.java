/*
 * Stand-in for Play Core's app update info: updateAvailability() is 2 when an update is
 * available and 1 when not; any update type (1 immediate, 0 flexible) is allowed only when one
 * is available.
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    public final int availability;

    public AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Type ignored; Play Core checks it.
        return availability == 2;
    }
}
