/*
 * Resolves video sources for one episode. onCreate binds the layout, reads the eps, name and
 * detailUrl extras, applies the app config and checks connectivity. loadServerList fetches a JSON
 * server list, and the static resolve methods each take a url and start one or two network or
 * parsing requests. Their results come back through callback objects that hold this activity. The
 * callbacks and static helpers share state through public fields: dataList, the url and key
 * strings, the progress and retry views, and a hidden WebView built by setupWebView. A back press
 * may show an interstitial from the configured ad providers before the screen closes.
 */
package com.dravinor.day.Server_RO.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import appconfig.HttpRequests;
import core.UnityAd;

import okhttp3.OkHttpClient;
import network.HttpRequester;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.applovin.impl.iw;
import com.google.android.gms.internal.measurement.m3_2;

import download.DownloadHandler;

import tasks.FetchTask;
import tasks.LoadTask;
import tasks.ParseTask;
import tasks.RequestTask;
import tasks.ResultTask;

import base.ServerBaseActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

import windowutil.WindowHelper;

import o3.HttpClient;
import o3.HttpRequest;

import callbacks.ClickListener;
import callbacks.ConfigCallback;
import callbacks.DataCallback;
import callbacks.JsonCallback;
import callbacks.PageCallback;
import callbacks.ResultCallback;
import callbacks.ServerWebClient;
import callbacks.StringCallback;
import callbacks.TextCallback;
import callbacks.UiRunnable;
import callbacks.UrlCallback;

import loaders.ServerLoader;
import loaders.ServerRequest;

import timed.TimedRequest;
import delayed.DelayedRequest;
import viewutil.ViewHelper;

/**
 * Static helpers receive the activity as a parameter instead of using this, so callback classes
 * can call them and read or write the public fields below directly.
 */
public class Server_Activity_RO extends ServerBaseActivity {

    public static final int defaultMode = 0;

    /**
     * Constant tag kept as a public instance field, so other classes that hold the activity can
     * read it.
     */
    public final String internalTag = "dw.uns";
    public LottieAnimationView progressBar;
    public Button dns_button;
    public LinearLayout linear_dns;
    public ImageView retry_image;
    public Button retryButton;
    public TextView retry_text;
    public LinearLayout linear_check;
    /**
     * Created in onCreate only when adProviderA contains "unity", so it stays null otherwise;
     * onBackPressed reaches it only after the same check.
     */
    public UnityAd unityAds;

    /**
     * Created in onCreate only when adProviderB contains "applovin", using applovinConfigKey; it
     * stays null when that check fails.
     */
    public AppLovinAd applovinAds;
    public String episodes,title,detailUrl;
    public ImageView back_quality;

    /**
     * Filled by applyConfig from AppConfig. onCreate reads adProviderA, adProviderB and
     * applovinConfigKey, and onBackPressed reads adOrderFlag and the two providers.
     */
    public String adProviderA, adProviderB, applovinConfigKey, adOrderFlag, configH, configI, configJ, configK, configL;

    public RecyclerView recyclerView;

    /**
     * Raw list of results shared with the callbacks. It is emptied by showCheckLayout and
     * loadServerList before new data arrives, so stale entries from an earlier attempt are not
     * shown again.
     */
    public final ArrayList dataList = new ArrayList<>();
    public WebView webview;
    /**
     * Raw set shared with the callbacks; nothing in this class reads or clears it.
     */
    public final HashSet visitedUrls = new HashSet<>();
    public boolean isFirstLoad = false;
    public String url_server, dns_host, dns_serverWebUrl, dns_subWebServerUrl,dns_fhdUrl,dns_secondUrl, dnsAddress, serverNameUrl, server_player,title_server,slugJson,subServer,subServerSlug,refererJump,iframeToken,iframeInfo,serverName,rawLink,embedProxy,redirectEmbed,validProxyServer;
    public String apiUrl,htmlSnippet,mirrorLink,videoKey,videoUrl,subtitleLang,subtitleUrl,scriptUrl,scriptBody,qualityLabel,cachedUrl,keyUrl;
    public String directMp4Link,payload,fileString,fileResult,fileHash,fileName,encodedServerName,m3u8Link,serverLabel,serverUrl,iframeUrl,episodeNumber;
    public String rawStream, streamUrl,jsonUrl,dataKey,dataUrl,tagValue,tagUrl,cacheKey,cacheTag,jumpUrl,jumpPath,jumpHost;
    public String captchaToken,captchaUrl,headerUrl,bannerUrl,bannerId,labelServer,serverId,cdnUrl,cdnHost,queryString;
    public String trackLabel,trackUrl,queryKey,prefix,slugJsonObject,subtitleTitle;
    public String imageHeader,imagePath,coverUrl, posterUrl, videoTitle,slugServer,videoPoster,rawJson,infoUrl,playerUrl,playerTitle;
    /**
     * Sent along with the url by resolveWithKey, so it must be set before that helper runs.
     */
    public String serverKey;
    /**
     * Set by setupWebView and attached to the WebView there; onDestroy detaches it again.
     */
    public DownloadHandler downloadListener;

