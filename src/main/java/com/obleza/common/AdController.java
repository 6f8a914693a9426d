/*
 * Static helpers for the screens: they open store pages with a view intent started from the
 * caller's context, append HTML items to a text as bullet lines, and read the app's version name.
 * The context field is shared static state that a screen's onCreate assigns.
 */
package com.obleza.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;

/**
 * Store links and text helpers shared by the screens.
 */
public final class AdController {

    /**
     * The application context; each screen sets it when it is created.
     */
    public static Context context;

    // The maker's apps in the store.
    public static void showMoreApps(Context from) {
        // A publisher search query, so the store lists every app under that publisher rather than
        // a single app page.
        openStore(from, "market://search?q=pub:Obleza");
    }

    // The store page of the given app.
    public static void rateApp(Context from, String packageName) {
        openStore(from, "market://details?id=" + packageName);
    }

    /**
     * Both store links go through here, so a change of scheme or intent flags applies to rating
     * and to more apps alike.
     */
    private static void openStore(Context from, String uri) {
        from.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * The text followed by each item, parsed as HTML, on a line of its own as a bullet.
     */
    public static CharSequence formatText(CharSequence text, String... items) {
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        for (String item : items) {
            // Each item starts its own line. For example, text "Why" with items "a" and "<b>b</b>"
            // gives "Why", then "• a", then "• b" with b in bold. With no items, the text comes
            // back unchanged as a spannable.
            result.append("\n\u2022 ").append(Html.fromHtml(item));
        }
        return result;
    }

    public static String getVersionName(Context from) {
        try {
            // Flags 0 asks for no extra package data; only versionName is read from the result.
            return from.getPackageManager().getPackageInfo(from.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is of the app's own package; if it still fails, an empty string is
            // returned as the version.
            return "";
        }
    }
}
