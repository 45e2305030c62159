/*
 * Drives the sentence-recording practice screen under Robolectric against a local AppServer. setUp
 * starts the server on a free port with a temporary upload folder, points ServerUrls.BASE_URL at
 * it and grants the microphone permission, and tearDown stops the server and clears the microphone
 * source. Screens stores a sentence and opens the screen with the privacy policy agreed.
 * microphone() feeds a paced sine tone, record() taps record and then stop, and awaitResult() runs
 * the main looper until the progress dialog closes. The tests cover scoring, sharing with and
 * without login, cancelling, leaving mid-evaluation, a stopped server, playback and a refused
 * permission.
 */
package com.altatro.daily.widget;

import static com.altatro.daily.widget.Screens.idle;
import static com.altatro.daily.widget.Screens.start;
import static com.altatro.daily.widget.Screens.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.daily.media.ListenPlayer;
import com.altatro.dict.R;
import com.altatro.dict.UserSession;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.widget.NumberDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import base.ServerUrls;
import app.AppPreferences;
import server.AppServer;
import sound.SoundEffects;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    /**
     * The sentence stored for every test; the scoring test expects the card to show exactly this
     * text.
     */
    private static final String LINE = "Practice makes perfect";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Rebuilt for each test, so no scores or uploads carry over from one test to the next.
     */
    private AppServer server;
    /**
     * Uploads received by the server land here, and the tests count its entries: one after
     * scoring, two after a dubbing share.
     */
    private File uploads;

    @Before
    public void setUp() throws Exception {
        uploads = folder.newFolder();
        // Port 0 lets the system pick a free port, so the real address is known only through
        // server.url().
        server = new AppServer(0, uploads);
        // BASE_URL is a static field, so each test overwrites whatever the previous test left; the
        // cancelling test overwrites it again after this.
        ServerUrls.BASE_URL = server.url();
        // With the permission granted the record button starts at once;
        // recordsNothingWhenTheMicrophoneIsRefused revokes it afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        server.stop();
        // The audio source is static shadow state, so without this the next test's recorder would
        // still read the old tone.
        ShadowAudioRecord.clearSource();
    }

    /** The microphone hears a tone of the amplitude, or silence, at the pace of a real one (16 kHz). */
    private static void microphone(int amplitude) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // A sine of the given amplitude, swinging between -amplitude and +amplitude;
                    // amplitude 0 writes all zeros, which is the silence the low-score test relies
                    // on.
                    data[offset + i] = (short) (amplitude * Math.sin(i * 0.3));
                }
                try {
                    // At 16 kHz, 16 samples take 1 ms, so a 3200-sample read sleeps 200 ms;
                    // integer division means reads under 16 samples do not sleep at all.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the thread reading the microphone can still
                    // see that it was interrupted.
                    Thread.currentThread().interrupt();
                }
                // Reports the whole buffer as filled on every read.
                return size;
            }
        });
    }

    /** Reads the sentence aloud (or is silent) on a started screen, then taps to stop. */
    private static void record(RecordingActivity activity, int amplitude) throws InterruptedException {
        microphone(amplitude);
        activity.findViewById(R.id.sense1_record_button).performClick();
        // The second panel turning visible is the sign that recording has started.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sense2).getVisibility());
        // Half a second of paced reads, roughly 8000 samples, is captured before stopping.
        Thread.sleep(500);
        activity.findViewById(R.id.sound_amplitude_view).performClick();
    }

    /** Waits until the server has answered and the screen has shown it. */
    private static void awaitResult() throws InterruptedException {
        // The latest dialog is taken as the progress dialog; if none is showing, the loop below is
        // skipped.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls for up to 100 × 50 ms = 5 s, running the main looper each time so the server's
        // answer can reach the screen.
        for (int i = 0; i < 100 && progress != null && progress.isShowing(); i++) {
            Thread.sleep(50);
            idle();
        }
        // One more pass runs whatever the answer posted after the dialog closed.
        idle();
    }

    /** Copies what one end sends to the other until it stops. */
    private static void pipe(Socket from, Socket to) {
        // transferTo blocks until the stream ends, so each direction needs its own thread; two
        // calls make a two-way relay.
        new Thread(() -> {
            try {
                from.getInputStream().transferTo(to.getOutputStream());
            } catch (IOException ignored) {
                // the test has closed the sockets
            }
        }).start();
    }

    /**
     * Stores the sentence with or without dubbing, opens the screen, records at the given
     * amplitude and waits until the evaluation is done.
     */
    private static RecordingActivity scored(boolean dubbing, int amplitude) throws InterruptedException {
        store(LINE, "熟能生巧", null, dubbing);
        RecordingActivity activity = start();
        record(activity, amplitude);
        awaitResult();
        return activity;
    }

    private static ImageView playRecord(RecordingActivity activity) {
        return activity.findViewById(R.id.play_record_button);
    }

    private static int resource(ImageView view) {
        // Compares drawables by the resource id they were inflated from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void logIn() {
        // commit writes synchronously, so the user id is already in place before the next click.
        AppPreferences.settings.edit().putString(UserSession.KEY_USER_ID, "u42").commit();
    }

    @Test
    public void scoresAReadingAndSharesIt() throws Exception {
        RecordingActivity activity = scored(false, 8000);
        // With a score, the play button shows a NumberDrawable instead of its play icon.
        assertTrue(playRecord(activity).getDrawable() instanceof NumberDrawable);
        assertEquals(100, activity.mAdapter.getItem(0).resultScore);
        Spanned sentence = (Spanned) ((TextView) activity.findViewById(R.id.card_sentence)).getText();
        assertEquals(LINE, sentence.toString());
        // Three coloured spans over the sentence, as many as the words in LINE.
        assertEquals(3, sentence.getSpans(0, sentence.length(), ForegroundColorSpan.class).length);
        assertTrue(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.score_sound_effect));
        assertEquals(1, Objects.requireNonNull(uploads.list()).length);

        View share = activity.findViewById(R.id.share_button);
        assertEquals(View.VISIBLE, share.getVisibility());
        // Logged out, the first share tap opens the login screen instead of sharing.
        share.performClick();
        ShadowActivity screen = shadowOf(activity);
        assertEquals(LoginActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        logIn();
        share.performClick();
        Intent chooser = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the recording's link on the local server and the user id set by
        // logIn.
        assertTrue(text, text.contains(server.url() + "recording/1/") && text.contains("uid=u42"));
    }

    @Test
    public void aLowScoreShowsTheLowScoreIconAndNoShare() throws Exception {
        // Amplitude 0 records pure silence.
        RecordingActivity activity = scored(false, 0);
        assertEquals(R.drawable.ic_record_low_score, resource(playRecord(activity)));
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.share_button).getVisibility());
    }

    @Test
    public void cancellingTheEvaluationKeepsNoScore() throws Exception {
        store(LINE, "熟能生巧", null, false);
        RecordingActivity activity = start();
        // This socket accepts no connection until after the cancel, so the upload hangs and the
        // progress dialog stays open.
        try (ServerSocket slow = new ServerSocket(0)) {
            ServerUrls.BASE_URL = "http://localhost:" + slow.getLocalPort() + "/";
            record(activity, 8000);
            // Cancels the progress dialog while the request is still pending.
            ShadowDialog.getLatestDialog().cancel();
            idle();
            assertEquals(activity.getString(R.string.recording_evaluation_cancelled), ShadowToast.getTextOfLatestToast());
            // the score comes only now, from the server behind the slow one
            try (Socket upload = slow.accept(); Socket scorer = new Socket("localhost", new URL(server.url()).getPort())) {
                pipe(upload, scorer);
                pipe(scorer, upload);
                // Waits up to 5 s for the late answer to post work to the main looper, which then
                // stops being idle.
                for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                    Thread.sleep(50);
                }
                idle();
            }
        }
        // Even though the answer arrived, no score is kept for the cancelled evaluation.
        assertFalse(activity.mAdapter.getItem(0).hasResult);
        assertEquals(R.drawable.ic_play_record, resource(playRecord(activity)));
    }

    @Test
    public void leavingTheScreenStopsAStreamingEvaluation() {
        ComponentName recognition = new ComponentName("com.example.speech", "com.example.speech.Recognition");
        // Registers a service answering RecognitionService.SERVICE_INTERFACE, so the device
        // appears to offer speech recognition.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(recognition);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(recognition, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        store(LINE, "熟能生巧", null, false);
        // Uses the controller directly so the test can drive the screen's lifecycle afterwards.
        ActivityController<RecordingActivity> screen = Screens.screen(
                new Intent(RuntimeEnvironment.getApplication(), RecordingActivity.class), true);
        RecordingActivity activity = screen.get();
        activity.findViewById(R.id.sense1_record_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sense2).getVisibility());
        // Pausing and stopping the screen hides the recording panel.
        screen.pause().stop();
        assertEquals(View.GONE, activity.findViewById(R.id.sense2).getVisibility());
        // what was heard until then still comes, and is not scored
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(LINE)));
        // Delivers recognition results to the latest recognizer, as if they arrived after the
        // screen stopped.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        idle();
        assertFalse(activity.mAdapter.getItem(0).hasResult);
    }

    @Test
    public void withoutTheServerTheScreenGoesBackToIdle() throws Exception {
        // With the server stopped before recording, the upload has nowhere to go.
        server.stop();
        RecordingActivity activity = scored(false, 8000);
        assertFalse(activity.mAdapter.getItem(0).hasResult);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sense1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sense2).getVisibility());
        assertEquals(R.drawable.ic_play_record, resource(playRecord(activity)));
    }

    @Test
    public void playsTheRecordingBackOrSaysThereIsNone() throws Exception {
        store(LINE, "熟能生巧", null, false);
        RecordingActivity activity = start();
        // Before anything is recorded, playback has no file and shows a toast instead.
        playRecord(activity).performClick();
        assertEquals(activity.getString(R.string.recording_file_missing), ShadowToast.getTextOfLatestToast());

        record(activity, 8000);
        awaitResult();
        // The recording is looked for in the cache directory under a name of "temp" followed by
        // digits.
        File recording = Objects.requireNonNull(
                activity.getCacheDir().listFiles((dir, name) -> name.matches("temp\\d+")))[0];
        // ShadowMediaPlayer can only prepare a source it has media info for: here a 2000 ms clip
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getPath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        playRecord(activity).performClick();
        idle();
        assertTrue(ListenPlayer.getListenPlayer().isPlaying());
        assertEquals(R.drawable.ic_play_record_playing, resource(playRecord(activity)));
    }

    @Test
    public void sharingADubbingSentenceUploadsTheDubbing() throws Exception {
        // Logs in first, so the share tap uploads instead of opening the login screen.
        logIn();
        RecordingActivity activity = scored(true, 8000);
        assertEquals(activity.getString(R.string.recording_dubbing),
                ((TextView) activity.findViewById(R.id.share_button)).getText().toString());
        activity.findViewById(R.id.share_button).performClick();
        Intent web = null;
        // The dubbing upload finishes off the main thread, so this polls for up to 5 s for the
        // next started screen.
        for (int i = 0; i < 100 && web == null; i++) {
            Thread.sleep(50);
            idle();
            web = shadowOf(activity).getNextStartedActivity();
        }
        // the page's URL comes back under a hidden key, which is the empty string here, so only the screen is checked
        assertEquals(DictCommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Two files: the scored recording and the dubbing uploaded on share.
        assertEquals(2, Objects.requireNonNull(uploads.list()).length);
    }

    @Test
    public void recordsNothingWhenTheMicrophoneIsRefused() {
        // Revokes the permission that setUp granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        store(LINE, "熟能生巧", null, false);
        RecordingActivity activity = start();
        activity.findViewById(R.id.sense1_record_button).performClick();
        // Before asking for the permission, the screen shows a dialog explaining why.
        AlertDialog why = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_record_audio_message),
                ((TextView) why.findViewById(android.R.id.message)).getText().toString());
        why.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Robolectric does not answer permission requests, so the denial is fed back by hand using
        // the request's own code and permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.GONE, activity.findViewById(R.id.sense2).getVisibility());
    }
}
