/*
 * Gathers playable video sources for one chosen server and quality and shows them as rows in a
 * RecyclerView. onCreate reads the quality and server name from the Intent, starts a request
 * handled by RetryJsonCallback, and swaps in a no-internet layout when no connected network is
 * found. resolveLinks fetches a player page, runs an embedded value through Base64Decoder into
 * JSON, rewrites each caption's file URL through a table of old-to-new hosts, and hands it to the
 * first loader whose host string or label test matches. Most loaders fetch their page, pull one
 * link out with a regular expression, append a ServerItem to the shared items list, rebind the
 * adapter and hide the progress bar. Every ServerItem built here is given the quality, serverName
 * and baseUrl fields. Two WebViews, with WebViewClient subclasses, and two AsyncTasks cover pages
 * that must be rendered in a browser or scraped with Jsoup off the UI thread.
 */
package com.dravinor.day.Server_ZD.Activity;

import static crypto.StringDecoder.decode;

import app.anime.info.AppUtils;

import app.script.ChapterName;

import app.fetch.EpisodeListCallback;
import app.fetch.ServerPageCallback;
import app.fetch.RetryJsonCallback;
import app.fetch.ServerWebViewClient;
import app.fetch.DetailCallback2;

import app.video.web.DownloadLinkListener;

import app.adapter.ServerListAdapter2;

import cg.u_2;
import cg.w_2;

import com.android.volley.toolbox.Volley;
import decoder.Base64Decoder;


import header.HeaderUtils;

import imageloading.StringUtils;

import app.model.ServerItem;

import request.RequestFactory;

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
import android.view.animation.AnimationUtils;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

/**
 * The screen keeps its state in public fields so that the static parse helpers and the app.fetch
 * callbacks can reach it through an activity reference. The host, marker and mirror strings read
 * here have no assignment in this class, yet resolveLinks and the parse helpers call
 * String.contains or String.replace on them, so they must hold non-null values before those paths
 * run.
 */
public class Server_Activity_ZD extends AppCompatActivity {
    /**
     * Start index of every loop over a JSON array or Jsoup selection in this class, and the
     * starting value of the one-element counter array handed to RetryJsonCallback.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * This field and the other *Host strings are substrings that resolveLinks tests with
     * fileMatch.contains, in chain order. A null value throws NullPointerException as soon as the
     * chain reaches that test, which also aborts routing for the rest of that caption.
     */
    public String playerPageHost;
    public String spareHost1;
    public String altPageHost;
    public String rewrittenSourceHost;
    public String searchPageHost;
    public String spareHost2;
    public String tagPageHost;
    public RecyclerView recycler;
    public String directLinksHost;
    public ServerListAdapter2 adapter;
    public String listPageHost;
    public String fallbackHost;
    public SpinKitView progressBar;
    public String base64Host;
    public String quality;
    public String refererPageHost;
    public String serverName;
    public String spareHost3;
    public String sourcesHost;
    public String currentUrl;
    public String ignoredHost;
    public String spareName1;
    public String spareHost4;
    public String spareName2;
    /**
     * The *PageMarker, *Marker and listPage/fallback marker strings gate the parse helpers: a
     * fragment that does not contain its marker is skipped. They must be non-null before the
     * matching parse helper runs.
     */
    public String playerPageMarker;
    /**
     * Records which branch fetchTokenPage took for its most recent URL: true when the decoded
     * marker was found, false otherwise. Each call overwrites it.
     */
    public boolean useAlternateBase;
    public String hostPageMarker;
    public String baseUrl;
    public String spareHost5;
    /**
     * Built in loadInWebView around the same ServerWebViewClient that is installed on webView, so
     * downloads and page loads go to one client.
     */
    public DownloadLinkListener downloadListener;
    public String spareHost6;
    public WebView webView;
    public String altPageMarker;
    /**
     * Second WebView used by loadInHiddenWebView, which installs its own client and download
     * listener and sends an extra header with the first load.
     */
    public WebView hiddenWebView;
    /**
     * resolveHeader, like jsonSourcesHeader, is passed to DisplayUtils.submitRequest together with
     * headerName for the request it belongs to.
     */
    public String resolveHeader;
    /**
     * mirrorOne to mirrorTwelve are the replacement hosts in resolveLinks's rewrite chain, and
     * oldMirror* are among the strings they replace. String.replace throws NullPointerException on
     * a null argument, and the chain runs for every caption, so all of them must be set before the
     * first caption is processed.
     */
    public String mirrorOne;
    public String headerName;
    public String mirrorTwo;
    public String jsonSourcesHeader;
    public String mirrorFour;
    public String oldMirrorTwo;
    public String mirrorThree;
    public String oldMirrorOne;
    public String mirrorFive;
    public String oldMirrorFive;
    public String mirrorSix;
    public String oldMirrorEleven;
    /**
     * Passed as the referer origin of the rows built by fetchHtmlSource when resolveLinks routes a
     * URL there.
     */
    public String htmlSourceOrigin;
    public String oldMirrorTwelve;
    /**
     * Passed as the origin argument of fetchServerLinks, which places it in each row built from
     * that server's subtitle list.
     */
    public String serverLinksOrigin;
    public String oldMirrorTen;
    public String mirrorSeven;
    public String oldMirrorNine;
    public String mirrorEight;
    public String oldMirrorEight;
    public String mirrorNine;
    public String oldMirrorSix;
    public String mirrorEleven;
    public String tagPageMarker;
    public String mirrorTen;
    public String directLinksMarker;
    public String mirrorTwelve;
    public String listPageMarker;
    public String spareHost7;
    public String fallbackMarker;
    public String spareHost8;
    public String refererPageMarker;
    public String htmlSourceHost;
    public String oldMirrorSeven;
    public String serverLinksHost;
    public String oldMirrorFour;
    public String tokenHost;
    /**
     * Written by resolveLinks just before it starts a ServerLinkTask, and read by that task in
     * doInBackground. With several tag-page captions in one response, a task reads whatever value
     * is stored when it runs, which can be a later caption's URL.
     */
    public String tagPageUrl;
    public String spareHost9;
    public String spareValue1;
    public String streamHost;
    public String framePageMarker;
    public String embedHost;
    public String spareValue2;
    public String sourceHeaderHost;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public String simpleLinksHost;
    /**
     * Created in loadInHiddenWebView around the WebClientImpl installed on hiddenWebView, so
     * download starts on that view reach the same client's dispatchUrl.
     */
    public ServerTaskOwner hiddenDownloadListener;
    public String spareHost10;
    /**
     * Any intercepted request whose URL contains this string gets the fixed empty response built
     * in FetchRequestTask.shouldInterceptRequest. It must be non-null while a WebView using that
     * client is loading.
     */
    public String blockedUrlMarker;
    public String framePageHost;
    public String spareValue3;
    public String spareHost11;
    /**
     * Header value sent by fetchSourceWithHeader and fetchFrameWithHeader under a decoded header
     * name.
     */
    public String headerValue;
    public String mirrorPageHost;
    public String spareHost12;
    public String spareHost13;
    /**
     * The single list behind every adapter created in this class. Rows accumulate across all
     * loaders; nothing in this class removes them.
     */
    public final ArrayList<ServerItem> items = new ArrayList<>();
    /**
     * Decoded once per instance and assigned to the request builder's f field in fetchHtmlSource
     * and fetchTokenPage.
     */
    public final String cryptoKey = decode(8836150462117738366L);
    /**
     * Declared final without an initializer, so the constructor must assign it exactly once.
     */
    public final HashSet urlSet;

    public Server_Activity_ZD() {
        decode(8836149981081401214L);
        decode(8836149740563232638L);
        decode(8836149500045064062L);
        // The three decode calls above keep no result; only this assignment changes state.
        urlSet = new HashSet<>();
    }

    /**
     * Creates a fresh u_2 for each call and builds the call with AppUtils.newCall. An
     * EpisodeListCallback holding this activity and the same URL is attached to that call, so the
     * result goes to that callback, not to any parse helper here.
     */
    public static void fetchSearchPage(Server_Activity_ZD activity, String url) {
        AppUtils.newCall(url, new u_2()).f(new EpisodeListCallback(activity, url));
    }

