/*
 * Robolectric test of startup. It inserts one daily sentence through the content resolver,
 * resolves and launches the package's launcher activity, replays the intent it starts into
 * PrivacyActivity and clicks agree. After draining the main looper it prints the screen's class
 * name, its sentence and translation and the ids of its clickable views. It asserts that the
 * sentence and translation shown are the ones stored.
 */
package com.altatro.daily.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altatro.activity.PrivacyActivity;
import com.altatro.daily.DailyStorage;
import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start, as README's start command runs it: one daily sentence stored, the launcher
 * started, the privacy policy agreed to, and what the screen shows printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues sentence = new ContentValues();
        sentence.put(DailyStorage.UUID, "daily-1");
        sentence.put(DailyStorage.LINE, "The early bird catches the worm.");
        sentence.put(DailyStorage.LINECN, "早起的鸟儿有虫吃。");
        sentence.put(DailyStorage.ADD_DATE, System.currentTimeMillis());
        app.getContentResolver().insert(DailyStorage.CONTENT_URI, sentence);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The first launcher match is used; with none, get(0) throws.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // asSubclass throws ClassCastException if the resolved name is not an Activity.
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();

        // The launch is expected to start the privacy screen first.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get()
                .findViewById(R.id.privacy_agree).performClick();
        // Runs tasks queued on the paused main looper, such as those from the agree click, before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView shown = activity.findViewById(R.id.card_sentence);
        TextView translation = activity.findViewById(R.id.card_translation);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Sentence: " + shown.getText());
        System.out.println("Translation: " + translation.getText());
        StringBuilder buttons = new StringBuilder();
        listButtons(activity.getWindow().getDecorView(), buttons);
        System.out.println("Buttons:" + buttons);
        assertEquals("The early bird catches the worm.", shown.getText().toString());
        assertEquals("早起的鸟儿有虫吃。", translation.getText().toString());
    }

    private static void listButtons(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with both a click listener and an id are listed, each as a space and its
        // entry name, so play_button prints " play_button".
        if (view.hasOnClickListeners() && view.getId() != View.NO_ID) {
            out.append(' ').append(view.getResources().getResourceEntryName(view.getId()));
        }
        // Depth first, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                listButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
