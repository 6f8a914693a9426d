/*
 * Stand-in for the ad service's request (outside code, not served here). Builder.build() makes
 * the request that AdView.loadAd takes.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        /**
         * Builds an empty request, while the library's builder also takes settings such as
         * keywords, which this one lacks.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