    /**
     * Adds at most one row. The outer pattern scans the whole page. For each match, a fragment is
     * built by u0_2.g from group 1 and dropped unless it contains directLinksMarker. The inner
     * pattern runs on the DisplayUtils-normalized fragment, and its group 1 becomes the row's
     * source. Example: with three outer matches where the first lacks the marker and the second
     * has it but fails the inner pattern, the third match yields the only row.
     */
    public static void parseDirectLinks(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836143401191503742L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836143229392811902L, new StringBuilder(), matcher, 1, 8836143113428694910L);
            if (!fragment.contains(activity.directLinksMarker)) {
                continue;
            }
            // Normalizing before the inner match lets the second pattern work on the cleaned form
            // of the fragment, not on the raw HTML.
            Matcher linkMatcher = StringUtils.findMatcher(8836143036119283582L, DisplayUtils.normalizeUrl(fragment));
            // An inner miss hides the spinner but keeps scanning, so a later fragment can still
            // produce a row.
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = linkMatcher.group(1);
            String label = decode(8836142971694774142L);
            // A new layout manager and a new adapter over items are set before the row is added,
            // the same as in every sibling parser.
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            Log.d(decode(8836142920155166590L), pageUrl);
            Log.d(decode(8836142872910526334L), source);
            // Unlike most siblings, which pass originOf(pageUrl), the full page URL goes into the
            // sixth argument here.
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, pageUrl, decode(8836142808486016894L)));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            // Leaving the loop after the first accepted fragment limits this helper to one row per
            // page.
            break;
        }
    }

    /**
     * Same scan as parseDirectLinks, gated by refererPageMarker. The sixth argument is the scheme
     * and authority of pageUrl, and the last is a decoded constant.
     */
    public static void parseRefererPage(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836142288794974078L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836142116996282238L, new StringBuilder(), matcher, 1, 8836142001032165246L);
            if (!fragment.contains(activity.refererPageMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836141923722753918L, DisplayUtils.normalizeUrl(fragment));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = linkMatcher.group(1);
            String label = decode(8836141859298244478L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836141812053604222L), origin);
            Log.d(decode(8836141786283800446L), source);
            // originOf returns null for a URL without a scheme or authority, and that null is
            // passed on into the row.
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, origin, decode(8836141743334127486L)));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same one-row scan, gated by listPageMarker. It logs both the page origin and the extracted
     * source before adding the row.
     */
    public static void parseListPage(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836141258002823038L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836141086204131198L, new StringBuilder(), matcher, 1, 8836140970240014206L);
            if (!fragment.contains(activity.listPageMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836140892930602878L, DisplayUtils.normalizeUrl(fragment));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = linkMatcher.group(1);
            String label = decode(8836140828506093438L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836140776966485886L), origin);
            Log.d(decode(8836140746901714814L), source);
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, origin, decode(8836140699657074558L)));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same one-row scan, gated by fallbackMarker. It differs from its siblings in two ways: a
     * failed inner match moves on without touching the spinner, and the spinner is hidden only
     * after a row has been added.
     */
    public static void parseFallbackPage(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836140214325770110L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836140042527078270L, new StringBuilder(), matcher, 1, 8836139926562961278L);
            if (!fragment.contains(activity.fallbackMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836139849253549950L, DisplayUtils.normalizeUrl(fragment));
            // No spinner change here, so a page where every marked fragment fails the inner
            // pattern leaves the progress bar visible.
            if (!linkMatcher.find()) {
                continue;
            }
            String source = linkMatcher.group(1);
            String label = decode(8836139784829040510L);
            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836139733289432958L), source);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, origin, decode(8836139660274988926L)));
            // items has just gained an element, so this test passes on every run that reaches it.
            if (!activity.items.isEmpty()) {
                activity.progressBar.setVisibility(View.GONE);
            }
            matcher.group(1);
            break;
        }
    }

    /**
     * One-row scan gated by tagPageMarker. The tag page URL itself becomes the row's last
     * argument, where most siblings pass a decoded constant.
     */
    public static void parseTagPage(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836138848526169982L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836138676727478142L, new StringBuilder(), matcher, 1, 8836138560763361150L);
            if (!fragment.contains(activity.tagPageMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836138483453949822L, DisplayUtils.normalizeUrl(fragment));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = linkMatcher.group(1);
            String label = decode(8836138419029440382L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836138371784800126L), origin);
            // The last argument is pageUrl unchanged, unlike the decoded constant used by most
            // siblings.
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, origin, pageUrl));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * One-row scan gated by altPageMarker, with the page origin as referer and a decoded constant
     * as the last argument.
     */
    public static void parseAltPage(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836136739697227646L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836136567898535806L, new StringBuilder(), matcher, 1, 8836136451934418814L);
            if (!fragment.contains(activity.altPageMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836136374625007486L, DisplayUtils.normalizeUrl(fragment));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = linkMatcher.group(1);
            String label = decode(8836136310200498046L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836136258660890494L), origin);
            Log.d(decode(8836136220006184830L), source);
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, origin, decode(8836136164171609982L)));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * One-row scan gated by hostPageMarker. fetchHostPage feeds it pages requested with a header
     * derived from the Intent's origin.
     */
    public static void parseHostPage(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836135172034164606L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836135000235472766L, new StringBuilder(), matcher, 1, 8836134884271355774L);
            if (!fragment.contains(activity.hostPageMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836134806961944446L, DisplayUtils.normalizeUrl(fragment));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = linkMatcher.group(1);
            String label = decode(8836134746832402302L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836134695292794750L), origin);
            Log.d(decode(8836134652343121790L), source);
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, origin, decode(8836134592213579646L)));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * One-row scan like its siblings, but the gate is a decoded constant, not a field. Every
     * fragment is printed to standard output before that test, including the ones that are then
     * skipped.
     */
    public static void parseMirrorPage(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836134106882275198L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836133935083583358L, new StringBuilder(), matcher, 1, 8836133819119466366L);
            System.out.println(decode(8836133741810055038L) + fragment);
            // Because this gate is a fixed decoded string, it cannot be changed through a field
            // the way the other parse helpers can.
            if (!fragment.contains(decode(8836133690270447486L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836133668795611006L, DisplayUtils.normalizeUrl(fragment));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = linkMatcher.group(1);
            String label = decode(8836133604371101566L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836133552831494014L), origin);
            Log.d(decode(8836133514176788350L), source);
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, origin, decode(8836133458342213502L)));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * One-row scan gated by playerPageMarker. As in parseTagPage, the page URL is passed as the
     * last argument.
     */
    public static void parsePlayerPage(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836132659478296446L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836132487679604606L, new StringBuilder(), matcher, 1, 8836132371715487614L);
            if (!fragment.contains(activity.playerPageMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836132294406076286L, DisplayUtils.normalizeUrl(fragment));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = linkMatcher.group(1);
            String label = decode(8836132229981566846L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836132178441959294L), origin);
            Log.d(decode(8836132139787253630L), source);
            // The referer origin and the full page URL both go into the row.
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, origin, pageUrl));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * One-row scan gated by framePageMarker. The extracted group is prefixed with a decoded string
     * before it becomes the row's source.
     */
    public static void parseFramePage(Server_Activity_ZD activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836131280793794430L)).matcher(html);
        while (matcher.find()) {
            String fragment = u0_2.g(8836131108995102590L, new StringBuilder(), matcher, 1, 8836130993030985598L);
            if (!fragment.contains(activity.framePageMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.findMatcher(8836130915721574270L, DisplayUtils.normalizeUrl(fragment));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            // Prefixing turns the captured part into the full source. Example: a capture "abc"
            // becomes the decoded prefix followed by "abc".
            String source = decode(8836130855592032126L) + linkMatcher.group(1);
            String label = decode(8836130825527261054L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            activity.adapter = new ServerListAdapter2(activity, activity.items);
            activity.recycler.setAdapter(activity.adapter);
            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836130773987653502L), origin);
            activity.items.add(new ServerItem(source, label, activity.quality, activity.serverName, activity.baseUrl, origin, decode(8836130739627915134L)));
            activity.progressBar.setVisibility(View.GONE);
            decode(8836130735332947838L);
            matcher.group(1);
            break;
        }
    }

    /**
     * Requests the page stored in activity.currentUrl, passing the origin of the Intent's page
     * extra along with it. Because currentUrl is read at call time, ServerFailureTask must assign
     * it before each call, which it does in the same statement that prints it.
     */
    public static void requestServerPage(Server_Activity_ZD activity) {
        u_2 httpClient = new u_2();
        // originOf gives null when the extra is missing or has no scheme and authority, so the
        // builder then receives null as the value.
        String origin = activity.originOf(activity.getIntent().getStringExtra(decode(8836148456368011134L)));
        String pageUrl = activity.currentUrl;
        Log.d(decode(8836148413418338174L), pageUrl);
        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.c(decode(8836148396238468990L), origin);
        requestBuilder.e(pageUrl);
        w_2 httpRequest = requestBuilder.b();
        // A one-element array starting at zero, handed to ServerPageCallback together with the
        // same client and request objects.
        int[] tmp = {0};
        // The callback receives the client and the built request as well as the activity, so it
        // has what it needs to work with this request again.
        httpClient.b(httpRequest).f(new ServerPageCallback(activity, tmp, httpClient, httpRequest));
    }

    /**
     * Same shape as fetchSearchPage, with a fresh u_2 per call, but results go to DetailCallback2.
     */
    public static void fetchSourcePage(Server_Activity_ZD activity, String url) {
        AppUtils.newCall(url, new u_2()).f(new DetailCallback2(activity, url));
    }

    /**
     * Prepares hiddenWebView and loads url with one extra header carrying referer. The client and
     * download listener are installed, and the user agent is set through the WebSettings that
     * configureWebView returns, before loadUrl, so the very first request already goes through
     * them.
     */
    public static void loadInHiddenWebView(Server_Activity_ZD activity, String url, String referer) {
        // The activity is passed twice: once for the client's own field and once as the enclosing
        // instance of the inner class.
        WebClientImpl webClient = new WebClientImpl(activity, activity);
        // ServerTaskOwner is an inner class, so it must be created through an activity instance
        // with the activity.new syntax.
        activity.hiddenDownloadListener = activity.new ServerTaskOwner(webClient);
        activity.hiddenWebView.setWebViewClient(webClient);
        activity.hiddenWebView.setDownloadListener(activity.hiddenDownloadListener);
        AppUtils.configureWebView(activity.hiddenWebView, true, true)
                .setUserAgentString(activity.getResources().getString(com.dravinor.day.R.string.user_agent));
        // The header map is passed to WebView.loadUrl, which applies it to this top-level load.
        HashMap<String, String> headers = new HashMap<>();
        headers.put(decode(8836145973876914046L), referer);
        // Pages opened by later navigation do not get this header from here; only this loadUrl
        // call carries it.
        activity.hiddenWebView.loadUrl(url, headers);
    }

    /**
     * Same setup as loadInHiddenWebView but on webView, with a ServerWebViewClient and
     * DownloadLinkListener, and with no extra request headers.
     */
    public static void loadInWebView(Server_Activity_ZD activity, String url) {
        ServerWebViewClient webClient = new ServerWebViewClient(activity, activity);
        activity.downloadListener = new DownloadLinkListener(webClient);
        activity.webView.setWebViewClient(webClient);
        activity.webView.setDownloadListener(activity.downloadListener);
        AppUtils.configureWebView(activity.webView, true, true)
                .setUserAgentString(activity.getResources().getString(com.dravinor.day.R.string.user_agent));
        activity.webView.loadUrl(url);
    }

    /**
     * Normalizes the URL, fetches it with a derived header, and turns a sources list in the reply
     * into one row. When the URL ends with the decoded suffix, it is cut back to its last slash.
     * Example: for ".../v/123/end", lastIndexOf('/') + 1 keeps ".../v/123/".
     */
    public final void loadUrlSecondary(String url) {
        // Rewrites every occurrence of the decoded fragment, not only the first, because
        // String.replace is not regex-based and replaces all matches.
        if (url.contains(decode(8836147490000369534L))) {
            url = url.replace(decode(8836147472820500350L), decode(8836147455640631166L));
        }
        // The substring keeps the trailing slash, so the request goes to the directory form of the
        // path.
        if (url.endsWith(decode(8836147438460761982L))) {
            url = url.substring(0, url.lastIndexOf('/') + 1);
        }
        g2.c_2.a_2 requestUrl = new g2.c_2.a_2<>(url);
        // The header name comes from DisplayUtils.deriveKey; its value is built on the next lines
        // from the URL's matched prefix.
        String headerKey = DisplayUtils.deriveKey(8836147374036252542L, requestUrl, decode(8836147421280892798L), 8836146923064686462L);
        StringBuilder baseUrlBuilder = new StringBuilder();
        // The pattern is case-insensitive and multiline. Group 0 of the first match is the prefix
        // used for the header value.
        Matcher matcher = Pattern.compile(decode(8836146880115013502L), Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(url);
        // When nothing matches, StringBuilder.append on a null String appends the four characters
        // "null" before the decoded suffix.
        requestUrl.a(headerKey, baseUrlBuilder.append(matcher.find() ? matcher.group(0) : null)
                .append(decode(8836146888704948094L)).toString());
        requestUrl.a = 3;
        String pageUrl = url;
        // Only the success method builds a row. b ignores its error, so a failed request leaves
        // the spinner as it was.
        new g2.c_2<>(requestUrl).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                Matcher sourcesMatcher = StringUtils.findMatcher(8836152738450405246L, mn);
                // If the sources group is not found, nothing is added and the spinner is left
                // untouched.
                if (sourcesMatcher.find()) {
                    StringBuilder builderZ = new StringBuilder();
                    String sources = sourcesMatcher.group(1);
                    Objects.requireNonNull(sources);
                    // After the decoded replacement, the list is split into parts. Each part that
                    // matches the file pattern contributes its file group, minus a leading run of
                    // characters, to one combined string.
                    for (String text : sources.replace(decode(8836152613896353662L), decode(8836152605306419070L))
                            .split(decode(8836152596716484478L))) {
                        Matcher fileMatcher = StringUtils.findMatcher(8836152583831582590L, text);
                        if (fileMatcher.find()) {
                            String videoSource = fileMatcher.group(1);
                            // Sum of the numbers in the part tells how many leading characters to drop
                            int repeatDrop;
                            if (text.contains(decode(8836152545176876926L))) {
                                Matcher digitMatcher = StringUtils.findMatcher(8836152502227203966L, text);
                                repeatDrop = 0;
                                while (digitMatcher.find()) {
                                    String digits = digitMatcher.group(1);
                                    Objects.requireNonNull(digits);
                                    repeatDrop += Integer.parseInt(digits);
                                }
                            } else {
                                repeatDrop = 0;
                            }
                            // substring throws StringIndexOutOfBoundsException if the summed count
                            // exceeds the file group's length. Example: numbers 2 and 3 give 5, so
                            // "abcdefgh" contributes "fgh".
                            builderZ.append(videoSource.substring(repeatDrop));
                        }
                    }
                    // The decoded suffix is appended once, after all parts.
                    builderZ.append(decode(8836152429212759934L));
                    // A prefix is added only when the combined string starts with the decoded test
                    // string; otherwise it is used as built.
                    StringBuilder finalSource = new StringBuilder(builderZ.toString()
                            .startsWith(decode(8836152386263086974L)) ? decode(8836152373378185086L) + builderZ
                            : builderZ.toString());

                    ChapterName chapterRequest = new ChapterName();
                    chapterRequest.name = decode(8836152343313414014L);
                    // The row label comes from StringUtils.extractField applied to a ChapterName
                    // whose name field was just set.
                    String extracted = StringUtils.extractField(chapterRequest, 8836152313248642942L);

                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    String baseUrlZ = originOf(pageUrl);
                    Log.d(decode(8836152261709035390L), baseUrlZ);
                    Log.d(decode(8836152244529166206L), finalSource.toString());
                    // One row per reply, whatever the number of parts, with the origin of the
                    // requested URL as referer.
                    items.add(new ServerItem(finalSource.toString(), extracted, quality, serverName, baseUrl, baseUrlZ, decode(8836152210169427838L)));
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Failures are dropped silently; no row is added and the progress bar stays as it was.
            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Fetches remapUrl with a value built from the origin of the Intent's page extra, then lets
     * parseHostPage add at most one row.
     */
    public final void fetchHostPage(String remapUrl) {
        String origin = originOf(getIntent().getStringExtra(decode(8836135730379913086L)));
        g2.c_2.a_2 update = new g2.c_2.a_2<>(remapUrl);
        // HeaderUtils.reportEntry receives the builder and the origin, and its result is stored in
        // the builder's f field.
        update.f = HeaderUtils.reportEntry(8836135687430240126L, update, origin, 8836135653070501758L);
        new g2.c_2<>(update).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String body) {
                // Any exception from parsing is swallowed, including a NullPointerException from a
                // null hostPageMarker, which leaves no row and a visible spinner.
                try {
                    parseHostPage(Server_Activity_ZD.this, body, remapUrl);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Same pattern as fetchHostPage, but the builder's f field is a decoded constant, and
     * parseFallbackPage does the scan.
     */
    public final void fetchFallbackPage(String remapUrl) {
        g2.c_2.a_2 update = new g2.c_2.a_2<>(remapUrl);
        update.f = decode(8836140695362107262L);
        new g2.c_2<>(update).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String body) {
                try {
                    parseFallbackPage(Server_Activity_ZD.this, body, remapUrl);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Fetches sourceUrl, takes group 1 of a multiline pattern and builds one row from it. If the
     * group contains the decoded marker it is used as the source directly; otherwise it is
     * Base64-decoded and read as UTF-8 text. The mirror parameter is not read here.
     */
    public final void fetchEmbedPage(String sourceUrl, String mirror) {
        g2.c_2.a_2 maskTag = new g2.c_2.a_2<>(sourceUrl);
        new g2.c_2<>(maskTag).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                Matcher matcher = Pattern.compile(decode(8836128377395902334L), Pattern.MULTILINE).matcher(mn);
                if (matcher.find()) {
                    ChapterName extracted = StringUtils.chapterFrom(matcher, 1);
                    extracted.name = decode(8836128295791523710L);
                    String ext = StringUtils.extractField(extracted, 8836128265726752638L);
                    String group = matcher.group(1);
                    String originUrl = originOf(sourceUrl);
                    Log.d(decode(8836128214187145086L), originUrl);
                    ServerItem item;
                    // The marker test decides between the plain and the Base64 forms. A group that
                    // already holds a usable link skips decoding.
                    if (group.contains(decode(8836128154057602942L))) {
                        Log.d(decode(8836128128287799166L), group);
                        item = new ServerItem(group, ext, quality, serverName, baseUrl, originUrl, decode(8836128089633093502L));
                    } else {
                        byte[] decodedBytes;
                        try {
                            decodedBytes = Base64.decode(group, Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            // A group that is not Base64 adds no item.
                            progressBar.setVisibility(View.GONE);
                            return;
                        }
                        // UTF-8 is named explicitly so that decoding does not depend on the
                        // device's default charset.
                        String decodedString = new String(decodedBytes, StandardCharsets.UTF_8);
                        System.out.println(decode(8836128085338126206L).concat(decodedString));
                        item = new ServerItem(decodedString, ext, quality, serverName, baseUrl, originUrl, decode(8836128012323682174L));
                    }
                    // In this method the row is added before the adapter is rebuilt; the new
                    // adapter still receives the same items list.
                    items.add(item);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                }
                // Reached with or without a match, so the spinner ends hidden on every successful
                // reply, apart from the early return above, which hides it too.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Fetches sourceUrl with a decoded value in the builder's f field and lets parseMirrorPage add
     * at most one row. resolveLinks also starts fetchIframePage on the same URL, so that URL can
     * yield up to two rows.
     */
    public final void fetchMirrorPage(String sourceUrl) {
        g2.c_2.a_2 msg = new g2.c_2.a_2<>(sourceUrl);
        msg.f = decode(8836134587918612350L);
        new g2.c_2<>(msg).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String mn) {
                try {
                    parseMirrorPage(Server_Activity_ZD.this, mn, sourceUrl);
                } catch (Exception exception) {
                }
            }
        });
    }

    /**
     * Fetches sourceUrl without extra settings and adds one row from group 1 of a multiline
     * pattern. The label is extracted from a ChapterName.
     */
    public final void fetchIframePage(String sourceUrl) {
        g2.c_2.a_2 maskTag = new g2.c_2.a_2<>(sourceUrl);
        new g2.c_2<>(maskTag).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                Matcher matcher = Pattern.compile(decode(8836133454047246206L), Pattern.MULTILINE).matcher(mn);
                if (matcher.find()) {
                    ChapterName chapterRequest = StringUtils.chapterFrom(matcher, 1);
                    chapterRequest.name = decode(8836133316608292734L);
                    String extracted = StringUtils.extractField(chapterRequest, 8836133286543521662L);
                    String finalSource = matcher.group(1);

                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    Log.d(decode(8836133235003914110L), finalSource);
                    // The requested URL itself, not its origin, goes in as the referer argument.
                    items.add(new ServerItem(finalSource, extracted, quality, serverName, baseUrl, sourceUrl, decode(8836133196349208446L)));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Same single-match pattern as fetchIframePage, but the row's referer is the origin of the
     * requested URL.
     */
    public final void fetchStreamPage(String remapObj) {
        g2.c_2.a_2 msg = new g2.c_2.a_2<>(remapObj);
        new g2.c_2<>(msg).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                Matcher matcher = Pattern.compile(decode(8836144144220845950L), Pattern.MULTILINE).matcher(mn);
                if (matcher.find()) {
                    ChapterName chapterRequest = StringUtils.chapterFrom(matcher, 1);
                    chapterRequest.name = decode(8836144079796336510L);
                    String extracted = StringUtils.extractField(chapterRequest, 8836144049731565438L);
                    String group1 = matcher.group(1);
                    Log.d(decode(8836143998191957886L), group1);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    String changeUrl = originOf(remapObj);
                    Log.d(decode(8836143959537252222L), changeUrl);
                    items.add(new ServerItem(group1, extracted, quality, serverName, baseUrl, changeUrl, decode(8836143886522808190L)));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    public final String originOf(String requestRaw) {
        if (!TextUtils.isEmpty(requestRaw)) {
            Uri uri = Uri.parse(requestRaw);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            // Both parts must be non-empty. A relative link such as "/p/q" has neither, so it
            // gives null.
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                return RequestFactory.builderOf(scheme).append(decode(8836125924969576318L)).append(authority).toString();
            }
        }
        // Null input, empty input and URLs without a scheme or authority all end here. Callers
        // pass the null on into ServerItem or Log.d.
        return null;
    }

    /**
     * Fetches remapUrl with a decoded value in the builder's f field and lets parseDirectLinks add
     * at most one row. Parse exceptions are swallowed.
     */
    public final void fetchDirectLinks(String remapUrl) {
        g2.c_2.a_2 maskTag = new g2.c_2.a_2<>(remapUrl);
        maskTag.f = decode(8836143882227840894L);
        new g2.c_2<>(maskTag).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String mn) {
                try {
                    parseDirectLinks(Server_Activity_ZD.this, mn, remapUrl);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Unlike the one-row loaders, every match of the decoded pattern is a candidate. Each valid
     * Base64 group becomes its own row, and the adapter is rebuilt each time.
     */
    public final void fetchBase64Links(String remapUrl) {
        g2.c_2.a_2 maskTag = new g2.c_2.a_2<>(remapUrl);
        new g2.c_2<>(maskTag).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                Matcher matcher = Pattern.compile(decode(8836139655980021630L)).matcher(mn);
                // Group 1 of each match is printed, decoded and, if decoding succeeds, printed
                // again as UTF-8 text.
                while (matcher.find()) {
                    String encodedString = matcher.group(1);
                    System.out.println(decode(8836139565785708414L) + encodedString);

                    byte[] decodedBytes;
                    try {
                        decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
                    } catch (IllegalArgumentException e) {
                        // Android's Base64.decode throws IllegalArgumentException on bad input.
                        // Skipping keeps the remaining matches in play.
                        continue;
                    }
                    String decodedString = new String(decodedBytes, StandardCharsets.UTF_8);
                    System.out.println(decode(8836139509951133566L).concat(decodedString));

                    String extNull = decode(8836139436936689534L);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    String changedUrl = originOf(remapUrl);
                    Log.d(decode(8836139385397081982L), changedUrl);
                    Log.d(decode(8836139368217212798L), decodedString);
                    // The referer argument is the origin of the page that was fetched, not of the
                    // decoded link.
                    items.add(new ServerItem(decodedString, extNull, quality, serverName, baseUrl, changedUrl, decode(8836139333857474430L)));
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Requests a cleaned form of url with derived headers, then reads a JSON playlist from the
     * reply. The path is root, then data, then playlist, then a sources array, and each source
     * becomes one row.
     */
    public final void fetchJsonSources(String url) {
        Log.d(decode(8836138337425061758L), url);
        // replaceFirst treats its first argument as a regular expression, so metacharacters in the
        // decoded pattern keep their regex meaning. cleanUrl then applies its own rewrites.
        String remapUrl = cleanUrl(url.replaceFirst(decode(8836138315950225278L), decode(8836138285885454206L)));
        g2.c_2.a_2 maskTag = new g2.c_2.a_2<>(remapUrl);
        // The header value is derived from the original url, not from the rewritten remapUrl.
        String buildDir = HeaderUtils.reportEntry(8836138277295519614L, maskTag, url, 8836138242935781246L);
        maskTag.a(DisplayUtils.deriveKey(8836138195691140990L, maskTag, buildDir, 8836137581510817662L), decode(8836137482726569854L));
        DisplayUtils.submitRequest(maskTag, headerName, jsonSourcesHeader, maskTag).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                // A missing match leaves filevar null, so nothing is parsed and the spinner stays
                // visible.
                Matcher matcher = RequestFactory.compileMatcher(8836175780949948286L, 8836175695050602366L, 8, mn);
                String filevar;
                if (matcher.find()) {
                    filevar = matcher.group(1);
                } else {
                    filevar = null;
                }
                if (filevar != null) {
                    String playlistJson = Base64Decoder.decode(filevar);
                    Log.d(decode(8836176137432233854L), playlistJson);

                    try {
                        JSONObject rootObj = new JSONObject(playlistJson);
                        JSONObject data = rootObj.getJSONObject(decode(8836176107367462782L));
                        JSONObject playlist = data.getJSONObject(decode(8836176081597659006L));
                        JSONArray sources = playlist.getJSONArray(decode(8836176047237920638L));

                        for (int i = DEFAULT_INDEX; i < sources.length(); i++) {
                            JSONObject sourceObj = sources.getJSONObject(i);
                            String file = sourceObj.getString(decode(8836176025763084158L));
                            String chapter = sourceObj.getString(decode(8836176004288247678L));
                            // Labels containing the decoded marker are replaced by a fixed decoded
                            // label. Any other label gets a decoded suffix.
                            String subName = chapter.contains(decode(8836175978518443902L)) ? decode(8836175948453672830L) : chapter + decode(8836175901209032574L);

                            Log.d(decode(8836175871144261502L), file);
                            String urlNull = originOf(url);
                            Log.d(decode(8836175845374457726L), urlNull);

                            recycler.setHasFixedSize(true);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Server_Activity_ZD.this, LinearLayoutManager.VERTICAL, false);
                            recycler.setLayoutManager(linearLayoutManager);
                            adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                            recycler.setAdapter(adapter);
                            String extNull = decode(8836175785244915582L);

                            // One row per source entry, all sharing the origin of the original
                            // url.
                            items.add(new ServerItem(file, subName, quality, serverName, baseUrl, urlNull, extNull));
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // A missing key throws JSONException part-way through the loop. Rows added
                        // before that point stay in the list.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Fetches sourceUrl with a decoded value in the builder's f field and lets parseAltPage add at
     * most one row. Errors and parse exceptions are both dropped.
     */
    public final void fetchAltPage(String sourceUrl) {
        g2.c_2.a_2 msg = new g2.c_2.a_2<>(sourceUrl);
        msg.f = decode(8836137220733564798L);
        new g2.c_2<>(msg).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String mn) {
                try {
                    parseAltPage(Server_Activity_ZD.this, mn, sourceUrl);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Entry point that turns one player page into many loader calls. The response holds an encoded
     * playlist whose sources each carry a captions array. Every caption's file URL is completed,
     * rewritten through the mirror table and routed to exactly one loader, or to none.
     */
    public final void resolveLinks(String originUrl) {
        // The cleaned URL is the one requested, while the header value on the next line is derived
        // from the uncleaned originUrl.
        String remapSs = cleanUrl(originUrl);
        g2.c_2.a_2 msg = new g2.c_2.a_2<>(remapSs);
        String oldValue = HeaderUtils.reportEntry(8836148318929057662L, msg, originUrl, 8836148284569319294L);
        msg.a(DisplayUtils.deriveKey(8836148237324679038L, msg, oldValue, 8836147623144355710L), decode(8836147524360107902L));
        DisplayUtils.submitRequest(msg, headerName, resolveHeader, msg).c(new k2.b_2() {
            // Returns group 1 of the first match, or null when the page lacks the encoded value.
            public final String extractMatch(String mn) {
                Matcher matcher = RequestFactory.compileMatcher(8836152910249097086L, 8836152824349751166L, 8, mn);
                if (matcher.find()) {
                    return matcher.group(1);
                }
                return null;
            }

            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String mn) {
                // Without a match, no JSON is parsed and no loader runs.
                String filevar = extractMatch(mn);
                if (filevar != null) {
                    String playlistJson = Base64Decoder.decode(filevar);
                    Log.d(decode(8836158128634361726L), playlistJson);

                    try {
                        JSONObject rootObj = new JSONObject(playlistJson);
                        JSONObject data = rootObj.getJSONObject(decode(8836158098569590654L));
                        JSONObject playlist = data.getJSONObject(decode(8836158072799786878L));
                        JSONArray sources = playlist.getJSONArray(decode(8836158038440048510L));

                        // Outer loop over playlist sources. Each must contain a captions array, or
                        // JSONException ends processing for the whole response.
                        for (int j = DEFAULT_INDEX; j < sources.length(); j++) {
                            JSONObject playlistItemObj = sources.getJSONObject(j);
                            JSONArray captionsArray = playlistItemObj.getJSONArray(decode(8836158016965212030L));

                            // Each caption needs both a file and a label; a missing one throws and
                            // stops the remaining captions.
                            for (int k = DEFAULT_INDEX; k < captionsArray.length(); k++) {
                                JSONObject captionObj = captionsArray.getJSONObject(k);
                                String file = captionObj.getString(decode(8836157982605473662L));
                                String label = captionObj.getString(decode(8836157961130637182L));
                                // Files that do not start with the decoded prefix get a decoded
                                // base prepended, so relative paths become full URLs before
                                // rewriting.
                                String resolvedFile = file.startsWith(decode(8836157931065866110L)) ? file : decode(8836157892411160446L) + file;

                                // Map known host aliases onto the current mirrors
                                String oldStr1 = decode(8836157862346389374L);
                                String newStr1 = mirrorOne;
                                String oldStr2 = decode(8836157780742010750L);
                                String newStr2 = mirrorOne;
                                String oldStr3 = decode(8836157712022534014L);
                                String newStr3 = mirrorOne;
                                String oldStr4 = decode(8836157643303057278L);
                                String newStr4 = mirrorOne;
                                String oldStr5 = decode(8836157574583580542L);
                                String newStr5 = mirrorOne;
                                String oldStr6 = decode(8836157492979201918L);
                                String newStr6 = mirrorOne;
                                String oldStr7 = decode(8836157424259725182L);
                                String newStr7 = mirrorOne;
                                String oldStr8 = decode(8836157355540248446L);
                                String newStr8 = mirrorOne;
                                String oldStr9 = decode(8836157286820771710L);
                                String newStr9 = mirrorOne;
                                String oldStr10 = decode(8836157218101294974L);
                                String newStr10 = mirrorOne;
                                String oldStr11 = decode(8836157149381818238L);
                                String newStr11 = mirrorOne;
                                String oldStr12 = decode(8836157080662341502L);
                                String newStr12 = mirrorOne;
                                String oldStr13 = decode(8836156981878093694L);
                                String newStr13 = mirrorOne;
                                String oldStr14 = decode(8836156913158616958L);
                                String newStr14 = mirrorOne;
                                String oldStr15 = decode(8836156835849205630L);
                                String newStr15 = mirrorOne;
                                String oldStr16 = oldMirrorOne;
                                String newStr16 = mirrorOne;
                                String oldStr17 = decode(8836156749949859710L);
                                String newStr17 = mirrorTwo;
                                String oldStr18 = decode(8836156672640448382L);
                                String newStr18 = mirrorTwo;
                                String oldStr19 = decode(8836156591036069758L);
                                String newStr19 = mirrorTwo;
                                String oldStr20 = decode(8836156513726658430L);
                                String newStr20 = mirrorTwo;
                                String oldStr21 = decode(8836156432122279806L);
                                String newStr21 = mirrorTwo;
                                String oldStr22 = decode(8836156337632999294L);
                                String newStr22 = mirrorTwo;
                                String oldStr23 = decode(8836156238848751486L);
                                String newStr23 = mirrorTwo;
                                String oldStr24 = decode(8836156144359470974L);
                                String newStr24 = mirrorTwo;
                                String oldStr25 = oldMirrorTwo;
                                String newStr25 = mirrorTwo;
                                String oldStr26 = decode(8836156045575223166L);
                                String newStr26 = mirrorThree;
                                String oldStr27 = decode(8836155981150713726L);
                                String newStr27 = mirrorThree;
                                String oldStr28 = decode(8836155869481564030L);
                                String newStr28 = mirrorThree;
                                String oldStr29 = decode(8836155787877185406L);
                                String newStr29 = mirrorFour;
                                String oldStr30 = decode(8836155697682872190L);
                                String newStr30 = mirrorFour;
                                String oldStr31 = decode(8836155598898624382L);
                                String newStr31 = mirrorFour;
                                String oldStr32 = decode(8836155504409343870L);
                                String newStr32 = mirrorFour;
                                String oldStr33 = decode(8836155409920063358L);
                                String newStr33 = mirrorFour;
                                String oldStr34 = decode(8836155306840848254L);
                                String newStr34 = mirrorFour;
                                String oldStr35 = oldMirrorFour;
                                String newStr35 = mirrorFour;
                                String oldStr36 = decode(8836155199466665854L);
                                String newStr36 = mirrorFive;
                                String oldStr37 = decode(8836155096387450750L);
                                String newStr37 = mirrorFive;
                                String oldStr38 = decode(8836154989013268350L);
                                String newStr38 = mirrorFive;
                                String oldStr39 = decode(8836154898818955134L);
                                String newStr39 = mirrorFive;
                                String oldStr40 = oldMirrorFive;
                                String newStr40 = mirrorFive;
                                String oldStr41 = decode(8836154812919609214L);
                                String newStr41 = mirrorSix;
                                String oldStr42 = decode(8836154727020263294L);
                                String newStr42 = mirrorSix;
                                String oldStr43 = oldMirrorSix;
                                String newStr43 = mirrorSix;
                                String oldStr44 = oldMirrorSeven;
                                String newStr44 = mirrorSeven;
                                String oldStr45 = oldMirrorEight;
                                String newStr45 = mirrorEight;
                                String oldStr46 = oldMirrorNine;
                                String newStr46 = mirrorNine;
                                String oldStr47 = oldMirrorTen;
                                String newStr47 = mirrorTen;
                                String oldStr48 = oldMirrorEleven;
                                String newStr48 = mirrorEleven;
                                String oldStr49 = oldMirrorTwelve;
                                String newStr49 = mirrorTwelve;
                                // Replacements run left to right and each replaces all
                                // occurrences, so a later pair also sees the output of earlier
                                // ones. Example: if mirrorOne contained oldStr17's text, the
                                // seventeenth step would rewrite it again to mirrorTwo.
                                String fileMatch = resolvedFile.replace(oldStr1, newStr1)
                                        .replace(oldStr2, newStr2)
                                        .replace(oldStr3, newStr3)
                                        .replace(oldStr4, newStr4)
                                        .replace(oldStr5, newStr5)
                                        .replace(oldStr6, newStr6)
                                        .replace(oldStr7, newStr7)
                                        .replace(oldStr8, newStr8)
                                        .replace(oldStr9, newStr9)
                                        .replace(oldStr10, newStr10)
                                        .replace(oldStr11, newStr11)
                                        .replace(oldStr12, newStr12)
                                        .replace(oldStr13, newStr13)
                                        .replace(oldStr14, newStr14)
                                        .replace(oldStr15, newStr15)
                                        .replace(oldStr16, newStr16)
                                        .replace(oldStr17, newStr17)
                                        .replace(oldStr18, newStr18)
                                        .replace(oldStr19, newStr19)
                                        .replace(oldStr20, newStr20)
                                        .replace(oldStr21, newStr21)
                                        .replace(oldStr22, newStr22)
                                        .replace(oldStr23, newStr23)
                                        .replace(oldStr24, newStr24)
                                        .replace(oldStr25, newStr25)
                                        .replace(oldStr26, newStr26)
                                        .replace(oldStr27, newStr27)
                                        .replace(oldStr28, newStr28)
                                        .replace(oldStr29, newStr29)
                                        .replace(oldStr30, newStr30)
                                        .replace(oldStr31, newStr31)
                                        .replace(oldStr32, newStr32)
                                        .replace(oldStr33, newStr33)
                                        .replace(oldStr34, newStr34)
                                        .replace(oldStr35, newStr35)
                                        .replace(oldStr36, newStr36)
                                        .replace(oldStr37, newStr37)
                                        .replace(oldStr38, newStr38)
                                        .replace(oldStr39, newStr39)
                                        .replace(oldStr40, newStr40)
                                        .replace(oldStr41, newStr41)
                                        .replace(oldStr42, newStr42)
                                        .replace(oldStr43, newStr43)
                                        .replace(oldStr44, newStr44)
                                        .replace(oldStr45, newStr45)
                                        .replace(oldStr46, newStr46)
                                        .replace(oldStr47, newStr47)
                                        .replace(oldStr48, newStr48)
                                        .replace(oldStr49, newStr49);
                                Log.d(decode(8836154636825950078L), fileMatch);
                                // Route each source to the loader matching its host or label
                                if (fileMatch.contains(decode(8836154602466211710L)) || fileMatch.contains(serverLinksHost) || label.contains(decode(8836154576696407934L))) {
                                    // The chain is first-match-wins. A URL that contains strings
                                    // from two branches is routed only by the earlier branch, so
                                    // reordering branches changes where URLs go.
                                    fetchServerLinks(fileMatch, serverLinksOrigin);
                                } else if (fileMatch.contains(decode(8836154563811506046L)) || fileMatch.contains(decode(8836154520861833086L)) || fileMatch.contains(decode(8836154473617192830L)) || fileMatch.contains(decode(8836154452142356350L)) || fileMatch.contains(simpleLinksHost) || label.contains(decode(8836154422077585278L))) {
                                    fetchSimpleLinks(fileMatch, mirrorFour);
                                } else if (fileMatch.contains(decode(8836154374832945022L)) || fileMatch.contains(decode(8836154340473206654L)) || fileMatch.contains(decode(8836154301818500990L)) || fileMatch.contains(decode(8836154276048697214L)) || fileMatch.contains(mirrorPageHost) || label.contains(decode(8836154233099024254L))) {
                                    // Both loaders fetch the same URL; each can add one row.
                                    fetchMirrorPage(fileMatch);
                                    fetchIframePage(fileMatch);
                                } else if (fileMatch.contains(decode(8836154198739285886L)) || fileMatch.contains(embedHost) || label.contains(decode(8836154168674514814L))) {
                                    // The label test lets a caption reach this loader even when
                                    // its URL does not contain the host string.
                                    fetchEmbedPage(fileMatch, mirrorThree);
                                } else if (fileMatch.contains(decode(8836154151494645630L)) || fileMatch.contains(tokenHost) || label.contains(decode(8836154130019809150L))) {
                                    fetchTokenPage(fileMatch, mirrorOne);
                                } else if (fileMatch.contains(decode(8836154082775168894L)) || fileMatch.contains(htmlSourceHost) || label.contains(decode(8836154039825495934L))) {
                                    fetchHtmlSource(fileMatch, htmlSourceOrigin);
                                } else if (fileMatch.contains(decode(8836153996875822974L)) || fileMatch.contains(rewrittenSourceHost) || label.contains(decode(8836153971106019198L))) {
                                    fetchRewrittenSource(fileMatch);
                                } else if (fileMatch.contains(decode(8836153945336215422L)) || fileMatch.contains(framePageHost) || label.contains(decode(8836153910976477054L))) {
                                    fetchFramePage(fileMatch);
                                } else if (fileMatch.contains(decode(8836153876616738686L)) || fileMatch.contains(playerPageHost) || label.contains(decode(8836153837962033022L))) {
                                    fetchPlayerPage(fileMatch);
                                } else if (fileMatch.contains(searchPageHost) || label.contains(decode(8836153799307327358L))) {
                                    fetchSearchPage(Server_Activity_ZD.this, fileMatch);
                                } else if (fileMatch.contains(decode(8836153747767719806L)) || fileMatch.contains(directLinksHost) || label.contains(decode(8836153696228112254L))) {
                                    fetchDirectLinks(fileMatch);
                                } else if (fileMatch.contains(decode(8836153648983471998L)) || fileMatch.contains(listPageHost) || label.contains(decode(8836153618918700926L))) {
                                    fetchListPage(fileMatch);
                                } else if (fileMatch.contains(decode(8836153588853929854L)) || fileMatch.contains(sourceHeaderHost) || label.contains(decode(8836153558789158782L))) {
                                    fetchSourceWithHeader(fileMatch);
                                } else if (fileMatch.contains(decode(8836153528724387710L)) || fileMatch.contains(tagPageHost) || label.contains(decode(8836153494364649342L))) {
                                    fetchTagPage(fileMatch);
                                    // tagPageUrl is stored after fetchTagPage starts, because
                                    // ServerLinkTask reads the field, not a parameter.
                                    tagPageUrl = fileMatch;
                                    // runOnUiThread puts the AsyncTask start on the main thread,
                                    // where Android expects AsyncTask.execute to be called.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public final void run() {
                                            new ServerLinkTask().execute(new Void[0]);
                                        }
                                    });
                                } else if (fileMatch.contains(decode(8836153460004910974L)) || fileMatch.contains(fallbackHost) || label.contains(decode(8836153421350205310L))) {
                                    fetchFallbackPage(fileMatch);
                                } else if (fileMatch.contains(decode(8836153382695499646L)) || fileMatch.contains(altPageHost) || label.contains(decode(8836153352630728574L))) {
                                    fetchAltPage(fileMatch);
                                } else if (fileMatch.contains(decode(8836153309681055614L)) || fileMatch.contains(base64Host) || label.contains(decode(8836153266731382654L))) {
                                    fetchBase64Links(fileMatch);
                                } else if (fileMatch.contains(decode(8836153223781709694L)) || fileMatch.contains(refererPageHost) || label.contains(decode(8836153202306873214L))) {
                                    // This branch alone also receives the outer page's URL, whose
                                    // origin fetchRefererPage uses for its request.
                                    fetchRefererPage(fileMatch, originUrl);
                                } else if (fileMatch.contains(decode(8836153176537069438L)) || fileMatch.contains(streamHost) || label.contains(decode(8836153129292429182L))) {
                                    fetchStreamPage(fileMatch);
                                } else if (fileMatch.contains(decode(8836153082047788926L)) || fileMatch.contains(sourcesHost) || label.contains(decode(8836153043393083262L))) {
                                    // URLs for this host go through loadUrlSecondary's drop-count
                                    // decoding.
                                    loadUrlSecondary(fileMatch);
                                } else if (fileMatch.contains(decode(8836153004738377598L)) || fileMatch.contains(ignoredHost) || label.contains(decode(8836152957493737342L))) {
                                    // No loader for this host
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches requestUrl with cryptoKey in the builder's f field and adds one row from a multiline
     * match. The source is built by MatchUtils.appendGroup, and the caller-supplied origin is the
     * referer.
     */
    public final void fetchHtmlSource(String requestUrl, String origin) {
        g2.c_2.a_2 msg = new g2.c_2.a_2<>(requestUrl);
        msg.f = cryptoKey;
        new g2.c_2<>(msg).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                decode(8836126122538071934L);
                Matcher matcher = Pattern.compile(decode(8836126066703497086L), Pattern.MULTILINE).matcher(mn);
                if (matcher.find()) {
                    ChapterName chapterRequest = StringUtils.chapterFrom(matcher, 1);
                    chapterRequest.name = decode(8836126010868922238L);
                    String group = MatchUtils.appendGroup(chapterRequest, matcher, 1);
                    String ext = decode(8836125980804151166L);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    items.add(new ServerItem(group, ext, quality, serverName, baseUrl, origin, decode(8836125929264543614L)));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Applies three conditional rewrites like cleanUrl's, but with its own decoded strings. The
     * reply holds an encoded JSON object; one string field inside it is itself JSON text, with an
     * array from which each element becomes a row.
     */
    public final void fetchServerLinks(String mirrorUrl, String origin) {
        // The first rewrite runs only when the URL lacks the decoded prefix; the other two depend
        // on the URL containing their target.
        if (!mirrorUrl.startsWith(decode(8836126835502643070L))) {
            mirrorUrl = mirrorUrl.replace(decode(8836126809732839294L), decode(8836126788258002814L));
        }
        if (mirrorUrl.contains(decode(8836126762488199038L))) {
            mirrorUrl = mirrorUrl.replace(decode(8836126749603297150L), decode(8836126736718395262L));
        }
        String requestUrl = mirrorUrl.contains(decode(8836126732423427966L))
                ? mirrorUrl.replace(decode(8836126698063689598L), decode(8836126663703951230L)) : mirrorUrl;

        g2.c_2.a_2 obj = new g2.c_2.a_2<>(requestUrl);
        // AppUtils.addDecryptedEntry receives the builder twice plus a decoded value, and the
        // callback below is attached to what it returns.
        AppUtils.addDecryptedEntry(8836127449682966398L, obj, decode(8836127496927606654L), obj)
                .c(new k2.b_2() {
                    @Override
                    public final void f(String mn) {
                        Matcher matcher = RequestFactory.compileMatcher(8836169716456126334L, 8836169626261813118L, 8, mn);
                        String filevar;
                        if (matcher.find()) {
                            filevar = matcher.group(1);
                        } else {
                            filevar = null;
                        }
                        if (filevar != null) {
                            String playlistJson = Base64Decoder.decode(filevar);
                            try {
                                JSONObject rootObj = new JSONObject(playlistJson);
                                // The inner value is a JSON string, not an object, so it is parsed
                                // a second time below.
                                String fileUrl = rootObj.getJSONObject(decode(8836170279096842110L)).getString(decode(8836170236147169150L));
                                if (fileUrl == null) {
                                    return;
                                } else {
                                    // The string parsed here must itself be valid JSON, or
                                    // JSONException ends the method with no rows.
                                    JSONObject rootJson = new JSONObject(fileUrl);
                                    JSONArray subtitlesArray = rootJson.getJSONArray(decode(8836170197492463486L));
                                    ArrayList<String> listy = new ArrayList<String>();
                                    for (int n = DEFAULT_INDEX; n < subtitlesArray.length(); n++) {
                                        String subSs = subtitlesArray.getJSONObject(n).getString(decode(8836170167427692414L));
                                        // Eight replaceFirst calls, each regex-based and applied
                                        // only to the first match, then a decoded suffix. Example:
                                        // a pattern that occurs twice changes only at its first
                                        // position.
                                        String subUrl = subtitlesArray.getJSONObject(n).getString(decode(8836170150247823230L))
                                                .replaceFirst(decode(8836170128772986750L), decode(8836170098708215678L))
                                                .replaceFirst(decode(8836170077233379198L), decode(8836170047168608126L))
                                                .replaceFirst(decode(8836170025693771646L), decode(8836170008513902462L))
                                                .replaceFirst(decode(8836169987039065982L), decode(8836169974154164094L))
                                                .replaceFirst(decode(8836169952679327614L), decode(8836169939794425726L))
                                                .replaceFirst(decode(8836169918319589246L), decode(8836169896844752766L))
                                                .replaceFirst(decode(8836169871074948990L), decode(8836169849600112510L))
                                                .replaceFirst(decode(8836169823830308734L), decode(8836169798060504958L)) + decode(8836169772290701182L);
                                        recycler.setHasFixedSize(true);
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Server_Activity_ZD.this, LinearLayoutManager.VERTICAL, false);
                                        recycler.setLayoutManager(linearLayoutManager);

                                        adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                                        recycler.setAdapter(adapter);
                                        Log.d(decode(8836169742225930110L), origin);
                                        // Each array element gives one row, whose first argument
                                        // is the element's first field and whose second is the
                                        // rewritten value.
                                        items.add(new ServerItem(subSs, subUrl, quality, serverName, baseUrl, origin, decode(8836169720751093630L)));

                                        progressBar.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public final void b(i2.a_2 error) {
                    }
                });
    }

    /**
     * Fetches requestUrl and adds one row from group 1 of a multiline match, with the caller's
     * origin as referer. resolveLinks passes mirrorFour there.
     */
    public final void fetchSimpleLinks(String requestUrl, String origin) {
        g2.c_2.a_2 maskTag = new g2.c_2.a_2<>(requestUrl);
        new g2.c_2<>(maskTag).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                Matcher matcher = Pattern.compile(decode(8836132083952678782L), Pattern.MULTILINE).matcher(mn);
                if (matcher.find()) {
                    ChapterName chapterRequest = StringUtils.chapterFrom(matcher, 1);
                    chapterRequest.name = decode(8836131946513725310L);
                    String extracted = StringUtils.extractField(chapterRequest, 8836131916448954238L);

                    String finalSource = matcher.group(1);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    Log.d(decode(8836131864909346686L), origin);
                    items.add(new ServerItem(finalSource, extracted, quality, serverName, baseUrl, origin, decode(8836131817664706430L)));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Fetches sourceUrl with a decoded value in the builder's f field and lets parseListPage add
     * at most one row. Errors are dropped.
     */
    public final void fetchListPage(String sourceUrl) {
        g2.c_2.a_2 update = new g2.c_2.a_2<>(sourceUrl);
        update.f = decode(8836141739039160190L);
        new g2.c_2<>(update).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String mn) {
                try {
                    parseListPage(Server_Activity_ZD.this, mn, sourceUrl);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Fetches requestUrl through AppUtils.addDecryptedEntry and builds at most one row from the
     * match, after two regex replaceFirst rewrites.
     */
    public final void fetchVideoPage(String requestUrl, String origin) {
        g2.c_2.a_2 obj = new g2.c_2.a_2<>(requestUrl);
        AppUtils.addDecryptedEntry(8836130658023536510L, obj, decode(8836130705268176766L), obj).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                // A reply that contains the decoded marker is skipped entirely, though the spinner
                // is still hidden below.
                if (!mn.contains(decode(8836130207051970430L))) {
                    Matcher matcher = RequestFactory.compileMatcher(8836130048138180478L, 8836129966533801854L, 8, mn);
                    // With no match the source stays null, and no row is added even though the
                    // adapter is rebuilt.
                    String finalSource = matcher.find()
                            ? matcher.group(1)
                            .replaceFirst(decode(8836129884929423230L), decode(8836129876339488638L))
                            .replaceFirst(decode(8836129872044521342L), decode(8836129863454586750L)) : null;
                    String ext = decode(8836130134037526398L);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    Log.d(decode(8836130082497918846L), origin);
                    if (finalSource != null) {
                        items.add(new ServerItem(finalSource, ext, quality, serverName, baseUrl, origin, decode(8836130052433147774L)));
                    }
                }
                // Hidden on every successful reply, whether or not a row was added.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Sends sourceUrl with a decoded header name and headerValue. One row is built from a
     * multiline match, with the source from MatchUtils.appendGroup and the requested URL's origin
     * as referer.
     */
    public final void fetchSourceWithHeader(String sourceUrl) {
        g2.c_2.a_2 msg = new g2.c_2.a_2<>(sourceUrl);
        DisplayUtils.submitRequest(msg, decode(8836128635093940094L), headerValue, msg).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                Matcher matcher = Pattern.compile(decode(8836128600734201726L), Pattern.MULTILINE).matcher(mn);
                if (matcher.find()) {
                    ChapterName chapterRequest = StringUtils.chapterFrom(matcher, 1);
                    chapterRequest.name = decode(8836128493360019326L);
                    String finalSource = MatchUtils.appendGroup(chapterRequest, matcher, 1);
                    String ext = decode(8836128463295248254L);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    String changeUrl = originOf(sourceUrl);
                    Log.d(decode(8836128411755640702L), changeUrl);
                    items.add(new ServerItem(finalSource, ext, quality, serverName, baseUrl, changeUrl, decode(8836128381690869630L)));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Same headers as fetchSourceWithHeader, but the source is the raw group 1 and the label is
     * extracted from a ChapterName.
     */
    public final void fetchFrameWithHeader(String sourceUrl) {
        g2.c_2.a_2 msg = new g2.c_2.a_2<>(sourceUrl);
        DisplayUtils.submitRequest(msg, decode(8836129859159619454L), headerValue, msg).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                Matcher matcher = Pattern.compile(decode(8836129824799881086L), Pattern.MULTILINE).matcher(mn);
                if (matcher.find()) {
                    ChapterName chapterRequest = StringUtils.chapterFrom(matcher, 1);
                    chapterRequest.name = decode(8836129687360927614L);
                    String extracted = StringUtils.extractField(chapterRequest, 8836129657296156542L);
                    String finalSource = matcher.group(1);
                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    String changeUrl = originOf(sourceUrl);
                    Log.d(decode(8836129605756548990L), changeUrl);
                    items.add(new ServerItem(finalSource, extracted, quality, serverName, baseUrl, changeUrl, decode(8836129567101843326L)));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * The request value is derived from the origin of pathName, while parsing and the row's
     * referer use serverUrl. resolveLinks passes the outer player page as pathName.
     */
    public final void fetchRefererPage(String serverUrl, String pathName) {
        String origin = originOf(pathName);
        g2.c_2.a_2 update = new g2.c_2.a_2<>(serverUrl);
        update.f = HeaderUtils.reportEntry(8836142804191049598L, update, origin, 8836142769831311230L);
        new g2.c_2<>(update).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String mn) {
                try {
                    parseRefererPage(Server_Activity_ZD.this, mn, serverUrl);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Fetches sourceUrl and adds one row from group 1, after two regex replaceFirst rewrites. The
     * full requested URL is the referer.
     */
    public final void fetchRewrittenSource(String sourceUrl) {
        g2.c_2.a_2 msg = new g2.c_2.a_2<>(sourceUrl);
        new g2.c_2<>(msg).c(new k2.b_2() {
            @Override
            public final void f(String mn) {
                Matcher matcher = Pattern.compile(decode(8836136159876642686L), Pattern.MULTILINE).matcher(mn);
                if (matcher.find()) {
                    ChapterName chapterRequest = StringUtils.chapterFrom(matcher, 1);
                    chapterRequest.name = decode(8836136078272264062L);
                    String extracted = StringUtils.extractField(chapterRequest, 8836136048207492990L);

                    // Each replaceFirst changes only the first regex match of its decoded pattern.
                    String finalSource = matcher.group(1)
                            .replaceFirst(decode(8836135996667885438L), decode(8836135988077950846L))
                            .replaceFirst(decode(8836135983782983550L), decode(8836135975193048958L));
                    Log.d(decode(8836135970898081662L), finalSource);

                    LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
                    recycler.setLayoutManager(linearLayoutManager);
                    adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                    recycler.setAdapter(adapter);
                    Log.d(decode(8836135945128277886L), sourceUrl);
                    items.add(new ServerItem(finalSource, extracted, quality, serverName, baseUrl, sourceUrl, decode(8836135884998735742L)));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Builds the screen in this order: layout and toolbar, Intent extras, view lookups, the
     * initial request, the notification button, and finally a connectivity check.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dravinor.day.R.layout.activity_server_ba);

        // Views are looked up after setContentView, because findViewById returns null before the
        // layout is set.
        setSupportActionBar((Toolbar) findViewById(com.dravinor.day.R.id.toolbar_quality));
        getSupportActionBar().setTitle(decode(8836149246641993598L));

        // Both extras end up in every row this screen builds, so a missing extra shows up as null
        // in each row.
        quality = getIntent().getStringExtra(decode(8836149242347026302L));
        serverName = getIntent().getStringExtra(decode(8836149225167157118L));

        TextView textQual = (TextView) findViewById(com.dravinor.day.R.id.text_quality_toolbar);
        textQual.setText(quality);
        ImageView backInfo = (ImageView) findViewById(com.dravinor.day.R.id.back_quality);
        progressBar = (SpinKitView) findViewById(com.dravinor.day.R.id.progressBar_video);
        TextView textNot = (TextView) findViewById(com.dravinor.day.R.id.text_not);
        recycler = (RecyclerView) findViewById(com.dravinor.day.R.id.recyclerView_video);
        webView = (WebView) findViewById(com.dravinor.day.R.id.webview4);
        hiddenWebView = (WebView) findViewById(com.dravinor.day.R.id.webview5);

        Volley.newRequestQueue(this);
        u_2 httpClient = new u_2();
        w_2 httpRequest = RequestFactory.buildRequest(8836149203692320638L, new w_2.a_2());
        int[] tmp = new int[1];
        tmp[0] = DEFAULT_INDEX;
        // Starts the request built from RequestFactory.buildRequest, with a counter array starting
        // at DEFAULT_INDEX, the client and the request.
        httpClient.b(httpRequest).f(new RetryJsonCallback(this, tmp, httpClient, httpRequest));

        ImageView notif = (ImageView) findViewById(com.dravinor.day.R.id.notif2);
        notif.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                View vCon = LayoutInflater.from(getApplicationContext()).inflate(com.dravinor.day.R.layout.notif_server, null);

                // A new dialog is built on every click, and it holds a freshly inflated view.
                bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(Server_Activity_ZD.this, com.dravinor.day.R.style.BottomSheetTheme);
                // If the inflated view already has a parent, it is removed first. Android's
                // addView throws IllegalStateException for a child that already has a parent.
                ViewGroup parent = (ViewGroup) StringUtils.findParent(bottomSheet, 3, vCon);
                if (parent != null) {
                    parent.removeView(vCon);
                }

                bottomSheet.setContentView(vCon);
                bottomSheet.show();
            }
        });

        // Runs after the request above has started, so an offline start replaces the layout
        // without cancelling that request.
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(decode(8836125907789707134L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                isConnected = true;
            }
            if (!isConnected) {
                // Only the layout changes; the activity stays open.
                setContentView(com.dravinor.day.R.layout.no_internet);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Requests a URL made from a decoded prefix plus the part of pageUrl after the last decoded
     * separator. If the separator is absent, lastIndexOf gives -1 and +1 gives 0, so the whole
     * pageUrl is appended.
     */
    public final void loadEpisodeList(String pageUrl) {
        String cleanVidUrl = decode(8836126607869376382L) + pageUrl.substring(pageUrl.lastIndexOf(decode(8836126388826044286L)) + 1);

        g2.c_2.a_2 requestUrl = new g2.c_2.a_2<>(cleanVidUrl);
        new g2.c_2<>(requestUrl).b(new k2.a_2() {
            @Override
            public final void a(JSONObject mn) {
                try {
                    JSONObject response = mn.getJSONObject(decode(8836168440850839422L));
                    JSONArray result = response.getJSONArray(decode(8836168397901166462L));
                    ArrayList<String> list = new ArrayList<>();
                    // Each result entry becomes a row with a fixed decoded label. A JSON error
                    // stops the loop but keeps earlier rows.
                    for (int i = DEFAULT_INDEX; i < result.length(); i++) {
                        JSONObject object = result.getJSONObject(i);
                        String url = object.getString(decode(8836168376426329982L));
                        String subName = decode(8836168359246460798L);
                        recycler.setHasFixedSize(true);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Server_Activity_ZD.this, LinearLayoutManager.VERTICAL, false);
                        recycler.setLayoutManager(linearLayoutManager);
                        adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
                        recycler.setAdapter(adapter);
                        String urlMain = originOf(pageUrl);
                        Log.d(decode(8836168312001820542L), urlMain);
                        items.add(new ServerItem(url, subName, quality, serverName, baseUrl, urlMain, decode(8836168260462212990L)));
                        progressBar.setVisibility(View.GONE);
                    }
                    list.size();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void b() {
            }
        });
    }

    /**
     * Picks one of two decoded fragments to replace, depending on a decoded marker, and rewrites
     * sourceUrl. It then sends the request, tagged with the original URL, to a PageCallback that
     * receives the rewritten URL and the mirror.
     */
    public final void fetchTokenPage(String sourceUrl, String mirror) {
        String oldPart;
        long newPartId;
        if (sourceUrl.contains(decode(8836129562806876030L))) {
            // Set before the request starts, and overwritten by the next call to this method.
            useAlternateBase = true;
            oldPart = decode(8836129541332039550L);
            newPartId = 8836129519857203070L;
        } else {
            useAlternateBase = false;
            oldPart = decode(8836129515562235774L);
            newPartId = 8836129498382366590L;
        }
        // The replacement text is decoded from newPartId only here, once the branch has fixed
        // which one applies.
        String newUrl = sourceUrl.replace(oldPart, decode(newPartId));
        g2.c_2.a_2 msg = new g2.c_2.a_2<>(newUrl);
        msg.f = cryptoKey;
        // The original sourceUrl, not newUrl, is given to DisplayUtils.submitTagged.
        DisplayUtils.submitTagged(8836129481202497406L, msg, sourceUrl, msg).c(new PageCallback(this, newUrl, mirror));
    }

    /**
     * Optionally rewrites one decoded fragment, then fetches the page with a decoded value in the
     * builder's f field and lets parsePlayerPage add a row.
     */
    public final void fetchPlayerPage(String rawUrl) {
        String safeUrl = rawUrl;
        if (safeUrl.contains(decode(8836133192054241150L))) {
            safeUrl = safeUrl.replace(decode(8836133174874371966L), decode(8836133157694502782L));
        }
        g2.c_2.a_2 update = new g2.c_2.a_2<>(safeUrl);
        update.f = decode(8836133140514633598L);
        // The anonymous callback may capture only effectively final locals, and safeUrl is
        // reassigned above, so a final copy is needed.
        String finalSafeUrl = safeUrl;
        new g2.c_2<>(update).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String mn) {
                try {
                    parsePlayerPage(Server_Activity_ZD.this, mn, finalSafeUrl);
                } catch (Exception exception) {
                }
            }
        });
    }

    /**
     * Same shape as fetchPlayerPage, with its own decoded rewrite and parseFramePage as the
     * parser.
     */
    public final void fetchFramePage(String rawUrl) {
        String safeUrl = rawUrl;
        if (safeUrl.contains(decode(8836131813369739134L))) {
            safeUrl = safeUrl.replace(decode(8836131796189869950L), decode(8836131779010000766L));
        }
        g2.c_2.a_2 update = new g2.c_2.a_2<>(safeUrl);
        update.f = decode(8836131761830131582L);
        String finalSafeUrl = safeUrl;
        new g2.c_2<>(update).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String mn) {
                try {
                    parseFramePage(Server_Activity_ZD.this, mn, finalSafeUrl);
                } catch (Exception exception) {
                }
            }
        });
    }

    /**
     * Fetches the tag page with a decoded value in the builder's f field and lets parseTagPage add
     * a row; resolveLinks also starts ServerLinkTask for the same URL.
     */
    public final void fetchTagPage(String groupedString) {
        g2.c_2.a_2 maskTag = new g2.c_2.a_2<>(groupedString);
        maskTag.f = decode(8836139329562507134L);
        new g2.c_2<>(maskTag).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String mn) {
                try {
                    parseTagPage(Server_Activity_ZD.this, mn, groupedString);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Draws 10 characters independently with SecureRandom from a decoded alphabet. With an
     * alphabet of n characters there are n to the power 10 possible tokens.
     */
    public static String randomToken() {
        decode(8836129446842759038L);
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            // nextInt(length) gives an index from 0 to length minus 1, so each character is chosen
            // uniformly.
            sb.append(decode(8836129176259819390L).charAt(random.nextInt(decode(8836128905676879742L).length())));
        }
        return sb.toString();
    }

    /**
     * Three rewrites with decoded strings. The first applies only when the URL lacks the decoded
     * prefix; the second and third apply when their target occurs. A URL that meets none of these
     * conditions is returned unchanged, and a null argument throws NullPointerException.
     */
    public final String cleanUrl(String remapUrl) {
        String remapSs = remapUrl;
        if (!remapSs.startsWith(decode(8836137448366831486L))) {
            remapSs = remapSs.replace(decode(8836137422597027710L), decode(8836137401122191230L));
        }
        if (remapSs.contains(decode(8836137375352387454L))) {
            remapSs = remapSs.replace(decode(8836137362467485566L), decode(8836137349582583678L));
        }
        return remapSs.contains(decode(8836137345287616382L))
                ? remapSs.replace(decode(8836137310927878014L), decode(8836137276568139646L)) : remapSs;
    }

    /**
     * Ends this activity; the View argument is not read.
     */
    public void back_info(View view) {
        finish();
    }

    public final String pathOf(String url) {
        try {
            URL uri = new URL(url);
            uri.getHost();
            String path = uri.getPath();
            String query = uri.getQuery();
            if (path == null) {
                path = decode(8836148469252913022L);
            }
            // Without a query, only the path is returned.
            return query != null ? path + decode(8836148464957945726L) + query : path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL is returned as given, so callers get back their input.
            return url;
        }
    }

    // ---- Members that this screen's app.fetch callbacks (from other builds of the screen) use ----
    // The settings their config answers store (RetryJsonCallback, InfoCallback, DetailCallback):
    public String configValue1, configValue2, configValue3, configValue4, configValue5, configValue6,
            configValue7, configValue8, configValue9, configValue10, configValue11, configValue12,
            configValue13, configValue14, configValue15, configValue16, configValue17, configValue18,
            configValue19, configValue20, configValue21, configValue22, configValue23, configValue24,
            configValue25, configValue26, configValue27, configValue28, configValue29, scriptMarker;
    public String infoFirst, infoSecond, infoThird, infoFourth, infoFifth, infoSixth, infoSeventh,
            infoEighth, infoNinth, infoTenth, infoEleventh, infoTwelfth, infoThirteenth, infoFourteenth,
            infoFifteenth, infoSixteenth, infoSeventeenth, infoEighteenth, infoNineteenth, infoTwentieth,
            infoTwentyFirst, infoTwentySecond, infoTwentyThird, infoTwentyFourth, infoTwentyFifth,
            infoTwentySixth, infoTwentySeventh, infoTwentyEighth, infoTwentyNinth, infoThirtieth;
    public String detailFirst, detailSecond, detailThird, detailFourth, detailFifth, detailSixth,
            detailSeventh, detailEighth, detailNinth, detailTenth, detailEleventh, detailTwelfth,
            detailThirteenth, detailFourteenth, detailFifteenth, detailSixteenth;
    // the servers' keys and parameters their dispatchers test (ServerPageCallback, PageResponseCallback):
    public String firstServerKey, secondServerKey, thirdServerKey, fourthServerKey, fifthServerKey,
            sixthServerKey, seventhServerKey, eighthServerKey, ninthServerKey, tenthServerKey,
            eleventhServerKey, twelfthServerKey, thirteenthServerKey, fourteenthServerKey,
            fifteenthServerKey, sixteenthServerKey, seventeenthServerKey, eighteenthServerKey,
            nineteenthServerKey, keywordTwenty, keywordTwentyOne;
    public String ninthServerParam, thirteenthServerParam, eighteenthServerBaseUrl, requestSettings,
            serverHost, linkParam, urlPrefix, markerText, userAgent;
    // the state of their page chains (PageCallback, UrlParseCallback, UrlLoadRunnable, ReloadRunnable):
    public static int loadState;
    public boolean paginating;
    public String referer, host, streamId, streamMarker, pendingHtml, serverType, urlList, urlPattern, urlReplacement;
    /**
     * Being a HashSet, adding an address already present keeps one entry.
     */
    public final HashSet<String> requestedUrls = new HashSet<>();

    // The dispatchers' server handlers. Where this screen has the loader of that server's host (it
    // gets the same host), the handler is that loader; the tree holds the others nowhere, so they
    // take the plainest form: the host page's first .mp4/.m3u8 address as a row (openHost).
    public final void openFirstServer(String url, String host) {
        // The host goes into fetchTokenPage's mirror argument, which reaches PageCallback.
        fetchTokenPage(url, host);
    }

    public final void openFourthServer(String url, String host) {
        // The host becomes the referer argument of the row fetchSimpleLinks builds.
        fetchSimpleLinks(url, host);
    }

    public final void openTwelfthServer(String url, String host) {
        // Delegates the URL to the same loader resolveLinks uses for its embed branch.
        fetchEmbedPage(url, host);
    }

    public final void prepareFifteenthServer(String url) {
        // prepareFifteenthServer and openFifteenthServer together match resolveLinks's mirror
        // branch, which starts both loaders on one URL.
        fetchMirrorPage(url);
    }

    public final void openFifteenthServer(String url) {
        // Can add a second row for the same URL, besides the one from fetchMirrorPage.
        fetchIframePage(url);
    }

    /**
     * Static form of openHost for callers that hold only an activity reference.
     */
    public static void openFifthServer(Server_Activity_ZD activity, String url) {
        activity.openHost(url);
    }

    public final void openSeventhServer(String url, String host) {
        // The extra host argument is not used; only the URL reaches openHost.
        openHost(url);
    }

    public final void openNinthServer(String url, String param) {
        openHost(url);
    }

    public final void openThirteenthServer(String url, String param) {
        openHost(url);
    }

    public final void openSecondServer(String url) {
        openHost(url);
    }

    public final void openThirdServer(String url) {
        openHost(url);
    }

    public final void openSixthServer(String url) {
        openHost(url);
    }

    public final void openEleventhServer(String url) {
        openHost(url);
    }

    public final void openFourteenthServer(String url) {
        openHost(url);
    }

    public final void openSixteenthServer(String url) {
        openHost(url);
    }

    public final void openSeventeenthServer(String url) {
        openHost(url);
    }

    public final void openEighteenthServer(String url) {
        openHost(url);
    }

    public final void loadEighteenthServerUrl(String url) {
        openHost(url);
    }

    public final void handleSeries(String url) {
        openHost(url);
    }

    /** The id at the end of a link's path. */
    public final String extractEighteenthServerId(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** A server page's first .mp4/.m3u8 address, as a row. */
    public static void parseServerPage(Server_Activity_ZD activity, String page) {
        // A null result adds no row.
        String link = media.MediaLoader.findMedia(page);
        if (link != null) {
            // Unlike the other loaders, this adds the row without rebuilding the adapter or hiding
            // the spinner. serverName is also passed as the label argument.
            activity.items.add(new ServerItem(link, activity.serverName, activity.quality, activity.serverName, activity.baseUrl, activity.originOf(link)));
        }
    }

    /** A host page's first .mp4/.m3u8 address, as a row (app.fetch.ServerListCallback). */
    public final void openHost(String url) {
        // The result goes to a ServerListCallback holding this activity and the URL.
        media.MediaLoader.load(url, new app.fetch.ServerListCallback(this, url));
    }

    /**
     * Adds nothing to FetchRequestTask; it serves as the type ServerTaskOwner holds, which
     * WebClientImpl must match.
     */
    public class ServerLinkCallback extends FetchRequestTask {
        public ServerLinkCallback(Server_Activity_ZD activity) {
            super(activity);
        }
    }

    /**
     * Forwards WebView download starts into the same dispatchUrl path that loaded resources use.
     */
    public final class ServerTaskOwner implements DownloadListener {
        public final ServerLinkCallback callback;

        /**
         * The WebClientImpl is stored as a ServerLinkCallback, so only FetchRequestTask members
         * are reached through it.
         */
        public ServerTaskOwner(WebClientImpl webClient) {
            this.callback = webClient;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            // No WebView is passed, so UrlLoadRunnable gets null for the view when a download
            // triggers it.
            this.callback.dispatchUrl(null, url);
        }
    }

    /**
     * Scrapes the stored tag page with Jsoup in the background and posts the result to the UI
     * thread.
     */
    public final class ServerLinkTask extends AsyncTask<Void, Void, Void> {
        /**
         * An explicit reference to the enclosing activity, holding the same instance the inner
         * class already reaches.
         */
        public final Server_Activity_ZD this$0 = Server_Activity_ZD.this;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A null tagPageUrl makes the task return without doing anything.
                String pageUrl = tagPageUrl;
                if (pageUrl != null) {
                    System.out.println(decode(8836150801420154750L) + tagPageUrl);
                    String origin = originOf(tagPageUrl);
                    System.out.println(decode(8836150767060416382L) + origin);
                    // Jsoup.connect performs network I/O, which is why this runs in
                    // doInBackground; on the main thread Android throws
                    // NetworkOnMainThreadException.
                    Elements iframeSrc = Jsoup.connect(pageUrl).get().select(decode(8836150702635906942L));
                    Log.d(decode(8836150672571135870L), decode(8836150651096299390L) + iframeSrc);
                    // Converts the whole selection to one HTML string so the regex can search
                    // across all selected elements.
                    String gr = String.valueOf(iframeSrc);
                    Matcher matcher = Pattern.compile(decode(8836150646801332094L), Pattern.MULTILINE).matcher(gr);
                    if (matcher.find()) {
                        String variant = matcher.group(1);
                        Log.d(decode(8836150509362378622L), variant);
                        // Only the first match is used. The row is added through ItemAddRunnable
                        // on the UI thread, so the list and adapter are touched there.
                        runOnUiThread(new ItemAddRunnable(this, variant, origin));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * All navigation and resource hooks pass their URL to dispatchUrl, which posts work to the UI
     * thread. The same client therefore sees page loads, sub-resources and, through
     * ServerTaskOwner, downloads.
     */
    public class FetchRequestTask extends WebViewClient {
        public final Server_Activity_ZD activity;

        public FetchRequestTask(Server_Activity_ZD activity) {
            this.activity = activity;
        }

        /**
         * WebViewClient hooks such as shouldInterceptRequest run off the UI thread, so the work is
         * posted through runOnUiThread.
         */
        public final void dispatchUrl(WebView view, String url) {
            UrlLoadRunnable runnable = new UrlLoadRunnable(view, this, url);
            activity.runOnUiThread(runnable);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            // Sees every resource the page loads, not only top-level navigations.
            dispatchUrl(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // This overload posts a PageFinishRunnable, not the UrlLoadRunnable that the String
            // overload posts.
            String url = request.getUrl().toString();
            PageFinishRunnable runnable = new PageFinishRunnable(view, this, url);
            Server_Activity_ZD owner = Server_Activity_ZD.this;
            owner.runOnUiThread(runnable);
            // Answer blocked requests with an empty response
            if (url.contains(owner.blockedUrlMarker)) {
                // A WebResourceResponse with a null stream gives the page an empty answer instead
                // of a network fetch.
                return new WebResourceResponse(decode(8836151252391720830L), decode(8836151205147080574L), null);
            }
            // Returning null lets the WebView load the request normally.
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            dispatchUrl(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            dispatchUrl(view, request.getUrl().toString());
            // Returning false lets the WebView carry on with the navigation itself after the URL
            // has been dispatched.
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            dispatchUrl(view, url);
            return false;
        }
    }

    /**
     * Reads the index page named in the Intent with Jsoup, stores its path in baseUrl, and calls
     * requestServerPage once per selected link, storing each link's attribute in currentUrl first.
     */
    public final class ServerFailureTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                String indexPage = getIntent().getStringExtra(decode(8836151179377276798L));
                // pathOf returns its input when the URL is malformed, so baseUrl then holds the
                // raw extra.
                baseUrl = pathOf(indexPage);
                Elements links = Jsoup.connect(indexPage).get().select(decode(8836151136427603838L));
                // The loop count comes from the outer selection, but each iteration reads from a
                // nested selection. Jsoup's eq returns an empty selection past its end, and attr
                // on that gives an empty string.
                int lPage = links.size();
                for (int i = DEFAULT_INDEX; i < lPage; i++) {
                    // The assignment and the read inside requestServerPage happen on this thread
                    // in sequence, so each request uses the link stored just before it.
                    String currentH = currentUrl = links.select(decode(8836151020463486846L)).eq(i).attr(decode(8836150934564140926L));
                    System.out.println(currentH);
                    // Called off the UI thread. requestServerPage itself only builds and submits
                    // the request.
                    requestServerPage(Server_Activity_ZD.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread once doInBackground ends, and binds a fresh adapter over whatever
         * items exist at that point.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(recycler, true, 1);
            recycler.setLayoutManager(linearLayoutManager);
            adapter = new ServerListAdapter2(Server_Activity_ZD.this, items);
            recycler.setAdapter(adapter);
        }

        /**
         * Runs on the UI thread before the background work: it shows the spinner with the platform
         * fade-in animation.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startAnimation(AnimationUtils.loadAnimation(Server_Activity_ZD.this, android.R.anim.fade_in));
        }
    }
}
