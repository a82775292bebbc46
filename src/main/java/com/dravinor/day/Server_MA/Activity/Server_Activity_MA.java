/*
 * Builds a list of playable video links for one anime episode, named by the intent extras, by
 * fetching host pages and pulling stream URLs out of them. onCreate sets up the views and starts a
 * first request whose RetryCallback carries the flow on. fetchVideoSources and the season-list
 * path in loadSeasonList rewrite each found link's host onto the configured host fields and then
 * send it to one of many load* methods through a first-match chain of contains() tests. Each
 * loader fetches its page, takes a URL from a regex match, packed script or Base64-encoded JSON,
 * appends an EpisodeItem2 to the shared items list, installs a fresh adapter and hides the
 * spinner. Failed requests reach empty error handlers, so the list and spinner keep whatever state
 * they had.
 */
package com.dravinor.day.Server_MA.Activity;

import static crypto.StringDecoder.decode;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import codec.Base64Decoder;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import app.episodes2.EpisodeAdapter2;
import imageloading.StringUtils;
import app.anime.info.AppUtils;
import app.anime.loader2.Base64ParseCallback;
import app.anime.loader2.FallbackParseCallback;
import app.anime.loader2.ForwardCallback;
import app.anime.loader2.ListResultCallback;
import app.anime.loader2.ParseCallback;
import app.anime.loader2.RegexParseCallback;
import app.anime.loader2.ResponseCallback;
import app.anime.loader2.RetryCallback;
import app.anime.loader2.SourceCallback;
import media.MediaLoader;
import app.scrape.MiscUtils;
import model.EpisodeItem2;
import request.RequestFactory;
import app.script.ChapterName;
import util.DisplayUtils;
import util.IntentFactory;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Every loader appends to the one items list and then builds a new EpisodeAdapter2 over that same
 * list, so each adapter shows everything found so far. Nothing in this class clears items, so
 * results from every server accumulate for as long as the activity lives. The many String fields
 * are read by the loaders but most are not assigned in this class, so they must hold values before
 * the routing chains reach them.
 */
public class Server_Activity_MA extends AppCompatActivity {

    public static final int ZERO_INDEX = 0;

    /**
     * Markers tested with link.contains in the routing chains. A marker is only evaluated when the
     * decoded literal beside it fails, because || short-circuits; if it is evaluated while still
     * null, String.contains throws NullPointerException.
     */
    public String hiddenPageMarker;
    public String embedMarker;
    public String responseMarker;
    /**
     * Tokens that a candidate must contain before the inner pattern runs on it: embedToken gates
     * parseEmbedLinks, serverToken gates parseServerLinks and mirrorToken gates parseMirrorLinks.
     */
    public String embedToken;
    public String serverToken;
    public String mirrorToken;
    /**
     * Passed with headerName to DisplayUtils.attachHeader in loadEpisodeList; seasonHeaderValue
     * fills the same role in loadSeasonList.
     */
    public String episodeHeaderValue;
    public RecyclerView recyclerView;
    public String seasonHeaderValue;
    /**
     * Replaced by a new EpisodeAdapter2 each time a loader finds a result; every replacement wraps
     * the same items list.
     */
    public EpisodeAdapter2 adapter;
    public String headerName;
    /**
     * Gate for parseHiddenMatch, used in the same way as the tokens above; firstMatchToken gates
     * parseFirstMatch and qualityToken gates parseQualityLinks.
     */
    public String hiddenMatchToken;
    public SpinKitView progressBar;
    public String qualityToken;
    /**
     * Set from intent extras in onCreate together with episodeNumber and copied into every
     * EpisodeItem2. Both are null when the extras are missing.
     */
    public String animeTitle;
    /**
     * Alias strings that fetchVideoSources replaces with the matching host field after the decoded
     * replacements have run, so a link that holds mediaAlias ends up holding mediaHost.
     * String.replace throws on a null target, so these aliases must be set before that chain runs.
     */
    public String mediaAlias;
    public String episodeNumber;
    public String redirectAlias;
    public String frameAlias;
    public String auxText;
    public String fallbackAlias;
    public String auxValue;
    public String spareAlias;
    /**
     * Set by loadWithFallback from the incoming URL just before its request starts. The flag
     * belongs to the activity, so a second call changes it before the first call's response
     * arrives.
     */
    public boolean altVariant;
    public String backupAlias;
    /**
     * Copied into every EpisodeItem2 the loaders create; nothing in this class assigns it.
     */
    public String serverLabel;
    public String mirrorAlias;
    /**
     * Origin of the intent's page URL, computed in onCreate by extractOrigin. loadWithReferer,
     * loadRefererPage and loadFromLink pass it along with their requests.
     */
    public String baseUrl;
    public String linkAlias;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    /**
     * Checked with contains in fetchVideoSources before loadHiddenPage runs. It must be non-null
     * by the time a hidden-page link turns up.
     */
    public String serverFlags;
    /**
     * Host strings that loadSeasonList and fetchVideoSources substitute into links, and that some
     * loaders receive as their referer. String.replace throws NullPointerException for a null
     * replacement even when the target is absent, so each host in those rewrite chains must be set
     * before a list is routed.
     */
    public String pageHost;
    public String firstMatchToken;
    public String agentHost;
    /**
     * Written in fetchVideoSources just before StartTaskRunnable is posted; FetchVideoTask copies
     * it when it is constructed.
     */
    public String pendingVideoUrl;
    public String redirectHost;
    public String callMarker;
    public String fallbackHost;
    /**
     * Prefix for the URL that parseAndReport builds from a matched id and the requested width and
     * height.
     */
    public String redirectUrl;
    public String frameHost;
    public String videoMarker;
    public String mediaHost;
    public String refererParseMarker;
    public String linkHost;
    public String parseMarker;
    public String directHost;
    public String hostPageMarker;
    public String mirrorHost;
    /**
     * Prefix that the season-list branch of fetchVideoSources puts before the path and query
     * returned by parseEpisodeHost.
     */
    public String episodeListBase;
    public String spareHost;
    public WebView webView;
    public String backupHost;
    public DownloadHandler downloadHandler;
    public String pageMarker;
    /**
     * Any WebView request whose URL contains this string is answered with an empty response in
     * InterceptingWebViewClient.shouldInterceptRequest.
     */
    public String blockedHost;
    public String agentMarker;
    public String auxLabel;
    public String redirectMarker;
    public String fallbackMarker;
    public String frameMarker;
    public String mediaMarker;
    public String directMarker;
    public String iframeMarker;
    public String linkMarker;
    public String backupMarker;
    public String downloadMarker;
    public String spareMarker;
    public String extraMarker;
    public String refererMarker;
    public String episodeListMarker;
    public String serverPageMarker;
    public String seasonListMarker;
    public String forwardMarker;
    public String agentParseMarker;
    public String sourceMarker;
    public String qualityMarker;
    /**
     * The single list behind every adapter created here; loaders only append to it.
     */
    public final ArrayList<EpisodeItem2> items = new ArrayList<>();
    /**
     * Decoded once for each instance and assigned to builder.f in loadAnimePage, loadWithFallback
     * and both agent branches.
     */
    public final String markerSrc = decode(8836698341030918014L);
    /**
     * Final without an initializer, so Java requires the constructor to assign it exactly once.
     */
    public final HashSet<String> seenUrls;
    // The names the app.anime.loader2 callbacks and this folder's tasks use: videoList is the
    // recyclerView above; the config callbacks fill the matchFilter, pageConfig and detailConfig
    // names, whose JSON keys are hidden, so which of the fields above each stands for is not known.
    public static int activityIndex;
    public RecyclerView videoList;
    public String pageKey, pageUrl, userAgent, urlFilter, pathAndQuery;
    public String matchFilterA, matchFilterB, matchFilterC, matchFilterD, matchFilterE, matchFilterF, matchFilterG,
            matchFilterH, matchFilterI, matchFilterL, matchFilterM, matchFilterN, matchFilterO, matchFilterP,
            matchFilterQ, matchFilterR, matchFilterS, matchFilterT;
    public String pageConfig1, pageConfig2, pageConfig3, pageConfig4, pageConfig5, pageConfig6, pageConfig7,
            pageConfig8, pageConfig9, pageConfig10, pageConfig11, pageConfig12, pageConfig13, pageConfig14,
            pageConfig15, pageConfig16, pageConfig17, pageConfig18, pageConfig19, pageConfig20, pageConfig21,
            pageConfig22, pageConfig23, pageConfig24, pageConfig25, pageConfig26, pageConfig27, pageConfig28,
            pageConfig29;
    public String detailConfig1, detailConfig2, detailConfig3, detailConfig4, detailConfig5, detailConfig6,
            detailConfig7, detailConfig8, detailConfig9, detailConfig10, detailConfig11, detailConfig12, detailConfig13;

    /**
     * Field initializers such as items and markerSrc run before this body; the body then creates
     * the empty seenUrls set.
     */
    public Server_Activity_MA() {
        decode(8836697859994580862L);
        decode(8836697619476412286L);
        decode(8836697378958243710L);
        seenUrls = new HashSet<>();
    }

