/*
 * Static tracking calls that each write one debug-log line: sessions are logged with the context's
 * simple class name, and events with their name and a timed marker. Nothing is sent or kept, so
 * the API key and the pairing of starts and ends have no effect.
 */
package com.obleza.ringduration;

import android.content.Context;

import com.obleza.common.DebugLog;

/**
 * Session and event tracking. There is no analytics service here, so each call is written to the
 * debug log.
 */
public final class Analytics {

    public static void startSession(Context context, String apiKey) {
        DebugLog.log("Analytics: start session " + context.getClass().getSimpleName());
    }

    public static void endSession(Context context) {
        DebugLog.log("Analytics: end session " + context.getClass().getSimpleName());
    }

    public static void trackEvent(String event) {
        DebugLog.log("Analytics: event " + event);
    }

    // A timed event runs until endTimedEvent is called with the same name.
    public static void trackEvent(String event, boolean timed) {
        DebugLog.log("Analytics: event " + event + (timed ? " (timed)" : ""));
    }

    public static void endTimedEvent(String event) {
        DebugLog.log("Analytics: end of event " + event);
    }
}
