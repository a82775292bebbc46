/*
 * Lists the playable servers for one episode, whose title, links and detail page arrive as intent
 * extras, and shows an ad when the user backs out. onCreate binds the views, copies ad settings
 * from the application's cached AppConfig or starts a ConfigLoader, creates ad objects when the
 * setting strings name a network, and swaps in a no-internet layout when offline. Each static
 * resolve or convert helper takes the activity and a host URL and passes them to a loader, task or
 * extractor together with a listener that holds the activity, often with a base URL from
 * getBaseUrl. loadServerList and showRetry both clear items before a new round.
 */
package com.dravinor.day.Server_SA.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import ads.HttpRequests;
import core.UnityAd;

import network.HttpClient2;
import network.HttpRequester;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.google.android.gms.internal.measurement.m3_2;

import download.DownloadHandler;

import tasks.FetchTask;
import tasks.LoadTask;
import tasks.ParseTask;
import tasks.RequestTask;

import helpers.ViewHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

import display.WindowHelper;

import fetch.AsyncFetcher;

import callbacks.ConfigCallback;
import callbacks.DelayedTask;

import tgio.rncryptor.RNCryptorNative;

import urls.UrlFetcher;

import loaders.PageLoader;
import loaders.RedirectTask;
import loaders.ServerLoader;

import listeners.ClickListener;
import listeners.ErrorListener;
import listeners.LinkListener;
import listeners.ResultListener;
import listeners.ServerListCallback;
import listeners.ServerListener;
import listeners.SourceListener;
import listeners.UiRunnable;

import extractors.StreamExtractor;

import media.MediaExtractor;

import handlers.FetchCallback;

import workers.BackgroundTask;

public class Server_Activity_SA extends AppCompatActivity {
    public static final int FLAG = 0;

    public DownloadHandler downloadHandler;
    public RecyclerView recyclerView;
    public TextView retryText;
    public Button retryButton , dnsButton;
    public ImageView backButton, retryImage;
    public LinearLayout dnsLayout, checkLayout;
    public LottieAnimationView progressBar;
    public String episode, animeName;
    public String adMode;
    public String hostL, hostM, hostN, hostO, hostP, hostQ, hostR, hostS, hostT, hostU, hostV, hostW, hostX, hostY, hostZ;
    public String hostA0, hostB0_, hostC0_, hostD0_, hostE0_, hostF0, hostG0, hostH0, hostI0, hostJ0, hostK0_, hostL0_, hostM0_;
    public String hostN0_, hostO0, hostP0, hostQ0, hostR0, hostS0, hostT0_, hostU0_, hostV0, hostW0, hostY0_, hostZ0_;
    public String hostB0, hostC0, hostD0, hostE0, hostK0, hostL0, hostM0, hostN0, hostT0, hostU0, hostX0, hostY0, hostZ0;
    public String hostB1, hostC1, hostD1, hostE1, hostF1, hostG1;
    public String url1, url2, detailUrl;
    /**
     * Null until applyConfig copies them; onCreate and onBackPressed match them by substring, so
     * any value containing "unity" or "applovin" counts.
     */
    public String primaryAd, secondaryAd, applovinSdkKey;
    public UnityAd unityAd;
    public String referer;
    public AppLovinAd applovinAd;


    /**
     * Used by convertPixeUrl and convertQiwiUrl as String.split arguments, which Java treats as
     * regular expressions, so characters such as "." or "?" keep their regex meaning.
     */
    public String pixelSplit, pixelPrefix;
    public String qiwiSplit, qiwiPrefix, qiwiSuffix;

