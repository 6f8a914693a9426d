/*
 * Robolectric tests of the settings page, pager position 2. Values are typed into edit-text
 * entries, and list and confirm dialogs are answered. The effect is then checked on the log page
 * after pausing and resuming the activity. The pro tests check the buy entry with and without a
 * resolvable billing service. Each test instance starts its own activity through the fields.
 */
package com.obleza.ringduration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v4.app.ListFragment;

import com.obleza.ringduration.resources.ViewIds;
import com.prefs.list.fragment.XmlListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {

    private final ActivityController<RingDurationActivity> app = Screens.start();
    private final XmlListFragment settings = (XmlListFragment) Screens.page(app.get(), 2);

    // Types the value in the entry's dialog and presses OK; true when it is stored.
    private boolean enter(String key, String value) {
        // Tapping an EditTextPreference opens its dialog; the value goes into its EditText before
        // OK is pressed.
        EditTextPreference preference = (EditTextPreference) Screens.tapEntry(settings, key);
        preference.getEditText().setText(value);
        // OK hands the text to the range listener; a refusal leaves the stored value as it was.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Compares with what is stored under the key, which is null if nothing was ever stored, so
        // a refused value reads as not stored.
        return value.equals(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(key, null));
    }

    private ListFragment logPageAfterResume() {
        Screens.idle();
        // The log page rereads the settings and rows on resume, so the activity is paused and
        // resumed before the page is read.
        app.pause().resume();
        return (ListFragment) Screens.page(app.get(), 0);
    }

    @Test
    public void logLengthIsCheckedAndBoundsTheLog() {
        // 3 is below 5, 501 is above 500, and abc is not a number; each is refused with the same
        // toast naming the range.
        for (String refused : new String[] {"3", "501", "abc"}) {
            assertFalse(refused, enter("Call log length", refused));
            assertEquals("The value must be a whole number from 5 to 500.", ShadowToast.getTextOfLatestToast());
        }
        // Both bounds are inclusive, so 5 and 500 are accepted.
        assertTrue(enter("Call log length", "5"));
        assertTrue(enter("Call log length", "500"));
        assertTrue(enter("Call log length", "50"));
        // 51 calls with timestamps 0 to 50. With a length of 50, the query keeps the 50 newest,
        // timestamps 1 to 50.
        for (int call = 0; call < 51; call++) {
            Screens.addCall("555-0100", "Alice", 1000, call);
        }
        assertEquals(50, logPageAfterResume().getListAdapter().getCount());
    }

    @Test
    public void fontSizeIsCheckedAndSizesTheLog() {
        // 30 is over 26, the top of the font range.
        assertFalse(enter("Font size", "30"));
        assertEquals("The value must be a whole number from 12 to 26.", ShadowToast.getTextOfLatestToast());
        assertTrue(enter("Font size", "14"));
        Screens.addCall("555-0100", "Alice", 1000, 1L);
        ListFragment log = logPageAfterResume();
        // Set to 14, the row text is 14 at this density rather than the default 20.
        assertEquals(14f, Screens.row(log, 0, ViewIds.textViewRingDuration).getTextSize(), 0.01f);
    }

    @Test
    public void noActionTurnsTheLogTapIntoAToast() {
        Screens.tapEntry(settings, "Click action");
        // Item 1 of the click-action list dialog is the choice that turns the tap into a toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Screens.addCall("555-0100", "Alice", 1000, 1L);
        Screens.tapRow(logPageAfterResume(), 0);
        assertEquals("Tapping a call does nothing: change the click action in Settings to dial.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearLogAsksFirst() {
        Screens.addCall("555-0100", "Alice", 1000, 1L);
        Screens.tapEntry(settings, "Clear log");
        // The negative button cancels, so the one call is still there.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, logPageAfterResume().getListAdapter().getCount());

        // Returns to the settings page first, since the resume helper left page 0 showing.
        Screens.page(app.get(), 2);
        Screens.tapEntry(settings, "Clear log");
        assertEquals("Really delete every call in the log?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Confirming empties the table, leaving 0 rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(0, logPageAfterResume().getListAdapter().getCount());
    }

    @Test
    public void proEntryIsDisabledWithoutBilling() {
        // Without a resolvable billing service, the entry is disabled and shows a thank-you title.
        Preference pro = settings.findPreference("buy_pro");
        assertEquals("Thank you for using RingDuration!", pro.getTitle().toString());
        assertFalse(pro.isEnabled());
    }

    @Test
    public void proEntryOffersThePurchaseWhenBillingCanBeUsed() {
        // Registers a resolve result for the same bind intent that hasProLicense queries, so the
        // check sees billing as available.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.android.vending";
        service.serviceInfo.name = "InAppBillingService";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, service);

        // A fresh activity is needed because the entry's state is set when the page is built.
        XmlListFragment fresh = (XmlListFragment) Screens.page(Screens.start().get(), 2);
        Preference pro = fresh.findPreference("buy_pro");
        assertTrue(pro.isEnabled());
        assertEquals("RingDuration Pro", pro.getTitle().toString());
        assertEquals("Buy RingDuration Pro to remove the ads", pro.getSummary().toString());

        // The tap hands the activity's checkout to the purchase; no Play service answers here.
        Screens.tapEntry(fresh, "buy_pro");
        // The summary is unchanged, because no purchase result comes back in the test.
        assertEquals("Buy RingDuration Pro to remove the ads", pro.getSummary().toString());
    }
}
