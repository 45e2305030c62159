/*
 * Reads daily sentences back from the provider as DailyPagersModel objects, always ordered newest
 * first by add_date. Both public lookups go through one private query that maps each cursor row.
 * The latest-day lookup reads every row and keeps the first. The month lookup turns a yyyyMM
 * number into a half-open millisecond range.
 */
package com.altatro.daily;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.altatro.daily.io.model.DailyPagersModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Reads the daily sentences that DailyProvider keeps, newest first.
 */
public final class DailyStorage {
    public static final Uri CONTENT_URI = Uri.parse("content://com.altatro.dict.daily/daily");
    /**
     * These column names must match the ones DailyProvider creates; the reader looks each one up
     * and throws if it is missing.
     */
    public static final String UUID = "uuid";
    public static final String LINE = "line";
    public static final String LINECN = "linecn";
    public static final String IMG = "img";
    public static final String MP3URL = "mp3url";
    public static final String ADD_DATE = "add_date";
    public static final String HAS_DUBBING = "has_dubbing";

    private DailyStorage() {
    }

    /**
     * The newest sentence stored, or null when there is none.
     */
    public static DailyPagersModel getLastDayPager(ContentResolver resolver) {
        List<DailyPagersModel> list = query(resolver, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The sentences of a month given as yyyyMM, as DailyUtil.getNextMonth gives it.
     */
    public static List<DailyPagersModel> getMonthById(ContentResolver resolver, int month) {
        Calendar start = Calendar.getInstance();
        start.clear();
        // clear() first drops the current time and every other field, so the start is local
        // midnight of day 1. The month field is reduced by one because Calendar months count from
        // zero: a yyyyMM value ending in 12 sets Calendar month 11.
        start.set(month / 100, month % 100 - 1, 1);
        Calendar end = (Calendar) start.clone();
        // Adding one month rolls December into January of the next year; the range is start
        // inclusive and end exclusive, so the next month's first instant is left out.
        end.add(Calendar.MONTH, 1);
        return query(resolver, ADD_DATE + " >= ? AND " + ADD_DATE + " < ?", new String[]{
                String.valueOf(start.getTimeInMillis()), String.valueOf(end.getTimeInMillis())});
    }

    private static List<DailyPagersModel> query(ContentResolver resolver, String selection, String[] args) {
        List<DailyPagersModel> list = new ArrayList<>();
        // The provider may hand back a null cursor; the loop guard covers that case, and
        // try-with-resources closes only a non-null cursor.
        try (Cursor cursor = resolver.query(CONTENT_URI, null, selection, args, ADD_DATE + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                DailyPagersModel model = new DailyPagersModel();
                model.uuid = cursor.getString(cursor.getColumnIndexOrThrow(UUID));
                model.line = cursor.getString(cursor.getColumnIndexOrThrow(LINE));
                model.linecn = cursor.getString(cursor.getColumnIndexOrThrow(LINECN));
                model.img = cursor.getString(cursor.getColumnIndexOrThrow(IMG));
                model.mp3url = cursor.getString(cursor.getColumnIndexOrThrow(MP3URL));
                model.addDate = new Date(cursor.getLong(cursor.getColumnIndexOrThrow(ADD_DATE)));
                model.has_dubbing = cursor.getInt(cursor.getColumnIndexOrThrow(HAS_DUBBING)) != 0;
                list.add(model);
            }
        }
        return list;
    }
}
