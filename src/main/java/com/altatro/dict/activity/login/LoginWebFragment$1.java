/*
 * A WebViewClient bound to one LoginWebFragment; by the WebViewClient contract, a true result from
 * shouldOverrideUrlLoading stops the WebView from loading that URL, and onPageFinished fires when
 * a page completes.
 */
package com.altatro.dict.activity.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class LoginWebFragment$1 extends WebViewClient {
    final LoginWebFragment fragment;

    static {
        NativeUtil.classes2Ini0(140);
    }

    LoginWebFragment$1(final LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    @Override
    public native void onPageFinished(WebView view, String url);
}
