/*
 * Collects playable video links for one episode and shows them as EpisodeItem2 rows in a
 * RecyclerView through ServerAdapter. onCreate reads the episode extras, starts
 * ServerDetailCallback with a retry counter, and derives siteOrigin from a Base64 page URL in the
 * intent. ResolveLinkTask fetches that page with Jsoup and decodes each server link. It rewrites
 * the link's host with the host fields and sends it to the first fetch method whose marker
 * matches. Each fetch method sends an asynchronous request, and its callback scrapes the reply
 * with regexes, ScriptDecoder or JSON, appends items to the shared items list, installs a fresh
 * adapter and hides progressView. Two WebViews with their own clients pass every URL they load or
 * intercept to check tasks posted on the UI thread.
 */
package com.dravinor.day.Server_TO.Activity;

import app.anime.adapter2.ServerAdapter;
import app.network.callback.JsonCallback;
import app.network.callback.ResultListener;
import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import errors.ErrorInfo;
import extractor.LinkExtractor;
import headers.HeaderUtils;
import app.anime.info.AppUtils;
import http.ClientRequest;
import http.HttpClient;
import imageloading.StringUtils;
import app.anime.loader.EpisodeJsonParser;
import app.anime.loader.ErrorLogListener;
import app.anime.loader.HeadersRequest;
import app.anime.loader.ServerCallback;
import app.anime.loader.ServerDetailCallback;
import app.anime.loader.ServerListCallback;
import app.anime.loader.ServerListCallback2;
import app.anime.loader.ServerPageCallback;
import app.anime.loader.ServerRegexListener;
import app.anime.loader.ServerResponseCallback;
import app.anime.loader.ServerTextListener;
import model.EpisodeItem2;
import network.HttpRequest;
import org.jsoup.Jsoup;
import app.network.RequestQueue;
import requests.RequestFactory;
import app.script.ChapterName;
import scripts.ScriptDecoder;
import setup.RequestQueueFactory;
import ui.BaseActivity;
import util.DisplayUtils;
import util.MatchUtils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything the callbacks use is a public mutable field of the activity. The callbacks read these
 * fields when a reply arrives, not when the request is sent, so episodeName, episodeDetail,
 * pagePath and the host fields must already hold their final values by then.
 */
