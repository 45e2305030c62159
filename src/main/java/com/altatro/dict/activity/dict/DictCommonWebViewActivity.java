/*
 * Opens a URL in a WebView under the given title; open packs the URL, title and mode into the
 * intent, and onCreate reads them back.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.html.ContentMode;

import web.WebExtras;

/**
 * Shows a web page under the title given.
 */
public class DictCommonWebViewActivity extends BaseDictActivity {

    public static void open(Activity activity, String url, String title, ContentMode mode) {
        activity.startActivity(new Intent(activity, DictCommonWebViewActivity.class)
                .putExtra(WebExtras.URL, url)
                .putExtra(WebExtras.TITLE, title)
                .putExtra(WebExtras.MODE, mode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setTitle(getIntent().getStringExtra(WebExtras.TITLE));
        WebView webView = findViewById(R.id.web_view);
        // Only BROWSER mode installs a plain WebViewClient, which keeps link navigation inside
        // this WebView; other modes keep the default, where links are handed to another app.
        if (getIntent().getSerializableExtra(WebExtras.MODE) == ContentMode.BROWSER) {
            webView.setWebViewClient(new WebViewClient());
        }
        String url = getIntent().getStringExtra(WebExtras.URL);
        // With no URL extra, the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
