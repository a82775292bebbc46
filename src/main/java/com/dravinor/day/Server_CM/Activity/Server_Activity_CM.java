/*
 * Lists the servers or qualities for one episode and shows interstitial ads when the user leaves.
 * onCreate reads the episode extras, builds the toolbar and views, and takes the ad settings from
 * the application's config, or starts an asynchronous config load when that config is absent. Each
 * static helper takes the activity and a URL, starts one or two requests through different loader
 * classes, and passes callback objects holding the activity, the URL or its host, and an integer
 * code. Results come back only through those callbacks, and the activity's public fields are the
 * state they can reach. loadServerConfig and showRetryButton switch the screen between the loading
 * state and the retry state.
 */
package com.dravinor.day.Server_CM.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import a7.HttpRequests;
import core.UnityAd;

import aj.HttpClient2;
import aj.HttpRequester;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import e4.ClickHandler;
import e4.ClickListener;
import e4.DismissHandler;
import download.DownloadHandler;
import e4.ErrorHandler;
import e4.ListHandler;
import e4.ResponseHandler;
import e4.ResultHandler;
import e4.ServerCallback;
import e4.StatusCallback;
import e4.UiRunnable;
import e4.WebClient;

import f2.FetchTask;
import f2.LoadTask;
import f2.ParseTask;
import f2.RequestTask;
import f2.ResultTask;

import g.DelayedTask;
import g.ServerBaseActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

import n0.WindowHelper;

import nf.UrlHelper;

import o3.HttpClient;
import o3.HttpRequest;

import tg.UiUtils;

import v3.ServerLoader;

/**
 * Views, URL strings and ad objects are public fields so that the static helpers, and the callback
 * objects built with this activity, can read and write them.
 */
public class Server_Activity_CM extends ServerBaseActivity{

    public ImageView backButton;
    public LottieAnimationView progressBar;
    public RecyclerView recyclerView;
    public Button dnsButton, retryButton;
    /**
     * loadServerConfig hides dnsLayout, while checkLayout starts hidden in onCreate and is shown
     * only by showRetryButton.
     */
    public LinearLayout dnsLayout, checkLayout;
    public ImageView retryImage;
    public TextView retryText;
    public String prefKey;

    /**
     * The code given to ClickListener for the back button; showRetryButton gives the same listener
     * type code 1 for the retry button.
     */
    public static final int ZERO_CODE = 0;
    /**
     * Stays null until setupWebView creates the view and the download listener wrapped around its
     * client.
     */
    public WebView webView;
    public DownloadHandler webDownloadListener;

    /**
     * These per-letter groups of stream, source, candidate and embed strings are never assigned in
     * the methods shown, so each stays null until code holding this activity writes it.
     */
    public String streamUrlA;
    public String sourceUrlA;
    public String candidateA;
    public String embedUrlA;

    public String streamUrlB;
    public String sourceUrlB;
    public String candidateB;
    public String embedUrlB;

    public String streamUrlC;
    public String sourceUrlC;
    public String candidateC;
    public String embedUrlC;

    public String streamUrlD;
    public String sourceUrlD;
    public String candidateD;
    public String embedUrlD;

    public String streamUrlE;
    public String sourceUrlE;
    public String candidateE;
    public String embedUrlE;

    public String streamUrlF;
    public String sourceUrlF;
    public String candidateF;
    public String embedUrlF;

    public String streamUrlG;
    public String sourceUrlG;
    public String candidateG;
    public String embedUrlG;

    public String streamUrlH;
    public String sourceUrlH;
    public String candidateH;
    public String embedUrlH;

    public String streamUrlI;
    public String sourceUrlI;
    public String candidateI;
    public String embedUrlI;

    public String streamUrlJ;
    public String sourceUrlJ;
    public String candidateJ;
    public String embedUrlJ;

    public String streamUrlK;
    public String sourceUrlK;
    public String candidateK;
    public String embedUrlK;

    public String streamUrlL;
    public String sourceUrlL;
    public String candidateL;
    public String embedUrlL;

    public String streamUrlM;
    public String sourceUrlM;
    public String candidateM;
    public String embedUrlM;

