/*
 * Checks under Robolectric that the full-screen dialog shows the two texts it is given, speaks the
 * second one through text-to-speech once the engine reports success, and that one button both
 * hides the dialog and stops the speech.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TransResultFullScreenDialogTest {

    @Test
    public void showsBothTextsSpeaksTranslationAndCloseStopsSpeech() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the AppCompat dialog inflates with
        // AppTheme's attributes.
        controller.get().setTheme(R.style.AppTheme);
        TransResultFullScreenDialog dialog = new TransResultFullScreenDialog(controller.setup().get(),
                "Good morning", "早上好", R.layout.dialog_trans_result);
        dialog.show();
        assertEquals("Good morning", ((TextView) dialog.findViewById(R.id.o0Ooooo0)).getText().toString());
        assertEquals("早上好", ((TextView) dialog.findViewById(R.id.D3)).getText().toString());

        dialog.findViewById(R.id.ooOO0O0).performClick();
        // The click creates a TextToSpeech, but the shadow never calls its init listener by
        // itself, so the test fires it with SUCCESS before checking the spoken text.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("早上好", tts.getLastSpokenText());

        dialog.findViewById(R.id.o0OoOO00).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(tts.isStopped());
    }
}
