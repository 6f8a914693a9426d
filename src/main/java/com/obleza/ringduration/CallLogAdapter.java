/*
 * Cursor adapter for the call log list: newView inflates the row layout, and bindView fills it
 * from the cursor's current row through CallLogStore.readCall. The font size is fixed when the
 * adapter is built, so a changed setting takes a new adapter.
 */
package com.obleza.ringduration;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import com.obleza.ringduration.resources.LayoutIds;
import com.obleza.ringduration.resources.StringIds;
import com.obleza.ringduration.resources.ViewIds;

/**
 * One row per stored call: how long it rang and from whom, and when, in the given font size.
 */
public class CallLogAdapter extends CursorAdapter {

    private final int fontSize;

    public CallLogAdapter(Context context, Cursor c, int fontSize) {
        // Flags 0 means no auto-requery and no content observer, so the list shows only what the
        // given cursor holds.
        super(context, c, 0);
        this.fontSize = fontSize;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(LayoutIds.rowlayout, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CallRecord record = CallLogStore.readCall(cursor);
        // An empty number wins over any stored name: such rows read as the unknown-caller string.
        String caller = record.hasNoPhoneNumber() ? context.getString(StringIds.unknown_caller)
                : record.getDisplayName();
        TextView durationView = view.findViewById(ViewIds.textViewRingDuration);
        // Milliseconds become seconds with one decimal: 4200 gives "4.2" and 800 gives "0.8". The
        // default locale is used, so the decimal mark may be a comma.
        durationView.setText(String.format("%.1f %s %s", record.ringDuration / 1000.0,
                context.getString(StringIds.sec_ring_from), caller));
        durationView.setTextSize(fontSize);
        TextView timestampView = view.findViewById(ViewIds.textViewTimestamp);
        // The timestamp is epoch milliseconds, shown in the default locale's date and time style.
        timestampView.setText(DateFormat.getDateTimeInstance().format(new Date(record.timestamp)));
        timestampView.setTextSize(fontSize);
    }

    // Releases the cursor.
    public void clear() {
        // changeCursor closes the old cursor, which swapCursor would not do.
        changeCursor(null);
    }
}
