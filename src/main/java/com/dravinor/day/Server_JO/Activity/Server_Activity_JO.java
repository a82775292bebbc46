/*
 * Shows the video servers for one episode, named by the intent extras, and holds the state that a
 * family of static loader helpers reads and writes. Each helper takes the activity as its first
 * argument, builds HTTP calls, tasks or WebViews around a given URL, and hands the activity to
 * callback objects that report results back into its public fields. applyConfig copies cookie,
 * referer and ad settings from AppConfig; the request helpers then read cookie or referer from
 * those fields, so config must be applied before they run. loadServers and showRetryLayout both
 * clear serverList, and onBackPressed uses the ad fields to decide whether an ad is shown instead
 * of closing.
 */
package com.dravinor.day.Server_JO.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import services.HttpRequests;
import core.UnityAd;

import network.CallWrapper;
import network.HttpClient2;
import network.HttpRequester;
import network.RequestBuilder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickHandler;
import callbacks.HiddenWebClient;
import callbacks.LinkCallback;
import callbacks.MediaCallback;
import callbacks.ResponseCallback;
import callbacks.SourceCallback;
import callbacks.StreamCallback;
import callbacks.UiTask;
import callbacks.UrlCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.google.android.gms.internal.measurement.m3_2;

import download.DownloadHandler;

import extractors.FetchTask;
import extractors.LoadTask;
import extractors.ParseTask;
import extractors.RequestTask;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import loaders.ConfigCallback;

import resolvers.PageResolver;

import sources.RedirectCallback;
import sources.ServerLoader;

import tasks.BackgroundTask;

import ui.UiUtils;

import web.CookieWebClient;
import web.ServerListCallback;

import window.WindowHelper;

/**
 * Fields are public, which lets the task and callback classes given this activity read request
 * inputs and store results directly.
 */
