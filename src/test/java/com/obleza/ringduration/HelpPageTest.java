/*
 * Robolectric tests of the help page, pager position 3, an XmlListFragment of preference entries.
 * Each test taps an entry by key and checks the intent it starts, or it builds AboutActivity from
 * that intent and reads its text. JUnit makes a new instance per test, so the fields give each
 * test a fresh activity.
 */
package com.obleza.ringduration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obleza.ringduration.resources.ViewIds;
import com.obleza.ringduration.ui.AboutActivity;
import com.prefs.list.fragment.XmlListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpPageTest {

    private final RingDurationActivity start = Screens.start().get();
    private final XmlListFragment help = (XmlListFragment) Screens.page(start, 3);

    // Taps the Help entry and gives the screen that it starts.
    private Intent tap(String key) {
        Screens.tapEntry(help, key);
        // Robolectric records started activities instead of running them. getNextStartedActivity
        // takes the oldest one off that queue, or returns null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String aboutText(Intent intent) {
        // setup() runs create, start and resume with the tapped intent, so AboutActivity chooses
        // its text from what that entry put in the intent.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        return ((TextView) about.findViewById(ViewIds.textViewAbout)).getText().toString();
    }

    @Test
    public void sectionsOpenTheAboutScreenOnTheirText() {
        // The three section entries open the same About screen and differ only in the text their
        // intents select.
        Intent overview = tap("overview");
        assertEquals(AboutActivity.class.getName(), overview.getComponent().getClassName());
        assertTrue(aboutText(overview).startsWith("Thank you for using RingDuration!"));
        assertTrue(aboutText(tap("features")).contains("Badges: the contact with the most calls"));
        assertTrue(aboutText(tap("support")).startsWith("Version: 1.0"));
    }

    @Test
    public void shareSendsTheShareText() {
        // The entry starts a chooser, not the send intent; the send intent sits inside it as
        // EXTRA_INTENT.
        Intent chooser = tap("Share");
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("RingDuration tells me"));
    }

    @Test
    public void rateAndMoreAppsOpenTheStore() {
        // The rate link carries the app's own package name; more apps uses the publisher search.
        assertEquals("market://details?id=com.obleza.ringduration", tap("Rate RingDuration").getDataString());
        assertEquals("market://search?q=pub:Obleza", tap("More apps").getDataString());
    }

    @Test
    public void houseAdsOpenMoreApps() {
        // The start screen's ad is wired only because showAds is true before any inventory load,
        // and in this test no load arrives.
        start.findViewById(ViewIds.layout_ads).performClick();
        assertEquals("market://search?q=pub:Obleza",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // The About screen has its own house ad with the same store target.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, tap("overview")).setup().get();
        View houseAd = about.findViewById(ViewIds.layout_ads);
        assertEquals(View.VISIBLE, houseAd.getVisibility());
        houseAd.performClick();
        assertEquals("market://search?q=pub:Obleza",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