    /**
     * Header name used by loadWithHeaders. HTTP header names are case-insensitive, so this
     * spelling matches the standard User-Agent header.
     */
    private static final String USER_AGENT = "User-agent";
    /**
     * Extra header pair that loadWithHeaders adds to every request. Both are read at call time, so
     * they must be assigned before that method runs.
     */
    public String headerName,headerValue;

    public static void resolveSourcesByOrigin(Server_Activity_RO activity, String url) {
        // May be null when the url has no scheme or host (see parseHost), and that null is handed
        // to the callback as its origin.
        String origin = activity.parseHost(url);
        // Two independent requests start for one url, one per callback. Nothing here orders or
        // cancels them, so both may report back. The same pattern repeats in the other two-request
        // resolvers below.
        new HttpRequester(5).requestSources(url, new DataCallback(activity, origin, 8));
        new ParseTask(activity, new ResultCallback(activity, origin, 8), 6).parse(url);
    }

    public static void resolvePlaylist(Server_Activity_RO activity, String url) {
        new HttpRequester(13).requestPlaylist(url, new TextCallback(activity, url, 10));
    }

    public static void showCheckLayout(Server_Activity_RO activity) {
        // Shown when no source could be used. Retry is wired here rather than in onCreate, so the
        // button acts only after this layout has appeared.
        activity.linear_check.setVisibility(View.VISIBLE);
        activity.dataList.clear();
        // ClickListener with 1 serves the retry button; onCreate uses 0 for the back button.
        activity.retryButton.setOnClickListener(new ClickListener(activity, 1));
    }

    public static void resolveSource(Server_Activity_RO activity, String url) {
        new ServerLoader(2).loadSource(url, new StringCallback(activity, url, 10));
    }

    public static void resolveInContext(Server_Activity_RO activity, String url) {
        new ServerLoader(9).loadInContext(activity, url, new UrlCallback(activity, url, 10));
    }

    public static void resolveFile(Server_Activity_RO activity, String url) {
        new ServerLoader(10).loadFile(url, new ResultCallback(activity, url, 9));
    }

    public static void resolveWatchPage(Server_Activity_RO activity, String url) {
        new m3_2(activity, 12, new UrlCallback(activity, url, 8)).r(url, url);
        new HttpRequester(11).requestWatchPage(url, new StringCallback(activity, url, 8));
    }

    public static void resolvePlayerSources(Server_Activity_RO activity, String url) {
        new LoadTask(activity, 14, new DataCallback(activity, url, 7)).startSources(url, url);
        new ServerLoader(14).loadPlayer(url, new ResultCallback(activity, url, 7));
    }

    public static void resolveWithOrigin(Server_Activity_RO activity, String url) {
        String origin = activity.parseHost(url);
        // The callback receives the parsed origin instead of the full url, and so may receive
        // null.
        new ServerLoader(8).loadWithOrigin(url, origin, new DataCallback(activity, origin, 9));
    }

    public static void resolveEmbedStream(Server_Activity_RO activity, String url) {
        new HttpRequester(7).requestEmbedPage(url, new UrlCallback(activity, url, 9));
        new ServerLoader(6).loadStream(url, new StringCallback(activity, url, 9));
    }

    public static void resolveOriginStream(Server_Activity_RO activity, String url) {
        String origin = activity.parseHost(url);
        // Only the origin reaches TextCallback; the full url is sent in the request.
        new HttpRequester(8).requestOriginStream(url, new TextCallback(activity, origin, 8));
    }

    public static void resolveParsedPage(Server_Activity_RO activity, String url) {
        new ParseTask(activity, new ResultCallback(activity, url, 10), 8).parsePage(url);
    }

