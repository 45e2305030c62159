/*
 * Tests TransEngineConfigDetailDialogFragment, which is built from a JSON settings string and an
 * engine name and shown through the activity's fragment manager under the tag "engine". The first
 * test opens the fragment once for each of its two close controls, checks the name and the
 * settings text, and checks that the fragment is gone after the tap. The second recreates the
 * activity while the fragment is showing and checks that the restored fragment shows the same
 * engine.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TransEngineConfigDetailDialogFragmentTest {

    @Test
    public void showsEngineSettingsAndEitherControlCloses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // A new fragment is shown under the same tag for each close control.
        for (int close : new int[]{R.id.o0O000, R.id.engine_close}) {
            new TransEngineConfigDetailDialogFragment("{\"appId\":\"a1\",\"region\":\"eu\"}", "Engine A")
                    .show(activity.getSupportFragmentManager(), "engine");
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ((TransEngineConfigDetailDialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("engine")).getDialog();
            assertEquals("Engine A", ((TextView) dialog.findViewById(R.id.T5)).getText().toString());
            // Each JSON key becomes a "key: value" line in the order given, so
            // {"appId":"a1","region":"eu"} reads "appId: a1\nregion: eu".
            assertEquals("appId: a1\nregion: eu",
                    ((TextView) dialog.findViewById(R.id.engine_settings)).getText().toString());
            dialog.findViewById(close).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment must be removed, so the next pass finds the new one under the same tag.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("engine"));
        }
    }

    @Test
    public void showsTheSameEngineAfterTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        new TransEngineConfigDetailDialogFragment("{\"appId\":\"a1\"}", "Engine A")
                .show(controller.setup().get().getSupportFragmentManager(), "engine");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity; the fragment manager brings the fragment
        // back under its tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((TransEngineConfigDetailDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("engine")).getDialog();
        assertEquals("Engine A", ((TextView) dialog.findViewById(R.id.T5)).getText().toString());
        assertEquals("appId: a1", ((TextView) dialog.findViewById(R.id.engine_settings)).getText().toString());
        // After recreation the R.id.oO0o0OOo container holds one child, with a config of a single
        // key.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.oO0o0OOo)).getChildCount());
    }
}
