/*
 * Stand-in for the Google Mobile Ads SDK's global request configuration: the app sets an empty
 * one, so it carries nothing.
 */
package com.google.android.gms.ads;

public class RequestConfiguration {

    RequestConfiguration() {
    }

    /** Stand-in for the configuration builder. */
    public static class Builder {
        public Builder() {
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
