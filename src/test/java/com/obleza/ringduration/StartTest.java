/*
 * Launches the app's main activity under Robolectric and checks that its view pager holds exactly
 * four pages, titled in order Log, Badges, Settings and Help.
 */
package com.obleza.ringduration;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.obleza.ringduration.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsFourTitledPages() {
        RingDurationActivity activity = Screens.start().get();
        PagerAdapter adapter = ((ViewPager) activity.findViewById(ViewIds.pager)).getAdapter();
        assertEquals(4, adapter.getCount());
        // getPageTitle returns a CharSequence and assertEquals compares with equals, so a title
        // given as styled text rather than a String fails even when the characters match.
        assertEquals("Log", adapter.getPageTitle(0));
        assertEquals("Badges", adapter.getPageTitle(1));
        assertEquals("Settings", adapter.getPageTitle(2));
        assertEquals("Help", adapter.getPageTitle(3));
    }
}
