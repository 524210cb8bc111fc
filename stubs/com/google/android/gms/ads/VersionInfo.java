/*
 * Stand-in for the Google Mobile Ads SDK's version triple; prints as major.minor.micro.
 */
package com.google.android.gms.ads;

public class VersionInfo {
    public final int major;
    public final int minor;
    public final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
