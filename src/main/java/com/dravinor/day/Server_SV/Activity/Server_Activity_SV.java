/*
 * Turns the embed links for one episode, passed in through intent extras, into entries on a list
 * screen, and shows interstitial ads on back press based on a loaded config. The two routers,
 * routeBase64Embed and routeEmbedUrl, rewrite known host prefixes to configured hosts and remove
 * configured fragments. They then test the URL against an ordered chain of patterns and markers,
 * and the first match starts at most one loader. Each loader passes the URL to a request, task or
 * resolver object along with a callback bound to this activity, so results arrive later through
 * those callbacks rather than as return values. Found links collect in items, addFoundLink uses
 * seenUrls to skip repeats, and updateList moves the refresh onto the UI thread.
 */
package com.dravinor.day.Server_SV.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import config.HttpRequests;
import core.UnityAd;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import network.HttpRequester;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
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

import tasks.FetchTask;
import tasks.LoadTask;
import tasks.ParseTask;
import tasks.RequestTask;

import base.ServerBaseActivity;

import insets.InsetsHelper;

import callbacks.ClickListener;
import callbacks.DelayedLoader;
import callbacks.LoadCallback;
import callbacks.ParseCallback;
import callbacks.ResponseCallback;
import callbacks.ResultCallback;
import callbacks.RouteCallback;
import callbacks.StepCallback;
import callbacks.UiUpdater;
import callbacks.UrlCallback;

import delay.DelayTask;

import extractor.ExtractorHelper;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;

import loaders.ExtractTask;
import loaders.ServerLoader;

import model.VideoItem;

import display.WindowHelper;

import request.PageRequest;
import request.RequestSender;

import resolver.StreamResolver;

import timed.TimedTask;

import webview.WebClient;

/**
 * Holds both the routing configuration and the state of one screen. The static pattern strings are
 * shared by every instance of this class, while the instance strings, views, result list and ad
 * helpers belong to one screen. Routing reads both kinds.
 */
public class Server_Activity_SV extends ServerBaseActivity {
    /**
     * Each of these is placed into ".*(" + pattern + ").*" and tested with String.matches, so it
     * is a regular-expression fragment: a value such as a|b matches either text anywhere in the
     * URL, and a dot matches any character. A value that is still null becomes the text null, so
     * that branch then matches only URLs containing null. Two fields work differently:
     * blockedParts is a pipe-separated list removed literally, and capturePattern is tested with
     * contains.
     */
    public static String extraHostPattern, extraHostUrl, directPlayPattern, delayedPlayPattern, fastPattern,
            requestPattern, userAgentPattern, videoEmbedPattern, cdnPattern, proxyPattern, mirrorHostPattern,
            blockedParts, streamHostPattern, retryPattern, reserveHostPattern, sourcePattern, streamUrlPattern,
            playlistPattern, manifestPattern, webViewPattern, capturePattern, fallbackPattern, postPattern;
    public ImageView backButton,retryImage;
    /**
     * These fields have mixed roles. Many ...Pattern fields are regex fragments for the routers.
     * The ...Marker fields other than mirrorMarker, plus pagePattern, are plain substrings tested
     * with contains. The ...Host fields are search keys and targets in the host rewrite chain, and
     * the last five hold the intent extras read in onCreate. A null marker or host value makes
     * contains or replace throw NullPointerException inside a router, and that router's catch
     * block absorbs it.
     */
    public String loadAndParsePattern,delayedMarker,downloadPattern,extractPattern,fromHostPattern,pagePattern,
            embedSitePattern,directMarker,headersPattern,resolverPattern,vidmolyMarker,genericPattern,sendvidMarker,
            cacheMarker,httpPattern,cacheLoadPattern,baseUrlMarker,glideMarker,embedPagePattern,simplePattern,
            playerPattern,streamtapeAltHost,okAltHost,uqloadAltHost,doodAltHost,oldHostA,oldHostB,filelionsAltHost,
            streamwishAltHost,okHost,doodHost,uqloadHost,streamtapeHost,streamwishHost,filelionsHost,newHostA,
            newHostB,sharedHost,mp4uploadHost,voeHost,fallbackUrl,filePattern,alternatePattern,titlePattern,
            mediaPattern,urlPattern,delayPattern,smartPattern,fromUrlPattern,jsonHostPattern,mirrorMarker,loadPattern,
            oldVidloHost,newVidloHost,jsonListPattern,headerPattern,extractorPattern,refererPattern,customHeaderName,
            customHeaderValue,timeoutPattern,episodes,animeName,detailUrl,idPage,translateType;
    /**
     * Result list for the screen. addFoundLink appends to it, and showRetry and loadServerList
     * empty it. The reference is final, so clearing and adding change this one list instead of
     * replacing it.
     */
    public final ArrayList<VideoItem> items = new ArrayList<>();
    public RecyclerView videoList;
    public LottieAnimationView progressView;
    public TextView retryText;
    public Button retryButton,dnsButton;
    public LinearLayout checkLayout,dnsLayout;
    /**
     * Links already accepted by addFoundLink. HashSet.add returns false for a repeat, and that is
     * what blocks a duplicate entry. Nothing in this class clears the set, so after showRetry or
     * loadServerList empties items, a link seen earlier is still refused.
     */
    public final HashSet<String> seenUrls = new HashSet<>();
    /**
     * Ad wrappers. onCreate creates one only when primaryAd or secondaryAd names it; otherwise it
     * stays null.
     */
    public UnityAd unityHelper;
    public AppLovinAd appLovinHelper;
    /**
     * Copied from AppConfig by applyConfig. authToken becomes the Authorization header in
     * fetchWithAuth; this class only stores the other two tokens.
     */
    public String primaryAd,secondaryAd,appLovinKey,
            adMode,authToken,secondaryToken,thirdToken;

    /**
     * This and each other run* helper make a single call to the matching instance loader with the
     * URL unchanged, giving callback objects a static entry point.
     */
    public static void runLoadAndParse(Server_Activity_SV activity, String url) {
        activity.loadAndParse(url);
    }

    public static void runLoadDownload(Server_Activity_SV activity, String url) {
        activity.loadDownload(url);
    }

    public static void runLoadFromHost(Server_Activity_SV activity, String url) {
        activity.loadFromHost(url);
    }

    /**
     * Puts the screen into its retry state: shows the check layout, drops the current results and
     * binds the retry button to ClickListener with code 1. This method does not call updateList,
     * so the list view is not told about the cleared data from here.
     */
    public static void showRetry(Server_Activity_SV activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.items.clear();
        activity.retryButton.setOnClickListener(new ClickListener(activity, 1));
    }

    public static void runLoadPage(Server_Activity_SV activity, String url) {
        activity.loadPage(url);
    }

    public static void runLoadEmbedSite(Server_Activity_SV activity, String url) {
        activity.loadEmbedSite(url);
    }

