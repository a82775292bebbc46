package com.dravinor.day.Server_KM.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import crypto.StringDecoder;

import ui.BaseActivity;

/**
 * The web page of a title's episodes, opened by Info_Activity_KA's episodes button with the page's
 * address. The screen is missing from the tree; this is its plainest form, a WebView that loads
 * that address. Its two openers (the story and the episode-count tasks) put the address under
 * their own hidden keys, so it reads either.
 */
public class IframWeb_KA extends BaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(StringDecoder.decode(8836750295250297726L));
        if (url == null) {
            url = getIntent().getStringExtra(StringDecoder.decode(8836749460731667006L));
        }
        webView.loadUrl(url);
    }
}
