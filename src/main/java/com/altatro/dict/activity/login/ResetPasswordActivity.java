/*
 * An activity whose Java methods turn asynchronous results into UI changes, while its lifecycle,
 * click and menu handling are native. postVerifyResult moves to the UI thread and calls
 * handleVerifyResult, which on success records passwordSet, reveals the input fields and chooses
 * which one gets the soft keyboard. postSubmitResult also moves to the UI thread, shows the
 * returned message and finishes the activity only when ok is true. ResetPasswordTask is an
 * AsyncTask with String input and String result.
 */
package com.altatro.dict.activity.login;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import com.altatro.dict.activity.BaseActivity;

import util.ToastUtil;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Mode values taken by o000oo; cancelAndFinish passes MODE_RESET.
     */
    public static final int MODE_RESET = 1;
    public static final int MODE_VERIFY = 2;
    private Button submitButton;
    private EditText accountInput;
    private EditText newPasswordInput;
    private EditText verifyInput;
    private ScrollView scrollView;
    private boolean passwordSet = false;

    static {
        NativeUtil.classes2Ini0(980);
    }

    public static native void o000oo(Context context, int mode);

    private native void o000oo0();

    // Taps the field once (down, then up) and then starts watching its text.
    public static void initPasswordField(final ResetPasswordActivity act) {
        // Both events use the current uptime as down and event time at point (0,0) in the field's
        // own coordinates, so together they act as an instant tap.
        act.verifyInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 0.0F, 0.0F, 0));
        act.verifyInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0.0F, 0.0F, 0));
        // Each call adds one more watcher, so calling this twice makes every edit reach two
        // watchers.
        act.verifyInput.addTextChangedListener(new ResetPasswordActivity$1(act));
    }

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native int o000oo0O();

    private native void o000oo0o(boolean state);

    /**
     * An inner AsyncTask tied to its activity; the private constructor means only code inside
     * ResetPasswordActivity can create one.
     */
    class ResetPasswordTask extends AsyncTask<String, Object, String> {

        private ProgressDialog progressDialog;

        static {
            NativeUtil.classes2Ini0(1535);
        }

        private ResetPasswordTask() {}

        @Override
        protected native String doInBackground(String... params);

        @Override
        protected native void onPreExecute();

        @Override
        protected native void onPostExecute(String result);
    }

    public static void showResultAndFinish(ResetPasswordActivity act, String msg, final boolean exit) {
        ToastUtil.showText(act, msg, Toast.LENGTH_LONG);
        if (exit) {
            act.finish();
        }
    }

    public static void postVerifyResult(final ResetPasswordActivity act, final boolean ok, final String reason) {
        // runOnUiThread runs the handler at once when already on the UI thread and otherwise posts
        // it there, which the handler needs because it touches views.
        act.runOnUiThread(() -> handleVerifyResult(act, ok, reason));
    }

    // On success, reason tells whether the account already has a password.
    public static void handleVerifyResult(final ResetPasswordActivity act, final boolean ok, final String reason) {
        // Dismissed before the ok check, so the progress dialog closes on failure as well as on
        // success.
        act.dismissBaseProgressDialog();
        if (ok) {
            // parseBoolean yields true only for "true" in any letter case, so "TRUE" gives true
            // while "yes" or null gives false.
            act.passwordSet = Boolean.parseBoolean(reason);
            // Both fields are shown in either branch below.
            act.newPasswordInput.setVisibility(View.VISIBLE);
            act.accountInput.setVisibility(View.VISIBLE);
            if (act.passwordSet) {
                act.verifyInput.setHint(R.string.hint_current_password);
                EuUtil.showSoftInput(act, act.verifyInput);
                return;
            }
            // The field is removed from the layout, and the new password takes focus.
            act.verifyInput.setVisibility(View.GONE);
            EuUtil.showSoftInput(act, act.newPasswordInput);
            return;
        }
        // The reason string is ignored here; a fixed message is shown, and passwordSet and the
        // fields keep their current state.
        ToastUtil.showTextRes(act, R.string.check_failed, Toast.LENGTH_SHORT);
    }

    public static void postSubmitResult(final ResetPasswordActivity act, final boolean ok, final String reason) {
        // ok becomes the exit flag and reason becomes the message, so ok=false with reason "x"
        // shows "x" and leaves the activity open.
        act.runOnUiThread(() -> showResultAndFinish(act, reason, ok));
    }

    public static void cancelAndFinish(ResetPasswordActivity act, View view) {
        // Calls o000oo with mode 1 while the activity is still alive to serve as its Context, and
        // only then finishes.
        o000oo(act, MODE_RESET);
        act.finish();
    }

    static void access$2000(ResetPasswordActivity activity, boolean state) {
        activity.o000oo0o(state);
    }

    @Override
    protected native void onDestroy();

    /**
     * TargetApi only silences lint for this method; it adds no runtime version check.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public native void onClick(View v);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
