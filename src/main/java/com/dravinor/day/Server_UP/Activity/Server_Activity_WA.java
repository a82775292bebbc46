package com.dravinor.day.Server_UP.Activity;

import app.anime.info.AppUtils;

import com.android.volley.toolbox.Volley;
import util.DisplayUtils;
import util.IntentFactory;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import callbacks.ConfigCallback;
import app.anime.ui.ServerCallback;
import app.anime.ui.ServerParseCallback;
import app.anime.ui.ServerStreamCallback;
import app.anime.ui.VideoListCallback;

import app.anime.list2.ServerAdapter;

import app.script.ChapterName;
import codec.Base64Decoder;
import decoder.StringDecoder;
import imageloading.StringUtils;
import media.MediaLoader;
import model.ListItem;
import request.RequestFactory;
import app.scrape.MiscUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * Resolves the servers of one episode into playable links. ServerDispatchTask scrapes sourceUrl
 * and hands each row to a loader. One of its branches calls routeResolvedLinks, which does the
 * same for a base64 JSON list. Both rewrite each server url through a host alias table first.
 * Every loader appends ListItems to the shared itemList and installs a ServerAdapter over it, so
 * items from all servers gather in one list.
 */
public class Server_Activity_WA extends ui.BaseActivity {
    public static final int ZERO_CODE;
    public String mediaPageKey;
    public String skippedServerKey;
    public String playerPageKey;
    public String embedPageKey;
    public String base64SourceKey;
    public String framePageKey;
    public String labeledSourceKey;
    public RecyclerView recyclerView;
    public String sourceMarker;
    public ServerAdapter itemAdapter;
    public String clipMarker;
    public String streamMarker;
    public SpinKitView progressView;
    public String listHeaderValue;
    public String pageTitle;
    public String serversHeaderValue;
    public String pageSubtitle;
    public String headerName;
    public String mediaHostAlias;
    public String origin;
    public String playlistHostAlias;
    public String auxValue;
    public String filteredHostAlias;
    public String spareValue;
    public String streamHostAlias;
    public boolean matchedVariant;
    public String mirrorHostAlias;
    public String sourceUrl;
    public String prefixedHostAlias;
    public String hostName;
    public String legacyHostAlias;
    public String referer;
    public String videoMarker;
    public String agentReferer;
    public String mediaMarker;
    public String videoListReferer;
    public String playerMarker;
    public String playlistReferer;
    public String embedMarker;
    public String replaceTarget;
    public String frameMarker;
    public String filteredReferer;
    public String lastPlayUrl;
    public final ConcurrentLinkedQueue<String> pendingPlayUrls = new ConcurrentLinkedQueue<>();
    public String mediaReferer;
    public BottomSheetDialog bottomSheetDialog;
    public String prefixedReferer;
    public String fallbackServerKey;
    public String callbackReferer;
    public String videoListCallKey;
    public String mirrorHost;
    public String printedSourceKey;
    public String legacyHost;
    public String agentSourceKey;
    public String videoListKey;
    public String encodedPlaylistKey;
    public String streamSourceKey;
    public String filteredSourceKey;
    public String mediaServerKey;
    public String serverCallbackKey;
    public String refererSourceKey;
    public String prefixedSourceKey;
    public String refererLabeledKey;
    public String prefixedPageKey;
    public String plainSourceKey;
    public String apiSourceKey;
    public String sourcePageKey;
    public String encodedListKey;
    public String clipPageKey;
    public String encodedServersKey;
    public String rewrittenSourceKey;
    public String streamPageKey;
    public String parseCallbackKey;
    public String videoPageKey;
    /*
     * Values the server config chain stores under its own names (EpisodeListCallback2,
     * ServerDetailCallback, ServerListCallback, RetryingCallback, ServerFetchCallback). Their
     * sources are hidden keys, and no other part of the activity names them.
     */
    public String episodeConfig1, episodeConfig2, episodeConfig3, episodeConfig4, episodeConfig5, episodeConfig6,
            episodeConfig7, episodeConfig8, episodeConfig9, episodeConfig10, episodeConfig11, episodeConfig12,
            episodeConfig13, episodeConfig14, episodeConfig15, episodeConfig16, episodeConfig17, episodeConfig18;
    public String detailConfig1, detailConfig2, detailConfig3, detailConfig4, detailConfig5, detailConfig6,
            detailConfig7, detailConfig8, detailConfig9, detailConfig10, detailConfig11, detailConfig12,
            detailConfig13, detailConfig14, detailConfig15, detailConfig16, detailConfig17, detailConfig18,
            detailConfig19, detailConfig20, detailConfig21, detailConfig22, detailConfig23, detailConfig24,
            detailConfig25, detailConfig26, detailConfig27, detailConfig28, detailConfig29, detailConfig30,
            detailConfig31;
    public String listConfig1, listConfig2, listConfig3, listConfig4, listConfig5, listConfig6, listConfig7,
            listConfig8, listConfig9;
    public String pathO, pathP, pathQ, baseUrl;
    /**
     * The one list every loader appends to. Each loader builds a new ServerAdapter over this same
     * instance, so earlier items stay when a later server adds its own.
     */
    public final ArrayList<ListItem> itemList = new ArrayList<>();
    /**
     * Decoded once per instance, at construction. It is reused by loadAgentSource,
     * loadStreamSource and the video-list branches of both routers.
     */
    public final String defaultAgent = StringDecoder.decode(8836368345808664446L);

    static {
        // Assigned in the static block rather than inline, so ZERO_CODE is not a compile-time
        // constant and reads from other classes are not folded to 0.
        ZERO_CODE = 0;
    }

