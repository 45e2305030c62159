/*
 * A base activity that holds an optional progress dialog and passes every permission result to the
 * shared PermissionRequester after the framework's own handling.
 */
package com.altatro.dict.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import support.PermissionRequester;

public class BaseActivity extends AppCompatActivity {
    protected ProgressDialog baseProgressDialog;

    public void dismissBaseProgressDialog() {
        // Dismisses the dialog only when it exists and is showing; otherwise does nothing.
        if (baseProgressDialog != null && baseProgressDialog.isShowing()) {
            baseProgressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