    /**
     * Emptied at the start of loadServerList and in showRetry.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public final HashSet<String> seen = new HashSet<>();
    public final RNCryptorNative cryptor = new RNCryptorNative();



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_server);

        // Edge-to-edge drawing and the inset padding are applied only on API 35 (Android 15) and
        // above; older versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.applyEdgeToEdge(getWindow());
            ViewHelper.applyInsets(10, findViewById(android.R.id.content));
        }

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar exists; its title
        // is blanked and the episode text goes into the toolbar's own TextView instead.
        getSupportActionBar().setTitle("");
        episode = getIntent().getStringExtra("eps");
        animeName = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        url1 = getIntent().getStringExtra("url1");
        url2 = getIntent().getStringExtra("url2");
        System.out.println("url1 : " + url1);
        System.out.println("url2 : " + url2);

        TextView text = findViewById(R.id.text_quality_toolbar);
        text.setText(episode);

        backButton = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        TextView text_not = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);

        // Hidden until showRetry makes it visible.
        checkLayout.setVisibility(View.GONE);

        // When the application has no cached config, the ad and referer fields stay null until the
        // ConfigCallback path leads to applyConfig.
        AppConfig config = ((MyApplication) getApplication()).config;
        if (config != null) {
            applyConfig(config);
        } else {
            new ConfigLoader().load(new ConfigCallback(this, 3));
        }

        // These checks run once, straight after the config branch; applyConfig itself never
        // creates ad objects.
        if (secondaryAd != null && secondaryAd.contains("applovin")) {
            applovinAd = new AppLovinAd(this , applovinSdkKey);
        }
        if (primaryAd != null && primaryAd.contains("unity")) {
            unityAd = new UnityAd(this);
        }

        backButton.setOnClickListener(new ClickListener(this , 0));

        // The check runs last, after all views and listeners are set; when offline the whole
        // content view is replaced, so the views bound above are no longer on screen. A failure
        // here is only printed and leaves the normal layout.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // This method extracts the base URL from a given string URL.
    public final String getBaseUrl(String url) {
        try {
            // Parse the input URL
            URI uri = new URI(url);
            // Get the scheme (e.g., "https") and host (e.g., "www.example.com")
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme != null && host != null) {
                // Remove "www." from the host if it is present
                if (host.startsWith("www.")) {
                    host = host.substring(4);
                }
                // Combine the scheme and host to form the base URL
                return scheme + "://" + host;
            }
        } catch (URISyntaxException e) {
            // Print the stack trace if there is an error in the input URL
            e.printStackTrace();
        }
        // Return null if the base URL cannot be determined
        return null;
    }

    // Takes over the ad settings of the app configuration and updates the screen.
    public final void applyConfig(AppConfig config) {
        primaryAd = config.primaryAd;
        secondaryAd = config.secondaryAd;
        applovinSdkKey = config.applovinSdkKey;
        adMode = config.adMode;
        referer = config.referer;
        // runOnUiThread runs the UiRunnable at once when already on the main thread and posts it
        // otherwise, so applyConfig can be called from a background callback.
        runOnUiThread(new UiRunnable(this, 0));
    }

    public final void refreshUi() {
        // Same mechanism as applyConfig, with code 1 passed to UiRunnable instead of 0.
        runOnUiThread(new UiRunnable(this, 1));
    }


    /**
     * The public void signature with one View parameter is the form an android:onClick layout
     * attribute needs; finish() closes the screen without going through the ad logic in
     * onBackPressed.
     */
    public void back_info(View view) {
        finish();
    }

