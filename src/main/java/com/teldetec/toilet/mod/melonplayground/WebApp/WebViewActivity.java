/*
 * Builds a WebView in code as the whole content view and loads the extra's URL in onCreate, so a
 * recreated activity loads the page again.
 */
package com.teldetec.toilet.mod.melonplayground.WebApp;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the page named by the "weburl" extra. */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("weburl"));
    }
}