    /**
     * Shared shape of the page parsers. The outer pattern pulls out script blocks, and only blocks
     * containing the frame marker go on. The inner pattern runs on the normalized block, its group
     * 1 becomes the video url, and the first hit adds one item and stops the scan. A marker block
     * without a url hides the spinner.
     */
    public static void parseFramePage(Server_Activity_WA activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836361564055304062L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836361392256612222L, new StringBuilder(), matcher, 1, 8836361276292495230L);
            if (!script.contains(activity.frameMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.matcherFor(8836361198983083902L, DisplayUtils.normalize(script));
            if (!urlMatcher.find()) {
                // View.GONE, the value every loader uses to take the spinner away.
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String quality = StringDecoder.decode(8836361134558574462L);
            // Every hit installs a fresh layout manager and a new adapter over the shared itemList
            // before adding to it.
            LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            ArrayList<ListItem> list = activity.itemList;
            activity.itemAdapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            String host = activity.buildSchemeHost(pageUrl);
            Log.d(StringDecoder.decode(8836361087313934206L), host);
            Log.d(StringDecoder.decode(8836361061544130430L), videoUrl);
            // The last argument is the page's scheme and host, not the full page url.
            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            // Only the first block that yields an url produces an item.
            break;
        }
    }

    public static void parseEmbedPage(Server_Activity_WA activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836360537558120318L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836360365759428478L, new StringBuilder(), matcher, 1, 8836360249795311486L);
            if (!script.contains(activity.embedMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.matcherFor(8836360172485900158L, DisplayUtils.normalize(script));
            if (!urlMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String quality = StringDecoder.decode(8836360108061390718L);
            LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            ArrayList<ListItem> list = activity.itemList;
            activity.itemAdapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            String host = activity.buildSchemeHost(pageUrl);
            Log.d(StringDecoder.decode(8836360056521783166L), host);
            Log.d(StringDecoder.decode(8836360026457012094L), videoUrl);
            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same shape as parseFramePage, but the item carries the full pageUrl rather than its scheme
     * and host.
     */
    public static void parsePlayerPage(Server_Activity_WA activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836357144533956478L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836356972735264638L, new StringBuilder(), matcher, 1, 8836356856771147646L);
            if (!script.contains(activity.playerMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.matcherFor(8836356779461736318L, DisplayUtils.normalize(script));
            if (!urlMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String quality = StringDecoder.decode(8836356715037226878L);
            LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            ArrayList<ListItem> list = activity.itemList;
            activity.itemAdapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            Log.d(StringDecoder.decode(8836356663497619326L), pageUrl);
            Log.d(StringDecoder.decode(8836356616252979070L), videoUrl);
            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, pageUrl));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void parseVideoPage(Server_Activity_WA activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836356070792132478L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836355898993440638L, new StringBuilder(), matcher, 1, 8836355783029323646L);
            if (!script.contains(activity.videoMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.matcherFor(8836355705719912318L, DisplayUtils.normalize(script));
            if (!urlMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String quality = StringDecoder.decode(8836355641295402878L);
            LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            ArrayList<ListItem> list = activity.itemList;
            activity.itemAdapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            String host = activity.buildSchemeHost(pageUrl);
            Log.d(StringDecoder.decode(8836355589755795326L), host);
            Log.d(StringDecoder.decode(8836355546806122366L), videoUrl);
            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same shape as parseFramePage, except a marker block without an url leaves the spinner as it
     * is.
     */
    public static void parseMediaPage(Server_Activity_WA activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836355031410046846L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836354859611355006L, new StringBuilder(), matcher, 1, 8836354743647238014L);
            if (!script.contains(activity.mediaMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.matcherFor(8836354666337826686L, DisplayUtils.normalize(script));
            if (!urlMatcher.find()) {
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String quality = StringDecoder.decode(8836354601913317246L);
            String host = activity.buildSchemeHost(pageUrl);
            Log.d(StringDecoder.decode(8836354550373709694L), videoUrl);
            LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            ArrayList<ListItem> list = activity.itemList;
            activity.itemAdapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
            if (!list.isEmpty()) {
                activity.progressView.setVisibility(View.GONE);
            }
            matcher.group(1);
            break;
        }
    }

    /**
     * Same shape as parseFramePage. The item carries the full pageUrl.
     */
    public static void parseStreamPage(Server_Activity_WA activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836353996322928510L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836353824524236670L, new StringBuilder(), matcher, 1, 8836353708560119678L);
            if (!script.contains(activity.streamMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.matcherFor(8836353631250708350L, DisplayUtils.normalize(script));
            if (!urlMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String quality = StringDecoder.decode(8836353566826198910L);
            LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            ArrayList<ListItem> list = activity.itemList;
            activity.itemAdapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            Log.d(StringDecoder.decode(8836353515286591358L), pageUrl);
            Log.d(StringDecoder.decode(8836353476631885694L), videoUrl);
            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, pageUrl));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same shape as parseFramePage, and the whole page is logged first. The scheme and host are
     * only logged; the item carries the full pageUrl.
     */
    public static void parseClipPage(Server_Activity_WA activity, String html, String pageUrl) {
        Log.d(StringDecoder.decode(8836352939760973694L), html);
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836352905401235326L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836352733602543486L, new StringBuilder(), matcher, 1, 8836352617638426494L);
            if (!script.contains(activity.clipMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.matcherFor(8836352540329015166L, DisplayUtils.normalize(script));
            if (!urlMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String quality = StringDecoder.decode(8836352475904505726L);
            LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            ArrayList<ListItem> list = activity.itemList;
            activity.itemAdapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            String host = activity.buildSchemeHost(pageUrl);
            Log.d(StringDecoder.decode(8836352424364898174L), host);
            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, pageUrl));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void parseSourcePage(Server_Activity_WA activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836351908968822654L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836351737170130814L, new StringBuilder(), matcher, 1, 8836351621206013822L);
            if (!script.contains(activity.sourceMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.matcherFor(8836351543896602494L, DisplayUtils.normalize(script));
            if (!urlMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String quality = StringDecoder.decode(8836351479472093054L);
            LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            ArrayList<ListItem> list = activity.itemList;
            activity.itemAdapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            String host = activity.buildSchemeHost(pageUrl);
            Log.d(StringDecoder.decode(8836351427932485502L), host);
            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
            activity.progressView.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * The marker is a fixed decoded string rather than a field. The url is the inner capture with
     * a decoded prefix put in front.
     */
    public static void parsePrefixedPage(Server_Activity_WA activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836350337010792318L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836350165212100478L, new StringBuilder(), matcher, 1, 8836350049247983486L);
            if (!script.contains(StringDecoder.decode(8836349971938572158L))) {
                continue;
            }
            Matcher urlMatcher = StringUtils.matcherFor(8836349941873801086L, DisplayUtils.normalize(script));
            if (!urlMatcher.find()) {
                activity.progressView.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = StringDecoder.decode(8836349881744258942L) + urlMatcher.group(1);
            String quality = StringDecoder.decode(8836349851679487870L);
            LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            ArrayList<ListItem> list = activity.itemList;
            activity.itemAdapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            String host = activity.buildSchemeHost(pageUrl);
            Log.d(StringDecoder.decode(8836349800139880318L), host);
            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
            activity.progressView.setVisibility(View.GONE);
            StringDecoder.decode(8836349765780141950L);
            matcher.group(1);
            break;
        }
    }

    /**
     * Builds a 10-character token from characters drawn by SecureRandom. An alphabet of n
     * characters gives n^10 tokens; for n = 36 that is about 3.7 × 10^15. The bound for nextInt
     * comes from a separate decode, so the index stays in range only while that string is no
     * longer than the one indexed.
     */
    public static String generateRandomToken(Server_Activity_WA activity) {
        StringDecoder.decode(8836348498764789630L);
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            builder.append(StringDecoder.decode(8836348228181849982L)
                    .charAt(random.nextInt(StringDecoder.decode(8836347957598910334L).length())));
        }
        return builder.toString();
    }

    /**
     * init runs before every load, so routing several servers here repeats it once per server.
     */
    public static void fetchWithCallback(Server_Activity_WA activity, String url, String referer) {
        MediaLoader.init();
        MediaLoader.load(url, new ServerCallback(activity, referer));
    }

    /**
     * Both fetch helpers send a call through a fresh u_2 and differ only in the callback, which
     * also receives the url.
     */
    public static void fetchAndParseNext(Server_Activity_WA activity, String url) {
        AppUtils.newCall(url, new u_2()).f(new VideoListCallback(activity, url));
    }

    public static void fetchAndParseAlt(Server_Activity_WA activity, String url) {
        AppUtils.newCall(url, new u_2()).f(new ServerParseCallback(activity, url));
    }

    public final void loadChunkedSource(String url) {
        if (url.contains(StringDecoder.decode(8836363239092549502L))) {
            url = url.replace(StringDecoder.decode(8836363221912680318L), StringDecoder.decode(8836363204732811134L));
        }
        if (url.endsWith(StringDecoder.decode(8836363187552941950L))) {
            url = url.substring(0, url.lastIndexOf('/') + 1);
        }
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        String headerKey = DisplayUtils.addHeader(8836363123128432510L, builder,
                StringDecoder.decode(8836363170373072766L), 8836362672156866430L);
        StringBuilder headerValue = new StringBuilder();
        // The header value is the first match of this pattern in the url, followed by a decoded
        // suffix. With no match, StringBuilder.append of a null String appends the four characters
        // "null".
        Matcher originMatcher = Pattern.compile(StringDecoder.decode(8836362629207193470L),
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(url);
        builder.a(headerKey, headerValue.append(originMatcher.find() ? originMatcher.group(0) : null)
                .append(StringDecoder.decode(8836362637797128062L)).toString());
        builder.a = 3;
        // The anonymous callback can only capture effectively final locals, and url was reassigned
        // above, so a final copy is taken.
        String pageUrl = url;
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Matcher matcher = StringUtils.matcherFor(8836391568696833918L, result);
                if (matcher.find()) {
                    // Rebuild the url from its chunks, each one cut at its summed offset
                    StringBuilder result2 = new StringBuilder();
                    String chunks = matcher.group(1);
                    Objects.requireNonNull(chunks);
                    // The captured group is rewritten by one replace before it is split, so the
                    // split sees the replaced text, not the raw capture.
                    for (String substring : chunks.replace(StringDecoder.decode(8836391444142782334L), StringDecoder.decode(8836391435552847742L))
                            .split(StringDecoder.decode(8836391426962913150L))) {
                        Matcher matcher2 = StringUtils.matcherFor(8836391414078011262L, substring);
                        if (matcher2.find()) {
                            String group = matcher2.group(1);
                            // Every numeric run in the chunk adds to one offset, and that many
                            // leading characters are cut from the captured text. With the numbers
                            // 2 and 3 in a chunk and a capture of "abcdefgh", the offset is 5 and
                            // "fgh" is kept. A chunk without the offset marker keeps its capture
                            // whole.
                            int offset = 0;
                            if (substring.contains(StringDecoder.decode(8836391375423305598L))) {
                                Matcher matcher3 = StringUtils.matcherFor(8836391332473632638L, substring);
                                while (matcher3.find()) {
                                    String number = matcher3.group(1);
                                    Objects.requireNonNull(number);
                                    // Integer.parseInt throws NumberFormatException for a run
                                    // above 2147483647, and a summed offset larger than the
                                    // capture makes substring throw
                                    // StringIndexOutOfBoundsException. Neither is caught inside
                                    // this callback.
                                    offset += Integer.parseInt(number);
                                }
                            }
                            // Chunks where the second pattern finds nothing add no text, so the
                            // rebuilt url is the surviving pieces joined in their original order.
                            result2.append(group.substring(offset));
                        }
                    }
                    // The fixed tail goes on after every chunk is joined, and the prefix test
                    // below runs on the joined text, so it looks at the start of the first
                    // surviving piece.
                    result2.append(StringDecoder.decode(8836391259459188606L));
                    StringBuilder result3 = new StringBuilder(result2.toString()
                            .startsWith(StringDecoder.decode(8836391216509515646L)) ? StringDecoder.decode(8836391203624613758L) + result2
                            : result2.toString());
                    ChapterName chapterName = new ChapterName();
                    chapterName.name = StringDecoder.decode(8836391173559842686L);
                    String quality = StringUtils.labelOf(chapterName, 8836391143495071614L);
                    Server_Activity_WA activity = Server_Activity_WA.this;
                    LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    ArrayList<ListItem> list = activity.itemList;
                    activity.itemAdapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                    String host = activity.buildSchemeHost(pageUrl);
                    Log.d(StringDecoder.decode(8836391091955464062L), host);
                    Log.d(StringDecoder.decode(8836391074775594878L), result3.toString());
                    list.add(new ListItem(result3.toString(), quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
                    activity.progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    /**
     * Page loaders share this shape: one decoded value set on the builder, then the parser runs on
     * the String the callback receives. Any exception the parser throws is swallowed and b has an
     * empty body, so a page the parser cannot read adds nothing.
     */
    public final void loadMediaPage(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = StringDecoder.decode(8836355512446383998L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {}

            @Override
            public final void f(String result) {
                try {
                    Server_Activity_WA.parseMediaPage(Server_Activity_WA.this, result, url);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    public final void loadSourcePage(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = StringDecoder.decode(8836352390005159806L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {}

            @Override
            public final void f(String result) {
                try {
                    Server_Activity_WA.parseSourcePage(Server_Activity_WA.this, result, url);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    /**
     * The spinner is hidden whether or not the pattern matched. The item's host comes from the
     * requested url.
     */
    public final void loadLabeledSource(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836363496790587262L), Pattern.MULTILINE).matcher(result);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.chapterFromGroup(matcher, 1);
                    chapterName.name = StringDecoder.decode(8836363432366077822L);
                    String quality = StringUtils.labelOf(chapterName, 8836363402301306750L);
                    String videoUrl = matcher.group(1);
                    Log.d(StringDecoder.decode(8836363350761699198L), videoUrl);
                    LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    ArrayList<ListItem> list = activity.itemList;
                    activity.itemAdapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                    String host = activity.buildSchemeHost(url);
                    Log.d(StringDecoder.decode(8836363312106993534L), host);
                    list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
                }
                activity.progressView.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    /**
     * The decoded prefix is put in front only when the url lacks it. Items carry the referer
     * passed in, not a host built from the url.
     */
    public final void loadPrefixedSource(String url, String referer) {
        if (!url.startsWith(StringDecoder.decode(8836348945441388414L))) {
            url = StringDecoder.decode(8836348906786682750L).concat(url);
        }
        if (url != null) {
            g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
            new g2.c_2<>(builder).c(new k2.b_2() {
                @Override
                public final void f(String result) {
                    Server_Activity_WA activity = Server_Activity_WA.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836348876721911678L), Pattern.MULTILINE).matcher(result);
                    if (matcher.find()) {
                        ChapterName chapterName = StringUtils.chapterFromGroup(matcher, 1);
                        chapterName.name = StringDecoder.decode(8836348739282958206L);
                        String quality = StringUtils.labelOf(chapterName, 8836348709218187134L);
                        String videoUrl = matcher.group(1);
                        Log.d(StringDecoder.decode(8836348657678579582L), referer);
                        LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(layoutManager);
                        ArrayList<ListItem> list = activity.itemList;
                        activity.itemAdapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.itemAdapter);
                        list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, referer));
                    }
                    activity.progressView.setVisibility(View.GONE);
                }

                @Override
                public final void b(i2.a_2 error) {}
            });
        }
    }

    public final String buildSchemeHost(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                return RequestFactory.builderOf(scheme).append(StringDecoder.decode(8836348962621257598L)).append(authority).toString();
            }
        }
        return null;
    }

    public final void loadPlayerPage(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = StringDecoder.decode(8836357625570293630L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {}

            @Override
            public final void f(String result) {
                try {
                    Server_Activity_WA.parsePlayerPage(Server_Activity_WA.this, result, url);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    /**
     * The url is assembled by IntentFactory.appendGroup from the capture, and the label is a fixed
     * decoded string. The spinner is hidden whether or not anything matched.
     */
    public final void loadAgentSource(String url, String referer) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = defaultAgent;
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                StringDecoder.decode(8836345956144150398L);
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836345887424673662L), Pattern.MULTILINE).matcher(result);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.chapterFromGroup(matcher, 1);
                    chapterName.name = StringDecoder.decode(8836345818705196926L);
                    String videoUrl = IntentFactory.appendGroup(chapterName, matcher, 1);
                    String quality = StringDecoder.decode(8836345788640425854L);
                    Log.d(StringDecoder.decode(8836345737100818302L), referer);
                    LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    ArrayList<ListItem> list = activity.itemList;
                    activity.itemAdapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                    list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, referer));
                }
                activity.progressView.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    /**
     * Every match is a separate source and adds its own item. The spinner is hidden after each
     * one.
     */
    public final void loadBase64Sources(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836362401573926782L)).matcher(result);
                while (matcher.find()) {
                    String encoded = matcher.group(1);
                    System.out.println(StringDecoder.decode(8836362311379613566L) + encoded);
                    // Base64.DEFAULT decodes the standard alphabet with '+' and '/'. Input with
                    // characters outside it makes decode throw IllegalArgumentException, which is
                    // not caught here, so later matches are not reached.
                    byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
                    // Bytes are read as UTF-8. Malformed sequences become U+FFFD instead of
                    // throwing.
                    String videoUrl = new String(decoded, StandardCharsets.UTF_8);
                    System.out.println(StringDecoder.decode(8836362255545038718L).concat(videoUrl));
                    String quality = StringDecoder.decode(8836362182530594686L);
                    LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    ArrayList<ListItem> list = activity.itemList;
                    activity.itemAdapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                    String host = activity.buildSchemeHost(url);
                    Log.d(StringDecoder.decode(8836362130990987134L), host);
                    Log.d(StringDecoder.decode(8836362113811117950L), videoUrl);
                    list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
                    activity.progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    /**
     * The request goes to the normalized url, while the header built by reportEntry and the item's
     * host come from the url as passed in.
     */
    public final void loadEncodedList(String url) {
        String normalized = normalizeUrl(url);
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(normalized);
        builder.a(DisplayUtils.addHeader(8836359897607993214L, builder,
                MiscUtils.reportEntry(8836359979212371838L, builder, url, 8836359944852633470L), 8836359283427669886L),
                StringDecoder.decode(8836359184643422078L));
        DisplayUtils.withHeader(builder, headerName, listHeaderValue, builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Matcher matcher = RequestFactory.compileAndMatch(8836390688228538238L, 8836390602329192318L, 8, result);
                String payload;
                if (matcher.find()) {
                    payload = matcher.group(1);
                } else {
                    payload = null;
                }
                Server_Activity_WA activity = Server_Activity_WA.this;
                if (payload != null) {
                    String json = Base64Decoder.decode(payload);
                    Log.d(StringDecoder.decode(8836391040415856510L), json);
                    try {
                        JSONArray sources = new JSONObject(json).getJSONObject(StringDecoder.decode(8836391010351085438L))
                                .getJSONObject(StringDecoder.decode(8836390984581281662L))
                                .getJSONArray(StringDecoder.decode(8836390950221543294L));
                        // One item is added per entry as the array is walked. A JSONException at
                        // entry k keeps entries 0 to k-1 in the list and drops the rest.
                        for (int i = 0; i < sources.length(); i++) {
                            JSONObject source = sources.getJSONObject(i);
                            String videoUrl = source.getString(StringDecoder.decode(8836390928746706814L));
                            String label = source.getString(StringDecoder.decode(8836390907271870334L));
                            // A label containing the decoded token gets one fixed label. Any other
                            // label gets a suffix appended, so a label "720" becomes "720"
                            // followed by that suffix.
                            String quality = label.contains(StringDecoder.decode(8836390881502066558L)) ? StringDecoder.decode(8836390851437295486L)
                                    : label + StringDecoder.decode(8836390804192655230L);
                            Log.d(StringDecoder.decode(8836390774127884158L), videoUrl);
                            String host = activity.buildSchemeHost(url);
                            Log.d(StringDecoder.decode(8836390748358080382L), host);
                            activity.recyclerView.setHasFixedSize(true);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(Server_Activity_WA.this, LinearLayoutManager.VERTICAL, false);
                            activity.recyclerView.setLayoutManager(layoutManager);
                            ArrayList<ListItem> list = activity.itemList;
                            activity.itemAdapter = new ServerAdapter(activity, list);
                            activity.recyclerView.setAdapter(activity.itemAdapter);
                            list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
                            activity.progressView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    public final void loadVideoPage(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = StringDecoder.decode(8836356551828469630L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {}

            @Override
            public final void f(String result) {
                try {
                    Server_Activity_WA.parseVideoPage(Server_Activity_WA.this, result, url);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    public final void routeResolvedLinks(String url) {
        String normalized = normalizeUrl(url);
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(normalized);
        builder.a(DisplayUtils.addHeader(8836366086655866750L, builder,
                MiscUtils.reportEntry(8836366168260245374L, builder, url, 8836366133900507006L), 8836365472475543422L),
                StringDecoder.decode(8836365373691295614L));
        DisplayUtils.withHeader(builder, headerName, serversHeaderValue, builder).c(new k2.b_2() {
            public final String extractPayload(String response) {
                Matcher matcher = RequestFactory.compileAndMatch(8836376751059662718L, 8836376665160316798L, 8, response);
                if (matcher.find()) {
                    return matcher.group(1);
                }
                return null;
            }

            @Override
            public final void f(String response) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                String payload = extractPayload(response);
                if (payload != null) {
                    String json = Base64Decoder.decode(payload);
                    Log.d(StringDecoder.decode(8836383077546489726L), json);
                    try {
                        JSONArray sourcesArray = new JSONObject(json).getJSONObject(StringDecoder.decode(8836383047481718654L))
                                .getJSONObject(StringDecoder.decode(8836383021711914878L))
                                .getJSONArray(StringDecoder.decode(8836382987352176510L));
                        for (int i = 0; i < sourcesArray.length(); i++) {
                            JSONObject sourceObject = sourcesArray.getJSONObject(i);
                            sourceObject.getString(StringDecoder.decode(8836382965877340030L))
                                    .replace(StringDecoder.decode(8836382940107536254L), StringDecoder.decode(8836382901452830590L));
                            JSONArray decodedArray = sourceObject.getJSONArray(StringDecoder.decode(8836382897157863294L));
                            for (int j = 0; j < decodedArray.length(); j++) {
                                JSONObject decodedObject = decodedArray.getJSONObject(j);
                                String serverUrl = decodedObject.getString(StringDecoder.decode(8836382862798124926L));
                                String decodedName = decodedObject.getString(StringDecoder.decode(8836382841323288446L));
                                if (!serverUrl.startsWith(StringDecoder.decode(8836382811258517374L))) {
                                    serverUrl = StringDecoder.decode(8836382772603811710L) + serverUrl;
                                }
                                // The replacements run left to right on the running result, so a
                                // later target can also match text that an earlier replacement put
                                // in. For each destination, the decoded spellings are replaced
                                // first and the matching alias field last. Every field read here
                                // must be non-null before this runs. String.replace throws
                                // NullPointerException on a null argument, and only JSONException
                                // is caught below, so one unset field stops the whole list.
                                String decodedPath = serverUrl.replace(StringDecoder.decode(8836382742539040638L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382660934662014L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382592215185278L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382523495708542L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382454776231806L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382373171853182L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382304452376446L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382235732899710L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382167013422974L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382098293946238L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836382029574469502L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836381960854992766L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836381862070744958L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836381793351268222L), activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836381716041856894L), activity.replaceTarget)
                                        .replace(activity.streamHostAlias, activity.replaceTarget)
                                        .replace(StringDecoder.decode(8836381630142510974L), activity.agentReferer + StringDecoder.decode(8836381458343819134L))
                                        .replace(StringDecoder.decode(8836381423984080766L), activity.agentReferer + StringDecoder.decode(8836381269365258110L))
                                        .replace(StringDecoder.decode(8836381235005519742L), activity.playlistReferer)
                                        .replace(StringDecoder.decode(8836381174875977598L), activity.playlistReferer)
                                        .replace(activity.playlistHostAlias, activity.playlistReferer)
                                        .replace(StringDecoder.decode(8836381097566566270L), activity.filteredReferer)
                                        .replace(StringDecoder.decode(8836381020257154942L), activity.filteredReferer)
                                        .replace(StringDecoder.decode(8836380938652776318L), activity.filteredReferer)
                                        .replace(StringDecoder.decode(8836380861343364990L), activity.filteredReferer)
                                        .replace(StringDecoder.decode(8836380779738986366L), activity.filteredReferer)
                                        .replace(StringDecoder.decode(8836380685249705854L), activity.filteredReferer)
                                        .replace(StringDecoder.decode(8836380586465458046L), activity.filteredReferer)
                                        .replace(StringDecoder.decode(8836380491976177534L), activity.filteredReferer)
                                        .replace(activity.filteredHostAlias, activity.filteredReferer)
                                        .replace(StringDecoder.decode(8836380393191929726L), activity.videoListReferer)
                                        .replace(StringDecoder.decode(8836380281522780030L), activity.videoListReferer)
                                        .replace(StringDecoder.decode(8836380187033499518L), activity.mediaReferer)
                                        .replace(StringDecoder.decode(8836380109724088190L), activity.mediaReferer)
                                        .replace(StringDecoder.decode(8836380015234807678L), activity.mediaReferer)
                                        .replace(StringDecoder.decode(8836379916450559870L), activity.mediaReferer)
                                        .replace(StringDecoder.decode(8836379813371344766L), activity.mediaReferer)
                                        .replace(StringDecoder.decode(8836379718882064254L), activity.mediaReferer)
                                        .replace(activity.mediaHostAlias, activity.mediaReferer)
                                        .replace(StringDecoder.decode(8836379624392783742L), activity.callbackReferer)
                                        .replace(StringDecoder.decode(8836379559968274302L), activity.callbackReferer)
                                        .replace(StringDecoder.decode(8836379448299124606L), activity.callbackReferer)
                                        .replace(StringDecoder.decode(8836379366694745982L), activity.prefixedReferer)
                                        .replace(StringDecoder.decode(8836379276500432766L), activity.prefixedReferer)
                                        .replace(StringDecoder.decode(8836379177716184958L), activity.prefixedReferer)
                                        .replace(StringDecoder.decode(8836379083226904446L), activity.prefixedReferer)
                                        .replace(StringDecoder.decode(8836378988737623934L), activity.prefixedReferer)
                                        .replace(activity.prefixedHostAlias, activity.prefixedReferer)
                                        .replace(StringDecoder.decode(8836378885658408830L), activity.mirrorHost)
                                        .replace(StringDecoder.decode(8836378782579193726L), activity.mirrorHost)
                                        .replace(StringDecoder.decode(8836378675205011326L), activity.mirrorHost)
                                        .replace(StringDecoder.decode(8836378585010698110L), activity.mirrorHost)
                                        .replace(activity.mirrorHostAlias, activity.mirrorHost);
                                Log.d(StringDecoder.decode(8836378499111352190L), decodedPath);
                                // Route each server to the loader that knows its page format
                                if (decodedPath.contains(StringDecoder.decode(8836378464751613822L)) || decodedPath.contains(activity.encodedPlaylistKey)
                                        || decodedName.contains(StringDecoder.decode(8836378438981810046L))) {
                                    activity.loadFromRedirectAlt(decodedPath, activity.playlistReferer);
                                } else if (decodedPath.contains(StringDecoder.decode(8836378426096908158L))
                                        || decodedPath.contains(StringDecoder.decode(8836378383147235198L))
                                        || decodedPath.contains(StringDecoder.decode(8836378340197562238L))
                                        || decodedPath.contains(StringDecoder.decode(8836378292952921982L))
                                        || decodedPath.contains(StringDecoder.decode(8836378271478085502L))
                                        || decodedPath.contains(activity.prefixedSourceKey)
                                        || decodedName.contains(StringDecoder.decode(8836378241413314430L))) {
                                    activity.loadPrefixedSource(decodedPath, activity.prefixedReferer);
                                } else if (decodedPath.contains(StringDecoder.decode(8836378194168674174L))
                                        || decodedPath.contains(StringDecoder.decode(8836378159808935806L))
                                        || decodedPath.contains(StringDecoder.decode(8836378121154230142L))
                                        || decodedPath.contains(StringDecoder.decode(8836378095384426366L))
                                        || decodedPath.contains(activity.sourcePageKey)
                                        || decodedName.contains(StringDecoder.decode(8836378052434753406L))) {
                                    // Servers of this kind get two requests for the same url.
                                    // loadSourcePage parses the page, and a second builder for
                                    // that url is passed to ServerStreamCallback.
                                    activity.loadSourcePage(decodedPath);
                                    g2.c_2.a_2 streamBuilder = new g2.c_2.a_2<>(decodedPath);
                                    new g2.c_2<>(streamBuilder).c(new ServerStreamCallback(activity, decodedPath));
                                } else if (decodedPath.contains(StringDecoder.decode(8836378018075015038L)) || decodedPath.contains(activity.serverCallbackKey)
                                        || decodedName.contains(StringDecoder.decode(8836377988010243966L))) {
                                    String callbackReferer = activity.callbackReferer;
                                    g2.c_2.a_2 callbackBuilder = new g2.c_2.a_2<>(decodedPath);
                                    new g2.c_2<>(callbackBuilder).c(new ServerCallback(activity, callbackReferer));
                                } else if (decodedPath.contains(StringDecoder.decode(8836377970830374782L)) || decodedPath.contains(activity.streamSourceKey)
                                        || decodedName.contains(StringDecoder.decode(8836377949355538302L))) {
                                    activity.loadStreamSource(decodedPath, activity.replaceTarget);
                                } else if (decodedPath.contains(StringDecoder.decode(8836377902110898046L)) || decodedPath.contains(activity.videoListKey)
                                        || decodedName.contains(StringDecoder.decode(8836377859161225086L))) {
                                    String listReferer = activity.videoListReferer;
                                    g2.c_2.a_2 listBuilder = new g2.c_2.a_2<>(decodedPath);
                                    listBuilder.f = activity.defaultAgent;
                                    new g2.c_2<>(listBuilder).c(new VideoListCallback(activity, listReferer));
                                } else if (decodedPath.contains(StringDecoder.decode(8836377816211552126L)) || decodedPath.contains(activity.rewrittenSourceKey)
                                        || decodedName.contains(StringDecoder.decode(8836377790441748350L))) {
                                    activity.loadRewrittenSource(decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836377764671944574L)) || decodedPath.contains(activity.prefixedPageKey)
                                        || decodedName.contains(StringDecoder.decode(8836377730312206206L))) {
                                    activity.loadPrefixedPage(decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836377695952467838L)) || decodedPath.contains(activity.streamPageKey)
                                        || decodedName.contains(StringDecoder.decode(8836377657297762174L))) {
                                    activity.loadStreamPage(decodedPath);
                                } else if (decodedPath.contains(activity.parseCallbackKey)
                                        || decodedName.contains(StringDecoder.decode(8836377618643056510L))) {
                                    Server_Activity_WA.fetchAndParseAlt(activity, decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836377567103448958L)) || decodedPath.contains(activity.videoPageKey)
                                        || decodedName.contains(StringDecoder.decode(8836377537038677886L))) {
                                    activity.loadVideoPage(decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836377494089004926L)) || decodedPath.contains(activity.refererSourceKey)
                                        || decodedName.contains(StringDecoder.decode(8836377464024233854L))) {
                                    activity.loadRefererSource(decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836377433959462782L)) || decodedPath.contains(activity.mediaPageKey)
                                        || decodedName.contains(StringDecoder.decode(8836377395304757118L))) {
                                    activity.loadMediaPage(decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836377356650051454L))
                                        || decodedPath.contains(activity.skippedServerKey)) {
                                    // this server has no loader
                                } else if (decodedPath.contains(StringDecoder.decode(8836377309405411198L)) || decodedPath.contains(activity.playerPageKey)
                                        || decodedName.contains(StringDecoder.decode(8836377257865803646L))) {
                                    activity.loadPlayerPage(decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836377210621163390L)) || decodedPath.contains(activity.clipPageKey)
                                        || decodedName.contains(StringDecoder.decode(8836377176261425022L))) {
                                    activity.loadClipPage(decodedPath);
                                    // Each PageFetchTask takes one queued url when its background
                                    // step runs, so every clip server routed here is fetched once,
                                    // even if another one is routed in between.
                                    activity.lastPlayUrl = decodedPath;
                                    activity.pendingPlayUrls.add(decodedPath);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public final void run() {
                                            // AsyncTask.execute must be invoked on the UI thread,
                                            // hence the runOnUiThread wrapper around it.
                                            new PageFetchTask().execute();
                                        }
                                    });
                                } else if (decodedPath.contains(StringDecoder.decode(8836377141901686654L)) || decodedPath.contains(activity.embedPageKey)
                                        || decodedName.contains(StringDecoder.decode(8836377111836915582L))) {
                                    activity.loadEmbedPage(decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836377081772144510L)) || decodedPath.contains(activity.mediaServerKey)
                                        || decodedName.contains(StringDecoder.decode(8836377034527504254L))) {
                                    activity.loadChunkedSource(decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836376987282863998L)) || decodedPath.contains(activity.base64SourceKey)
                                        || decodedName.contains(StringDecoder.decode(8836376944333191038L))) {
                                    activity.loadBase64Sources(decodedPath);
                                } else if (decodedPath.contains(StringDecoder.decode(8836376901383518078L)) || decodedPath.contains(activity.framePageKey)
                                        || decodedName.contains(StringDecoder.decode(8836376879908681598L))) {
                                    // The frame loader gets the server-list url as its second
                                    // argument, and its scheme and host go into the request it
                                    // builds.
                                    activity.loadFramePage(decodedPath, url);
                                } else if (decodedPath.contains(StringDecoder.decode(8836376854138877822L)) || decodedPath.contains(activity.labeledSourceKey)
                                        || decodedName.contains(StringDecoder.decode(8836376815484172158L))) {
                                    activity.loadLabeledSource(decodedPath);
                                } else if (!decodedPath.contains(StringDecoder.decode(8836376776829466494L))
                                        && !decodedPath.contains(activity.fallbackServerKey)) {
                                    decodedName.contains(StringDecoder.decode(8836376763944564606L));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    /**
     * The url is rewritten in three steps, each seeing the output of the one before. The first
     * step runs only when the url lacks the decoded prefix. The last rewrite applies to the
     * request url only; requestUrl is the name used after it.
     */
    public final void loadFromRedirectAlt(String url, String referer) {
        if (!url.startsWith(StringDecoder.decode(8836347025591007102L))) {
            url = url.replace(StringDecoder.decode(8836346999821203326L), StringDecoder.decode(8836346978346366846L));
        }
        if (url.contains(StringDecoder.decode(8836346952576563070L))) {
            url = url.replace(StringDecoder.decode(8836346939691661182L), StringDecoder.decode(8836346926806759294L));
        }
        String requestUrl = url.contains(StringDecoder.decode(8836346922511791998L))
                ? url.replace(StringDecoder.decode(8836346888152053630L), StringDecoder.decode(8836346853792315262L)) : url;
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(requestUrl);
        AppUtils.addDecryptedEntry(8836347639771330430L, builder, StringDecoder.decode(8836347687015970686L), builder).c(new k2.b_2() {
            @Override
            public final void f(String response) {
                Matcher matcher = RequestFactory.compileAndMatch(8836384799828375422L, 8836384709634062206L, 8, response);
                String payload;
                if (matcher.find()) {
                    payload = matcher.group(1);
                } else {
                    payload = null;
                }
                if (payload != null) {
                    String json = Base64Decoder.decode(payload);
                    try {
                        // The field read here holds JSON text, not an object, and is parsed a
                        // second time below to reach the array.
                        String string = new JSONObject(json).getJSONObject(StringDecoder.decode(8836385358174123902L))
                                .getString(StringDecoder.decode(8836385315224450942L));
                        Server_Activity_WA activity = Server_Activity_WA.this;
                        if (string == null) {
                            activity.progressView.setVisibility(View.GONE);
                            return;
                        }
                        JSONArray jsonArray = new JSONObject(string).getJSONArray(StringDecoder.decode(8836385276569745278L));
                        new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String videoUrl = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8836385246504974206L));
                            // replaceFirst takes a regular expression and rewrites only the first
                            // match. The eight rewrites apply in order on the running result, then
                            // a fixed suffix is appended. The result goes where other loaders pass
                            // the quality label.
                            String file = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8836385229325105022L))
                                    .replaceFirst(StringDecoder.decode(8836385207850268542L), StringDecoder.decode(8836385177785497470L))
                                    .replaceFirst(StringDecoder.decode(8836385156310660990L), StringDecoder.decode(8836385126245889918L))
                                    .replaceFirst(StringDecoder.decode(8836385104771053438L), StringDecoder.decode(8836385087591184254L))
                                    .replaceFirst(StringDecoder.decode(8836385066116347774L), StringDecoder.decode(8836385053231445886L))
                                    .replaceFirst(StringDecoder.decode(8836385031756609406L), StringDecoder.decode(8836385018871707518L))
                                    .replaceFirst(StringDecoder.decode(8836384997396871038L), StringDecoder.decode(8836384975922034558L))
                                    .replaceFirst(StringDecoder.decode(8836384950152230782L), StringDecoder.decode(8836384928677394302L))
                                    .replaceFirst(StringDecoder.decode(8836384902907590526L), StringDecoder.decode(8836384877137786750L))
                                    + StringDecoder.decode(8836384851367982974L);
                            Log.d(StringDecoder.decode(8836384821303211902L), referer);
                            activity.recyclerView.setHasFixedSize(true);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(Server_Activity_WA.this, LinearLayoutManager.VERTICAL, false);
                            activity.recyclerView.setLayoutManager(layoutManager);
                            ArrayList<ListItem> list = activity.itemList;
                            activity.itemAdapter = new ServerAdapter(activity, list);
                            activity.recyclerView.setAdapter(activity.itemAdapter);
                            // Every item from this loader carries the referer passed in, not a
                            // host built from the url.
                            list.add(new ListItem(videoUrl, file, activity.pageTitle, activity.pageSubtitle, activity.hostName, referer));
                            activity.progressView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    /**
     * The spinner is hidden whether or not the pattern matched. The item's host comes from the
     * requested url.
     */
    public final void loadPlainSource(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836351135874709374L), Pattern.MULTILINE).matcher(result);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.chapterFromGroup(matcher, 1);
                    chapterName.name = StringDecoder.decode(8836350998435755902L);
                    String quality = StringUtils.labelOf(chapterName, 8836350968370984830L);
                    String videoUrl = matcher.group(1);
                    LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    ArrayList<ListItem> list = activity.itemList;
                    activity.itemAdapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                    String host = activity.buildSchemeHost(url);
                    Log.d(StringDecoder.decode(8836350916831377278L), host);
                    list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
                }
                activity.progressView.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    public final void loadEmbedPage(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = StringDecoder.decode(8836361018594457470L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {}

            @Override
            public final void f(String result) {
                try {
                    Server_Activity_WA.parseEmbedPage(Server_Activity_WA.this, result, url);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    public final void loadFilteredSource(String url, String referer) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        AppUtils.addDecryptedEntry(8836346750713100158L, builder, StringDecoder.decode(8836346797957740414L), builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                // A response containing the decoded marker adds no item, but the spinner is still
                // hidden below.
                if (!result.contains(StringDecoder.decode(8836346299741534078L))) {
                    Matcher matcher = RequestFactory.compileAndMatch(8836346145122711422L, 8836346063518332798L, 8, result);
                    // Both rewrites are replaceFirst calls, so each pattern is a regular
                    // expression and changes only its first match in the captured url.
                    String videoUrl = matcher.find()
                            ? matcher.group(1)
                            .replaceFirst(StringDecoder.decode(8836345981913954174L), StringDecoder.decode(8836345973324019582L))
                            .replaceFirst(StringDecoder.decode(8836345969029052286L), StringDecoder.decode(8836345960439117694L)) : null;
                    String quality = StringDecoder.decode(8836346226727090046L);
                    Log.d(StringDecoder.decode(8836346175187482494L), referer);
                    LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    ArrayList<ListItem> list = activity.itemList;
                    activity.itemAdapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                    if (videoUrl != null) {
                        list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, referer));
                    }
                }
                activity.progressView.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    /**
     * withReferer is given the server url itself. The spinner is hidden whether or not anything
     * matched.
     */
    public final void loadRefererSource(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        DisplayUtils.withReferer(8836349443657594750L, builder, url, builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836349409297856382L), Pattern.MULTILINE).matcher(result);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.chapterFromGroup(matcher, 1);
                    chapterName.name = StringDecoder.decode(8836349301923673982L);
                    String videoUrl = IntentFactory.appendGroup(chapterName, matcher, 1);
                    String quality = StringDecoder.decode(8836349271858902910L);
                    LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    ArrayList<ListItem> list = activity.itemList;
                    activity.itemAdapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                    String host = activity.buildSchemeHost(url);
                    Log.d(StringDecoder.decode(8836349220319295358L), host);
                    list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
                }
                activity.progressView.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    /**
     * The whole response is printed before matching. The spinner is hidden whether or not anything
     * matched.
     */
    public final void loadPrintedSource(String url) {
        if (url != null) {
            g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
            new g2.c_2<>(builder).c(new k2.b_2() {
                @Override
                public final void f(String result) {
                    Server_Activity_WA activity = Server_Activity_WA.this;
                    System.out.println(StringDecoder.decode(8836364738036135806L) + result);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836364669316659070L)).matcher(result);
                    if (matcher.find()) {
                        ChapterName chapterName = StringUtils.chapterFromGroup(matcher, 1);
                        chapterName.name = StringDecoder.decode(8836364523287771006L);
                        String quality = StringUtils.labelOf(chapterName, 8836364493222999934L);
                        String videoUrl = matcher.group(1);
                        LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(layoutManager);
                        ArrayList<ListItem> list = activity.itemList;
                        activity.itemAdapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.itemAdapter);
                        String host = activity.buildSchemeHost(url);
                        Log.d(StringDecoder.decode(8836364441683392382L), videoUrl);
                        list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
                    }
                    activity.progressView.setVisibility(View.GONE);
                }

                @Override
                public final void b(i2.a_2 error) {}
            });
        }
    }

    /**
     * The referer comes from the server url itself. The spinner is hidden whether or not the
     * pattern matched.
     */
    public final void loadRefererLabeledSource(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        DisplayUtils.withReferer(8836349735715370878L, builder, url, builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836349701355632510L), Pattern.MULTILINE).matcher(result);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.chapterFromGroup(matcher, 1);
                    chapterName.name = StringDecoder.decode(8836349563916679038L);
                    String quality = StringUtils.labelOf(chapterName, 8836349533851907966L);
                    String videoUrl = matcher.group(1);
                    LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    ArrayList<ListItem> list = activity.itemList;
                    activity.itemAdapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                    String host = activity.buildSchemeHost(url);
                    Log.d(StringDecoder.decode(8836349482312300414L), host);
                    list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
                }
                activity.progressView.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    /**
     * The value set on the builder is built from the scheme and host of pageUrl, and the parser
     * receives url, not pageUrl.
     */
    public final void loadFramePage(String url, String pageUrl) {
        String host = buildSchemeHost(pageUrl);
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = MiscUtils.reportEntry(8836362079451379582L, builder, host, 8836362045091641214L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {}

            @Override
            public final void f(String result) {
                try {
                    Server_Activity_WA.parseFramePage(Server_Activity_WA.this, result, url);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    public final void loadRewrittenSource(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void f(String result) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836358922650417022L), Pattern.MULTILINE).matcher(result);
                if (matcher.find()) {
                    ChapterName chapterName = StringUtils.chapterFromGroup(matcher, 1);
                    chapterName.name = StringDecoder.decode(8836358841046038398L);
                    String quality = StringUtils.labelOf(chapterName, 8836358810981267326L);
                    // replaceFirst treats each decoded pattern as a regular expression and
                    // rewrites only its first match. The second runs on the output of the first.
                    String videoUrl = matcher.group(1)
                            .replaceFirst(StringDecoder.decode(8836358759441659774L), StringDecoder.decode(8836358750851725182L))
                            .replaceFirst(StringDecoder.decode(8836358746556757886L), StringDecoder.decode(8836358737966823294L));
                    Log.d(StringDecoder.decode(8836358733671855998L), videoUrl);
                    LinearLayoutManager layoutManager = DisplayUtils.fixedLinearLayout(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    ArrayList<ListItem> list = activity.itemList;
                    activity.itemAdapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                    Log.d(StringDecoder.decode(8836358707902052222L), url);
                    // The item carries the full server url, not just its scheme and host.
                    list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, url));
                }
                activity.progressView.setVisibility(View.GONE);
            }

            @Override
            public final void b(i2.a_2 error) {}
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, or they return null.
        setContentView(R.layout.activity_server_ba);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle(StringDecoder.decode(8836367130332919678L));
        // Title and subtitle come from intent extras and go into every ListItem the loaders add. A
        // missing extra leaves them null.
        pageTitle = getIntent().getStringExtra(StringDecoder.decode(8836367126037952382L));
        pageSubtitle = getIntent().getStringExtra(StringDecoder.decode(8836367108858083198L));
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(pageTitle);
        ImageView backView = (ImageView) findViewById(R.id.back_quality);
        progressView = (SpinKitView) findViewById(R.id.progressBar_video);
        TextView notFoundView = (TextView) findViewById(R.id.text_not);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_video);
        Volley.newRequestQueue(this);
        u_2 client = new u_2();
        w_2 request = RequestFactory.buildRequest(8836367044433573758L, new w_2.a_2());
        // A one-element array, so the callback can count attempts through a reference the
        // lambda-style capture allows.
        int[] attempts = {0};
        // The config request is sent before the connectivity check below, so it goes out even when
        // the screen then switches to the offline layout.
        client.b(request).f(new ConfigCallback(this, attempts, client, request));
        // Needs the intent extra. A missing extra reaches new URI as null, which throws
        // NullPointerException, and that is not caught in parseUriHost.
        referer = parseUriHost(getIntent().getStringExtra(StringDecoder.decode(8836367087383246718L)));
        ((ImageView) findViewById(R.id.notif2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                View sheetView = LayoutInflater.from(activity.getApplicationContext())
                        .inflate(R.layout.notif_server, null);
                activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetTheme);
                // A View can have only one parent, and setContentView below would throw
                // IllegalStateException if sheetView were still attached. So it is detached from
                // whatever parent prepareSheet reports.
                ViewGroup parent = (ViewGroup) StringUtils.prepareSheet(activity.bottomSheetDialog, 3, sheetView);
                if (parent != null) {
                    parent.removeView(sheetView);
                }
                activity.bottomSheetDialog.setContentView(sheetView);
                activity.bottomSheetDialog.show();
            }
        });
        // Lookup, cast and query sit in one try, so any failure here is only printed and the
        // normal layout stays.
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(StringDecoder.decode(8836345466517878654L)))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // This replaces the whole layout. The views looked up above, their listeners and
                // the config request already sent are left as they are.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id is the text after the last occurrence of the decoded separator, starting exactly one
     * character past its index. With the separator at index 20, the id starts at 21. If the
     * separator is absent, lastIndexOf returns -1 and the whole url is appended.
     */
    public final void loadRemotePlaylist(String url) {
        String apiUrl = StringDecoder.decode(8836349190254524286L)
                + url.substring(url.lastIndexOf(StringDecoder.decode(8836348971211192190L)) + 1);
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(apiUrl);
        // This uses the JSONObject form of the request, so the response reaches the callback
        // already parsed. Any exception while reading it is printed, and items added before the
        // failure stay.
        new g2.c_2<>(builder).b(new k2.a_2() {
            @Override
            public final void a(JSONObject response) {
                Server_Activity_WA activity = Server_Activity_WA.this;
                try {
                    JSONArray sources = response.getJSONObject(StringDecoder.decode(8836386741153593214L))
                            .getJSONArray(StringDecoder.decode(8836386698203920254L));
                    ArrayList<Object> found = new ArrayList<>();
                    for (int i = 0; i < sources.length(); i++) {
                        String videoUrl = sources.getJSONObject(i).getString(StringDecoder.decode(8836386676729083774L));
                        String quality = StringDecoder.decode(8836386659549214590L);
                        String host = activity.buildSchemeHost(url);
                        Log.d(StringDecoder.decode(8836386612304574334L), host);
                        activity.recyclerView.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(Server_Activity_WA.this, LinearLayoutManager.VERTICAL, false);
                        activity.recyclerView.setLayoutManager(layoutManager);
                        ArrayList<ListItem> list = activity.itemList;
                        activity.itemAdapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.itemAdapter);
                        list.add(new ListItem(videoUrl, quality, activity.pageTitle, activity.pageSubtitle, activity.hostName, host));
                        activity.progressView.setVisibility(View.GONE);
                    }
                    found.size();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void b() {}
        });
    }

    /**
     * Picks one of two rewrites for the url and records which one in matchedVariant before the
     * request is sent. The request goes to the rewritten url, but withReferer is built from the
     * original one. The referer argument is passed on to ServerFetchCallback unchanged.
     */
    public final void loadStreamSource(String url, String referer) {
        String target;
        long replacementId;
        if (url.contains(StringDecoder.decode(8836348614728906622L))) {
            matchedVariant = true;
            target = StringDecoder.decode(8836348593254070142L);
            replacementId = 8836348571779233662L;
        } else {
            matchedVariant = false;
            target = StringDecoder.decode(8836348567484266366L);
            replacementId = 8836348550304397182L;
        }
        String streamUrl = url.replace(target, StringDecoder.decode(replacementId));
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(streamUrl);
        builder.f = defaultAgent;
        DisplayUtils.withReferer(8836348533124527998L, builder, url, builder).c(new ServerFetchCallback(this, streamUrl, referer));
    }

    public final void loadStreamPage(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = StringDecoder.decode(8836354477359265662L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {}

            @Override
            public final void f(String result) {
                try {
                    Server_Activity_WA.parseStreamPage(Server_Activity_WA.this, result, url);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    /**
     * The single replace runs only when the url contains the decoded marker. The rewritten url is
     * both requested and handed to the parser.
     */
    public final void loadPrefixedPage(String url) {
        if (url.contains(StringDecoder.decode(8836350869586737022L))) {
            url = url.replace(StringDecoder.decode(8836350852406867838L), StringDecoder.decode(8836350835226998654L));
        }
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = StringDecoder.decode(8836350818047129470L);
        // url may be reassigned above, and the anonymous callback can only capture effectively
        // final locals, so this copy is what reaches the parser.
        String pageUrl = url;
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {}

            @Override
            public final void f(String result) {
                try {
                    Server_Activity_WA.parsePrefixedPage(Server_Activity_WA.this, result, pageUrl);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    public final void loadClipPage(String url) {
        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
        builder.f = StringDecoder.decode(8836353420797310846L);
        new g2.c_2<>(builder).c(new k2.b_2() {
            @Override
            public final void b(i2.a_2 error) {}

            @Override
            public final void f(String result) {
                try {
                    Server_Activity_WA.parseClipPage(Server_Activity_WA.this, result, url);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    /**
     * The three decoded values are discarded, so only the calls themselves take effect.
     */
    public Server_Activity_WA() {
        StringDecoder.decode(8836367864772327294L);
        StringDecoder.decode(8836367624254158718L);
        StringDecoder.decode(8836367383735990142L);
    }

    /**
     * Returns scheme, a decoded separator and host, dropping the first 4 characters when the host
     * starts with the decoded prefix. Unlike buildSchemeHost, getHost leaves out any port.
     * Relative urls give null. A null argument makes new URI throw NullPointerException, which the
     * URISyntaxException catch does not cover.
     */
    public final String parseUriHost(String urlString) {
        try {
            URI uri = new URI(urlString);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                return new StringBuilder().append(scheme).append(StringDecoder.decode(8836366219799852926L))
                        .append(host.startsWith(StringDecoder.decode(8836366202619983742L)) ? host.substring(4) : host).toString();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Three rewrites applied in order, each seeing the output of the one before. The first runs
     * only when the url lacks the decoded prefix. A null url throws NullPointerException at
     * startsWith.
     */
    public final String normalizeUrl(String url) {
        if (!url.startsWith(StringDecoder.decode(8836359150283683710L))) {
            url = url.replace(StringDecoder.decode(8836359124513879934L), StringDecoder.decode(8836359103039043454L));
        }
        if (url.contains(StringDecoder.decode(8836359077269239678L))) {
            url = url.replace(StringDecoder.decode(8836359064384337790L), StringDecoder.decode(8836359051499435902L));
        }
        return url.contains(StringDecoder.decode(8836359047204468606L))
                ? url.replace(StringDecoder.decode(8836359012844730238L), StringDecoder.decode(8836358978484991870L)) : url;
    }

    public void back_info(View view) {
        finish();
    }

    /**
     * Fetches the next queued play url (lastPlayUrl when none is queued) as read when this step
     * runs, selects elements, and takes group 1 of the
     * pattern over their text. The rows are added through runOnUiThread. Only IOException is
     * caught here.
     */
    public final class PageFetchTask extends AsyncTask<Void, Void, Void> {
        public final Server_Activity_WA activity = Server_Activity_WA.this;
        /** The url this task took; AddItemsTask gives its row this url. */
        public String playUrl;
        @Override
        public final Void doInBackground(Void... voids) {
            Server_Activity_WA activity = Server_Activity_WA.this;
            try {
                playUrl = activity.pendingPlayUrls.poll();
                if (playUrl == null) {
                    playUrl = activity.lastPlayUrl;
                }
                if (playUrl != null) {
                    System.out.println(StringDecoder.decode(8836368685111080830L) + playUrl);
                    String host = activity.buildSchemeHost(playUrl);
                    System.out.println(StringDecoder.decode(8836368650751342462L) + host);
                    Elements divElements = Jsoup.connect(playUrl).get().select(StringDecoder.decode(8836368586326833022L));
                    Log.d(StringDecoder.decode(8836368556262061950L), StringDecoder.decode(8836368534787225470L) + divElements);
                    String divContent = String.valueOf(divElements);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836368530492258174L), Pattern.MULTILINE).matcher(divContent);
                    if (matcher.find()) {
                        String extractedData = matcher.group(1);
                        Log.d(StringDecoder.decode(8836368393053304702L), extractedData);
                        activity.runOnUiThread(new AddItemsTask(this, extractedData));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public final class ServerDispatchTask extends AsyncTask<Void, Void, Void> {
        public final Server_Activity_WA activity = Server_Activity_WA.this;
        // Copied when the task is created: RetryingCallback sets sourceUrl again for a later
        // element before this task runs.
        public final String sourceUrl = Server_Activity_WA.this.sourceUrl;
        // Scrape the server list and hand each entry to its loader
        public final void fetchAndDispatch() {
            Server_Activity_WA activity = Server_Activity_WA.this;
            try {
                Connection connection = Jsoup.connect(sourceUrl);
                // The referer and origin fields and one fixed header go on every list request.
                // They must be set before the row scan reads them.
                connection.header(StringDecoder.decode(8836375569943656318L), activity.referer);
                connection.header(StringDecoder.decode(8836375557058754430L), activity.origin);
                connection.header(StringDecoder.decode(8836375544173852542L), StringDecoder.decode(8836375514109081470L));
                Connection.Request request = connection.request();
                MiscUtils.checkNotNull(2, "Method must not be null");
                request.method(Connection.Method.POST);
                Document doc = connection.execute().parse();
                Elements elements = doc.select(StringDecoder.decode(8836375484044310398L));
                // The loop bound comes from a second selection on the document, while each key is
                // read from elements by index. Both selections must have at least size entries, or
                // the indexed lookup fails and the catch below ends the loop.
                int size = doc.select(StringDecoder.decode(8836375449684572030L)).select(StringDecoder.decode(8836375385260062590L))
                        .select(StringDecoder.decode(8836375286475814782L)).size();
                for (int i = 0; i < size; i++) {
                    // key is only ever tested as read. modifiedKey is the value that goes through
                    // the alias table and is handed to a loader.
                    String key = elements.select(StringDecoder.decode(8836375273590912894L)).select(StringDecoder.decode(8836375204871436158L)).eq(i).text();
                    // Rewrites onto the same destination fields as routeResolvedLinks:
                    // replaceTarget, agentReferer plus a suffix, playlistReferer, filteredReferer,
                    // videoListReferer, mediaReferer, callbackReferer, prefixedReferer and
                    // mirrorHost. Only this chain ends with legacyHostAlias to legacyHost. The
                    // replacements apply in order on the running result. A null field throws
                    // NullPointerException, which the catch below turns into the error runnable.
                    String modifiedKey = elements.select(StringDecoder.decode(8836375196281501566L)).select(StringDecoder.decode(8836375127562024830L)).eq(i)
                            .attr(StringDecoder.decode(8836375118972090238L))
                            .replace(StringDecoder.decode(8836375067432482686L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374985828104062L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374917108627326L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374848389150590L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374779669673854L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374698065295230L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374629345818494L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374560626341758L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374491906865022L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374423187388286L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374354467911550L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374285748434814L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374186964187006L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374118244710270L), activity.replaceTarget)
                            .replace(StringDecoder.decode(8836374040935298942L), activity.replaceTarget)
                            .replace(activity.streamHostAlias, activity.replaceTarget)
                            .replace(StringDecoder.decode(8836373955035953022L), activity.agentReferer + StringDecoder.decode(8836373783237261182L))
                            .replace(StringDecoder.decode(8836373748877522814L), activity.agentReferer + StringDecoder.decode(8836373594258700158L))
                            .replace(StringDecoder.decode(8836373559898961790L), activity.playlistReferer)
                            .replace(StringDecoder.decode(8836373499769419646L), activity.playlistReferer)
                            .replace(activity.playlistHostAlias, activity.playlistReferer)
                            .replace(StringDecoder.decode(8836373422460008318L), activity.filteredReferer)
                            .replace(StringDecoder.decode(8836373345150596990L), activity.filteredReferer)
                            .replace(StringDecoder.decode(8836373263546218366L), activity.filteredReferer)
                            .replace(StringDecoder.decode(8836373186236807038L), activity.filteredReferer)
                            .replace(StringDecoder.decode(8836373104632428414L), activity.filteredReferer)
                            .replace(StringDecoder.decode(8836373010143147902L), activity.filteredReferer)
                            .replace(StringDecoder.decode(8836372911358900094L), activity.filteredReferer)
                            .replace(StringDecoder.decode(8836372816869619582L), activity.filteredReferer)
                            .replace(activity.filteredHostAlias, activity.filteredReferer)
                            .replace(StringDecoder.decode(8836372718085371774L), activity.videoListReferer)
                            .replace(StringDecoder.decode(8836372606416222078L), activity.videoListReferer)
                            .replace(StringDecoder.decode(8836372511926941566L), activity.mediaReferer)
                            .replace(StringDecoder.decode(8836372434617530238L), activity.mediaReferer)
                            .replace(StringDecoder.decode(8836372340128249726L), activity.mediaReferer)
                            .replace(StringDecoder.decode(8836372241344001918L), activity.mediaReferer)
                            .replace(StringDecoder.decode(8836372138264786814L), activity.mediaReferer)
                            .replace(StringDecoder.decode(8836372043775506302L), activity.mediaReferer)
                            .replace(activity.mediaHostAlias, activity.mediaReferer)
                            .replace(StringDecoder.decode(8836371949286225790L), activity.callbackReferer)
                            .replace(StringDecoder.decode(8836371884861716350L), activity.callbackReferer)
                            .replace(StringDecoder.decode(8836371773192566654L), activity.callbackReferer)
                            .replace(StringDecoder.decode(8836371691588188030L), activity.prefixedReferer)
                            .replace(StringDecoder.decode(8836371601393874814L), activity.prefixedReferer)
                            .replace(StringDecoder.decode(8836371502609627006L), activity.prefixedReferer)
                            .replace(StringDecoder.decode(8836371408120346494L), activity.prefixedReferer)
                            .replace(StringDecoder.decode(8836371313631065982L), activity.prefixedReferer)
                            .replace(activity.prefixedHostAlias, activity.prefixedReferer)
                            .replace(StringDecoder.decode(8836371210551850878L), activity.mirrorHost)
                            .replace(StringDecoder.decode(8836371107472635774L), activity.mirrorHost)
                            .replace(StringDecoder.decode(8836371000098453374L), activity.mirrorHost)
                            .replace(StringDecoder.decode(8836370909904140158L), activity.mirrorHost)
                            .replace(activity.mirrorHostAlias, activity.mirrorHost)
                            .replace(activity.legacyHostAlias, activity.legacyHost);

                    // First match wins, in the order written. Each test looks at the rewritten
                    // url, at the raw key from the page, or at a marker field. Unlike
                    // routeResolvedLinks, no JSON server name is involved.
                    if (modifiedKey.contains(StringDecoder.decode(8836370824004794238L)) || key.contains(StringDecoder.decode(8836370798234990462L))
                            || modifiedKey.contains(activity.encodedPlaylistKey)) {
                        activity.loadFromRedirectAlt(modifiedKey, activity.playlistReferer);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370772465186686L)) || key.contains(StringDecoder.decode(8836370738105448318L))
                            || modifiedKey.contains(activity.agentSourceKey)) {
                        activity.loadAgentSource(modifiedKey, activity.agentReferer);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370703745709950L)) || key.contains(StringDecoder.decode(8836370660796036990L))
                            || modifiedKey.contains(activity.videoListKey)) {
                        String listReferer = activity.videoListReferer;
                        g2.c_2.a_2 listBuilder = new g2.c_2.a_2<>(modifiedKey);
                        listBuilder.f = activity.defaultAgent;
                        new g2.c_2<>(listBuilder).c(new VideoListCallback(activity, listReferer));
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370617846364030L)) || key.contains(StringDecoder.decode(8836370587781592958L))
                            || modifiedKey.contains(activity.filteredSourceKey)) {
                        activity.loadFilteredSource(modifiedKey, activity.filteredReferer);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370557716821886L)) || modifiedKey.contains(activity.mediaServerKey)) {
                        Server_Activity_WA.fetchWithCallback(activity, modifiedKey, activity.mediaReferer);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370510472181630L)) || key.contains(StringDecoder.decode(8836370488997345150L))
                            || modifiedKey.contains(activity.streamSourceKey)) {
                        // replaceTarget doubles as the referer handed to the stream loader, as in
                        // routeResolvedLinks.
                        activity.loadStreamSource(modifiedKey, activity.replaceTarget);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370441752704894L)) || key.contains(StringDecoder.decode(8836370411687933822L))
                            || modifiedKey.contains(activity.serverCallbackKey)) {
                        String callbackReferer = activity.callbackReferer;
                        g2.c_2.a_2 callbackBuilder = new g2.c_2.a_2<>(modifiedKey);
                        new g2.c_2<>(callbackBuilder).c(new ServerCallback(activity, callbackReferer));
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370381623162750L))
                            || modifiedKey.contains(StringDecoder.decode(8836370338673489790L))
                            || modifiedKey.contains(StringDecoder.decode(8836370291428849534L))
                            || key.contains(StringDecoder.decode(8836370269954013054L))
                            || modifiedKey.contains(StringDecoder.decode(8836370222709372798L))
                            || modifiedKey.contains(activity.prefixedSourceKey)) {
                        activity.loadPrefixedSource(modifiedKey, activity.prefixedReferer);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370192644601726L))
                            || key.contains(StringDecoder.decode(8836370162579830654L))
                            || modifiedKey.contains(StringDecoder.decode(8836370132515059582L))
                            || modifiedKey.contains(activity.refererSourceKey)) {
                        activity.loadRefererSource(modifiedKey);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370102450288510L)) || modifiedKey.contains(activity.refererLabeledKey)) {
                        activity.loadRefererLabeledSource(modifiedKey);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370063795582846L)) || modifiedKey.contains(activity.prefixedPageKey)) {
                        activity.loadPrefixedPage(modifiedKey);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836370029435844478L))
                            || modifiedKey.contains(StringDecoder.decode(8836369990781138814L))
                            || modifiedKey.contains(StringDecoder.decode(8836369943536498558L))
                            || modifiedKey.contains(activity.plainSourceKey)) {
                        activity.loadPlainSource(modifiedKey);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836369909176760190L)) || modifiedKey.contains(activity.apiSourceKey)) {
                        activity.loadRemotePlaylist(modifiedKey);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836369857637152638L))
                            || modifiedKey.contains(StringDecoder.decode(8836369823277414270L))
                            || modifiedKey.contains(StringDecoder.decode(8836369784622708606L))
                            || modifiedKey.contains(StringDecoder.decode(8836369758852904830L))
                            || key.contains(StringDecoder.decode(8836369715903231870L))
                            || key.contains(StringDecoder.decode(8836369681543493502L))
                            || modifiedKey.contains(activity.sourcePageKey)) {
                        activity.loadSourcePage(modifiedKey);
                        g2.c_2.a_2 streamBuilder = new g2.c_2.a_2<>(modifiedKey);
                        new g2.c_2<>(streamBuilder).c(new ServerStreamCallback(activity, modifiedKey));
                    } else if (modifiedKey.contains(StringDecoder.decode(8836369638593820542L))
                            || modifiedKey.contains(StringDecoder.decode(8836369604234082174L))
                            || key.contains(StringDecoder.decode(8836369569874343806L))
                            || modifiedKey.contains(activity.clipPageKey)) {
                        activity.loadClipPage(modifiedKey);
                        activity.lastPlayUrl = modifiedKey;
                        activity.pendingPlayUrls.add(modifiedKey);
                        // Same clip handling as in routeResolvedLinks, with the task started
                        // through StartTaskRunnable on the UI thread. The url is queued first so
                        // the task can take it.
                        activity.runOnUiThread(new StartTaskRunnable(this));
                    } else if (modifiedKey.contains(StringDecoder.decode(8836369535514605438L))
                            || key.contains(StringDecoder.decode(8836369509744801662L))
                            || modifiedKey.contains(activity.encodedListKey)) {
                        activity.loadEncodedList(modifiedKey);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836369483974997886L))
                            || key.contains(StringDecoder.decode(8836369449615259518L))
                            || modifiedKey.contains(activity.encodedServersKey)) {
                        activity.routeResolvedLinks(modifiedKey);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836369415255521150L))
                            || key.contains(StringDecoder.decode(8836369380895782782L))
                            || modifiedKey.contains(activity.videoListCallKey)) {
                        // The replace runs before the prefix test, so the test sees the rewritten
                        // url. The prefix is added only when neither marker is present, which
                        // keeps an url that already carries one from being prefixed again.
                        modifiedKey = modifiedKey.replace(StringDecoder.decode(8836369346536044414L), StringDecoder.decode(8836369316471273342L));
                        if (!modifiedKey.contains(StringDecoder.decode(8836369312176306046L))
                                && !modifiedKey.contains(StringDecoder.decode(8836369286406502270L))) {
                            modifiedKey = StringDecoder.decode(8836369209097090942L) + modifiedKey;
                            System.out.println(StringDecoder.decode(8836369179032319870L) + modifiedKey);
                        } else {
                            System.out.println(StringDecoder.decode(8836369264931665790L) + modifiedKey);
                        }
                        Server_Activity_WA.fetchAndParseNext(activity, modifiedKey);
                    } else if (modifiedKey.contains(StringDecoder.decode(8836369106017875838L))
                            || key.contains(StringDecoder.decode(8836369071658137470L))
                            || modifiedKey.contains(activity.printedSourceKey)) {
                        // The prefix is added only when neither marker is present. Both paths
                        // print the url and then go on to loadPrintedSource.
                        if (!modifiedKey.contains(StringDecoder.decode(8836369037298399102L))
                                && !modifiedKey.contains(StringDecoder.decode(8836369011528595326L))) {
                            modifiedKey = StringDecoder.decode(8836368934219183998L) + modifiedKey;
                            System.out.println(StringDecoder.decode(8836368904154412926L) + modifiedKey);
                        } else {
                            System.out.println(StringDecoder.decode(8836368990053758846L) + modifiedKey);
                        }
                        activity.loadPrintedSource(modifiedKey);
                    } else {
                        // A row matching no branch hides the spinner. The adapter setup below
                        // still runs for it.
                        activity.runOnUiThread(new HideLoadingRunnable(this));
                    }
                    System.out.println(StringDecoder.decode(8836368831139968894L) + modifiedKey);
                    // This runs once per row, after every branch including the unmatched one, so
                    // the UI thread gets one setup runnable for each row.
                    activity.runOnUiThread(new SetupAdapterRunnable(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new ShowErrorRunnable(this));
            }
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // All view changes inside fetchAndDispatch go through runOnUiThread, which is what
            // lets it run on the task's background thread.
            fetchAndDispatch();
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }
}
