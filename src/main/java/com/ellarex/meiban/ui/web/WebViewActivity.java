/*
 * Makes a WebView built in code the whole content, turns on JavaScript, and keeps page navigation
 * inside it with a plain WebViewClient. The title and url extras are both optional.
 */
package com.ellarex.meiban.ui.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Loads the "url" extra in a WebView, titled by the "title" extra. */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // Without a title extra the activity keeps its default title.
        if (title != null) setTitle(title);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        String url = getIntent().getStringExtra("url");
        // Without a url extra the page stays blank.
        if (url != null) web.loadUrl(url);
    }
}
