/*
 * A Runnable holding only its LoginWebFragment$1 client, for use by the native run.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginWebFragment$1$1_ implements Runnable {
    final LoginWebFragment$1 client;

    static {
        NativeUtil.classes2Ini0(1760);
    }

    LoginWebFragment$1$1_(final LoginWebFragment$1 client) {
        this.client = client;
    }

    @Override
    public native void run();
}
