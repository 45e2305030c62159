/*
 * Robolectric tests of RecordingActivity. It should show a sentence passed in its intent. It
 * should play a reading through ListenPlayer and stop on a second tap. Without a reading it should
 * speak the sentence and, on a tap, the translation. It should explain a selected word in a popup
 * that back closes, and it should finish without a sentence or when consent is refused. Sentences
 * are stored and screens started through the shared Screens helpers.
 */
package com.altatro.daily.widget;

import static com.altatro.daily.widget.Screens.idle;
import static com.altatro.daily.widget.Screens.start;
import static com.altatro.daily.widget.Screens.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PracticeScreenTest {

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(RecordingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text-to-speech engine is ready, as Android tells once it has bound to it. */
    private static ShadowTextToSpeech speech() {
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Robolectric never initialises the engine itself. Reporting SUCCESS to the last
        // instance's listener runs any request TtsManager held as pending.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void showsTheSentenceItIsGiven() {
        DailyPagersModel model = new DailyPagersModel();
        model.line = "Practice makes perfect.";
        model.linecn = "熟能生巧。";
        model.addDate = new java.util.Date();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingActivity.class)
                .putExtra(RecordingActivity.INTENT_DATA, model);
        // The sentence comes from the intent extra, not from storage.
        RecordingActivity activity = start(intent, true);
        assertEquals("Practice makes perfect.", text(activity, R.id.card_sentence));
        assertEquals("熟能生巧。", text(activity, R.id.card_translation));
    }

    @Test
    public void playsTheReadingAndATapStopsIt() {
        String mp3 = "https://daily.example/reading.mp3";
        // Registers the URL with ShadowMediaPlayer as 5000 ms long with no preparation delay,
        // since it fails on unknown sources.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3), new ShadowMediaPlayer.MediaInfo(5000, 0));
        store("Time flies.", "光阴似箭。", mp3, false);
        RecordingActivity activity = start();
        View play = activity.findViewById(R.id.play_button);
        play.performClick();
        // Lets posted preparation and start run before isPlaying is checked.
        idle();
        assertTrue(ListenPlayer.getListenPlayer().isPlaying());
        play.performClick();
        // No idle here, so the second tap must stop playback at once.
        assertFalse(ListenPlayer.getListenPlayer().isPlaying());
    }

    @Test
    public void readsTheSentenceWithoutAReadingAndTheTranslationWhenTapped() {
        store("Time flies.", "光阴似箭。", null, false);
        RecordingActivity activity = start();
        activity.findViewById(R.id.play_button).performClick();
        // The tap came before the engine was ready, so the sentence is spoken through the pending
        // request; the translation tap below finds the engine ready and speaks at once.
        ShadowTextToSpeech tts = speech();
        assertEquals("Time flies.", tts.getLastSpokenText());
        activity.findViewById(R.id.card_translation).performClick();
        assertEquals("光阴似箭。", tts.getLastSpokenText());
    }

    @Test
    public void explainsASelectedWordAndBackClosesIt() {
        store("The early bird catches the worm.", "早起的鸟儿有虫吃。", null, false);
        RecordingActivity activity = start();
        TextView sentence = activity.findViewById(R.id.card_sentence);
        // In "The early bird…", characters 4 to 9 (end exclusive) are "early".
        Selection.setSelection((Spannable) sentence.getText(), 4, 9);
        ActionMode.Callback selection = sentence.getCustomSelectionActionModeCallback();
        // Drives the custom selection callback by hand: start the mode with it, then click its
        // explain item.
        ActionMode mode = sentence.startActionMode(selection);
        selection.onActionItemClicked(mode, mode.getMenu().findItem(R.id.action_explain));
        View popup = activity.findViewById(R.id.explain_popup);
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals("early", text(activity, R.id.explain_popup));
        // Back must close the popup first and leave the activity running.
        activity.onBackPressed();
        assertEquals(View.GONE, popup.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closesWithoutASentence() {
        // Nothing is stored in this test and the intent carries no sentence.
        assertTrue(start().isFinishing());
    }

    @Test
    public void closesWhenConsentIsRefused() {
        store("Time flies.", "光阴似箭。", null, false);
        // A sentence is stored, but the intent has no extra and false is passed to start; the
        // screen must still finish.
        assertTrue(start(new Intent(RuntimeEnvironment.getApplication(), RecordingActivity.class), false)
                .isFinishing());
    }
}
