/*
 * Robolectric tests of the call log page, pager position 0. Rows are inserted through
 * Screens.addCall before the activity starts, then the adapter's rows, the empty view and the tap
 * action are checked.
 */
package com.obleza.ringduration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obleza.ringduration.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogPageTest {

    @Test
    public void listsCallsNewestFirstInTheDefaultFontSize() {
        // The timestamps 1000, 3000 and 2000 go in out of order, so the list order can only come
        // from the query's descending sort: 3000, 2000, 1000.
        Screens.addCall("555-0100", "Alice", 4200, 1000L);
        Screens.addCall("", null, 1500, 3000L);
        Screens.addCall("555-0101", null, 800, 2000L);
        ListFragment page = (ListFragment) Screens.page(Screens.start().get(), 0);

        assertEquals(3, page.getListAdapter().getCount());
        // The empty number wins: 1500 ms reads as 1.5 sec from the unknown caller. The nameless
        // 555-0101 falls back to its number.
        assertEquals("1.5 sec ring from unknown caller", Screens.row(page, 0, ViewIds.textViewRingDuration).getText().toString());
        assertEquals("0.8 sec ring from 555-0101", Screens.row(page, 1, ViewIds.textViewRingDuration).getText().toString());
        assertEquals("4.2 sec ring from Alice", Screens.row(page, 2, ViewIds.textViewRingDuration).getText().toString());
        // 20 is the size with no font setting stored. getTextSize gives pixels, which equal the sp
        // value at Robolectric's default density.
        assertEquals(20f, Screens.row(page, 0, ViewIds.textViewTimestamp).getTextSize(), 0.01f);
    }

    @Test
    public void emptyStoreShowsTheEmptyText() {
        // Nothing is inserted, so the list is empty and ListFragment shows its android.R.id.empty
        // view.
        ListFragment page = (ListFragment) Screens.page(Screens.start().get(), 0);

        TextView empty = (TextView) page.getView().findViewById(android.R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("The log is empty. Calls show here with how long they rang.", empty.getText().toString());
    }

    @Test
    public void tapDialsTheNumberOrExplainsWhyNot() {
        // 555-0100 is newer, so it is row 0 and the unknown caller is row 1.
        Screens.addCall("555-0100", "Alice", 4200, 2000L);
        Screens.addCall("", null, 1500, 1000L);
        ListFragment page = (ListFragment) Screens.page(Screens.start().get(), 0);

        Screens.tapRow(page, 0);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals("tel:555-0100", dial.getDataString());

        Screens.tapRow(page, 1);
        assertEquals("An unknown caller has no number to dial.", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the unknown row started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