    public static void resolveWithKey(Server_Activity_RO activity, String url) {
        // Both requests carry the current serverKey field, read at call time.
        new RequestTask(activity, 9, new StringCallback(activity, url, 7)).sendWithKey(url, activity.serverKey);
        new HttpRequester(6).requestWithKey(url, activity.serverKey, new TextCallback(activity, url, 7));
    }

    public static void resolvePlayerData(Server_Activity_RO activity, String url) {
        new HttpRequester(16).requestPlayerData(url, new ResultCallback(activity, url, 6));
        new ParseTask(activity, new UrlCallback(activity, url, 7), 14).parseWithReferer(url, url);
    }

    public static void resolveFetched(Server_Activity_RO activity, String url) {
        new FetchTask(activity, 12, new DataCallback(activity, url, 6)).fetch(url, url);
    }

    public static void resolveApiData(Server_Activity_RO activity, String url) {
        new FetchTask(activity, 4, new StringCallback(activity, url, 6)).fetchWithReferer(url, url);
        new HttpRequester(0).requestApiData(url, new TextCallback(activity, url, 6));
    }

    public static void resolveMirror(Server_Activity_RO activity, String url) {
        new HttpRequester(1).requestMirror(url, new UrlCallback(activity, url, 6));
    }

    public static void resolveVideoList(Server_Activity_RO activity, String url) {
        new HttpRequester(14).requestVideoList(url, new DataCallback(activity, url, 5));
        new RequestTask(activity, 14, new ResultCallback(activity, url, 5)).sendWithReferer(url, url);
    }

    public static void resolveRequest(Server_Activity_RO activity, String url) {
        new RequestTask(activity, 8, new TextCallback(activity, url, 5)).send(url, url);
    }

    public static void resolveStreamPage(Server_Activity_RO activity, String url) {
        new HttpRequester(10).requestStreamPage(url, new StringCallback(activity, url, 5));
    }

    public static void resolvePage(Server_Activity_RO activity, String url) {
        new LoadTask(activity, 9, new UrlCallback(activity, url, 5)).startPage(url, url);
    }

    public static void resolveTransfer(Server_Activity_RO activity, String url) {
        new HttpRequester(2).requestTransfer(url, new DataCallback(activity, url, 4));
    }

    public static void loadServerList(Server_Activity_RO activity) {
        // Shows the spinner and hides the DNS layout before the request, so the user sees loading
        // while the server list downloads; JsonCallback with 1 receives the response.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.linear_dns.setVisibility(View.GONE);
        // Cleared first so entries from a previous load are not mixed into the new server list.
        activity.dataList.clear();

        // A fresh client is built on every call, so no connection pool is shared between loads.
        OkHttpClient client = new OkHttpClient();

        HttpRequests.newCall(
            HttpRequests.buildRequest("https://config.example/uploads/server_web_zd_pro.json"),client
        ).enqueue(new JsonCallback(activity,1));

    }

    public static void resolveCaptcha(Server_Activity_RO activity, String url) {
        new ServerLoader(12).loadCaptcha(url, new TextCallback(activity, url, 4));
    }

    public static void resolveHostPage(Server_Activity_RO activity, String url) {
        new HttpRequester(17).requestHostPage(url, new StringCallback(activity, url, 4));
    }

    public static void resolveProxyMedia(Server_Activity_RO activity, String url) {
        new ServerLoader(7).loadProxy(url, new TextCallback(activity, url, 3));
        new LoadTask(activity, 10, new DataCallback(activity, url, 3)).startMedia(url, url);
    }

    public static void resolveFlyPage(Server_Activity_RO activity, String url) {
        new HttpRequester(9).requestFlyPage(url, new UrlCallback(activity, url, 3));
        new m3_2(activity, 11, new StringCallback(activity, url, 3)).q(url, url);
    }

    public static void resolveFrame(Server_Activity_RO activity, String url) {
        new LoadTask(activity, 6, new ResultCallback(activity, url, 1)).startFrame(url, url);
        new ServerLoader(4).loadFrame(url, new UrlCallback(activity, url, 2));
    }

    public static void resolveAltPage(Server_Activity_RO activity, String url) {
        new HttpRequester(4).requestAltPage(url, new UrlCallback(activity, url, 1));
        new m3_2(activity, 11, new StringCallback(activity, url, 1)).q(url, url);
    }

