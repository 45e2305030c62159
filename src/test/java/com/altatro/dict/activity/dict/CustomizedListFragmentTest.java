/*
 * Tests CustomizedListFragment's rating steps by calling the static helpers on
 * CustomizedListFragment$17 and CustomizedListFragment$16 directly. setUp attaches the fragment to
 * a DictMngActivity. applyRatings() builds items with given ratings, applies a new rating and runs
 * the main looper. storedRatings() reads the ratings table back from the WordRatingDao database
 * file, so the tests check what was written as well as the toast.
 */
package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.WordRatingDao;
import com.altatro.dict.activity.pref.DictMngActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import rating.RatingSheetV2.RatingOptionV2;

@RunWith(RobolectricTestRunner.class)
public class CustomizedListFragmentTest {
    private final CustomizedListFragment fragment = new CustomizedListFragment();

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(DictMngActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireContext and requireActivity
        // work right after setUp.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    private void applyRatings(int newRating, int... ratings) {
        ArrayList<CustomizeListItem> items = new ArrayList<>();
        for (int rating : ratings) {
            CustomizeListItem item = new CustomizeListItem();
            // Item ids are 1-based positions: ratings (0, 3, 1) become items 1, 2 and 3.
            item.idx = items.size() + 1;
            item.rating = rating;
            items.add(item);
        }
        RatingOptionV2 option = new RatingOptionV2();
        option.rating = newRating;
        CustomizedListFragment$17.applyRatings(new CustomizedListFragment$17(fragment), items, option);
        // Runs whatever applyRatings posted to the main looper before the tests read the toast or
        // the database.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String storedRatings() {
        String path = fragment.requireContext().getDatabasePath(WordRatingDao.DATABASE_NAME).getPath();
        StringBuilder out = new StringBuilder();
        // Opens the database file read-only by path, apart from the app's own connection.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT idx, rating FROM ratings WHERE rating > ? ORDER BY idx",
                     new String[]{"0"})) {
            while (cursor.moveToNext()) {
                out.append(cursor.getInt(0)).append('=').append(cursor.getInt(1)).append(' ');
            }
        }
        // Rows come out as "idx=rating" separated by spaces, such as "1=3 3=3"; with no rows the
        // result is the empty string.
        return out.toString().trim();
    }

    @Test
    public void applyRatingsStoresOnlyChangedItemsAndToastsTheirCount() {
        // Rating 3 applied to ratings 0, 3 and 1: item 2 already has 3, so only items 1 and 3 are
        // written and counted.
        applyRatings(3, 0, 3, 1);
        assertEquals("1=3 3=3", storedRatings());
        assertEquals("2 words rated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyRatingsWithNothingChangedShowsNoToast() {
        // Every item already has rating 2, so nothing changes.
        applyRatings(2, 2, 2);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyRatingsAfterTheActivityFinishedShowsNoToast() {
        // Finishing the activity first means no toast may appear afterwards.
        fragment.requireActivity().finish();
        applyRatings(3, 0);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRatingResultShowsItsMessage() {
        CustomizedListFragment$16.onRatingResult(new CustomizedListFragment$16(fragment), false, "Rating failed");
        assertEquals("Rating failed", ShadowToast.getTextOfLatestToast());
    }
}