    public String streamUrlN;
    public String sourceUrlN;
    public String candidateN;
    public String embedUrlN;

    public String streamUrlO;
    public String sourceUrlO;
    public String candidateO;
    public String embedUrlO;

    public String streamUrlP;
    public String sourceUrlP;
    public String candidateP;
    public String embedUrlP;

    public String streamUrlQ;
    public String sourceUrlQ;
    public String candidateQ;
    public String embedUrlQ;

    public String streamUrlR;
    public String sourceUrlR;
    public String candidateR;
    public boolean flag = false;

    public String streamUrlS;
    public String sourceUrlS;
    public String candidateS;
    public String ipUrl;

    public String streamUrlT;
    public String sourceUrlT;
    public String candidateT;
    /**
     * loadEmbedPage sends an extra header whose name is refererValue and whose value is hostValue,
     * so both must be set before that call.
     */
    public String hostValue;

    public String streamUrlU;
    public String sourceUrlU;
    public String candidateU;
    public String refererValue;

    public String streamUrlV;
    public String sourceUrlV;
    public String candidateV;

    public String streamUrlW;
    public String candidateW;

    /**
     * episode, title and detailUrl come from the launching intent's "eps", "name" and "detailUrl"
     * extras and are null when an extra is absent.
     */
    public String episode;
    public String title;
    public String detailUrl;
    /**
     * fetchQualityList passes this value next to the URL, so it needs to be set before that helper
     * runs.
     */
    public String sourceUrl;
    public final String prefKeyValue = "dw.uns";

    /**
     * Only tested with contains: "1" is checked before "2", so a value such as "12" takes the
     * Unity-first branch of onBackPressed.
     */
    public String adMode;
    public String adUnitId, interstitialId;
    public String adMode2, applovinId;
    public String adMode3, applovinId2;
    public String unityGameId;

    /**
     * unityAd is created only when adUnitId contains "unity" and applovinAd only when applovinId
     * contains "applovin"; otherwise each stays null.
     */
    public UnityAd unityAd;
    public AppLovinAd applovinAd;

    /**
     * Raw list that loadServerConfig and showRetryButton both empty, so a reload or a retry starts
     * from no entries.
     */
    public final ArrayList items = new ArrayList<>();

    public final HashSet<String> seen = new HashSet<>();


    public DownloadHandler downloadListener;

    /**
     * At most one interstitial is shown in place of leaving. Showing an ad returns without calling
     * the default back action, so the screen stays open until the next press. With a null adMode,
     * or one holding neither digit, the screen closes at once.
     */
    @Override
    public final void onBackPressed() {

        if (adMode != null && adMode.contains("1")){
            if (adUnitId != null && adUnitId.contains("unity")){
                // UnityAd.isLoaded is a static flag on the class, read here before the instance is
                // shown.
                if (UnityAd.isLoaded) {
                    unityAd.show();
                    return;
                }
            }
            // In mode "1", when Unity is not ready but AppLovin is, AppLovin shows. isReady is
            // reached only after the id check passes, so applovinAd is not read when applovinId
            // lacks "applovin".
            if (applovinId != null && applovinId.contains("applovin") && applovinAd.isReady()) {
                applovinAd.show();
            }else {
                super.onBackPressed();
            }

        }else if (adMode != null && adMode.contains("2")){
            // Mode "2" reverses the preference: AppLovin first, then Unity, then the normal back
            // action.
            if (applovinId != null && applovinId.contains("applovin") && applovinAd.isReady()){
                applovinAd.show();
            }else {
                if (adUnitId != null && adUnitId.contains("unity")){
                    if (UnityAd.isLoaded) {
                        unityAd.show();
                        return;
                    }
                }
                super.onBackPressed();
            }

        }
        else {
            super.onBackPressed();
        }

    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        // Apply edge-to-edge window insets
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());