    public static void resolveWithDesktopAgent(Server_Activity_RO activity, String url) {
        // The LoadTask is not started directly: it is wrapped in a FetchTask and run as the result
        // handler of the first HttpClient request.
        LoadTask loadTask = new LoadTask(activity, 5, new DataCallback(activity, url, 0));
        HttpRequest pageRequest = new HttpRequest(url);
        // Only the first request carries this desktop browser user agent; the second request below
        // is sent plain.
        pageRequest.userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";
        new HttpClient(pageRequest).execute(new FetchTask(loadTask, url, 5));

        ServerLoader serverLoader = new ServerLoader(1);
        ResultCallback callback = new ResultCallback(activity, url, 0);
        HttpRequest plainRequest = new HttpRequest(url);
        // A second, independent request to the same url is handled by a RequestTask wrapping a
        // ServerLoader and ResultCallback.
        new HttpClient(plainRequest).execute(new RequestTask(serverLoader, callback, 5));
    }

    public static void resolveWithReferer(Server_Activity_RO activity, String url) {
        new m3_2(activity, 4, new StringCallback(activity, url, 0)).s(url, url);

        ServerLoader serverLoader = new ServerLoader(0);
        TextCallback callback = new TextCallback(activity, url, 0);
        HttpRequest webRequest = iw.o(url, "Referer", url);
        // The request built above feeds a ResultTask that wraps the ServerLoader, the url and a
        // TextCallback.
        new HttpClient(webRequest).execute(new ResultTask(18, serverLoader, url, callback));
    }

    public static void resolvePlayer(Server_Activity_RO activity, String url) {
        new LoadTask(activity, 12, new UrlCallback(activity, url, 0)).startPlayer(url, url);
    }

    public static void resolveEmbed(Server_Activity_RO activity, String url) {
        // Unlike the other resolvers, the callback here is PageCallback, which gets only the
        // activity and not the url; loadWithHeaders uses the same callback.
        new ParseTask(activity, new PageCallback(activity), 9).parseEmbed(url, url);
    }

    public static void resolveVideoPage(Server_Activity_RO activity, String url) {
        new ServerLoader(16).loadVideoPage(url, new ResultCallback(activity, url, 4));
    }

    public static void resolveDirect(Server_Activity_RO activity, String url) {
        new RequestTask(activity, 15, new DataCallback(activity, url, 11)).sendDirect(url);
    }

    public static void runUiUpdate(Server_Activity_RO activity) {
        // runOnUiThread runs the UiRunnable at once when called on the main thread, and otherwise
        // posts it there. This lets callbacks on worker threads update views.
        activity.runOnUiThread(new UiRunnable(activity, 2));
    }

    public static void resolveSingle(Server_Activity_RO activity, String url) {
        // ConfigCallback is the same callback onCreate uses for ConfigLoader, so this result goes
        // down the config path rather than a url callback.
        new LoadTask(activity, 11, new ConfigCallback(activity)).startDirect(url);
    }

    public static void resolvePair(Server_Activity_RO activity, String url) {
        new m3_2(activity, 7, new UrlCallback(activity, url, 12)).p(url, url);
        new FetchTask(activity, 7, new StringCallback(activity, url, 12)).fetchPair(url, url);
    }

    public static void resolveDataPair(Server_Activity_RO activity, String url) {
        new LoadTask(activity, 8, new TextCallback(activity, url, 12)).startData(url, url);
        new RequestTask(activity, 16, new DataCallback(activity, url, 12)).sendPair(url, url);
    }

    public static void resolveServerRequest(Server_Activity_RO activity, String url) {
        new ServerRequest(activity, new TextCallback(activity, url, 11)).request(url, url);
    }

    public static void resolveTimedPage(Server_Activity_RO activity, String url) {
        new TimedRequest(new StringCallback(activity, url, 11), 21).fetchPage(url);
    }

    // Trims the url and percent-encodes characters that are not allowed in URLs
    public static String encodeUrl(Server_Activity_RO activity, String url) {
        // An empty string is returned unchanged. Trimming runs before the replacements, so outer
        // spaces are removed while inner ones become %20.
        if (url.isEmpty()) {
            return url;
        }
        String trimmed = url;
        try {
            trimmed = url.trim();
            // Example: " a b{1} " trims to "a b{1}" and becomes "a%20b%7B1%7D". "%" itself is left
            // alone, so an already percent-encoded url keeps its sequences.
            return trimmed.replace(" ", "%20").replace("{", "%7B").replace("}", "%7D").replace("|", "%7C")
                    .replace("\\", "%5C").replace("^", "%5E").replace("[", "%5B").replace("]", "%5D")
                    .replace("`", "%60").replace("<", "%3C").replace(">", "%3E").replace("\"", "%22");
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the trimmed but not yet encoded url is returned.
            return trimmed;
        }
    }