    /**
     * Walks every match of the outer pattern in source and keeps only candidates that contain
     * firstMatchToken. The first candidate whose encoded form also matches the inner pattern gives
     * the stream URL in group 1, becomes one item under a fixed decoded name, and ends the scan.
     * If no candidate qualifies, nothing is added and the spinner stays visible, except when the
     * caller's catch hides it.
     */
    public static void parseFirstMatch(Server_Activity_MA activity, String source, String pageUrl) {
        Matcher matcher = Pattern.compile(decode(8836693423293364094L)).matcher(source);
        while (matcher.find()) {
            String group = u0_2.g(8836693251494672254L, new StringBuilder(), matcher, 1, 8836693135530555262L);
            // Candidates without the token are skipped before any encoding or inner matching is
            // done.
            if (!group.contains(activity.firstMatchToken)) {
                continue;
            }
            // The inner pattern runs on DisplayUtils.encode(group) rather than on the raw
            // candidate, so it has to be written for the encoded form.
            Matcher inner = StringUtils.findMatcher(8836693058221143934L, DisplayUtils.encode(group));
            if (!inner.find()) {
                continue;
            }
            String url = inner.group(1);
            String name = decode(8836692993796634494L);

            // Layout manager and adapter are rebuilt on every hit; since the loop breaks right
            // after, this happens at most once per call.
            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.adapter = new EpisodeAdapter2(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);

            String origin = activity.originOf(pageUrl);
            Log.d(decode(8836692942257026942L), origin);
            Log.d(decode(8836692882127484798L), url);

            // The item's last field is the scheme-and-authority origin of pageUrl, or null when
            // originOf cannot parse one.
            activity.items.add(new EpisodeItem2(url, name, activity.animeTitle, activity.episodeNumber, activity.serverLabel, origin));
            if (!activity.items.isEmpty()) {
                activity.progressBar.setVisibility(View.GONE);
            }
            matcher.group(1);
            // Breaking here keeps this parser to one item per page, whatever later matches
            // contain.
            break;
        }
    }