    public static void runLoadDirect(Server_Activity_SV activity, String url) {
        activity.loadDirect(url);
    }

    public static void runLoadWithHeaders(Server_Activity_SV activity, String url) {
        activity.loadWithHeaders(url);
    }

    public static void runLoadVidmoly(Server_Activity_SV activity, String url) {
        activity.loadVidmoly(url);
    }

    public static void runLoadMedia(Server_Activity_SV activity, String url) {
        activity.loadMedia(url);
    }

    public static void runLoadFromCache(Server_Activity_SV activity, String url) {
        activity.loadFromCache(url);
    }

    public static void runLoadHttpMedia(Server_Activity_SV activity, String url) {
        activity.loadHttpMedia(url);
    }

    public static void runLoadWithCache(Server_Activity_SV activity, String url) {
        activity.loadWithCache(url);
    }

    public static void runLoadWithBaseUrl(Server_Activity_SV activity, String url) {
        activity.loadWithBaseUrl(url);
    }

    public static void runLoadEmbedPage(Server_Activity_SV activity, String url) {
        activity.loadEmbedPage(url);
    }

    public static void runLoadSimpleHost(Server_Activity_SV activity, String url) {
        activity.loadSimpleHost(url);
    }

    public static void runLoadPlayerEmbed(Server_Activity_SV activity, String url) {
        activity.loadPlayerEmbed(url);
    }

    public static void runLoadFileHost(Server_Activity_SV activity, String url) {
        activity.loadFileHost(url);
    }

    public static void runLoadAlternate(Server_Activity_SV activity, String url) {
        activity.loadAlternate(url);
    }

    public static void runLoadByTitle(Server_Activity_SV activity, String url) {
        activity.loadByTitle(url);
    }

    /**
     * Starts a fresh fetch of the server list. It shows the progress animation, hides the DNS
     * layout and empties items first, so old entries are gone before new ones arrive. The call is
     * enqueued, so it runs off the calling thread and its outcome reaches ResponseCallback with
     * code 4 later. A new OkHttpClient is built for each call.
     */
    public static void loadServerList(Server_Activity_SV activity) {
        activity.progressView.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.items.clear();
        OkHttpClient client = new OkHttpClient();
        HttpRequests.buildCall(HttpRequests.newRequest("https://www.streamhub.example/files/server_web_sr_pro.json"), client)
                .enqueue(new ResponseCallback(activity, 4));
    }

    public static void runLoadWithDelay(Server_Activity_SV activity, String url) {
        activity.loadWithDelay(url);
    }

    public static void runLoadSmartHost(Server_Activity_SV activity, String url) {
        activity.loadSmartHost(url);
    }

    public static void runLoadFromUrl(Server_Activity_SV activity, String url) {
        activity.loadFromUrl(url);
    }

    public static void runLoadJsonHost(Server_Activity_SV activity, String url) {
        activity.loadJsonHost(url);
    }

    public static void runLoadJsonList(Server_Activity_SV activity, String url) {
        activity.loadJsonList(url);
    }

    public static void runLoadWithHeader(Server_Activity_SV activity, String url) {
        activity.loadWithHeader(url);
    }

    public static void runLoadWithTimeout(Server_Activity_SV activity, String url) {
        activity.loadWithTimeout(url);
    }

    public static void runLoadMirror(Server_Activity_SV activity, String url) {
        activity.loadMirror(url);
    }

    public static void runOpenInWebView(Server_Activity_SV activity, String url) {
        activity.openInWebView(url);
    }

    /**
     * Sends an asynchronous GET to url with authToken as the Authorization header, and
     * ResponseCallback with code 2 receives the result. header replaces any earlier value with the
     * same name rather than adding a second one.
     */
    public static void fetchWithAuth(Server_Activity_SV activity, String url) {
        OkHttpClient.Builder settings = new OkHttpClient.Builder();
        OkHttpClient client2 = settings.build();
        Request.Builder builder = new Request.Builder().url(url);
        builder.header("Authorization", activity.authToken);
        client2.newCall(builder.build()).enqueue(new ResponseCallback(activity, 2));
    }

    /**
     * Accepts a link only when it contains capturePattern as plain text and has not been accepted
     * before. Because && short-circuits, seenUrls.add runs only for matching links, so a
     * non-matching link is never recorded and can still match later. The link fills the first and
     * last VideoItem arguments, together with this screen's episode, name and detail URL;
     * updateList then schedules the redraw.
     */
    public static void addFoundLink(Server_Activity_SV activity, String link) {
        if (link.contains(capturePattern) && activity.seenUrls.add(link)) {
            Log.d("WebViewDebug", "تم التقاط الرابط: ".concat(link));
            VideoItem item = new VideoItem(link, "سيرفر : ST", activity.episodes, activity.animeName, activity.detailUrl, link);
            activity.items.add(item);
            activity.updateList();
        }
    }

    /**
     * Passes url to a RequestTask built with code 12; its StepCallback with code 8 holds the same
     * url.
     */
    public static void checkLink(Server_Activity_SV activity, String url) {
        new RequestTask(activity, 12, new StepCallback(activity, url, 8)).check(url);
    }

    public static void runPostDelayedLoad500(Server_Activity_SV activity, String url) {
        activity.postDelayedLoad500(url);
    }

    public static void runPostDelayedLoad2000(Server_Activity_SV activity, String url) {
        activity.postDelayedLoad2000(url);
    }

    public static void runPostDelayedLoad(Server_Activity_SV activity, String url) {
        activity.postDelayedLoad(url);
    }

    public static void runLoadWithUserAgent(Server_Activity_SV activity, String url) {
        activity.loadWithUserAgent(url);
    }

    public static void runLoadStreamHost(Server_Activity_SV activity, String url) {
        activity.loadStreamHost(url);
    }

    public static void runLoadWithRetry(Server_Activity_SV activity, String url) {
        activity.loadWithRetry(url);
    }

