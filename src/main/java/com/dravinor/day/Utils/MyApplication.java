/*
 * Holds process-wide state: a static instance set in onCreate, a single WebView built on first
 * request, and adCache and config filled in by loaders started at launch. Server_Activity_ZO reads
 * config from here and loads one itself while it is still null.
 */
package com.dravinor.day.Utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import core.AdCache;
import core.AppConfig;
import core.ConfigLoader;

import loaders.ServerLoader;

import unnamed.TheInvisibleMaan;

public class MyApplication extends TheInvisibleMaan {

    public String userAgent;
    public AdCache adCache;
    public AppConfig config;
    public static MyApplication instance;
    public WebView webView;

    public MyApplication() {
        super(0);
    }

    /**
     * Works only after onCreate has set instance. Before that, instance is null and the call
     * throws.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Builds the WebView once and returns the same one on every later call. It is built on the
     * application context, so it holds no reference to the activity that first asked for it.
     */
    public final WebView getWebView(Context context) {
        if (webView == null) {
            webView = new WebView(context.getApplicationContext());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setEnableSmoothTransition(true);
            // Images are neither loaded automatically nor fetched from the network, but other
            // network loads stay allowed.
            settings.setLoadsImagesAutomatically(false);
            settings.setBlockNetworkImage(true);
            settings.setBlockNetworkLoads(false);
            webView.setWebViewClient(new WebViewClient());
        }
        return webView;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance is set before the loaders start, so getAppContext already works inside their
        // callbacks.
        instance = this;
        // adCache stays null when the loader yields null. config is replaced only by a non-null
        // result, so it stays null until a load succeeds.
        new ServerLoader(18)
                .start(u -> adCache = u);
        new ConfigLoader()
                .load(c -> { if (c != null) config = c; });
    }
}