public class Server_Activity_JO extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    public ImageView back;
    public String directReferer;
    public String episodeNumber;
    public String cdnUrl;
    public String animeName;
    public String detailUrl;
    public String embedReferer;
    public Button dnsButton;
    public String cdnReferer;
    public LinearLayout dnsLayout;
    public String embedTitle;
    public Button retryButton;
    public String embedHost;
    public TextView retryText;
    public String refererUrl;
    public LinearLayout linearCheck;
    public String originUrl;
    public ImageView retryImage;
    public String alternateUrl;
    public String hostUrl;
    public String videoUrl;
    public String hostKey;
    public String alternateReferer;
    public String secureKey;
    public String proxyUrl;
    public String currentUrl;
    public String qiwiUrl;
    public String jsonUrl;
    public String splitUrl;
    public String serverName;
    public String embedId;
    public String serverTag;
    public String playerUrl;
    public String embedPath;
    public String playerReferer;
    public String embedKey;
    public String convertPrefix;
    public String playerKey;
    /**
     * Passed to String.split in convertUrl, so it is read as a regular expression and characters
     * such as '.' or '?' act as regex operators.
     */
    public String urlSplitDelimiter;
    public String tokenUrl;
    public String qiwiPrefix;
    public String tokenKey;
    public String qiwiSuffix;
    public String sourceKey;
    /**
     * Also a regular expression for String.split, used by convertQiwiUrl.
     */
    public String qiwiSplitDelimiter;
    public String sourceUrl;
    public String downloadUrl;
    public String urlPrefix;
    public String downloadReferer;
    public String urlSuffix;
    public UnityAd unityAdHandler;
    public String primaryEmbedUrl;
    public String unityAdSource;
    public String primaryReferer;
    public String applovinAdSource;
    public String secondaryEmbedUrl;
    public String applovinAppId;
    public String secondaryReferer;
    public AppLovinAd appLovinAdHandler;
    public String goVedEmbedUrl;
    public String sessionCookie;
    public String goVedReferer;
    /**
     * Filled by applyConfig and sent as the Cookie header by every fetch helper, and set into
     * CookieManager by loadInSharedWebView.
     */
    public String cookie;
    public String fallbackEmbedUrl;
    public String cdnHost;
    public String fallbackReferer;
    public String userAgent;
    public String uqloadEmbedUrl;
    public String apiKey;
    public String uqloadReferer;
    public String adUnitId;
    public String mirrorUrl;
    public String interstitialId;
    public String mirrorReferer;
    public String referer;
    public String mp4Url;
    public String bannerId;
    public String mp4Referer;
    public String backupUrl;
    public String backupReferer;
    public String rewardedId;
    public String streamUrl;
    public String unityGameId;
    public String streamReferer;
    public String unityPlacementId;
    public String iframeUrl;
    public String unityAdTag;
    public String iframeReferer;
    public String unityAdKey;
    public String hlsUrl;
    public String unityAdSecret;
    public String hlsReferer;
    public String adMobId;
    public String dashUrl;
    public String adMobBannerId;
    public RecyclerView recyclerView;
    public String dashReferer;
    public String adMobInterstitialId;
    public String directUrl;
    public String adNetwork;
    public LottieAnimationView progetssView;
    /**
     * Replaced on each loadInHiddenWebView call, so it refers to the listener of the most recent
     * hidden WebView.
     */
    public DownloadHandler downListener;
    public String adPlan;
    /**
     * Raw list with no element type; loadServers and showRetryLayout empty it before a new load or
     * a retry.
     */
    public final ArrayList serverList = new ArrayList<>();
    public final HashSet<String> visitedUrls = new HashSet<>();
    /**
     * Exposed to other classes through getPendingUrls.
     */
    public final HashSet<String> pendingUrls = new HashSet<>();
    /**
     * Last URL passed to loadInSharedWebView; empty until that method runs.
     */
    public String currentUrlValue = "";

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Starts two lookups of the same embed URL, one through LoadTask and one through ServerLoader,
     * each reporting to its own callback; this method does not wait for the first before starting
     * the second.
     */
    public static void loadPrimaryServer(Server_Activity_JO jo, String embedUrl) {
        new LoadTask(jo, 14, new SourceCallback(jo, embedUrl, 4)).start(embedUrl, embedUrl);
        new ServerLoader(14).load(embedUrl, new LinkCallback(jo, embedUrl, 4));
    }

    public static void loadSecondaryServer(Server_Activity_JO jo, String embedUrl) {
        new HttpRequester(7).requestStream(embedUrl, new StreamCallback(jo, embedUrl, 3));
        new ServerLoader(6).fetch(embedUrl, new MediaCallback(jo, embedUrl, 3));
    }

    public static void loadGoVedEmbed(Server_Activity_JO jo, String embedUrl) {
        // Both requests send jo.embedReferer as the referer, so that field must be set before this
        // is called.
        new RequestTask(jo, 9, new StreamCallback(jo, embedUrl, 2)).request(embedUrl, jo.embedReferer);

        HttpRequester httpRequester = new HttpRequester(6);
        System.out.println("GovedfinalEmbed : " + embedUrl);
        httpRequester.requestWithReferer(embedUrl, jo.embedReferer, new MediaCallback(jo, embedUrl, 2));
    }

    /**
     * Same two-lookup pattern: one HttpRequester request and one ParseTask parse of the embed URL.
     */
    public static void loadEmbedStream(Server_Activity_JO jo, String embedUrl) {
        new HttpRequester(16).requestEmbed(embedUrl, new SourceCallback(jo, embedUrl, 2));
        new ParseTask(jo, new LinkCallback(jo, embedUrl, 2), 14).parse(embedUrl, embedUrl);
    }

    public static void loadFallbackServer(Server_Activity_JO jo, String embedUrl) {
        new HttpRequester(14).requestPlayer(embedUrl, new SourceCallback(jo, embedUrl, 1));
        new RequestTask(jo, 14, new LinkCallback(jo, embedUrl, 1)).requestPage(embedUrl, embedUrl);
    }

    // Shows the progress view and downloads the server list
    public static void loadServers(Server_Activity_JO jo) {
        jo.progetssView.setVisibility(View.VISIBLE);
        jo.dnsLayout.setVisibility(View.GONE);
        // Emptied before the download so entries from an earlier load are not mixed with the new
        // list.
        jo.serverList.clear();
        HttpClient2 client = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.newRequest("https://www.streamhub.example/app/uploads/server_web_jo_pro.json");
        CallWrapper request = new CallWrapper(requestBuilder);
        // One-element array used as a mutable counter the callback can update; with the client and
        // request handed over too, the callback has what it needs to send the same call again.
        int[] attempts = {0};
        client.newCall(request).enqueue(new ServerListCallback(jo, attempts, client, request, 25));
    }

    public static HashSet<String> getPendingUrls(Server_Activity_JO jo) {
        return jo.pendingUrls;
    }

    /**
     * Adds jo.cookie as the Cookie header and enqueues the call; fetchSource, fetchEmbed and
     * fetchVideo differ from this only in the number given to ResponseCallback.
     */
    public static void fetchPage(Server_Activity_JO jo, String url) {
        HttpClient2 client = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.newRequest(url);
        requestBuilder.addHeader("Cookie", jo.cookie);
        client.newCall(new CallWrapper(requestBuilder)).enqueue(new ResponseCallback(jo, 1));
    }

    public static void fetchSource(Server_Activity_JO jo, String url) {
        HttpClient2 client = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.newRequest(url);
        requestBuilder.addHeader("Cookie", jo.cookie);
        client.newCall(new CallWrapper(requestBuilder)).enqueue(new ResponseCallback(jo, 3));
    }

    public static void fetchEmbed(Server_Activity_JO jo, String url) {
        HttpClient2 client = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.newRequest(url);
        requestBuilder.addHeader("Cookie", jo.cookie);
        client.newCall(new CallWrapper(requestBuilder)).enqueue(new ResponseCallback(jo, 2));
    }

    public static void fetchRedirect(Server_Activity_JO jo, String url) {
        HttpClient2 client = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.newRequest(url);
        requestBuilder.addHeader("Cookie", jo.cookie);
        // Unlike the other fetch helpers, the callback also receives the client and the original
        // URL.
        client.newCall(new CallWrapper(requestBuilder)).enqueue(new RedirectCallback(4, jo, client, url));
    }

    public static void fetchVideo(Server_Activity_JO jo, String url) {
        HttpClient2 client = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.newRequest(url);
        requestBuilder.addHeader("Cookie", jo.cookie);
        client.newCall(new CallWrapper(requestBuilder)).enqueue(new ResponseCallback(jo, 0));
    }

    // Loads the URL in the application's shared WebView with the session cookie set
    public static void loadInSharedWebView(Server_Activity_JO jo, String url) {
        WebView webView = ((MyApplication) jo.getApplication()).getWebView(jo);
        // Recorded before the client is attached and the load begins, so the client can read the
        // URL being loaded.
        jo.currentUrlValue = url;
        webView.setWebViewClient(new CookieWebClient(jo, webView, 1));
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The cookie is set and flushed before loadUrl so the first page request already carries
        // it.
        cookieManager.setCookie(url, jo.cookie);
        CookieManager.getInstance().flush();
        webView.loadUrl(url);
    }

    // Loads the URL in an invisible WebView that catches downloads
    public static void loadInHiddenWebView(Server_Activity_JO jo, String url) {
        // A new WebView is built on every call; visibility is GONE, so nothing is shown.
        WebView webView = new WebView(jo);
        webView.setVisibility(View.GONE);
        HiddenWebClient webClient = new HiddenWebClient(jo, jo, webView);
        // The download listener wraps the same client that handles page events, so downloads
        // started by the page reach that client.
        jo.downListener = new DownloadHandler(webClient, 4);
        webView.setWebViewClient(webClient);
        webView.setDownloadListener(jo.downListener);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(jo.getResources().getString(R.string.user_agent));
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setEnableSmoothTransition(true);
        // Images are neither loaded nor fetched from the network, while
        // setBlockNetworkLoads(false) keeps all other network requests allowed.
        settings.setLoadsImagesAutomatically(false);
        settings.setBlockNetworkImage(true);
        settings.setBlockNetworkLoads(false);
        webView.loadUrl(url);
    }

    public static void handleSpecialUrl(Server_Activity_JO jo, String url) {
        HttpClient2 httpClient2 = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.newRequest(url);
        requestBuilder.addHeader("Cookie", jo.cookie);
        CallWrapper call = new CallWrapper(requestBuilder);

        // The prepared call is handed to BackgroundTask on a new thread instead of being enqueued,
        // so the work stays off the main thread.
        new Thread(new BackgroundTask(13, jo, httpClient2, call)).start();
    }

    public static void postUiTask(Server_Activity_JO jo) {
        jo.runOnUiThread(new UiTask(jo, 2));
    }

    public static void convertQiwiUrl(Server_Activity_JO jo, String qiwiUrl) {
        String[] parts = qiwiUrl.split(jo.qiwiSplitDelimiter);

        // Exactly two parts are required: a delimiter appearing twice gives three, and a URL
        // ending in the delimiter gives one, because split drops trailing empty strings.
        if (parts.length == 2) {
            String convertedUrl = jo.qiwiPrefix + parts[1] + jo.qiwiSuffix;
            System.out.println("convertedQiwiUrl : " + convertedUrl);

            HttpClient2 httpClient2 = new HttpClient2();
            HttpRequests.buildCall(HttpRequests.newRequest(convertedUrl), httpClient2)
                    .enqueue(new RedirectCallback(5, jo, convertedUrl, qiwiUrl));
        } else {
            System.out.println("Invalid URL format");
        }
    }

    // Cuts the URL at the first space, then rebuilds it from the part after the delimiter
    public static void convertUrl(Server_Activity_JO jo, String data, String ref) {
        // Trimming first keeps a leading space from cutting the URL down to an empty string.
        String cleanedUrl = data.trim();
        int spaceIndex = cleanedUrl.indexOf(" ");
        if (spaceIndex != -1) {
            cleanedUrl = cleanedUrl.substring(0, spaceIndex);
        }
        System.out.println("Fixed URL: " + cleanedUrl);

        String[] parts = cleanedUrl.split(jo.urlSplitDelimiter);
        if (parts.length == 2) {
            String convertedUrl = jo.convertPrefix + parts[1];
            System.out.println("convertedUrl : " + convertedUrl);

            // Run the converted URL after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTask(14, jo, ref, convertedUrl), 1500L);
        } else {
            System.out.println("Invalid URL format");
        }
    }

    public static String extractVideoUrl(String input) {
        try {
            Pattern pattern = Pattern.compile("(https?://[^\\s}]+)");
            Matcher matcher = pattern.matcher(input);

            if (matcher.find()) {
                return matcher.group(1);
            }
            return null;
        } catch (Exception e) {
            // A null input makes matcher throw, and that exception is rethrown here wrapped in a
            // RuntimeException.
            throw new RuntimeException("Error extracting video URL: " + e.getMessage(), e);
        }
    }

    public static void loadUrlLinks(Server_Activity_JO jo, String embedUrl) {
        // Starts two lookups of embedUrl, one through m3_2 and one through FetchTask, each with
        // its own callback.
        new m3_2(jo, 7, new UrlCallback(jo, embedUrl, 7)).p(embedUrl, embedUrl);
        new FetchTask(jo, 7, new SourceCallback(jo, embedUrl, 7)).fetch(embedUrl, embedUrl);
    }

    public static void loadFromServer(Server_Activity_JO jo, String embedUrl) {
        new LoadTask(jo, 8, new LinkCallback(jo, embedUrl, 7)).resolve(embedUrl, embedUrl);
        new RequestTask(jo, 16, new StreamCallback(jo, embedUrl, 7)).requestSource(embedUrl, embedUrl);
    }

    public static void loadUqloadReferer(Server_Activity_JO jo, String embedUrl) {
        // The callback receives the reduced origin, which may be null, while the resolver works on
        // the full embed URL.
        String uRef = jo.extractBaseUrl(embedUrl);
        System.out.println("uqload_referer : " + uRef);
        new PageResolver(new SourceCallback(jo, uRef, 6), 25).resolve(embedUrl);
    }

    public static void loadWithReferer(Server_Activity_JO jo, String fileUrl) {
        String referer = jo.extractBaseUrl(fileUrl);

        new HttpRequester(5).requestFile(fileUrl, new SourceCallback(jo, referer, 3));
        new ParseTask(jo, new LinkCallback(jo, referer, 3), 6).parseUrl(fileUrl);
    }

    // Shows the retry layout and wires its button
    public static void showRetryLayout(Server_Activity_JO jo) {
        jo.linearCheck.setVisibility(View.VISIBLE);
        jo.serverList.clear();
        // A retry starts from an empty serverList, since it is cleared just above.
        jo.retryButton.setOnClickListener(new ClickHandler(jo, 1));
    }

    /**
     * Two parallel lookups: an m3_2 call and an HttpRequester request, each with a separate
     * callback.
     */
    public static void loadAlternateServer(Server_Activity_JO jo, String embedUrl) {
        new m3_2(jo, 12, new StreamCallback(jo, embedUrl, 4)).r(embedUrl, embedUrl);
        new HttpRequester(11).requestAlternate(embedUrl, new MediaCallback(jo, embedUrl, 4));
    }

    /**
     * Copies only the listed fields from the config; all other fields keep their values, and the
     * UI update is posted with runOnUiThread, which makes this callable from both onCreate and a
     * background callback.
     */
    public final void applyConfig(AppConfig appConfig) {
        unityAdSource = appConfig.unityAdSource;
        applovinAdSource = appConfig.applovinAdSource;
        applovinAppId = appConfig.applovinAppId;
        adPlan = appConfig.adPlan;
        sessionCookie = appConfig.sessionCookie;
        cookie = appConfig.cookie;
        cdnHost = appConfig.cdnHost;
        userAgent = appConfig.userAgent;
        apiKey = appConfig.apiKey;
        adUnitId = appConfig.adUnitId;
        interstitialId = appConfig.interstitialId;
        referer = appConfig.referer;
        rewardedId = appConfig.rewardedId;
        unityGameId = appConfig.unityGameId;
        unityPlacementId = appConfig.unityPlacementId;
        unityAdTag = appConfig.unityAdTag;
        unityAdKey = appConfig.unityAdKey;
        unityAdSecret = appConfig.unityAdSecret;
        adMobId = appConfig.adMobId;
        adMobBannerId = appConfig.adMobBannerId;
        adMobInterstitialId = appConfig.adMobInterstitialId;

        runOnUiThread(new UiTask(this, 0));
    }

    // Returns scheme://host of the URL without a leading "www."
    public final String extractBaseUrl(String refererUrl) {
        try {
            URI uri = new URI(refererUrl);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme == null || host == null) {
                return null;
            }

            if (host.startsWith("www.")) {
                host = host.substring(4);
            }

            return scheme + "://" + host;
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Public with a single View parameter, the signature Android uses for onClick handlers
     * declared in layout XML.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onBackPressed() {

        // "1" is tested before "2", so a plan such as "12" takes the Unity-first branch; when an
        // ad is shown, super.onBackPressed is not called here and the activity stays open.
        if (adPlan != null && adPlan.contains("1")) {
            if (unityAdSource != null && unityAdSource.contains("unity") && UnityAd.isLoaded) {
                unityAdHandler.show();
            } else {
                if (applovinAdSource != null && applovinAdSource.contains("applovin") && appLovinAdHandler.isReady()) {
                    appLovinAdHandler.show();
                } else {
                    super.onBackPressed();
                }
            }
        } else if (adPlan != null && adPlan.contains("2")) {
            // Plan "2" reverses the preference order: AppLovin first, then Unity, and only then
            // the normal back action.
            if (applovinAdSource != null && applovinAdSource.contains("applovin") && appLovinAdHandler.isReady()) {
                appLovinAdHandler.show();
            } else {
                if (unityAdSource != null && unityAdSource.contains("unity") && UnityAd.isLoaded) {
                    unityAdHandler.show();
                } else {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        //--------Navigation Color--------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.applyEdgeToEdge(getWindow());
            UiUtils.applyInsets(14, findViewById(android.R.id.content));
        }
        //----------------------

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        // The action bar title is blanked; the episode text is shown in the custom toolbar
        // TextView instead.
        getSupportActionBar().setTitle("");

        //--------------

        episodeNumber = getIntent().getStringExtra("eps");
        animeName = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        TextView textView = findViewById(R.id.text_quality_toolbar);
        textView.setText(episodeNumber);
        back = findViewById(R.id.back_quality);
        progetssView = findViewById(R.id.progressBar_video);
        TextView noServer = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);

        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        linearCheck = findViewById(R.id.linear_check);
        // Kept hidden until showRetryLayout makes it visible.
        linearCheck.setVisibility(View.GONE);


        // Load server configuration
        AppConfig appConfig = ((MyApplication) getApplication()).config;
        // When the application already holds a config it is applied at once; otherwise
        // ConfigLoader fetches it and the callback is given this activity.
        if (appConfig != null) {
            applyConfig(appConfig);
        } else {
            new ConfigLoader().load(new ConfigCallback(this, 21));
        }

        // Initialize ad SDKs
        if (applovinAdSource != null && applovinAdSource.contains("applovin")) {
            appLovinAdHandler = new AppLovinAd(this, applovinAppId);
        }
        if (unityAdSource != null && unityAdSource.contains("unity")) {
            unityAdHandler = new UnityAd(this);
        }

        // Back button click listener
        back.setOnClickListener(new ClickHandler(this, 0));

        boolean isConnected;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // With no active network, the content is replaced by the no_internet layout, and the
            // views found above are no longer on screen.
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Unlike the static fetch helpers, this one adds both the configured cookie and the referer
     * from applyConfig, then reports to UrlCallback.
     */
    public final void fetchWithReferer(String url) {
        HttpClient2 client = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.newRequest(url);
        requestBuilder.addHeader("Cookie", cookie);
        requestBuilder.addHeader("Referer", referer); // Adds the Referer header
        CallWrapper call = new CallWrapper(requestBuilder);

        client.newCall(call).enqueue(new UrlCallback(this, url, 0));
    }
}
