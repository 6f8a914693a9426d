/*
 * Test helper shared by the page tests. start builds and resumes RingDurationActivity and drains
 * the main looper. page switches the pager and finds the fragment by FragmentPagerAdapter's
 * android:switcher tag format. The row and tap helpers work on adapter views. addCall writes
 * straight into the store and closes it, so it must run before the activity that reads the log is
 * started or resumed.
 */
package com.obleza.ringduration;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.preference.Preference;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obleza.ringduration.resources.ViewIds;
import com.prefs.list.fragment.XmlListFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: starts the app, opens its pages, taps list rows and puts calls in the store.
 */
final class Screens {

    static ActivityController<RingDurationActivity> start() {
        ActivityController<RingDurationActivity> controller =
                Robolectric.buildActivity(RingDurationActivity.class).setup();
        // Runs posted main-thread work so that fragments and views are in place before the caller
        // reads them.
        idle();
        return controller;
    }

    static void idle() {
        // In Robolectric's paused looper mode, posted tasks wait until the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The pager's page at the given position, after paging to it.
    static Fragment page(RingDurationActivity activity, int position) {
        ((ViewPager) activity.findViewById(ViewIds.pager)).setCurrentItem(position, false);
        // Idling after setCurrentItem lets the pager attach the fragment for that position before
        // it is looked up.
        idle();
        // Position 2 gives "android:switcher:" plus the pager id plus ":2". The result is null if
        // the adapter has not made that page.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + ViewIds.pager + ":" + position);
    }

    // A view of the row at the given position of a list page.
    static TextView row(ListFragment page, int position, int viewId) {
        ListView list = page.getListView();
        // Builds a fresh row view from the adapter with no recycled view, so this also works for
        // rows that are off screen.
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(viewId);
    }

    static void tapRow(ListFragment fragment, int position) {
        ListView list = fragment.getListView();
        // Passes the position as the id too, so the page's click handler gets the same values a
        // real tap gives.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    // Taps the entry with the given key on a page of preference items.
    static Preference tapEntry(XmlListFragment page, String key) {
        ListAdapter rows = page.getListView().getAdapter();
        for (int position = 0; position < rows.getCount(); position++) {
            // The rows of a preference list are Preference objects, which this cast relies on.
            Preference preference = (Preference) rows.getItem(position);
            if (key.equals(preference.getKey())) {
                tapRow(page, position);
                return preference;
            }
        }
        // A missing key fails the test at once and names the key.
        throw new AssertionError("no entry " + key);
    }

    static void addCall(String number, String name, long ringMillis, long time) {
        // A new store on the application context opens the same calllog.db the app reads; open
        // creates the file if needed.
        CallLogStore store = new CallLogStore(RuntimeEnvironment.getApplication());
        store.open();
        ContentValues values = new ContentValues();
        values.put(CallLogStore.NUMBER, number);
        values.put(CallLogStore.NAME, name);
        values.put(CallLogStore.DURATION, ringMillis);
        values.put(CallLogStore.TIMESTAMP, time);
        // Uses the package-visible db field, which is why this helper sits in the app's package. A
        // null name is stored as SQL NULL.
        store.db.insert(CallLogStore.TABLE, null, values);
        store.close();
    }
}