    public static void resolveDelayed(Server_Activity_RO activity, String url) {
        String origin = activity.parseHost(url);
        // DelayedRequest with 25, TimedRequest with 20 and 21: the int is passed without further
        // use here.
        new DelayedRequest(new UrlCallback(activity, origin, 11), 25).fetch(url);
    }

    public static void resolveSimple(Server_Activity_RO activity, String url) {
        new RequestTask(activity, 12, new ResultCallback(activity, url, 11)).sendSimple(url);
    }

    public static void resolveTimedOrigin(Server_Activity_RO activity, String url) {
        String origin = activity.parseHost(url);
        new TimedRequest(new DataCallback(activity, origin, 10), 20).fetchOrigin(url);
    }

    public static void setupWebView(Server_Activity_RO activity, String url) {
        // The WebView is built in code and kept hidden, so pages load off-screen only for their
        // results, which reach ServerWebClient and DownloadHandler.
        activity.webview = new WebView(activity);
        activity.webview.setVisibility(View.GONE);

        // The same client instance is given to the DownloadHandler and set as the WebViewClient,
        // so page events and downloads reach one object.
        ServerWebClient webClient = new ServerWebClient(activity, activity);

        activity.downloadListener = new DownloadHandler(webClient,5);

        activity.webview.setWebViewClient(webClient);
        activity.webview.setDownloadListener(activity.downloadListener);

        final WebSettings webSettings = activity.webview.getSettings();
        // JavaScript and DOM storage are enabled so that scripted pages can build their player
        // data.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);

        // The user agent comes from a string resource, so it can change without touching this
        // code.
        String ua = activity.getResources().getString(R.string.user_agent);
        webSettings.setUserAgentString(ua);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setEnableSmoothTransition(true);
        // Images are neither loaded automatically nor fetched from the network. Other network
        // loads stay allowed, so scripts and data requests still run.
        webSettings.setLoadsImagesAutomatically(false);
        webSettings.setBlockNetworkImage(true);
        webSettings.setBlockNetworkLoads(false);

        activity.webview.loadUrl(url);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        // Edge-to-edge window setup and inset padding are applied only on Android 15 (API 35) and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupEdgeToEdge(getWindow());
            ViewHelper.applyInsets(5, findViewById(android.R.id.content));
        }
        //set action bar
        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        // The toolbar title is emptied; the episode text goes into text_quality_toolbar instead.
        getSupportActionBar().setTitle("");

        //get intent
        episodes = getIntent().getStringExtra("eps");
        title = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");

        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(episodes);

        back_quality = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        TextView text_not = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        dns_button = findViewById(R.id.dns_button);
        linear_dns = findViewById(R.id.linear_dns);
        retry_image = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retry_text = findViewById(R.id.retry_text);
        linear_check = findViewById(R.id.linear_check);
        // Hidden at start; showCheckLayout makes it visible when sources fail.
        linear_check.setVisibility(View.GONE);

        //get config
        MyApplication myApplication = (MyApplication) getApplication();
        AppConfig config = myApplication.config;
        // When the application already holds a config it is applied at once. Otherwise
        // ConfigLoader fetches it and ConfigCallback receives the result.
        if (config != null) {
            applyConfig(config);
        } else {
            ConfigLoader configLoader = new ConfigLoader();
            configLoader.load(new ConfigCallback(this));
        }

        // These checks see adProviderA and adProviderB only as applyConfig has set them by this
        // point. When the fields are null, no ad object is created.
        if (adProviderB != null && adProviderB.contains("applovin"))
            applovinAds = new AppLovinAd(Server_Activity_RO.this, applovinConfigKey);

        if (adProviderA != null && adProviderA.contains("unity"))
            unityAds = new UnityAd(Server_Activity_RO.this);

