/*
 * A Runnable that pairs one JSONObject result with its LoginFragment$5 owner, both fixed at
 * construction, so the native run acts on that exact result.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import org.json.JSONObject;

class LoginFragment$5$1 implements Runnable {
    final LoginFragment$5 callback;
    final JSONObject result;

    static {
        NativeUtil.classes2Ini0(1098);
    }

    LoginFragment$5$1(final LoginFragment$5 callback, final JSONObject result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public native void run();
}
