/*
 * Keeps calls in one SQLite table. open builds the helper and opens the writable database,
 * queryCalls reads the newest rows up to the length setting, readCall turns a cursor row into a
 * CallRecord, and recreateTable empties the log. open must run before any query or recreate, and
 * close releases the helper. db is package-visible so that code in the same package can insert
 * rows directly.
 */
package com.obleza.ringduration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;

import com.obleza.ringduration.resources.StringIds;

/**
 * The SQLite store of calls.
 */
public class CallLogStore {

    static final String TABLE = "calls";
    static final String NUMBER = "phone_number";
    static final String NAME = "contact_name";
    static final String DURATION = "ring_duration";
    static final String TIMESTAMP = "timestamp";
    /**
     * The _id column is what CursorAdapter needs. Number, duration and timestamp are not null, and
     * the name may be null.
     */
    private static final String CREATE_TABLE = "create table " + TABLE
            + " (_id integer primary key autoincrement, " + NUMBER + " text not null, " + NAME + " text, "
            + DURATION + " integer not null, " + TIMESTAMP + " integer not null)";

    private final Context context;
    private SQLiteOpenHelper helper;
    SQLiteDatabase db;

    public CallLogStore(Context context) {
        this.context = context;
    }

    public void open() {
        // Version 1 of calllog.db; onCreate runs only when the database file does not exist yet.
        helper = new SQLiteOpenHelper(context, "calllog.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                database.execSQL(CREATE_TABLE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        };
        // The first call creates the file and the table; the disk work runs on the calling thread.
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    // The newest calls first, at most the call log length setting.
    public Cursor queryCalls() {
        // The setting is stored as a string and defaults to "100" when unset.
        String length = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(StringIds.calllog_length), "100");
        // The limit is a bound argument. A length of "50" over 51 stored calls returns the 50 rows
        // with the highest timestamps.
        return db.rawQuery("select * from " + TABLE + " order by " + TIMESTAMP + " desc limit ?",
                new String[] {length});
    }

    /**
     * Columns are looked up by name, so the order that select * returns them in does not matter. A
     * missing column throws IllegalArgumentException.
     */
    public static CallRecord readCall(Cursor c) {
        return new CallRecord(c.getString(c.getColumnIndexOrThrow(NUMBER)),
                c.getString(c.getColumnIndexOrThrow(NAME)),
                c.getLong(c.getColumnIndexOrThrow(DURATION)),
                c.getLong(c.getColumnIndexOrThrow(TIMESTAMP)));
    }

    // Empties the log.
    public void recreateTable() {
        // The drop must come first, since the create would fail while the table still exists.
        db.execSQL("drop table if exists " + TABLE);
        db.execSQL(CREATE_TABLE);
    }
}