        // ClickListener with 0 handles the toolbar back image.
        back_quality.setOnClickListener(new ClickListener(this,0) );
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, which counts as not
            // connected.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // Replacing the layout leaves the view fields bound above pointing at views that are
            // no longer shown.
            if (!isConnected) setContentView(R.layout.no_internet);
        } catch (Exception e) {
            // Any exception during the check is only printed, and the normal layout stays.
            e.printStackTrace();
        }

    }

    /**
     * Copies the nine config values into fields, then posts UiRunnable with 0 to the main thread.
     * The config can therefore arrive from a background callback and still update views there.
     */
    public final void applyConfig(AppConfig config) {
        adProviderA = config.providerA;
        adProviderB = config.providerB;
        applovinConfigKey = config.applovinConfigKey;
        adOrderFlag = config.adOrderFlag;
        configH = config.configH;
        configI = config.configI;
        configJ = config.configJ;
        configK = config.configK;
        configL = config.configL;
        runOnUiThread(new UiRunnable(this,0));
    }

    /**
     * Finishes directly, bypassing onBackPressed, so no interstitial is shown on this path.
     */
    public void back_info(View view) {
        finish();
    }

    // Shows an interstitial in the configured provider order before leaving
    @Override
    public final void onBackPressed() {
        // The flag sets which ad network is tried first: with "1" Unity comes before AppLovin,
        // with "2" the reverse. "1" is checked first, so a flag holding both digits follows the
        // Unity-first order. When the flag is null or holds neither digit, the activity is left
        // without an ad.
        if (adOrderFlag != null && adOrderFlag.contains("1")) {
            // After an ad is shown the method returns without calling super, so this back press
            // does not close the activity.
            if (adProviderA != null && adProviderA.contains("unity") && UnityAd.adReady) {
                unityAds.showAd();
                return;
            }

            // When the Unity ad is not ready, AppLovin is tried. If neither can show, the default
            // back behaviour closes the activity.
            if (adProviderB != null && adProviderB.contains("applovin") && applovinAds.isReady()) {
                applovinAds.showAd();
            } else {
                super.onBackPressed();
            }
        } else if (adOrderFlag != null && adOrderFlag.contains("2")) {
            // With the AppLovin-first order, Unity is checked only when AppLovin is not ready.
            // Finishing happens only when neither ad shows.
            if (adProviderB != null && adProviderB.contains("applovin") && applovinAds.isReady()) {
                applovinAds.showAd();
            } else {
                if (adProviderA != null && adProviderA.contains("unity") && UnityAd.adReady) {
                    unityAds.showAd();
                    return;
                }
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // The WebView is stopped and its client and download listener are detached before destroy.
        // This keeps late page events from reaching this activity, and nulling the field marks it
        // as released.
        if (webview != null) {
            webview.stopLoading();
            webview.setWebViewClient(null);
            webview.setDownloadListener(null);
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    // Forces https, strips the mobile subdomain and switches to the embed path
    public final void loadEmbed(String storageUrl) {
        String s;

        if (!storageUrl.startsWith("https")) {
            s = storageUrl.replace("http", "https");
        } else s = storageUrl;

        // replace acts on every "m." in the string, not only the subdomain.
        if (s.contains("m."))
            s = s.replace("m.", "");

        String requestUrl = s.contains("/video/") ? s.replace("/video/", "/videoembed/") : s;

        HttpRequest webRequest = new HttpRequest(requestUrl);
        HttpClient httpClient = new HttpClient(webRequest);
        // The callback receives the original storageUrl, not the rewritten request url.
        httpClient.execute(new TextCallback(this, storageUrl,1));

    }

    /**
     * Rewrites the url the same way loadEmbed does, but sends extra headers and passes the
     * response to PageCallback.
     */
    public final void loadWithHeaders(String headerNameVal) {
        String s;

        if (!headerNameVal.startsWith("https")) {
            s = headerNameVal.replace("http", "https");
        } else s = headerNameVal;

        if (s.contains("m."))
            s = s.replace("m.", "");

        String requestUrl = s.contains("/video/") ? s.replace("/video/", "/videoembed/") : s;

        HttpRequest webRequest = new HttpRequest(requestUrl);
        // The Referer is the url as passed in, before the https and subdomain rewrite.
        webRequest.addHeader("Referer",headerNameVal);
        webRequest.addHeader(USER_AGENT,"Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        // Fixed header value "streams" sent with every request from this method.
        webRequest.addHeader("X-Inertia-Partial-Data","streams");
        // Adds the pair held in the headerName and headerValue fields.
        webRequest.addHeader(headerName,headerValue);
        HttpClient httpClient = new HttpClient(webRequest);
        httpClient.execute(new PageCallback(this));

    }

    // Returns scheme://host without a leading "www.", or null if the url has no scheme or host
    public final String parseHost(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme != null && host != null) {
                if (host.startsWith("www.")) {
                    host = host.substring(4);
                }
                return scheme + "://" + host;
            }
        } catch (URISyntaxException e) {
            // Urls that fail URI parsing, for example ones containing a raw space, are printed and
            // also give null.
            e.printStackTrace();
        }
        return null;
    }


}
