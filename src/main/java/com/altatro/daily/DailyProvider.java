/*
 * Serves a single SQLite table of daily sentences through the ContentProvider interface. The
 * schema takes its column names from DailyStorage's constants, so the reader and this table must
 * change together. Every operation ignores the URI, except for building insert's answer, and
 * passes selection, arguments and sort order straight to the one table.
 */
package com.altatro.daily;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The app's store of daily sentences, one table in its own SQLite database.
 */
public class DailyProvider extends ContentProvider {
    private static final String TABLE = "daily";
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The helper opens database version 1 lazily, on the first get*Database call, not here.
        helper = new SQLiteOpenHelper(getContext(), "daily.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database file is new; add_date holds epoch milliseconds that
                // DailyStorage filters and sorts on, and has_dubbing stores a 0/1 flag.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, "
                        + DailyStorage.UUID + " TEXT, " + DailyStorage.LINE + " TEXT, "
                        + DailyStorage.LINECN + " TEXT, " + DailyStorage.IMG + " TEXT, "
                        + DailyStorage.MP3URL + " TEXT, " + DailyStorage.ADD_DATE + " INTEGER NOT NULL, "
                        + DailyStorage.HAS_DUBBING + " INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // There is no grouping or having clause; a null projection returns every column, which
        // DailyStorage's reader relies on.
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd.altatro.daily";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        // SQLite reports a failed insert as -1, which becomes null; otherwise the row id is
        // appended, so id 5 gives .../daily/5.
        return id == -1 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }
}
