/*
 * An activity built on BaseActivity that keeps a LoginFragment reference and declares its
 * creation, activity-result and menu handling as native methods, with NativeUtil.classes2Ini0
 * called once when the class initializes.
 */
package com.altatro.dict.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class LoginActivity extends BaseActivity {
    private LoginFragment loginFragment;

    static {
        NativeUtil.classes2Ini0(511);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
