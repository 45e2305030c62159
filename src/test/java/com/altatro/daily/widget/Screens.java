/*
 * Helpers that store practice sentences through the app's content provider and open
 * RecordingActivity the way the tests need. screen() builds and sets up the activity, takes the
 * PrivacyActivity intent it starts, opens that page and taps agree or disagree, then runs the main
 * looper. Tests call store() before start() or screen(), so the sentence is already there when the
 * screen opens. idle() moves the main looper's clock forward 1100 ms, so delayed posts run as
 * well.
 */
package com.altatro.daily.widget;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;

import com.altatro.activity.PrivacyActivity;
import com.altatro.daily.DailyStorage;
import com.altatro.dict.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the practice screen as its callers do, with the user's answer to the privacy policy.
 */
final class Screens {
    private Screens() {
    }

    static void store(String line, String translation, String mp3, boolean dubbing) {
        ContentValues sentence = new ContentValues();
        // The UUID comes from the line's length, so "Practice makes perfect" (22 characters) gets
        // "uuid-22"; two lines of equal length share a UUID.
        sentence.put(DailyStorage.UUID, "uuid-" + line.length());
        sentence.put(DailyStorage.LINE, line);
        sentence.put(DailyStorage.LINECN, translation);
        sentence.put(DailyStorage.MP3URL, mp3);
        sentence.put(DailyStorage.ADD_DATE, System.currentTimeMillis());
        // The flag is stored as 1 or 0.
        sentence.put(DailyStorage.HAS_DUBBING, dubbing ? 1 : 0);
        RuntimeEnvironment.getApplication().getContentResolver().insert(DailyStorage.CONTENT_URI, sentence);
    }

    static RecordingActivity start(Intent intent, boolean agree) {
        return screen(intent, agree).get();
    }

    static ActivityController<RecordingActivity> screen(Intent intent, boolean agree) {
        ActivityController<RecordingActivity> screen = Robolectric.buildActivity(RecordingActivity.class, intent).setup();
        RecordingActivity activity = screen.get();
        // The first activity the screen starts is taken to be the privacy page; reading it also
        // takes it off the shadow's queue.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get()
                .findViewById(agree ? R.id.privacy_agree : R.id.privacy_disagree).performClick();
        idle();
        return screen;
    }

    static RecordingActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), RecordingActivity.class), true);
    }

    /**
     * Runs what is due on the main thread, delayed posts included.
     */
    static void idle() {
        // Posts delayed by more than 1100 ms stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
