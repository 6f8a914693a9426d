/*
 * Stand-in for the ad service's request (outside code, not served here). Builder.a() is the form
 * that the app calls.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
