/*
 * Collects playable source links for one title and shows them as ServerData rows in recyclerView.
 * Work starts in onCreate, which reads the title extras and queues a request handled by
 * ServerDetailCallback. loadServerList, loadServerListDirect, postServerList and routeEncodedLink
 * turn page links into candidate URLs and pick a loader by testing each URL with contains against
 * decoded constants and the host fields, in a fixed order where the first hit wins. Each loader
 * fetches its page, pulls a link out by regex, JSON, HTML selection or script unpacking, appends
 * to the shared items list, rebinds a new ServerAdapter over that list and usually hides
 * progressView. The host, referer and prefix fields must be non-null before routing reaches them,
 * because contains and replace throw NullPointerException on a null argument. CookieFetchTask and
 * SourceFetchTask do blocking fetches off the UI thread and hand their results back to it.
 */
package com.dravinor.day.Server_SR.Activity;

import app.anime.info.AppUtils;

import app.server.ActivityStringCallback;
import app.server.FetchRequestTask;
import app.server.JsonLoadCallback;
import app.server.HeaderMapSource;
import app.server.ItemListCallback;
import app.server.ItemParseListener;
import app.server.LogErrorListener;
import app.server.PrintErrorListener;
import app.server.ServerFailureTask;
import app.server.ServerDetailCallback;
import app.server.ServerLCallback;
import app.server.ServerMCallback;
import app.server.ServerPageUpdateTask;
import app.server.ServerPCallback;

import app.episodes.ServerAdapter;

import app.network.RequestQueue;
import app.network.callback.JsonCallback;
import app.network.callback.ResultListener;
import app.network2.NetRequest;
import app.script.ChapterName;

import util.DisplayUtils;
import util.IntentFactory;

import imageloading.StringUtils;

import crypto.StringDecoder;

import ui.BaseActivity;

import androidx.fragment.app.u0_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import okhttp3.Response;

import codec.Base64Decoder;
import org.jsoup.select.Elements;
import errors.ErrorInfo;
import factory.RequestFactory;
import headers.RequestHeaders;
import org.jsoup.Jsoup;
import media.MediaLoader;
import model.ServerData;
import com.android.volley.toolbox.StringRequest;
import requests.RequestQueueFactory;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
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

public class Server_Activity_SR extends BaseActivity {
    /**
     * A blank static final, so the language requires exactly one assignment, which the static
     * initializer below makes with the value 0.
     */
    public static final int DEFAULT_STATE;
    /**
     * Used in two places. The media-loader branch of every routing chain hands it to
     * ItemListCallback as the referer, and loadServerList uses it as the replacement value in six
     * of its literal rewrites.
     */
    public String mediaLoaderReferer;
    /**
     * Passed as the second argument of loadLoggedSource, which stores it unchanged as the referer
     * of the row it adds. loadServerList also writes it into links in five of its rewrites.
     */
    public String loggedSourceReferer;
    /**
     * Passed to loadBase64Source as its referer argument. That method reduces it to scheme and
     * authority with originOf, so any path it carries is dropped from the stored referer.
     */
    public String base64Referer;
    /**
     * Read only by loadServerList, as the replacement value in the last four rewrites of its
     * chain. Those run after every other rewrite, so their output is not rewritten again.
     */
    public String fallbackHost;
    /**
     * This and the other fields ending in Host are substrings that the routing chains test with
     * contains. A link containing one selects the matching loader. If one is still null when a
     * chain reaches its test, contains throws NullPointerException and the rest of that link's
     * routing is abandoned.
     */
    public String transformedLinkHost;
    public String directLinkHost;
    public String variantsHost;
    /**
     * Looked up in onCreate. Nearly every loader gives it a new layout manager and a new adapter
     * before adding a row, so the last loader to answer decides its final layout settings.
     */
    public RecyclerView recyclerView;
    public String hostSwapHost;
    /**
     * Replaced by a new ServerAdapter over items in almost every response path. Because items is
     * one shared list, each new adapter shows every row any loader has added so far, not only its
     * own.
     */
    public ServerAdapter adapter;
    public String embedPageHost;
    public String mediaLoaderHost;
    /**
     * Hidden by the loaders once they have added a row, and by some of them on a miss as well.
     * Nothing in this class shows it again, so once hidden it stays hidden even while other
     * loaders are still running.
     */
    public SpinKitView progressView;
    public String base64SourceHost;
    /**
     * Read from an intent extra in onCreate together with subtitle. Both values are copied into
     * every ServerData built here, so they must be set before any loader's response arrives.
     */
    public String title;
    public String formattedSourceHost;
    public String subtitle;
    public String loggedSourceHost;
    public String namedSourceHost;
    public String configAlpha;
    public String prefixedPageHost;
    public String configBravo;
    public String configCharlie;
    /**
     * Written by loadWithHostSwap on each call, true when the post link contains a decoded marker.
     * It therefore holds the outcome of the most recent call only.
     */
    public boolean useReferer;
    public String downloadLinksHost;
    /**
     * Set in onCreate to the path and query of an intent extra via stripHost. It is copied into
     * each ServerData as the fifth argument.
     */
    public String linkPath;
    public String qualityMapHost;
    public String configDelta;
    public String playlistHost;
    /**
     * The first literal target in the rewrite chains of routeEncodedLink, loadServerList and
     * loadServerListDirect. It is replaced with a decoded constant there, so it must be non-null
     * before any of them runs.
     */
    public String cdnPrefix;
    public String labelledSourceHost;
    /**
     * Prefixed to the path-and-query of playlist links. For example, with urlPrefix "P" and a link
     * whose path is "/a/b", loadPlaylist receives "P/a/b".
     */
    public String urlPrefix;
    public String rewrittenSourceHost;
    public String configEcho;
    public String articleLinksHost;
    public String configFoxtrot;
    public String labelledPageHost;
    public String configGolf;
    public String keyedPageHost;
    public String configHotel;
    public String cookieFetchHost;
    /**
     * Created in onCreate by RequestQueueFactory. loadScriptPaths and CookieFetchTask add requests
     * to it, so both must run after onCreate.
     */
    public RequestQueue requestQueue;
    public String encodedSourcesHost;
    /**
     * The string that loadScriptPaths joins in front of each script path it extracts. It is read
     * at call time, so it must already be set.
     */
    public String scriptBaseUrl;
    public String encodedTracksHost;
    /**
     * The target of the form POST in postServerList. It is read when that method runs, not when
     * its callback fires.
     */
    public String postUrl;
    public String assembledSourceHost;
    public String configIndia;
    /**
     * Passed with sourcesHeaderValue to DisplayUtils.postRequest in loadEncodedSources, and with
     * tracksHeaderValue in loadEncodedTracks.
     */
    public String requestHeaderValue;
    public String configJuliett;
    public String tracksHeaderValue;
    public String configKilo;
    public String sourcesHeaderValue;
    public String configLima;
    /**
     * Tested alone, without a paired decoded constant, in loadEncodedTracks. A match sends the
     * track link straight to a new HttpClient call handled by ItemListCallback.
     */
    public String directCallHost;
    public String configMike;
    /**
     * Consulted only by postServerList. There a match queues a request whose response goes to
     * JsonLoadCallback.
     */
    public String embedCallbackHost;
    public String configNovember;
    public String packedPageHost;
    public String configOscar;
    /**
     * Together with playlistKey, keyedPageKey and markedPageKey, this is a substring that a
     * candidate script must contain before its parse method unpacks it. If the key is null,
     * contains throws and the calling loader's catch swallows the error.
     */
    public String labelledPageKey;
    public String configPapa;
    public String playlistKey;
    public String configQuebec;
    public String keyedPageKey;
    public String configRomeo;
    public String markedPageKey;
    public String configSierra;
    public String configTango;
    public String configUniform;
    /**
     * Written by CookieFetchTask.doInBackground on a worker thread. The task itself uses its
     * private copy instead, so this field only records the most recent value.
     */
    public String packedPageUrl;
    public String configVictor;
    /**
     * Replaced by a new BottomSheetDialog on every tap of the notification icon. The previous
     * dialog is not dismissed here.
     */
    public BottomSheetDialog notifSheet;
    public String configWhiskey;
    public String mirrorHost;
    public String configXray;
    public String refererPageHost;
    public String configYankee;
    public String mirrorPageHost;
    public String configZulu;
    public String acceptPageHost;
    public String configOmega;
    public String regexPlaylistHost;
    public String configSigma;
    public String base64StreamHost;
    /**
     * Used in two ways. It is concatenated before decoded suffixes as replacement values in the
     * rewrite chains, and loadTransformedLink receives it as the referer stored in its row.
     */
    public String hostPrefix;
    public String streamPageHost;
    /**
     * Passed to loadDirectLink as the referer its row stores unchanged. loadServerList also uses
     * it as the replacement value in two rewrites.
     */
    public String serverPath;
    public String jsonPageHost;
    /**
     * Passed to loadQualityVariants as v1, which becomes the stored referer of every variant row.
     * It is also a replacement value in two rewrites of loadServerList.
     */
    public String serverLabel;
    public String legacyEmbedHost;
    /**
     * The replacement value for fourteen literal targets early in loadServerList's chain. It is
     * also passed as the referer to loadWithHostSwap from every routing chain.
     */
    public String hostSwapReferer;
    /**
     * The value that many literal host targets are rewritten to, in routeEncodedLink and
     * loadServerList. The embed branch passes it on to loadEmbedPage as the referer.
     */
    public String embedReferer;
    /**
     * The single list behind every ServerAdapter this class creates. It is final, so loaders add
     * to it but never swap it. Rows are never removed, so the list grows with every loader's
     * answer for the life of the activity.
     */
    public final ArrayList<ServerData> items = new ArrayList<>();
    /**
     * Decoded once per instance and assigned to the accept field of the request builder in
     * loadTransformedLink, loadDirectLink and loadWithHostSwap.
     */
    public final String userAgent = StringDecoder.decode(8836514366106793854L);
    // The names the app.server callbacks use for what they set and read: the config callbacks
    // (ServerDetailCallback, ServerInfoCallback, ServerLinkTask) fill detailConfig, infoConfig and
    // field names whose JSON keys are hidden, so which of the fields above each stands for is not
    // known; ServerListCallback sets url, baseUrl and summary; ServerRequestCallback the server's
    // id, link and token (PageResponseCallback the token and baseUrl of a host page).
    public static int defaultIndex;
    public String url, baseUrl, summary, id, link, token, referer, extraInfo;
    public String fieldOne, fieldTwo, fieldThree, fieldFour, fieldFive;
    public String detailConfig1, detailConfig2, detailConfig3, detailConfig4, detailConfig5, detailConfig6,
            detailConfig7, detailConfig8, detailConfig9, detailConfig10, detailConfig11, detailConfig12,
            detailConfig13, detailConfig14, detailConfig15, detailConfig16, detailConfig17, detailConfig18,
            detailConfig19, detailConfig20, detailConfig21, detailConfig22, detailConfig23, detailConfig24,
            detailConfig25, detailConfig26, detailConfig27, detailConfig28, detailConfig29, detailConfig30,
            detailConfig31, detailConfig32, detailConfig33, detailConfig34, detailConfig35, detailConfig36,
            detailConfig37;
    public String infoConfig1, infoConfig2, infoConfig3, infoConfig4, infoConfig5, infoConfig6, infoConfig7,
            infoConfig8, infoConfig9, infoConfig10, infoConfig11, infoConfig12, infoConfig13, infoConfig14,
            infoConfig15, infoConfig16, infoConfig17, infoConfig18, infoConfig19, infoConfig20, infoConfig21,
            infoConfig22, infoConfig23, infoConfig24, infoConfig25, infoConfig26, infoConfig27, infoConfig28,
            infoConfig29, infoConfig30, infoConfig31;

    static {
        // The only assignment the blank final DEFAULT_STATE may receive.
        DEFAULT_STATE = 0;
        StringDecoder.decode(8836486689337538430L);
    }

    // Requests every script path found in the page head relative to the script base url.
    public static void loadScriptPaths(Server_Activity_SR activity, String page) {
        // String.split takes a regular expression, and [0] keeps the text before its first match.
        // If the page is "X" + separator + "Y", head is "X". If the separator never occurs, head
        // is the whole page. If the page starts with it, head is empty and the loop below finds
        // nothing.
        String head = page.split(StringDecoder.decode(8836508533541205886L))[0];
        // DOTALL lets the dot cross line breaks, so a script body that spans several lines is
        // still captured whole in group 1.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836508499181467518L), Pattern.DOTALL).matcher(head);
        while (matcher.find()) {
            String script = matcher.group(1);
            // -1 means the marker is missing. In that case this script is skipped and the while
            // loop moves on to the next one.
            int start = script.indexOf(StringDecoder.decode(8836508400397219710L));
            if (start != -1) {
                // The path starts right after the marker. For example, with a marker 5 characters
                // long found at index 10, from is 15, so the marker itself is excluded.
                int from = StringDecoder.decode(8836508357447546750L).length() + start;
                // The closing delimiter is searched only from `from` onward, so an earlier
                // occurrence inside the marker cannot end the path. If it is missing, no request
                // is made for this script.
                int end = script.indexOf(StringDecoder.decode(8836508314497873790L), from);
                if (end != -1) {
                    String path = script.substring(from, end);
                    String url = StringUtils.concat(new StringBuilder(), activity.scriptBaseUrl, path);
                    // Each path found becomes its own Volley StringRequest, a GET because no
                    // method is given. Success goes to PathResponseListener with the activity, and
                    // failure goes to PrintErrorListener. Several scripts can therefore produce
                    // several parallel requests.
                    StringRequest request = new StringRequest(url, new PathResponseListener(activity), new PrintErrorListener());
                    activity.requestQueue.add(request);
                }
            }
        }
    }

