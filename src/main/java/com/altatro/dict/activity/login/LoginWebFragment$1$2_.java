/*
 * A Runnable capturing one URL string with its LoginWebFragment$1 client; it holds the same pair
 * as LoginWebFragment$1$1 but has its own native run.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginWebFragment$1$2_ implements Runnable {
    final LoginWebFragment$1 client;
    final String url;

    static {
        NativeUtil.classes2Ini0(1758);
    }

    LoginWebFragment$1$2_(final LoginWebFragment$1 client, final String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public native void run();
}
