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

    public static void trackEventFlag(String event, boolean flag) {
        DebugLog.log("Analytics: event " + event + " " + flag);
    }

    public static void trackError(String error) {
        DebugLog.log("Analytics: error " + error);
    }
}
