/*
 * Tests AIChatCustomPromptDialog in each stored prompt mode. show() stores the mode and a login
 * state in AppPreferences, opens an AppCompatActivity with the app theme, and shows the dialog
 * with a callback that records "type:prompt". In mode 1 the chat starts with an empty prompt. In
 * mode 2 input is cut to 100 characters with a toast, and blank input is refused. In mode 3 long
 * text passes until the R.id.oOoo0ooO radio button is checked. Logged out, start opens
 * LoginActivity, and the close control dismisses the dialog.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.dict.R;
import com.altatro.dict.UserSession;
import com.altatro.dict.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AIChatCustomPromptDialogTest {
    /**
     * Each start the callback receives is kept here as "type:prompt", so an empty list means
     * nothing started.
     */
    private final List<String> started = new ArrayList<>();
    private Activity activity;
    private AIChatCustomPromptDialog dialog;

    /** Shows the dialog with the stored prompt mode (its key is a hidden string, "" here). */
    private void show(int mode, boolean loggedIn) {
        AppPreferences.settings.edit().putInt("", mode)
                .putString(UserSession.KEY_USER_ID, loggedIn ? "u1" : "").commit();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup creates the activity, so the dialog inflates under
        // the app theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        dialog = new AIChatCustomPromptDialog(activity, (type, prompt) -> started.add(type + ":" + prompt));
        dialog.show();
        // Runs work the dialog posted while showing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() {
        dialog.findViewById(R.id.o00oo0O).performClick();
    }

    @Test
    public void defaultModeStartsChatAndCloses() {
        show(1, true);
        start();
        assertEquals(List.of("1:"), started);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shortPromptIsCutAt100AndMustNotBeEmpty() {
        show(2, true);
        EditText input = dialog.findViewById(R.id.oO0OoooO);
        // 101 characters are cut to 100, and the R.string.o000O000 toast appears.
        input.setText("a".repeat(101));
        assertEquals(100, input.length());
        assertEquals(activity.getString(R.string.o000O000), ShadowToast.getTextOfLatestToast());
        // Whitespace only counts as empty: start is refused with a toast and the dialog stays
        // open.
        input.setText("  ");
        start();
        assertEquals(activity.getString(R.string.o000OoO), ShadowToast.getTextOfLatestToast());
        assertTrue(started.isEmpty());
        assertTrue(dialog.isShowing());
        input.setText("Talk about travel");
        start();
        assertEquals(List.of("2:Talk about travel"), started);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void freePromptIsCutOnlyWhenShortModeIsChosen() {
        show(3, true);
        EditText input = dialog.findViewById(R.id.oO0OoooO);
        input.setText("a".repeat(101));
        start();
        // In mode 3 all 101 characters reach the callback and no toast is shown.
        assertEquals(List.of("3:" + "a".repeat(101)), started);
        assertNull(ShadowToast.getLatestToast());
        ((RadioButton) dialog.findViewById(R.id.oOoo0ooO)).setChecked(true);
        // Checking that radio button cuts the text already entered to 100.
        assertEquals(100, input.length());
    }

    @Test
    public void loggedOutStartOpensLogin() {
        show(1, false);
        start();
        // Logged out, start opens the login screen, calls no callback and leaves the dialog open.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(started.isEmpty());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void closeButtonDismisses() {
        show(1, true);
        dialog.findViewById(R.id.o00o0o00).performClick();
        assertFalse(dialog.isShowing());
    }
}
