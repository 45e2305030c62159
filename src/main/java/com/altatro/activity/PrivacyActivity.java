/*
 * Gates the app on a stored privacy answer. checkPrivacy answers at once when agreement is already
 * saved; otherwise it parks the callback and opens this screen. The screen's buttons and back key
 * all go through answer, which saves the choice and hands this activity to the parked callback.
 * Only a refusal closes the screen itself; on agreement the screen stays open for the callback to
 * handle.
 */
package com.altatro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.dict.R;

import app.AppPreferences;

/**
 * Asks the user to agree to the privacy policy before the app is used, and keeps the answer.
 */
public class PrivacyActivity extends AppCompatActivity {
    private static final String KEY_AGREED = "privacy_agreed";
    /**
     * Static, so the callback survives from checkPrivacy into the new activity; a second
     * checkPrivacy before an answer replaces it, and answer clears it so it fires at most once.
     */
    private static Callback pending;

    public interface Callback {
        /**
         * @param activity the PrivacyActivity that asked, or null when the user had agreed before
         */
        void onResult(boolean isAgreePrivacy, Activity activity);
    }

    public static void checkPrivacy(Activity activity, Callback callback) {
        if (AppPreferences.settings.getBoolean(KEY_AGREED, false)) {
            callback.onResult(true, null);
            return;
        }
        pending = callback;
        activity.startActivity(new Intent(activity, PrivacyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        findViewById(R.id.privacy_agree).setOnClickListener(v -> answer(true));
        findViewById(R.id.privacy_disagree).setOnClickListener(v -> answer(false));
    }

    @Override
    public void onBackPressed() {
        // Leaving by the back key counts as a refusal and is saved as one.
        answer(false);
    }

    private void answer(boolean agreed) {
        AppPreferences.settings.edit().putBoolean(KEY_AGREED, agreed).apply();
        Callback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(agreed, this);
        }
        if (!agreed) {
            finish();
        }
    }
}