public class Server_Activity_TO extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The one list every scraping path appends to. Each path builds a new ServerAdapter over this
     * same list, so rows from servers that answered earlier stay in place, and a server that
     * yields several links adds several rows.
     */
    public final ArrayList<EpisodeItem2> items = new ArrayList<>();
    /**
     * Decoded once, when the activity is constructed. The page-callback requests,
     * fetchQualityPage, fetchPlayerPage and ResolveLinkTask's requests use it, while the
     * individual player fetchers set user agents of their own.
     */
    public final String userAgent = StringDecoder.decode(8836437262853896062L);

    public RecyclerView recyclerView;
    public ServerAdapter adapter;
    public View progressView;
    public RequestQueue requestQueue;
    /**
     * A new dialog is built on every tap of the notification icon, and this field keeps only the
     * latest one.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    /**
     * Loaded through loadInPrimaryWebView, with MainWebViewClient and downloadBridge attached.
     */
    public WebView webView;
    /**
     * Loaded through loadInSecondaryWebView, with SecondaryWebViewClient and
     * secondaryDownloadListener attached.
     */
    public WebView webViewSecondary;
    public DownloadBridge downloadBridge;
    public SecondaryDownloadListener secondaryDownloadListener;

    /**
     * Taken from an intent extra in onCreate, and copied into every EpisodeItem2 the activity
     * creates, together with episodeDetail.
     */
    public String episodeName;
    public String episodeDetail;
    /**
     * ResolveLinkTask sets this to the page's path and query, using stripHost, before it sends any
     * server link on. Every item built from those links carries it.
     */
    public String pagePath;
    /**
     * The scheme and host of the Base64 page URL, computed in onCreate by extractHostUri.
     * PlayerUrlCallback and RedirectCallback send it as the referer.
     */
    public String siteOrigin;
    /**
     * Written by fetchQualityPage and read once in the PlayerUrlCallback constructor, in the same
     * call. A later fetchQualityPage call can therefore change the field without changing the path
     * an earlier callback takes.
     */
    public boolean hasQualityMarker;
    /**
     * Handoff from the dispatch code to PageScrapeTask, which copies it when the task is created.
     * It is a single field, so a later assignment replaces a URL that no task has copied yet.
     */
    public String playerPageUrl;

    // Hosts that links are rewritten to, and the older hosts they replace
    public String qualityPageHost;
    public String oldQualityPageHost;
    public String regexListenerHost;
    public String directKeyHost;
    public String oldDirectKeyHost;
    public String identifierHost;
    public String oldIdentifierHost;
    public String pageCallbackHost;
    public String extractorHost;
    public String oldExtractorHost;
    public String listCallbackHost;
    public String fromUrlHost;
    public String oldFromUrlHost;
    public String mirrorHost;
    public String oldMirrorHost;
    public String siteHost;
    /**
     * Only ResolveLinkTask rewrites oldSiteHost to siteHost. The rewrite chain in
     * fetchEmbedServers stops at mirrorHost.
     */
    public String oldSiteHost;

    // Markers that pick the handler for a server link
    public String regexListenerHostMarker;
    public String pageCallbackHostMarker;
    public String directKeyHostMarker;
    public String qualityPageHostMarker;
    public String identifierHostMarker;
    public String extractorHostMarker;
    public String listCallbackHostMarker;
    public String serverCallbackHostMarker;
    public String fromUrlHostMarker;
    public String sourcePageHostMarker;
    public String prefixedPlayerHostMarker;
    public String embedPageHostMarker;
    public String episodeListHostMarker;
    public String videoPlayerHostMarker;
    public String packedTracksHostMarker;
    public String loggedPlayerHostMarker;
    public String embedServersHostMarker;
    public String linksHostMarker;
    public String mirrorPlayerHostMarker;
    public String serverPageHostMarker;
    public String streamPlayerHostMarker;
    public String checkedPlayerHostMarker;
    /**
     * A link matching this marker in fetchEmbedServers reaches an empty branch and gets no
     * request.
     */
    public String ignoredHostMarker;
    public String rawOriginPlayerHostMarker;
    public String embedPlayerHostMarker;
    public String base64LinksHostMarker;
    public String refererPlayerHostMarker;
    public String downloadPageHostMarker;
    public String unhandledHostMarker;
    public String serverCallbackRequestMarker;
    public String matchPageHostMarker;
    public String processUrlHostMarker;
    public String headerRequestHostMarker;
    public String appendUrlHostMarker;
    public String textListenerHostMarker;
    public String playerPageHostMarker;
    public String urlTaskHostMarker;
    public String episodeJsonHostMarker;

    // Markers that pick the script block holding the video link
    public String refererPlayerScriptMarker;
    public String embedPlayerScriptMarker;
    public String rawOriginPlayerScriptMarker;
    public String streamPlayerScriptMarker;
    public String checkedPlayerScriptMarker;
    public String mirrorPlayerScriptMarker;
    public String loggedPlayerScriptMarker;
    public String videoPlayerScriptMarker;

    /**
     * Header name that buildWithHeader pairs with packedTracksHeaderValue in fetchPackedTracks,
     * and with embedServersHeaderValue in fetchEmbedServers.
     */
    public String requestHeaderName;
    public String packedTracksHeaderValue;
    public String embedServersHeaderValue;
    /**
     * Appended to the server link before requestWithHeader sends it.
     */
    public String headerRequestSuffix;
    /**
     * The content ID taken from an episode-JSON link is placed between episodeJsonPrefix and
     * episodeJsonSuffix to form the URL that EpisodeJsonParser requests.
     */
    public String episodeJsonPrefix;
    public String episodeJsonSuffix;
    /**
     * CookieFetchTask appends the path it captures from its argument to cookieBaseUrl.
     * cookieSourceUrl holds the last URL that task was given; each task keeps its own URL as the
     * referrer of the request it queues.
     */
    public String cookieBaseUrl;
    public String cookieSourceUrl;
    /**
     * When an intercepted URL in the second WebView contains this, the request is answered locally
     * with a response that has a null data stream, so nothing is fetched for it.
     */
    public String resourceBlockMarker;
    /**
     * The same local answer as resourceBlockMarker, applied by InterceptWebClient for the primary
     * WebView.
     */
    public String interceptBlockMarker;

    public String loadMarker;
    public String skipMarker;
    public String frameMarker;
    public String embedMarker;
    public String mediaMarker;
    public String trackerMarker;
    public String popupMarker;
    public String playlistMarker;
    public String streamMarker;

    /**
     * The server config that ServerDetailCallback and ServerConfigCallback load, in the order of
     * their JSON keys. The keys are hidden strings, so nothing tells which host or marker above
     * each entry stands for; they are kept as loaded.
     */
    public String firstDetailEntry, secondDetailEntry, thirdDetailEntry, fourthDetailEntry, fifthDetailEntry, sixthDetailEntry;
    public String seventhDetailEntry, eighthDetailEntry, ninthDetailEntry, tenthDetailEntry, eleventhDetailEntry, twelfthDetailEntry;
    public String thirteenthDetailEntry, fourteenthDetailEntry, fifteenthDetailEntry, sixteenthDetailEntry, seventeenthDetailEntry, eighteenthDetailEntry;
    public String nineteenthDetailEntry, twentiethDetailEntry, twentyFirstDetailEntry, twentySecondDetailEntry, twentyThirdDetailEntry, twentyFourthDetailEntry;
    public String twentyFifthDetailEntry, twentySixthDetailEntry, twentySeventhDetailEntry, twentyEighthDetailEntry, twentyNinthDetailEntry, thirtiethDetailEntry;
    public String thirtyFirstDetailEntry;
    public String firstConfigEntry, secondConfigEntry, thirdConfigEntry, fourthConfigEntry, fifthConfigEntry, sixthConfigEntry;
    public String seventhConfigEntry, eighthConfigEntry, ninthConfigEntry, tenthConfigEntry, eleventhConfigEntry, twelfthConfigEntry;
    public String thirteenthConfigEntry, fourteenthConfigEntry, fifteenthConfigEntry, sixteenthConfigEntry, seventeenthConfigEntry, eighteenthConfigEntry;
    public String nineteenthConfigEntry, twentiethConfigEntry, twentyFirstConfigEntry, twentySecondConfigEntry, twentyThirdConfigEntry, twentyFourthConfigEntry;
    public String twentyFifthConfigEntry, twentySixthConfigEntry, twentySeventhConfigEntry, twentyEighthConfigEntry, twentyNinthConfigEntry, thirtiethConfigEntry;
    public String thirtyFirstConfigEntry, thirtySecondConfigEntry, thirtyThirdConfigEntry, thirtyFourthConfigEntry, thirtyFifthConfigEntry, thirtySixthConfigEntry;
    public String thirtySeventhConfigEntry, thirtyEighthConfigEntry;
    /**
     * The page details that ServerDetailsCallback loads before ResolveLinkTask starts; baseUrl is
     * the address AppendUrlRunnable and ServerLinkTask join their paths to.
     */
    public String baseUrl, animeTitle, posterUrl, animeId, description, releaseTime, category, releaseDate, rating, storyExpanded;
    /**
     * Set by PlayerUrlCallback from the player page: the server address and token its next
     * request uses.
     */
    public String serverUrl;
    /**
     * An activity field, so a later PlayerUrlCallback or RedirectCallback can overwrite it.
     * ListLoadCallback therefore copies it when it is constructed.
     */
    public String token;
    /**
     * UrlCheckTask adds a URL that the second WebView loads when it contains this.
     */
    public String playerFilter;

    /**
     * Three strings are decoded and their results dropped. The constructor assigns nothing, so
     * apart from userAgent and items, every field starts out null.
     */
    public Server_Activity_TO() {
        StringDecoder.decode(8836436781817558910L);
        StringDecoder.decode(8836436541299390334L);
        StringDecoder.decode(8836436300781221758L);
    }

    /**
     * Requests url and hands the page to ServerPageCallback, together with the same url. send
     * returns at once, and the callback runs when the response arrives.
     */
    public static void requestServerPage(Server_Activity_TO activity, String url) {
        new HttpRequest<>(new HttpRequest.HttpRequestBuilder<>(url)).send(new ServerPageCallback(activity, url));
    }

    /**
     * The first block that contains refererPlayerScriptMarker and yields a link becomes one item,
     * and the loop then stops at break. A block with the marker but no link hides progressView and
     * the search continues. The item's origin is extractOrigin of pageUrl, and pageUrl is the
     * player URL that fetchRefererPlayer requested.
     */
    public static void scrapeRefererPlayer(Server_Activity_TO activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836428316437018494L)).matcher(html);
        while (matcher.find()) {
            // The text u0_2.g returns for capture group 1 of the outer match is the block that is
            // tested for the marker and then unescaped for the link search.
            String script = u0_2.g(8836428144638326654L, new StringBuilder(), matcher, 1, 8836428028674209662L);
            if (!script.contains(activity.refererPlayerScriptMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836427951364798334L, DisplayUtils.unescape(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String label = StringDecoder.decode(8836427886940288894L);
            // The layout manager and a new adapter over the shared items list are installed before
            // the add, so the new row lands in the list the adapter already holds.
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String origin = activity.extractOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836427839695648638L), origin);
            Log.d(StringDecoder.decode(8836427813925844862L), link);
            activity.items.add(new EpisodeItem2(link, label, activity.episodeName, activity.episodeDetail, activity.pagePath, origin));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same flow as scrapeRefererPlayer, gated on embedPlayerScriptMarker: at most one item is
     * added, and its origin is extractOrigin of pageUrl.
     */
    public static void scrapeEmbedPlayer(Server_Activity_TO activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836427289939834750L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836427118141142910L, new StringBuilder(), matcher, 1, 8836427002177025918L);
            if (!script.contains(activity.embedPlayerScriptMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836426924867614590L, DisplayUtils.unescape(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String label = StringDecoder.decode(8836426860443105150L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String origin = activity.extractOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836426808903497598L), origin);
            Log.d(StringDecoder.decode(8836426778838726526L), link);
            activity.items.add(new EpisodeItem2(link, label, activity.episodeName, activity.episodeDetail, activity.pagePath, origin));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Unlike the other scrapers, it stores pageUrl itself as the item's origin, not the scheme and
     * authority from extractOrigin. Otherwise it matches scrapeRefererPlayer, gated on
     * rawOriginPlayerScriptMarker.
     */
    public static void scrapeRawOriginPlayer(Server_Activity_TO activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836423896915670910L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836423725116979070L, new StringBuilder(), matcher, 1, 8836423609152862078L);
            if (!script.contains(activity.rawOriginPlayerScriptMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836423531843450750L, DisplayUtils.unescape(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String label = StringDecoder.decode(8836423467418941310L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            Log.d(StringDecoder.decode(8836423415879333758L), pageUrl);
            Log.d(StringDecoder.decode(8836423368634693502L), link);
            activity.items.add(new EpisodeItem2(link, label, activity.episodeName, activity.episodeDetail, activity.pagePath, pageUrl));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same flow as scrapeEmbedPlayer, gated on streamPlayerScriptMarker, with the origin from
     * extractOrigin of pageUrl.
     */
    public static void scrapeStreamPlayer(Server_Activity_TO activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836422823173846910L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836422651375155070L, new StringBuilder(), matcher, 1, 8836422535411038078L);
            if (!script.contains(activity.streamPlayerScriptMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836422458101626750L, DisplayUtils.unescape(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String label = StringDecoder.decode(8836422393677117310L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String origin = activity.extractOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836422342137509758L), origin);
            Log.d(StringDecoder.decode(8836422299187836798L), link);
            activity.items.add(new EpisodeItem2(link, label, activity.episodeName, activity.episodeDetail, activity.pagePath, origin));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Differs from the other scrapers when a marked block has no link: it moves on without hiding
     * progressView, so the bar keeps showing if no block succeeds.
     */
    public static void scrapeCheckedPlayer(Server_Activity_TO activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836421783791761278L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836421611993069438L, new StringBuilder(), matcher, 1, 8836421496028952446L);
            if (!script.contains(activity.checkedPlayerScriptMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836421418719541118L, DisplayUtils.unescape(script));
            if (!linkMatcher.find()) {
                continue;
            }
            String link = linkMatcher.group(1);
            String label = StringDecoder.decode(8836421354295031678L);
            String origin = activity.extractOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836421302755424126L), link);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.items.add(new EpisodeItem2(link, label, activity.episodeName, activity.episodeDetail, activity.pagePath, origin));
            // The list has just received an item, so this check passes and the bar is hidden on
            // success.
            if (!activity.items.isEmpty()) {
                activity.progressView.setVisibility(View.GONE);
            }
            matcher.group(1);
            break;
        }
    }

    /**
     * Like scrapeRawOriginPlayer, it stores the unmodified pageUrl as the item's origin. The gate
     * is mirrorPlayerScriptMarker.
     */
    public static void scrapeMirrorPlayer(Server_Activity_TO activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836420748704642942L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836420576905951102L, new StringBuilder(), matcher, 1, 8836420460941834110L);
            if (!script.contains(activity.mirrorPlayerScriptMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836420383632422782L, DisplayUtils.unescape(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String label = StringDecoder.decode(8836420319207913342L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            Log.d(StringDecoder.decode(8836420267668305790L), pageUrl);
            Log.d(StringDecoder.decode(8836420229013600126L), link);
            activity.items.add(new EpisodeItem2(link, label, activity.episodeName, activity.episodeDetail, activity.pagePath, pageUrl));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * The whole reply is logged before matching. extractOrigin is computed only for the log line,
     * and the item gets the full pageUrl as its origin.
     */
    public static void scrapeLoggedPlayer(Server_Activity_TO activity, String html, String pageUrl) {
        Log.d(StringDecoder.decode(8836419692142688126L), html);
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836419657782949758L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836419485984257918L, new StringBuilder(), matcher, 1, 8836419370020140926L);
            if (!script.contains(activity.loggedPlayerScriptMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836419292710729598L, DisplayUtils.unescape(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String label = StringDecoder.decode(8836419228286220158L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String origin = activity.extractOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836419176746612606L), origin);
            activity.items.add(new EpisodeItem2(link, label, activity.episodeName, activity.episodeDetail, activity.pagePath, pageUrl));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same flow as scrapeEmbedPlayer, gated on videoPlayerScriptMarker. The origin from
     * extractOrigin is both logged and stored.
     */
    public static void scrapeVideoPlayer(Server_Activity_TO activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836418661350537086L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836418489551845246L, new StringBuilder(), matcher, 1, 8836418373587728254L);
            if (!script.contains(activity.videoPlayerScriptMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836418296278316926L, DisplayUtils.unescape(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String label = StringDecoder.decode(8836418231853807486L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String origin = activity.extractOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836418180314199934L), origin);
            activity.items.add(new EpisodeItem2(link, label, activity.episodeName, activity.episodeDetail, activity.pagePath, origin));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * The gate is a fixed decoded string rather than a marker field. The stored link is another
     * decoded string placed in front of the captured group, so the captured text can be a partial
     * address.
     */
    public static void scrapePrefixedPlayer(Server_Activity_TO activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836417347090544510L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836417175291852670L, new StringBuilder(), matcher, 1, 8836417059327735678L);
            if (!script.contains(StringDecoder.decode(8836416982018324350L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836416951953553278L, DisplayUtils.unescape(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = StringDecoder.decode(8836416891824011134L) + linkMatcher.group(1);
            String label = StringDecoder.decode(8836416861759240062L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String origin = activity.extractOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836416810219632510L), origin);
            activity.items.add(new EpisodeItem2(link, label, activity.episodeName, activity.episodeDetail, activity.pagePath, origin));
            activity.progressView.setVisibility(View.GONE);
            StringDecoder.decode(8836416775859894142L);
            matcher.group(1);
            break;
        }
    }

    /**
     * Builds a 10-character string. Each character is picked with SecureRandom from the decoded
     * alphabet, and nextInt is bounded by that alphabet's length, so every index is in range. The
     * activity argument plays no part in the result.
     */
    public static String randomToken(Server_Activity_TO activity) {
        StringDecoder.decode(8836415577564018558L);
        Random random = new SecureRandom();
        StringBuilder token = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            token.append(StringDecoder.decode(8836415306981078910L)
                    .charAt(random.nextInt(StringDecoder.decode(8836415036398139262L).length())));
        }
        return token.toString();
    }

    /**
     * LinkExtractor.init runs before extract. The result goes to a ServerListCallback built with
     * the given host.
     */
    public static void extractWithListCallback(Server_Activity_TO activity, String url, String host) {
        LinkExtractor.init();
        LinkExtractor.extract(url, new ServerListCallback(activity, host));
    }

    /**
     * Unlike the HttpRequest-based paths, this sends through an AppUtils call on a new HttpClient
     * and enqueues a ServerCallback with the same url.
     */
    public static void requestServerCallback(Server_Activity_TO activity, String url) {
        AppUtils.newCall(url, new HttpClient()).enqueue(new ServerCallback(activity, url));
    }

    /**
     * The client and download listener are attached before loadUrl, so the first navigation and
     * any download already go through MainWebViewClient. JavaScript and DOM storage are switched on
     * before the load, so they apply to the page from the start.
     */
    public static void loadInPrimaryWebView(Server_Activity_TO activity, String url) {
        MainWebViewClient client = new MainWebViewClient(activity, activity);
        activity.downloadBridge = activity.new DownloadBridge(client);
        activity.webView.setWebViewClient(client);
        activity.webView.setDownloadListener(activity.downloadBridge);
        WebSettings settings = activity.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        activity.webView.loadUrl(url);
    }

    /**
     * Adds exactly one header, with a decoded name and headerValue as its value, and enqueues a
     * ServerResponseCallback with the url. ResolveLinkTask passes the page's scheme and host as
     * headerValue.
     */
    public static void requestWithHeader(Server_Activity_TO activity, String url, String headerValue) {
        HttpClient client = new HttpClient();
        ClientRequest.Builder builder = new ClientRequest.Builder();
        builder.addHeader(StringDecoder.decode(8836435033765869438L), headerValue);
        builder.url(url);
        client.newCall(builder.build()).enqueue(new ServerResponseCallback(activity, url));
    }

    /**
     * Same set-up as loadInPrimaryWebView for the second WebView, through SecondaryWebViewClient.
     * The user agent comes from R.string.user_agent instead of the userAgent field, and it goes on
     * the settings returned by configureWebView.
     */
    public static void loadInSecondaryWebView(Server_Activity_TO activity, String url) {
        SecondaryWebViewClient client = new SecondaryWebViewClient(activity, activity);
        activity.secondaryDownloadListener = activity.new SecondaryDownloadListener(client);
        activity.webViewSecondary.setWebViewClient(client);
        activity.webViewSecondary.setDownloadListener(activity.secondaryDownloadListener);
        AppUtils.configureWebView(activity.webViewSecondary, true, true)
                .setUserAgentString(activity.getResources().getString(R.string.user_agent));
        activity.webViewSecondary.loadUrl(url);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on the views live in activity_server_ba. The later no_internet setContentView
        // replaces the whole layout, but the fields already hold these views.
        setContentView(R.layout.activity_server_ba);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle(StringDecoder.decode(8836436047378151294L));

        webView = findViewById(R.id.webview2);
        webViewSecondary = findViewById(R.id.webview3);

        episodeName = getIntent().getStringExtra(StringDecoder.decode(8836436043083183998L));
        episodeDetail = getIntent().getStringExtra(StringDecoder.decode(8836436025903314814L));

        TextView episode_name = findViewById(R.id.text_quality_toolbar);
        episode_name.setText(episodeName);

        ImageView back_quality = findViewById(R.id.back_quality);
        progressView = findViewById(R.id.progressBar_video);

        TextView not = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        // The queue CookieFetchTask adds its HeadersRequest to.
        requestQueue = RequestQueueFactory.newQueue(this);

        HttpClient client = new HttpClient();
        ClientRequest request = RequestFactory.newHttpRequest(8836435819744884606L, new ClientRequest.Builder());
        // A one-element array gives ServerDetailCallback a counter it can change. The callback
        // also receives the same client and request objects.
        int[] retryCount = {0};
        client.newCall(request).enqueue(new ServerDetailCallback(this, retryCount, client, request));

        // The extra holds the page URL in Base64. Base64.decode throws
        // IllegalArgumentException on bad input and NullPointerException when the extra is
        // missing. Either one ends onCreate before the click listener and the network check are
        // set.
        String encodedUrl = getIntent().getStringExtra(StringDecoder.decode(8836436004428478334L));
        System.out.println(StringDecoder.decode(8836435961478805374L) + encodedUrl);
        byte[] base64Decode = Base64.decode(encodedUrl, Base64.DEFAULT);
        String decodedUrl = new String(base64Decode, StandardCharsets.UTF_8);
        System.out.println(StringDecoder.decode(8836435931414034302L).concat(decodedUrl));
        // When the decoded URL has no scheme or host, or cannot be parsed, extractHostUri returns
        // null, and the referers PlayerUrlCallback sets are then null too.
        siteOrigin = extractHostUri(decodedUrl);
        System.out.println(StringDecoder.decode(8836435866989524862L) + siteOrigin);
        ((ImageView) findViewById(R.id.notif2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View sheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
                bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(Server_Activity_TO.this, R.style.BottomSheetTheme);
                // A view can have only one parent, so a sheetView that already sits in a parent is
                // detached before setContentView puts it into the dialog.
                ViewGroup parent = (ViewGroup) StringUtils.expandAndGetParent(bottomSheet, 3, sheetView);
                if (parent != null) {
                    parent.removeView(sheetView);
                }
                bottomSheet.setContentView(sheetView);
                bottomSheet.show();
            }
        });
        // The check runs after the detail request has been enqueued. With no active network, or
        // one that is not connected, only the layout changes to no_internet, and work already
        // started is not stopped.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836412545317107582L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first match of the pattern from the reply. The row label is the ChapterName that
     * StringUtils builds from the match and names, and the link is capture group 1. progressView
     * is hidden whether or not anything matched, and an error reply leaves it showing because
     * onResult is empty.
     */
    public final void fetchEmbedPage(String url) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                Matcher viewsMatcher = Pattern.compile(StringDecoder.decode(8836418145954461566L), Pattern.MULTILINE).matcher(html);
                if (viewsMatcher.find()) {
                    ChapterName episode_not = StringUtils.createChapterName(viewsMatcher, 1);
                    episode_not.name = StringDecoder.decode(8836418008515508094L);
                    String absoluteUrl_2 = StringUtils.getName(episode_not, 8836417978450737022L);
                    String relativeUrl_2 = viewsMatcher.group(1);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = new ServerAdapter(Server_Activity_TO.this, items);
                    recyclerView.setAdapter(adapter);
                    String domainUrl = extractOrigin(url);
                    Log.d(StringDecoder.decode(8836417926911129470L), domainUrl);
                    items.add(new EpisodeItem2(relativeUrl_2, absoluteUrl_2, episodeName, episodeDetail, pagePath, domainUrl));
                }

                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    /**
     * Builds the request URL, adds a signed header, and rebuilds the link from pieces of the
     * reply. Up to three retries are allowed.
     */
    public final void fetchMatches(String baseUrl) {
        if (baseUrl.contains(StringDecoder.decode(8836429991474263934L))) {
            baseUrl = baseUrl.replace(StringDecoder.decode(8836429974294394750L), StringDecoder.decode(8836429957114525566L));
        }
        // The URL is cut after its last slash, which is kept. For example, a path ending in /b/c.x
        // becomes one ending in /b/.
        if (baseUrl.endsWith(StringDecoder.decode(8836429939934656382L))) {
            baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf('/') + 1);
        }

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(baseUrl);

        // signRequest returns the header name that the next line uses.
        String headerName = DisplayUtils.signRequest(8836429875510146942L, requestBuilder, StringDecoder.decode(8836429922754787198L), 8836429424538580862L);
        Matcher b64Matcher = Pattern.compile(StringDecoder.decode(8836429381588907902L), Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(baseUrl);
        // The header value is whatever the case-insensitive pattern matches in the URL, followed
        // by a decoded suffix. With no match, StringBuilder.append writes the four letters null.
        requestBuilder.addHeader(headerName, new StringBuilder().append(b64Matcher.find() ? b64Matcher.group(0) : null)
                .append(StringDecoder.decode(8836429390178842494L)).toString());
        requestBuilder.maxRetries = 3;
        // baseUrl may have been reassigned above, so the anonymous listener captures this
        // effectively final copy, as Java requires.
        String finalOrigin = baseUrl;
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                Matcher viewsMatcher = StringUtils.findMatcher(8836455086968174462L, html);
                if (viewsMatcher.find()) {
                    StringBuilder extractedContent = new StringBuilder();
                    String capturedText = viewsMatcher.group(1);
                    // requireNonNull throws NullPointerException if group 1 took no part in the
                    // match, and onSuccess does not catch it.
                    Objects.requireNonNull(capturedText);
                    // After a substitution, the captured text is split into parts. Each part that
                    // matches adds its value, minus a leading offset, to extractedContent in reply
                    // order.
                    for (String part : capturedText.replace(StringDecoder.decode(8836454962414122878L), StringDecoder.decode(8836454953824188286L))
                            .split(StringDecoder.decode(8836454945234253694L))) {
                        Matcher partMatcher = StringUtils.findMatcher(8836454932349351806L, part);
                        if (partMatcher.find()) {
                            String extractedValue = partMatcher.group(1);
                            // Sum of the offsets listed in the part, cut from the start of the value
                            int offset = 0;
                            if (part.contains(StringDecoder.decode(8836454893694646142L))) {
                                Matcher offsetMatcher = StringUtils.findMatcher(8836454850744973182L, part);
                                while (offsetMatcher.find()) {
                                    String number = offsetMatcher.group(1);
                                    Objects.requireNonNull(number);
                                    // The offsets in a part add up. Numbers 2 and 3 give 5, so a
                                    // value abcdefgh contributes fgh. An offset larger than the
                                    // value makes substring throw StringIndexOutOfBoundsException,
                                    // which is not caught here.
                                    offset += Integer.parseInt(number);
                                }
                            }
                            extractedContent.append(extractedValue.substring(offset));
                        }
                    }

                    extractedContent.append(StringDecoder.decode(8836454777730529150L));

                    // A decoded prefix is put in front only when the result starts with a certain
                    // decoded string. Otherwise the text is used as it is.
                    StringBuilder desiredUrl = new StringBuilder(extractedContent.toString().startsWith(StringDecoder.decode(8836454734780856190L))
                            ? StringDecoder.decode(8836454721895954302L) + extractedContent : extractedContent.toString());

                    ChapterName episode_not = new ChapterName();
                    episode_not.name = StringDecoder.decode(8836454691831183230L);
                    String absoluteUrl_2 = StringUtils.getName(episode_not, 8836454661766412158L);

                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = new ServerAdapter(Server_Activity_TO.this, items);
                    recyclerView.setAdapter(adapter);

                    String domainUrl = extractOrigin(finalOrigin);
                    Log.d(StringDecoder.decode(8836454610226804606L), domainUrl);
                    Log.d(StringDecoder.decode(8836454593046935422L), desiredUrl.toString());
                    items.add(new EpisodeItem2(desiredUrl.toString(), absoluteUrl_2, episodeName, episodeDetail, pagePath, domainUrl));
                    // Unlike fetchEmbedPage, the progress bar is hidden only after a successful
                    // match.
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    /**
     * Sends a decoded user agent. Any exception from scrapeCheckedPlayer is swallowed, and error
     * replies are ignored, so failures leave the list and progress bar unchanged.
     */
    public final void fetchCheckedPlayer(String url) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        requestBuilder.userAgent = StringDecoder.decode(8836422264828098430L);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {}

            @Override
            public void onSuccess(String html) {
                try {
                    scrapeCheckedPlayer(Server_Activity_TO.this, html, url);
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * Same wrapper as fetchCheckedPlayer around scrapeVideoPlayer, with its own user agent.
     */
    public final void fetchVideoPlayer(String url) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        requestBuilder.userAgent = StringDecoder.decode(8836419142386874238L);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {}

            @Override
            public void onSuccess(String html) {
                try {
                    scrapeVideoPlayer(Server_Activity_TO.this, html, url);
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * Same single-match flow as fetchEmbedPage with a different pattern. The captured link is also
     * logged, and progressView is hidden even when nothing matched.
     */
    public final void fetchDownloadPage(String url) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                Matcher viewsMatcher = Pattern.compile(StringDecoder.decode(8836430249172301694L), Pattern.MULTILINE).matcher(html);
                if (viewsMatcher.find()) {
                    ChapterName episode_not = StringUtils.createChapterName(viewsMatcher, 1);
                    episode_not.name = StringDecoder.decode(8836430184747792254L);
                    String absoluteUrl_2 = StringUtils.getName(episode_not, 8836430154683021182L);
                    String relativeUrl_2 = viewsMatcher.group(1);
                    Log.d(StringDecoder.decode(8836430103143413630L), relativeUrl_2);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = new ServerAdapter(Server_Activity_TO.this, items);
                    recyclerView.setAdapter(adapter);
                    String domainUrl = extractOrigin(url);
                    Log.d(StringDecoder.decode(8836430064488707966L), domainUrl);
                    items.add(new EpisodeItem2(relativeUrl_2, absoluteUrl_2, episodeName, episodeDetail, pagePath, domainUrl));
                }

                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    /**
     * A decoded prefix is added to urls that do not already start with it. The origin comes from
     * the caller, which passes fromUrlHost, and is not derived from the url.
     */
    public final void fetchFromUrl(String url, String origin) {
        if (!url.startsWith(StringDecoder.decode(8836416024240617342L))) {
            url = StringDecoder.decode(8836415985585911678L).concat(url);
        }

        if (url != null) {
            HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
            HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
            httpRequest.send(new ResultListener() {
                @Override
                public void onSuccess(String html) {
                    Matcher viewsMatcher = Pattern.compile(StringDecoder.decode(8836415955521140606L), Pattern.MULTILINE).matcher(html);
                    if (viewsMatcher.find()) {
                        ChapterName episode_not = StringUtils.createChapterName(viewsMatcher, 1);
                        episode_not.name = StringDecoder.decode(8836415818082187134L);
                        String absoluteUrl_2 = StringUtils.getName(episode_not, 8836415788017416062L);
                        String relativeUrl_2 = viewsMatcher.group(1);
                        Log.d(StringDecoder.decode(8836415736477808510L), origin);
                        LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        adapter = new ServerAdapter(Server_Activity_TO.this, items);
                        recyclerView.setAdapter(adapter);
                        items.add(new EpisodeItem2(relativeUrl_2, absoluteUrl_2, episodeName, episodeDetail, pagePath, origin));
                    }

                    progressView.setVisibility(View.GONE);
                }

                @Override
                public void onResult(ErrorInfo errorInfo) {}
            });
        }
    }

    public final String extractOrigin(String urlString) {
        if (!TextUtils.isEmpty(urlString)) {
            Uri uri = Uri.parse(urlString);

            String scheme = uri.getScheme();
            String host = uri.getAuthority();

            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host)) {
                return RequestFactory.newBuilder(scheme)
                        .append(StringDecoder.decode(8836416041420486526L))
                        .append(host)
                        .toString();
            }
        }

        return null; // Return null for invalid input or URLs without host and scheme
    }

    /**
     * Same wrapper as fetchCheckedPlayer around scrapeRawOriginPlayer.
     */
    public final void fetchRawOriginPlayer(String url) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        requestBuilder.userAgent = StringDecoder.decode(8836424377952008062L);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {}

            @Override
            public void onSuccess(String html) {
                try {
                    scrapeRawOriginPlayer(Server_Activity_TO.this, html, url);
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * Every match on the page becomes an item, not just the first. Each capture is decoded with
     * Base64.DEFAULT. A capture that is not valid Base64 throws IllegalArgumentException and is
     * skipped. progressView is hidden only if at least one item was added.
     */
    public final void fetchBase64Links(String url) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                Matcher viewsMatcher = Pattern.compile(StringDecoder.decode(8836429153955641214L)).matcher(html);
                while (viewsMatcher.find()) {
                    String encodedLink = viewsMatcher.group(1);
                    System.out.println(StringDecoder.decode(8836429063761327998L) + encodedLink);
                    byte[] base64Decode;
                    try {
                        base64Decode = Base64.decode(encodedLink, Base64.DEFAULT);
                    } catch (IllegalArgumentException e) {
                        continue;
                    }
                    String decodedLink = new String(base64Decode, StandardCharsets.UTF_8);
                    System.out.println(StringDecoder.decode(8836429007926753150L).concat(decodedLink));
                    // Every decoded link gets the same label, and the origin of the page URL.
                    String absoluteUrl_2 = StringDecoder.decode(8836428934912309118L);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = new ServerAdapter(Server_Activity_TO.this, items);
                    recyclerView.setAdapter(adapter);
                    String domainUrl = extractOrigin(url);
                    Log.d(StringDecoder.decode(8836428883372701566L), domainUrl);
                    Log.d(StringDecoder.decode(8836428866192832382L), decodedLink);
                    items.add(new EpisodeItem2(decodedLink, absoluteUrl_2, episodeName, episodeDetail, pagePath, domainUrl));
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    /**
     * The request goes to normalizeUrl(url), but the header values are derived from the original
     * url.
     */
    public final void fetchPackedTracks(String url) {
        String requestUrl = normalizeUrl(url);
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
        // The header name comes from signRequest, which is fed with what HeaderUtils.addHeader
        // returns for the original url. Its value is a decoded string.
        requestBuilder.addHeader(DisplayUtils.signRequest(8836426649989707646L, requestBuilder,
                HeaderUtils.addHeader(8836426731594086270L, requestBuilder, url, 8836426697234347902L), 8836426035809384318L),
                StringDecoder.decode(8836425937025136510L));
        // buildWithHeader adds requestHeaderName with packedTracksHeaderValue and returns the
        // request that is sent.
        DisplayUtils.buildWithHeader(requestBuilder, requestHeaderName, packedTracksHeaderValue, requestBuilder).send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                Matcher viewsMatcher = RequestFactory.matchPattern(8836454206499878782L, 8836454120600532862L, Pattern.MULTILINE, html);
                // The packed script in group 1 is unpacked by ScriptDecoder into JSON text. With
                // no packed script, only the progress bar is hidden.
                String packed = viewsMatcher.find() ? viewsMatcher.group(1) : null;
                if (packed != null) {
                    String decoded = ScriptDecoder.decode(packed);
                    Log.d(StringDecoder.decode(8836454558687197054L), decoded);
                    try {
                        // Two nested objects lead to an array of sources, and each source becomes
                        // one row.
                        JSONArray sourcesArray = new JSONObject(decoded).getJSONObject(StringDecoder.decode(8836454528622425982L))
                                .getJSONObject(StringDecoder.decode(8836454502852622206L))
                                .getJSONArray(StringDecoder.decode(8836454468492883838L));
                        for (int i = 0; i < sourcesArray.length(); i++) {
                            JSONObject source = sourcesArray.getJSONObject(i);
                            String file = source.getString(StringDecoder.decode(8836454447018047358L));
                            String quality = source.getString(StringDecoder.decode(8836454425543210878L));
                            // A quality containing the decoded text gets a fixed label. Any other
                            // quality is shown as its own text plus a decoded suffix.
                            String label = quality.contains(StringDecoder.decode(8836454399773407102L))
                                    ? StringDecoder.decode(8836454369708636030L)
                                    : quality + StringDecoder.decode(8836454322463995774L);
                            Log.d(StringDecoder.decode(8836454292399224702L), file);
                            String domainUrl = extractOrigin(url);
                            Log.d(StringDecoder.decode(8836454266629420926L), domainUrl);
                            recyclerView.setHasFixedSize(true);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Server_Activity_TO.this, RecyclerView.VERTICAL, false);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            adapter = new ServerAdapter(Server_Activity_TO.this, items);
                            recyclerView.setAdapter(adapter);
                            items.add(new EpisodeItem2(file, label, episodeName, episodeDetail, pagePath, domainUrl));
                            progressView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    /**
     * Same wrapper as fetchCheckedPlayer around scrapeStreamPlayer.
     */
    public final void fetchStreamPlayer(String url) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        requestBuilder.userAgent = StringDecoder.decode(8836423304210184062L);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {}

            @Override
            public void onSuccess(String html) {
                try {
                    scrapeStreamPlayer(Server_Activity_TO.this, html, url);
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * Set up like fetchPackedTracks, with normalizeUrl for the address and signed headers from the
     * original url, but it adds embedServersHeaderValue. The reply lists servers whose links are
     * each sent on to another fetch method.
     */
    public final void fetchEmbedServers(String url) {
        String requestUrl = normalizeUrl(url);
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
        requestBuilder.addHeader(DisplayUtils.signRequest(8836432839037581182L, requestBuilder,
                HeaderUtils.addHeader(8836432920641959806L, requestBuilder, url, 8836432886282221438L), 8836432224857257854L),
                StringDecoder.decode(8836432126073010046L));
        DisplayUtils.buildWithHeader(requestBuilder, requestHeaderName, embedServersHeaderValue, requestBuilder).send(new ResultListener() {
            // Returns capture group 1 of the first match, or null when the reply has no packed
            // script.
            public final String extractPacked(String html) {
                Matcher viewsMatcher = RequestFactory.matchPattern(8836458471402403710L, 8836458385503057790L, Pattern.MULTILINE, html);
                if (viewsMatcher.find()) {
                    return viewsMatcher.group(1);
                }
                return null;
            }

            @Override
            public void onSuccess(String html) {
                String packed = extractPacked(html);
                if (packed != null) {
                    String decoded = ScriptDecoder.decode(packed);
                    Log.d(StringDecoder.decode(8836464797889230718L), decoded);
                    try {
                        JSONArray serversArray = new JSONObject(decoded).getJSONObject(StringDecoder.decode(8836464767824459646L))
                                .getJSONObject(StringDecoder.decode(8836464742054655870L))
                                .getJSONArray(StringDecoder.decode(8836464707694917502L));
                        // Each server holds an array of links, and each link object carries an
                        // address and a name. Both are used below to choose a handler.
                        for (int i = 0; i < serversArray.length(); i++) {
                            JSONObject server = serversArray.getJSONObject(i);
                            server.getString(StringDecoder.decode(8836464686220081022L))
                                    .replace(StringDecoder.decode(8836464660450277246L), StringDecoder.decode(8836464621795571582L));
                            JSONArray linksArray = server.getJSONArray(StringDecoder.decode(8836464617500604286L));
                            for (int j = 0; j < linksArray.length(); j++) {
                                JSONObject linkObject = linksArray.getJSONObject(j);
                                String link = linkObject.getString(StringDecoder.decode(8836464583140865918L));
                                String name = linkObject.getString(StringDecoder.decode(8836464561666029438L));
                                // A decoded prefix is added to links that do not start with it,
                                // before the host rewrite.
                                if (!link.startsWith(StringDecoder.decode(8836464531601258366L))) {
                                    link = StringDecoder.decode(8836464492946552702L) + link;
                                }
                                // Rewrite old hosts to the current ones
                                String finalUrl = link.replace(StringDecoder.decode(8836464462881781630L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836464381277403006L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836464312557926270L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836464243838449534L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836464175118972798L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836464093514594174L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836464024795117438L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836463956075640702L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836463887356163966L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836463818636687230L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836463749917210494L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836463681197733758L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836463582413485950L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836463513694009214L), qualityPageHost)
                                        .replace(StringDecoder.decode(8836463436384597886L), qualityPageHost).replace(oldQualityPageHost, qualityPageHost)
                                        .replace(StringDecoder.decode(8836463350485251966L), regexListenerHost + StringDecoder.decode(8836463178686560126L))
                                        .replace(StringDecoder.decode(8836463144326821758L), regexListenerHost + StringDecoder.decode(8836462989707999102L))
                                        .replace(StringDecoder.decode(8836462955348260734L), directKeyHost)
                                        .replace(StringDecoder.decode(8836462895218718590L), directKeyHost).replace(oldDirectKeyHost, directKeyHost)
                                        .replace(StringDecoder.decode(8836462817909307262L), identifierHost)
                                        .replace(StringDecoder.decode(8836462740599895934L), identifierHost)
                                        .replace(StringDecoder.decode(8836462658995517310L), identifierHost)
                                        .replace(StringDecoder.decode(8836462581686105982L), identifierHost)
                                        .replace(StringDecoder.decode(8836462500081727358L), identifierHost)
                                        .replace(StringDecoder.decode(8836462405592446846L), identifierHost)
                                        .replace(StringDecoder.decode(8836462306808199038L), identifierHost)
                                        .replace(StringDecoder.decode(8836462212318918526L), identifierHost).replace(oldIdentifierHost, identifierHost)
                                        .replace(StringDecoder.decode(8836462113534670718L), pageCallbackHost)
                                        .replace(StringDecoder.decode(8836462001865521022L), pageCallbackHost)
                                        .replace(StringDecoder.decode(8836461907376240510L), extractorHost)
                                        .replace(StringDecoder.decode(8836461830066829182L), extractorHost)
                                        .replace(StringDecoder.decode(8836461735577548670L), extractorHost)
                                        .replace(StringDecoder.decode(8836461636793300862L), extractorHost)
                                        .replace(StringDecoder.decode(8836461533714085758L), extractorHost)
                                        .replace(StringDecoder.decode(8836461439224805246L), extractorHost).replace(oldExtractorHost, extractorHost)
                                        .replace(StringDecoder.decode(8836461344735524734L), listCallbackHost)
                                        .replace(StringDecoder.decode(8836461280311015294L), listCallbackHost)
                                        .replace(StringDecoder.decode(8836461168641865598L), listCallbackHost)
                                        .replace(StringDecoder.decode(8836461087037486974L), fromUrlHost)
                                        .replace(StringDecoder.decode(8836460996843173758L), fromUrlHost)
                                        .replace(StringDecoder.decode(8836460898058925950L), fromUrlHost)
                                        .replace(StringDecoder.decode(8836460803569645438L), fromUrlHost)
                                        .replace(StringDecoder.decode(8836460709080364926L), fromUrlHost).replace(oldFromUrlHost, fromUrlHost)
                                        .replace(StringDecoder.decode(8836460606001149822L), mirrorHost)
                                        .replace(StringDecoder.decode(8836460502921934718L), mirrorHost)
                                        .replace(StringDecoder.decode(8836460395547752318L), mirrorHost)
                                        .replace(StringDecoder.decode(8836460305353439102L), mirrorHost).replace(oldMirrorHost, mirrorHost);
                                Log.d(StringDecoder.decode(8836460219454093182L), finalUrl);
                                // The branches are tried in order and the first match wins, so a
                                // link that fits several markers goes to the earliest one. Each
                                // test looks at the rewritten URL, a marker field or the link's
                                // name. A null marker field makes contains throw.
                                if (finalUrl.contains(StringDecoder.decode(8836460185094354814L)) || finalUrl.contains(directKeyHostMarker)
                                        || name.contains(StringDecoder.decode(8836460159324551038L))) {
                                    parseDirectWithKey(finalUrl, directKeyHost);
                                } else if (finalUrl.contains(StringDecoder.decode(8836460146439649150L))
                                        || finalUrl.contains(StringDecoder.decode(8836460103489976190L))
                                        || finalUrl.contains(StringDecoder.decode(8836460060540303230L))
                                        || finalUrl.contains(StringDecoder.decode(8836460013295662974L))
                                        || finalUrl.contains(StringDecoder.decode(8836459991820826494L)) || finalUrl.contains(fromUrlHostMarker)
                                        || name.contains(StringDecoder.decode(8836459961756055422L))) {
                                    fetchFromUrl(finalUrl, fromUrlHost);
                                } else if (finalUrl.contains(StringDecoder.decode(8836459914511415166L))
                                        || finalUrl.contains(StringDecoder.decode(8836459880151676798L))
                                        || finalUrl.contains(StringDecoder.decode(8836459841496971134L))
                                        || finalUrl.contains(StringDecoder.decode(8836459815727167358L)) || finalUrl.contains(videoPlayerHostMarker)
                                        || name.contains(StringDecoder.decode(8836459772777494398L))) {
                                    fetchVideoPlayer(finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836459738417756030L)) || finalUrl.contains(listCallbackHostMarker)
                                        || name.contains(StringDecoder.decode(8836459708352984958L))) {
                                    // The list-callback host goes with the request, and
                                    // ServerListCallback receives it as its host argument.
                                    String host = listCallbackHost;
                                    HttpRequest.HttpRequestBuilder hostBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
                                    new HttpRequest<>(hostBuilder).send(new ServerListCallback(Server_Activity_TO.this, host));
                                } else if (finalUrl.contains(StringDecoder.decode(8836459691173115774L)) || finalUrl.contains(qualityPageHostMarker)
                                        || name.contains(StringDecoder.decode(8836459669698279294L))) {
                                    fetchQualityPage(finalUrl, qualityPageHost);
                                } else if (finalUrl.contains(StringDecoder.decode(8836459622453639038L)) || finalUrl.contains(pageCallbackHostMarker)
                                        || name.contains(StringDecoder.decode(8836459579503966078L))) {
                                    String host = pageCallbackHost;
                                    HttpRequest.HttpRequestBuilder hostBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
                                    hostBuilder.userAgent = userAgent;
                                    // The request sends the activity's userAgent, and
                                    // ServerPageCallback gets pageCallbackHost rather than the
                                    // link itself.
                                    new HttpRequest<>(hostBuilder).send(new ServerPageCallback(Server_Activity_TO.this, host));
                                } else if (finalUrl.contains(StringDecoder.decode(8836459536554293118L)) || finalUrl.contains(linksHostMarker)
                                        || name.contains(StringDecoder.decode(8836459510784489342L))) {
                                    fetchAndParseLinks(finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836459485014685566L)) || finalUrl.contains(prefixedPlayerHostMarker)
                                        || name.contains(StringDecoder.decode(8836459450654947198L))) {
                                    fetchPrefixedPlayer(finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836459416295208830L)) || finalUrl.contains(mirrorPlayerHostMarker)
                                        || name.contains(StringDecoder.decode(8836459377640503166L))) {
                                    fetchMirrorPlayer(finalUrl);
                                } else if (finalUrl.contains(serverPageHostMarker)
                                        || name.contains(StringDecoder.decode(8836459338985797502L))) {
                                    requestServerPage(Server_Activity_TO.this, finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836459287446189950L)) || finalUrl.contains(streamPlayerHostMarker)
                                        || name.contains(StringDecoder.decode(8836459257381418878L))) {
                                    fetchStreamPlayer(finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836459214431745918L)) || finalUrl.contains(serverCallbackHostMarker)
                                        || name.contains(StringDecoder.decode(8836459184366974846L))) {
                                    HttpRequest.HttpRequestBuilder hostBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
                                    // Sent through HttpRequest here, while ResolveLinkTask uses
                                    // requestServerCallback, which goes through AppUtils and
                                    // HttpClient.
                                    new HttpRequest<>(hostBuilder).send(new ServerCallback(Server_Activity_TO.this, finalUrl));
                                } else if (finalUrl.contains(StringDecoder.decode(8836459154302203774L)) || finalUrl.contains(checkedPlayerHostMarker)
                                        || name.contains(StringDecoder.decode(8836459115647498110L))) {
                                    fetchCheckedPlayer(finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836459076992792446L)) || finalUrl.contains(ignoredHostMarker)) {
                                    // links for this host are skipped
                                } else if (finalUrl.contains(StringDecoder.decode(8836459029748152190L)) || finalUrl.contains(rawOriginPlayerHostMarker)
                                        || name.contains(StringDecoder.decode(8836458978208544638L))) {
                                    fetchRawOriginPlayer(finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836458930963904382L)) || finalUrl.contains(loggedPlayerHostMarker)
                                        || name.contains(StringDecoder.decode(8836458896604166014L))) {
                                    fetchLoggedPlayer(finalUrl);
                                    // playerPageUrl is set again on the UI thread right before
                                    // PageScrapeTask is created, because the task copies it then.
                                    // The task is started through runOnUiThread, since
                                    // AsyncTask.execute must be called on the main thread.
                                    playerPageUrl = finalUrl;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            playerPageUrl = finalUrl;
                                            new PageScrapeTask().execute(new Void[0]);
                                        }
                                    });
                                } else if (finalUrl.contains(StringDecoder.decode(8836458862244427646L)) || finalUrl.contains(embedPlayerHostMarker)
                                        || name.contains(StringDecoder.decode(8836458832179656574L))) {
                                    fetchEmbedPlayer(finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836458802114885502L)) || finalUrl.contains(extractorHostMarker)
                                        || name.contains(StringDecoder.decode(8836458754870245246L))) {
                                    fetchMatches(finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836458707625604990L)) || finalUrl.contains(base64LinksHostMarker)
                                        || name.contains(StringDecoder.decode(8836458664675932030L))) {
                                    fetchBase64Links(finalUrl);
                                } else if (finalUrl.contains(StringDecoder.decode(8836458621726259070L)) || finalUrl.contains(refererPlayerHostMarker)
                                        || name.contains(StringDecoder.decode(8836458600251422590L))) {
                                    // The second argument is the embed-servers page url. Its
                                    // origin is used for the header fetchRefererPlayer adds.
                                    fetchRefererPlayer(finalUrl, url);
                                } else if (finalUrl.contains(StringDecoder.decode(8836458574481618814L)) || finalUrl.contains(downloadPageHostMarker)
                                        || name.contains(StringDecoder.decode(8836458535826913150L))) {
                                    fetchDownloadPage(finalUrl);
                                } else if (!finalUrl.contains(StringDecoder.decode(8836458497172207486L)) && !finalUrl.contains(unhandledHostMarker)) {
                                    name.contains(StringDecoder.decode(8836458484287305598L));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    /**
     * finalUrl2 is the link to request. finalUrl is the host that every resulting row stores as
     * its origin, and it is what gets logged.
     */
    public final void parseDirectWithKey(String finalUrl2, String finalUrl) {
        if (!finalUrl2.startsWith(StringDecoder.decode(8836414104390236030L))) {
            finalUrl2 = finalUrl2.replace(StringDecoder.decode(8836414078620432254L), StringDecoder.decode(8836414057145595774L));
        }
        if (finalUrl2.contains(StringDecoder.decode(8836414031375791998L))) {
            finalUrl2 = finalUrl2.replace(StringDecoder.decode(8836414018490890110L), StringDecoder.decode(8836414005605988222L));
        }
        // Up to three decoded substitutions normalise the link first. The first applies only when
        // the link does not start with a certain decoded string, and the others only when their
        // target is present.
        String requestUrl = finalUrl2.contains(StringDecoder.decode(8836414001311020926L))
                ? finalUrl2.replace(StringDecoder.decode(8836413966951282558L), StringDecoder.decode(8836413932591544190L)) : finalUrl2;

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
        // addDecryptedEntry adds an entry under a decoded name to the builder and returns the
        // request that is sent.
        AppUtils.addDecryptedEntry(8836414718570559358L, requestBuilder, StringDecoder.decode(8836414765815199614L), requestBuilder).send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                Matcher viewsMatcher = RequestFactory.matchPattern(8836448451243702142L, 8836448361049388926L, Pattern.MULTILINE, html);
                String packed = viewsMatcher.find() ? viewsMatcher.group(1) : null;
                if (packed != null) {
                    String decoded = ScriptDecoder.decode(packed);
                    try {
                        // The decoded JSON holds an object whose string field is itself JSON text.
                        // That text is parsed again for the tracks array.
                        String successValue = new JSONObject(decoded).getJSONObject(StringDecoder.decode(8836449009589450622L))
                                .getString(StringDecoder.decode(8836448966639777662L));
                        if (successValue == null) {
                            progressView.setVisibility(View.GONE);
                            return;
                        }
                        JSONArray tracksArray = new JSONObject(successValue).getJSONArray(StringDecoder.decode(8836448927985071998L));
                        List<EpisodeItem2> servers = new ArrayList<>();
                        for (int i = 0; i < tracksArray.length(); i++) {
                            String file = tracksArray.getJSONObject(i).getString(StringDecoder.decode(8836448897920300926L));
                            // replaceFirst treats its first argument as a regular expression and
                            // changes only the first match. The eight calls run in order on each
                            // label, and a decoded suffix is appended afterwards.
                            String label = tracksArray.getJSONObject(i).getString(StringDecoder.decode(8836448880740431742L))
                                    .replaceFirst(StringDecoder.decode(8836448859265595262L), StringDecoder.decode(8836448829200824190L))
                                    .replaceFirst(StringDecoder.decode(8836448807725987710L), StringDecoder.decode(8836448777661216638L))
                                    .replaceFirst(StringDecoder.decode(8836448756186380158L), StringDecoder.decode(8836448739006510974L))
                                    .replaceFirst(StringDecoder.decode(8836448717531674494L), StringDecoder.decode(8836448704646772606L))
                                    .replaceFirst(StringDecoder.decode(8836448683171936126L), StringDecoder.decode(8836448670287034238L))
                                    .replaceFirst(StringDecoder.decode(8836448648812197758L), StringDecoder.decode(8836448627337361278L))
                                    .replaceFirst(StringDecoder.decode(8836448601567557502L), StringDecoder.decode(8836448580092721022L))
                                    .replaceFirst(StringDecoder.decode(8836448554322917246L), StringDecoder.decode(8836448528553113470L))
                                    + StringDecoder.decode(8836448502783309694L);

                            Log.d(StringDecoder.decode(8836448472718538622L), finalUrl);

                            recyclerView.setHasFixedSize(true);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Server_Activity_TO.this, RecyclerView.VERTICAL, false);
                            recyclerView.setLayoutManager(linearLayoutManager);

                            adapter = new ServerAdapter(Server_Activity_TO.this, items);
                            recyclerView.setAdapter(adapter);

                            items.add(new EpisodeItem2(file, label, episodeName, episodeDetail, pagePath, finalUrl));
                            progressView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    /**
     * Same wrapper as fetchCheckedPlayer around scrapeEmbedPlayer.
     */
    public final void fetchEmbedPlayer(String url) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        requestBuilder.userAgent = StringDecoder.decode(8836427770976171902L);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {}

            @Override
            public void onSuccess(String html) {
                try {
                    scrapeEmbedPlayer(Server_Activity_TO.this, html, url);
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * finalUrl2 is requested with an extra entry from addDecryptedEntry. finalUrl, which is
     * identifierHost when ResolveLinkTask calls this, is stored as the row's origin.
     */
    public final void fetchWithIdentifier(String finalUrl2, String finalUrl) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl2);
        AppUtils.addDecryptedEntry(8836413829512329086L, requestBuilder, StringDecoder.decode(8836413876756969342L), requestBuilder).send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                // Only parse the page when it lacks this text
                if (!html.contains(StringDecoder.decode(8836413378540763006L))) {
                    Matcher viewsMatcher = RequestFactory.matchPattern(8836413223921940350L, 8836413142317561726L, Pattern.MULTILINE, html);
                    // replaceFirst treats each first argument as a regex. When nothing matches,
                    // link stays null and no row is added, but a new adapter is still installed.
                    String link = viewsMatcher.find()
                            ? viewsMatcher.group(1)
                            .replaceFirst(StringDecoder.decode(8836413060713183102L), StringDecoder.decode(8836413052123248510L))
                            .replaceFirst(StringDecoder.decode(8836413047828281214L), StringDecoder.decode(8836413039238346622L)) : null;
                    String absoluteUrl_2 = StringDecoder.decode(8836413305526318974L);
                    Log.d(StringDecoder.decode(8836413253986711422L), finalUrl);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = new ServerAdapter(Server_Activity_TO.this, items);
                    recyclerView.setAdapter(adapter);

                    if (link != null) {
                        items.add(new EpisodeItem2(link, absoluteUrl_2, episodeName, episodeDetail, pagePath, finalUrl));
                    }
                }

                // Hidden in every success case, including when the page contains the excluding
                // text.
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    /**
     * A null finalUrl sends nothing and leaves progressView as it is.
     */
    public final void fetchAndParseMatch(String finalUrl) {
        if (finalUrl != null) {
            HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
            HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
            httpRequest.send(new ResultListener() {
                @Override
                public void onSuccess(String html) {
                    System.out.println(StringDecoder.decode(8836431490417850238L) + html);
                    // The pattern is compiled without MULTILINE, unlike the similar single-link
                    // fetchers, so ^ and $ match only at the ends of the whole reply.
                    Matcher viewsMatcher = Pattern.compile(StringDecoder.decode(8836431421698373502L)).matcher(html);
                    if (viewsMatcher.find()) {
                        ChapterName episode_not = StringUtils.createChapterName(viewsMatcher, 1);
                        episode_not.name = StringDecoder.decode(8836431275669485438L);
                        String absoluteUrl_2 = StringUtils.getName(episode_not, 8836431245604714366L);
                        String relativeUrl_2 = viewsMatcher.group(1);

                        LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        adapter = new ServerAdapter(Server_Activity_TO.this, items);
                        recyclerView.setAdapter(adapter);
                        // The row stores the scheme and authority of finalUrl, while only the
                        // captured link is logged.
                        String domainUrl = extractOrigin(finalUrl);
                        Log.d(StringDecoder.decode(8836431194065106814L), relativeUrl_2);

                        items.add(new EpisodeItem2(relativeUrl_2, absoluteUrl_2, episodeName, episodeDetail, pagePath, domainUrl));
                    }

                    progressView.setVisibility(View.GONE);
                }

                @Override
                public void onResult(ErrorInfo errorInfo) {}
            });
        }
    }

    /**
     * Single-match flow like fetchEmbedPage with its own pattern. progressView is hidden whether
     * or not a row was added.
     */
    public final void fetchSourcePage(String url) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                Matcher viewsMatcher = Pattern.compile(StringDecoder.decode(8836416745795123070L), Pattern.MULTILINE).matcher(html);
                if (viewsMatcher.find()) {
                    ChapterName episode_not = StringUtils.createChapterName(viewsMatcher, 1);
                    episode_not.name = StringDecoder.decode(8836416608356169598L);
                    String absoluteUrl_2 = StringUtils.getName(episode_not, 8836416578291398526L);
                    String relativeUrl_2 = viewsMatcher.group(1);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = new ServerAdapter(Server_Activity_TO.this, items);
                    recyclerView.setAdapter(adapter);
                    String domainUrl = extractOrigin(url);
                    Log.d(StringDecoder.decode(8836416526751790974L), domainUrl);
                    items.add(new EpisodeItem2(relativeUrl_2, absoluteUrl_2, episodeName, episodeDetail, pagePath, domainUrl));
                }

                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    public final void fetchRefererPlayer(String baseUrl, String url) {
        // When url has no scheme or host, finalOrigin is null and is still passed on to
        // HeaderUtils.addHeader.
        String finalOrigin = extractOrigin(url);

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(baseUrl);
        // The value HeaderUtils.addHeader returns, after it has been given finalOrigin, becomes
        // the request's user agent.
        requestBuilder.userAgent = HeaderUtils.addHeader(8836428831833094014L, requestBuilder, finalOrigin, 8836428797473355646L);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {}

            @Override
            public void onSuccess(String html) {
                try {
                    // The scraper receives the requested link, not the page that listed it, so the
                    // row's origin comes from the player's own address.
                    scrapeRefererPlayer(Server_Activity_TO.this, html, baseUrl);
                } catch (Exception ignored) {}
            }
        });
    }

    public final void fetchAndParseLinks(String finalUrl) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                Matcher viewsMatcher = Pattern.compile(StringDecoder.decode(8836425675032131454L), Pattern.MULTILINE).matcher(html);
                if (viewsMatcher.find()) {
                    ChapterName episode_not = StringUtils.createChapterName(viewsMatcher, 1);
                    episode_not.name = StringDecoder.decode(8836425593427752830L);
                    String absoluteUrl_2 = StringUtils.getName(episode_not, 8836425563362981758L);
                    // The two replaceFirst calls treat their first arguments as regexes and change
                    // only the first match of each.
                    String relativeUrl_2 = viewsMatcher.group(1).replaceFirst(StringDecoder.decode(8836425511823374206L), StringDecoder.decode(8836425503233439614L))
                            .replaceFirst(StringDecoder.decode(8836425498938472318L), StringDecoder.decode(8836425490348537726L));
                    Log.d(StringDecoder.decode(8836425486053570430L), relativeUrl_2);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = new ServerAdapter(Server_Activity_TO.this, items);
                    recyclerView.setAdapter(adapter);
                    Log.d(StringDecoder.decode(8836425460283766654L), finalUrl);

                    // Stores the whole finalUrl as the origin, not the result of extractOrigin.
                    items.add(new EpisodeItem2(relativeUrl_2, absoluteUrl_2, episodeName, episodeDetail, pagePath, finalUrl));
                }

                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {}
        });
    }

    /**
     * Uses the activity's userAgent. An error reply is printed but leaves progressView showing,
     * while any successful reply hides it.
     */
    public final void fetchPlayerPage(String url) {
        System.out.println(StringDecoder.decode(8836434282146592638L).concat(url));
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url);
        requestBuilder.userAgent = userAgent;
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onSuccess(String html) {
                StringDecoder.decode(8836434209132148606L);
                Matcher viewsMatcher = Pattern.compile(StringDecoder.decode(8836434131822737278L), Pattern.MULTILINE).matcher(html);
                if (viewsMatcher.find()) {
                    ChapterName episode_not = StringUtils.createChapterName(viewsMatcher, 1);
                    episode_not.name = StringDecoder.decode(8836434054513325950L);
                    // MatchUtils.nameFromGroup gives the row's link from group 1 of the match. A
                    // link containing the decoded text is left out, though the adapter is replaced
                    // either way.
                    String link = MatchUtils.nameFromGroup(episode_not, viewsMatcher, 1);
                    String absoluteUrl_2 = StringDecoder.decode(8836434024448554878L);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = new ServerAdapter(Server_Activity_TO.this, items);
                    recyclerView.setAdapter(adapter);
                    String domainUrl = extractOrigin(url);
                    Log.d(StringDecoder.decode(8836433972908947326L), link);
                    if (!link.contains(StringDecoder.decode(8836433925664307070L))) {
                        items.add(new EpisodeItem2(link, absoluteUrl_2, episodeName, episodeDetail, pagePath, domainUrl));
                    }
                } else {
                    System.out.println(StringDecoder.decode(8836433891304568702L));
                }
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(ErrorInfo errorInfo) {
                System.out.println(StringDecoder.decode(8836467834431108990L) + errorInfo);
            }
        });
    }

    public final void fetchEpisodeList(String pageUrl) {
        // The URL is a decoded prefix plus the text after the last occurrence of a decoded
        // separator. When the separator is absent, lastIndexOf returns -1, the +1 makes it 0, and
        // the whole pageUrl is appended.
        String domain = StringDecoder.decode(8836416269053753214L)
                + pageUrl.substring(pageUrl.lastIndexOf(StringDecoder.decode(8836416050010421118L)) + 1);

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(domain);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        // Uses execute with a JsonCallback instead of send, so the reply arrives as a JSONObject.
        httpRequest.execute(new JsonCallback() {
            @Override
            public void onJsonReceived(JSONObject response) {
                try {
                    JSONArray episodeArray = response.getJSONObject(StringDecoder.decode(8836450392568919934L))
                            .getJSONArray(StringDecoder.decode(8836450349619246974L));

                    List<?> episodeList = new ArrayList<>();
                    // Each array element becomes one row: its embed URL with a fixed label and the
                    // origin of pageUrl. Any exception ends the loop, and the rows already added
                    // remain.
                    for (int i = 0; i < episodeArray.length(); i++) {
                        String embedUrl = episodeArray.getJSONObject(i).getString(StringDecoder.decode(8836450328144410494L));
                        String absoluteUrl = StringDecoder.decode(8836450310964541310L);
                        String domainUrl = extractOrigin(pageUrl);
                        Log.d(StringDecoder.decode(8836450263719901054L), domainUrl);
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Server_Activity_TO.this, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        adapter = new ServerAdapter(Server_Activity_TO.this, items);
                        recyclerView.setAdapter(adapter);

                        items.add(new EpisodeItem2(embedUrl, absoluteUrl, episodeName, episodeDetail, pagePath, domainUrl));
                        progressView.setVisibility(View.GONE);
                    }
                    episodeList.size();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {}
        });
    }

    /**
     * Picks one of two replace pairs depending on whether url contains the decoded marker, and
     * records the choice in hasQualityMarker. The request goes to the rewritten URL, while
     * buildWithReferer gets the original url. PlayerUrlCallback receives the rewritten URL and
     * the host.
     */
    public final void fetchQualityPage(String url, String host) {
        String target;
        long replacementKey;
        if (url.contains(StringDecoder.decode(8836415693528135550L))) {
            hasQualityMarker = true;
            target = StringDecoder.decode(8836415672053299070L);
            replacementKey = 8836415650578462590L;
        } else {
            hasQualityMarker = false;
            target = StringDecoder.decode(8836415646283495294L);
            replacementKey = 8836415629103626110L;
        }
        // Only the chosen target is replaced, at every occurrence, with the decoded replacement.
        String requestUrl = url.replace(target, StringDecoder.decode(replacementKey));
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
        requestBuilder.userAgent = userAgent;
        // buildWithReferer gets the original url and returns the request that is sent.
        // PlayerUrlCallback reads hasQualityMarker while it is being constructed, right after it
        // was set above.
        DisplayUtils.buildWithReferer(8836415611923756926L, requestBuilder, url, requestBuilder)
                .send(new PlayerUrlCallback(this, requestUrl, host));
    }

    /**
     * Same wrapper as fetchCheckedPlayer around scrapeMirrorPlayer.
     */
    public final void fetchMirrorPlayer(String finalUrl) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
        requestBuilder.userAgent = StringDecoder.decode(8836421229740980094L);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {}

            @Override
            public void onSuccess(String html) {
                try {
                    scrapeMirrorPlayer(Server_Activity_TO.this, html, finalUrl);
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * The substitution happens before the request, and finalUrl is an effectively final copy so
     * the listener can capture the rewritten value.
     */
    public final void fetchPrefixedPlayer(String finalUrl2) {
        if (finalUrl2.contains(StringDecoder.decode(8836417879666489214L))) {
            finalUrl2 = finalUrl2.replace(StringDecoder.decode(8836417862486620030L), StringDecoder.decode(8836417845306750846L));
        }

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl2);
        requestBuilder.userAgent = StringDecoder.decode(8836417828126881662L);
        String finalUrl = finalUrl2;
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {}

            @Override
            public void onSuccess(String html) {
                try {
                    scrapePrefixedPlayer(Server_Activity_TO.this, html, finalUrl);
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * Same wrapper as fetchCheckedPlayer around scrapeLoggedPlayer.
     */
    public final void fetchLoggedPlayer(String finalUrl) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
        requestBuilder.userAgent = StringDecoder.decode(8836420173179025278L);
        HttpRequest httpRequest = new HttpRequest<>(requestBuilder);
        httpRequest.send(new ResultListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {}

            @Override
            public void onSuccess(String html) {
                try {
                    scrapeLoggedPlayer(Server_Activity_TO.this, html, finalUrl);
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * Unlike extractOrigin, this uses URI.getHost, so any port is dropped. When the host starts
     * with the decoded prefix, its first four characters are removed. A parse error, a missing
     * scheme or a missing host gives null.
     */
    public final String extractHostUri(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme != null && host != null) {
                String separator = StringDecoder.decode(8836435085305476990L);
                if (host.startsWith(StringDecoder.decode(8836435068125607806L))) {
                    host = host.substring(4);
                }
                return scheme + separator + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Applies up to three decoded substitutions in order. The first applies only when the URL does
     * not start with a decoded string, and the other two only when their target is present. The
     * result feeds the requests of fetchPackedTracks and fetchEmbedServers.
     */
    public final String normalizeUrl(String finalUrl2) {
        if (!finalUrl2.startsWith(StringDecoder.decode(8836425902665398142L))) {
            finalUrl2 = finalUrl2.replace(StringDecoder.decode(8836425876895594366L), StringDecoder.decode(8836425855420757886L));
        }
        if (finalUrl2.contains(StringDecoder.decode(8836425829650954110L))) {
            finalUrl2 = finalUrl2.replace(StringDecoder.decode(8836425816766052222L), StringDecoder.decode(8836425803881150334L));
        }
        if (finalUrl2.contains(StringDecoder.decode(8836425799586183038L))) {
            finalUrl2 = finalUrl2.replace(StringDecoder.decode(8836425765226444670L), StringDecoder.decode(8836425730866706302L));
        }
        return finalUrl2;
    }

    /**
     * Ends the activity when the back control is used.
     */
    public void back_info(View view) {
        finish();
    }

    public final String stripHost(String url) {
        try {
            URL parsedUrl = new URL(url);
            parsedUrl.getHost();
            String path = parsedUrl.getPath();
            String query = parsedUrl.getQuery();

            if (path == null) {
                path = StringDecoder.decode(8836435046650771326L);
            }

            // Path and query of the URL, without scheme and host
            return query != null ? path + StringDecoder.decode(8836435042355804030L) + query : path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return url; // Return original URL if it's malformed
        }
    }

    /**
     * This is the type of DownloadBridge.client, and a MainWebViewClient is stored there.
     * MainWebViewClient must therefore extend this class.
     */
    public class WebClientProxy extends InterceptWebClient {
        public WebClientProxy(Server_Activity_TO activity) {
            super(activity);
        }
    }

    /**
     * Turns every download the primary WebView starts into a handleUrl call on its client, with a
     * null view. The URL then goes through the same checks as loaded pages.
     */
    public final class DownloadBridge implements DownloadListener {
        public final WebClientProxy client;

        public DownloadBridge(MainWebViewClient client) {
            this.client = client;
        }

        @Override
        public final void onDownloadStart(String urlString, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            client.handleUrl(null, urlString);
        }
    }

    /**
     * This is the type of SecondaryDownloadListener.client, and a SecondaryWebViewClient is
     * stored there, so SecondaryWebViewClient must extend it.
     */
    public class SecondaryWebClient extends ResourceWebClient {
        public SecondaryWebClient(Server_Activity_TO activity) {
            super(activity);
        }
    }

    /**
     * The second WebView's version of DownloadBridge. Downloads reach SecondaryWebClient.handleUrl
     * with a null view.
     */
    public final class SecondaryDownloadListener implements DownloadListener {
        public final SecondaryWebClient client;

        public SecondaryDownloadListener(SecondaryWebViewClient client) {
            this.client = client;
        }

        @Override
        public final void onDownloadStart(String urlString, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            client.handleUrl(null, urlString);
        }
    }

    /**
     * Loads the playerPageUrl value copied when the task is created, with HtmlParser off the main
     * thread, because Android forbids network access there. The first link found is posted to the
     * UI thread through AddItemTask. A null value does nothing.
     */
    public final class PageScrapeTask extends AsyncTask<Void, Void, Void> {
        public final Server_Activity_TO activity = Server_Activity_TO.this;
        /**
         * Copied once, when the task object is constructed on the UI thread. Later changes to
         * playerPageUrl do not affect this task.
         */
        public final String targetUrl = Server_Activity_TO.this.playerPageUrl;

        @Override
        public final Void doInBackground(Void... params) {
            Server_Activity_TO activity = Server_Activity_TO.this;
            try {
                String pageUrl = targetUrl;
                if (pageUrl != null) {
                    System.out.println(StringDecoder.decode(8836437602156312446L) + pageUrl);
                    String origin = activity.extractOrigin(pageUrl);
                    System.out.println(StringDecoder.decode(8836437567796574078L) + origin);
                    // Jsoup's get blocks until the page is fetched and parsed. An IOException is
                    // caught below and the task then adds nothing.
                    Elements elements = Jsoup.connect(pageUrl).get().select(StringDecoder.decode(8836437503372064638L));
                    Log.d(StringDecoder.decode(8836437473307293566L), StringDecoder.decode(8836437451832457086L) + elements);
                    // Elements turns into the HTML of all selected elements joined together, and
                    // the pattern's first match is taken from that text.
                    String content = String.valueOf(elements);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836437447537489790L), Pattern.MULTILINE).matcher(content);
                    if (matcher.find()) {
                        String link = matcher.group(1);
                        Log.d(StringDecoder.decode(8836437310098536318L), link);
                        // Views may only be touched on the UI thread, so the link goes through
                        // AddItemTask posted with runOnUiThread.
                        activity.runOnUiThread(new AddItemTask(this, link));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Every navigation, resource load, intercept and download in the second WebView goes through
     * handleUrl, which posts a UrlCheckTask to the UI thread. shouldInterceptRequest runs off the
     * main thread, so nothing here touches views directly.
     */
    public class ResourceWebClient extends WebViewClient {
        public final Server_Activity_TO activity;

        public ResourceWebClient(Server_Activity_TO activity) {
            this.activity = activity;
        }

        public final void handleUrl(WebView view, String url) {
            UrlCheckTask task = new UrlCheckTask(this, view, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            handleUrl(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            handleUrl(view, url);
            // The URL is checked by handleUrl before the block test, so blocked URLs are still
            // examined.
            if (url.contains(Server_Activity_TO.this.resourceBlockMarker)) {
                return new WebResourceResponse(
                        StringDecoder.decode(8836445942982801278L),
                        StringDecoder.decode(8836445895738161022L),
                        null);
            }
            // Returning null lets the WebView load the resource normally.
            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            handleUrl(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            handleUrl(view, request.getUrl().toString());
            // Returning false leaves the navigation to the WebView itself, in place, after the URL
            // has been handed on.
            return false;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            handleUrl(view, url);
            return false;
        }
    }

    /**
     * Used by the primary WebView through MainWebViewClient. handleUrl posts MultiUrlCheckTask, but
     * the WebResourceRequest intercept posts PageLoadTask instead, which runs the same check
     * through checkRequest.
     */
    public class InterceptWebClient extends WebViewClient {
        public final Server_Activity_TO activity;

        public InterceptWebClient(Server_Activity_TO activity) {
            this.activity = activity;
        }

        public final void handleUrl(WebView view, String url) {
            MultiUrlCheckTask task = new MultiUrlCheckTask(view, this, url);
            activity.runOnUiThread(task);
        }

        /** PageLoadTask's check of an intercepted request, already on the UI thread: MultiUrlCheckTask's. */
        public final void checkRequest(WebView view, String url) {
            new MultiUrlCheckTask(view, this, url).run();
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            handleUrl(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Posted as a PageLoadTask, which calls checkRequest on the UI thread. The other
            // callbacks in this class post a MultiUrlCheckTask through handleUrl.
            PageLoadTask task = new PageLoadTask(view, this, url);
            Server_Activity_TO outer = Server_Activity_TO.this;
            outer.runOnUiThread(task);
            // Matching requests get a local response with a null data stream, after the check has
            // been posted.
            if (url.contains(outer.interceptBlockMarker)) {
                return new WebResourceResponse(
                        StringDecoder.decode(8836445869968357246L),
                        StringDecoder.decode(8836445822723716990L),
                        null);
            }
            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            handleUrl(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            handleUrl(view, request.getUrl().toString());
            return false;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            handleUrl(view, url);
            return false;
        }

        /**
         * Carries the view, client and URL of one intercepted request to the UI thread, where run
         * hands them to checkRequest.
         */
        public final class PageLoadTask implements Runnable {
           public final Server_Activity_TO.InterceptWebClient owner;
           public final String url;
           public final WebView webView;

           public PageLoadTask(WebView view, Server_Activity_TO.InterceptWebClient owner, String url) {
              this.owner = owner;
              this.url = url;
              this.webView = view;
           }

           @Override
           public final void run() {
              this.owner.checkRequest(this.webView, this.url);
           }
        }
    }

    /**
     * Runs in the background, captures part of the given URL, requests cookieBaseUrl plus that
     * part, and collects the cookies the reply sets. onPostExecute then queues one HeadersRequest
     * per returned entry, with the cookies as its value and the task's own source URL as referrer.
     */
    public final class CookieFetchTask extends AsyncTask<String, Void, Object> {
        public String cookieUrl;
        private String taskSourceUrl;

        @Override
        public final Object doInBackground(String... urls) {
            if (urls.length > 0) {
                String url2 = urls[0];
                Server_Activity_TO activity = Server_Activity_TO.this;
                // Written to the shared field and to the task's own field. The regex below reads
                // the shared field.
                activity.cookieSourceUrl = url2;
                taskSourceUrl = url2;
                CookieManager cookieManager = new CookieManager();
                // Installs a new CookieManager as the process-wide default CookieHandler, so
                // HttpURLConnection saves the cookies of this reply into it, and later connections
                // in the process use it too.
                CookieHandler.setDefault(cookieManager);
                try {
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836445796953913214L)).matcher(activity.cookieSourceUrl);
                    if (matcher.find()) {
                        String extractedUrl = matcher.group(1);
                        System.out.println(extractedUrl);
                        cookieUrl = activity.cookieBaseUrl + extractedUrl;
                        URL urlObj = new URL(cookieUrl);
                        HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();
                        try {
                            // The request is actually sent when the response code is read.
                            // disconnect in finally releases the connection even if reading fails.
                            connection.getResponseCode();
                        } finally {
                            connection.disconnect();
                        }
                        // CookieManager.get gives the headers a request to this URI would carry: a
                        // map from header name to a list of values.
                        return cookieManager.get(urlObj.toURI(), new ConcurrentHashMap<>());
                    }
                } catch (IOException | URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            // Null when there is no argument, no match or an I/O or URI error. onPostExecute then
            // does nothing.
            return null;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void onPostExecute(Object result) {
            Map<String, List<String>> cookies = (Map<String, List<String>>) result;
            if (cookies != null) {
                for (Map.Entry<String, List<String>> entry : cookies.entrySet()) {
                    String key = entry.getKey();
                    List<String> value = entry.getValue();
                    // The break after the first value means each entry creates at most one
                    // request, and an entry with an empty list creates none.
                    for (String str : value) {
                        AppUtils.printEntry(8836445762594174846L, RequestFactory.newBuilder(key), str, System.out);
                        System.out.println(cookieUrl);
                        // The list's string form is sent, including its brackets. A list holding
                        // a=1; b=2 becomes [a=1; b=2].
                        String cookieValue = String.valueOf(value);
                        Server_Activity_TO activity = Server_Activity_TO.this;
                        String referrer = taskSourceUrl;

                        HeadersRequest request = new HeadersRequest(cookieUrl,
                                new ServerListCallback2(activity, cookieValue),
                                new ErrorLogListener(),
                                cookieValue, referrer);

                        activity.requestQueue.add(request);
                        break;
                    }
                }
            }
        }
    }

    public final class ResolveLinkTask extends AsyncTask<Void, Void, Void> {
        public final Server_Activity_TO activity = Server_Activity_TO.this;

        /**
         * Does all its work in the background thread of doInBackground. It posts UI changes
         * through runOnUiThread and starts the per-server fetches, which send their requests
         * asynchronously.
         */
        public final void run() {
            Server_Activity_TO activity = Server_Activity_TO.this;
            try {
                // The same Base64 extra as in onCreate is decoded again. A missing or invalid
                // value throws here and ends in the catch at the bottom, which shows a toast.
                byte[] base64Decode = Base64.decode(activity.getIntent().getStringExtra(StringDecoder.decode(8836445577910581118L)), Base64.DEFAULT);
                String decodedUrl = new String(base64Decode, StandardCharsets.UTF_8);
                System.out.println(StringDecoder.decode(8836445534960908158L).concat(decodedUrl));
                String origin = activity.extractHostUri(decodedUrl);
                Log.d(StringDecoder.decode(8836445461946464126L), String.valueOf(origin));
                // Set before any server is dispatched, so every row built from these links carries
                // this path.
                activity.pagePath = activity.stripHost(decodedUrl);
                Log.d(StringDecoder.decode(8836445380342085502L), activity.pagePath);

                Document document = Jsoup.connect(decodedUrl).get();
                // serverCount comes from one selection chain, while names and links come from
                // serverElements by index. If the chains disagree in size, get(i) throws, the
                // catch stops the remaining servers and a toast is shown.
                Elements serverElements = document.select(StringDecoder.decode(8836445333097445246L));
                int serverCount = document.select(StringDecoder.decode(8836445298737706878L))
                        .select(StringDecoder.decode(8836445234313197438L))
                        .select(StringDecoder.decode(8836445135528949630L)).size();

                for (int i = 0; i < serverCount; i++) {
                    // Each server index supplies a display name, which is also matched against
                    // markers, and a Base64 link attribute.
                    String serverName = serverElements.select(StringDecoder.decode(8836445122644047742L))
                            .select(StringDecoder.decode(8836445053924571006L)).get(i).text();
                    // Each link is a Base64 attribute decoded with Base64.DEFAULT. Invalid Base64 throws,
                    // and through the catch below it stops all remaining servers.
                    byte[] linkBytes = Base64.decode(serverElements.select(StringDecoder.decode(8836445045334636414L))
                            .select(StringDecoder.decode(8836444976615159678L)).get(i).attr(StringDecoder.decode(8836444968025225086L)), Base64.DEFAULT);
                    // Rewrite old hosts to the current ones
                    String finalUrl = new String(linkBytes, StandardCharsets.UTF_8)
                            .replace(StringDecoder.decode(8836444929370519422L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444847766140798L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444779046664062L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444710327187326L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444641607710590L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444560003331966L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444491283855230L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444422564378494L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444353844901758L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444285125425022L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444216405948286L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444147686471550L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836444048902223742L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836443980182747006L), activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836443902873335678L), activity.qualityPageHost)
                            .replace(activity.oldQualityPageHost, activity.qualityPageHost)
                            .replace(StringDecoder.decode(8836443816973989758L), activity.regexListenerHost + StringDecoder.decode(8836443645175297918L))
                            .replace(StringDecoder.decode(8836443610815559550L), activity.regexListenerHost + StringDecoder.decode(8836443456196736894L))
                            .replace(StringDecoder.decode(8836443421836998526L), activity.directKeyHost)
                            .replace(StringDecoder.decode(8836443361707456382L), activity.directKeyHost)
                            .replace(activity.oldDirectKeyHost, activity.directKeyHost)
                            .replace(StringDecoder.decode(8836443284398045054L), activity.identifierHost)
                            .replace(StringDecoder.decode(8836443207088633726L), activity.identifierHost)
                            .replace(StringDecoder.decode(8836443125484255102L), activity.identifierHost)
                            .replace(StringDecoder.decode(8836443048174843774L), activity.identifierHost)
                            .replace(StringDecoder.decode(8836442966570465150L), activity.identifierHost)
                            .replace(StringDecoder.decode(8836442872081184638L), activity.identifierHost)
                            .replace(StringDecoder.decode(8836442773296936830L), activity.identifierHost)
                            .replace(StringDecoder.decode(8836442678807656318L), activity.identifierHost)
                            .replace(activity.oldIdentifierHost, activity.identifierHost)
                            .replace(StringDecoder.decode(8836442580023408510L), activity.pageCallbackHost)
                            .replace(StringDecoder.decode(8836442468354258814L), activity.pageCallbackHost)
                            .replace(StringDecoder.decode(8836442373864978302L), activity.extractorHost)
                            .replace(StringDecoder.decode(8836442296555566974L), activity.extractorHost)
                            .replace(StringDecoder.decode(8836442202066286462L), activity.extractorHost)
                            .replace(StringDecoder.decode(8836442103282038654L), activity.extractorHost)
                            .replace(StringDecoder.decode(8836442000202823550L), activity.extractorHost)
                            .replace(StringDecoder.decode(8836441905713543038L), activity.extractorHost)
                            .replace(activity.oldExtractorHost, activity.extractorHost)
                            .replace(StringDecoder.decode(8836441811224262526L), activity.listCallbackHost)
                            .replace(StringDecoder.decode(8836441746799753086L), activity.listCallbackHost)
                            .replace(StringDecoder.decode(8836441635130603390L), activity.listCallbackHost)
                            .replace(StringDecoder.decode(8836441553526224766L), activity.fromUrlHost)
                            .replace(StringDecoder.decode(8836441463331911550L), activity.fromUrlHost)
                            .replace(StringDecoder.decode(8836441364547663742L), activity.fromUrlHost)
                            .replace(StringDecoder.decode(8836441270058383230L), activity.fromUrlHost)
                            .replace(StringDecoder.decode(8836441175569102718L), activity.fromUrlHost)
                            .replace(activity.oldFromUrlHost, activity.fromUrlHost)
                            .replace(StringDecoder.decode(8836441072489887614L), activity.mirrorHost)
                            .replace(StringDecoder.decode(8836440969410672510L), activity.mirrorHost)
                            .replace(StringDecoder.decode(8836440862036490110L), activity.mirrorHost)
                            .replace(StringDecoder.decode(8836440771842176894L), activity.mirrorHost)
                            .replace(activity.oldMirrorHost, activity.mirrorHost)
                            .replace(activity.oldSiteHost, activity.siteHost);
                    // Read once per server and passed to the requests that set a user agent in the
                    // branches below.
                    String requestUserAgent = activity.userAgent;
                    // The first matching branch wins and each server gets at most one handler. The
                    // tests look at the rewritten URL, the server name or a marker field, and a
                    // null marker field makes contains throw into the catch below.
                    if (finalUrl.contains(StringDecoder.decode(8836440685942830974L))
                            || serverName.contains(StringDecoder.decode(8836440660173027198L)) || finalUrl.contains(activity.directKeyHostMarker)) {
                        activity.parseDirectWithKey(finalUrl, activity.directKeyHost);
                    } else if (finalUrl.contains(StringDecoder.decode(8836440634403223422L))
                            || serverName.contains(StringDecoder.decode(8836440600043485054L)) || finalUrl.contains(activity.regexListenerHostMarker)) {
                        String host = activity.regexListenerHost;
                        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
                        requestBuilder.userAgent = requestUserAgent;
                        new HttpRequest<>(requestBuilder).send(new ServerRegexListener(activity, host));
                    } else if (finalUrl.contains(StringDecoder.decode(8836440565683746686L))
                            || serverName.contains(StringDecoder.decode(8836440522734073726L)) || finalUrl.contains(activity.pageCallbackHostMarker)) {
                        String host = activity.pageCallbackHost;
                        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
                        requestBuilder.userAgent = requestUserAgent;
                        new HttpRequest<>(requestBuilder).send(new ServerPageCallback(activity, host));
                    } else if (finalUrl.contains(StringDecoder.decode(8836440479784400766L))
                            || serverName.contains(StringDecoder.decode(8836440449719629694L)) || finalUrl.contains(activity.identifierHostMarker)) {
                        activity.fetchWithIdentifier(finalUrl, activity.identifierHost);
                    } else if (finalUrl.contains(StringDecoder.decode(8836440419654858622L)) || finalUrl.contains(activity.extractorHostMarker)) {
                        // This branch looks only at the URL, not the server name, and sends the
                        // link to LinkExtractor with extractorHost.
                        extractWithListCallback(activity, finalUrl, activity.extractorHost);
                    } else if (finalUrl.contains(StringDecoder.decode(8836440372410218366L))
                            || serverName.contains(StringDecoder.decode(8836440350935381886L)) || finalUrl.contains(activity.qualityPageHostMarker)) {
                        activity.fetchQualityPage(finalUrl, activity.qualityPageHost);
                    } else if (finalUrl.contains(StringDecoder.decode(8836440303690741630L))
                            || serverName.contains(StringDecoder.decode(8836440273625970558L)) || finalUrl.contains(activity.listCallbackHostMarker)) {
                        String host = activity.listCallbackHost;
                        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
                        new HttpRequest<>(requestBuilder).send(new ServerListCallback(activity, host));
                    } else if (finalUrl.contains(StringDecoder.decode(8836440243561199486L))
                            || finalUrl.contains(StringDecoder.decode(8836440200611526526L))
                            || finalUrl.contains(StringDecoder.decode(8836440153366886270L))
                            || serverName.contains(StringDecoder.decode(8836440131892049790L))
                            || finalUrl.contains(StringDecoder.decode(8836440084647409534L))
                            || finalUrl.contains(activity.fromUrlHostMarker)) {
                        activity.fetchFromUrl(finalUrl, activity.fromUrlHost);
                    } else if (finalUrl.contains(StringDecoder.decode(8836440054582638462L))
                            || serverName.contains(StringDecoder.decode(8836440024517867390L))
                            || finalUrl.contains(StringDecoder.decode(8836439994453096318L))
                            || finalUrl.contains(activity.serverCallbackHostMarker)) {
                        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
                        new HttpRequest<>(requestBuilder).send(new ServerCallback(activity, finalUrl));
                    } else if (finalUrl.contains(StringDecoder.decode(8836439964388325246L)) || finalUrl.contains(activity.sourcePageHostMarker)) {
                        activity.fetchSourcePage(finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836439925733619582L)) || finalUrl.contains(activity.prefixedPlayerHostMarker)) {
                        activity.fetchPrefixedPlayer(finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836439891373881214L))
                            || finalUrl.contains(StringDecoder.decode(8836439852719175550L))
                            || finalUrl.contains(StringDecoder.decode(8836439805474535294L))
                            || finalUrl.contains(activity.embedPageHostMarker)) {
                        activity.fetchEmbedPage(finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836439771114796926L)) || finalUrl.contains(activity.episodeListHostMarker)) {
                        activity.fetchEpisodeList(finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836439719575189374L))
                            || finalUrl.contains(StringDecoder.decode(8836439685215451006L))
                            || finalUrl.contains(StringDecoder.decode(8836439646560745342L))
                            || finalUrl.contains(StringDecoder.decode(8836439620790941566L))
                            || serverName.contains(StringDecoder.decode(8836439577841268606L))
                            || serverName.contains(StringDecoder.decode(8836439543481530238L))
                            || finalUrl.contains(activity.videoPlayerHostMarker)) {
                        activity.fetchVideoPlayer(finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836439500531857278L))
                            || finalUrl.contains(StringDecoder.decode(8836439466172118910L))
                            || serverName.contains(StringDecoder.decode(8836439431812380542L))
                            || finalUrl.contains(activity.loggedPlayerHostMarker)) {
                        // playerPageUrl is assigned on this background thread, then
                        // ListTaskStarter is posted to the UI thread with this task.
                        activity.fetchLoggedPlayer(finalUrl);
                        activity.playerPageUrl = finalUrl;
                        activity.runOnUiThread(new ListTaskStarter(this));
                    } else if (finalUrl.contains(StringDecoder.decode(8836439397452642174L))
                            || serverName.contains(StringDecoder.decode(8836439371682838398L)) || finalUrl.contains(activity.packedTracksHostMarker)) {
                        activity.fetchPackedTracks(finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836439345913034622L))
                            || serverName.contains(StringDecoder.decode(8836439311553296254L)) || finalUrl.contains(activity.embedServersHostMarker)) {
                        activity.fetchEmbedServers(finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836439277193557886L))
                            || serverName.contains(StringDecoder.decode(8836439242833819518L)) || finalUrl.contains(activity.serverCallbackRequestMarker)) {
                        // After the substitution, a decoded prefix is put in front of links
                        // containing neither of the two decoded strings. Either way the result
                        // goes to requestServerCallback.
                        finalUrl = finalUrl.replace(StringDecoder.decode(8836439208474081150L), StringDecoder.decode(8836439178409310078L));
                        if (!finalUrl.contains(StringDecoder.decode(8836439174114342782L))
                                && !finalUrl.contains(StringDecoder.decode(8836439148344539006L))) {
                            finalUrl = StringDecoder.decode(8836439071035127678L) + finalUrl;
                            System.out.println(StringDecoder.decode(8836439040970356606L) + finalUrl);
                        } else {
                            System.out.println(StringDecoder.decode(8836439126869702526L) + finalUrl);
                        }
                        requestServerCallback(activity, finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836438967955912574L))
                            || serverName.contains(StringDecoder.decode(8836438933596174206L)) || finalUrl.contains(activity.matchPageHostMarker)) {
                        // Same prefix rule as the branch above. The possibly prefixed link goes to
                        // fetchAndParseMatch.
                        if (!finalUrl.contains(StringDecoder.decode(8836438899236435838L))
                                && !finalUrl.contains(StringDecoder.decode(8836438873466632062L))) {
                            finalUrl = StringDecoder.decode(8836438796157220734L) + finalUrl;
                            System.out.println(StringDecoder.decode(8836438766092449662L) + finalUrl);
                        } else {
                            System.out.println(StringDecoder.decode(8836438851991795582L) + finalUrl);
                        }
                        activity.fetchAndParseMatch(finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836438693078005630L))
                            || serverName.contains(StringDecoder.decode(8836438667308201854L)) || finalUrl.contains(activity.processUrlHostMarker)) {
                        Runnable runnable;
                        // Links that need the prefix are handed to ProcessUrlRunnable, and the
                        // others to ProcessUrlAltRunnable. Both run on the UI thread.
                        if (!finalUrl.contains(StringDecoder.decode(8836438641538398078L))
                                && !finalUrl.contains(StringDecoder.decode(8836438615768594302L))) {
                            finalUrl = StringDecoder.decode(8836438547049117566L) + finalUrl;
                            System.out.println(StringDecoder.decode(8836438516984346494L) + finalUrl);
                            runnable = new ProcessUrlRunnable(this, finalUrl);
                        } else {
                            System.out.println(StringDecoder.decode(8836438594293757822L) + finalUrl);
                            runnable = new ProcessUrlAltRunnable(this, finalUrl);
                        }
                        activity.runOnUiThread(runnable);
                    } else if (finalUrl.contains(StringDecoder.decode(8836438452559837054L))
                            || serverName.contains(StringDecoder.decode(8836438413905131390L)) || finalUrl.contains(activity.headerRequestHostMarker)) {
                        // The page origin computed at the start of this task is the header value.
                        requestWithHeader(activity, finalUrl + activity.headerRequestSuffix, origin);
                    } else if (finalUrl.contains(StringDecoder.decode(8836438375250425726L)) || finalUrl.contains(activity.appendUrlHostMarker)) {
                        // Only capture group 1 of the link goes to AppendUrlRunnable. Without a
                        // match, a message is printed and no request is made.
                        Matcher matcher = Pattern.compile(StringDecoder.decode(8836438349480621950L)).matcher(finalUrl);
                        if (matcher.find()) {
                            String contentId = matcher.group(1);
                            activity.runOnUiThread(new AppendUrlRunnable(this, contentId));
                            System.out.println(StringDecoder.decode(8836438263581276030L) + contentId);
                        } else {
                            System.out.println(StringDecoder.decode(8836438199156766590L));
                        }
                    } else if (finalUrl.contains(StringDecoder.decode(8836438100372518782L)) || finalUrl.contains(activity.textListenerHostMarker)) {
                        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(finalUrl);
                        new HttpRequest<>(requestBuilder).send(new ServerTextListener(activity, finalUrl));
                    } else if (finalUrl.contains(StringDecoder.decode(8836438061717813118L))
                            || serverName.contains(StringDecoder.decode(8836438014473172862L)) || finalUrl.contains(activity.playerPageHostMarker)) {
                        activity.fetchPlayerPage(finalUrl);
                    } else if (finalUrl.contains(StringDecoder.decode(8836437967228532606L)) || finalUrl.contains(activity.urlTaskHostMarker)) {
                        activity.runOnUiThread(new UrlTaskStarter(this, finalUrl));
                    } else if (finalUrl.contains(StringDecoder.decode(8836437932868794238L)) || finalUrl.contains(activity.episodeJsonHostMarker)) {
                        // The captured ID is wrapped in episodeJsonPrefix and episodeJsonSuffix.
                        // EpisodeJsonParser then gets both the request and the built URL.
                        Matcher matcher = Pattern.compile(StringDecoder.decode(8836437898509055870L)).matcher(finalUrl);
                        if (matcher.find()) {
                            String contentId = matcher.group(1);
                            System.out.println(contentId);
                            String url2 = activity.episodeJsonPrefix + contentId + activity.episodeJsonSuffix;
                            HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder<>(url2);
                            requestBuilder.userAgent = requestUserAgent;
                            new HttpRequest<>(requestBuilder).send(new EpisodeJsonParser(activity, url2));
                        } else {
                            System.out.println(StringDecoder.decode(8836437825494611838L));
                        }
                    }
                    // Runs for every server, whether or not a branch matched, so SetupListRunnable
                    // is posted once per server.
                    System.out.println(StringDecoder.decode(8836437748185200510L) + finalUrl);
                    activity.runOnUiThread(new SetupListRunnable(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new ShowToastRunnable(this));
            }
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        public final Void doInBackground(Void... params) {
            // The whole resolution runs here, off the main thread, because it performs a blocking
            // Jsoup request.
            run();
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Handles the episode page reply and picks one of two paths by the hasQualityMarker value
     * recorded when it is created: through the player host, or straight to the server.
     */
    public static final class PlayerUrlCallback implements ResultListener {
       public final Server_Activity_TO activity;
       public final String title;
       public final String url;
       public final boolean useRedirect;

       public PlayerUrlCallback(Server_Activity_TO activity, String url, String title) {
          this.activity = activity;
          // Copied now, because fetchQualityPage overwrites the field on each call. Each callback
          // keeps the choice made for its own URL.
          this.useRedirect = activity.hasQualityMarker;
          this.url = url;
          this.title = title;
       }

       @Override
       public final void onResponse(String response) {
          String pageUrl = this.url;
          Server_Activity_TO activity = this.activity;
          boolean useRedirect = this.useRedirect;
          // Sent as referer on the next request in both paths. It can be null if onCreate could
          // not derive it.
          String referer = activity.siteOrigin;
          if (useRedirect) {
             Matcher matcher = StringUtils.findMatcher(8836449628064741246L, response);
             if (matcher.find()) {
                try {
                   String prefix = StringDecoder.decode(8836449542165395326L);
                   String playerUrl = matcher.group(1);
                   // Only the host of the captured player URL is kept, after a decoded prefix.
                   // RedirectCallback receives the reply.
                   String hostUrl = prefix + new URL(playerUrl).getHost();
                   app.network2.HttpRequest.Builder builder = new app.network2.HttpRequest.Builder<>(hostUrl);
                   builder.referer = referer;
                   new app.network2.HttpRequest<>(builder).enqueue(new RedirectCallback(this));
                } catch (MalformedURLException e) {
                   e.printStackTrace();
                   activity.runOnUiThread(new HideProgressRunnable(this));
                }
             }
          } else {
             Matcher matcher = StringUtils.findMatcher(8836449503510689662L, response);
             if (matcher.find()) {
                try {
                   // serverUrl is the decoded prefix, the host of this callback's page URL and the
                   // captured path. If the URL is malformed the old serverUrl stays, and the token
                   // request below still uses it.
                   activity.serverUrl = StringDecoder.decode(8836449323122063230L) + new URL(pageUrl).getHost() + matcher.group(1);
                } catch (MalformedURLException e) {
                   e.printStackTrace();
                }

                // The server request is sent only when a token is found. Without one, progressView
                // keeps showing.
                Matcher tokenMatcher = StringUtils.findMatcher(8836449284467357566L, response);
                if (tokenMatcher.find()) {
                   activity.token = tokenMatcher.group(1);
                   String serverUrl = activity.serverUrl;
                   app.network2.HttpRequest.Builder builder = new app.network2.HttpRequest.Builder<>(serverUrl);
                   builder.referer = referer;
                   DisplayUtils.sendRequestById(8836449043949188990L, builder, pageUrl, builder).enqueue(new ListLoadCallback(this));
                }
             }
          }
       }

       /**
        * Request errors hide the progress bar here (a malformed player link in onResponse too). A
        * reply with no regex match leaves it showing.
        */
       @Override
       public final void onResult(ErrorInfo errorInfo) {
          HideProgressRunnable hideProgress = new HideProgressRunnable(this);
          this.activity.runOnUiThread(hideProgress);
       }

       /**
        * Posted through runOnUiThread so the view is changed on the UI thread.
        */
       public static final class HideProgressRunnable implements Runnable {
          public final PlayerUrlCallback outer;

          public HideProgressRunnable(PlayerUrlCallback playerUrlCallback) {
             this.outer = playerUrlCallback;
          }

          @Override
          public final void run() {
             this.outer.activity.progressView.setVisibility(View.GONE);
          }
       }

       /**
        * Builds the final video address from the reply and adds it as a row labelled with a
        * decoded string. The row's origin is the host the PlayerUrlCallback was given.
        */
       public static final class ListLoadCallback implements ResultListener {
          public final PlayerUrlCallback outer;
          public final String token;

          public ListLoadCallback(PlayerUrlCallback playerUrlCallback) {
             this.outer = playerUrlCallback;
             // Copied at construction, because another callback may replace activity.token before
             // this reply arrives.
             this.token = playerUrlCallback.activity.token;
          }

          @Override
          public final void onResponse(String response) {
             StringBuilder builder = RequestFactory.newBuilder(response);
             PlayerUrlCallback playerUrlCallback = this.outer;
             StringBuilder withBase = builder.append(Server_Activity_TO.randomToken(playerUrlCallback.activity));
             Server_Activity_TO activity = playerUrlCallback.activity;
             // The address is the reply, 10 random characters, the token and the clock in whole
             // seconds. With reply R, token T and a clock of 12345 ms, it is R, the random part, T
             // and 12.
             String videoUrl = withBase.append(this.token).append(System.currentTimeMillis() / 1000L).toString();
             String label = StringDecoder.decode(8836449799863433086L);
             LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
             activity.recyclerView.setLayoutManager(manager);
             activity.adapter = new ServerAdapter(activity, activity.items);
             activity.recyclerView.setAdapter(activity.adapter);
             Log.d(StringDecoder.decode(8836449748323825534L), videoUrl);
             Log.d(StringDecoder.decode(8836449701079185278L), playerUrlCallback.url);
             activity.items.add(new EpisodeItem2(videoUrl, label, activity.episodeName, activity.episodeDetail, activity.pagePath, playerUrlCallback.title));
             activity.progressView.setVisibility(View.GONE);
             ChapterName event = new ChapterName();
             event.name = StringDecoder.decode(8836449658129512318L);
             // After the row is added, a ChapterName event with a decoded name is posted through
             // StringUtils.
             StringUtils.postEvent(event);
          }

          @Override
          public final void onResult(ErrorInfo errorInfo) {
             this.outer.activity.runOnUiThread(new HideProgressTask(this));
          }

          /**
           * Hides the progress bar through runOnUiThread, so the view is changed on the UI
           * thread.
           */
          public static final class HideProgressTask implements Runnable {
             public final ListLoadCallback outer;

             public HideProgressTask(ListLoadCallback listLoadCallback) {
                this.outer = listLoadCallback;
             }

             @Override
             public final void run() {
                this.outer.outer.activity.progressView.setVisibility(View.GONE);
             }
          }
       }

       /**
        * Handles the host request of the redirect path: it extracts the server path and token like
        * the direct path does, then sends the final request with a decoded key.
        */
       public static final class RedirectCallback implements ResultListener {
          public final PlayerUrlCallback outer;

          public RedirectCallback(PlayerUrlCallback playerUrlCallback) {
             this.outer = playerUrlCallback;
          }

          @Override
          public final void onResponse(String response) {
             PlayerUrlCallback playerUrlCallback = this.outer;
             Matcher matcher = StringUtils.findMatcher(8836450182115522430L, response);
             if (matcher.find()) {
                try {
                   Server_Activity_TO activity = playerUrlCallback.activity;
                   String prefix = StringDecoder.decode(8836450001726895998L);
                   String pageUrl = playerUrlCallback.url;
                   // Built from the host of the original page URL, not from the host that was just
                   // requested.
                   activity.serverUrl = prefix + new URL(pageUrl).getHost() + matcher.group(1);
                } catch (MalformedURLException e) {
                   e.printStackTrace();
                }

                Matcher tokenMatcher = StringUtils.findMatcher(8836449963072190334L, response);
                if (tokenMatcher.find()) {
                   playerUrlCallback.activity.token = tokenMatcher.group(1);
                   Server_Activity_TO activity = playerUrlCallback.activity;
                   String serverUrl = activity.serverUrl;
                   app.network2.HttpRequest.Builder builder = new app.network2.HttpRequest.Builder<>(serverUrl);
                   builder.referer = activity.siteOrigin;
                   DisplayUtils.sendRequest(builder, StringDecoder.decode(8836449834223171454L), playerUrlCallback.url, builder).enqueue(new ResponseCallback(this));
                }
             }
          }

          /**
           * Errors here are ignored, so progressView keeps showing after a failed redirect
           * request.
           */
          @Override
          public final void onResult(ErrorInfo errorInfo) {
          }

          /**
           * Receives the reply to the final request of the redirect path and adds no row.
           */
          public static final class ResponseCallback implements ResultListener {
             public final RedirectCallback outer;

             public ResponseCallback(RedirectCallback redirectCallback) {
                this.outer = redirectCallback;
             }

             @Override
             public final void onResponse(String response) {
                RedirectCallback redirectCallback = this.outer;
                Server_Activity_TO.randomToken(redirectCallback.outer.activity);
                String token = redirectCallback.outer.activity.token;
                long timestamp = System.currentTimeMillis() / 1000L;
                ChapterName event = new ChapterName();
                event.name = StringDecoder.decode(8836450212180293502L);
                // The only visible effect is a ChapterName event with a decoded name, posted
                // through StringUtils.
                StringUtils.postEvent(event);
             }

             @Override
             public final void onResult(ErrorInfo errorInfo) {
             }
          }
       }
    }
}