            View rootView = findViewById(android.R.id.content);
            UiUtils.applyInsets(14, rootView);
        }



        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here. Its title is blanked because the episode text goes into text_quality_toolbar
        // instead.
        getSupportActionBar().setTitle("");

        episode = getIntent().getStringExtra("eps");
        title = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");

        TextView textView = findViewById(R.id.text_quality_toolbar);
        textView.setText(episode);

        backButton = findViewById(R.id.back_quality);

        progressBar = findViewById(R.id.progressBar_video);
        TextView not = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        // Hidden at start so the retry area appears only when showRetryButton runs.
        checkLayout.setVisibility(View.GONE);

        MyApplication app = (MyApplication) getApplication();
        AppConfig config = app.config;
        // With a stored config the ad ids are copied synchronously. Otherwise ConfigLoader reports
        // to ServerCallback later, so on that path the checks below still see null ids and create
        // no ad object here.
        if (config != null) {
            adUnitId = config.adUnitId;
            applovinId = config.applovinId;
            interstitialId = config.interstitialId;
            adMode = config.adMode;

            // onCreate already runs on the UI thread, so runOnUiThread runs this code-0 task
            // immediately, not later.
            runOnUiThread(new UiRunnable(this, 0));

        }else {
            ConfigLoader loader = new ConfigLoader();
            loader.load(new ServerCallback(this));
        }

        // These checks depend on the ids copied above, which is why they come after the config
        // branch.
        if (applovinId != null && applovinId.contains("applovin")){
            applovinAd = new AppLovinAd(Server_Activity_CM.this, interstitialId);
        }
        if (adUnitId != null && adUnitId.contains("unity")){
            unityAd = new UnityAd(Server_Activity_CM.this);
        }

        backButton.setOnClickListener(new ClickListener(this, ZERO_CODE));

        
        // getActiveNetworkInfo returns null when no network is active, and the whole layout is
        // then replaced by no_internet. Any exception, such as a missing network-state permission,
        // is only logged and leaves the server layout showing.
        try {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();

            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected){
                setContentView(R.layout.no_internet);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * The two requests for the same URL are independent and share handler code 8; nothing here
     * orders them or waits, so their results may arrive in either order.
     */
    public static void fetchServerList(Server_Activity_CM a, String u) {
        HttpRequester httpRequester = new HttpRequester(7);
        httpRequester.fetchServerList(u, new ResponseHandler(a, u, 8));

        ServerLoader serverLoader = new ServerLoader(6);
        serverLoader.fetchServerList(u, new ListHandler(a, u, 8));
    }

    public static void fetchQualityList(Server_Activity_CM a, String u) {
        RequestTask interceptorTask = new RequestTask(a,9, new ListHandler(a, u, 6));
        // Passes the activity's sourceUrl alongside u.
        interceptorTask.fetchQualityList(u, a.sourceUrl);

        HttpRequester httpRequester = new HttpRequester(6);
        httpRequester.fetchQualityList(u, a.sourceUrl, new ClickHandler(a, u, 7));

    }

    public static void fetchVideoSources(Server_Activity_CM a, String u) {
        HttpRequester httpRequester = new HttpRequester(16);
        httpRequester.fetchVideoSources(u, new ErrorHandler(a, u, 6));

        // ParseTask gets the URL twice, as both its first and second argument.
        ParseTask parseTask = new ParseTask(a, new ResponseHandler(a, u, 6), 14);
        parseTask.fetchVideoSources(u, u);

    }

    public static void fetchDownloadLinks(Server_Activity_CM a, String u) {
        FetchTask fetchTask = new FetchTask(a, 4, new ListHandler(a, u, 5));
        fetchTask.fetchDownloadLinks(u, u);

        HttpRequester httpRequester = new HttpRequester(0);
        httpRequester.fetchDownloadLinks(u, new ClickHandler(a, u, 6));

    }

    public static void fetchMirrorList(Server_Activity_CM a, String u) {
        HttpRequester httpRequester = new HttpRequester(14);
        httpRequester.fetchMirrorList(u, new ResultHandler(a, u, 5));

        RequestTask interceptorTask = new RequestTask(a,14, new ErrorHandler(a, u, 5));
        interceptorTask.fetchMirrorList(u, u);

    }

    /**
     * The progress bar is shown and the list emptied before the request, because enqueue returns
     * at once and StatusCallback with code 0 receives the response later.
     */
    public static void loadServerConfig(Server_Activity_CM a) {
        a.progressBar.setVisibility(View.VISIBLE);
        a.dnsLayout.setVisibility(View.GONE);
        a.items.clear();
        HttpClient2 httpClient = new HttpClient2();
        // The fixed JSON address goes through HttpRequests.buildUrl before the call is created.
        String url = HttpRequests.buildUrl("https://www.streamapp.example/app/uploads/server_web_up_pro.json");
        HttpRequests.newCall(url, httpClient).enqueue(new StatusCallback(a, 0));
    }

    public static void fetchEpisodeLinks(Server_Activity_CM a, String u) {
        ServerLoader serverLoader = new ServerLoader(15);
        serverLoader.fetchEpisodeLinks(u, new ResponseHandler(a, u, 3));

    }

    public static void fetchStreamUrls(Server_Activity_CM a, String u) {
        ServerLoader serverLoader = new ServerLoader(7);
        serverLoader.fetchStreamUrls(u, new ResultHandler(a, u, 3));

        LoadTask loadTask = new LoadTask(a,10, new ErrorHandler(a, u, 3));
        loadTask.fetchStreamUrls(u, u);

    }

    public static void fetchSubtitles(Server_Activity_CM a, String u) {
        HttpRequester httpRequester = new HttpRequester(9);
        httpRequester.fetchSubtitles(u, new ListHandler(a, u, 2));

        m3_2 networkRetryTask = new m3_2(a, 11, new ClickHandler(a, u, 3));
        networkRetryTask.q(u, u);

    }

    public static void fetchPlaylist(Server_Activity_CM a, String u) {
        ServerLoader serverLoader = new ServerLoader(a);
        serverLoader.fetchPlaylist(u, new ResponseHandler(a, u, 2));

    }

    public static void resolveHostAndFetch(Server_Activity_CM a, String u) {
        // The handler receives the host, not the full URL, and extractHost returns null for input
        // without a scheme, such as "host.example/v".
        String host = a.extractHost(u);
        UrlHelper.load(u, new ErrorHandler(a, host, 2));
    }

    public static void scheduleRetry(Server_Activity_CM a, String u) {
        Handler h = new Handler(Looper.getMainLooper());
        // Runs on the main looper after 2000 ms; the posted action holds the activity until it
        // fires, even if the screen has closed.
        h.postDelayed(new a4.DelayedAction(a, u, 25), 2000);
    }

    public static void fetchPage(Server_Activity_CM a, String u) {
        RequestTask interceptorTask = new RequestTask(a);
        // DismissHandler is built from the activity alone, so this request's callback gets no URL
        // or code.
        interceptorTask.fetchPage(u, new DismissHandler(a));

    }

    public static void fetchHtml(Server_Activity_CM a, String u) {
        HttpRequester httpRequester = new HttpRequester(3);
        httpRequester.fetchHtml(u, new ResultHandler(a, u, 2));

    }

    public static void fetchJson(Server_Activity_CM a, String u) {
        ServerLoader serverLoader = new ServerLoader(17);
        serverLoader.fetchJson(u, new ClickHandler(a, u, 2));

    }

    public static void fetchFromMirror(Server_Activity_CM a, String u) {
        LoadTask loadTask = new LoadTask(a,6, new ResponseHandler(a, u, 1));
        loadTask.fetchFromMirror(u, u);

        ServerLoader serverLoader = new ServerLoader(4);
        serverLoader.fetchFromMirror(u, new ListHandler(a, u, 1));

    }

    public static void resolveAndFetch(Server_Activity_CM a, String u) {
        String host = a.extractHost(u);
        ServerLoader serverLoader = new ServerLoader(5);
        serverLoader.resolveAndFetch(u, new ErrorHandler(a, host, 1));

    }

    public static void fetchStreamSources(Server_Activity_CM a, String u) {
        HttpRequester httpRequester = new HttpRequester(4);
        httpRequester.fetchStreamSources(u, new ClickHandler(a, u, 1));

        m3_2 networkRetryTask = new m3_2(a, 11, new ResultHandler(a, u, 1));
        networkRetryTask.q(u, u);

    }

    public static void fetchWithUserAgent(Server_Activity_CM a, String u) {
        LoadTask loadTask = new LoadTask(a,5, new ResponseHandler(a, u, 0));
        HttpRequest req1 = new HttpRequest(u);
        // Only the first request carries this desktop Chrome user agent; req2 below is sent with
        // the client's default headers.
        req1.userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";
        new HttpClient(req1).execute(new FetchTask(loadTask, u, 5));

        ServerLoader serverLoader = new ServerLoader(1);
        ListHandler handler = new ListHandler(a, u, 0);
        HttpRequest req2 = new HttpRequest(u);
        // Both requests go through task wrappers built with 5, one around LoadTask and one around
        // ServerLoader.
        new HttpClient(req2).execute(new RequestTask(serverLoader, handler, 5));

    }

    public static void fetchWithReferer(Server_Activity_CM a, String u) {
        m3_2 networkRetryTask = new m3_2(a, 4, new ResultHandler(a, u, 0));
        networkRetryTask.s(u, u);

        ServerLoader serverLoader = new ServerLoader(0);
        ErrorHandler handler = new ErrorHandler(a, u, 0);
        // The same u serves as both the target and the value of the Referer header argument.
        HttpRequest req = iw.o(u, "Referer", u);
        new HttpClient(req).execute(new ResultTask(18, serverLoader, u, handler));

    }

    public static void fetchIframe(Server_Activity_CM a, String u) {
        LoadTask loadTask = new LoadTask(a,12, new ClickHandler(a, u, 0));
        loadTask.fetchIframe(u, u);

    }

    public static void fetchVideoPage(Server_Activity_CM a, String u) {
        ParseTask parseTask = new ParseTask(a, new DismissHandler(a), 9);
        parseTask.fetchVideoPage(u, u);

    }

    public static void delayedRetry(Server_Activity_CM a, String u) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Same delayed pattern as scheduleRetry but with 1500 ms and DelayedTask with code 21.
        handler.postDelayed(new DelayedTask(a, 21, u), 1500);
    }

    public static void setupWebView(Server_Activity_CM a, String u) {
        // The WebView is not added to any layout here, so the page loads off screen; each call
        // replaces the stored reference.
        a.webView = new WebView(a);
        WebClient webViewClient = new WebClient(a, a);
        // One WebClient serves as the page client and sits inside the download handler, so page
        // events and downloads reach the same object.
        a.webDownloadListener = new DownloadHandler(webViewClient, 1);

        a.webView.setWebViewClient(webViewClient);
        a.webView.setDownloadListener(a.webDownloadListener);

        WebSettings settings = a.webView.getSettings();
        // JavaScript and DOM storage are switched on before loadUrl so that they apply to the
        // first page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        a.webView.loadUrl(u);
    }

    public static void fetchApiResponse(Server_Activity_CM a, String u) {
        // The result goes to ServerCallback, the same callback type used for the config load in
        // onCreate and in loadEmbedPage.
        LoadTask loadTask = new LoadTask(a,11, new ServerCallback(a));
        loadTask.fetchApiResponse(u);

    }

    public static void fetchAndParse(Server_Activity_CM a, String u) {
        m3_2 networkRetryTask = new m3_2(a, 7, new ResponseHandler(a, u, 11));
        networkRetryTask.p(u, u);

        FetchTask fetchTask = new FetchTask(a, 7, new ListHandler(a, u, 11));
        fetchTask.fetchAndParse(u, u);

    }

    public static void fetchSources(Server_Activity_CM a, String u) {
        LoadTask loadTask = new LoadTask(a,8, new ClickHandler(a, u, 12));
        loadTask.fetchSources(u, u);

        RequestTask interceptorTask = new RequestTask(a,16, new ResultHandler(a, u, 12));
        interceptorTask.fetchSources(u, u);

    }

    public static void resolveAndFetchLinks(Server_Activity_CM a, String u) {
        // Both handlers below get the reduced host, which may be null, while the requests
        // themselves use the full URL.
        String host = a.extractHost(u);
        HttpRequester httpRequester = new HttpRequester(5);
        httpRequester.fetchLinks(u, new ResultHandler(a, host, 8));

        ParseTask parseTask = new ParseTask(a, new ErrorHandler(a, host, 8), 6);
        parseTask.fetchLinks(u);

    }

    public static void fetchStreamMirror(Server_Activity_CM a, String u) {
        HttpRequester httpRequester = new HttpRequester(13);
        httpRequester.fetchStreamMirror(u, new ClickHandler(a, u, 10));

    }

    public static void showRetryButton(Server_Activity_CM a) {
        // Shows the retry area, empties the list, and binds the retry button to ClickListener with
        // code 1, unlike the back button's ZERO_CODE.
        a.checkLayout.setVisibility(View.VISIBLE);
        a.items.clear();
        a.retryButton.setOnClickListener(new ClickListener(a, 1));
    }

    public static void fetchAll(Server_Activity_CM a, String u) {
        ServerLoader serverLoader = new ServerLoader(9);
        // Unlike the other ServerLoader calls, fetchAll also receives the activity itself.
        serverLoader.fetchAll(a, u, new ResponseHandler(a, u, 9));

    }

    public static void fetchServerPage(Server_Activity_CM a, String u) {
        m3_2 networkRetryTask = new m3_2(a, 12, new ResponseHandler(a, u, 7));
        // The two requests share handler code 7 but use different handler types, ResponseHandler
        // and ListHandler.
        networkRetryTask.r(u, u);

        HttpRequester httpRequester = new HttpRequester(11);
        httpRequester.fetchServerPage(u, new ListHandler(a, u, 7));

    }

    public static void fetchServerInfo(Server_Activity_CM a, String u) {
        LoadTask loadTask = new LoadTask(a,14, new ResultHandler(a, u, 7));
        loadTask.fetchServerInfo(u, u);

        ServerLoader serverLoader = new ServerLoader(14);
        serverLoader.fetchServerInfo(u, new ErrorHandler(a, u, 7));

    }

    // Returns scheme and host without a leading "www.", or null if either is missing
    public final String extractHost(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String authority = uri.getHost();
            if (authority != null && authority.startsWith("www.")) {
                authority = authority.substring(4);
            }

            // java.net.URI leaves the scheme null for relative input and the host null when the
            // authority is not a plain host name, so both cases yield null.
            if (scheme == null || authority == null) {
                return null;
            }

            return scheme + "://" + authority;

        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }


    // Rewrites the link to its https embed form before requesting it
    public final void loadEmbedPage(String u) {
        String adjustedUrl = u.startsWith("https") ? u : u.replace("http", "https");
        adjustedUrl = adjustedUrl.contains("m.") ? adjustedUrl.replace("m.", "") : adjustedUrl;
        adjustedUrl = adjustedUrl.contains("/video/") ? adjustedUrl.replace("/video/", "/videoembed/") : adjustedUrl;

        HttpRequest request = new HttpRequest(adjustedUrl);
        // The Referer sent is the original, unmodified u, not the rewritten address.
        request.addHeader("Referer", u);
        request.addHeader("User-agent", "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        request.addHeader("X-Inertia-Partial-Data", "streams");
        // Header name and value come from the refererValue and hostValue fields.
        request.addHeader(Server_Activity_CM.this.refererValue, Server_Activity_CM.this.hostValue);

        HttpClient client = new HttpClient(request);
        // The response goes to ServerCallback for this activity, the same callback type used by
        // onCreate's config load.
        client.execute(new ServerCallback(Server_Activity_CM.this));
    }


    /**
     * Its public void signature with a View parameter suits a layout onClick attribute. It
     * finishes directly, so none of the ad logic in onBackPressed runs.
     */
    public void back_info(View view) {
        finish();
    }


    public final void showContentOnUi() {
        // runOnUiThread posts to the main thread when called from a worker thread, so this can be
        // used from request callbacks; code 2 selects the task.
        runOnUiThread(new UiRunnable(this, 2));
    }
}
