/*
 * Activity that shows the page from the "ads" extra in a WebView while a countdown runs. onCreate
 * finds the views, reads every extra, sizes the progress bar to the duration, loads the page and
 * starts a WebViewCountdownTimer with this activity. The other extras are kept in public fields
 * that outlive onCreate.
 */
package com.dravinor.day.Server_FS.Activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.dravinor.day.R;

import countdown.CountdownWebViewClient;
import countdown.WebViewCountdownTimer;

public class CountTimerWebView_FS extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public TextView tvTimer, timerView;
    public AppCompatButton webviewText;
    public FrameLayout flTimer;
    public int timeInSeconds; // will set based on "sendTimer"
    public String sendTimer, adsUrl, sendUri, sendName, send_eps;
    public String sendSave, sendQua, sendCheck, sendOrigin, sendAction;

    /**
     * Back steps through the WebView's history first and leaves the activity only when there is no
     * earlier page.
     */
    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_timer_web_view);

        // Views
        progressBar = findViewById(R.id.pbTimer);
        tvTimer = findViewById(R.id.tvTimeLeft);
        webviewText = findViewById(R.id.button_webview);
        timerView = findViewById(R.id.textView_timer);
        webView = findViewById(R.id.webview);
        flTimer = findViewById(R.id.flTimer);

        // Get data from Intent
        sendTimer = getIntent().getStringExtra("timer");
        adsUrl = getIntent().getStringExtra("ads");
        sendUri = getIntent().getStringExtra("uri");
        sendName = getIntent().getStringExtra("name");
        send_eps = getIntent().getStringExtra("eps");
        sendSave = getIntent().getStringExtra("save");
        sendQua = getIntent().getStringExtra("referer");
        sendCheck = getIntent().getStringExtra("check");
        sendOrigin = getIntent().getStringExtra("origin");
        sendAction = getIntent().getStringExtra("action_video");

        // Convert number of seconds from String to int
        timeInSeconds = Integer.parseInt(sendTimer);

        // The bar starts full, with max and progress both equal to the seconds, for example 30 of
        // 30.
        progressBar.setMax(timeInSeconds);
        progressBar.setProgress(timeInSeconds);
        // Setup WebView settings
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        webView.setWebViewClient(new CountdownWebViewClient());
        webView.loadUrl(adsUrl);

        // The timer takes milliseconds, so 30 seconds becomes 30000. The int product overflows
        // above about 2147483 seconds.
        WebViewCountdownTimer timer = new WebViewCountdownTimer(this, timeInSeconds * 1000);
        timer.start();
    }



}
