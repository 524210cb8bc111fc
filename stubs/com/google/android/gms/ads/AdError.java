/*
 * Stand-in for the Google Mobile Ads SDK's ad error: a code, a message and a domain.
 */
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;
    public final String c;

    /** code, message, domain. */
    public AdError(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
