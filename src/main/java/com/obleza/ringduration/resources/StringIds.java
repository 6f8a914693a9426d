/*
 * Maps 119 names to the ints 2131099648 through 2131099766, each value used exactly once, with no
 * methods or state. MainPagerAdapter reads log, badges, settings and help into its titleIds array
 * and passes the chosen one to getResources().getString as the title of pages 0 to 3. Lines are
 * grouped by name, not by value, so the values jump between blocks instead of rising line by line.
 */
package com.obleza.ringduration.resources;

/**
 * Each field is a constant variable, so the compiler copies its value into MainPagerAdapter's
 * titleIds initializer and into any other reader; a changed value here takes effect in those
 * classes only after they are recompiled too.
 */
public final class StringIds {

    /**
     * The about entries run from 2131099680 up by one per line to about30 at 2131099706; the names
     * skip about19, about20 and about25 but the values do not, so about21 is 2131099698, one above
     * about18, and the number in a name is no offset from about01.
     */
    public static final int about01 = 2131099680;
    public static final int about02 = 2131099681;
    public static final int about03 = 2131099682;
    public static final int about04 = 2131099683;
    public static final int about05 = 2131099684;
    public static final int about06 = 2131099685;
    public static final int about07 = 2131099686;
    public static final int about08 = 2131099687;
    public static final int about09 = 2131099688;
    public static final int about10 = 2131099689;
    public static final int about11 = 2131099690;
    public static final int about12 = 2131099691;
    public static final int about13 = 2131099692;
    public static final int about14 = 2131099693;
    public static final int about15 = 2131099694;
    public static final int about16 = 2131099695;
    public static final int about17 = 2131099696;
    public static final int about18 = 2131099697;
    public static final int about21 = 2131099698;
    public static final int about22 = 2131099699;
    public static final int about23 = 2131099700;
    public static final int about24 = 2131099701;
    public static final int about26 = 2131099702;
    public static final int about27 = 2131099703;
    public static final int about28 = 2131099704;
    public static final int about29 = 2131099705;
    public static final int about30 = 2131099706;
    /**
     * accept starts a separate run, 2131099753 through 2131099766, shared with acra_crash_toast,
     * app_name, the two auth entries, back_button_label, the two create_calendar entries, decline,
     * next_button_label, not_used, skip_button_label and the two store_picture entries, whose
     * lines sit among the other names by alphabet.
     */
    public static final int accept = 2131099753;
    public static final int acra_crash_toast = 2131099754;
    public static final int app_name = 2131099755;
    public static final int auth_google_play_services_client_facebook_display_name = 2131099756;
    public static final int auth_google_play_services_client_google_display_name = 2131099757;
    public static final int back_button_label = 2131099758;
    /**
     * badges at 2131099707 follows directly after about30 and is index 1 in the pager's titles, so
     * the page at position 1, which getItem builds as a StatisticsFragment, is titled with this
     * string.
     */
    public static final int badges = 2131099707;
    public static final int badges_explanation = 2131099708;
    /**
     * buy_pro, is_not_pro_summary and is_pro_summary hold 2131099750 to 2131099752, the three
     * values between yes and accept, though their lines sit apart.
     */
    public static final int buy_pro = 2131099750;
    public static final int calllog_click_action = 2131099709;
    public static final int calllog_click_action_summary = 2131099710;
    public static final int calllog_font_size = 2131099711;
    public static final int calllog_font_size_summary = 2131099712;
    public static final int calllog_length = 2131099713;
    public static final int calllog_length_summary = 2131099714;
    public static final int cant_dial_unknown_callers = 2131099715;
    public static final int clear_log = 2131099716;
    public static final int clear_log_contents = 2131099717;
    public static final int click_to_dial_disabled = 2131099718;
    /**
     * The common entries hold the lowest values, 2131099648 through 2131099679, one per line down
     * to common_signin_button_text_long; about01 follows at 2131099680.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131099648;
    public static final int common_android_wear_update_text = 2131099649;
    public static final int common_android_wear_update_title = 2131099650;
    public static final int common_google_play_services_api_unavailable_text = 2131099651;
    public static final int common_google_play_services_enable_button = 2131099652;
    public static final int common_google_play_services_enable_text = 2131099653;
    public static final int common_google_play_services_enable_title = 2131099654;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131099655;
    public static final int common_google_play_services_install_button = 2131099656;
    public static final int common_google_play_services_install_text_phone = 2131099657;
    public static final int common_google_play_services_install_text_tablet = 2131099658;
    public static final int common_google_play_services_install_title = 2131099659;
    public static final int common_google_play_services_invalid_account_text = 2131099660;
    public static final int common_google_play_services_invalid_account_title = 2131099661;
    public static final int common_google_play_services_needs_enabling_title = 2131099662;
    public static final int common_google_play_services_network_error_text = 2131099663;
    public static final int common_google_play_services_network_error_title = 2131099664;
    public static final int common_google_play_services_notification_needs_update_title = 2131099665;
    public static final int common_google_play_services_notification_ticker = 2131099666;
    public static final int common_google_play_services_sign_in_failed_text = 2131099667;
    public static final int common_google_play_services_sign_in_failed_title = 2131099668;
    public static final int common_google_play_services_unknown_issue = 2131099669;
    public static final int common_google_play_services_unsupported_text = 2131099670;
    public static final int common_google_play_services_unsupported_title = 2131099671;
    public static final int common_google_play_services_update_button = 2131099672;
    public static final int common_google_play_services_update_text = 2131099673;
    public static final int common_google_play_services_update_title = 2131099674;
    public static final int common_google_play_services_updating_text = 2131099675;
    public static final int common_google_play_services_updating_title = 2131099676;
    public static final int common_open_on_phone = 2131099677;
    public static final int common_signin_button_text = 2131099678;
    public static final int common_signin_button_text_long = 2131099679;
    public static final int community = 2131099719;
    public static final int create_calendar_message = 2131099759;
    public static final int create_calendar_title = 2131099760;
    public static final int decline = 2131099761;
    public static final int display_notification = 2131099720;
    public static final int display_notification_summary = 2131099721;
    public static final int english = 2131099722;
    public static final int french = 2131099723;
    public static final int greek = 2131099724;
    public static final int hebrew = 2131099725;
    /**
     * help is index 3 in the pager's titles, so it names the page at position 3, an InfoFragment.
     */
    public static final int help = 2131099726;
    public static final int is_not_pro_summary = 2131099751;
    public static final int is_pro_summary = 2131099752;
    public static final int least_duration_contact = 2131099727;
    public static final int least_duration_explanation = 2131099728;
    /**
     * log is index 0 in the pager's titles, naming the page at position 0, which getItem builds as
     * a CallLogFragment.
     */
    public static final int log = 2131099729;
    public static final int log_is_empty = 2131099730;
    public static final int max_calls_contact = 2131099731;
    public static final int max_calls_contact_explanation = 2131099732;
    public static final int more_apps = 2131099733;
    public static final int next_button_label = 2131099762;
    public static final int no = 2131099734;
    public static final int not_used = 2131099763;
    public static final int pending = 2131099735;
    public static final int pref_click_dial_number = 2131099736;
    public static final int pref_click_no_action = 2131099737;
    public static final int rate_in_android_market = 2131099738;
    public static final int really_clear_log = 2131099739;
    public static final int russian = 2131099740;
    public static final int sec_ring_from = 2131099741;
    /**
     * settings is index 2 in the pager's titles, naming the SettingsFragment page at position 2.
     */
    public static final int settings = 2131099742;
    public static final int share = 2131099743;
    public static final int share_text = 2131099744;
    public static final int skip_button_label = 2131099764;
    public static final int store_picture_message = 2131099765;
    public static final int store_picture_title = 2131099766;
    public static final int translations = 2131099745;
    public static final int unknown_caller = 2131099746;
    public static final int value_must_be_an_integer = 2131099747;
    public static final int version = 2131099748;
    /**
     * yes at 2131099749 closes the run that began with badges: 43 values rising by one per line
     * from badges to yes, apart from the buy_pro, is_pro and accept-run lines mixed in among them.
     */
    public static final int yes = 2131099749;
}
