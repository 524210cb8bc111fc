/*
 * Stand-in for the Google Mobile Ads SDK's ad request: carries nothing, the stand-in ads load
 * the same for every request.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    /** Stand-in for the request builder; the app builds requests with no options. */
    public static class Builder {
        public Builder() {
        }
    }
}
