/*
 * Shows the streaming servers for one episode, using the title, show name and detail page address
 * from the launching intent. Settings come from the application's cached AppConfig. When that is
 * absent, a ConfigLoader fetches them and hands the result to a ServerCallback. applyConfig copies
 * the settings into fields and posts a ServerUiTask. loadServers then fetches the detail page in
 * one of three ways chosen by serverMode. Captured links pass through addServerLink, which drops
 * repeats via seenLinks and appends rows to items. The static helpers take the activity as an
 * argument so the listener, callback and task classes can drive it, and a back press may show an
 * interstitial ad before leaving.
 */
package com.dravinor.day.Server_BN.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import core.UnityAd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.RequestListener;

import o3.c_2;
import o3.d_2;

import serverbn.ServerCallback;
import serverbn.ServerClickListener;
import serverbn.ServerUiTask;
import serverbn.ServerWebViewClient;

import ui.UiUtils;

import bnmodels.ServerItem;

public class Server_Activity_BN extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public LottieAnimationView progressBar;
    public TextView notText, retryText;
    public Button dnsButton, retryButton;
    public LinearLayout checkLayout, dnsLayout;
    public RecyclerView recyclerView;
    /**
     * Server rows shown in the list; loadServers and showRetry empty it, and addServerLink fills
     * it two rows per accepted link.
     */
    public final ArrayList<ServerItem> items = new ArrayList<>();
    /**
     * Links already accepted; the shown code never clears it, so a link captured once is ignored
     * on every later reload within the same activity.
     */
    public final HashSet<String> seenLinks = new HashSet<>();
    public String detailUrl, animeName, episodeTitle;

    // متغيرات إعلانات
    public UnityAd unityHelper;
    public AppLovinAd applovinHelper;
    /**
     * Filled only by applyConfig; provider strings are matched by substring, serverType and
     * serverMode by digit, and linkKeyword filters captured links.
     */
    public String primaryAdProvider,secondaryAdProvider,adAppId,configKey,serverType,urlSuffix,referrer,origin,serverMode,linkKeyword,extraConfig;

    public ImageView retryImage,backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        // On API 35 and above the window is drawn edge to edge, so UiUtils applies insets (variant
        // 4) to the content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            UiUtils.applyInsets(4, findViewById(android.R.id.content));
        }

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        episodeTitle = getIntent().getStringExtra("eps");
        animeName = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");

        TextView title = findViewById(R.id.text_quality_toolbar);
        title.setText(episodeTitle);

        backButton = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        notText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton =findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage =findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        // The retry panel starts hidden; showRetry is what reveals it.
        checkLayout.setVisibility(View.GONE);


        // Cached settings are applied at once; otherwise ConfigLoader fetches them and
        // ServerCallback receives this activity to finish the setup.
        AppConfig cache = ((MyApplication) getApplication()).config;
        if (cache != null) {
            applyConfig(cache);
        }else {
            new ConfigLoader().load(new ServerCallback(this));
        }

        // Helpers are created only when the provider names contain the expected substring; while
        // the provider fields are still null, neither helper is created.
        if (secondaryAdProvider != null && secondaryAdProvider.contains("applovin")) {
            applovinHelper = new AppLovinAd(this, adAppId);
        }

        if (primaryAdProvider != null && primaryAdProvider.contains("unity")) {
            unityHelper = new UnityAd(this);
        }


        backButton.setOnClickListener(this::back_info);



        // With no connected active network, the whole screen is replaced by the no-internet
        // layout, and the views found above are no longer on screen; any exception is printed and
        // ignored.
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            boolean netInfo = activeNetwork != null && activeNetwork.isConnected();


            if (!netInfo) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * For serverType "1", Unity is tried before AppLovin; for "2", AppLovin is tried before Unity.
     * Showing an interstitial consumes the press and keeps the activity open. "1" is tested first,
     * so a value containing both digits takes that branch. If serverType is null or contains
     * neither digit, the press is handled normally.
     */
    @Override
    public final void onBackPressed() {
        if (serverType != null && serverType.contains("1")) {
            if (primaryAdProvider != null && primaryAdProvider.contains("unity")) {
                if (UnityAd.interstitialLoaded) {
                    unityHelper.showInterstitial();
                    return;
                }
            }
            if (secondaryAdProvider != null && secondaryAdProvider.contains("applovin")) {
                if (applovinHelper.isInterstitialReady()) {
                    applovinHelper.showInterstitial();
                }else{
                    super.onBackPressed();
                }
            }else{
                  super.onBackPressed();
            }
        } else if (serverType != null && serverType.contains("2")) {
            if (secondaryAdProvider != null && secondaryAdProvider.contains("applovin")) {
                if (applovinHelper.isInterstitialReady()) {
                    applovinHelper.showInterstitial();
                } else {
                    if (primaryAdProvider != null && primaryAdProvider.contains("unity")) {
                        if (UnityAd.interstitialLoaded) {
                            unityHelper.showInterstitial();
                            return;
                        }
                    }
                    super.onBackPressed();
                }

            }else{
                if (primaryAdProvider != null && primaryAdProvider.contains("unity")) {
                    if (UnityAd.interstitialLoaded) {
                        unityHelper.showInterstitial();
                        return;
                    }
                }
                super.onBackPressed();

            }

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bound to the toolbar back button; it finishes directly and skips the interstitial logic in
     * onBackPressed.
     */
    public void back_info(View v) {
        finish();
    }

    // يعرض واجهة إعادة المحاولة ويفرغ قائمة السيرفرات
    public static void showRetry(Server_Activity_BN activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.items.clear();
        // The retry button is wired to ServerClickListener variant 1, which receives this
        // activity.
        activity.retryButton.setOnClickListener(new ServerClickListener(activity, 1));
    }

    // يجلب السيرفرات بحسب وضع السيرفر المحدد في الإعدادات
    public static void loadServers(Server_Activity_BN activity) {
        // Each fetch shows progress, hides the DNS panel and empties the list, so rows from an
        // earlier attempt never mix with new ones.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.items.clear();
        // Digits are tested in the order 1, 2, 3, so the first match wins; a serverMode containing
        // none starts no request, and a null one throws NullPointerException here.
        if (activity.serverMode.contains("1")) {
            String url = activity.detailUrl;
            if (url != null) {
                // Mode 1 requests the page with a desktop browser user agent and passes the
                // response to RequestListener variant 25; a null detailUrl sends nothing.
                c_2 requestBuilder = new c_2(url);
                requestBuilder.f = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36";
                new d_2(requestBuilder).c(new RequestListener(activity, 25));
            }
        } else if (activity.serverMode.contains("2")) {
            String url = activity.detailUrl;
            // Mode 2 loads the page in a WebView that is not attached to any layout here, with
            // JavaScript and DOM storage on so the page's scripts run; ServerWebViewClient
            // observes it.
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setUserAgentString(activity.getResources().getString(R.string.user_agent));
            webView.setWebViewClient(new ServerWebViewClient(activity, webView, 0));
            webView.loadUrl(url);
        } else if (activity.serverMode.contains("3")) {
            String url = activity.detailUrl;
            if (url != null) {
                // Mode 3 matches mode 1 except for an older browser version in the user agent, and
                // its response goes to ServerCallback instead.
                c_2 requestBuilder = new c_2(url);
                requestBuilder.f = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";
                new d_2(requestBuilder).c(new ServerCallback(activity));
            }
        }
    }

    // يضيف الرابط الملتقط مرة واحدة فقط إذا احتوى على الكلمة المطلوبة
    public static void addServerLink(Server_Activity_BN activity, String link) {
        // The keyword test runs first, so rejected links are never recorded; Set.add returns false
        // for a repeat, so capturing the same URL twice adds rows only once.
        if (link.contains(activity.linkKeyword) && activity.seenLinks.add(link)) {
            Log.d("WebViewDebug",
                    "\u062a\u0645 \u0627\u0644\u062a\u0642\u0627\u0637 \u0627\u0644\u0631\u0627\u0628\u0637: ".concat(link));
            ArrayList<ServerItem> items = activity.items;
            // Each accepted link yields two rows with the same URL and different labels, both
            // carrying detailUrl in the last two arguments.
            items.add(new ServerItem(link, "\u0633\u064a\u0631\u0641\u0631 : KM", activity.episodeTitle,
                    activity.animeName, activity.detailUrl, activity.detailUrl));
            items.add(new ServerItem(link, "\u0633\u064a\u0631\u0641\u0631 : BM", activity.episodeTitle,
                    activity.animeName, activity.detailUrl, activity.detailUrl));
            // The view update is posted to the UI thread whichever thread added the rows.
            activity.runOnUiThread(new ServerUiTask(activity, 0));
        }
    }

    /**
     * Decodes Base64 into UTF-8 text and logs it under the label, e.g. "aGk=" gives "hi". Null
     * input returns null, and if decoding throws, the input is returned unchanged, so callers
     * never see an exception.
     */
    public static String decodeBase64(String encoded, String label) {
        if (encoded == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            String decoded = new String(bytes, StandardCharsets.UTF_8);
            Log.d("Decoded", label + ": " + decoded);
            return decoded;
        } catch (Exception e) {
            Log.e("DecodeError",
                    "\u0641\u0634\u0644 \u0641\u064a \u0641\u0643 \u062a\u0634\u0641\u064a\u0631 " + label + ": "
                            + e.getMessage());
            return encoded;
        }
    }

    // يعيد المجموعة الأولى من أول تطابق أو null
    public static String findFirstGroup(String text, String regex) {
        // The pattern is compiled on every call; a regex with no capturing group makes group(1)
        // throw when a match is found.
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Every field is copied before the ServerUiTask (variant 1) is posted, so that task sees the
     * complete new settings.
     */
    public final void applyConfig(AppConfig cache) {
        primaryAdProvider = cache.primaryAdProvider;
        secondaryAdProvider = cache.secondaryAdProvider;
        adAppId = cache.adAppId;
        serverType = cache.serverType;
        configKey = cache.configKey;
        urlSuffix = cache.urlSuffix;
        referrer = cache.referrer;
        origin = cache.origin;
        serverMode = cache.serverMode;
        linkKeyword = cache.linkKeyword;
        extraConfig = cache.extraConfig;
        runOnUiThread(new ServerUiTask(this, 1));

    }


}
