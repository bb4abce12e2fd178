/*
 * Opens a full-screen WebView on the URL passed in the launch intent, with JavaScript on; launch
 * packs the extras and onCreate reads back only url and title.
 */
package com.selvovik.co.module.ac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an H5 page of the lender's portal.
 */
public class WebViewActivity extends Activity {

    public static void launch(Context context, String url, String title, String data, int backType) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("data", data);
        intent.putExtra("backType", backType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // A null or empty title keeps the activity's own title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a link tapped inside the page would be handed to another app;
        // with it, the link loads in this view.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