    public static void parseMarkedPackedPage(Server_Activity_SR activity, String page, String pageUrl) {
        // The pattern is compiled on each call. Each find gives one candidate script, and the loop
        // tries them in page order until one yields a link.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836505892136318846L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836505720337627006L, new StringBuilder(), matcher, 1, 8836505604373510014L);
            // Candidates without markedPageKey are passed over without unpacking. If the key is
            // null, contains throws NullPointerException out of this method.
            if (!script.contains(activity.markedPageKey)) {
                continue;
            }
            // The link pattern is matched against the unpacked script, not the raw one. A miss
            // skips to the next candidate and leaves the spinner as it is.
            Matcher linkMatcher = StringUtils.matcherFor(8836505527064098686L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                continue;
            }
            String link = linkMatcher.group(1);
            String quality = StringDecoder.decode(8836505462639589246L);
            // A new layout manager and adapter are installed before the row is added. Because
            // items is shared, the new adapter lists rows from every loader so far.
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            // The stored referer is only the scheme and authority of the page URL. It is null when
            // originOf cannot find both parts.
            String referer = activity.originOf(pageUrl);
            Log.d(StringDecoder.decode(8836505415394948990L), referer);
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, referer,
                    StringDecoder.decode(8836505381035210622L)));
            if (!activity.items.isEmpty()) {
                activity.progressView.setVisibility(View.GONE);
            }
            matcher.group(1);
            // Stops after the first successful candidate, so one page adds at most one row.
            break;
        }
    }

    public static void parsePackedPage(Server_Activity_SR activity, String page, String pageUrl) {
        // Same flow as parseMarkedPackedPage, except that the key a script must contain is a
        // decoded constant instead of a field, so it cannot be null.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836504058185283454L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836503886386591614L, new StringBuilder(), matcher, 1, 8836503770422474622L);
            if (!script.contains(StringDecoder.decode(8836503693113063294L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcherFor(8836503671638226814L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                continue;
            }
            // Group 1 of the first match in the unpacked script becomes the link. Any later
            // matches in the same script are ignored.
            String link = linkMatcher.group(1);
            String quality = StringDecoder.decode(8836503607213717374L);
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.originOf(pageUrl);
            Log.d(StringDecoder.decode(8836503559969077118L), referer);
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, referer,
                    StringDecoder.decode(8836503521314371454L)));
            if (!activity.items.isEmpty()) {
                activity.progressView.setVisibility(View.GONE);
            }
            matcher.group(1);
            // At most one row per call. Pages with no usable candidate leave both items and the
            // spinner as they were.
            break;
        }
    }

    public static void parsePackedPageWithUrlLabel(Server_Activity_SR activity, String page, String pageUrl) {
        // Differs from the packed-page parsers above in two ways: a miss in the unpacked script
        // hides the spinner, and the row's last argument is the page URL itself.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836503035983067006L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836502864184375166L, new StringBuilder(), matcher, 1, 8836502748220258174L);
            if (!script.contains(StringDecoder.decode(8836502670910846846L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcherFor(8836502649436010366L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                // The spinner is hidden even though the loop goes on. A later candidate can still
                // add a row after the user already sees the loading state end.
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String quality = StringDecoder.decode(8836502585011500926L);
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.originOf(pageUrl);
            Log.d(StringDecoder.decode(8836502537766860670L), referer);
            // The page URL is used twice: reduced to its origin as the referer, and whole as the
            // last argument.
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, referer, pageUrl));
            // Hidden without checking items, since a row was just added on this path.
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void parseLoggedPackedPage(Server_Activity_SR activity, String page, String pageUrl) {
        // Like parsePackedPageWithUrlLabel, but the last ServerData argument is a decoded
        // constant. Both the referer and the extracted link are logged.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836501988011046782L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836501816212354942L, new StringBuilder(), matcher, 1, 8836501700248237950L);
            if (!script.contains(StringDecoder.decode(8836501622938826622L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcherFor(8836501601463990142L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String quality = StringDecoder.decode(8836501537039480702L);
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.originOf(pageUrl);
            Log.d(StringDecoder.decode(8836501489794840446L), referer);
            // Logging the link as well as the referer makes it possible to compare what was
            // extracted with what the adapter later receives.
            Log.d(StringDecoder.decode(8836501464025036670L), link);
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, referer,
                    StringDecoder.decode(8836501421075363710L)));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void parseQuietPackedPage(Server_Activity_SR activity, String page, String pageUrl) {
        // Differs from the other packed-page parsers only in order and logging. The referer is
        // worked out before the layout is set up, and only the link is logged.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836500347333539710L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836500175534847870L, new StringBuilder(), matcher, 1, 8836500059570730878L);
            if (!script.contains(StringDecoder.decode(8836499982261319550L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcherFor(8836499960786483070L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                continue;
            }
            String link = linkMatcher.group(1);
            String quality = StringDecoder.decode(8836499896361973630L);
            // This is computed before the adapter is rebuilt, but it has no effect on the UI steps
            // that follow.
            String referer = activity.originOf(pageUrl);
            Log.d(StringDecoder.decode(8836499844822366078L), link);
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, referer,
                    StringDecoder.decode(8836499771807922046L)));
            if (!activity.items.isEmpty()) {
                activity.progressView.setVisibility(View.GONE);
            }
            matcher.group(1);
            break;
        }
    }

    public static void parseVerbosePackedPage(Server_Activity_SR activity, String page, String pageUrl) {
        // Same shape as parseLoggedPackedPage: it hides the spinner when the unpacked script has
        // no link, and logs both the referer and the link.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836499286476617598L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836499114677925758L, new StringBuilder(), matcher, 1, 8836498998713808766L);
            if (!script.contains(StringDecoder.decode(8836498921404397438L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcherFor(8836498904224528254L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                // The loop keeps looking after this, so a later candidate can still add a row.
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String quality = StringDecoder.decode(8836498839800018814L);
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.originOf(pageUrl);
            Log.d(StringDecoder.decode(8836498788260411262L), referer);
            Log.d(StringDecoder.decode(8836498758195640190L), link);
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, referer,
                    StringDecoder.decode(8836498710950999934L)));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void parsePackedPageRawReferer(Server_Activity_SR activity, String page, String pageUrl) {
        // The one packed-page parser that stores the full page URL as the referer instead of
        // reducing it with originOf. Any path and query are therefore kept.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836498225619695486L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836498053821003646L, new StringBuilder(), matcher, 1, 8836497937856886654L);
            if (!script.contains(StringDecoder.decode(8836497860547475326L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcherFor(8836497839072638846L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String link = linkMatcher.group(1);
            String quality = StringDecoder.decode(8836497774648129406L);
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            // Logs the raw page URL, since that is exactly the referer the row will carry.
            Log.d(StringDecoder.decode(8836497723108521854L), pageUrl);
            Log.d(StringDecoder.decode(8836497675863881598L), link);
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, pageUrl,
                    StringDecoder.decode(8836497611439372158L)));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    // Reads the source list out of the unpacked script and adds one item per source.
    public static void parsePlaylist(Server_Activity_SR activity, String page, String pageUrl) {
        // Candidates are scanned in page order. Only scripts containing playlistKey are unpacked
        // and searched for a source list.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836496473273038718L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836496301474346878L, new StringBuilder(), matcher, 1, 8836496185510229886L);
            AppUtils.appendAndPrint(8836496108200818558L, new StringBuilder(), script, System.out);
            if (!script.contains(activity.playlistKey)) {
                continue;
            }
            // Unpacking happens only after the key check, which keeps scripts without the key from
            // being processed.
            String unpacked = DisplayUtils.unpackScript(script);
            Log.d(StringDecoder.decode(8836496060956178302L), unpacked);
            Matcher sourcesMatcher = Pattern.compile(StringDecoder.decode(8836496022301472638L)).matcher(unpacked);
            // A script that has the key but no source list is skipped, and the loop goes on to the
            // next candidate.
            if (!sourcesMatcher.find()) {
                continue;
            }
            String sources = sourcesMatcher.group(1);
            try {
                // The captured text is placed between two decoded strings so that it parses as one
                // JSON object. A malformed capture throws JSONException, which is caught below; no
                // rows are added, and the loop still ends at the break.
                String json = StringDecoder.decode(8836495910632322942L) + sources + StringDecoder.decode(8836495902042388350L);
                // optJSONArray returns null if the key is missing or not an array. In that case no
                // rows are added, but the break below still ends the scan.
                JSONArray array = new JSONObject(json).optJSONArray(StringDecoder.decode(8836495893452453758L));
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // optJSONObject gives null for a non-object element. The optString call on
                        // it would then throw NullPointerException, which the catch below does not
                        // handle; loadPlaylist's catch does, and rows added before that element
                        // stay.
                        JSONObject object = array.optJSONObject(i);
                        // optString falls back to a decoded default when the key is absent. Three
                        // regex replaceFirst steps, applied in order, each change at most the
                        // first match. A decoded suffix is appended last.
                        String quality = object.optString(StringDecoder.decode(8836495859092715390L), StringDecoder.decode(8836495837617878910L))
                                .replaceFirst(StringDecoder.decode(8836495833322911614L), StringDecoder.decode(8836495816143042430L))
                                .replaceFirst(StringDecoder.decode(8836495794668205950L), StringDecoder.decode(8836495777488336766L))
                                .replaceFirst(StringDecoder.decode(8836495756013500286L), StringDecoder.decode(8836495738833631102L))
                                + StringDecoder.decode(8836495717358794622L);
                        String link = object.optString(StringDecoder.decode(8836495687294023550L), StringDecoder.decode(8836495670114154366L));
                        object.optString(StringDecoder.decode(8836495665819187070L), StringDecoder.decode(8836495644344350590L));
                        activity.recyclerView.setHasFixedSize(true);
                        LinearLayoutManager lm = new LinearLayoutManager(activity);
                        activity.recyclerView.setLayoutManager(lm);
                        activity.adapter = new ServerAdapter(activity, activity.items);
                        activity.recyclerView.setAdapter(activity.adapter);
                        // This value is only logged. The row gets two decoded constants in its
                        // referer and last positions.
                        String referer = activity.originOf(pageUrl);
                        Log.d(StringDecoder.decode(8836495640049383294L), referer);
                        Log.d(StringDecoder.decode(8836495601394677630L), link);
                        activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath,
                                StringDecoder.decode(8836495545560102782L), StringDecoder.decode(8836495532675200894L)));
                        activity.progressView.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            matcher.group(1);
            // Reached after a script with the key and a source list, even when JSON parsing
            // failed, so one such script ends the search.
            break;
        }
    }

    public static void parseLabelledPackedPage(Server_Activity_SR activity, String page, String pageUrl) {
        // Requires labelledPageKey in the raw script. The page URL is stored both as the origin
        // referer and, whole, as the last argument.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836494995804288894L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836494824005597054L, new StringBuilder(), matcher, 1, 8836494708041480062L);
            if (!script.contains(activity.labelledPageKey)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcherFor(8836494630732068734L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                // No link in the unpacked text means this candidate adds nothing. The spinner is
                // not touched on this path.
                continue;
            }
            String link = linkMatcher.group(1);
            String quality = StringDecoder.decode(8836494566307559294L);
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.originOf(pageUrl);
            Log.d(StringDecoder.decode(8836494514767951742L), referer);
            Log.d(StringDecoder.decode(8836494476113246078L), link);
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, referer, pageUrl));
            if (!activity.items.isEmpty()) {
                activity.progressView.setVisibility(View.GONE);
            }
            matcher.group(1);
            break;
        }
    }

    public static void parseKeyedPackedPage(Server_Activity_SR activity, String page, String pageUrl) {
        // Same flow keyed on keyedPageKey. The row's last argument is a decoded constant.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836493939242334078L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836493767443642238L, new StringBuilder(), matcher, 1, 8836493651479525246L);
            if (!script.contains(activity.keyedPageKey)) {
                continue;
            }
            // Unpacking runs only on scripts that passed the key test above.
            Matcher linkMatcher = StringUtils.matcherFor(8836493574170113918L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                continue;
            }
            String link = linkMatcher.group(1);
            String quality = StringDecoder.decode(8836493509745604478L);
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.originOf(pageUrl);
            Log.d(StringDecoder.decode(8836493458205996926L), referer);
            Log.d(StringDecoder.decode(8836493410961356670L), link);
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, referer,
                    StringDecoder.decode(8836493346536847230L)));
            if (!activity.items.isEmpty()) {
                activity.progressView.setVisibility(View.GONE);
            }
            matcher.group(1);
            break;
        }
    }

    public static void parsePrefixedPackedPage(Server_Activity_SR activity, String page, String pageUrl) {
        // The key is a decoded constant. Unlike the other packed-page parsers, a decoded prefix is
        // put in front of the extracted link.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836492380169205630L)).matcher(page);
        while (matcher.find()) {
            String script = u0_2.g(8836492208370513790L, new StringBuilder(), matcher, 1, 8836492092406396798L);
            if (!script.contains(StringDecoder.decode(8836492015096985470L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcherFor(8836491985032214398L, DisplayUtils.unpackScript(script));
            if (!linkMatcher.find()) {
                continue;
            }
            // Example: with prefix "P" and a captured "x/y", the stored link is "Px/y". A captured
            // value that is already absolute would still get the prefix.
            String link = StringDecoder.decode(8836491924902672254L) + linkMatcher.group(1);
            String quality = StringDecoder.decode(8836491894837901182L);
            LinearLayoutManager lm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(lm);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.originOf(pageUrl);
            activity.items.add(new ServerData(link, quality, activity.title, activity.subtitle, activity.linkPath, referer,
                    StringDecoder.decode(8836491843298293630L)));
            if (!activity.items.isEmpty()) {
                activity.progressView.setVisibility(View.GONE);
            }
            StringDecoder.decode(8836491839003326334L);
            matcher.group(1);
            break;
        }
    }

    public static String randomToken(Server_Activity_SR activity) {
        StringDecoder.decode(8836489773124056958L);
        // SecureRandom gives unpredictable picks, so two calls are unlikely to return the same
        // token.
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(10);
        // Ten picks, so the result is always 10 characters long.
        for (int i = 0; i < 10; i++) {
            // The index is bounded by the length of the second decoded string but is used on the
            // first. The first must be at least as long, or charAt throws
            // StringIndexOutOfBoundsException. An empty second string makes nextInt throw
            // IllegalArgumentException.
            sb.append(StringDecoder.decode(8836489502541117310L)
                    .charAt(random.nextInt(StringDecoder.decode(8836489231958177662L).length())));
        }
        return sb.toString();
    }

    // Reads a header of the page response and loads the server list with it.
    public static void followRedirect(Server_Activity_SR activity, String url) {
        HttpClient client = new HttpClient();
        // The request for url is built by u0_2.f and is sent unchanged below.
        HttpRequest request = u0_2.f(url);
        try {
            HttpResponse response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                // Only one response header is read. If it is absent, the method prints a notice
                // and loads nothing.
                String headerValue = response.headers.get(StringDecoder.decode(8836511999579813758L));
                if (headerValue != null) {
                    System.out.println(StringDecoder.decode(8836511952335173502L).concat(headerValue));
                    // Passes the original url together with the header value. loadServerList sends
                    // that value as a request header when it fetches the same url.
                    activity.loadServerList(url, headerValue);
                } else {
                    System.out.println(StringDecoder.decode(8836511896500598654L));
                }
            } else {
                System.out.println(StringDecoder.decode(8836511776241514366L) + response.code);
            }
            // Closed on both the success and the failure branch. An exception before this line
            // skips the close and goes to the catch.
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void routeEncodedLink(String encoded) {
        try {
            // Decodes the whole link argument. The result is then treated as one link to rewrite
            // and route.
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            // Base64.DEFAULT is the default alphabet. Bad input throws
            // IllegalArgumentException, which the outer catch reports; then nothing is routed and
            // the UI block below does not run. The replacements that follow are literal and
            // applied in order, with cdnPrefix first and legacyEmbedHost last. Each of these
            // fields must be non-null, or replace throws NullPointerException.
            String link = new String(bytes, StandardCharsets.UTF_8).replace(cdnPrefix, StringDecoder.decode(8836511376809555838L))
                    .replace(StringDecoder.decode(8836511372514588542L), hostPrefix + StringDecoder.decode(8836511200715896702L))
                    .replace(StringDecoder.decode(8836511166356158334L), hostPrefix + StringDecoder.decode(8836511011737335678L))
                    .replace(StringDecoder.decode(8836510977377597310L), embedReferer)
                    .replace(StringDecoder.decode(8836510900068185982L), embedReferer)
                    .replace(StringDecoder.decode(8836510818463807358L), embedReferer)
                    .replace(StringDecoder.decode(8836510741154396030L), embedReferer)
                    .replace(StringDecoder.decode(8836510659550017406L), embedReferer)
                    .replace(StringDecoder.decode(8836510565060736894L), embedReferer)
                    .replace(StringDecoder.decode(8836510466276489086L), embedReferer)
                    .replace(StringDecoder.decode(8836510371787208574L), embedReferer)
                    .replace(legacyEmbedHost, embedReferer);
            // Printing the rewritten link shows what the routing tests below actually see.
            System.out.println(StringDecoder.decode(8836510273002960766L) + link);
            // A decoded marker or variantsHost sends the link to loadQualityVariants, and no other
            // test runs. Otherwise the chain tests hosts in order and the first match wins, so
            // moving a test changes which loader gets a link matching two hosts.
            if (!link.contains(StringDecoder.decode(8836510199988516734L)) && !link.contains(variantsHost)) {
                if (link.contains(playlistHost)) {
                    String path = stripHost(link);
                    Log.d(StringDecoder.decode(8836510062549563262L), path);
                    String realUrl = urlPrefix + path;
                    Log.d(StringDecoder.decode(8836510032484792190L), realUrl);
                    loadPlaylist(realUrl);
                } else if (!link.contains(StringDecoder.decode(8836510011009955710L)) && !link.contains(encodedSourcesHost)) {
                    if (!link.contains(StringDecoder.decode(8836509985240151934L)) && !link.contains(encodedTracksHost)) {
                        if (!link.contains(StringDecoder.decode(8836509950880413566L)) && !link.contains(transformedLinkHost)) {
                            if (!link.contains(StringDecoder.decode(8836509916520675198L)) && !link.contains(directLinkHost)) {
                                if (!link.contains(StringDecoder.decode(8836509873571002238L)) && !link.contains(embedPageHost)) {
                                    if (!link.contains(StringDecoder.decode(8836509718952179582L)) && !link.contains(mediaLoaderHost)) {
                                        if (!link.contains(StringDecoder.decode(8836509671707539326L)) && !link.contains(downloadLinksHost)) {
                                            if (!link.contains(StringDecoder.decode(8836509620167931774L)) && !link.contains(hostSwapHost)) {
                                                if (!link.contains(StringDecoder.decode(8836509598693095294L)) && !link.contains(formattedSourceHost)) {
                                                    if (!link.contains(StringDecoder.decode(8836509568628324222L)) && !link.contains(base64SourceHost)) {
                                                        // This test has two decoded constants beside
                                                        // namedSourceHost. A link containing any of the
                                                        // three goes to loadNamedSource.
                                                        if (!link.contains(StringDecoder.decode(8836509538563553150L))
                                                                && !link.contains(StringDecoder.decode(8836509499908847486L))
                                                                && !link.contains(namedSourceHost)) {
                                                            if (!link.contains(StringDecoder.decode(8836509465549109118L))
                                                                    && !link.contains(prefixedPageHost)) {
                                                                if (!link.contains(StringDecoder.decode(8836509431189370750L))
                                                                        && !link.contains(StringDecoder.decode(8836509392534665086L))
                                                                        && !link.contains(StringDecoder.decode(8836509345290024830L))
                                                                        && !link.contains(loggedSourceHost)) {
                                                                    if (!link.contains(StringDecoder.decode(8836509310930286462L))
                                                                            && !link.contains(labelledSourceHost)) {
                                                                        if (!link.contains(StringDecoder.decode(8836509285160482686L))
                                                                                && !link.contains(rewrittenSourceHost)) {
                                                                            if (!link.contains(StringDecoder.decode(8836509259390678910L))
                                                                                    && !link.contains(articleLinksHost)) {
                                                                                if (!link.contains(StringDecoder.decode(8836509225030940542L))
                                                                                        && !link.contains(labelledPageHost)) {
                                                                                    if (!link.contains(StringDecoder.decode(8836509186376234878L))
                                                                                            && !link.contains(keyedPageHost)) {
                                                                                        if (!link.contains(StringDecoder.decode(8836509139131594622L))
                                                                                                && !link.contains(qualityMapHost)) {
                                                                                            if (!link.contains(StringDecoder.decode(8836509126246692734L))
                                                                                                    && !link.contains(cookieFetchHost)) {
                                                                                                // The last test. A link matching none of the tests
                                                                                                // is dropped silently, though the UI block below
                                                                                                // still runs.
                                                                                                if (link.contains(StringDecoder.decode(8836509091886954366L))
                                                                                                        || link.contains(packedPageHost)) {
                                                                                                    loadPackedPage(link);
                                                                                                }
                                                                                            } else {
                                                                                                // A new task is created for each link, because an
                                                                                                // AsyncTask can be executed only once.
                                                                                                new CookieFetchTask().execute(link);
                                                                                            }
                                                                                        } else {
                                                                                            loadQualityMap(link);
                                                                                        }
                                                                                    } else {
                                                                                        loadKeyedPackedPage(link);
                                                                                    }
                                                                                } else {
                                                                                    loadLabelledPackedPage(link);
                                                                                }
                                                                            } else {
                                                                                loadArticleLinks(link);
                                                                            }
                                                                        } else {
                                                                            loadRewrittenSource(link);
                                                                        }
                                                                    } else {
                                                                        loadLabelledSource(link);
                                                                    }
                                                                } else {
                                                                    loadLoggedSource(link, loggedSourceReferer);
                                                                }
                                                            } else {
                                                                loadPrefixedPackedPage(link);
                                                            }
                                                        } else {
                                                            loadNamedSource(link);
                                                        }
                                                    } else {
                                                        loadBase64Source(link, base64Referer);
                                                    }
                                                } else {
                                                    loadFormattedSource(link);
                                                }
                                            } else {
                                                loadWithHostSwap(link, hostSwapReferer);
                                            }
                                        } else {
                                            loadDownloadLinks(link);
                                        }
                                    } else {
                                        String referer = mediaLoaderReferer;
                                        MediaLoader.init();
                                        // MediaLoader.init() is called right before each load. The
                                        // rows come back through ItemListCallback with
                                        // mediaLoaderReferer as the referer.
                                        MediaLoader.load(link, new ItemListCallback(this, referer));
                                    }
                                } else {
                                    String embed;
                                    String secondLink;
                                    // When the link contains a decoded marker it is used as is.
                                    // Otherwise it is rebuilt first. Either way loadEmbedPage also
                                    // gets a decoded second link to add.
                                    if (link.contains(StringDecoder.decode(8836509843506231166L))) {
                                        embed = embedReferer;
                                        secondLink = StringDecoder.decode(8836509817736427390L);
                                    } else {
                                        Uri uri = Uri.parse(link);
                                        Uri.Builder builder = uri.buildUpon();
                                        // buildUpon keeps scheme, authority, query and fragment,
                                        // and only the path is replaced. Example:
                                        // ".../a/b/xyz?t=1" keeps "?t=1" and gets path prefix +
                                        // "xyz". A URL with no path segment gives "null" after the
                                        // prefix.
                                        builder.path(StringDecoder.decode(8836509813441460094L) + uri.getLastPathSegment());
                                        link = builder.build().toString();
                                        Log.d(StringDecoder.decode(8836509779081721726L), link);
                                        embed = embedReferer;
                                        secondLink = StringDecoder.decode(8836509723247146878L);
                                    }
                                    loadEmbedPage(link, embed, secondLink);
                                }
                            } else {
                                loadDirectLink(link, serverPath);
                            }
                        } else {
                            loadTransformedLink(link, hostPrefix);
                        }
                    } else {
                        loadEncodedTracks(link);
                    }
                } else {
                    loadEncodedSources(link);
                }
            } else {
                // The literal replacement is applied to every occurrence, not only the first,
                // before the link goes to loadQualityVariants with serverLabel as its referer.
                String fixed = link.replace(StringDecoder.decode(8836510174218712958L), StringDecoder.decode(8836510139858974590L));
                Log.d(StringDecoder.decode(8836510084024399742L), fixed);
                loadQualityVariants(fixed, serverLabel);
            }
            // Posted once the routing call has returned, whichever branch ran. It installs a fresh
            // adapter and hides the spinner even when no branch matched and nothing was added.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(Server_Activity_SR.this));
                    adapter = new ServerAdapter(Server_Activity_SR.this, items);
                    recyclerView.setAdapter(adapter);
                    adapter.refresh();
                    items.isEmpty();
                    progressView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadPlaylist(String url) {
        NetRequest.Builder<?> request = new NetRequest.Builder<>(url);
        // Sets the builder's accept field to a decoded value before the request is queued.
        request.accept = StringDecoder.decode(8836496954309375870L);
        new NetRequest<>(request).enqueue(new ResultListener() {
            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }

            @Override
            public final void onResponse(String html) {
                try {
                    // Any exception from parsing is swallowed, which keeps rows already added by
                    // earlier entries.
                    parsePlaylist(Server_Activity_SR.this, html, url);
                } catch (Exception ignored) {
                }
            }
        });
    }

    // Builds the source url from the parts listed in the page, skipping the given offsets.
    public final void loadAssembledSource(String failedLink) {
        String fixed = failedLink;
        // Both rewrites run before the request is built, so every later step, including the stored
        // referer, sees the corrected URL.
        if (fixed.contains(StringDecoder.decode(8836505376740243326L))) {
            fixed = fixed.replace(StringDecoder.decode(8836505359560374142L), StringDecoder.decode(8836505342380504958L));
        }
        if (fixed.endsWith(StringDecoder.decode(8836505325200635774L))) {
            fixed = fixed.substring(0, fixed.lastIndexOf('/') + 1);
        }
        NetRequest.Builder<?> request = new NetRequest.Builder<>(fixed);
        // The header name comes from DisplayUtils.resolveUrl. The next lines build its value.
        String headerName = DisplayUtils.resolveUrl(8836505260776126334L, request, StringDecoder.decode(8836505308020766590L), 8836504809804560254L);
        StringBuilder headerValue = new StringBuilder();
        Matcher vidMatcher = Pattern.compile(StringDecoder.decode(8836504766854887294L), Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(fixed);
        // When the pattern misses, the ternary yields a null String and StringBuilder.append
        // writes the four letters "null", so the header value becomes "null" plus the decoded
        // suffix.
        request.addHeader(headerName, headerValue.append(vidMatcher.find() ? vidMatcher.group(0) : null)
                .append(StringDecoder.decode(8836504775444821886L)).toString());
        // Allows the request three retries.
        request.retries = 3;
        String pageUrl = fixed;
        new NetRequest<>(request).enqueue(new ResultListener() {
            @Override
            public final void onResponse(String html) {
                Matcher m = StringUtils.matcherFor(8836531807968982910L, html);
                if (m.find()) {
                    StringBuilder u2 = new StringBuilder();
                    String s = m.group(1);
                    Objects.requireNonNull(s);
                    // The captured list is normalised by one literal replace and then split by a
                    // regular expression. Each piece is handled separately and their kept parts
                    // are joined in order.
                    for (String u : s.replace(StringDecoder.decode(8836531683414931326L), StringDecoder.decode(8836531674824996734L))
                            .split(StringDecoder.decode(8836531666235062142L))) {
                        Matcher match = StringUtils.matcherFor(8836531653350160254L, u);
                        if (match.find()) {
                            String part = match.group(1);
                            int offset;
                            if (u.contains(StringDecoder.decode(8836531614695454590L))) {
                                Matcher offsetMatcher = StringUtils.matcherFor(8836531571745781630L, u);
                                offset = 0;
                                // Every number the offset pattern finds in the piece is added up.
                                // Example: numbers 2 and 3 give offset 5, so part "abcdefgh"
                                // contributes "fgh".
                                while (offsetMatcher.find()) {
                                    String value = offsetMatcher.group(1);
                                    Objects.requireNonNull(value);
                                    offset += Integer.parseInt(value);
                                }
                            } else {
                                offset = 0;
                            }
                            // An offset larger than the part's length makes substring throw
                            // StringIndexOutOfBoundsException, and a non-numeric capture makes
                            // parseInt throw. Neither is caught in this callback.
                            u2.append(part.substring(offset));
                        }
                    }
                    u2.append(StringDecoder.decode(8836531498731337598L));
                    // A decoded prefix is added only when the assembled text starts with a decoded
                    // marker. Otherwise the text is used unchanged.
                    StringBuilder uFinal = new StringBuilder(u2.toString().startsWith(StringDecoder.decode(8836531455781664638L))
                            ? StringDecoder.decode(8836531442896762750L) + u2
                            : u2.toString());
                    ChapterName chapterName = new ChapterName();
                    chapterName.name = StringDecoder.decode(8836531412831991678L);
                    // The row's quality label is the string StringUtils.formatName returns for
                    // this ChapterName.
                    String quality = StringUtils.formatName(chapterName, 8836531382767220606L);
                    LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(lm);
                    adapter = new ServerAdapter(Server_Activity_SR.this, items);
                    recyclerView.setAdapter(adapter);
                    // The referer is taken from the corrected page URL, not from the failedLink
                    // argument.
                    String referer = originOf(pageUrl);
                    Log.d(StringDecoder.decode(8836531331227613054L), referer);
                    Log.d(StringDecoder.decode(8836531283982972798L), uFinal.toString());
                    items.add(new ServerData(uFinal.toString(), quality, title, subtitle, linkPath, referer,
                            StringDecoder.decode(8836531219558463358L)));
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }
        });
    }

    public final void loadKeyedPackedPage(String videoLink) {
        NetRequest.Builder<?> request = new NetRequest.Builder<>(videoLink);
        // The keyed page is fetched with a decoded accept value. Parsing happens in
        // parseKeyedPackedPage, and its exceptions are swallowed in the callback.
        request.accept = StringDecoder.decode(8836494420278671230L);
        new NetRequest<>(request).enqueue(new ResultListener() {
            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }

            @Override
            public final void onResponse(String html) {
                try {
                    parseKeyedPackedPage(Server_Activity_SR.this, html, videoLink);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public final void loadQualityMap(String url) {
        // The literal replacement runs only when the URL lacks a decoded prefix. Because replace
        // is literal, it rewrites every occurrence, not just the start.
        String fixed = !url.startsWith(StringDecoder.decode(8836497027323819902L))
                ? url.replace(StringDecoder.decode(8836497001554016126L), StringDecoder.decode(8836496980079179646L)) : url;
        NetRequest.Builder<?> request = new NetRequest.Builder<>(fixed);
        AppUtils.addDecryptedEntry(8836497508360157054L, request, StringDecoder.decode(8836497555604797310L), request).enqueue(new ResultListener() {
            @Override
            public final void onResponse(String html) {
                // A two-stage extraction. The outer group is searched again with a second pattern,
                // and a miss at either stage leaves data null, so nothing is added.
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836527212353976190L), Pattern.MULTILINE).matcher(html);
                String data = matcher.find() ? matcher.group(1) : null;
                if (data != null) {
                    Matcher inner = Pattern.compile(StringDecoder.decode(8836527109274761086L), Pattern.MULTILINE).matcher(data);
                    data = inner.find() ? inner.group(1) : null;
                }
                if (data != null) {
                    try {
                        String firstKey = StringDecoder.decode(8836527066325088126L);
                        String secondKey = StringDecoder.decode(8836527036260317054L);
                        String thirdKey = StringDecoder.decode(8836527006195545982L);
                        String fourthKey = StringDecoder.decode(8836526976130774910L);
                        String fifthKey = StringDecoder.decode(8836526946066003838L);
                        // The path is fixed: element 4 of the top-level array, a named object, a
                        // named array, then its first object. An array of fewer than five elements
                        // throws JSONException, which the catch turns into no rows.
                        JSONObject jsonObject = new JSONArray(data).getJSONObject(4)
                                .getJSONObject(StringDecoder.decode(8836526911706265470L))
                                .getJSONArray(StringDecoder.decode(8836526881641494398L)).getJSONObject(0);
                        String referer = originOf(url);
                        Log.d(StringDecoder.decode(8836526851576723326L), referer);
                        // The five keys are checked in order, and each key present adds one row,
                        // so one page yields zero to five rows, listed in key order.
                        if (jsonObject.has(firstKey)) {
                            items.add(new ServerData(jsonObject.getString(firstKey), StringDecoder.decode(8836526804332083070L), title,
                                    subtitle, linkPath, referer, StringDecoder.decode(8836526761382410110L)));
                            Log.d(StringDecoder.decode(8836526757087442814L), jsonObject.getString(firstKey));
                        }
                        if (jsonObject.has(secondKey)) {
                            items.add(new ServerData(jsonObject.getString(secondKey), StringDecoder.decode(8836526739907573630L), title,
                                    subtitle, linkPath, referer, StringDecoder.decode(8836526696957900670L)));
                            Log.d(StringDecoder.decode(8836526692662933374L), jsonObject.getString(secondKey));
                        }
                        if (jsonObject.has(thirdKey)) {
                            items.add(new ServerData(jsonObject.getString(thirdKey), StringDecoder.decode(8836526671188096894L), title,
                                    subtitle, linkPath, referer, StringDecoder.decode(8836526628238423934L)));
                            Log.d(StringDecoder.decode(8836526623943456638L), jsonObject.getString(thirdKey));
                        }
                        if (jsonObject.has(fourthKey)) {
                            items.add(new ServerData(jsonObject.getString(fourthKey), StringDecoder.decode(8836526602468620158L), title,
                                    subtitle, linkPath, referer, StringDecoder.decode(8836526550929012606L)));
                            Log.d(StringDecoder.decode(8836526546634045310L), jsonObject.getString(fourthKey));
                        }
                        if (jsonObject.has(fifthKey)) {
                            items.add(new ServerData(jsonObject.getString(fifthKey), StringDecoder.decode(8836526525159208830L), title,
                                    subtitle, linkPath, referer, StringDecoder.decode(8836526473619601278L)));
                            Log.d(StringDecoder.decode(8836526469324633982L), jsonObject.getString(fifthKey));
                        }
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager lm = new LinearLayoutManager(Server_Activity_SR.this);
                        recyclerView.setLayoutManager(lm);
                        adapter = new ServerAdapter(Server_Activity_SR.this, items);
                        recyclerView.setAdapter(adapter);
                        // The spinner is hidden whenever items is non-empty, even if only other
                        // loaders added rows and this page added none.
                        if (!items.isEmpty()) {
                            progressView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }
        });
    }

    public final void loadBase64Source(String url, String referer) {
        // A null URL means no request at all, and the spinner is left untouched.
        if (url != null) {
            NetRequest.Builder<?> request = new NetRequest.Builder<>(url);
            new NetRequest<>(request).enqueue(new ResultListener() {
                @Override
                public final void onResponse(String html) {
                    Matcher m = Pattern.compile(StringDecoder.decode(8836490812506142590L), Pattern.MULTILINE).matcher(html);
                    if (m.find()) {
                        ChapterName chapterName = StringUtils.toChapterName(m, 1);
                        chapterName.name = StringDecoder.decode(8836490730901763966L);
                        String quality = StringUtils.formatName(chapterName, 8836490700836992894L);
                        String source = m.group(1);
                        // The stored referer is the origin of the referer argument, not of the
                        // fetched URL.
                        String origin = originOf(referer);
                        Log.d(StringDecoder.decode(8836490649297385342L), origin);
                        ServerData item;
                        // A source containing the decoded marker is stored as is. Any other source
                        // is Base64-decoded as UTF-8 first. Invalid Base64 makes Base64.decode
                        // throw IllegalArgumentException, which is not caught in this callback.
                        if (source.contains(StringDecoder.decode(8836490589167843198L))) {
                            Log.d(StringDecoder.decode(8836490563398039422L), source);
                            item = new ServerData(source, quality, title, subtitle, linkPath, origin, StringDecoder.decode(8836490524743333758L));
                        } else {
                            byte[] bytes = Base64.decode(source, Base64.DEFAULT);
                            String decoded = new String(bytes, StandardCharsets.UTF_8);
                            System.out.println(StringDecoder.decode(8836490520448366462L).concat(decoded));
                            item = new ServerData(decoded, quality, title, subtitle, linkPath, origin, StringDecoder.decode(8836490447433922430L));
                        }
                        items.add(item);
                        LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(lm);
                        adapter = new ServerAdapter(Server_Activity_SR.this, items);
                        recyclerView.setAdapter(adapter);
                    }
                    // Runs whether or not the pattern matched, so a page without a source still
                    // ends the loading state.
                    progressView.setVisibility(View.GONE);
                }

                @Override
                public final void onResult(ErrorInfo errorInfo) {
                }
            });
        }
    }

    public final void loadPackedPage(String url3) {
        NetRequest.Builder<?> request = new NetRequest.Builder<>(url3);
        // The packed page is fetched with a decoded accept value and handed to parsePackedPage,
        // whose exceptions are swallowed.
        request.accept = StringDecoder.decode(8836504539221620606L);
        new NetRequest<>(request).enqueue(new ResultListener() {
            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }

            @Override
            public final void onResponse(String html) {
                try {
                    parsePackedPage(Server_Activity_SR.this, html, url3);
                } catch (Exception ignored) {
                }
            }
        });
    }

    // Returns scheme and authority of the url, or null when either is missing.
    public final String originOf(String url) {
        // Null and empty strings both go straight to the null return.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                return RequestFactory.newBuilder(scheme).append(StringDecoder.decode(8836491100268951422L)).append(authority).toString();
            }
        }
        return null;
    }

    public final void loadTransformedLink(String url, String referer) {
        NetRequest.Builder<?> request = new NetRequest.Builder<>(url);
        // The builder's accept field gets the shared userAgent value.
        request.accept = userAgent;
        new NetRequest<>(request).enqueue(new ResultListener() {
            @Override
            public final void onResponse(String html) {
                StringDecoder.decode(8836487204733613950L);
                Matcher m = Pattern.compile(StringDecoder.decode(8836487136014137214L), Pattern.MULTILINE).matcher(html);
                if (m.find()) {
                    ChapterName chapterName = StringUtils.toChapterName(m, 1);
                    chapterName.name = StringDecoder.decode(8836487067294660478L);
                    // The string IntentFactory.extractTitle returns goes in the first ServerData
                    // slot, where other loaders put the link. A decoded constant fills the quality
                    // slot.
                    String nameServer = IntentFactory.extractTitle(chapterName, m, 1);
                    String file = StringDecoder.decode(8836487037229889406L);
                    LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(lm);
                    adapter = new ServerAdapter(Server_Activity_SR.this, items);
                    recyclerView.setAdapter(adapter);
                    // The referer argument, hostPrefix when called from the routing chains, is
                    // stored as given, without reducing it to an origin.
                    items.add(new ServerData(nameServer, file, title, subtitle, linkPath, referer,
                            StringDecoder.decode(8836486985690281854L)));
                    if (!items.isEmpty()) {
                        progressView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }
        });
    }

    public final void loadLabelledSource(String url) {
        // A null URL skips the request entirely, so the spinner stays as it was.
        if (url != null) {
            NetRequest.Builder<?> request = new NetRequest.Builder<>(url);
            new NetRequest<>(request).enqueue(new ResultListener() {
                @Override
                public final void onResponse(String html) {
                    Matcher m = Pattern.compile(StringDecoder.decode(8836493123198547838L), Pattern.MULTILINE).matcher(html);
                    if (m.find()) {
                        ChapterName chapterName = StringUtils.toChapterName(m, 1);
                        chapterName.name = StringDecoder.decode(8836493024414300030L);
                        String nameServer = StringUtils.formatName(chapterName, 8836492994349528958L);
                        // Group 1 of the first match is the stored link. The quality label is the
                        // formatted chapter name built just above.
                        String fileUrl = m.group(1);
                        LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(lm);
                        adapter = new ServerAdapter(Server_Activity_SR.this, items);
                        recyclerView.setAdapter(adapter);
                        String referer = originOf(url);
                        Log.d(StringDecoder.decode(8836492942809921406L), referer);
                        items.add(new ServerData(fileUrl, nameServer, title, subtitle, linkPath, referer,
                                StringDecoder.decode(8836492917040117630L)));
                        if (!items.isEmpty()) {
                            progressView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public final void onResult(ErrorInfo errorInfo) {
                }
            });
        }
    }

    // Posts for the encoded player data and adds one item per listed source.
    public final void loadEncodedSources(String url) {
        // The HTTPS corrections are applied first. The original url is still what the header
        // helper and originOf receive below.
        String fixed = forceHttps(url);
        NetRequest.Builder<?> request = new NetRequest.Builder<>(fixed);
        request.addHeader(DisplayUtils.resolveUrl(8836507348130232190L, request,
                RequestHeaders.buildReferer(8836507429734610814L, request, url, 8836507395374872446L), 8836506733949908862L),
                StringDecoder.decode(8836506635165661054L));
        // The request carries requestHeaderValue and sourcesHeaderValue through
        // DisplayUtils.postRequest, and its response is handled below.
        DisplayUtils.postRequest(request, requestHeaderValue, sourcesHeaderValue, request).enqueue(new ResultListener() {
            @Override
            public final void onResponse(String html) {
                Matcher matcher = RequestFactory.compileMatcher(8836532362019764094L, 8836532276120418174L, Pattern.MULTILINE, html);
                // Only the first match is decoded. If nothing matches, the response is ignored and
                // no rows are added.
                String base64Data = matcher.find() ? matcher.group(1) : null;
                if (base64Data != null) {
                    String jsonResponse = Base64Decoder.decode(base64Data);
                    Log.d(StringDecoder.decode(8836532718502049662L), jsonResponse);
                    try {
                        // Three fixed levels lead to the source array. A missing level throws
                        // JSONException, and the catch turns that into no rows.
                        JSONArray jsonArray = new JSONObject(jsonResponse)
                                .getJSONObject(StringDecoder.decode(8836532688437278590L))
                                .getJSONObject(StringDecoder.decode(8836532662667474814L))
                                .getJSONArray(StringDecoder.decode(8836532628307736446L));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getString throws for a missing key. That ends the loop in the catch,
                            // but rows added for earlier entries stay.
                            String link = jsonObject.getString(StringDecoder.decode(8836532606832899966L));
                            String label = jsonObject.getString(StringDecoder.decode(8836532585358063486L));
                            // A label containing the decoded marker is replaced by a decoded
                            // constant. Any other label gets a decoded suffix appended.
                            String file = label.contains(StringDecoder.decode(8836532559588259710L))
                                    ? StringDecoder.decode(8836532529523488638L)
                                    : label + StringDecoder.decode(8836532482278848382L);
                            Log.d(StringDecoder.decode(8836532452214077310L), link);
                            String referer = originOf(url);
                            Log.d(StringDecoder.decode(8836532426444273534L), referer);
                            recyclerView.setHasFixedSize(true);
                            LinearLayoutManager lm = new LinearLayoutManager(Server_Activity_SR.this);
                            recyclerView.setLayoutManager(lm);
                            adapter = new ServerAdapter(Server_Activity_SR.this, items);
                            recyclerView.setAdapter(adapter);
                            items.add(new ServerData(link, file, title, subtitle, linkPath, referer,
                                    StringDecoder.decode(8836532366314731390L)));
                            if (!items.isEmpty()) {
                                progressView.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }
        });
    }

    // Posts for the encoded player data and routes every track link to its loader.
    public final void loadEncodedTracks(String v1) {
        // Like loadEncodedSources, but it uses tracksHeaderValue, and instead of adding rows
        // itself it routes every track link to the loader for its host.
        String fixed = forceHttps(v1);
        NetRequest.Builder<?> request = new NetRequest.Builder<>(fixed);
        request.addHeader(DisplayUtils.resolveUrl(8836508177058920318L, request,
                RequestHeaders.buildReferer(8836508258663298942L, request, v1, 8836508224303560574L), 8836507562878596990L),
                StringDecoder.decode(8836507464094349182L));
        DisplayUtils.postRequest(request, requestHeaderValue, tracksHeaderValue, request).enqueue(new ResultListener() {
            @Override
            public final void onResponse(String html) {
                Server_Activity_SR activity = Server_Activity_SR.this;
                Matcher matcher = RequestFactory.compileMatcher(8836533311207536510L, 8836533225308190590L, Pattern.MULTILINE, html);
                String base64Data = matcher.find() ? matcher.group(1) : null;
                if (base64Data != null) {
                    String jsonResponse = Base64Decoder.decode(base64Data);
                    Log.d(StringDecoder.decode(8836534814446090110L), jsonResponse);
                    try {
                        JSONArray sourcesArray = new JSONObject(jsonResponse).getJSONObject(StringDecoder.decode(8836534784381319038L))
                                .getJSONObject(StringDecoder.decode(8836534758611515262L))
                                .getJSONArray(StringDecoder.decode(8836534724251776894L));
                        // Each source can list several tracks, so one response can start many
                        // loads, one per track link.
                        for (int i = 0; i < sourcesArray.length(); i++) {
                            JSONArray tracksArray = sourcesArray.getJSONObject(i)
                                    .getJSONArray(StringDecoder.decode(8836534702776940414L));
                            for (int j = 0; j < tracksArray.length(); j++) {
                                String file = tracksArray.getJSONObject(j).getString(StringDecoder.decode(8836534668417202046L));
                                // A decoded prefix is added to files that do not already start
                                // with it. Both literal host rewrites follow, in order.
                                if (!file.startsWith(StringDecoder.decode(8836534646942365566L))) {
                                    file = StringDecoder.decode(8836534608287659902L) + file;
                                }
                                String urlExtracted = file.replace(StringDecoder.decode(8836534578222888830L),
                                        hostPrefix + StringDecoder.decode(8836534406424196990L))
                                        .replace(StringDecoder.decode(8836534372064458622L), hostPrefix + StringDecoder.decode(8836534217445635966L));
                                Log.d(StringDecoder.decode(8836534183085897598L), urlExtracted);
                                // This routing order differs from routeEncodedLink: variants
                                // first, then logged, assembled, media-loader, Base64, host-swap,
                                // direct, rewritten, prefixed and labelled hosts, then the
                                // direct-call and remaining hosts.
                                if (!urlExtracted.contains(StringDecoder.decode(8836534148726159230L)) && !urlExtracted.contains(variantsHost)) {
                                    // Four decoded constants and loggedSourceHost are
                                    // alternatives. Any one of them sends the link to
                                    // loadLoggedSource.
                                    if (!urlExtracted.contains(StringDecoder.decode(8836534122956355454L))
                                            && !urlExtracted.contains(StringDecoder.decode(8836534080006682494L))
                                            && !urlExtracted.contains(StringDecoder.decode(8836534032762042238L))
                                            && !urlExtracted.contains(StringDecoder.decode(8836534011287205758L)) && !urlExtracted.contains(loggedSourceHost)) {
                                        if (!urlExtracted.contains(StringDecoder.decode(8836533981222434686L))
                                                && !urlExtracted.contains(StringDecoder.decode(8836533946862696318L))
                                                && !urlExtracted.contains(StringDecoder.decode(8836533908207990654L))
                                                && !urlExtracted.contains(StringDecoder.decode(8836533882438186878L)) && !urlExtracted.contains(assembledSourceHost)) {
                                            if (!urlExtracted.contains(StringDecoder.decode(8836533839488513918L)) && !urlExtracted.contains(mediaLoaderHost)) {
                                                if (!urlExtracted.contains(StringDecoder.decode(8836533792243873662L)) && !urlExtracted.contains(base64SourceHost)) {
                                                    if (!urlExtracted.contains(StringDecoder.decode(8836533762179102590L))
                                                            && !urlExtracted.contains(hostSwapHost)) {
                                                        if (!urlExtracted.contains(StringDecoder.decode(8836533740704266110L))
                                                                && !urlExtracted.contains(directLinkHost)) {
                                                            if (!urlExtracted.contains(StringDecoder.decode(8836533697754593150L))
                                                                    && !urlExtracted.contains(rewrittenSourceHost)) {
                                                                if (!urlExtracted.contains(StringDecoder.decode(8836533671984789374L))
                                                                        && !urlExtracted.contains(prefixedPageHost)) {
                                                                    if (!urlExtracted.contains(StringDecoder.decode(8836533637625051006L))
                                                                            && !urlExtracted.contains(labelledPageHost)) {
                                                                        // Direct-call links go through a new HttpClient and
                                                                        // ItemListCallback instead of NetRequest. The
                                                                        // callback gets the track URL itself.
                                                                        if (urlExtracted.contains(directCallHost)) {
                                                                            HttpClient client = new HttpClient();
                                                                            HttpRequest.HttpRequestBuilder request2 = new HttpRequest.HttpRequestBuilder();
                                                                            request2.url(urlExtracted);
                                                                            client.newCall(request2.build()).enqueue(new ItemListCallback(activity, urlExtracted));
                                                                        } else if (!urlExtracted.contains(StringDecoder.decode(8836533598970345342L))
                                                                                && !urlExtracted.contains(mirrorPageHost)) {
                                                                            if (!urlExtracted.contains(StringDecoder.decode(8836533564610606974L))
                                                                                    && !urlExtracted.contains(refererPageHost)) {
                                                                                if (!urlExtracted.contains(StringDecoder.decode(8836533543135770494L))
                                                                                        && !urlExtracted.contains(acceptPageHost)) {
                                                                                    if (!urlExtracted.contains(StringDecoder.decode(8836533504481064830L))
                                                                                            && !urlExtracted.contains(formattedSourceHost)) {
                                                                                        if (!urlExtracted.contains(StringDecoder.decode(8836533474416293758L))
                                                                                                && !urlExtracted.contains(regexPlaylistHost)) {
                                                                                            if (!urlExtracted.contains(StringDecoder.decode(8836533435761588094L))
                                                                                                    && !urlExtracted.contains(base64StreamHost)) {
                                                                                                if (!urlExtracted.contains(StringDecoder.decode(8836533392811915134L))
                                                                                                        && !urlExtracted.contains(streamPageHost)) {
                                                                                                    // The final test. A track matching nothing is
                                                                                                    // dropped without notice.
                                                                                                    if (urlExtracted.contains(StringDecoder.decode(8836533341272307582L))
                                                                                                            || urlExtracted.contains(jsonPageHost)) {
                                                                                                        NetRequest.Builder<?> request1 = new NetRequest.Builder<>(urlExtracted);
                                                                                                        request1.accept = StringDecoder.decode(8836499767512954750L);
                                                                                                        new NetRequest<>(request1).enqueue(new ServerPageUpdateTask(activity, urlExtracted));
                                                                                                    }
                                                                                                } else {
                                                                                                    NetRequest.Builder<?> request1 = new NetRequest.Builder<>(urlExtracted);
                                                                                                    request1.accept = StringDecoder.decode(8836498706656032638L);
                                                                                                    new NetRequest<>(request1).enqueue(new ServerPCallback(activity, urlExtracted));
                                                                                                }
                                                                                            } else {
                                                                                                NetRequest.Builder<?> request1 = new NetRequest.Builder<>(urlExtracted);
                                                                                                new NetRequest<>(request1).enqueue(new FetchRequestTask(activity, urlExtracted));
                                                                                            }
                                                                                        } else {
                                                                                            NetRequest.Builder<?> request1 = new NetRequest.Builder<>(urlExtracted);
                                                                                            new NetRequest<>(request1).enqueue(new ServerFailureTask(activity, urlExtracted));
                                                                                        }
                                                                                    } else {
                                                                                        loadFormattedSource(urlExtracted);
                                                                                    }
                                                                                } else {
                                                                                    NetRequest.Builder<?> request1 = new NetRequest.Builder<>(urlExtracted);
                                                                                    request1.accept = StringDecoder.decode(8836500828369876862L);
                                                                                    new NetRequest<>(request1).enqueue(new ItemListCallback(activity, urlExtracted));
                                                                                }
                                                                            } else {
                                                                                String refererServer = originOf(v1);
                                                                                NetRequest.Builder<?> request1 = new NetRequest.Builder<>(urlExtracted);
                                                                                // The header name is decoded, and its value is the
                                                                                // origin of the page that listed the tracks, not of
                                                                                // the track URL.
                                                                                request1.addHeader(StringDecoder.decode(8836502503407122302L), refererServer);
                                                                                request1.accept = StringDecoder.decode(8836502469047383934L);
                                                                                new NetRequest<>(request1).enqueue(new ServerMCallback(activity, urlExtracted));
                                                                            }
                                                                        } else {
                                                                            NetRequest.Builder<?> request1 = new NetRequest.Builder<>(urlExtracted);
                                                                            request1.accept = StringDecoder.decode(8836503517019404158L);
                                                                            new NetRequest<>(request1).enqueue(new ServerLCallback(activity, urlExtracted));
                                                                            // mirrorHost is set right before each task is
                                                                            // created, and SourceFetchTask keeps its own copy
                                                                            // from that moment, so each task fetches its own
                                                                            // track.
                                                                            // AsyncTask.execute is started from the UI thread,
                                                                            // so the task is posted there instead of being
                                                                            // called from this response callback.
                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public final void run() {
                                                                                    mirrorHost = urlExtracted;
                                                                                    new SourceFetchTask().execute();
                                                                                }
                                                                            });
                                                                        }
                                                                    } else {
                                                                        loadLabelledPackedPage(urlExtracted);
                                                                    }
                                                                } else {
                                                                    loadPrefixedPackedPage(urlExtracted);
                                                                }
                                                            } else {
                                                                loadRewrittenSource(urlExtracted);
                                                            }
                                                        } else {
                                                            loadDirectLink(urlExtracted, serverPath);
                                                        }
                                                    } else {
                                                        loadWithHostSwap(urlExtracted, hostSwapReferer);
                                                    }
                                                } else {
                                                    loadBase64Source(urlExtracted, base64Referer);
                                                }
                                            } else {
                                                loadAssembledSource(urlExtracted);
                                            }
                                        } else {
                                            NetRequest.Builder<?> request1 = new NetRequest.Builder<>(urlExtracted);
                                            request1.accept = StringDecoder.decode(8836506373172655998L);
                                            new NetRequest<>(request1).enqueue(new ActivityStringCallback(activity, urlExtracted));
                                        }
                                    } else {
                                        loadLoggedSource(urlExtracted, loggedSourceReferer);
                                    }
                                } else {
                                    loadQualityVariants(urlExtracted, serverLabel);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }
        });
    }

    public final void loadDirectLink(String url, String v2) {
        NetRequest.Builder<?> request = new NetRequest.Builder<>(url);
        // The builder's accept field gets the shared userAgent value.
        request.accept = userAgent;
        new NetRequest<>(request).enqueue(new ResultListener() {
            @Override
            public final void onResponse(String html) {
                StringDecoder.decode(8836486981395314558L);
                Matcher m = Pattern.compile(StringDecoder.decode(8836486925560739710L), Pattern.MULTILINE).matcher(html);
                if (m.find()) {
                    ChapterName chapterName = StringUtils.toChapterName(m, 1);
                    chapterName.name = StringDecoder.decode(8836486869726164862L);
                    // The log tag is the formatted chapter name, and the message is the captured
                    // link.
                    Log.d(StringUtils.formatName(chapterName, 8836486839661393790L), m.group(1));
                    String mainLink = m.group(1);
                    String quality = StringDecoder.decode(8836486801006688126L);
                    LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(lm);
                    adapter = new ServerAdapter(Server_Activity_SR.this, items);
                    recyclerView.setAdapter(adapter);
                    // v2, which is serverPath from the routing chains, is stored as the referer
                    // unchanged.
                    items.add(new ServerData(mainLink, quality, title, subtitle, linkPath, v2, StringDecoder.decode(8836486749467080574L)));
                    if (!items.isEmpty()) {
                        progressView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public final void onResult(ErrorInfo error) {
            }
        });
    }

    public final void loadQualityVariants(String url, String v1) {
        // The same three-step correction as forceHttps, repeated inline. Each replace is literal
        // and rewrites every occurrence.
        if (!url.startsWith(StringDecoder.decode(8836488299950274430L))) {
            url = url.replace(StringDecoder.decode(8836488274180470654L), StringDecoder.decode(8836488252705634174L));
        }
        if (url.contains(StringDecoder.decode(8836488226935830398L))) {
            url = url.replace(StringDecoder.decode(8836488214050928510L), StringDecoder.decode(8836488201166026622L));
        }
        String fixed = url.contains(StringDecoder.decode(8836488196871059326L))
                ? url.replace(StringDecoder.decode(8836488162511320958L), StringDecoder.decode(8836488128151582590L)) : url;
        NetRequest.Builder<?> request = new NetRequest.Builder<>(fixed);
        AppUtils.addDecryptedEntry(8836488914130597758L, request, StringDecoder.decode(8836488961375238014L), request).enqueue(new ResultListener() {
            @Override
            public final void onResponse(String html) {
                // The first capture is Base64-decoded into JSON. No capture means the response
                // adds nothing.
                Matcher matcher = RequestFactory.compileMatcher(8836522831487334270L, 8836522741293021054L, Pattern.MULTILINE, html);
                String base64Data = matcher.find() ? matcher.group(1) : null;
                if (base64Data != null) {
                    String jsonResponse = Base64Decoder.decode(base64Data);
                    try {
                        // The value under the inner key is itself a JSON string and is parsed a
                        // second time below.
                        String attrJson = new JSONObject(jsonResponse).getJSONObject(StringDecoder.decode(8836523372653213566L))
                                .getString(StringDecoder.decode(8836523329703540606L));
                        if (attrJson == null) {
                            return;
                        }
                        JSONArray videos = new JSONObject(attrJson).getJSONArray(StringDecoder.decode(8836523291048834942L));
                        new ArrayList<>();
                        for (int i = 0; i < videos.length(); i++) {
                            String videoUrl = videos.getJSONObject(i).getString(StringDecoder.decode(8836523260984063870L));
                            // Eight regex replaceFirst steps, applied in order, each rewrite at
                            // most one match. A decoded suffix is appended after them, and the
                            // result is the row's label.
                            String name = videos.getJSONObject(i).getString(StringDecoder.decode(8836523243804194686L))
                                    .replaceFirst(StringDecoder.decode(8836523222329358206L), StringDecoder.decode(8836523192264587134L))
                                    .replaceFirst(StringDecoder.decode(8836523170789750654L), StringDecoder.decode(8836523140724979582L))
                                    .replaceFirst(StringDecoder.decode(8836523119250143102L), StringDecoder.decode(8836523102070273918L))
                                    .replaceFirst(StringDecoder.decode(8836523080595437438L), StringDecoder.decode(8836523067710535550L))
                                    .replaceFirst(StringDecoder.decode(8836523046235699070L), StringDecoder.decode(8836523033350797182L))
                                    .replaceFirst(StringDecoder.decode(8836523011875960702L), StringDecoder.decode(8836522990401124222L))
                                    .replaceFirst(StringDecoder.decode(8836522964631320446L), StringDecoder.decode(8836522943156483966L))
                                    .replaceFirst(StringDecoder.decode(8836522917386680190L), StringDecoder.decode(8836522891616876414L))
                                    + StringDecoder.decode(8836522865847072638L);
                            recyclerView.setHasFixedSize(true);
                            LinearLayoutManager lm = new LinearLayoutManager(Server_Activity_SR.this);
                            recyclerView.setLayoutManager(lm);
                            adapter = new ServerAdapter(Server_Activity_SR.this, items);
                            recyclerView.setAdapter(adapter);
                            // v1 is stored unchanged as the referer of every variant row.
                            items.add(new ServerData(videoUrl, name, title, subtitle, linkPath, v1,
                                    StringDecoder.decode(8836522835782301566L)));
                            if (!items.isEmpty()) {
                                progressView.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }
        });
    }

    public final void loadArticleLinks(String origin) {
        // The call goes through AppUtils.newGetCall. HideProgressTask receives the activity, and
        // the two overrides below handle the outcome.
        AppUtils.newGetCall(origin, new HttpClient()).enqueue(new HideProgressTask(this) {
            @Override
            public final void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        // Reading the body with string() also closes it. Otherwise the body is
                        // closed explicitly below.
                        Elements fullMatch = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836526443554830206L));
                        int size = fullMatch.size();
                        for (int i = 0; i < size; i++) {
                            // The outer selection only gives the count, and the link comes from a
                            // narrower selection indexed by i. If the narrower one has fewer
                            // elements, get throws, and the catch stops the loop and skips the UI
                            // update.
                            String url = fullMatch.select(StringDecoder.decode(8836526409195091838L))
                                    .select(StringDecoder.decode(8836526383425288062L)).get(i)
                                    .attr(StringDecoder.decode(8836526353360516990L));
                            String file = StringDecoder.decode(8836526336180647806L);
                            String referer = originOf(origin);
                            Log.d(StringDecoder.decode(8836526284641040254L), referer);
                            Log.d(StringDecoder.decode(8836526250281301886L), url);
                            // Jsoup returns an empty string for a missing attribute, so such
                            // entries are printed and skipped.
                            if (!url.isEmpty()) {
                                items.add(new ServerData(url, file, title, subtitle, linkPath, referer,
                                        StringDecoder.decode(8836526194446727038L)));
                            } else {
                                System.out.println(StringDecoder.decode(8836526190151759742L));
                            }
                        }
                    } else {
                        response.body().close();
                    }
                    // Posted after the loop, also after an unsuccessful response, but not when an
                    // exception left the try early.
                    runOnUiThread(new RecyclerInitRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Call call, IOException e) {
                // On transport failure only this runnable is posted. No retry is made here.
                runOnUiThread(new HideLoadingRunnable(this));
            }
        });
    }

    public final void loadLoggedSource(String baseUrl1, String v2) {
        // A null base URL skips the request entirely.
        if (baseUrl1 != null) {
            NetRequest.Builder<?> request = new NetRequest.Builder<>(baseUrl1);
            new NetRequest<>(request).enqueue(new ResultListener() {
                @Override
                public final void onResponse(String html) {
                    Matcher m = Pattern.compile(StringDecoder.decode(8836491083089082238L), Pattern.MULTILINE).matcher(html);
                    if (m.find()) {
                        ChapterName chapterName = StringUtils.toChapterName(m, 1);
                        chapterName.name = StringDecoder.decode(8836490945650128766L);
                        Log.d(StringUtils.formatName(chapterName, 8836490915585357694L), m.group(1));
                        String quality = StringDecoder.decode(8836490868340717438L);
                        String link = m.group(1);
                        LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(lm);
                        adapter = new ServerAdapter(Server_Activity_SR.this, items);
                        recyclerView.setAdapter(adapter);
                        // v2, loggedSourceReferer in every call shown, is stored unchanged as the
                        // referer.
                        items.add(new ServerData(link, quality, title, subtitle, linkPath, v2, StringDecoder.decode(8836490816801109886L)));
                        if (!items.isEmpty()) {
                            progressView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public final void onResult(ErrorInfo errorInfo) {
                }
            });
        }
    }

    public final void loadEmbedPage(String url, String referer, String secondLink) {
        NetRequest.Builder<?> request = new NetRequest.Builder<>(url);
        // The request is built by AppUtils.addDecryptedEntry and queued with the listener below.
        AppUtils.addDecryptedEntry(8836488025072367486L, request, StringDecoder.decode(8836488072317007742L), request).enqueue(new ResultListener() {
            @Override
            public final void onResponse(String html) {
                // A response containing the decoded marker is ignored completely. No rows are
                // added, and neither the adapter nor the spinner is touched.
                if (!html.contains(StringDecoder.decode(8836487574100801406L))) {
                    Matcher matcher = RequestFactory.compileMatcher(8836487393712174974L, 8836487312107796350L, Pattern.MULTILINE, html);
                    // sourceFile is null when the pattern misses, and then no item is added for
                    // it. On a match, two replaceFirst rewrites with regular-expression
                    // patterns are applied in order.
                    String sourceFile = matcher.find()
                            ? matcher.group(1)
                            .replaceFirst(StringDecoder.decode(8836487230503417726L), StringDecoder.decode(8836487221913483134L))
                            .replaceFirst(StringDecoder.decode(8836487217618515838L), StringDecoder.decode(8836487209028581246L)) : null;
                    String quality = StringDecoder.decode(8836487501086357374L);
                    LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(lm);
                    adapter = new ServerAdapter(Server_Activity_SR.this, items);
                    recyclerView.setAdapter(adapter);
                    if (sourceFile != null) {
                        items.add(new ServerData(sourceFile, quality, title, subtitle, linkPath, referer, StringDecoder.decode(8836487449546749822L)));
                    }
                    // This check comes before the second link is added. If sourceFile was null and
                    // items was empty, the spinner stays visible even though a row is added next.
                    if (!items.isEmpty()) {
                        progressView.setVisibility(View.GONE);
                    }
                    if (secondLink != null && !secondLink.isEmpty()) {
                        String secondQuality = StringDecoder.decode(8836487445251782526L);
                        // The second row's referer is derived from the second link, not from the
                        // referer argument.
                        String secondReferer = originOf(secondLink);
                        items.add(new ServerData(secondLink, secondQuality, title, subtitle, linkPath, secondReferer,
                                StringDecoder.decode(8836487398007142270L)));
                    }
                }
            }

            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }
        });
    }

    public final void loadFormattedSource(String myvid) {
        // Null skips the request, and the spinner stays as it was.
        if (myvid != null) {
            NetRequest.Builder<?> request = new NetRequest.Builder<>(myvid);
            new NetRequest<>(request).enqueue(new ResultListener() {
                @Override
                public final void onResponse(String html) {
                    Matcher m = Pattern.compile(StringDecoder.decode(8836491551240517502L), Pattern.MULTILINE).matcher(html);
                    if (m.find()) {
                        ChapterName chapterName = StringUtils.toChapterName(m, 1);
                        chapterName.name = StringDecoder.decode(8836491443866335102L);
                        // As in loadTransformedLink, the string from IntentFactory.extractTitle
                        // goes in the link slot and a decoded constant in the quality slot.
                        String nameServer = IntentFactory.extractTitle(chapterName, m, 1);
                        String file = StringDecoder.decode(8836491413801564030L);
                        LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(lm);
                        adapter = new ServerAdapter(Server_Activity_SR.this, items);
                        recyclerView.setAdapter(adapter);
                        String referer = originOf(myvid);
                        Log.d(StringDecoder.decode(8836491362261956478L), referer);
                        items.add(new ServerData(nameServer, file, title, subtitle, linkPath, referer,
                                StringDecoder.decode(8836491332197185406L)));
                        if (!items.isEmpty()) {
                            progressView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public final void onResult(ErrorInfo errorInfo) {
                }
            });
        }
    }

    public final void loadNamedSource(String upload12) {
        // Null skips the request entirely.
        if (upload12 != null) {
            NetRequest.Builder<?> request = new NetRequest.Builder<>(upload12);
            new NetRequest<>(request).enqueue(new ResultListener() {
                @Override
                public final void onResponse(String html) {
                    Matcher m = Pattern.compile(StringDecoder.decode(8836491808938555262L), Pattern.MULTILINE).matcher(html);
                    if (m.find()) {
                        ChapterName chapterName = StringUtils.toChapterName(m, 1);
                        chapterName.name = StringDecoder.decode(8836491671499601790L);
                        String quality = StringUtils.formatName(chapterName, 8836491641434830718L);
                        // Group 1 is stored as the link, and the formatted chapter name as the
                        // quality.
                        String file = m.group(1);
                        LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(lm);
                        adapter = new ServerAdapter(Server_Activity_SR.this, items);
                        recyclerView.setAdapter(adapter);
                        String referer = originOf(upload12);
                        Log.d(StringDecoder.decode(8836491589895223166L), referer);
                        items.add(new ServerData(file, quality, title, subtitle, linkPath, referer,
                                StringDecoder.decode(8836491555535484798L)));
                        if (!items.isEmpty()) {
                            progressView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public final void onResult(ErrorInfo errorInfo) {
                }
            });
        }
    }

    public final void loadRewrittenSource(String dwish3) {
        // Null skips the request.
        if (dwish3 != null) {
            NetRequest.Builder<?> request = new NetRequest.Builder<>(dwish3);
            new NetRequest<>(request).enqueue(new ResultListener() {
                @Override
                public final void onResponse(String html) {
                    Matcher m = Pattern.compile(StringDecoder.decode(8836493342241879934L), Pattern.MULTILINE).matcher(html);
                    if (m.find()) {
                        ChapterName chapterName = StringUtils.toChapterName(m, 1);
                        chapterName.name = StringDecoder.decode(8836493260637501310L);
                        String quality = StringUtils.formatName(chapterName, 8836493230572730238L);
                        // Two regex replaceFirst steps, applied in order, each change at most one
                        // match of the captured link.
                        String file = m.group(1)
                                .replaceFirst(StringDecoder.decode(8836493179033122686L), StringDecoder.decode(8836493170443188094L))
                                .replaceFirst(StringDecoder.decode(8836493166148220798L), StringDecoder.decode(8836493157558286206L));
                        Log.d(StringDecoder.decode(8836493153263318910L), file);
                        LinearLayoutManager lm = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(lm);
                        adapter = new ServerAdapter(Server_Activity_SR.this, items);
                        recyclerView.setAdapter(adapter);
                        // The full fetched URL, not its origin, is stored as the referer.
                        items.add(new ServerData(file, quality, title, subtitle, linkPath, dwish3,
                                StringDecoder.decode(8836493127493515134L)));
                        if (!items.isEmpty()) {
                            progressView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public final void onResult(ErrorInfo errorInfo) {
                }
            });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        // The toolbar must be set as the action bar before getSupportActionBar is used on the next
        // line.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle(StringDecoder.decode(8836513146336081790L));

        title = getIntent().getStringExtra(StringDecoder.decode(8836513142041114494L));
        subtitle = getIntent().getStringExtra(StringDecoder.decode(8836513124861245310L));

        TextView text = findViewById(R.id.text_quality_toolbar);
        text.setText(title);
        ImageView back = findViewById(R.id.back_quality);
        progressView = findViewById(R.id.progressBar_video);
        TextView not = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        // Created before any loader can run, so loadScriptPaths and CookieFetchTask find it in
        // place.
        requestQueue = RequestQueueFactory.create(this);
        HttpClient retryClient = new HttpClient();
        // The request is built by RequestFactory.build. ServerDetailCallback receives it together
        // with the client that sends it.
        HttpRequest retryRequest = RequestFactory.build(8836513060436735870L, new HttpRequest.HttpRequestBuilder());
        // A one-element array lets the callback change the shared count. A plain int argument
        // would only give it a copy.
        int[] retryCount = {0};
        retryClient.newCall(retryRequest).enqueue(new ServerDetailCallback(this, retryCount, retryClient, retryRequest));
        // Keeps only the path and query of the extra. If that extra is not a valid URL, stripHost
        // returns it unchanged.
        linkPath = stripHost(getIntent().getStringExtra(StringDecoder.decode(8836513103386408830L)));
        ImageView not2 = findViewById(R.id.notif2);
        not2.setOnClickListener(v -> {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
            notifSheet = new BottomSheetDialog(Server_Activity_SR.this, R.style.BottomSheetTheme);
            // If StringUtils.parentOf finds a parent for the inflated view, the view is detached
            // from it first. A view that already has a parent cannot be set as the dialog's
            // content.
            ViewGroup parentView = (ViewGroup) StringUtils.parentOf(notifSheet, 3, view);
            if (parentView != null) {
                parentView.removeView(view);
            }
            notifSheet.setContentView(view);
            notifSheet.show();
        });
        try {
            // A ClassCastException or any other failure here is caught and printed, and the normal
            // layout stays.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836486745172113278L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // The no-internet layout replaces the screen after the server request has already been
            // queued. Views found earlier still belong to the replaced layout.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadDownloadLinks(String url) {
        // Takes the text after the last decoded separator. Example: "h/x/abc" with the separator
        // at index 3 appends "abc". With no separator, lastIndexOf gives -1, plus 1 is 0, so the
        // whole URL is appended.
        String apiUrl = StringDecoder.decode(8836491327902218110L)
                + url.substring(url.lastIndexOf(StringDecoder.decode(8836491108858886014L)) + 1);
        NetRequest.Builder<?> request = new NetRequest.Builder<>(apiUrl);
        // Uses enqueueJson, so the response arrives already parsed as a JSONObject.
        new NetRequest<>(request).enqueueJson(new JsonCallback() {
            @Override
            public final void onJsonReceived(JSONObject object) {
                try {
                    JSONArray data = object.getJSONObject(StringDecoder.decode(8836524738452813694L))
                            .getJSONArray(StringDecoder.decode(8836524695503140734L));
                    ArrayList<Object> list = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        // Each entry's code is stored as the link, with a decoded constant as the
                        // quality label.
                        String filecode = data.getJSONObject(i).getString(StringDecoder.decode(8836524674028304254L));
                        String file = StringDecoder.decode(8836524656848435070L);
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager lm = new LinearLayoutManager(Server_Activity_SR.this);
                        recyclerView.setLayoutManager(lm);
                        adapter = new ServerAdapter(Server_Activity_SR.this, items);
                        recyclerView.setAdapter(adapter);
                        String referer = originOf(url);
                        items.add(new ServerData(filecode, file, title, subtitle, linkPath, referer,
                                StringDecoder.decode(8836524609603794814L)));
                        if (!items.isEmpty()) {
                            progressView.setVisibility(View.GONE);
                        }
                    }
                    list.size();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onComplete() {
            }
        });
    }

    public final void loadWithHostSwap(String post, String referer) {
        String target;
        long replacementId;
        // The decoded marker decides both the flag and the replacement pair. With the marker
        // present, useReferer becomes true and the first target and replacement are used.
        if (post.contains(StringDecoder.decode(8836489889088173950L))) {
            useReferer = true;
            target = StringDecoder.decode(8836489867613337470L);
            replacementId = 8836489846138500990L;
        } else {
            useReferer = false;
            target = StringDecoder.decode(8836489841843533694L);
            replacementId = 8836489824663664510L;
        }
        // A literal replace of every occurrence of the chosen target.
        String url = post.replace(target, StringDecoder.decode(replacementId));
        NetRequest.Builder<?> builder = new NetRequest.Builder<>(url);
        builder.accept = userAgent;
        // DisplayUtils.buildRequest receives the original post link, while PageResponseCallback
        // receives the rewritten URL together with the referer.
        DisplayUtils.buildRequest(8836489807483795326L, builder, post, builder)
                .enqueue(new PageResponseCallback(this, url, referer));
    }

    public final void loadLabelledPackedPage(String videoLink) {
        // The literal replacement happens before the request, and the parser receives the
        // corrected URL.
        if (videoLink.contains(StringDecoder.decode(8836495528380233598L))) {
            videoLink = videoLink.replace(StringDecoder.decode(8836495511200364414L), StringDecoder.decode(8836495494020495230L));
        }
        NetRequest.Builder<?> request = new NetRequest.Builder<>(videoLink);
        request.accept = StringDecoder.decode(8836495476840626046L);
        // A copy is needed because videoLink is reassigned above, and an anonymous class may only
        // capture effectively final locals.
        String finalVideoLink = videoLink;
        new NetRequest<>(request).enqueue(new ResultListener() {
            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }

            @Override
            public final void onResponse(String html) {
                try {
                    parseLabelledPackedPage(Server_Activity_SR.this, html, finalVideoLink);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public final void loadPrefixedPackedPage(String dood) {
        if (dood.contains(StringDecoder.decode(8836492912745150334L))) {
            dood = dood.replace(StringDecoder.decode(8836492895565281150L), StringDecoder.decode(8836492878385411966L));
        }
        NetRequest.Builder<?> request = new NetRequest.Builder<>(dood);
        request.accept = StringDecoder.decode(8836492861205542782L);
        // Same reason as finalVideoLink: dood is reassigned, so the listener captures this copy
        // instead.
        String finalDood = dood;
        new NetRequest<>(request).enqueue(new ResultListener() {
            @Override
            public final void onResult(ErrorInfo errorInfo) {
            }

            @Override
            public final void onResponse(String html) {
                try {
                    parsePrefixedPackedPage(Server_Activity_SR.this, html, finalDood);
                } catch (Exception ignored) {
                }
            }
        });
    }

    // Posts the form value to the list page and routes every listed link, retrying up to three times.
    public final void postServerList(String formValue) {
        String url = postUrl;
        HttpClient retryClient = new HttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(StringDecoder.decode(8836509053232248702L), formValue);
        FormBody formBody = formBuilder.build();
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url(url);
        // The form holds a single field whose name is decoded. Its value is the formValue
        // argument.
        requestBuilder.method("POST", formBody);
        HttpRequest retryRequest = requestBuilder.build();
        // Shared with the callback, which re-queues itself on failure. The same counter therefore
        // survives across attempts.
        int[] retryCount = {0};
        retryClient.newCall(retryRequest).enqueue(new VideoFetchTask(this) {
            @Override
            public final void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        Elements all = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836537288347252606L))
                                .select(StringDecoder.decode(8836537202447906686L));
                        int size = all.size();
                        for (int i = 0; i < size; i++) {
                            String link = all.select(StringDecoder.decode(8836537073598887806L)).get(i)
                                    .attr(StringDecoder.decode(8836536970519672702L));
                            Log.d(StringDecoder.decode(8836536953339803518L), link);
                            // This chain is short. Only playlist, encoded-source, encoded-track
                            // and embed-callback links are handled, and every other link is
                            // dropped.
                            if (link.contains(playlistHost)) {
                                String path = stripHost(link);
                                Log.d(StringDecoder.decode(8836536923275032446L), path);
                                String realUrl = urlPrefix + path;
                                Log.d(StringDecoder.decode(8836536893210261374L), realUrl);
                                loadPlaylist(realUrl);
                            } else if (!link.contains(StringDecoder.decode(8836536871735424894L)) && !link.contains(encodedSourcesHost)) {
                                if (!link.contains(StringDecoder.decode(8836536845965621118L)) && !link.contains(encodedTracksHost)) {
                                    if (link.contains(embedCallbackHost)) {
                                        NetRequest.Builder<?> request = new NetRequest.Builder<>(link);
                                        request.accept = StringDecoder.decode(8836509014577543038L);
                                        new NetRequest<>(request).enqueue(new JsonLoadCallback(Server_Activity_SR.this, link));
                                    }
                                } else {
                                    loadEncodedTracks(link);
                                }
                            } else {
                                loadEncodedSources(link);
                            }
                        }
                    } else {
                        response.body().close();
                    }
                    // Posted after an unsuccessful response as well, but skipped if an exception
                    // left the try.
                    runOnUiThread(new VideoListSetupRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Worked count: the first failure finds 0 and re-queues, and so do the second and
                // third. The fourth finds 3 and posts the error toast, so there are four attempts
                // in all.
                if (retryCount[0] < 3) {
                    retryCount[0]++;
                    retryClient.newCall(retryRequest).enqueue(this);
                } else {
                    runOnUiThread(new VideoErrorToastRunnable(this, e));
                }
            }
        });
    }

    public Server_Activity_SR() {
        StringDecoder.decode(8836513885070456702L);
        StringDecoder.decode(8836513640257320830L);
        StringDecoder.decode(8836513399739152254L);
    }

    // Loads the server list page with the given referer, rewrites known hosts and routes each link.
    public final void loadServerList(String v, String v2) {
        HttpClient retryClient = new HttpClient();
        Log.d(StringDecoder.decode(8836511677457266558L), v);
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        // v2 goes out as the value of a decoded header name. followRedirect supplies it from a
        // response header.
        requestBuilder.addHeader(StringDecoder.decode(8836511630212626302L), v2);
        requestBuilder.url(v);
        HttpRequest retryRequest = requestBuilder.build();
        int[] retryCount = {0};
        retryClient.newCall(retryRequest).enqueue(new ListFetchTask(this) {
            @Override
            public final void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        Elements all = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836521319658846078L));
                        int size = all.size();
                        for (int i = 0; i < size; i++) {
                            // Every replace is literal and applied in order, so later steps see
                            // the output of earlier ones. Example: if one step turns "A" into "B"
                            // and a later step turns "B" into "C", an "A" ends as "C". Any null
                            // target or value field throws, and the catch skips the whole page.
                            String urlPrincipal = all.select(StringDecoder.decode(8836521298184009598L)).get(i)
                                    .attr(StringDecoder.decode(8836521272414205822L))
                                    .replace(cdnPrefix, StringDecoder.decode(8836521246644402046L))
                                    .replace(StringDecoder.decode(8836521242349434750L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836521160745056126L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836521092025579390L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836521023306102654L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520954586625918L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520872982247294L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520804262770558L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520735543293822L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520666823817086L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520598104340350L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520529384863614L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520460665386878L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520361881139070L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520293161662334L), hostSwapReferer)
                                    .replace(StringDecoder.decode(8836520215852251006L), hostPrefix + StringDecoder.decode(8836520044053559166L))
                                    .replace(StringDecoder.decode(8836520009693820798L), hostPrefix + StringDecoder.decode(8836519855074998142L))
                                    .replace(StringDecoder.decode(8836519820715259774L), serverLabel)
                                    .replace(StringDecoder.decode(8836519760585717630L), serverLabel)
                                    .replace(StringDecoder.decode(8836519683276306302L), embedReferer)
                                    .replace(StringDecoder.decode(8836519605966894974L), embedReferer)
                                    .replace(StringDecoder.decode(8836519524362516350L), embedReferer)
                                    .replace(StringDecoder.decode(8836519447053105022L), embedReferer)
                                    .replace(StringDecoder.decode(8836519365448726398L), embedReferer)
                                    .replace(StringDecoder.decode(8836519270959445886L), embedReferer)
                                    .replace(StringDecoder.decode(8836519172175198078L), embedReferer)
                                    .replace(StringDecoder.decode(8836519077685917566L), embedReferer)
                                    .replace(StringDecoder.decode(8836518978901669758L), serverPath)
                                    .replace(StringDecoder.decode(8836518867232520062L), serverPath)
                                    .replace(StringDecoder.decode(8836518772743239550L), mediaLoaderReferer)
                                    .replace(StringDecoder.decode(8836518695433828222L), mediaLoaderReferer)
                                    .replace(StringDecoder.decode(8836518600944547710L), mediaLoaderReferer)
                                    .replace(StringDecoder.decode(8836518502160299902L), mediaLoaderReferer)
                                    .replace(StringDecoder.decode(8836518399081084798L), mediaLoaderReferer)
                                    .replace(StringDecoder.decode(8836518304591804286L), mediaLoaderReferer)
                                    .replace(StringDecoder.decode(8836518210102523774L), base64Referer)
                                    .replace(StringDecoder.decode(8836518145678014334L), base64Referer)
                                    .replace(StringDecoder.decode(8836518034008864638L), base64Referer)
                                    .replace(StringDecoder.decode(8836517952404486014L), loggedSourceReferer)
                                    .replace(StringDecoder.decode(8836517862210172798L), loggedSourceReferer)
                                    .replace(StringDecoder.decode(8836517763425924990L), loggedSourceReferer)
                                    .replace(StringDecoder.decode(8836517668936644478L), loggedSourceReferer)
                                    .replace(StringDecoder.decode(8836517574447363966L), loggedSourceReferer)
                                    .replace(StringDecoder.decode(8836517471368148862L), fallbackHost)
                                    .replace(StringDecoder.decode(8836517368288933758L), fallbackHost)
                                    .replace(StringDecoder.decode(8836517260914751358L), fallbackHost)
                                    .replace(StringDecoder.decode(8836517170720438142L), fallbackHost);
                            Log.d(StringDecoder.decode(8836517084821092222L), urlPrincipal);
                            // The same order as routeEncodedLink. The only difference is that the
                            // host-swap test here takes either of two decoded constants or
                            // hostSwapHost.
                            if (!urlPrincipal.contains(StringDecoder.decode(8836517037576451966L)) && !urlPrincipal.contains(variantsHost)) {
                                if (urlPrincipal.contains(playlistHost)) {
                                    String giver = stripHost(urlPrincipal);
                                    Log.d(StringDecoder.decode(8836516900137498494L), giver);
                                    String realUrl = urlPrefix + giver;
                                    Log.d(StringDecoder.decode(8836516870072727422L), realUrl);
                                    loadPlaylist(realUrl);
                                } else if (!urlPrincipal.contains(StringDecoder.decode(8836516848597890942L)) && !urlPrincipal.contains(encodedSourcesHost)) {
                                    if (!urlPrincipal.contains(StringDecoder.decode(8836516822828087166L)) && !urlPrincipal.contains(encodedTracksHost)) {
                                        if (!urlPrincipal.contains(StringDecoder.decode(8836516788468348798L)) && !urlPrincipal.contains(transformedLinkHost)) {
                                            if (!urlPrincipal.contains(StringDecoder.decode(8836516754108610430L)) && !urlPrincipal.contains(directLinkHost)) {
                                                if (!urlPrincipal.contains(StringDecoder.decode(8836516711158937470L)) && !urlPrincipal.contains(embedPageHost)) {
                                                    if (!urlPrincipal.contains(StringDecoder.decode(8836516556540114814L))
                                                            && !urlPrincipal.contains(mediaLoaderHost)) {
                                                        if (!urlPrincipal.contains(StringDecoder.decode(8836516509295474558L))
                                                                && !urlPrincipal.contains(downloadLinksHost)) {
                                                            if (!urlPrincipal.contains(StringDecoder.decode(8836516457755867006L))
                                                                    && !urlPrincipal.contains(StringDecoder.decode(8836516436281030526L))
                                                                    && !urlPrincipal.contains(hostSwapHost)) {
                                                                if (!urlPrincipal.contains(StringDecoder.decode(8836516410511226750L))
                                                                        && !urlPrincipal.contains(formattedSourceHost)) {
                                                                    if (!urlPrincipal.contains(StringDecoder.decode(8836516380446455678L))
                                                                            && !urlPrincipal.contains(base64SourceHost)) {
                                                                        if (!urlPrincipal.contains(StringDecoder.decode(8836516350381684606L))
                                                                                && !urlPrincipal.contains(StringDecoder.decode(8836516311726978942L))
                                                                                && !urlPrincipal.contains(namedSourceHost)) {
                                                                            if (!urlPrincipal.contains(StringDecoder.decode(8836516277367240574L))
                                                                                    && !urlPrincipal.contains(prefixedPageHost)) {
                                                                                if (!urlPrincipal.contains(StringDecoder.decode(8836516243007502206L))
                                                                                        && !urlPrincipal.contains(StringDecoder.decode(8836516208647763838L))
                                                                                        && !urlPrincipal.contains(StringDecoder.decode(8836516161403123582L))
                                                                                        && !urlPrincipal.contains(loggedSourceHost)) {
                                                                                    if (!urlPrincipal.contains(StringDecoder.decode(8836516127043385214L))
                                                                                            && !urlPrincipal.contains(labelledSourceHost)) {
                                                                                        if (!urlPrincipal.contains(StringDecoder.decode(8836516101273581438L))
                                                                                                && !urlPrincipal.contains(rewrittenSourceHost)) {
                                                                                            if (!urlPrincipal.contains(StringDecoder.decode(8836516075503777662L))
                                                                                                    && !urlPrincipal.contains(articleLinksHost)) {
                                                                                                if (!urlPrincipal.contains(StringDecoder.decode(8836516041144039294L))
                                                                                                        && !urlPrincipal.contains(labelledPageHost)) {
                                                                                                    if (!urlPrincipal.contains(StringDecoder.decode(8836516002489333630L))
                                                                                                            && !urlPrincipal.contains(keyedPageHost)) {
                                                                                                        if (!urlPrincipal.contains(StringDecoder.decode(8836515955244693374L))
                                                                                                                && !urlPrincipal.contains(qualityMapHost)) {
                                                                                                            if (!urlPrincipal.contains(StringDecoder.decode(8836515942359791486L))
                                                                                                                    && !urlPrincipal.contains(cookieFetchHost)) {
                                                                                                                // The last test. Links matching nothing are dropped
                                                                                                                // without notice.
                                                                                                                if (urlPrincipal.contains(StringDecoder.decode(8836515908000053118L))
                                                                                                                        || urlPrincipal.contains(packedPageHost)) {
                                                                                                                    loadPackedPage(urlPrincipal);
                                                                                                                }
                                                                                                            } else {
                                                                                                                new CookieFetchTask().execute(urlPrincipal);
                                                                                                            }
                                                                                                        } else {
                                                                                                            loadQualityMap(urlPrincipal);
                                                                                                        }
                                                                                                    } else {
                                                                                                        loadKeyedPackedPage(urlPrincipal);
                                                                                                    }
                                                                                                } else {
                                                                                                    loadLabelledPackedPage(urlPrincipal);
                                                                                                }
                                                                                            } else {
                                                                                                loadArticleLinks(urlPrincipal);
                                                                                            }
                                                                                        } else {
                                                                                            loadRewrittenSource(urlPrincipal);
                                                                                        }
                                                                                    } else {
                                                                                        loadLabelledSource(urlPrincipal);
                                                                                    }
                                                                                } else {
                                                                                    loadLoggedSource(urlPrincipal, loggedSourceReferer);
                                                                                }
                                                                            } else {
                                                                                loadPrefixedPackedPage(urlPrincipal);
                                                                            }
                                                                        } else {
                                                                            loadNamedSource(urlPrincipal);
                                                                        }
                                                                    } else {
                                                                        loadBase64Source(urlPrincipal, base64Referer);
                                                                    }
                                                                } else {
                                                                    loadFormattedSource(urlPrincipal);
                                                                }
                                                            } else {
                                                                loadWithHostSwap(urlPrincipal, hostSwapReferer);
                                                            }
                                                        } else {
                                                            loadDownloadLinks(urlPrincipal);
                                                        }
                                                    } else {
                                                        String extraFinal = mediaLoaderReferer;
                                                        MediaLoader.init();
                                                        MediaLoader.load(urlPrincipal, new ItemListCallback(Server_Activity_SR.this, extraFinal));
                                                    }
                                                } else {
                                                    String embed;
                                                    String secondLink;
                                                    if (urlPrincipal.contains(StringDecoder.decode(8836516681094166398L))) {
                                                        embed = embedReferer;
                                                        secondLink = StringDecoder.decode(8836516655324362622L);
                                                    } else {
                                                        Uri uri = Uri.parse(urlPrincipal);
                                                        Uri.Builder builder = uri.buildUpon();
                                                        builder.path(StringDecoder.decode(8836516651029395326L) + uri.getLastPathSegment());
                                                        // Reassigning the loop's local changes only this
                                                        // link. The next iteration reads a fresh attribute.
                                                        urlPrincipal = builder.build().toString();
                                                        Log.d(StringDecoder.decode(8836516616669656958L), urlPrincipal);
                                                        embed = embedReferer;
                                                        secondLink = StringDecoder.decode(8836516560835082110L);
                                                    }
                                                    loadEmbedPage(urlPrincipal, embed, secondLink);
                                                }
                                            } else {
                                                loadDirectLink(urlPrincipal, serverPath);
                                            }
                                        } else {
                                            loadTransformedLink(urlPrincipal, hostPrefix);
                                        }
                                    } else {
                                        loadEncodedTracks(urlPrincipal);
                                    }
                                } else {
                                    loadEncodedSources(urlPrincipal);
                                }
                            } else {
                                String fixed = urlPrincipal.replace(StringDecoder.decode(8836517011806648190L), StringDecoder.decode(8836516977446909822L));
                                Log.d(StringDecoder.decode(8836516921612334974L), fixed);
                                loadQualityVariants(fixed, serverLabel);
                            }
                        }
                    } else {
                        response.body().close();
                    }
                    // Posted after both successful and unsuccessful responses, but not when an
                    // exception escaped the loop.
                    runOnUiThread(new ListSetupRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Same retry scheme as postServerList: up to three re-queues of the same request
                // with this callback, then an error toast.
                if (retryCount[0] < 3) {
                    retryCount[0]++;
                    retryClient.newCall(retryRequest).enqueue(this);
                } else {
                    runOnUiThread(new ListErrorToastRunnable(this, e));
                }
            }
        });
    }

    // Loads the episode page and routes each listed link, retrying up to three times.
    public final void loadServerListDirect(String v2) {
        HttpClient retryClient = new HttpClient();
        Log.d(StringDecoder.decode(8836508305907939198L), v2);
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url(v2);
        HttpRequest retryRequest = requestBuilder.build();
        int[] retryCount = {0};
        retryClient.newCall(retryRequest).enqueue(new EpisodeFetchTask(this) {
            @Override
            public final void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        Elements ep1 = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836536394994055038L));
                        int size = ep1.size();
                        for (int i = 0; i < size; i++) {
                            // Only three rewrites here: cdnPrefix, then two hostPrefix
                            // replacements. Referer placeholders that loadServerList rewrites pass
                            // through unchanged.
                            String url = ep1.select(StringDecoder.decode(8836536373519218558L)).get(i)
                                    .attr(StringDecoder.decode(8836536347749414782L))
                                    .replace(cdnPrefix, StringDecoder.decode(8836536321979611006L))
                                    .replace(StringDecoder.decode(8836536317684643710L), hostPrefix + StringDecoder.decode(8836536145885951870L))
                                    .replace(StringDecoder.decode(8836536111526213502L), hostPrefix + StringDecoder.decode(8836535956907390846L));
                            if (!url.contains(StringDecoder.decode(8836535922547652478L)) && !url.contains(variantsHost)) {
                                if (url.contains(playlistHost)) {
                                    String giver = stripHost(url);
                                    Log.d(StringDecoder.decode(8836535785108699006L), giver);
                                    String realUrl = urlPrefix + giver;
                                    Log.d(StringDecoder.decode(8836535755043927934L), realUrl);
                                    loadPlaylist(realUrl);
                                } else if (!url.contains(StringDecoder.decode(8836535733569091454L)) && !url.contains(encodedSourcesHost)) {
                                    if (!url.contains(StringDecoder.decode(8836535707799287678L)) && !url.contains(encodedTracksHost)) {
                                        if (!url.contains(StringDecoder.decode(8836535673439549310L)) && !url.contains(transformedLinkHost)) {
                                            if (!url.contains(StringDecoder.decode(8836535639079810942L)) && !url.contains(directLinkHost)) {
                                                if (!url.contains(StringDecoder.decode(8836535596130137982L)) && !url.contains(embedPageHost)) {
                                                    if (!url.contains(StringDecoder.decode(8836535441511315326L))
                                                            && !url.contains(mediaLoaderHost)) {
                                                        if (!url.contains(StringDecoder.decode(8836535394266675070L))
                                                                && !url.contains(downloadLinksHost)) {
                                                            if (!url.contains(StringDecoder.decode(8836535342727067518L))
                                                                    && !url.contains(hostSwapHost)) {
                                                                if (!url.contains(StringDecoder.decode(8836535321252231038L))
                                                                        && !url.contains(formattedSourceHost)) {
                                                                    if (!url.contains(StringDecoder.decode(8836535291187459966L))
                                                                            && !url.contains(base64SourceHost)) {
                                                                        if (!url.contains(StringDecoder.decode(8836535261122688894L))
                                                                                && !url.contains(StringDecoder.decode(8836535222467983230L))
                                                                                && !url.contains(namedSourceHost)) {
                                                                            if (!url.contains(StringDecoder.decode(8836535188108244862L))
                                                                                    && !url.contains(prefixedPageHost)) {
                                                                                if (!url.contains(StringDecoder.decode(8836535153748506494L))
                                                                                        && !url.contains(StringDecoder.decode(8836535115093800830L))
                                                                                        && !url.contains(StringDecoder.decode(8836535067849160574L))
                                                                                        && !url.contains(loggedSourceHost)) {
                                                                                    if (!url.contains(StringDecoder.decode(8836535033489422206L))
                                                                                            && !url.contains(labelledSourceHost)) {
                                                                                        if (!url.contains(StringDecoder.decode(8836535007719618430L))
                                                                                                && !url.contains(rewrittenSourceHost)) {
                                                                                            if (!url.contains(StringDecoder.decode(8836534981949814654L))
                                                                                                    && !url.contains(articleLinksHost)) {
                                                                                                if (!url.contains(StringDecoder.decode(8836534947590076286L))
                                                                                                        && !url.contains(labelledPageHost)) {
                                                                                                    if (!url.contains(StringDecoder.decode(8836534908935370622L))
                                                                                                            && !url.contains(keyedPageHost)) {
                                                                                                        if (!url.contains(StringDecoder.decode(8836534861690730366L))
                                                                                                                && !url.contains(qualityMapHost)) {
                                                                                                            // Unlike the other chains, this one ends with the
                                                                                                            // cookie-fetch test. There is no packed-page branch,
                                                                                                            // so such links are dropped.
                                                                                                            if (url.contains(StringDecoder.decode(8836534848805828478L))
                                                                                                                    || url.contains(cookieFetchHost)) {
                                                                                                                new CookieFetchTask().execute(url);
                                                                                                            }
                                                                                                        } else {
                                                                                                            loadQualityMap(url);
                                                                                                        }
                                                                                                    } else {
                                                                                                        loadKeyedPackedPage(url);
                                                                                                    }
                                                                                                } else {
                                                                                                    loadLabelledPackedPage(url);
                                                                                                }
                                                                                            } else {
                                                                                                loadArticleLinks(url);
                                                                                            }
                                                                                        } else {
                                                                                            loadRewrittenSource(url);
                                                                                        }
                                                                                    } else {
                                                                                        loadLabelledSource(url);
                                                                                    }
                                                                                } else {
                                                                                    loadLoggedSource(url, loggedSourceReferer);
                                                                                }
                                                                            } else {
                                                                                loadPrefixedPackedPage(url);
                                                                            }
                                                                        } else {
                                                                            loadNamedSource(url);
                                                                        }
                                                                    } else {
                                                                        loadBase64Source(url, base64Referer);
                                                                    }
                                                                } else {
                                                                    loadFormattedSource(url);
                                                                }
                                                            } else {
                                                                loadWithHostSwap(url, hostSwapReferer);
                                                            }
                                                        } else {
                                                            loadDownloadLinks(url);
                                                        }
                                                    } else {
                                                        String extraFinal = mediaLoaderReferer;
                                                        MediaLoader.init();
                                                        MediaLoader.load(url, new ItemListCallback(Server_Activity_SR.this, extraFinal));
                                                    }
                                                } else {
                                                    String embed;
                                                    String secondLink;
                                                    if (url.contains(StringDecoder.decode(8836535566065366910L))) {
                                                        embed = embedReferer;
                                                        secondLink = StringDecoder.decode(8836535540295563134L);
                                                    } else {
                                                        Uri uri = Uri.parse(url);
                                                        Uri.Builder builder = uri.buildUpon();
                                                        builder.path(StringDecoder.decode(8836535536000595838L) + uri.getLastPathSegment());
                                                        url = builder.build().toString();
                                                        Log.d(StringDecoder.decode(8836535501640857470L), url);
                                                        embed = embedReferer;
                                                        secondLink = StringDecoder.decode(8836535445806282622L);
                                                    }
                                                    loadEmbedPage(url, embed, secondLink);
                                                }
                                            } else {
                                                loadDirectLink(url, serverPath);
                                            }
                                        } else {
                                            loadTransformedLink(url, hostPrefix);
                                        }
                                    } else {
                                        loadEncodedTracks(url);
                                    }
                                } else {
                                    loadEncodedSources(url);
                                }
                            } else {
                                String fixed = url.replace(StringDecoder.decode(8836535896777848702L), StringDecoder.decode(8836535862418110334L));
                                Log.d(StringDecoder.decode(8836535806583535486L), fixed);
                                loadQualityVariants(fixed, serverLabel);
                            }
                        }
                    } else {
                        response.body().close();
                    }
                    // Posted after both successful and unsuccessful responses, but skipped if an
                    // exception escaped the loop.
                    runOnUiThread(new EpisodeListSetupRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Counts shared re-queues as in loadServerList. The fourth failure posts the error
                // toast.
                if (retryCount[0] < 3) {
                    retryCount[0]++;
                    retryClient.newCall(retryRequest).enqueue(this);
                } else {
                    runOnUiThread(new EpisodeErrorToastRunnable(this, e));
                }
            }
        });
    }

    public final String forceHttps(String url) {
        // Each step is a literal replace of every occurrence, not just a prefix swap. The first
        // runs only when the URL lacks a decoded prefix, the other two only when a decoded
        // substring is present.
        if (!url.startsWith(StringDecoder.decode(8836506600805922686L))) {
            url = url.replace(StringDecoder.decode(8836506575036118910L), StringDecoder.decode(8836506553561282430L));
        }
        if (url.contains(StringDecoder.decode(8836506527791478654L))) {
            url = url.replace(StringDecoder.decode(8836506514906576766L), StringDecoder.decode(8836506502021674878L));
        }
        return url.contains(StringDecoder.decode(8836506497726707582L))
                ? url.replace(StringDecoder.decode(8836506463366969214L), StringDecoder.decode(8836506429007230846L)) : url;
    }

    public void back_info(View v) {
        // Closes the activity. The View argument is not read.
        finish();
    }

    // Returns path and query of the url, or the url itself when it cannot be parsed.
    public final String stripHost(String link) {
        try {
            // An absolute URL is required. A relative link throws MalformedURLException, and the
            // method returns the input unchanged.
            URL url = new URL(link);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = StringDecoder.decode(8836497568489699198L);
            }
            return query != null ? path + StringDecoder.decode(8836497564194731902L) + query : path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return link;
        }
    }

    public final class CookieFetchTask extends AsyncTask<String, Void, Map<String, List<String>>> {
        public String requestUrl;
        private String taskPageUrl;

        @Override
        public final Map<String, List<String>> doInBackground(String... params) {
            // With no argument the task returns null, and onPostExecute does nothing.
            if (params.length > 0) {
                // packedPageUrl is written here on the worker thread. This task keeps its own copy
                // in taskPageUrl, which onPostExecute passes as the last argument of the request.
                packedPageUrl = params[0];
                taskPageUrl = params[0];
                CookieManager cookieManager = new CookieManager();
                // The new CookieManager becomes the process-wide default handler, so cookies set
                // by this connection are recorded in it and can be read back below.
                CookieHandler.setDefault(cookieManager);
                try {
                    // The pattern is applied to the page URL. If it does not match, no connection
                    // is made and null is returned.
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836515006056920958L)).matcher(taskPageUrl);
                    if (matcher.find()) {
                        String p = matcher.group(1);
                        System.out.println(p);
                        requestUrl = StringDecoder.decode(8836514971697182590L) + p;
                        URL url = new URL(requestUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        try {
                            // Reading the response code makes the request happen. The body is
                            // never read, and disconnect runs even when this throws.
                            connection.getResponseCode();
                        } finally {
                            connection.disconnect();
                        }
                        // The second argument is an empty request-header map. The returned map
                        // holds the cookie headers that the manager built for this URL.
                        return cookieManager.get(url.toURI(), new ConcurrentHashMap<>());
                    }
                } catch (IOException | URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Map<String, List<String>> result) {
            if (result != null) {
                // Each header name gets its own request. An empty value list runs no inner
                // iteration, so it queues nothing.
                for (Map.Entry<String, List<String>> entry : result.entrySet()) {
                    String key = entry.getKey();
                    List<String> values1 = entry.getValue();
                    for (String value : values1) {
                        // The first cookie value is printed with its header name before the request
                        // is queued.
                        AppUtils.appendAndPrint(8836514829963261822L, RequestFactory.newBuilder(key), value, System.out);
                        System.out.println(requestUrl);
                        // String.valueOf on the list gives its bracketed text. Example: ["a=1",
                        // "b=2"] becomes "[a=1, b=2]", and that is the value carried.
                        String values = String.valueOf(values1);
                        // One request is queued per header name, and it carries the whole list
                        // text.
                        HeaderMapSource packageRequest = new HeaderMapSource(requestUrl, new ItemParseListener(Server_Activity_SR.this, values),
                                new LogErrorListener(), values, taskPageUrl);
                        requestQueue.add(packageRequest);
                        // Ends the inner loop after the first value, so the whole list is sent
                        // once rather than once per cookie.
                        break;
                    }
                }
            }
        }
    }

    public final class SourceFetchTask extends AsyncTask<Void, Void, Object> {
        /**
         * Keeps a reference to the outer activity. The runnables posted below receive the task and
         * read this field.
         */
        public final Server_Activity_SR activity = Server_Activity_SR.this;
        /**
         * Field initializers run when the task object is created, so the value is captured at that
         * moment. Later writes to mirrorHost do not change it.
         */
        private final String queuedPageUrl = mirrorHost;
        @Override
        public final Object doInBackground(Void... voids) {
            try {
                // Reads the mirrorHost value copied when the task was created. When it is null,
                // nothing happens and the spinner is left as it was.
                String pageUrl = queuedPageUrl;
                if (pageUrl != null) {
                    System.out.println(StringDecoder.decode(8836514705409210238L) + pageUrl);
                    String referer = originOf(pageUrl);
                    System.out.println(StringDecoder.decode(8836514671049471870L) + referer);
                    // Jsoup.connect(...).get() blocks until the page is downloaded and parsed,
                    // which is why this runs in doInBackground.
                    Elements p1 = Jsoup.connect(pageUrl).get().select(StringDecoder.decode(8836514606624962430L));
                    Log.d(StringDecoder.decode(8836514576560191358L), StringDecoder.decode(8836514555085354878L) + p1);
                    // The selection's text form is searched, not the page itself, so only content
                    // inside the selected elements can match.
                    String w1 = String.valueOf(p1);
                    Matcher m = Pattern.compile(StringDecoder.decode(8836514550790387582L), Pattern.MULTILINE).matcher(w1);
                    if (m.find()) {
                        String file = m.group(1);
                        Log.d(StringDecoder.decode(8836514413351434110L), file);
                        // The row is added from the UI thread through AddItemRunnable, with the
                        // captured file and the page's origin as referer.
                        runOnUiThread(new AddItemRunnable(this, file, referer));
                    } else {
                        // When no file is found, the spinner is hidden and no row is added.
                        runOnUiThread(() -> progressView.setVisibility(View.GONE));
                    }
                }
            } catch (IOException e) {
                // Only IOException is caught. Any other runtime error escapes doInBackground.
                e.printStackTrace();
            }
            return null;
        }
    }
}
