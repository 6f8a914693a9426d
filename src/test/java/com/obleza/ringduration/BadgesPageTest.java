/*
 * Robolectric tests of the badges page, pager position 1. Calls are written straight into the
 * store, then a fresh activity is started and the page's badge text views are read.
 */
package com.obleza.ringduration;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.obleza.ringduration.resources.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BadgesPageTest {

    @Before
    public void runTasksInPlace() {
        // Runs AsyncTask work on the calling thread, so the page holds its results before the
        // views are read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static String badge(View page, int viewId) {
        return ((TextView) page.findViewById(viewId)).getText().toString();
    }

    private static View badgesPage() {
        return Screens.page(Screens.start().get(), 1).getView();
    }

    @Test
    public void showsTheMostCallsAndTheShortestAverageRing() {
        // 555-0100 has three calls averaging (9000+5000+1000)/3 = 5000 ms. 555-0101 has two
        // averaging 3500 ms. So the first number holds the most-calls badge and the second the
        // shortest-average badge.
        Screens.addCall("555-0100", "Alice", 9000, 1L);
        Screens.addCall("555-0100", "Alice", 5000, 2L);
        Screens.addCall("555-0101", "Bob", 3000, 3L);
        Screens.addCall("555-0101", "Bob", 4000, 4L);
        Screens.addCall("555-0100", "Alice", 1000, 5L);
        // Unknown callers count for neither badge.
        Screens.addCall("", null, 100, 6L);
        // Three calls of 100 ms would tie the most-calls count and beat every average, so either
        // badge going to them would show they were counted.
        Screens.addCall("", null, 100, 7L);
        Screens.addCall("", null, 100, 8L);

        View page = badgesPage();
        assertEquals("Alice", badge(page, ViewIds.TextViewMaxCallCount));
        assertEquals("Bob", badge(page, ViewIds.textViewContactLeastDuration));
    }

    @Test
    public void showsNoBadgeWhenEveryAverageIsOverTheBound() {
        // A single call averaging 100000 ms is over the page's bound, so even the most-calls badge
        // stays empty.
        Screens.addCall("555-0100", "Alice", 100000, 1L);

        assertEquals("", badge(badgesPage(), ViewIds.TextViewMaxCallCount));
    }
}