    // adMode decides which ad network is tried first; without a known mode the screen is left.
    @Override
    public final void onBackPressed() {
        // The "1" check runs first, so a mode holding both digits, such as "12", takes the
        // Unity-first path. A mode with neither digit skips both branches, and the screen is
        // left without an ad.
        if (adMode == null || !adMode.contains("1")) {
            if (adMode != null && adMode.contains("2")) {
                if (secondaryAd != null && secondaryAd.contains("applovin")) {
                    // Trace with adMode "2", secondaryAd "applovin", primaryAd "unity": if the
                    // AppLovin ad is not ready but UnityAd.isLoaded is true, the Unity ad is shown
                    // instead.
                    if (applovinAd.isReady()) {
                        applovinAd.show();
                    } else {
                        if (primaryAd != null && primaryAd.contains("unity")) {
                            // isLoaded is read from the UnityAd class, not from the unityAd
                            // instance, so it is shared by every instance.
                            if (UnityAd.isLoaded) {
                                unityAd.show();
                            } else {
                                // Whenever an ad is shown, super.onBackPressed is not called and
                                // the screen stays open; the default back handling runs only when
                                // no ad can be shown.
                                super.onBackPressed();
                            }
                        } else {
                            super.onBackPressed();
                        }
                    }
                } else {
                    if (primaryAd != null && primaryAd.contains("unity")) {
                        if (UnityAd.isLoaded) {
                            unityAd.show();
                        } else {
                            super.onBackPressed();
                        }
                    } else {
                        super.onBackPressed();
                    }
                }

            } else {
                super.onBackPressed();
            }
        } else {
            if (primaryAd != null && primaryAd.contains("unity")) {
                if (UnityAd.isLoaded) {
                    unityAd.show();
                } else {
                    if (secondaryAd != null && secondaryAd.contains("applovin")) {
                        if (applovinAd.isReady()) {
                            applovinAd.show();
                        } else {
                            super.onBackPressed();
                        }
                    } else {
                        super.onBackPressed();
                    }
                }
            } else {
                if (secondaryAd != null && secondaryAd.contains("applovin")) {
                    if (applovinAd.isReady()) {
                        applovinAd.show();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    // Shows the retry layout and lets the user load the server list again.
    public static void showRetry(Server_Activity_SA activity) {
        // Clearing items lets the next load start from an empty list; the retry button gets
        // ClickListener code 1, while the back button uses code 0.
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.items.clear();
        activity.retryButton.setOnClickListener(new ClickListener(activity, 1));
    }

    public static void resolveLoaderFile(Server_Activity_SA activity, String url) {
        // The listener receives the full url here, whereas resolveWithReferer passes the derived
        // base URL.
        new ServerLoader(10).extractFile(url, new ResultListener(activity, url, 2));
    }

    public static void resolveDualRequest(Server_Activity_SA activity, String url) {
        // Two requests for the same URL start one after the other without waiting, and each has
        // its own listener holding the activity, so their results can arrive in either order.
        new m3_2(activity, 12, new ErrorListener(activity, url, 1)).r(url, url);
        new HttpRequester(11).requestSource(url, new SourceListener(activity, url, 2));
    }

    public static void resolveParsedLinks(Server_Activity_SA activity, String url) {
        new ParseTask(activity, 14, new ServerListener(activity, url)).parsePage(url, url);
        new ServerLoader(14).extractLinks(url, new LinkListener(activity, url, 1));
    }

    public static void resolveWithReferer(Server_Activity_SA activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        // baseUrl is null when url has no scheme or host, and it is passed on to both the loader
        // and the listener as null.
        new ServerLoader(8).extractWithReferer(url, baseUrl, new ResultListener(activity, baseUrl, 1));
    }

    public static void resolveDirectSource(Server_Activity_SA activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        com.bumptech.glide.e_2.y(url, new SourceListener(activity, baseUrl, 1));
    }

    public static void resolveLoaderStream(Server_Activity_SA activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        new ServerLoader(5).extractStream(url, new ErrorListener(activity, baseUrl, 0));
    }

    // Rebuilds a qiwi link from the configured prefix and suffix and requests it.
    public static void convertQiwiUrl(Server_Activity_SA activity, String url) {
        // Example: for "A" + qiwiSplit + "B", parts is ["A", "B"] and the new URL is qiwiPrefix +
        // "B" + qiwiSuffix. A URL holding the separator twice gives three parts, and one ending
        // with it gives one part, because split drops trailing empty strings; both cases reach the
        // invalid branch.
        String[] parts = url.split(activity.qiwiSplit);
        if (parts.length == 2) {
            String convertedUrl = activity.qiwiPrefix + parts[1] + activity.qiwiSuffix;
            System.out.println("convertedQiwiUrl : " + convertedUrl);
            HttpClient2 client = new HttpClient2();
            // enqueue returns at once; RedirectTask receives both the converted and the original
            // URL when the response arrives.
            HttpRequests.newCall(HttpRequests.buildRequest(convertedUrl), client).enqueue(new RedirectTask(6, activity, convertedUrl, url));
        } else {
            System.out.println("Invalid URL format");
        }
    }

    // Rebuilds a pixe link from the configured prefix and handles it after three seconds.
    public static void convertPixeUrl(Server_Activity_SA activity, String url) {
        String[] parts = url.split(activity.pixelSplit);
        if (parts.length == 2) {
            String convertedUrl = activity.pixelPrefix + parts[1];
            System.out.println("convertedUrlPixe : " + convertedUrl);
            // The DelayedTask runs on the main thread 3000 ms later, holding the activity and the
            // converted URL.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(activity, convertedUrl, 20), 3000L);
        } else {
            System.out.println("Invalid URL format");
        }
    }

    public static void resolveRequestLinks(Server_Activity_SA activity, String url) {
        new RequestTask(activity, new LinkListener(activity, url, 0), 8).request(url);
    }

    public static void resolveRequestedPage(Server_Activity_SA activity, String url) {
        activity.getBaseUrl(url);
        // ServerListener receives the full url rather than a base URL.
        new HttpRequester(8).requestPage(url, new ServerListener(activity, url));
    }

    public static void resolveSourceAndVideo(Server_Activity_SA activity, String url) {
        new HttpRequester(7).requestLinks(url, new SourceListener(activity, url, 0));
        new ServerLoader(6).extractVideo(url, new ResultListener(activity, url, 0));
    }

    public static void resolveAsync(Server_Activity_SA activity, String url) {
        AsyncFetcher.fetch(url, new ResultListener(activity, url, 5));
    }

    public static void resolveInBackground(Server_Activity_SA activity, String url) {
        // BackgroundTask runs on a new plain thread, off the main thread, so any view changes it
        // makes must be moved back to the main thread.
        new Thread(new BackgroundTask(activity, 10, url)).start();
    }

    // Downloads the server list of this screen.
    public static void loadServerList(Server_Activity_SA activity) {
        // The progress animation is shown and the DNS layout hidden before the request starts, so
        // the screen shows loading while the list is emptied.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.items.clear();
        HttpClient2 client = new HttpClient2();
        // The server list comes from one fixed JSON address; the call is asynchronous and
        // ServerListCallback code 0 handles the response.
        HttpRequests.newCall(HttpRequests.buildRequest("https://www.video-portal.example/Portal/uploads/server_web_sa_pro.json"), client).enqueue(new ServerListCallback(activity, 0));
    }

    public static void resolveFetchedSource(Server_Activity_SA activity, String url) {
        new FetchTask(activity, 15, new SourceListener(activity, url, 4)).fetch(url);
    }

    public static void resolveWithConfigReferer(Server_Activity_SA activity, String url) {
        // activity.referer comes from the config and is null until applyConfig has run; both calls
        // start at once for the same URL.
        new m3_2(activity, 7, new ServerListener(activity, url)).p(url, activity.referer);
        new LoadTask(activity, 7, new LinkListener(activity, url, 4)).load(url, activity.referer);
    }

    public static void resolveParsedWithConfigReferer(Server_Activity_SA activity, String url) {
        // Same referer rule as resolveWithConfigReferer: two parallel requests, each reporting to
        // its own listener.
        new ParseTask(activity, 8, new ErrorListener(activity, url, 4)).parseSource(url, activity.referer);
        new FetchTask(activity, 16, new SourceListener(activity, url, 5)).fetchWithReferer(url, activity.referer);
    }

    public static void resolvePage(Server_Activity_SA activity, String url) {
        new PageLoader(activity, new ErrorListener(activity, url, 3)).load(url, url);
    }

    public static void resolveStream(Server_Activity_SA activity, String url) {
        new StreamExtractor(new LinkListener(activity, url, 3), 21).extract(url);
    }

    public static void resolveUqload(Server_Activity_SA activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        System.out.println("uqload_referer : " + baseUrl);
        // The base URL, not the full url, is printed and given to ServerListener.
        new MediaExtractor(new ServerListener(activity, baseUrl), 25).extract(url);
    }

    public static void resolveEmbeddedStream(Server_Activity_SA activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        // A null baseUrl from getBaseUrl is passed to the listener unchanged.
        new StreamExtractor(new ResultListener(activity, baseUrl, 3), 20).extractEmbedded(url);
    }

    public static void resolveDirectRequest(Server_Activity_SA activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        new RequestTask(activity, new SourceListener(activity, baseUrl, 3), 6).requestDirect(url);
    }

    public static void resolveFetchedUrl(Server_Activity_SA activity, String url) {
        // FetchCallback receives only the activity and code 7, not the url.
        UrlFetcher.fetch(url, new FetchCallback(activity, 7));
    }

    public static void resolveLoaderSources(Server_Activity_SA activity, String url) {
        // The url is both the input to extractSources and the value carried by LinkListener code
        // 2.
        new ServerLoader(2).extractSources(url, new LinkListener(activity, url, 2));
    }
}
