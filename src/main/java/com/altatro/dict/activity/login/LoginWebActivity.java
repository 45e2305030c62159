/*
 * An activity built on BaseActivity that keeps a LoginWebFragment reference, with creation and
 * menu handling declared native and class setup done by NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.login;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class LoginWebActivity extends BaseActivity {
    private LoginWebFragment loginWebFragment;

    static {
        NativeUtil.classes2Ini0(1109);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
