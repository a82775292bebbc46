/*
 * Application subclass that stores itself in a static field, starts a Config load and a Details
 * load on creation, and lazily builds one shared WebView. Each loader reports through a callback.
 * On success the result is put in a public field, and on error only a log line is written. Code
 * that reads loadedConfig or loadedDetails must therefore handle null, both before a load finishes
 * and after one fails.
 */
package com.dravinor.day;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import data.Config;
import data.Details;

import ei.v_2;

import unnamed.TheeInvisibleMan;

public class MyApplication extends TheeInvisibleMan {
    /**
     * Set in onCreate, so getAppContext throws NullPointerException if it is called before the
     * application object is created.
     */
    public static MyApplication instance;
    public Config loadedConfig;
    public Details loadedDetails;

    public MyApplication() {
        super(0);
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // The loader gets a new v_2 instance and the number 3 along with the callback; nothing
        // here retries or signals failure beyond the log.
        ConfigLoader configLoader = new ConfigLoader();
        configLoader.load(
            new v_2(),
            new ConfigLoader.Callback() {
                @Override
                public void onLoaded(Config data) {
                    loadedConfig = data;
                }

                @Override
                public void onError(String message) {
                    Log.e("MyApplication", "Error loading data: " + message);
                }
            },
        3);

        new DetailsLoader().load(
            new DetailsLoader.Callback() {
                @Override
                public void onLoaded(Details data) {
                    loadedDetails = data;
                }
                @Override
                public void onError(String message) {
                    Log.e("MyApplication", "Error loading data: " + message);
                }
            }
        );

    }

    public WebView webView;

    /**
     * Builds the WebView on the first call and returns the same instance after that. The context
     * argument is used only on that first call, and only its application context, so the view
     * never holds an activity.
     */
    public final WebView getWebView(Context context) {
        if (webView == null) {
            // Inisialisasi WebView pertama kali
            webView = new WebView(context.getApplicationContext());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setEnableSmoothTransition(true);
            // Images are neither loaded automatically nor fetched over the network, while other
            // network loads stay allowed.
            webSettings.setLoadsImagesAutomatically(false);
            webSettings.setBlockNetworkImage(true);
            webSettings.setBlockNetworkLoads(false);
            webView.setWebViewClient(new WebViewClient());
        }
        return webView;
    }
}
