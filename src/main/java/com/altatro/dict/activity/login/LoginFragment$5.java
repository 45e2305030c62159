/*
 * A ResultCallback for JSONObject values bound to a LoginFragment and a View chosen at
 * construction, with a native onResult for a result and a native onFailure for a status code plus
 * exception.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

import common.ResultCallback;

import org.json.JSONObject;

class LoginFragment$5 implements ResultCallback<JSONObject> {
    final LoginFragment fragment;
    final View view;

    static {
        NativeUtil.classes2Ini0(109);
    }

    LoginFragment$5(final LoginFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public native void onResult(JSONObject result);

    @Override
    public native void onFailure(int statusCode, Exception ex);
}
