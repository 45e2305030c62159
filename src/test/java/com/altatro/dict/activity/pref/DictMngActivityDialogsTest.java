/*
 * Builds a DictMngActivity and a DictMngActivity$8 bound to it, then calls its two static dialog
 * helpers and reads the text of the latest AlertDialog. The checks cover the message of the error
 * dialog and the title, message and button labels of the removal confirmation.
 */
package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DictMngActivityDialogsTest {
    private DictMngActivity$8 callback;

    @Before
    public void setUp() {
        callback = new DictMngActivity$8(Robolectric.buildActivity(DictMngActivity.class).setup().get(), false);
    }

    private static String text(AlertDialog dialog, int id) {
        // Reads the text of the TextView with that id inside the dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showMessageShowsTheMessage() {
        DictMngActivity$8.showMessage(callback);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The dictionaries could not be changed", text(dialog, android.R.id.message));
    }

    @Test
    public void showConfirmDialogShowsTitleMessageAndButtons() {
        // The message is the StringBuilder's text, shown as given; both lists are passed empty.
        DictMngActivity$8.showConfirmDialog(callback, new StringBuilder("Remove A, B?"), new ArrayList<>(), new ArrayList<>());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove dictionaries", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("Remove A, B?", text(dialog, android.R.id.message));
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
