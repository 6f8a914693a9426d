/*
 * Sends every message to Log.d under one fixed tag, so all of the app's debug output can be
 * filtered together.
 */
package com.obleza.common;

import android.util.Log;

/**
 * Writes debug messages to the Android log under one tag.
 */
public final class DebugLog {

    private static final String TAG = "DebugLog";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
