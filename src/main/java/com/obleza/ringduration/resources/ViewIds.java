/*
 * Maps 34 names to the ints 2131558400 through 2131558433, each value used once, with no methods
 * or state. Lines are sorted by name with capitalized names first, so value order differs from
 * line order.
 */
package com.obleza.ringduration.resources;

public final class ViewIds {

    /**
     * Names are case-sensitive, so TextView01, textView1 and textView02 are three separate fields
     * with three different values.
     */
    public static final int TextView01 = 2131558431;
    public static final int TextViewMaxCallCount = 2131558430;
    public static final int adView = 2131558410;
    public static final int adjust_height = 2131558400;
    public static final int adjust_width = 2131558401;
    public static final int back_button = 2131558416;
    public static final int bold = 2131558403;
    public static final int button_bar = 2131558415;
    public static final int imageView1 = 2131558422;
    public static final int imageView2 = 2131558428;
    public static final int italic = 2131558404;
    public static final int layout_ads = 2131558409;
    public static final int linearLayout1 = 2131558407;
    public static final int linearLayout2 = 2131558423;
    public static final int mt_tab_title = 2131558413;
    public static final int next_button = 2131558418;
    public static final int none = 2131558402;
    public static final int normal = 2131558405;
    public static final int pager = 2131558412;
    public static final int relativeLayout1 = 2131558427;
    public static final int relativeLayout2 = 2131558421;
    public static final int scrollView1 = 2131558406;
    /**
     * ViewIds.share and StringIds.share are different fields holding 2131558433 and 2131099743, so
     * a static import of both classes' members makes the plain name share ambiguous.
     */
    public static final int share = 2131558433;
    public static final int skip_button = 2131558417;
    public static final int tabs = 2131558411;
    public static final int text = 2131558414;
    public static final int textView02 = 2131558429;
    public static final int textView1 = 2131558424;
    public static final int textView2 = 2131558426;
    public static final int textView3 = 2131558432;
    public static final int textViewAbout = 2131558408;
    public static final int textViewContactLeastDuration = 2131558425;
    public static final int textViewRingDuration = 2131558419;
    public static final int textViewTimestamp = 2131558420;
}
