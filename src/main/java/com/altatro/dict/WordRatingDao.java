package com.altatro.dict;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import app.App;

/**
 * The user's words in the app's own database: the rating of each word and the word cards of each
 * channel.
 */
public final class WordRatingDao {
    public static final String DATABASE_NAME = "words.db";

    private static SQLiteOpenHelper helper;
    private static Context helperContext;

    private WordRatingDao() {
    }

    private static synchronized SQLiteDatabase database() {
        Context context = App.getContext();
        if (helper == null || helperContext != context) {
            helperContext = context;
            helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE ratings (idx INTEGER PRIMARY KEY, rating INTEGER NOT NULL,"
                            + " time INTEGER NOT NULL DEFAULT 0)");
                    db.execSQL("CREATE TABLE cards (channel_id TEXT NOT NULL, uuid TEXT, example_sentence TEXT,"
                            + " translation TEXT, add_time INTEGER, image_url TEXT, category TEXT,"
                            + " article_id TEXT, timestamp TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static boolean saveRating(int idx, int rating) {
        return updateRating(idx, rating, -1L, true, true, false);
    }

    /**
     * Stores the rating of a word and says whether it was stored.
     *
     * @param time            when it was rated, -1 for now
     * @param updateTime      store that time with the rating
     * @param insertIfMissing store it for a word that has no rating yet
     * @param onlyIfUnrated   keep a rating that the word already has
     */
    public static synchronized boolean updateRating(int idx, int rating, long time, boolean updateTime,
                                                    boolean insertIfMissing, boolean onlyIfUnrated) {
        SQLiteDatabase db = database();
        ContentValues values = new ContentValues();
        values.put("rating", rating);
        if (updateTime) {
            values.put("time", time < 0 ? System.currentTimeMillis() : time);
        }
        String where = onlyIfUnrated ? "idx = ? AND rating = 0" : "idx = ?";
        if (db.update("ratings", values, where, new String[]{String.valueOf(idx)}) > 0) {
            return true;
        }
        if (!insertIfMissing) {
            return false;
        }
        values.put("idx", idx);
        return db.insertWithOnConflict("ratings", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    /**
     * The word cards of a channel, oldest first; only those of the category when it isn't null.
     */
    public static ArrayList<WordCardItem> fetchCards(String channelId, String category) {
        String where = category == null ? "channel_id = ?" : "channel_id = ? AND category = ?";
        String[] args = category == null ? new String[]{channelId} : new String[]{channelId, category};
        ArrayList<WordCardItem> items = new ArrayList<>();
        try (Cursor cursor = database().query("cards", null, where, args, null, null, "add_time")) {
            while (cursor.moveToNext()) {
                WordCardItem item = new WordCardItem();
                item.uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
                item.exampleSentence = cursor.getString(cursor.getColumnIndexOrThrow("example_sentence"));
                item.translation = cursor.getString(cursor.getColumnIndexOrThrow("translation"));
                item.addTime = cursor.getLong(cursor.getColumnIndexOrThrow("add_time"));
                item.imageUrl = cursor.getString(cursor.getColumnIndexOrThrow("image_url"));
                item.category = cursor.getString(cursor.getColumnIndexOrThrow("category"));
                item.articleId = cursor.getString(cursor.getColumnIndexOrThrow("article_id"));
                item.timestamp = cursor.getString(cursor.getColumnIndexOrThrow("timestamp"));
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The dictionary engine's handle of the user's custom word list.
     */
    public static long getNativeHandle() {
        return JniApi.ptr_cg();
    }
}