    /**
     * Same shape as parseFirstMatch, gated by hiddenMatchToken. The difference is that a candidate
     * carrying the token but failing the inner pattern hides the spinner and scanning goes on, so
     * a later candidate can still add the single item.
     */
    public static void parseHiddenMatch(Server_Activity_MA activity, String htmlContent, String sourceUrl) {
        Matcher matcher = Pattern.compile(decode(8836692371026376574L)).matcher(htmlContent);
        while (matcher.find()) {
            String group = u0_2.g(8836692199227684734L, new StringBuilder(), matcher, 1, 8836692083263567742L);
            if (!group.contains(activity.hiddenMatchToken)) {
                continue;
            }
            Matcher inner = StringUtils.findMatcher(8836692005954156414L, DisplayUtils.encode(group));
            if (!inner.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = inner.group(1);
            String name = decode(8836691941529646974L);

            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.adapter = new EpisodeAdapter2(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);

            String origin = activity.originOf(sourceUrl);
            Log.d(decode(8836691889990039422L), origin);
            Log.d(decode(8836691859925268350L), source);

            activity.items.add(new EpisodeItem2(source, name, activity.animeTitle, activity.episodeNumber, activity.serverLabel, origin));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Unlike the other parse helpers this one does not break: every outer match that contains
     * qualityToken and matches the inner pattern adds its own item. Three qualifying candidates
     * therefore give three items and three fresh adapters. Group 1 is the source and group 2
     * becomes the display name.
     */
    public static void parseQualityLinks(Server_Activity_MA activity, String htmlContent, String mirrorUrl) {
        Matcher matcher = Pattern.compile(decode(8836691331644290942L)).matcher(htmlContent);
        while (matcher.find()) {
            String group = u0_2.g(8836691159845599102L, new StringBuilder(), matcher, 1, 8836691043881482110L);
            if (group.contains(activity.qualityToken)) {
                Matcher inner = StringUtils.findMatcher(8836690966572070782L, DisplayUtils.encode(group));
                if (inner.find()) {
                    String source = inner.group(1);

                    // Each replaceFirst changes only the first occurrence of its decoded target,
                    // and the six run in order, so every call sees the output of the one before
                    // it. Reordering them can change the final label.
                    String name = inner.group(2)
                            .replaceFirst(decode(8836690833428084606L), decode(8836690794773378942L))
                            .replaceFirst(decode(8836690743233771390L), decode(8836690726053902206L))
                            .replaceFirst(decode(8836690691694163838L), decode(8836690678809261950L))
                            .replaceFirst(decode(8836690644449523582L), decode(8836690631564621694L))
                            .replaceFirst(decode(8836690597204883326L), decode(8836690554255210366L))
                            .replaceFirst(decode(8836690519895471998L), decode(8836690489830700926L));

                    Log.d(decode(8836690485535733630L), name);

                    String origin = activity.originOf(mirrorUrl);
                    Log.d(decode(8836690446881027966L), origin);
                    Log.d(decode(8836690412521289598L), source);

                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    activity.adapter = new EpisodeAdapter2(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);

                    Log.d(decode(8836690360981682046L), origin);
                    Log.d(decode(8836690326621943678L), source);

                    activity.items.add(new EpisodeItem2(source, name, activity.animeTitle, activity.episodeNumber, activity.serverLabel, origin));
                }
                // Runs for each token-bearing candidate whether or not the inner pattern matched,
                // so the spinner disappears at the first such candidate even when no item results.
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gated by a decoded literal rather than a token field, and otherwise the same as
     * parseHiddenMatch: a token-bearing candidate that fails the inner pattern hides the spinner,
     * and the first one that matches adds one item and stops the scan.
     */
    public static void parseFileLinks(Server_Activity_MA activity, String htmlContent, String sourceUrl) {
        Matcher matcher = Pattern.compile(decode(8836686658719872894L)).matcher(htmlContent);
        while (matcher.find()) {
            String group = u0_2.g(8836686486921181054L, new StringBuilder(), matcher, 1, 8836686370957064062L);
            if (!group.contains(decode(8836686293647652734L))) {
                continue;
            }
            Matcher inner = StringUtils.findMatcher(8836686272172816254L, DisplayUtils.encode(group));
            if (!inner.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String linkA = inner.group(1);
            String text = decode(8836686207748306814L);

            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.adapter = new EpisodeAdapter2(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);

            String origin = activity.originOf(sourceUrl);
            Log.d(decode(8836686160503666558L), origin);
            Log.d(decode(8836686134733862782L), linkA);

            activity.items.add(new EpisodeItem2(linkA, text, activity.animeTitle, activity.episodeNumber, activity.serverLabel, origin));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same single-hit scan gated by mirrorToken. The item takes baseUrl exactly as the caller
     * passed it as its last field, without reducing it to an origin.
     */
    public static void parseMirrorLinks(Server_Activity_MA activity, String htmlContent, String baseUrl) {
        Matcher matcher = Pattern.compile(decode(8836685013747398526L)).matcher(htmlContent);
        while (matcher.find()) {
            String group = u0_2.g(8836684841948706686L, new StringBuilder(), matcher, 1, 8836684725984589694L);
            if (!group.contains(activity.mirrorToken)) {
                continue;
            }
            Matcher inner = StringUtils.findMatcher(8836684648675178366L, DisplayUtils.encode(group));
            if (!inner.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = inner.group(1);
            String name = decode(8836684584250668926L);

            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.adapter = new EpisodeAdapter2(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);

            Log.d(decode(8836684532711061374L), baseUrl);
            Log.d(decode(8836684494056355710L), source);

            activity.items.add(new EpisodeItem2(source, name, activity.animeTitle, activity.episodeNumber, activity.serverLabel, baseUrl));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Gated by serverToken. The origin of sourceUrl is computed only for the log, and the item
     * receives the full sourceUrl as its last field.
     */
    public static void parseServerLinks(Server_Activity_MA activity, String htmlContent, String sourceUrl) {
        Matcher matcher = Pattern.compile(decode(8836683957185443710L)).matcher(htmlContent);
        while (matcher.find()) {
            String group = u0_2.g(8836683785386751870L, new StringBuilder(), matcher, 1, 8836683669422634878L);
            if (!group.contains(activity.serverToken)) {
                continue;
            }
            Matcher inner = StringUtils.findMatcher(8836683592113223550L, DisplayUtils.encode(group));
            if (!inner.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = inner.group(1);
            String name = decode(8836683527688714110L);

            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.adapter = new EpisodeAdapter2(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);

            String origin = activity.originOf(sourceUrl);
            Log.d(decode(8836683480444073854L), origin);

            activity.items.add(new EpisodeItem2(source, name, activity.animeTitle, activity.episodeNumber, activity.serverLabel, sourceUrl));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Gated by embedToken; the first qualifying candidate becomes one item whose last field is the
     * origin of baseUrl.
     */
    public static void parseEmbedLinks(Server_Activity_MA activity, String htmlContent, String baseUrl) {
        Matcher matcher = Pattern.compile(decode(8836682930688259966L)).matcher(htmlContent);
        while (matcher.find()) {
            String group = u0_2.g(8836682758889568126L, new StringBuilder(), matcher, 1, 8836682642925451134L);
            if (!group.contains(activity.embedToken)) {
                continue;
            }
            Matcher inner = StringUtils.findMatcher(8836682565616039806L, DisplayUtils.encode(group));
            if (!inner.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String source = inner.group(1);
            String name = decode(8836682501191530366L);

            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.adapter = new EpisodeAdapter2(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);

            String origin = activity.originOf(baseUrl);
            Log.d(decode(8836682449651922814L), origin);

            activity.items.add(new EpisodeItem2(source, name, activity.animeTitle, activity.episodeNumber, activity.serverLabel, origin));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Gated by a decoded literal. The item URL is a decoded prefix joined to inner group 1, so the
     * inner pattern captures only the tail of the address.
     */
    public static void parseSourceLinks(Server_Activity_MA activity, String htmlContent, String baseUrl) {
        Matcher matcher = Pattern.compile(decode(8836681281420818302L)).matcher(htmlContent);
        while (matcher.find()) {
            String group = u0_2.g(8836681109622126462L, new StringBuilder(), matcher, 1, 8836680993658009470L);
            if (!group.contains(decode(8836680916348598142L))) {
                continue;
            }
            Matcher inner = StringUtils.findMatcher(8836680886283827070L, DisplayUtils.encode(group));
            if (!inner.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String downloadUrl = decode(8836680826154284926L) + inner.group(1);
            String name = decode(8836680796089513854L);

            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.adapter = new EpisodeAdapter2(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);

            String origin = activity.originOf(baseUrl);
            Log.d(decode(8836680744549906302L), origin);

            activity.items.add(new EpisodeItem2(downloadUrl, name, activity.animeTitle, activity.episodeNumber, activity.serverLabel, origin));
            activity.progressBar.setVisibility(View.GONE);
            decode(8836680710190167934L);
            matcher.group(1);
            break;
        }
    }

    /**
     * Builds a 10-character string: each position takes the character at an index drawn from
     * SecureRandom, with the length of a decoded string as the exclusive bound.
     */
    public static String randomString(Server_Activity_MA activity) {
        decode(8836678575591421822L);
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            sb.append(decode(8836678305008482174L).charAt(random.nextInt(decode(8836678034425542526L).length())));
        }
        return sb.toString();
    }

    /**
     * Takes an id from group 1 of the decoded pattern and builds redirectUrl + id + separator +
     * width + separator + height. For id "42", width 1280 and height 720, the numbers appear in
     * that order between the decoded separators. The result is passed to fetchVideoSources with
     * anchor as the referer value. When nothing matches, only a line is printed and no request
     * starts.
     */
    public static void parseAndReport(Server_Activity_MA activity, String urlSource, int width, int height, String anchor) {
        String patternSource = decode(8836695570777012094L);
        try {
            Matcher matcher = Pattern.compile(patternSource).matcher(urlSource);
            if (matcher.find()) {
                String id = matcher.group(1);
                System.out.println(decode(8836695467697796990L) + id);
                String url = activity.redirectUrl + id + decode(8836695446222960510L) + width + decode(8836695411863222142L) + height;
                System.out.println(decode(8836695364618581886L) + url);
                activity.fetchVideoSources(url, anchor);
            } else {
                System.out.println(decode(8836695334553810814L));
            }
        } catch (PatternSyntaxException e) {
            System.out.println(decode(8836695274424268670L) + e.getMessage());
        }
    }

    /**
     * MediaLoader's static state is reset before each load, and ListResultCallback receives the
     * activity and the referer for the page.
     */
    public static void fetchPageSource(Server_Activity_MA activity, String pageUrl, String refererUrl) {
        MediaLoader.reset();
        MediaLoader.load(pageUrl, new ListResultCallback(activity, refererUrl));
    }

    /**
     * Fetches pageUrl as text and hands the result to ForwardCallback together with the same URL.
     */
    public static void loadCallPage(Server_Activity_MA activity, String pageUrl) {
        new g2.c_2<>(new g2.c_2.a_2<>(pageUrl)).getAsString(new ForwardCallback(activity, pageUrl));
    }

    /**
     * Fetches the page and passes its text to parseFirstMatch with the page URL. Any exception in
     * parsing is caught and hides the spinner.
     */
    public final void loadEmbedSource(String sourceUrl) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(sourceUrl);
        builder.f = decode(8836693904329701246L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            // Empty, so on a failed request the spinner stays and no item is added; the same holds
            // for every empty error handler in this class.
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String result) {
                try {
                    parseFirstMatch(Server_Activity_MA.this, result, sourceUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches initialUrl with baseUrl attached through DisplayUtils.attachHeader. The first match
     * of the decoded pattern provides the stream URL in group 1, and its title comes from a
     * ChapterName whose name is a fixed decoded string. The item's last field is initialUrl
     * itself.
     */
    public final void loadWithReferer(String initialUrl) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(initialUrl);
        DisplayUtils.attachHeader(builder, decode(8836682406702249854L), baseUrl, builder).c(new k2.b_2() {
            @Override
            public final void f(String urlSource) {
                // MULTILINE lets ^ and $ in the pattern anchor at each line of the page rather
                // than only at the ends of the whole text.
                Matcher matcher = Pattern.compile(decode(8836682372342511486L), Pattern.MULTILINE).matcher(urlSource);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.parseChapter(matcher, 1);
                    chapterName.name = decode(8836682234903558014L);

                    String name = StringUtils.buildChapterTitle(chapterName, 8836682204838786942L);
                    String source = matcher.group(1);

                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                    recyclerView.setAdapter(adapter);

                    Log.d(decode(8836682153299179390L), source);

                    items.add(new EpisodeItem2(source, name, animeTitle, episodeNumber, serverLabel, initialUrl));
                }
                // Runs whether or not the pattern matched, so a page without a stream still clears
                // the spinner.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Requests sourceUrl with baseUrl attached under a decoded key and passes the page to
     * parseEmbedLinks. Routing calls this together with loadWithReferer on the same link, so two
     * separate requests run and each may add its own item.
     */
    public final void loadRefererPage(String sourceUrl) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(sourceUrl);
        builder.a(decode(8836683446084335486L), baseUrl);
        builder.f = decode(8836683411724597118L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String html) {
                try {
                    parseEmbedLinks(Server_Activity_MA.this, html, sourceUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds a decoded prefix to initialUrl when it does not already start with one, then fetches
     * with baseUrl attached. The first multiline match gives group 1 as the URL, and the item's
     * last field is refererUrl rather than an origin.
     */
    public final void loadFromLink(String initialUrl, String refererUrl) {
        String requestUrl = initialUrl;
        if (!requestUrl.startsWith(decode(8836679924211152766L))) {
            requestUrl = decode(8836679885556447102L).concat(requestUrl);
        }
        if (requestUrl != null) {
            g2.c_2.a_2 builder = new g2.c_2.a_2<>(requestUrl);
            DisplayUtils.attachHeader(builder, decode(8836679855491676030L), baseUrl, builder).c(new k2.b_2() {
                @Override
                public final void f(String result) {
                    Matcher matcher = Pattern.compile(decode(8836679821131937662L), Pattern.MULTILINE).matcher(result);
                    if (matcher.find()) {
                        ChapterName chapterName = StringUtils.parseChapter(matcher, 1);
                        chapterName.name = decode(8836679683692984190L);

                        String name = StringUtils.buildChapterTitle(chapterName, 8836679653628213118L);
                        String url = matcher.group(1);

                        Log.d(decode(8836679602088605566L), refererUrl);
                        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                        recyclerView.setAdapter(adapter);
                        items.add(new EpisodeItem2(url, name, animeTitle, episodeNumber, serverLabel, refererUrl));
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void b(i2.a_2 error) {
                }
            });
        }
    }

    /**
     * Joins scheme and authority with a decoded separator and returns null for an empty input or
     * when either part is missing, as in a relative path. The authority keeps any port and user
     * info, so for a URL with host h and port 81 the result keeps the port, while extractOrigin
     * would keep only the host.
     */
    public final String originOf(String str) {
        if (!TextUtils.isEmpty(str)) {
            Uri parse = Uri.parse(str);
            String scheme = parse.getScheme();
            String authority = parse.getAuthority();
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                return RequestFactory.startBuilder(scheme).append(decode(8836679941391021950L)).append(authority).toString();
            }
        }
        return null;
    }

    /**
     * Fetches originalUrl with builder.f set to markerSrc. The URL comes from
     * IntentFactory.groupValue applied to the first multiline match, the name is a fixed decoded
     * string, and refererUrl becomes the item's last field.
     */
    public final void loadAnimePage(String originalUrl, String refererUrl) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(originalUrl);
        builder.f = markerSrc;
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void f(String html) {
                decode(8836676032970782590L);
                Matcher matcher = Pattern.compile(decode(8836675964251305854L), Pattern.MULTILINE).matcher(html);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.parseChapter(matcher, 1);
                    chapterName.name = decode(8836675895531829118L);

                    String url = IntentFactory.groupValue(chapterName, matcher, 1);
                    String name = decode(8836675865467058046L);

                    Log.d(decode(8836675813927450494L), refererUrl);
                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                    recyclerView.setAdapter(adapter);

                    items.add(new EpisodeItem2(url, name, animeTitle, episodeNumber, serverLabel, refererUrl));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * The request URL is episodeUrl with one decoded replaceFirst, then passed through
     * normalizeUrl; episodeUrl itself is kept for the log and for originOf. The response holds a
     * Base64 string in group 1 that decodes to JSON, and each element of a nested array gives one
     * item.
     */
    public final void loadEpisodeList(String episodeUrl) {
        Log.d(decode(8836689446153647998L), episodeUrl);
        String normalizedUrl = normalizeUrl(episodeUrl.replaceFirst(decode(8836689424678811518L), decode(8836689394614040446L)));
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(normalizedUrl);
        builder.a(DisplayUtils.resolveHeaderName(8836689304419727230L, builder,
                MiscUtils.reportEntry(8836689386024105854L, builder, episodeUrl, 8836689351664367486L),
                8836688690239403902L), decode(8836688591455156094L));
        DisplayUtils.attachHeader(builder, headerName, episodeHeaderValue, builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                // If nothing matches, encoded stays null and the callback ends without an item or
                // any spinner change.
                Matcher matcher = RequestFactory.findMatch(8836715147237947262L, 8836715061338601342L, Pattern.MULTILINE, result);
                String encoded;
                if (matcher.find()) {
                    encoded = matcher.group(1);
                } else {
                    encoded = null;
                }
                if (encoded != null) {
                    String decoded = Base64Decoder.decode(encoded);
                    Log.d(decode(8836715499425265534L), decoded);
                    try {
                        // Walks two nested objects down to an array; getJSONObject and
                        // getJSONArray throw JSONException when a key is missing, and the catch
                        // below only prints it.
                        JSONArray jsonArray = new JSONObject(decoded).getJSONObject(decode(8836715469360494462L))
                                .getJSONObject(decode(8836715443590690686L))
                                .getJSONArray(decode(8836715409230952318L));
                        // One item is added per array element, and items added before a failing
                        // element stay in the list.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String url = jsonObject.getString(decode(8836715387756115838L));
                            String label = jsonObject.getString(decode(8836715366281279358L));
                            // A label that contains the decoded marker is replaced by a fixed
                            // decoded name; any other label keeps its text and gets a decoded
                            // suffix.
                            String name = label.contains(decode(8836715340511475582L)) ? decode(8836715310446704510L)
                                    : label + decode(8836715263202064254L);
                            Log.d(decode(8836715233137293182L), url);
                            String origin = originOf(episodeUrl);
                            Log.d(decode(8836715207367489406L), origin);
                            recyclerView.setHasFixedSize(true);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(Server_Activity_MA.this, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(layoutManager);
                            adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                            recyclerView.setAdapter(adapter);
                            items.add(new EpisodeItem2(url, name, animeTitle, episodeNumber, serverLabel, origin));
                            // Runs inside the loop, so the spinner hides after the first item; an
                            // empty array leaves it spinning.
                            progressBar.setVisibility(View.GONE);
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
     * Fetches seasonUrl after normalizeUrl, with headerName and seasonHeaderValue attached. It
     * decodes a Base64 JSON payload in the same way as loadEpisodeList, but then walks each
     * season's episode array and routes every episode URL to a loader instead of adding items
     * itself.
     */
    public final void loadSeasonList(String seasonUrl) {
        String normalizedUrl = normalizeUrl(seasonUrl);
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(normalizedUrl);
        builder.a(DisplayUtils.resolveHeaderName(8836690193477957502L, builder,
                MiscUtils.reportEntry(8836690275082336126L, builder, seasonUrl, 8836690240722597758L),
                8836689579297634174L), decode(8836689480513386366L));
        DisplayUtils.attachHeader(builder, headerName, seasonHeaderValue, builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Matcher matcher = RequestFactory.findMatch(8836715671223957374L, 8836715585324611454L, Pattern.MULTILINE, result);
                String encoded;
                if (matcher.find()) {
                    encoded = matcher.group(1);
                } else {
                    encoded = null;
                }
                if (encoded != null) {
                    String decoded = Base64Decoder.decode(encoded);
                    Log.d(decode(8836720996983404414L), decoded);
                    try {
                        JSONArray jsonArray = new JSONObject(decoded).getJSONObject(decode(8836720966918633342L))
                                .getJSONObject(decode(8836720941148829566L))
                                .getJSONArray(decode(8836720906789091198L));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each element of the outer array must hold the decoded array key, or
                            // JSONException ends the whole walk at that season.
                            JSONArray episodes = jsonArray.getJSONObject(i).getJSONArray(decode(8836720885314254718L));
                            for (int j = 0; j < episodes.length(); j++) {
                                String rawUrl = episodes.getJSONObject(j).getString(decode(8836720850954516350L));
                                // URLs without the decoded prefix get it prepended before any host
                                // rewrite, so the replace chain below always sees the prefixed
                                // form.
                                if (!rawUrl.startsWith(decode(8836720829479679870L))) {
                                    rawUrl = decode(8836720790824974206L) + rawUrl;
                                }
                                // The replacements run in order on the output of the previous
                                // ones; if a host field's value contains a later search string,
                                // that later call rewrites it again. Every host field used here
                                // must be non-null, because String.replace throws on a null
                                // replacement.
                                String link = rawUrl.replace(decode(8836720760760203134L), fallbackHost)
                                        .replace(decode(8836720679155824510L), fallbackHost)
                                        .replace(decode(8836720610436347774L), fallbackHost)
                                        .replace(decode(8836720541716871038L), fallbackHost)
                                        .replace(decode(8836720472997394302L), fallbackHost)
                                        .replace(decode(8836720391393015678L), fallbackHost)
                                        .replace(decode(8836720322673538942L), fallbackHost)
                                        .replace(decode(8836720253954062206L), fallbackHost)
                                        .replace(decode(8836720185234585470L), fallbackHost)
                                        .replace(decode(8836720116515108734L), fallbackHost)
                                        .replace(decode(8836720047795631998L), fallbackHost)
                                        .replace(decode(8836719979076155262L), fallbackHost)
                                        .replace(decode(8836719880291907454L), fallbackHost)
                                        .replace(decode(8836719811572430718L), fallbackHost)
                                        .replace(decode(8836719734263019390L), fallbackHost)
                                        .replace(decode(8836719648363673470L), pageHost + decode(8836719476564981630L))
                                        .replace(decode(8836719442205243262L), pageHost + decode(8836719287586420606L))
                                        .replace(decode(8836719253226682238L), redirectHost)
                                        .replace(decode(8836719193097140094L), redirectHost)
                                        .replace(decode(8836719115787728766L), frameHost)
                                        .replace(decode(8836719038478317438L), frameHost)
                                        .replace(decode(8836718956873938814L), frameHost)
                                        .replace(decode(8836718879564527486L), frameHost)
                                        .replace(decode(8836718797960148862L), frameHost)
                                        .replace(decode(8836718703470868350L), frameHost)
                                        .replace(decode(8836718604686620542L), frameHost)
                                        .replace(decode(8836718510197340030L), frameHost)
                                        .replace(decode(8836718411413092222L), agentHost)
                                        .replace(decode(8836718299743942526L), agentHost)
                                        .replace(decode(8836718205254662014L), mediaHost)
                                        .replace(decode(8836718127945250686L), mediaHost)
                                        .replace(decode(8836718033455970174L), mediaHost)
                                        .replace(decode(8836717934671722366L), mediaHost)
                                        .replace(decode(8836717831592507262L), mediaHost)
                                        .replace(decode(8836717737103226750L), mediaHost)
                                        .replace(decode(8836717642613946238L), directHost)
                                        .replace(decode(8836717578189436798L), directHost)
                                        .replace(decode(8836717466520287102L), directHost)
                                        .replace(decode(8836717384915908478L), linkHost)
                                        .replace(decode(8836717294721595262L), linkHost)
                                        .replace(decode(8836717195937347454L), linkHost)
                                        .replace(decode(8836717101448066942L), linkHost)
                                        .replace(decode(8836717006958786430L), linkHost)
                                        .replace(decode(8836716903879571326L), mirrorHost)
                                        .replace(decode(8836716800800356222L), mirrorHost)
                                        .replace(decode(8836716693426173822L), mirrorHost)
                                        .replace(decode(8836716603231860606L), mirrorHost);
                                // The branches below are tried from top to bottom and the first
                                // match wins, so a link carrying literals for two hosts goes only
                                // to the earlier loader. Each branch starts its own request and
                                // returns at once, so every episode's request runs concurrently
                                // with the loop.
                                Log.d(decode(8836716517332514686L), link);

                                // Route the link to the loader that handles its host.
                                if (link.contains(decode(8836716482972776318L)) || link.contains(redirectMarker)) {
                                    handleRedirect(link, redirectHost);
                                } else if (link.contains(decode(8836716457202972542L))
                                        || link.contains(decode(8836716414253299582L))
                                        || link.contains(decode(8836716367008659326L))
                                        || link.contains(decode(8836716345533822846L)) || link.contains(linkMarker)) {
                                    loadFromLink(link, linkHost);
                                } else if (link.contains(decode(8836716306879117182L))
                                        || link.contains(decode(8836716272519378814L))
                                        || link.contains(decode(8836716233864673150L))
                                        || link.contains(decode(8836716190915000190L)) || link.contains(refererMarker)) {
                                    // Both calls run on the same link: loadRefererPage parses it
                                    // with parseEmbedLinks while loadWithReferer applies its own
                                    // pattern, and either or both may add an item.
                                    loadRefererPage(link);
                                    loadWithReferer(link);
                                } else if (link.contains(decode(8836716147965327230L)) || link.contains(directMarker)) {
                                    // The link is fetched without extra settings, and
                                    // Base64ParseCallback receives directHost as its host.
                                    String host = directHost;
                                    g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                    new g2.c_2<>(linkBuilder).c(new Base64ParseCallback(Server_Activity_MA.this, host));
                                } else if (link.contains(decode(8836716117900556158L)) || link.contains(fallbackMarker)) {
                                    loadWithFallback(link, fallbackHost);
                                } else if (link.contains(decode(8836716096425719678L)) || link.contains(agentMarker)) {
                                    String host = agentHost;
                                    g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                    linkBuilder.f = markerSrc;
                                    new g2.c_2<>(linkBuilder).c(new FallbackParseCallback(Server_Activity_MA.this, host));
                                } else if (link.contains(decode(8836716053476046718L)) || link.contains(forwardMarker)) {
                                    g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                    new g2.c_2<>(linkBuilder).c(new ForwardCallback(Server_Activity_MA.this, link));
                                } else if (link.contains(decode(8836716027706242942L)) || link.contains(downloadMarker)) {
                                    // loadDirectVideoUrl may rewrite the link once more before
                                    // fetching it and parsing it with parseSourceLinks.
                                    loadDirectVideoUrl(link);
                                } else if (link.contains(decode(8836715993346504574L)) || link.contains(agentParseMarker)) {
                                    g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                    linkBuilder.f = decode(8836685494783735678L);
                                    new g2.c_2<>(linkBuilder).c(new RegexParseCallback(Server_Activity_MA.this, link));
                                } else if (link.contains(decode(8836715954691798910L)) || link.contains(iframeMarker)) {
                                    loadIframe(link);
                                } else if (link.contains(decode(8836715924627027838L)) || link.contains(mediaMarker)) {
                                    loadFinalLink(link);
                                } else if (link.contains(decode(8836715877382387582L)) || link.contains(refererParseMarker)) {
                                    // The origin comes from the season URL, not from the episode
                                    // link, and is attached under a decoded key before
                                    // ListResultCallback handles the page.
                                    String origin = originOf(seasonUrl);
                                    g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                    linkBuilder.a(decode(8836687174115948414L), origin);
                                    linkBuilder.f = decode(8836687139756210046L);
                                    new g2.c_2<>(linkBuilder).c(new ListResultCallback(Server_Activity_MA.this, link));
                                } else if (link.contains(decode(8836715855907551102L)) || link.contains(parseMarker)
                                        || link.contains(decode(8836715812957878142L))) {
                                    g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                    new g2.c_2<>(linkBuilder).c(new ParseCallback(Server_Activity_MA.this, link));
                                } else if (link.contains(decode(8836715778598139774L)) || link.contains(hiddenPageMarker)) {
                                    loadHiddenPage(link);
                                } else if (link.contains(sourceMarker)) {
                                    // The only branch without a decoded literal, so only
                                    // sourceMarker selects it; it builds its request through the
                                    // cg types and hands the response to SourceCallback with the
                                    // link.
                                    cg.u_2 client = new cg.u_2();
                                    cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();
                                    requestBuilder.e(link);
                                    client.b(requestBuilder.b()).f(new SourceCallback(Server_Activity_MA.this, link));
                                } else if (link.contains(decode(8836715748533368702L)) || link.contains(embedMarker)) {
                                    loadEmbedSource(link);
                                } else if (link.contains(decode(8836715709878663038L)) || link.contains(responseMarker)) {
                                    // A link that matches no branch is dropped without touching
                                    // the spinner, while fetchVideoSources hides the spinner for
                                    // its unmatched links.
                                    g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                    new g2.c_2<>(linkBuilder).c(new ResponseCallback(Server_Activity_MA.this, link));
                                }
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
     * Applies three conditional decoded rewrites to url, in the same pattern as normalizeUrl but
     * with its own strings, then fetches the result. The page holds Base64 JSON in which a string
     * field itself contains JSON with the source array; each entry becomes an item whose last
     * field is refer.
     */
    public final void handleRedirect(String url, String refer) {
        String fixedUrl = url;
        // The first rewrite applies only when the URL does not already start with the decoded
        // prefix; the next two apply whenever their decoded target is present.
        if (!fixedUrl.startsWith(decode(8836677102417639294L))) {
            fixedUrl = fixedUrl.replace(decode(8836677076647835518L), decode(8836677055172999038L));
        }
        if (fixedUrl.contains(decode(8836677029403195262L))) {
            fixedUrl = fixedUrl.replace(decode(8836677016518293374L), decode(8836677003633391486L));
        }
        String requestUrl = fixedUrl.contains(decode(8836676999338424190L))
                ? fixedUrl.replace(decode(8836676964978685822L), decode(8836676930618947454L)) : fixedUrl;

        g2.c_2.a_2 builder = new g2.c_2.a_2<>(requestUrl);
        AppUtils.addDecryptedEntry(8836677716597962622L, builder, decode(8836677763842602878L), builder).c(new k2.b_2() {
            @Override
            public final void f(String content) {
                // Without a match fileUrl stays null and the callback ends with no item and the
                // spinner untouched.
                Matcher matcher = RequestFactory.findMatch(8836708734851774334L, 8836708644657461118L, Pattern.MULTILINE, content);
                String fileUrl;
                if (matcher.find()) {
                    fileUrl = matcher.group(1);
                } else {
                    fileUrl = null;
                }
                if (fileUrl != null) {
                    String data = Base64Decoder.decode(fileUrl);
                    try {
                        // The inner value is read as a string and parsed a second time below,
                        // because the payload nests JSON text inside a JSON field.
                        String string = new JSONObject(data).getJSONObject(decode(8836709293197522814L))
                                .getString(decode(8836709250247849854L));
                        if (string == null) {
                            progressBar.setVisibility(View.GONE);
                            return;
                        }
                        JSONArray jsonArray = new JSONObject(string).getJSONArray(decode(8836709211593144190L));
                        ArrayList<String> urls = new ArrayList<String>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String source = jsonArray.getJSONObject(i).getString(decode(8836709181528373118L));
                            // Eight replaceFirst calls rewrite the first occurrence of each
                            // decoded target in order, and a decoded suffix is then appended,
                            // giving the label shown for that entry.
                            String name = jsonArray.getJSONObject(i).getString(decode(8836709164348503934L))
                                    .replaceFirst(decode(8836709142873667454L), decode(8836709112808896382L))
                                    .replaceFirst(decode(8836709091334059902L), decode(8836709061269288830L))
                                    .replaceFirst(decode(8836709039794452350L), decode(8836709022614583166L))
                                    .replaceFirst(decode(8836709001139746686L), decode(8836708988254844798L))
                                    .replaceFirst(decode(8836708966780008318L), decode(8836708953895106430L))
                                    .replaceFirst(decode(8836708932420269950L), decode(8836708910945433470L))
                                    .replaceFirst(decode(8836708885175629694L), decode(8836708863700793214L))
                                    .replaceFirst(decode(8836708837930989438L), decode(8836708812161185662L))
                                    + decode(8836708786391381886L);

                            Log.d(decode(8836708756326610814L), refer);
                            recyclerView.setHasFixedSize(true);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Server_Activity_MA.this, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                            recyclerView.setAdapter(adapter);

                            items.add(new EpisodeItem2(source, name, animeTitle, episodeNumber, serverLabel, refer));
                            // Hidden after each entry, so an empty source array leaves the spinner
                            // visible.
                            progressBar.setVisibility(View.GONE);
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
     * Fetches the page with a decoded builder.f setting and passes its text to parseHiddenMatch;
     * parsing exceptions hide the spinner.
     */
    public final void loadHiddenPage(String sourceUrl) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(sourceUrl);
        builder.f = decode(8836692852062713726L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String html) {
                try {
                    parseHiddenMatch(Server_Activity_MA.this, html, sourceUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches url and, unless the page contains a decoded marker, takes the first multiline
     * match's group 1 after two replaceFirst rewrites as the stream URL. The item's last field is
     * refer.
     */
    public final void loadFrameSource(String url, String refer) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        AppUtils.addDecryptedEntry(8836676827539732350L, builder, decode(8836676874784372606L), builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                // A page containing the decoded marker skips extraction entirely and only hides
                // the spinner.
                if (!result.contains(decode(8836676376568166270L))) {
                    Matcher matcher = RequestFactory.findMatch(8836676221949343614L, 8836676140344964990L, Pattern.MULTILINE, result);
                    String regexSource = matcher.find()
                            ? matcher.group(1)
                            .replaceFirst(decode(8836676058740586366L), decode(8836676050150651774L))
                            .replaceFirst(decode(8836676045855684478L), decode(8836676037265749886L)) : null;
                    String name = decode(8836676303553722238L);
                    Log.d(decode(8836676252014114686L), refer);

                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                    recyclerView.setAdapter(adapter);

                    // The adapter has already been replaced by this point, but an item is added
                    // only when the pattern actually matched.
                    if (regexSource != null) {
                        items.add(new EpisodeItem2(regexSource, name, animeTitle, episodeNumber, serverLabel, refer));
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Fetches normalizedUrl with that same URL passed to DisplayUtils.attachEncodedHeader. The URL
     * is taken through IntentFactory.groupValue from the first multiline match, and the item's
     * last field is the origin of normalizedUrl.
     */
    public final void loadIframe(String normalizedUrl) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(normalizedUrl);
        DisplayUtils.attachEncodedHeader(8836680422427359102L, builder, normalizedUrl, builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Matcher matcher = Pattern.compile(decode(8836680388067620734L), Pattern.MULTILINE).matcher(result);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.parseChapter(matcher, 1);
                    chapterName.name = decode(8836680280693438334L);

                    String url = IntentFactory.groupValue(chapterName, matcher, 1);
                    String name = decode(8836680250628667262L);

                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                    recyclerView.setAdapter(adapter);

                    String origin = originOf(normalizedUrl);
                    Log.d(decode(8836680199089059710L), origin);

                    items.add(new EpisodeItem2(url, name, animeTitle, episodeNumber, serverLabel, origin));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Fetches sourceUrl and does nothing for null. The pattern is compiled without MULTILINE, so
     * any ^ or $ in it anchor only at the ends of the whole body; group 1 is the URL and the title
     * comes from a ChapterName with a decoded name.
     */
    public final void loadDirectVideo(String sourceUrl) {
        if (sourceUrl != null) {
            g2.c_2.a_2 builder = new g2.c_2.a_2<>(sourceUrl);
            new g2.c_2<>(builder).c(new k2.b_2() {
                @Override
                public final void f(String urlSource) {
                    System.out.println(decode(8836694277991855998L) + urlSource);
                    Matcher matcher = Pattern.compile(decode(8836694209272379262L)).matcher(urlSource);
                    if (matcher.find()) {
                        ChapterName chapterName = StringUtils.parseChapter(matcher, 1);
                        chapterName.name = decode(8836694063243491198L);

                        String title = StringUtils.buildChapterTitle(chapterName, 8836694033178720126L);
                        String url = matcher.group(1);

                        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                        recyclerView.setAdapter(adapter);

                        String origin = originOf(sourceUrl);
                        Log.d(decode(8836693981639112574L), url);
                        items.add(new EpisodeItem2(url, title, animeTitle, episodeNumber, serverLabel, origin));
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void b(i2.a_2 error) {
                }
            });
        }
    }

    /**
     * Fetches sourceUrl with no extra settings; the first multiline match gives the URL in group
     * 1, the title comes from ChapterName, and the origin of sourceUrl is the item's last field.
     */
    public final void loadBackupUrl(String sourceUrl) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(sourceUrl);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void f(String urlSource) {
                Matcher matcher = Pattern.compile(decode(8836680680125396862L), Pattern.MULTILINE).matcher(urlSource);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.parseChapter(matcher, 1);
                    chapterName.name = decode(8836680542686443390L);

                    String title = StringUtils.buildChapterTitle(chapterName, 8836680512621672318L);
                    String url = matcher.group(1);

                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                    recyclerView.setAdapter(adapter);

                    String origin = originOf(sourceUrl);
                    Log.d(decode(8836680461082064766L), origin);

                    items.add(new EpisodeItem2(url, title, animeTitle, episodeNumber, serverLabel, origin));
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Fetches endpoint with a decoded builder.f setting and passes the page to parseQualityLinks,
     * the one parser that can add several items from a page.
     */
    public final void loadServerPage(String endpoint) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(endpoint);
        builder.f = decode(8836691812680628094L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String result) {
                try {
                    parseQualityLinks(Server_Activity_MA.this, result, endpoint);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Views are looked up from activity_server_ba before the connectivity check, so if that check
     * swaps in the no_internet layout, the fields still point at views that are no longer shown
     * and the first request has already started.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_server_ba);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle(decode(8836697125555173246L));
        animeTitle = getIntent().getStringExtra(decode(8836697121260205950L));
        episodeNumber = getIntent().getStringExtra(decode(8836697104080336766L));
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(animeTitle);
        ImageView backButton = (ImageView) findViewById(R.id.back_quality);
        progressBar = (SpinKitView) findViewById(R.id.progressBar_video);
        TextView textView = (TextView) findViewById(R.id.text_not);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_video);
        // videoList and recyclerView name the same view; the loaders here use recyclerView, while
        // the callbacks in app.anime.loader2 use videoList.
        videoList = recyclerView;
        webView = (WebView) findViewById(R.id.webview3);
        Volley.newRequestQueue(this);
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.buildRequest(8836697039655827326L, new cg.w_2.a_2());
        // A one-element array, so RetryCallback can change the shared attempt count even though a
        // captured local cannot be reassigned.
        int[] attempts = {0};
        client.b(request).f(new RetryCallback(this, attempts, client, request));
        // The page URL extra must be present, because extractOrigin passes it to the URI
        // constructor, which throws NullPointerException for null and is not covered by its catch.
        baseUrl = extractOrigin(getIntent().getStringExtra(decode(8836697082605500286L)));

        ((ImageView) findViewById(R.id.notif2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Inflated with a null root, so the view gets no layout parameters from a parent
                // at this point.
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
                bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(Server_Activity_MA.this, R.style.BottomSheetTheme);
                // If the helper returns a container, the inflated view is removed from it first,
                // because Android throws IllegalStateException when a view that still has a parent
                // is set as content elsewhere.
                ViewGroup findContainer = (ViewGroup) StringUtils.findContainer(bottomSheet, 3, inflate);
                if (findContainer != null) {
                    findContainer.removeView(inflate);
                }
                bottomSheet.setContentView(inflate);
                bottomSheet.show();
            }
        });
        try {
            // When there is no active network, or it is not connected, the whole screen is
            // replaced by the no_internet layout; exceptions from the lookup are only printed.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(decode(8836675543344510846L)))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of two decoded rewrites depending on whether initialUrl contains a decoded marker,
     * and records which one in altVariant. The rewritten URL is fetched with markerSrc and a
     * header built from the original URL, and ServerCallback receives the rewritten URL and refer.
     */
    public final void loadWithFallback(String initialUrl, String refer) {
        String url;
        if (initialUrl.contains(decode(8836678691555538814L))) {
            altVariant = true;
            url = initialUrl.replace(decode(8836678670080702334L), decode(8836678648605865854L));
        } else {
            altVariant = false;
            url = initialUrl.replace(decode(8836678644310898558L), decode(8836678627131029374L));
        }
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = markerSrc;
        DisplayUtils.attachEncodedHeader(8836678609951160190L, builder, initialUrl, builder).c(new ServerCallback(this, url, refer));
    }

    /**
     * Applies one decoded rewrite when its marker is present, then fetches with a decoded
     * builder.f setting and hands the page to parseSourceLinks.
     */
    public final void loadDirectVideoUrl(String transId) {
        if (transId.contains(decode(8836681813996763006L))) {
            transId = transId.replace(decode(8836681796816893822L), decode(8836681779637024638L));
        }
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(transId);
        builder.f = decode(8836681762457155454L);
        // transId is reassigned above, so it is not effectively final and cannot be captured by
        // the anonymous callback; this copy can.
        String pageUrl = transId;
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String result) {
                try {
                    parseSourceLinks(Server_Activity_MA.this, result, pageUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The page URL is an intent extra plus a decoded suffix; if the extra is missing, string
     * concatenation turns it into the text "null". The fetched page goes to parseAndReport with
     * width, height and this anchor, so the anchor becomes the referer value in fetchVideoSources.
     */
    public final void loadTitleUrl(int width, int height) {
        String anchor = getIntent().getStringExtra(decode(8836696180662368126L)) + decode(8836696137712695166L);
        Log.d(decode(8836696103352956798L), anchor);
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(anchor);
        builder.f = decode(8836696051813349246L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String urlSource) {
                try {
                    parseAndReport(Server_Activity_MA.this, urlSource, width, height, anchor);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches sourceUrl with a decoded builder.f setting and passes the page to parseServerLinks;
     * exceptions during parsing hide the spinner.
     */
    public final void loadServerLinks(String sourceUrl) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(sourceUrl);
        builder.f = decode(8836684438221780862L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {
            }

            @Override
            public final void f(String html) {
                try {
                    parseServerLinks(Server_Activity_MA.this, html, sourceUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Normalises sourceUrl, requests it with a header built from its first pattern match, and
     * rebuilds the stream URL from a packed block in the response. Only a response that contains
     * the packed block adds an item or hides the spinner.
     */
    public final void loadFinalLink(String sourceUrl) {
        if (sourceUrl.contains(decode(8836688329462151038L))) {
            sourceUrl = sourceUrl.replace(decode(8836688312282281854L), decode(8836688295102412670L));
        }
        // Drops everything after the last '/' (char 47) and keeps the slash: a URL ending in the
        // decoded suffix, such as one whose path ends "/v/abc" plus that suffix, is cut to end at
        // "/v/". A URL with no slash at all becomes the empty string.
        if (sourceUrl.endsWith(decode(8836688277922543486L))) {
            sourceUrl = sourceUrl.substring(0, sourceUrl.lastIndexOf(47) + 1);
        }
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(sourceUrl);
        // The header value is the first case-insensitive match of the decoded pattern in the URL
        // plus a decoded suffix; without a match, StringBuilder appends the text "null" in place
        // of the match.
        String refererKey = DisplayUtils.resolveHeaderName(8836688213498034046L, builder, decode(8836688260742674302L), 8836687762526467966L);
        Matcher matcher = Pattern.compile(decode(8836687719576795006L), Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(sourceUrl);
        builder.a(refererKey, new StringBuilder().append(matcher.find() ? matcher.group(0) : null)
                .append(decode(8836687728166729598L)).toString());
        builder.a = 3;
        // sourceUrl is reassigned above and cannot be captured by the callback, so this
        // effectively final copy is what originOf uses later.
        String urlFinal = sourceUrl;
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void f(String urlSource) {
                Matcher packedMatcher = StringUtils.findMatcher(8836714975439255422L, urlSource);
                if (packedMatcher.find()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    String packed = packedMatcher.group(1);
                    Objects.requireNonNull(packed);
                    // The packed text has one decoded rewrite applied, is split on a decoded
                    // separator, and each piece that matches the part pattern contributes its
                    // group 1.
                    for (String element : packed.replace(decode(8836714850885203838L), decode(8836714842295269246L))
                            .split(decode(8836714833705334654L))) {
                        Matcher partMatcher = StringUtils.findMatcher(8836714820820432766L, element);
                        if (partMatcher.find()) {
                            String group = partMatcher.group(1);
                            int offset;
                            // When a piece contains the decoded marker, every number the offset
                            // pattern finds in it is summed and that many leading characters are
                            // dropped. For numbers 2 and 3 the offset is 5, so a group "abcdefgh"
                            // contributes "fgh". Non-numeric text, an int overflow, or an offset
                            // longer than the group throws, and nothing in this callback catches
                            // it.
                            if (element.contains(decode(8836714782165727102L))) {
                                Matcher offsetMatcher = StringUtils.findMatcher(8836714739216054142L, element);
                                offset = 0;
                                while (offsetMatcher.find()) {
                                    String value = offsetMatcher.group(1);
                                    Objects.requireNonNull(value);
                                    offset += Integer.parseInt(value);
                                }
                            } else {
                                offset = 0;
                            }
                            stringBuilder.append(group.substring(offset));
                        }
                    }
                    stringBuilder.append(decode(8836714666201610110L));
                    // After the decoded tail is appended, a result that starts with the decoded
                    // marker gets a decoded prefix; any other result is used as built.
                    StringBuilder finalUrl = new StringBuilder(stringBuilder.toString()
                            .startsWith(decode(8836714623251937150L)) ? decode(8836714610367035262L) + stringBuilder
                            : stringBuilder.toString());

                    ChapterName chapterName = new ChapterName();
                    chapterName.name = decode(8836714580302264190L);
                    String name = StringUtils.buildChapterTitle(chapterName, 8836714550237493118L);

                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new EpisodeAdapter2(Server_Activity_MA.this, items);
                    recyclerView.setAdapter(adapter);

                    String origin = originOf(urlFinal);
                    Log.d(decode(8836714498697885566L), origin);
                    Log.d(decode(8836714481518016382L), finalUrl.toString());

                    items.add(new EpisodeItem2(finalUrl.toString(), name, animeTitle, episodeNumber, serverLabel, origin));
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public final void b(i2.a_2 error) {
            }
        });
    }

    /**
     * Returns scheme, a decoded separator and the host, dropping the first four characters of the
     * host when it begins with the decoded prefix. Unlike originOf it uses getHost, so any port
     * and user info are lost. A malformed URI, or one without scheme or host, yields null.
     */
    public final String extractOrigin(String str) {
        try {
            URI uri = new URI(str);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                return new StringBuilder().append(scheme).append(decode(8836694329531463550L))
                        .append(host.startsWith(decode(8836694312351594366L)) ? host.substring(4) : host).toString();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs three decoded rewrites in a fixed order: the first only when the string lacks the
     * decoded prefix, the others whenever their target is present. Each one sees the output of the
     * one before, so changing the order can change the result.
     */
    public final String normalizeUrl(String str) {
        if (!str.startsWith(decode(8836688557095417726L))) {
            str = str.replace(decode(8836688531325613950L), decode(8836688509850777470L));
        }
        if (str.contains(decode(8836688484080973694L))) {
            str = str.replace(decode(8836688471196071806L), decode(8836688458311169918L));
        }
        return str.contains(decode(8836688454016202622L))
                ? str.replace(decode(8836688419656464254L), decode(8836688385296725886L)) : str;
    }

    /**
     * Sends a request to str with referer as one of its two header values and retries on I/O
     * failure. A successful response is parsed with Jsoup; each selected link's attribute is
     * host-rewritten and routed to a loader. SetupLayoutRunnable is always posted at the end, or
     * in the catch if anything throws.
     */
    public final void fetchVideoSources(String str, String referer) {
        cg.u_2 client = new cg.u_2();
        cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();
        requestBuilder.e(str);
        requestBuilder.a(decode(8836695115510478718L), referer);
        requestBuilder.a(decode(8836695081150740350L), decode(8836695008136296318L));
        cg.w_2 request = requestBuilder.b();
        // Shared by every retry of this request: attempts[0] counts retries, so the request is
        // sent at most four times.
        int[] attempts = {0};
        client.b(request).f(new ServerLoader(this) {
            @Override
            public final void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        // Reading the body consumes it; this branch does not close the response,
                        // while the unsuccessful branch does.
                        Elements links = Jsoup.parse(response.body().string()).select(decode(8836706557303355262L));
                        int size = links.size();
                        for (int i = 0; i < size; i++) {
                            // Each iteration runs the second selector inside the first selection
                            // and takes its i-th result, so the loop count comes from the outer
                            // selection while the value comes from the inner one.
                            String link = links.select(decode(8836706527238584190L)).eq(i).attr(decode(8836706497173813118L))
                                    .replace(decode(8836706479993943934L), fallbackHost)
                                    .replace(decode(8836706398389565310L), fallbackHost)
                                    .replace(decode(8836706329670088574L), fallbackHost)
                                    .replace(decode(8836706260950611838L), fallbackHost)
                                    .replace(decode(8836706192231135102L), fallbackHost)
                                    .replace(decode(8836706110626756478L), fallbackHost)
                                    .replace(decode(8836706041907279742L), fallbackHost)
                                    .replace(decode(8836705973187803006L), fallbackHost)
                                    .replace(decode(8836705904468326270L), fallbackHost)
                                    .replace(decode(8836705835748849534L), fallbackHost)
                                    .replace(decode(8836705767029372798L), fallbackHost)
                                    .replace(decode(8836705698309896062L), fallbackHost)
                                    .replace(decode(8836705599525648254L), fallbackHost)
                                    .replace(decode(8836705530806171518L), fallbackHost)
                                    .replace(decode(8836705453496760190L), fallbackHost)
                                    .replace(decode(8836705367597414270L), fallbackHost)
                                    .replace(decode(8836705273108133758L), fallbackHost).replace(fallbackAlias, fallbackHost)
                                    .replace(decode(8836705195798722430L), pageHost + decode(8836705024000030590L))
                                    .replace(decode(8836704989640292222L), pageHost + decode(8836704835021469566L))
                                    .replace(decode(8836704800661731198L), redirectHost)
                                    .replace(decode(8836704740532189054L), redirectHost).replace(redirectAlias, redirectHost)
                                    .replace(decode(8836704663222777726L), frameHost)
                                    .replace(decode(8836704585913366398L), frameHost)
                                    .replace(decode(8836704504308987774L), frameHost)
                                    .replace(decode(8836704426999576446L), frameHost)
                                    .replace(decode(8836704345395197822L), frameHost)
                                    .replace(decode(8836704250905917310L), frameHost)
                                    .replace(decode(8836704152121669502L), frameHost)
                                    .replace(decode(8836704057632388990L), frameHost).replace(frameAlias, frameHost)
                                    .replace(decode(8836703958848141182L), agentHost)
                                    .replace(decode(8836703847178991486L), agentHost)
                                    .replace(decode(8836703752689710974L), mediaHost)
                                    .replace(decode(8836703675380299646L), mediaHost)
                                    .replace(decode(8836703580891019134L), mediaHost)
                                    .replace(decode(8836703482106771326L), mediaHost)
                                    .replace(decode(8836703379027556222L), mediaHost)
                                    .replace(decode(8836703284538275710L), mediaHost).replace(mediaAlias, mediaHost)
                                    .replace(decode(8836703190048995198L), directHost)
                                    .replace(decode(8836703125624485758L), directHost)
                                    .replace(decode(8836703013955336062L), directHost)
                                    .replace(decode(8836702932350957438L), linkHost)
                                    .replace(decode(8836702842156644222L), linkHost)
                                    .replace(decode(8836702743372396414L), linkHost)
                                    .replace(decode(8836702648883115902L), linkHost)
                                    .replace(decode(8836702554393835390L), linkHost)
                                    .replace(decode(8836702451314620286L), linkHost).replace(linkAlias, linkHost)
                                    .replace(decode(8836702348235405182L), mirrorHost)
                                    .replace(decode(8836702245156190078L), mirrorHost)
                                    .replace(decode(8836702137782007678L), mirrorHost)
                                    .replace(decode(8836702047587694462L), mirrorHost).replace(mirrorAlias, mirrorHost)
                                    .replace(spareAlias, spareHost).replace(backupAlias, backupHost);
                            // The rewrite above runs decoded replacements first and each alias
                            // last for its host, so a link holding an alias still reaches its host
                            // field. All hosts and aliases must be non-null or String.replace
                            // throws and the catch below ends the loop.
                            System.out.println(link);

                            // Route the link to the loader that handles its host.
                            if (link.contains(decode(8836701961688348542L)) || link.contains(redirectMarker)) {
                                handleRedirect(link, redirectHost);
                            } else if (link.contains(decode(8836701935918544766L)) || link.contains(pageMarker)) {
                                loadAnimePage(link, pageHost);
                            } else if (link.contains(decode(8836701901558806398L)) || link.contains(agentMarker)) {
                                String host = agentHost;
                                g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                linkBuilder.f = markerSrc;
                                new g2.c_2<>(linkBuilder).c(new FallbackParseCallback(Server_Activity_MA.this, host));
                            } else if (link.contains(decode(8836701858609133438L)) || link.contains(frameMarker)) {
                                loadFrameSource(link, frameHost);
                            } else if (link.contains(decode(8836701828544362366L)) || link.contains(mediaMarker)) {
                                fetchPageSource(Server_Activity_MA.this, link, mediaHost);
                            } else if (link.contains(decode(8836701781299722110L))
                                    || link.contains(decode(8836701759824885630L)) || link.contains(fallbackMarker)) {
                                loadWithFallback(link, fallbackHost);
                            } else if (link.contains(decode(8836701729760114558L)) || link.contains(directMarker)) {
                                String host = directHost;
                                g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                new g2.c_2<>(linkBuilder).c(new Base64ParseCallback(Server_Activity_MA.this, host));
                            } else if (link.contains(decode(8836701699695343486L))
                                    || link.contains(decode(8836701656745670526L))
                                    || link.contains(decode(8836701609501030270L))
                                    || link.contains(decode(8836701588026193790L)) || link.contains(linkMarker)) {
                                loadFromLink(link, linkHost);
                            } else if (link.contains(decode(8836701549371488126L)) || link.contains(iframeMarker)) {
                                loadIframe(link);
                            } else if (link.contains(decode(8836701519306717054L)) || link.contains(backupMarker)) {
                                loadBackupUrl(link);
                            } else if (link.contains(decode(8836701480652011390L)) || link.contains(downloadMarker)) {
                                loadDirectVideoUrl(link);
                            } else if (link.contains(decode(8836701446292273022L))
                                    || link.contains(decode(8836701411932534654L)) || link.contains(serverPageMarker)) {
                                loadServerLinks(link);
                            } else if (link.contains(decode(8836701377572796286L)) || link.contains(episodeListMarker)) {
                                loadEpisodeList(link);
                            } else if (link.contains(decode(8836701351802992510L)) || link.contains(seasonListMarker)) {
                                loadSeasonList(link);
                            } else if (link.contains(decode(8836701317443254142L)) || link.contains(hiddenPageMarker)) {
                                // A hidden-page link is loaded only when serverFlags contains the
                                // decoded flag; otherwise it is dropped without hiding the
                                // spinner.
                                if (serverFlags.contains(decode(8836701287378483070L))) {
                                    loadHiddenPage(link);
                                }
                            } else if (link.contains(decode(8836701261608679294L)) || link.contains(qualityMarker)) {
                                loadServerPage(link);
                            } else if (link.contains(decode(8836701227248940926L))
                                    || link.contains(decode(8836701192889202558L))
                                    || link.contains(decode(8836701154234496894L))
                                    || link.contains(decode(8836701111284823934L))
                                    || link.contains(decode(8836701068335150974L)) || link.contains(refererMarker)) {
                                loadRefererPage(link);
                                loadWithReferer(link);
                            } else if (link.contains(decode(8836701021090510718L))
                                    || link.contains(decode(8836700986730772350L)) || link.contains(serverPageMarker)) {
                                // Because the earlier branch already takes every link containing
                                // serverPageMarker, this branch is reached only through its own
                                // two decoded literals. It stores the link before posting
                                // StartTaskRunnable and then also calls loadServerLinks on it.
                                pendingVideoUrl = link;
                                runOnUiThread(new StartTaskRunnable(this));
                                loadServerLinks(link);
                            } else if (link.contains(decode(8836700952371033982L)) || link.contains(episodeListMarker)) {
                                loadEpisodeList(link);
                            } else if (link.contains(decode(8836700926601230206L))
                                    || link.contains(decode(8836700892241491838L)) || link.contains(seasonListMarker)) {
                                // This branch starts two requests: loadEpisodeList on
                                // episodeListBase plus the link's path and query, and
                                // loadSeasonList on the link itself. A malformed link makes
                                // parseEpisodeHost return the whole link, which is then appended
                                // to episodeListBase.
                                String path = parseEpisodeHost(link);
                                loadEpisodeList(episodeListBase + path);
                                loadSeasonList(link);
                            } else if (link.contains(decode(8836700857881753470L)) || link.contains(hiddenPageMarker)) {
                                if (serverFlags.contains(decode(8836700827816982398L))) {
                                    loadHiddenPage(link);
                                }
                            } else if (link.contains(decode(8836700802047178622L)) || link.contains(qualityMarker)) {
                                loadServerPage(link);
                            } else if (link.contains(decode(8836700767687440254L)) || link.contains(embedMarker)) {
                                loadEmbedSource(link);
                            } else if (link.contains(decode(8836700729032734590L)) || link.contains(callMarker)) {
                                loadCallPage(Server_Activity_MA.this,
                                        link.replace(decode(8836700694672996222L), decode(8836700664608225150L)));
                            } else if (link.contains(decode(8836700660313257854L)) || link.contains(videoMarker)) {
                                // A decoded prefix is added when the link contains neither decoded
                                // literal; either way loadDirectVideo receives the final form.
                                if (!link.contains(decode(8836700625953519486L))
                                        && !link.contains(decode(8836700600183715710L))) {
                                    link = decode(8836700522874304382L) + link;
                                    System.out.println(decode(8836700492809533310L) + link);
                                } else {
                                    System.out.println(decode(8836700578708879230L) + link);
                                }
                                loadDirectVideo(link);
                            } else if (link.contains(decode(8836700419795089278L))
                                    || link.contains(decode(8836700376845416318L)) || link.contains(hostPageMarker)) {
                                // The link is handed to LoadUrlRunnable on the UI thread instead
                                // of being fetched here.
                                runOnUiThread(new LoadUrlRunnable(this, link));
                            } else if (link.contains(decode(8836700346780645246L)) || link.contains(forwardMarker)) {
                                g2.c_2.a_2 linkBuilder = new g2.c_2.a_2<>(link);
                                new g2.c_2<>(linkBuilder).c(new ForwardCallback(Server_Activity_MA.this, link));
                            } else {
                                // A link that matches no branch hides the spinner, even if earlier
                                // links in this list are still loading.
                                runOnUiThread(new HideProgressBarRunnable(this));
                            }
                        }
                    } else {
                        response.close();
                    }
                    // Posted after every link has been routed, or after a failed response was
                    // closed.
                    runOnUiThread(new SetupLayoutRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in parsing or routing stops the remaining links, still posts
                    // the layout setup, and hides the spinner.
                    runOnUiThread(new SetupLayoutRunnable(this));
                    runOnUiThread(new HideProgressBarRunnable(this));
                }
            }

            @Override
            public final void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // With attempts[0] at 0, 1 and 2 the same request is sent again with this
                // callback; the failure that finds it at 3 posts ToastErrorRunnable instead, after
                // four failures in all.
                if (attempts[0] < 3) {
                    attempts[0]++;
                    client.b(request).f(this);
                } else {
                    runOnUiThread(new ToastErrorRunnable(this, e));
                }
            }
        });
    }

    /**
     * Returns the path, plus a decoded separator and the query when a query exists; for path
     * "/e/5" and query "id=7" the result is those two joined by the separator. The host is read
     * but not used, and a malformed URL returns the input unchanged.
     */
    public final String parseEpisodeHost(String episodeUrl) {
        try {
            URL url = new URL(episodeUrl);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = decode(8836694290876757886L);
            }
            return query != null ? path + decode(8836694286581790590L) + query : path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return episodeUrl;
        }
    }

    /**
     * Closes the activity.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Adds nothing to InterceptingWebViewClient; it only passes the activity on.
     */
    public class DefaultWebViewClient extends InterceptingWebViewClient {
        public DefaultWebViewClient(Server_Activity_MA activity) {
            super(activity);
        }
    }

    /**
     * Sends every download URL through the same reporting path as loaded resources, with a null
     * WebView.
     */
    public final class DownloadHandler implements DownloadListener {
        public final DefaultWebViewClient client;

        public DownloadHandler(DefaultWebViewClient client) {
            this.client = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The WebView argument is null here, so UrlReportTask must cope without a WebView.
            client.dispatchResourceLoad(null, url);
        }
    }

    /**
     * Loads a page with Jsoup off the main thread, applies the decoded pattern to the selected
     * elements' HTML text, and posts the first group-1 match to AdapterSetupTask on the UI thread.
     */
    public final class FetchVideoTask extends AsyncTask<Void, Void, Void> {
        public final Server_Activity_MA this$0 = Server_Activity_MA.this;
        // Copied when the task is created, so a later server's pendingVideoUrl does not replace it.
        public final String videoPageUrl = Server_Activity_MA.this.pendingVideoUrl;
        @Override
        protected Void doInBackground(Void... params) {
            Server_Activity_MA activity = Server_Activity_MA.this;
            try {
                // A null URL, meaning pendingVideoUrl was unset when the task was built, skips all
                // work.
                String pageUrl = videoPageUrl;
                if (pageUrl != null) {
                    System.out.println(decode(8836698680333334398L) + pageUrl);
                    String origin = activity.originOf(pageUrl);
                    System.out.println(decode(8836698645973596030L) + origin);

                    // Jsoup.connect(...).get() blocks until the page has arrived, which is why
                    // this runs in doInBackground; only IOException is caught below.
                    Elements select = Jsoup.connect(pageUrl).get().select(decode(8836698581549086590L));
                    Log.d(decode(8836698551484315518L), decode(8836698530009479038L) + select);

                    String doc = String.valueOf(select);
                    // String.valueOf turns the selected Elements into their combined outer HTML,
                    // so the pattern is applied to markup rather than to text content.
                    Matcher matcher = Pattern.compile(decode(8836698525714511742L), Pattern.MULTILINE).matcher(doc);
                    if (matcher.find()) {
                        String url = matcher.group(1);
                        Log.d(decode(8836698388275558270L), url);
                        activity.runOnUiThread(new AdapterSetupTask(this, url));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Reports every URL the WebView loads, downloads or navigates to, back to the activity on the
     * UI thread, and blocks requests to blockedHost. Navigation is never taken over, since both
     * shouldOverrideUrlLoading methods return false.
     */
    public class InterceptingWebViewClient extends WebViewClient {
        public final Server_Activity_MA activity;

        public InterceptingWebViewClient(Server_Activity_MA activity) {
            this.activity = activity;
        }

        /**
         * Hooks such as shouldInterceptRequest are called by WebView off the main thread, so
         * reporting goes through runOnUiThread.
         */
        public final void dispatchResourceLoad(WebView webView, String url) {
            activity.runOnUiThread(new UrlReportTask(webView, this, url));
        }

        @Override
        public final void onLoadResource(WebView webView, String url) {
            dispatchResourceLoad(webView, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            // Posts WebViewLoadRunnable rather than UrlReportTask, so this overload reports
            // through a different runnable than the other hooks.
            String url = webResourceRequest.getUrl().toString();
            Server_Activity_MA outer = Server_Activity_MA.this;
            outer.runOnUiThread(new WebViewLoadRunnable(webView, this, url));
            // A matching URL gets a response with decoded MIME type and encoding and a null data
            // stream, so the WebView receives no content for it.
            if (url.contains(outer.blockedHost)) {
                return new WebResourceResponse(decode(8836698873606862718L), decode(8836698826362222462L), null);
            }
            // Returning null lets the WebView load the resource itself.
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            // Older string-based overload: it only reports the URL and never blocks, so the
            // blockedHost check applies only to the request-based overload.
            dispatchResourceLoad(webView, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            dispatchResourceLoad(webView, webResourceRequest.getUrl().toString());
            // Returning false lets the WebView continue to the URL after it has been reported.
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            dispatchResourceLoad(webView, url);
            return false;
        }
    }
}