    /**
     * Binds the layout and views, reads the episode data from the intent, applies or requests the
     * config, creates the ad helpers, and checks connectivity last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // Edge-to-edge drawing and the inset handling with value 25 apply only on API level 35 and
        // above; older devices keep the default window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            InsetsHelper.applyInsets(25, findViewById(android.R.id.content));
        }
        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // getStringExtra returns null for a missing extra, so each of these fields can be null
        // when the caller did not supply it.
        episodes = getIntent().getStringExtra("eps");
        animeName = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        idPage = getIntent().getStringExtra("idPage");
        translateType = getIntent().getStringExtra("translateType");
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(episodes);
        backButton = findViewById(R.id.back_quality);
        progressView = findViewById(R.id.progressBar_video);
        TextView notFoundText = findViewById(R.id.text_not);
        videoList = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        checkLayout.setVisibility(LinearLayout.GONE);
        // With a cached config the fields are filled right away. Otherwise ConfigLoader fetches
        // the config and ResponseCallback with code 1 handles the reply. In that second path,
        // primaryAd and secondaryAd are still null when the ad checks below run unless the
        // callback has already finished, so no ad helper is created there.
        AppConfig config = ((MyApplication) getApplication()).config;
        if (config != null) {
            applyConfig(config);
        } else {
            new ConfigLoader().load(new ResponseCallback(this, 1));
        }
        // contains is case-sensitive, so the config value must name the ad source in lower case
        // for the helper to be created.
        if (secondaryAd != null && secondaryAd.contains("applovin")) {
            appLovinHelper = new AppLovinAd(this, appLovinKey);
        }
        if (primaryAd != null && primaryAd.contains("unity")) {
            unityHelper = new UnityAd(this);
        }
        backButton.setOnClickListener(new ClickListener(this, 0));
        // This check runs last, after every view reference has been taken. setContentView replaces
        // the whole layout, so those references then point at views that are no longer shown. Any
        // exception here is only printed, and the normal layout stays.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the ad and token settings out of the config, then posts UiUpdater code 2.
     * runOnUiThread runs it immediately when already on the UI thread and queues it otherwise, so
     * the config callback can call this from any thread.
     */
    public final void applyConfig(AppConfig config) {
        primaryAd = config.primaryAd;
        secondaryAd = config.secondaryAd;
        appLovinKey = config.appLovinKey;
        adMode = config.adMode;
        authToken = config.authToken;
        secondaryToken = config.secondaryToken;
        thirdToken = config.thirdToken;
        runOnUiThread(new UiUpdater(this, 2));
    }

    /**
     * Moves the list refresh (UiUpdater code 4) onto the UI thread, so callers on any thread can
     * request it.
     */
    public final void updateList() {
        runOnUiThread(new UiUpdater(this, 4));
    }

    /**
     * Closes the screen directly with finish, which skips the ad logic in onBackPressed.
     */
    public void back_info(View view) {
        finish();
    }

