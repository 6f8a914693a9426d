/*
 * Change listener that lets a preference store a new value only when the value parses as an int
 * within inclusive bounds fixed at construction. Otherwise it returns false, so the preference
 * keeps its old value, and it passes the title resource id and the bounds to the handler.
 */
package com.obleza.common.preference;

import android.preference.Preference;

/**
 * Accepts a whole number within min..max; refuses anything else and tells the handler, with the
 * preference's title string id as the key.
 */
public class RangeChangeListener implements Preference.OnPreferenceChangeListener {

    private final int min;
    private final int max;
    private final InvalidValueHandler handler;

    public RangeChangeListener(int min, int max, InvalidValueHandler handler) {
        this.min = min;
        this.max = max;
        this.handler = handler;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        try {
            // String.valueOf lets any value type be parsed. With bounds 5 to 500, "3" and "501"
            // fail the range test and "abc" throws; all three fall through to the handler.
            int value = Integer.parseInt(String.valueOf(newValue));
            if (value >= min && value <= max) {
                return true;
            }
        } catch (NumberFormatException e) {
            // not a whole number: refused below
        }
        handler.onInvalidValue(preference.getTitleRes(), min, max);
        return false;
    }
}
