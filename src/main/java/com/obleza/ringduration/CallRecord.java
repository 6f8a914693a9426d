/*
 * Immutable value for one call row, built by CallLogStore.readCall. The adapter uses
 * hasNoPhoneNumber to pick the unknown-caller text and getDisplayName for all other rows. The two
 * static helpers wrap text in an HTML font tag for Html.fromHtml, as AdController.formatText
 * applies it.
 */
package com.obleza.ringduration;

import android.text.TextUtils;

/**
 * One stored call: the phone number (empty for an unknown caller), the contact name, how long it
 * rang in milliseconds and when it came.
 */
public class CallRecord {

    public final String phoneNumber;
    public final String contactName;
    public final long ringDuration;
    public final long timestamp;

    public CallRecord(String phoneNumber, String contactName, long ringDuration, long timestamp) {
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
        this.ringDuration = ringDuration;
        this.timestamp = timestamp;
    }

    public boolean hasNoPhoneNumber() {
        return TextUtils.isEmpty(phoneNumber);
    }

    // The contact name, else the number.
    public String getDisplayName() {
        // Null and empty names both fall back: a row with number "555-0101" and no name shows
        // "555-0101".
        return TextUtils.isEmpty(contactName) ? phoneNumber : contactName;
    }

    // HTML for text in the primary colour.
    public static String convertPrimary(String text) {
        // The text is inserted as it is, so any markup inside it is parsed as well.
        return "<font color=\"#1E88E5\">" + text + "</font>";
    }

    // HTML for text in the secondary colour.
    public static String convertSecondary(String text) {
        return "<font color=\"#E65100\">" + text + "</font>";
    }
}