    public final String getPathAndQuery(String fullUrl) {
        try {
            URL url = new URL(fullUrl);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = "";
            }
            return query != null ? path + "?" + query : path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return fullUrl;
        }
    }

    public final String extractBaseUrl(String fullUrl) {
        try {
            URI uri = new URI(fullUrl);
            String scheme = uri.getScheme(); // مثل "https"
            String host = uri.getHost();

            if (scheme != null && host != null) {
                if (host.startsWith("www.")) {
                    host = host.substring(4);
                }
                return scheme + "://" + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onBackPressed() {
        // When adMode contains "1", the primary ad is tried first. When it contains "2", the
        // secondary ad is tried first. If it contains both, "1" wins. The screen closes when
        // neither ad is ready, or at once when adMode is null or holds neither digit.
        if (adMode != null && adMode.contains("1")) {
            // UnityAd.loaded is read through the class, so it is one flag shared across instances,
            // not one per screen. Showing an ad does not call super, so that back press does not
            // close the screen.
            if (primaryAd != null && primaryAd.contains("unity") && UnityAd.loaded) {
                unityHelper.showInterstitial();
            } else if (secondaryAd != null && secondaryAd.contains("applovin") && appLovinHelper.isReady()) {
                appLovinHelper.showAd();
            } else {
                super.onBackPressed();
            }
        } else if (adMode != null && adMode.contains("2")) {
            if (secondaryAd != null && secondaryAd.contains("applovin") && appLovinHelper.isReady()) {
                appLovinHelper.showAd();
            } else if (primaryAd != null && primaryAd.contains("unity") && UnityAd.loaded) {
                unityHelper.showInterstitial();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The three postDelayed helpers differ only in the DelayedLoader code and the delay: codes 3
     * and 2 wait 500 ms, and code 1 waits 2000 ms. Each posts to the main looper, so the loader
     * runs on the UI thread whatever thread the caller is on.
     */
    public final void postDelayedLoad(String url) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedLoader(this, url, 3), 500);
    }

    public final void postDelayedLoad500(String url) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedLoader(this, url, 2), 500);
    }

    public final void postDelayedLoad2000(String url) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedLoader(this, url, 1), 2000);
    }

    /**
     * Decodes a Base64 embed link, normalises it and starts one loader for it. Base64.DEFAULT
     * expects the standard alphabet and ignores line breaks. Text that is not valid Base64 throws
     * IllegalArgumentException, which the catch block prints, so nothing is loaded or scheduled
     * for it.
     */
    public final void routeBase64Embed(String embed) {
        try {
            byte[] data = Base64.decode(embed, Base64.DEFAULT);
            embed = new String(data, StandardCharsets.UTF_8);
            // Rewrites known host prefixes to the configured host fields by plain substring
            // replacement, in order, so the order matters. A longer prefix must come before a
            // shorter one it contains, which is why each .com form comes before its .co form;
            // otherwise .com would become the new host followed by m. A null host field makes
            // replace throw NullPointerException and ends routing in the catch block. The last
            // step merges a doubled embed- into one.
            String embedUrl = embed
                    .replace("https://dooood.com", doodHost)
                    .replace("https://dood.cx", doodHost)
                    .replace("https://dood.wf", doodHost)
                    .replace("https://dood.sh", doodHost)
                    .replace("https://dood.watch", doodHost)
                    .replace("https://dood.pm", doodHost)
                    .replace("https://dood.to", doodHost)
                    .replace("https://dood.so", doodHost)
                    .replace("https://dood.ws", doodHost)
                    .replace("https://dood.yt", doodHost)
                    .replace("https://dood.la", doodHost)
                    .replace("https://doodstream.com", doodHost)
                    .replace("https://dood.re", doodHost)
                    .replace("https://doods.pro", doodHost)
                    .replace("https://ds2play.com", doodHost)
                    .replace("https://www.doods.pro", doodHost)
                    .replace("https://d0o0d.com", doodHost)
                    .replace(doodAltHost, doodHost)
                    .replace("https://www.4shared.com/web/embed/file/", sharedHost + "/video/")
                    .replace("https://4shared.com/web/embed/file/", sharedHost + "/video/")
                    .replace("https://ok.ru", okHost)
                    .replace("https://www.ok.ru", okHost)
                    .replace(okAltHost, okHost)
                    .replace("https://uqload.io", uqloadHost)
                    .replace("https://uqload.com", uqloadHost)
                    .replace("https://uqload.co", uqloadHost)
                    .replace("https://uqload.org", uqloadHost)
                    .replace("https://www.uqload.io", uqloadHost)
                    .replace("https://www.uqload.com", uqloadHost)
                    .replace("https://www.uqload.co", uqloadHost)
                    .replace("https://www.uqload.org", uqloadHost)
                    .replace(uqloadAltHost, uqloadHost)
                    .replace("https://www.mp4upload.com", mp4uploadHost)
                    .replace("https://mp4upload.com", mp4uploadHost)
                    .replace("https://stape.fun", streamtapeHost)
                    .replace("https://scloud.online", streamtapeHost)
                    .replace("https://streamtape.com", streamtapeHost)
                    .replace("https://tapeblocker.com", streamtapeHost)
                    .replace("https://streamtape.cc", streamtapeHost)
                    .replace("https://streamtape.to", streamtapeHost)
                    .replace(streamtapeAltHost, streamtapeHost)
                    .replace("https://voe.sx", voeHost)
                    .replace("https://valeronevijao.com", voeHost)
                    .replace("https://www.voe.sx", voeHost)
                    .replace("https://wishfast.top", streamwishHost)
                    .replace("https://streamwish.top", streamwishHost)
                    .replace("https://streamwish.to", streamwishHost)
                    .replace("https://embedwish.com", streamwishHost)
                    .replace("https://animetitans.xyz", streamwishHost)
                    .replace("https://streamwish.site", streamwishHost)
                    .replace(streamwishAltHost, streamwishHost)
                    .replace("https://zidlions.online", filelionsHost)
                    .replace("https://filelions.online", filelionsHost)
                    .replace("https://filelions.to", filelionsHost)
                    .replace("https://anime7u.com", filelionsHost)
                    .replace(filelionsAltHost, filelionsHost)
                    .replace(oldHostA, newHostA)
                    .replace(oldHostB, newHostB)
                    .replace("https://www.vidlo.us", newVidloHost)
                    .replace(oldVidloHost, newVidloHost)
                    .replace("embed-embed-", "embed-")
                  ;
            if (blockedParts != null && !blockedParts.trim().isEmpty()) {
                String[] parts = blockedParts.split("\\|");
                for (String part : parts) {
                    if (part != null && !part.isEmpty()) {
                        embedUrl = embedUrl.replace(part, "");
                    }
                }
            }
            System.out.println("Decoded Embed: " + embedUrl);
            // Branches are tried top to bottom and only the first match runs, so moving a branch
            // changes which loader wins for a URL that matches several patterns. matches must
            // cover the whole string, and a dot does not match line terminators. So a decoded link
            // that still ends in a newline fails every regex branch and can only reach the
            // contains branches.
            if (embedUrl.matches(".*(" + directPlayPattern+").*")) {
                postDelayedLoad500(embedUrl);
            } else if (embedUrl.matches(".*(" + delayedPlayPattern+").*")) {
                postDelayedLoad2000(embedUrl);
            } else if (embedUrl.matches(".*(" + postPattern+").*")) {
                postDelayedLoad(embedUrl);
            } else if (embedUrl.matches(".*(" + fastPattern+").*")) {
                // The LoadTask is built with code 11 and replies to a RouteCallback that holds
                // this activity.
                new LoadTask(this,11,new RouteCallback(this)).loadFast(embedUrl);
            } else if (embedUrl.matches(".*(" + requestPattern+").*")) {
                new RequestTask(this).request(embedUrl,new ResponseCallback(this,0));
            }else if (embedUrl.matches(".*(" + userAgentPattern+").*")) {
                loadWithUserAgent(embedUrl);
            }else if (embedUrl.matches(".*(" + streamHostPattern+").*")) {
                loadStreamHost(embedUrl);
            } else if (embedUrl.matches(".*(" + retryPattern+").*")) {
                loadWithRetry(embedUrl);
            } else if (embedUrl.matches(".*(" + videoEmbedPattern+").*")) {
                loadVideoEmbed(embedUrl);
            }  else if (embedUrl.matches(".*(" + loadAndParsePattern+").*")) {
                loadAndParse(embedUrl);
            }else if (embedUrl.matches(".*(" + downloadPattern+").*")) {
                loadDownload(embedUrl);
            }else if (embedUrl.matches(".*(" + fromHostPattern+").*")) {
                loadFromHost(embedUrl);
            }else if (embedUrl.matches(".*(" + extractPattern+").*")) {
              // extractEmbed receives the URL twice, and ParseCallback with code 8 holds it as
              // well.
              new ExtractTask(this,new ParseCallback(this,embedUrl,8))
                        .extractEmbed(embedUrl,embedUrl);
            }else if (embedUrl.contains(pagePattern)) {
                loadPage(embedUrl);
            }else if (embedUrl.matches(".*(" + embedSitePattern+").*")) {
                if (embedUrl.contains("embed")) {
                    loadEmbedSite(embedUrl);
                } else {
                    Uri uri = Uri.parse(embedUrl);
                    String segment = uri.getLastPathSegment();
                    Uri.Builder builder = uri.buildUpon();
                    builder.path("/embed-" + segment);
                    Uri convertedUri = builder.build();
                    String convertedUrl = convertedUri.toString();
                    Log.d("convertedUrl", convertedUrl);
                    loadEmbedSite(convertedUrl);
                }
            }else if (embedUrl.contains(delayedMarker)) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedLoader(this,embedUrl,0), 1000);
            }else if (embedUrl.contains(directMarker)) {
                loadDirect(embedUrl);
            } else if (embedUrl.matches(".*(" + headersPattern+").*")) {
                loadWithHeaders(embedUrl);
            }else if (embedUrl.matches(".*(" + resolverPattern+").*")) {
                StreamResolver.resolve(embedUrl,new RouteCallback(this));
            }  else if (embedUrl.contains(vidmolyMarker)) {
                if (embedUrl.contains("https") || embedUrl.contains("http")) {
                    System.out.println("Notvidmoly: " + embedUrl);
                    loadVidmoly(embedUrl);
                } else {
                    embedUrl = "https:" + embedUrl;
                    System.out.println("https: vidmoly: " + embedUrl);
                    loadVidmoly(embedUrl);
                }
            } else if (embedUrl.matches(".*(" + genericPattern+").*")) {
                // ServerLoader code 2 resolves the link, and UrlCallback code 7 keeps the original
                // link.
                new ServerLoader(2).resolveGeneric(embedUrl,new UrlCallback(this,embedUrl,7));
            } else if (embedUrl.contains(sendvidMarker)) {
                embedUrl = embedUrl.replace("/embed", "");
                if (embedUrl.contains("https") || embedUrl.contains("http")) {
                    System.out.println("NotSendvid: " + embedUrl);
                    loadMedia(embedUrl);
                } else {
                    embedUrl = "https:" + embedUrl;
                    System.out.println("https: Sendvid: " + embedUrl);
                    loadMedia(embedUrl);
                }
            } else if (embedUrl.contains(cacheMarker)) {
                loadFromCache(embedUrl);
            } else if (embedUrl.matches(".*(" + httpPattern+").*")) {
                loadHttpMedia(embedUrl);
            } else if (embedUrl.matches(".*(" + cacheLoadPattern+").*")) {
                loadWithCache(embedUrl);
            } else if (embedUrl.contains(baseUrlMarker)) {
                loadWithBaseUrl(embedUrl);
            } else if (embedUrl.contains(glideMarker)) {
                // The callback gets the scheme and host from extractBaseUrl, which can be null,
                // while the call itself gets the full link.
                String baseUrl = extractBaseUrl(embedUrl);
                com.bumptech.glide.e_2.y(embedUrl, new ResultCallback(this,baseUrl,5));
            }else if (embedUrl.matches(".*(" + embedPagePattern+").*")) {
                loadEmbedPage(embedUrl);
            }else if (embedUrl.matches(".*(" + simplePattern+").*")) {
                loadSimpleHost(embedUrl);
            }else if (embedUrl.matches(".*(" + playerPattern+").*")) {
             loadPlayerEmbed(embedUrl);
            }else if (embedUrl.matches(".*(" + filePattern+").*")) {
              loadFileHost(embedUrl);
            }else if (embedUrl.matches(".*(" + alternatePattern+").*")) {
              loadAlternate(embedUrl);
            }else if (embedUrl.matches(".*(" + titlePattern+").*")) {
                loadByTitle(embedUrl);
            } else if (embedUrl.matches(".*(" + mediaPattern+").*")) {
                // This HttpRequester is built with code 0 and replies through ParseCallback code
                // 3; the next branch uses code 1 with UrlCallback code 3.
                new HttpRequester(0).fetchMedia(embedUrl,new ParseCallback(this,embedUrl,3));
            }  else if (embedUrl.matches(".*(" + urlPattern+").*")) {
                new HttpRequester(1).fetchUrl(embedUrl,new UrlCallback(this,embedUrl,3));
            }else if (embedUrl.matches(".*(" + delayPattern+").*")) {
                loadWithDelay(embedUrl);
            } else if (embedUrl.matches(".*(" + smartPattern+").*")) {
                loadSmartHost(embedUrl);
            } else if (embedUrl.matches(".*(" + fromUrlPattern+").*")) {
                loadFromUrl(embedUrl);
            } else if (embedUrl.matches(".*(" + jsonHostPattern+").*")) {
                loadJsonHost(embedUrl);
            } else if (embedUrl.matches(".*(" + loadPattern+").*")) {
               // HttpRequester code 2 fetches the link directly, and StepCallback code 1 holds it.
               new HttpRequester(2).fetchDirect(embedUrl,new StepCallback(this,embedUrl,1));
            } else if (embedUrl.matches(".*(" + jsonListPattern+").*")) {
              loadJsonList(embedUrl);
            }else if (embedUrl.matches(".*(" + headerPattern+").*")) {
                loadWithHeader(embedUrl);
            }else if (embedUrl.matches(".*(" + extractorPattern+").*")) {
                // ExtractorHelper is a static entry point; UrlCallback code 1 receives its result.
                ExtractorHelper.extract(embedUrl,new UrlCallback(this,embedUrl,1));
            }else if (embedUrl.matches(".*(" + refererPattern+").*")) {
                loadWithReferer(embedUrl);
            }else if (embedUrl.matches(".*(" + timeoutPattern+").*")) {
                loadWithTimeout(embedUrl);
            }else if (embedUrl.matches(".*(" + mirrorMarker+").*")) {
                loadMirror(embedUrl);
            }else if (embedUrl.matches(".*(" + webViewPattern+").*")) {
                openInWebView(embedUrl);
            }
            // Ten seconds after any dispatch, matched or not, UiUpdater code 1 runs on the main
            // thread; routeEmbedUrl posts code 0 instead. This step is skipped when an exception
            // ends the try block earlier.
            new Handler(Looper.getMainLooper()).postDelayed(new UiUpdater(this, 1), 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadVideoEmbed(String embedUrl) {
        String url = embedUrl;
        if (!url.startsWith("https")){
            url = embedUrl.replace("http","https");
        }
        if (url.contains("m.")) {
            url = url.replace("m.","");
        }
        if(url.contains("/video/")){
            url = url.replace("/video/","/videoembed/");
        }
        PageRequest request = new PageRequest(url);
        new RequestSender(request).send(new LoadCallback(this,embedUrl,0));
    }

    /**
     * Starts two independent lookups for the same URL: HttpRequester code 7 with UrlCallback code
     * 5, and ServerLoader code 6 with ParseCallback code 5. Nothing here waits for or cancels
     * either one, so both callbacks may report back.
     */
    public final void loadEmbedPage(String url) {
        new HttpRequester(7).fetchEmbedPage(url,new UrlCallback(this,url,5));
        new ServerLoader(6).resolveEmbedPage(url,new ParseCallback(this,url,5));
    }

    /**
     * Applies the same rewrite as loadVideoEmbed, then sends the request with the unchanged
     * original link as Referer, a fixed mobile user agent, an X-Inertia-Partial-Data header set to
     * streams, and the configured custom header pair. RouteCallback receives the reply.
     */
    public final void loadWithReferer(String embedUrl) {
        String url = embedUrl;
        String referer = embedUrl;
        if (!url.startsWith("https")) {
            url = embedUrl.replace("http", "https");
        }
        if (url.contains("m.")) {
            url = url.replace("m.", "");
        }
        if (url.contains("/video/")) {
            url = url.replace("/video/", "/videoembed/");
        }
        PageRequest request = new PageRequest(url);
        request.addHeader("Referer", referer);
        request.addHeader("User-agent", "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        request.addHeader("X-Inertia-Partial-Data", "streams");
        request.addHeader(customHeaderName, customHeaderValue);
        new RequestSender(request).send(new RouteCallback(this));
    }

    /**
     * Same normalisation and dispatch as routeBase64Embed, but for a link that is already plain
     * text, so there is no Base64 step. The differences are DelayedLoader code 4 for
     * delayedMarker, a contains test for mirrorMarker, and UiUpdater code 0 for the ten-second
     * follow-up.
     */
    public final void routeEmbedUrl(String embed) {
        try {
            // Same prefix list and order as in routeBase64Embed. Changing only one of the two
            // lists makes the same link route differently depending on which entry point received
            // it.
            String embedUrl = embed
                    .replace("https://dooood.com", doodHost)
                    .replace("https://dood.cx", doodHost)
                    .replace("https://dood.wf", doodHost)
                    .replace("https://dood.sh", doodHost)
                    .replace("https://dood.watch", doodHost)
                    .replace("https://dood.pm", doodHost)
                    .replace("https://dood.to", doodHost)
                    .replace("https://dood.so", doodHost)
                    .replace("https://dood.ws", doodHost)
                    .replace("https://dood.yt", doodHost)
                    .replace("https://dood.la", doodHost)
                    .replace("https://doodstream.com", doodHost)
                    .replace("https://dood.re", doodHost)
                    .replace("https://doods.pro", doodHost)
                    .replace("https://ds2play.com", doodHost)
                    .replace("https://www.doods.pro", doodHost)
                    .replace("https://d0o0d.com", doodHost)
                    .replace(doodAltHost, doodHost)
                    .replace("https://www.4shared.com/web/embed/file/", sharedHost + "/video/")
                    .replace("https://4shared.com/web/embed/file/", sharedHost + "/video/")
                    .replace("https://ok.ru", okHost)
                    .replace("https://www.ok.ru", okHost)
                    .replace(okAltHost, okHost)
                    .replace("https://uqload.io", uqloadHost)
                    .replace("https://uqload.com", uqloadHost)
                    .replace("https://uqload.co", uqloadHost)
                    .replace("https://uqload.org", uqloadHost)
                    .replace("https://www.uqload.io", uqloadHost)
                    .replace("https://www.uqload.com", uqloadHost)
                    .replace("https://www.uqload.co", uqloadHost)
                    .replace("https://www.uqload.org", uqloadHost)
                    .replace(uqloadAltHost, uqloadHost)
                    .replace("https://www.mp4upload.com", mp4uploadHost)
                    .replace("https://mp4upload.com", mp4uploadHost)
                    .replace("https://stape.fun", streamtapeHost)
                    .replace("https://scloud.online", streamtapeHost)
                    .replace("https://streamtape.com", streamtapeHost)
                    .replace("https://tapeblocker.com", streamtapeHost)
                    .replace("https://streamtape.cc", streamtapeHost)
                    .replace("https://streamtape.to", streamtapeHost)
                    .replace(streamtapeAltHost, streamtapeHost)
                    .replace("https://voe.sx", voeHost)
                    .replace("https://valeronevijao.com", voeHost)
                    .replace("https://www.voe.sx", voeHost)
                    .replace("https://wishfast.top", streamwishHost)
                    .replace("https://streamwish.top", streamwishHost)
                    .replace("https://streamwish.to", streamwishHost)
                    .replace("https://embedwish.com", streamwishHost)
                    .replace("https://animetitans.xyz", streamwishHost)
                    .replace("https://streamwish.site", streamwishHost)
                    .replace(streamwishAltHost, streamwishHost)
                    .replace("https://zidlions.online", filelionsHost)
                    .replace("https://filelions.online", filelionsHost)
                    .replace("https://filelions.to", filelionsHost)
                    .replace("https://anime7u.com", filelionsHost)
                    .replace(filelionsAltHost, filelionsHost)
                    .replace(oldHostA, newHostA)
                    .replace(oldHostB, newHostB)
                    .replace("https://www.vidlo.us", newVidloHost)
                    .replace(oldVidloHost, newVidloHost)
                    .replace("embed-embed-", "embed-")
            ;

            // Same literal, pipe-separated removal as in routeBase64Embed.
            if (blockedParts != null && !blockedParts.trim().isEmpty()) {
                String[] parts = blockedParts.split("\\|");
                for (String part : parts) {
                    if (part != null && !part.isEmpty()) {
                        embedUrl = embedUrl.replace(part, "");
                    }
                }
            }
            System.out.println("Decoded Embed: " + embedUrl);
            // Here too, the first matching branch wins, in the same order as in routeBase64Embed.
            if (embedUrl.matches(".*(" + directPlayPattern + ").*")) {
                postDelayedLoad500(embedUrl);
            } else if (embedUrl.matches(".*(" + delayedPlayPattern + ").*")) {
                postDelayedLoad2000(embedUrl);
            } else if (embedUrl.matches(".*(" + postPattern + ").*")) {
                postDelayedLoad(embedUrl);
            } else if (embedUrl.matches(".*(" + fastPattern + ").*")) {
                new LoadTask(this, 11, new RouteCallback(this)).loadFast(embedUrl);
            } else if (embedUrl.matches(".*(" + requestPattern + ").*")) {
                new RequestTask(this).request(embedUrl, new ResponseCallback(this,0));
            } else if (embedUrl.matches(".*(" + userAgentPattern + ").*")) {
                loadWithUserAgent(embedUrl);
            } else if (embedUrl.matches(".*(" + streamHostPattern + ").*")) {
                loadStreamHost(embedUrl);
            } else if (embedUrl.matches(".*(" + retryPattern + ").*")) {
                loadWithRetry(embedUrl);
            } else if (embedUrl.matches(".*(" + videoEmbedPattern + ").*")) {
                loadVideoEmbed(embedUrl);
            } else if (embedUrl.matches(".*(" + loadAndParsePattern + ").*")) {
                loadAndParse(embedUrl);
            } else if (embedUrl.matches(".*(" + downloadPattern + ").*")) {
                loadDownload(embedUrl);
            } else if (embedUrl.matches(".*(" + fromHostPattern + ").*")) {
                loadFromHost(embedUrl);
            } else if (embedUrl.matches(".*(" + extractPattern + ").*")) {
                new ExtractTask(this, new ParseCallback(this, embedUrl,8))
                        .extractEmbed(embedUrl, embedUrl);
            } else if (embedUrl.contains(pagePattern)) {
                loadPage(embedUrl);
            } else if (embedUrl.matches(".*(" + embedSitePattern + ").*")) {
                if (embedUrl.contains("embed")) {
                    loadEmbedSite(embedUrl);
                } else {
                    Uri uri = Uri.parse(embedUrl);
                    String segment = uri.getLastPathSegment();
                    Uri.Builder builder = uri.buildUpon();
                    builder.path("/embed-" + segment);
                    Uri convertedUri = builder.build();
                    String convertedUrl = convertedUri.toString();
                    Log.d("convertedUrl", convertedUrl);
                    loadEmbedSite(convertedUrl);
                }
            } else if (embedUrl.contains(delayedMarker)) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedLoader(this, embedUrl, 4), 1000);
            } else if (embedUrl.contains(directMarker)) {
                loadDirect(embedUrl);
            } else if (embedUrl.matches(".*(" + headersPattern + ").*")) {
                loadWithHeaders(embedUrl);
            } else if (embedUrl.matches(".*(" + resolverPattern + ").*")) {
                StreamResolver.resolve(embedUrl, new RouteCallback(this));
            } else if (embedUrl.contains(vidmolyMarker)) {
                if (embedUrl.contains("https") || embedUrl.contains("http")) {
                    System.out.println("Notvidmoly: " + embedUrl);
                    loadVidmoly(embedUrl);
                } else {
                    embedUrl = "https:"+embedUrl;
                    System.out.println("https: vidmoly: " + embedUrl);
                    loadVidmoly(embedUrl);
                }
            } else if (embedUrl.matches(".*(" + genericPattern + ").*")) {
                new ServerLoader(2).resolveGeneric(embedUrl, new UrlCallback(this,embedUrl,7));
            } else if (embedUrl.contains(sendvidMarker)) {
                embedUrl = embedUrl.replace("/embed", "");
                if (embedUrl.contains("https") || embedUrl.contains("http")) {
                    System.out.println("NotSendvid: " + embedUrl);
                    loadMedia(embedUrl);
                } else {
                    embedUrl = "https:" + embedUrl;
                    System.out.println("https: Sendvid: " + embedUrl);
                    loadMedia(embedUrl);
                }
            } else if (embedUrl.contains(cacheMarker)) {
                loadFromCache(embedUrl);
            } else if (embedUrl.matches(".*(" + httpPattern + ").*")) {
                loadHttpMedia(embedUrl);
            } else if (embedUrl.matches(".*(" + cacheLoadPattern + ").*")) {
                loadWithCache(embedUrl);
            } else if (embedUrl.contains(baseUrlMarker)) {
                loadWithBaseUrl(embedUrl);
            } else if (embedUrl.contains(glideMarker)) {
                String baseUrl = extractBaseUrl(embedUrl);
                com.bumptech.glide.e_2.y(embedUrl, new ResultCallback(this,baseUrl,5));
            } else if (embedUrl.matches(".*(" + embedPagePattern + ").*")) {
                loadEmbedPage(embedUrl);
            } else if (embedUrl.matches(".*(" + simplePattern + ").*")) {
                loadSimpleHost(embedUrl);
            } else if (embedUrl.matches(".*(" + playerPattern + ").*")) {
                loadPlayerEmbed(embedUrl);
            } else if (embedUrl.matches(".*(" + filePattern + ").*")) {
                loadFileHost(embedUrl);
            } else if (embedUrl.matches(".*(" + alternatePattern + ").*")) {
                loadAlternate(embedUrl);
            } else if (embedUrl.matches(".*(" + titlePattern + ").*")) {
                loadByTitle(embedUrl);
            } else if (embedUrl.matches(".*(" + mediaPattern + ").*")) {
                new HttpRequester(0).fetchMedia(embedUrl, new ParseCallback(this, embedUrl,3));
            } else if (embedUrl.matches(".*(" + urlPattern + ").*")) {
                new HttpRequester(1).fetchUrl(embedUrl, new UrlCallback(this, embedUrl,3));
            } else if (embedUrl.matches(".*(" + delayPattern + ").*")) {
                loadWithDelay(embedUrl);
            } else if (embedUrl.matches(".*(" + smartPattern + ").*")) {
                loadSmartHost(embedUrl);
            } else if (embedUrl.matches(".*(" + fromUrlPattern + ").*")) {
                loadFromUrl(embedUrl);
            } else if (embedUrl.matches(".*(" + jsonHostPattern + ").*")) {
                loadJsonHost(embedUrl);
            } else if (embedUrl.matches(".*(" + loadPattern + ").*")) {
                new HttpRequester(2).fetchDirect(embedUrl, new StepCallback(this,embedUrl,1));
            } else if (embedUrl.matches(".*(" + jsonListPattern + ").*")) {
                loadJsonList(embedUrl);
            } else if (embedUrl.matches(".*(" + headerPattern + ").*")) {
                loadWithHeader(embedUrl);
            } else if (embedUrl.matches(".*(" + extractorPattern + ").*")) {
                ExtractorHelper.extract(embedUrl, new UrlCallback(this,embedUrl,1));
            } else if (embedUrl.matches(".*(" + refererPattern + ").*")) {
                loadWithReferer(embedUrl);
            } else if (embedUrl.matches(".*(" + timeoutPattern + ").*")) {
                loadWithTimeout(embedUrl);
            } else if (embedUrl.contains(mirrorMarker)) {
                loadMirror(embedUrl);
            } else if (embedUrl.matches(".*(" + webViewPattern + ").*")) {
                openInWebView(embedUrl);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new UiUpdater(this, 0), 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * LoadTask code 9 receives the URL twice, and UrlCallback code 2 handles the reply.
     */
    public final void loadJsonHost(String url) {
        new LoadTask(this,9,new UrlCallback(this,url,2))
                .loadJsonPage(url,url);
    }

    /**
     * The callback gets only the scheme and host from extractBaseUrl, or null if the link cannot
     * be parsed, while ServerLoader code 5 gets the full URL.
     */
    public final void loadStreamHost(String url) {
        String baseUrl = extractBaseUrl(url);
        new ServerLoader(5).resolveStream(url,new ResultCallback(this,baseUrl,0));
    }

    /**
     * HttpRequester code 8 fetches the full URL, and ResultCallback code 4 holds the base URL.
     */
    public final void loadSimpleHost(String url) {
        String baseUrl = extractBaseUrl(url);
        new HttpRequester(8).fetchSimpleHost(url,new ResultCallback(this,baseUrl,4));
    }

    /**
     * Starts two lookups at once, each also given fallbackUrl: RequestTask code 9 replying to
     * UrlCallback code 4, and HttpRequester code 6 replying to ParseCallback code 4.
     */
    public final void loadFileHost(String url) {
        new RequestTask(this,9,new UrlCallback(this,url,4)).requestFileHost(url,fallbackUrl);
        new HttpRequester(6).fetchFileHost(url,fallbackUrl,new ParseCallback(this,url,4));
    }

    /**
     * Starts two parallel lookups: HttpRequester code 16 with StepCallback code 3, and ParseTask
     * code 14 with LoadCallback code 4, which receives the URL twice.
     */
    public final void loadAlternate(String url) {
        new HttpRequester(16).fetchAlternate(url,new StepCallback(this,url,3));
        new ParseTask(this,new LoadCallback(this,url,4),14).parseAlternate(url,url);
    }

    /**
     * ParseTask is built with code 8 and replies through StepCallback code 7.
     */
    public final void loadPlayerEmbed(String url) {
        new ParseTask(this,new StepCallback(this,url,7),8).parsePlayer(url);
    }

    /**
     * HttpRequester code 10 fetches the URL, and ParseCallback code 2 handles the reply.
     */
    public final void loadFromUrl(String url) {
        new HttpRequester(10).fetchFromUrl(url,new ParseCallback(this,url,2));
    }

    /**
     * Starts two lookups for the same link: one through m3_2 with LoadCallback code 9 and one
     * through FetchTask code 7 with UrlCallback code 9, each given the link twice.
     */
    public final void loadDownload(String video) {
        new m3_2(this,7,new LoadCallback(this,video,9))
                .p(video,video);
        new FetchTask(this,7,new UrlCallback(this,video,9))
                .fetchDownload(video,video);
    }

    /**
     * DelayTask receives a ResultCallback holding the base URL plus the value 20, and
     * resolveDirect gets the full URL.
     */
    public final void loadDirect(String url) {
        String baseUrl = extractBaseUrl(url);
        new DelayTask(new ResultCallback(this,baseUrl,7),20).resolveDirect(url);
    }

    /**
     * ServerLoader code 9 also receives the activity itself, unlike the other ServerLoader calls
     * in this class.
     */
    public final void loadMedia(String url) {
        new ServerLoader(9).resolveMedia(this,url,new LoadCallback(this,url,7));
    }

    /**
     * Here ResultCallback code 3 holds the full URL, not a base URL.
     */
    public final void loadByTitle(String url) {
        new FetchTask(this,12,new ResultCallback(this,url,3)).fetchByTitle(url, url);
    }

    /**
     * DelayTask is built with 21 and replies through UrlCallback code 8.
     */
    public final void loadPage(String url) {
        new DelayTask(new UrlCallback(this,url,8),21).resolvePage(url);
    }

    /**
     * Starts two parallel lookups, each given the URL twice: LoadTask code 8 with ParseCallback
     * code 9, and RequestTask code 16 with ResultCallback code 9.
     */
    public final void loadFromHost(String url) {
        new LoadTask(this,8,new ParseCallback(this,url,9))
                .loadHostPage(url, url);
        new RequestTask(this,16,new ResultCallback(this,url,9))
                .requestFromHost(url, url);
    }

    /**
     * Loads the link in an off-screen WebView that is never added to the layout. JavaScript and
     * DOM storage are enabled, and the user agent comes from the user_agent string resource.
     * WebClient code 3 watches the page. Android requires a WebView to be created on the UI
     * thread.
     */
    public final void openInWebView(String video) {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUserAgentString(getResources().getString(R.string.user_agent));
        webView.setWebViewClient(new WebClient(this,webView, 3));
        webView.loadUrl(video);
    }

    /**
     * ServerLoader code 16 resolves the link, and LoadCallback code 2 handles the reply.
     */
    public final void loadMirror(String video) {
        new ServerLoader(16).resolveMirror(video,new LoadCallback(this,video,2));
    }

    /**
     * ServerLoader code 10 resolves the link, and StepCallback code 6 handles the reply.
     */
    public final void loadFromCache(String video) {
        new ServerLoader(10).resolveCached(video,new StepCallback(this,video,6));
    }

    /**
     * Starts two lookups for the same link: m3_2 with code 12 and ParseCallback code 6, and
     * HttpRequester code 11 with ResultCallback code 6.
     */
    public final void loadHttpMedia(String video) {
        new m3_2(this,12,new ParseCallback(this,video,6))
                .r(video,video);
        new HttpRequester(11).fetchHttpMedia(video,new ResultCallback(this,video,6));

    }

    /**
     * Starts two lookups: LoadTask code 14 with LoadCallback code 6, given the URL twice, and
     * ServerLoader code 14 with UrlCallback code 6.
     */
    public final void loadWithCache(String videoUrl) {
        new LoadTask(this,14,new LoadCallback(this,videoUrl,6))
                .loadCachedPage(videoUrl,videoUrl);
        new ServerLoader(14)
                .resolveCachedPage(videoUrl,new UrlCallback(this,videoUrl,6));
    }

    /**
     * TimedTask is built with 25, and its LoadCallback code 8 holds the base URL rather than the
     * full one.
     */
    public final void loadEmbedSite(String url) {
        String baseUrl = extractBaseUrl(url);
        new TimedTask(new LoadCallback(this,baseUrl,8), 25).resolveEmbedSite(url);
    }

    /**
     * RequestTask code 15 requests the link, and ResultCallback code 8 holds it.
     */
    public final void loadAndParse(String video) {
        new RequestTask(this,15,new ResultCallback(this,video,8))
                .requestAndParse(video);
    }

    /**
     * Starts two parallel lookups: HttpRequester code 14 with StepCallback code 2, and RequestTask
     * code 14 with LoadCallback code 3.
     */
    public final void loadWithDelay(String video) {
        new HttpRequester(14).fetchDelayed(video,new StepCallback(this,video,2));
        new RequestTask(this,14,new LoadCallback(this,video,3))
              .requestDelayed(video,video);
    }

    /**
     * RequestTask code 8 receives the URL twice, and ResultCallback code 2 handles the reply.
     */
    public final void loadSmartHost(String url) {
        new RequestTask(this,8,new ResultCallback(this,url,2))
                .requestSmart(url,url);
    }

    /**
     * Starts two lookups: HttpRequester code 4 with UrlCallback code 0, and m3_2 with code 11 and
     * ParseCallback code 0.
     */
    public final void loadWithRetry(String video) {
        new HttpRequester(4).fetchWithRetry(video,new UrlCallback(this,video,0));
        new m3_2(this,11,new ParseCallback(this,video,0))
            .q(video,video);
    }

    /**
     * ServerLoader code 15 resolves the link, and LoadCallback code 1 handles the reply.
     */
    public final void loadWithTimeout(String video) {
        new ServerLoader(15).resolveWithTimeout(video,new LoadCallback(this,video,1));
    }

    /**
     * The RequestTask is not started here. Together with the link, it goes into the m3_2 object
     * passed to send. The request comes from iw.o with the link as Referer, and its user agent is
     * then set to a fixed desktop value.
     */
    public final void loadWithUserAgent(String video) {
        RequestTask requestTask1 = new RequestTask(this,6,new StepCallback(this,video,0));
        PageRequest request = iw.o(video,"Referer",video);
        request.userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";
        new RequestSender(request)
                .send(new m3_2(requestTask1,video,5));
    }

    /**
     * HttpRequester code 17 fetches the link, and ParseCallback code 1 handles the reply.
     */
    public final void loadWithHeader(String video) {
        new HttpRequester(17).fetchWithHeader(video,new ParseCallback(this,video,1));
    }

    /**
     * Both lookups give their callbacks extractBaseUrl(video), which is computed twice, while the
     * requests themselves get the full link.
     */
    public final void loadWithHeaders(String video) {
        new HttpRequester(5).fetchWithHeaders(video,new StepCallback(this,extractBaseUrl(video),4));
        new ParseTask(this,new LoadCallback(this,extractBaseUrl(video),5),6).parseHeaders(video);
    }

    /**
     * ServerLoader code 12 resolves the link, and ResultCallback code 1 holds the full link.
     */
    public final void loadJsonList(String video) {
        new ServerLoader(12).resolveJsonList(video,new ResultCallback(this,video,1));
    }

    /**
     * HttpRequester code 13 fetches the link, and ParseCallback code 7 handles the reply.
     */
    public final void loadVidmoly(String video){
        new HttpRequester(13).fetchVidmoly(video,new ParseCallback(this,video,7));
    }

    /**
     * resolveWithBase gets both the full link and its base URL, which can be null; StepCallback
     * code 5 keeps only the base URL.
     */
    public final void loadWithBaseUrl(String video) {
        String baseUrl = extractBaseUrl(video);
        new ServerLoader(8).resolveWithBase(video,baseUrl,new StepCallback(this,baseUrl,5));
    }
}
