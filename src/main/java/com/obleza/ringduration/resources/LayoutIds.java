/*
 * Maps nine names to the ints 2130903040 through 2130903048, one per line in declaration order,
 * each value used once, with no methods or state.
 */
package com.obleza.ringduration.resources;

public final class LayoutIds {

    public static final int about = 2130903040;
    public static final int call_log = 2130903041;
    public static final int main = 2130903042;
    public static final int mt_tab = 2130903043;
    public static final int notification_layout = 2130903044;
    public static final int preference_list_fragment = 2130903045;
    public static final int prefs = 2130903046;
    public static final int rowlayout = 2130903047;
    public static final int statistics = 2130903048;
}
