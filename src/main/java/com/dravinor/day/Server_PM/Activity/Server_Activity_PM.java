/*
 * Lists the playable sources found for one episode and lets the user pick one. onCreate reads the
 * intent, finds the views, queues a config request and derives baseHost from the episode URL.
 * Server URLs then come from ServerFormTask and ServerListTask, which post a form to the episode
 * site, or from fetchPlaylist, which reads a JSON playlist. Each URL is rewritten so that known
 * mirror domains point at the current hosts, then routed by substring tests against decoded
 * literals and configured keys to one fetch method. Each fetch sends one HTTP request; its
 * listener or a static parse method extracts a video URL by regex, rebinds a ServerAdapter over
 * the shared videoItems, appends a ServerItem and hides progressBar.
 */
package com.dravinor.day.Server_PM.Activity;

import app.anime.adapter3.ServerAdapter;
import app.script.ChapterName;
import app.anime.fetch.ItemListCallback;
import app.anime.fetch.VideoPageCallback;
import app.anime.fetch.InfoJsonCallback;
import app.anime.fetch.ListCallback;
import app.anime.fetch.ResultCallback;
import app.anime.fetch.TitlePageCallback;
import app.anime.fetch.HtmlPageCallback;
import codec.Base64Decoder;
import crypto.StringDecoder;
import app.anime.info.AppUtils;
import org.jsoup.Jsoup;
import org.jsoup.Connection;
import org.jsoup.select.Elements;
import media.MediaLoader;
import model.ServerItem;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import network.HttpRequest;
import com.android.volley.toolbox.Volley;
import requests.RequestFactory;
import app.scrape.MiscUtils;
import textutil.StringUtils;
import ui.BaseActivity;
import util.DisplayUtils;
import util.EventUtils;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import httpclient.HttpClient;
import httpclient.WebRequest;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is held in public fields so that the listener classes of this package, and the fetch
 * callbacks built here, read and write it directly. No field is guarded by a lock, so each holds
 * whatever its last writer stored, and several requests in flight at once may all append to
 * videoItems and touch progressBar.
 */
public class Server_Activity_PM extends BaseActivity {
    public static final int DEFAULT_INDEX;
    /**
     * One of the routing keys, the fields ending in Key. loadServers and fetchPlaylist test each
     * server URL with contains() against a key next to decoded literals. String.contains throws
     * NullPointerException on a null argument, so every key a URL reaches in the chain must be set
     * before routing.
     */
    public String qualityScriptKey;
    public String originScriptKey;
    public String scriptPageKey;
    /**
     * One of the script markers, along with originScriptMarker, qualityScriptMarker,
     * refererScriptMarker, loggedScriptMarker and scriptPageMarker: a parse method ignores every
     * script block that does not contain its marker.
     */
    public String hostScriptMarker;
    public String loggedScriptMarker;
    public String refererScriptMarker;
    /**
     * Value sent under requestHeaderName by fetchJsonQualities; playlistHeaderValue has the same
     * role in fetchPlaylist.
     */
    public String jsonQualitiesHeaderValue;
    public RecyclerView recyclerView;
    public String playlistHeaderValue;
    /**
     * Replaced by a new ServerAdapter each time a source is found; each adapter is given the same
     * videoItems list, so only the list persists across sources.
     */
    public ServerAdapter adapter;
    /**
     * Header name paired with jsonQualitiesHeaderValue or playlistHeaderValue through
     * DisplayUtils.withHeader.
     */
    public String requestHeaderName;
    public String originScriptMarker;
    /**
     * Hidden by whichever source path finishes first, with or without a result, and by the failure
     * runnables; later paths keep adding items after it is gone.
     */
    public SpinKitView progressBar;
    public String qualityScriptMarker;
    /**
     * Intent extra copied into every ServerItem, together with itemDetail and itemSubtitle.
     */
    public String itemTitle;
    /**
     * One of the old*Host strings that loadServers replaces with the matching current host, here
     * mediaLinkHost. String.replace throws NullPointerException for a null target or replacement,
     * so these and the current hosts must be set before loadServers runs; a null sends that method
     * into its catch, which posts ShowToastRunnable.
     */
    public String oldMediaLinkHost;
    public String itemDetail;
    public String oldJsonSourcesHost;
    public String oldHeaderSourceHost;
    /**
     * Built by LinkCallback or RedirectCallback from a decoded prefix, a host and a matched path,
     * then read back as the target of the next request in the same chain.
     */
    public String requestUrl;
    public String oldRedirectLinkHost;
    /**
     * Captured from group 1 of a page regex in LinkCallback or RedirectCallback, and appended by
     * ServerLinkCallback after the random token.
     */
    public String pageToken;
    public String oldMirrorHost;
    /**
     * Set by fetchRedirectLink before its request leaves and read by LinkCallback when the reply
     * arrives; as a single field it reflects only the latest call.
     */
    public boolean redirectEnabled;
    public String oldBackupHost;
    public String itemSubtitle;
    public String oldExtraHost;
    /**
     * Scheme and host of the episode URL, from getBaseHost. It is sent as a header value by
     * several fetches and prefixes the server-list POST address. It is null when the episode URL
     * has no scheme or host.
     */
    public String baseHost;
    public String oldPrefixedSourceHost;
    /**
     * Recreated on every tap of the notification button, so it always refers to the latest dialog.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Searched for a decoded flag before fetchOriginScript is allowed to run; it must not be null
     * when an origin-script URL is routed, or contains() is called on null.
     */
    public String serverFlags;
    /**
     * Current host for the user-agent-source family; in both rewrite chains it is also joined to a
     * decoded suffix, so two mirror forms map to it together with a path.
     */
    public String userAgentSourceHost;
    public String scriptPageMarker;
    public String serverPageHost;
    /**
     * Episode URL from the intent, sent as a header value in the server-list POST.
     */
    public String episodeUrl;
    public String jsonSourcesHost;
    /**
     * Page whose form elements ServerFormTask reads; it must be set before that task runs.
     */
    public String formPageUrl;
    /**
     * Target of the longest run of replacements in both rewrite chains, and the referer passed to
     * fetchRedirectLink.
     */
    public String redirectLinkHost;
    /**
     * One of two attributes read from the same form element by ServerFormTask, then posted as form
     * data by loadServers along with firstFormValue.
     */
    public String secondFormValue;
    public String headerSourceHost;
    public String firstFormValue;
    public String mediaLinkHost;
    /**
     * Set by loadServers for logged-script URLs just before a runnable is posted; VideoPageTask
     * reads it and does nothing while it is null.
     */
    public String videoPageUrl;
    public String prefixedSourceHost;
    public String clientLinkKey;
    public String embedPageHost;
    public String extraHost;
    public String mirrorHost;
    public String backupHost;
    /**
     * Appended to baseHost to form the address of the server-list POST.
     */
    public String serverListPath;
    public String userAgentSourceKey;
    public String serverPageKey;
    public String jsonSourcesKey;
    public String redirectLinkKey;
    public String headerSourceKey;
    public String mediaLinkKey;
    public String embedPageKey;
    public String labeledSourceKey;
    public String prefixedSourceKey;
    public String groupLabeledSourceKey;
    public String prefixedScriptKey;
    public String reservedKey;
    public String reservedValue;
    public String hostScriptKey;
    public String jsonQualitiesKey;
    public String loggedScriptKey;
    public String playlistKey;
    public String sourcePageKey;
    public String refererPageKey;
    public String clientPageKey;
    /**
     * Every source found by any path is appended here, and every adapter is built over this same
     * list, so entries from all sources and from repeated loads accumulate.
     */
    public final ArrayList<ServerItem> videoItems = new ArrayList<>();
    /**
     * Decoded once per instance at field initialization; several requests send it, while others
     * set their own decoded user agent.
     */
    public final String userAgent = StringDecoder.decode(8836606926946989950L);
    // the host settings that the config callbacks (app.anime.fetch InfoJsonCallback,
    // ServerInfoCallback, EpisodeInfoCallback, ServerUrlLoader) store
    public String keywordOne, keywordTwo, keywordThree, keywordFour, keywordFive, keywordSix, keywordSeven,
            keywordEight, keywordNine, keywordTen, keywordEleven, keywordTwelve, keywordThirteen, keywordFourteen,
            keywordFifteen, keywordSixteen, keywordSeventeen, keywordEighteen, keywordNineteen, keywordTwenty,
            keywordTwentyOne, keywordTwentyTwo, keywordTwentyThree, keywordTwentyFour, keywordTwentyFive,
            keywordTwentySix, keywordTwentySeven;
    public String markerEight, markerNine, markerTen, markerEleven, markerTwelve, markerThirteen, markerFourteen,
            markerFifteen, markerSixteen;
    public String dataUrlPrefix, hostFilter, hostFilterTwo, hostFilterThree, hostFilterFour, serverFilter;
    public String domainOne, domainTwo, domainThree, domainFour, domainFive, replacementHost, pathOne, pathTwo,
            pathThree, apiSuffix, replacementPathOne, replacementPathTwo, currentPath;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Walks every block the decoded outer pattern finds in html. A block is skipped unless its
     * text contains originScriptMarker; that text, passed through DisplayUtils.decodeScript, is
     * then searched with the decoded URL pattern. The first block that yields a match becomes one
     * ServerItem with a decoded label and the origin of pageUrl as referer, and the loop breaks,
     * so at most one item is added per page. A marker block without a URL hides the progress bar
     * and the scan moves to the next block.
     */
    public static void parseOriginScript(Server_Activity_PM pm, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836603216095246206L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836603044296554366L, new StringBuilder(), matcher, 1, 8836602928332437374L);
            if (!script.contains(pm.originScriptMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.compileMatcher(8836602851023026046L, DisplayUtils.decodeScript(script));
            if (!urlMatcher.find()) {
                pm.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836602786598516606L);
            LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
            pm.recyclerView.setLayoutManager(manager);
            pm.adapter = new ServerAdapter(pm, pm.videoItems);
            pm.recyclerView.setAdapter(pm.adapter);
            // The referer stored is only the scheme and authority of pageUrl, as built by
            // getOrigin, not the full page address.
            String origin = pm.getOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836602735058909054L), origin);
            Log.d(StringDecoder.decode(8836602704994137982L), videoUrl);
            pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, origin));
            pm.progressBar.setVisibility(View.GONE);
            urlMatcher.group(1);
            break;
        }
    }

    /**
     * Unlike the other parse methods, this one does not stop at the first hit. Every script block
     * containing qualityScriptMarker is searched, each match adds one ServerItem, and the progress
     * bar is hidden after each marker block whether it matched or not. Group 1 of the inner match
     * is the video URL and group 2 the raw quality text. It runs inside the caller's try, so an
     * exception partway leaves the items already added.
     */
    public static void parseQualityScript(Server_Activity_PM pm, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836602176713160574L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836602004914468734L, new StringBuilder(), matcher, 1, 8836601888950351742L);
            if (script.contains(pm.qualityScriptMarker)) {
                Matcher urlMatcher = StringUtils.compileMatcher(8836601811640940414L, DisplayUtils.decodeScript(script));
                if (urlMatcher.find()) {
                    String videoUrl = urlMatcher.group(1);
                    // The six replaceFirst calls run in order, each rewriting only the first
                    // occurrence of its decoded pattern in the output of the previous one;
                    // replaceFirst treats its first argument as a regular expression, not as plain
                    // text.
                    String quality = urlMatcher.group(2)
                            .replaceFirst(StringDecoder.decode(8836601678496954238L), StringDecoder.decode(8836601639842248574L))
                            .replaceFirst(StringDecoder.decode(8836601588302641022L), StringDecoder.decode(8836601571122771838L))
                            .replaceFirst(StringDecoder.decode(8836601536763033470L), StringDecoder.decode(8836601523878131582L))
                            .replaceFirst(StringDecoder.decode(8836601489518393214L), StringDecoder.decode(8836601476633491326L))
                            .replaceFirst(StringDecoder.decode(8836601442273752958L), StringDecoder.decode(8836601399324079998L))
                            .replaceFirst(StringDecoder.decode(8836601364964341630L), StringDecoder.decode(8836601334899570558L));
                    Log.d(StringDecoder.decode(8836601330604603262L), quality);
                    String origin = pm.getOrigin(pageUrl);
                    Log.d(StringDecoder.decode(8836601291949897598L), origin);
                    Log.d(StringDecoder.decode(8836601257590159230L), videoUrl);
                    // The list is rebound for every match, each time over the same videoItems
                    // list, so items from earlier blocks stay visible.
                    LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
                    pm.recyclerView.setLayoutManager(manager);
                    pm.adapter = new ServerAdapter(pm, pm.videoItems);
                    pm.recyclerView.setAdapter(pm.adapter);
                    Log.d(StringDecoder.decode(8836601206050551678L), origin);
                    Log.d(StringDecoder.decode(8836601171690813310L), videoUrl);
                    pm.videoItems.add(new ServerItem(videoUrl, quality, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, origin));
                }
                pm.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same first-hit scan as parseOriginScript, keyed by refererScriptMarker, except that the full
     * pageUrl, not its origin, becomes the item's referer.
     */
    public static void parseRefererScript(Server_Activity_PM pm, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836598478746318718L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836598306947626878L, new StringBuilder(), matcher, 1, 8836598190983509886L);
            if (!script.contains(pm.refererScriptMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.compileMatcher(8836598113674098558L, DisplayUtils.decodeScript(script));
            if (!urlMatcher.find()) {
                pm.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836598049249589118L);
            LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
            pm.recyclerView.setLayoutManager(manager);
            pm.adapter = new ServerAdapter(pm, pm.videoItems);
            pm.recyclerView.setAdapter(pm.adapter);
            Log.d(StringDecoder.decode(8836597997709981566L), pageUrl);
            Log.d(StringDecoder.decode(8836597959055275902L), videoUrl);
            pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, pageUrl));
            pm.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same first-hit scan, keyed by loggedScriptMarker. The origin of pageUrl is computed only for
     * the log line; the ServerItem receives the full pageUrl as its referer.
     */
    public static void parseLoggedScript(Server_Activity_PM pm, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836597422184363902L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836597250385672062L, new StringBuilder(), matcher, 1, 8836597134421555070L);
            if (!script.contains(pm.loggedScriptMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.compileMatcher(8836597057112143742L, DisplayUtils.decodeScript(script));
            if (!urlMatcher.find()) {
                pm.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836596992687634302L);
            LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
            pm.recyclerView.setLayoutManager(manager);
            pm.adapter = new ServerAdapter(pm, pm.videoItems);
            pm.recyclerView.setAdapter(pm.adapter);
            String origin = pm.getOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836596945442994046L), origin);
            pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, pageUrl));
            pm.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same first-hit scan, keyed by hostScriptMarker, storing the origin of pageUrl as referer.
     * Both routing chains pair fetchHostScript with fetchBaseHostSource for the same URL, so one
     * server link can add two items.
     */
    public static void parseHostScript(Server_Activity_PM pm, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836596395687180158L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836596223888488318L, new StringBuilder(), matcher, 1, 8836596107924371326L);
            if (!script.contains(pm.hostScriptMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.compileMatcher(8836596030614959998L, DisplayUtils.decodeScript(script));
            if (!urlMatcher.find()) {
                pm.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836595966190450558L);
            LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
            pm.recyclerView.setLayoutManager(manager);
            pm.adapter = new ServerAdapter(pm, pm.videoItems);
            pm.recyclerView.setAdapter(pm.adapter);
            String origin = pm.getOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836595914650843006L), origin);
            pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, origin));
            pm.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same first-hit scan, but the marker is a decoded literal rather than a field, and the stored
     * video URL is a decoded prefix followed by group 1 of the inner match.
     */
    public static void parsePrefixedScript(Server_Activity_PM pm, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836594746419738494L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836594574621046654L, new StringBuilder(), matcher, 1, 8836594458656929662L);
            if (!script.contains(StringDecoder.decode(8836594381347518334L))) {
                continue;
            }
            Matcher urlMatcher = StringUtils.compileMatcher(8836594351282747262L, DisplayUtils.decodeScript(script));
            if (!urlMatcher.find()) {
                pm.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = StringDecoder.decode(8836594291153205118L) + urlMatcher.group(1);
            String label = StringDecoder.decode(8836594261088434046L);
            LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
            pm.recyclerView.setLayoutManager(manager);
            pm.adapter = new ServerAdapter(pm, pm.videoItems);
            pm.recyclerView.setAdapter(pm.adapter);
            String origin = pm.getOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836594209548826494L), origin);
            pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, origin));
            pm.progressBar.setVisibility(View.GONE);
            StringDecoder.decode(8836594175189088126L);
            matcher.group(1);
            break;
        }
    }

    /**
     * Returns ten characters, each chosen independently by SecureRandom from the decoded alphabet.
     * For an alphabet of n characters, nextInt(n) gives an index from 0 to n-1 and charAt takes
     * the character there. A new SecureRandom is made on each call. ServerLinkCallback appends the
     * result to the stream link, and HostTokenCallback calls it too.
     */
    public static String generateRandomToken(Server_Activity_PM pm) {
        StringDecoder.decode(8836592074950080382L);
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            builder.append(StringDecoder.decode(8836591804367140734L)
                    .charAt(random.nextInt(StringDecoder.decode(8836591533784201086L).length())));
        }
        return builder.toString();
    }

    /**
     * MediaLoader.init runs before each load; the result is handled by a ListCallback built from
     * the activity and the given host.
     */
    public static void loadMediaLink(Server_Activity_PM pm, String url, String host) {
        MediaLoader.init();
        MediaLoader.load(url, new ListCallback(pm, host));
    }

    /**
     * Builds a call with AppUtils.newCall on a fresh HttpClient and queues it; HtmlPageCallback is
     * given the activity and the same url.
     */
    public static void enqueueClientLink(Server_Activity_PM pm, String url) {
        AppUtils.newCall(url, new HttpClient()).enqueue(new HtmlPageCallback(pm, url));
    }

    /**
     * Same first-hit scan, keyed by scriptPageMarker, with the origin as referer. Unlike its
     * siblings, a marker block without a URL does not hide the progress bar; it is hidden only
     * once an item has been added.
     */
    public static void parseScriptPage(Server_Activity_PM pm, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836604268362233726L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8836604096563541886L, new StringBuilder(), matcher, 1, 8836603980599424894L);
            if (!script.contains(pm.scriptPageMarker)) {
                continue;
            }
            Matcher urlMatcher = StringUtils.compileMatcher(8836603903290013566L, DisplayUtils.decodeScript(script));
            if (!urlMatcher.find()) {
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836603838865504126L);
            LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
            pm.recyclerView.setLayoutManager(manager);
            pm.adapter = new ServerAdapter(pm, pm.videoItems);
            pm.recyclerView.setAdapter(pm.adapter);
            String origin = pm.getOrigin(pageUrl);
            Log.d(StringDecoder.decode(8836603787325896574L), origin);
            Log.d(StringDecoder.decode(8836603727196354430L), videoUrl);
            pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, origin));
            if (!pm.videoItems.isEmpty()) {
                pm.progressBar.setVisibility(View.GONE);
            }
            matcher.group(1);
            break;
        }
    }

    /**
     * GETs url with a decoded user agent and a decoded header whose value is baseHost, then passes
     * the body and url to parseHostScript. The url parameter is captured by the listener as the
     * page address.
     */
    public final void fetchHostScript(String url) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.addHeader(StringDecoder.decode(8836596911083255678L), baseHost);
        builder.userAgent = StringDecoder.decode(8836596876723517310L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    parseHostScript(Server_Activity_PM.this, response, url);
                } catch (Exception e) {
                    // Pages that cannot be parsed are skipped.
                }
            }
        });
    }

    /**
     * Prepends a decoded prefix to url when it does not already start with it, then GETs it with a
     * header valued baseHost. Group 1 of the first multiline match is the video URL; the same
     * group seeds a ChapterName event, whose name is set before StringUtils.logAndDecode returns
     * the label. referer is stored in the item as given; the routing chains pass
     * prefixedSourceHost. The progress bar is hidden once the body is read, whether or not it
     * matched.
     */
    public final void fetchPrefixedSource(String url, String referer) {
        // For a decoded prefix P, an address x becomes P followed by x, while an address already
        // starting with P is left unchanged.
        if (!url.startsWith(StringDecoder.decode(8836593423569811326L))) {
            url = StringDecoder.decode(8836593384915105662L).concat(url);
        }
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            DisplayUtils.withHeader(builder, StringDecoder.decode(8836593354850334590L), baseHost, builder)
                    .getAsString(new ResultListener() {
                        @Override
                        public void onResponse(String response) {
                            Server_Activity_PM pm = Server_Activity_PM.this;
                            Matcher matcher = Pattern.compile(StringDecoder.decode(8836593320490596222L), Pattern.MULTILINE)
                                    .matcher(response);
                            if (matcher.find()) {
                                ChapterName event = StringUtils.eventFromGroup(matcher, 1);
                                event.name = StringDecoder.decode(8836593183051642750L);
                                String label = StringUtils.logAndDecode(event, 8836593152986871678L);
                                String videoUrl = matcher.group(1);
                                Log.d(StringDecoder.decode(8836593101447264126L), referer);
                                LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
                                pm.recyclerView.setLayoutManager(manager);
                                pm.adapter = new ServerAdapter(pm, pm.videoItems);
                                pm.recyclerView.setAdapter(pm.adapter);
                                pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, referer));
                            }
                            pm.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResult(ErrorInfo error) {
                        }
                    });
        }
    }

    /**
     * Returns the scheme, a decoded separator and the authority of url, or null when url is empty
     * or either part is missing. The authority includes any user info and port: for scheme https
     * and authority media.example:8080 the result is https, the separator, then
     * media.example:8080. A relative path such as /v/1 has no scheme and yields null.
     */
    public final String getOrigin(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                return RequestFactory.builderOf(scheme).append(StringDecoder.decode(8836593440749680510L)).append(authority)
                        .toString();
            }
        }
        return null;
    }

    /**
     * GETs url with the activity's user agent. After an event is built from group 1 of the first
     * multiline match, EventUtils.logAndGroup returns the video URL; the label is a decoded
     * constant and referer, userAgentSourceHost from loadServers, is stored unchanged. The
     * progress bar is hidden whether or not a match was found.
     */
    public final void fetchUserAgentSource(String url, String referer) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.userAgent = userAgent;
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public void onResponse(String response) {
                Server_Activity_PM pm = Server_Activity_PM.this;
                StringDecoder.decode(8836589532329441150L);
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836589463609964414L), Pattern.MULTILINE).matcher(response);
                if (matcher.find()) {
                    ChapterName event = StringUtils.eventFromGroup(matcher, 1);
                    event.name = StringDecoder.decode(8836589394890487678L);
                    String videoUrl = EventUtils.logAndGroup(event, matcher, 1);
                    String label = StringDecoder.decode(8836589364825716606L);
                    Log.d(StringDecoder.decode(8836589313286109054L), referer);
                    LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
                    pm.recyclerView.setLayoutManager(manager);
                    pm.adapter = new ServerAdapter(pm, pm.videoItems);
                    pm.recyclerView.setAdapter(pm.adapter);
                    pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, referer));
                }
                pm.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResult(ErrorInfo error) {
            }
        });
    }

    /**
     * Requests the normalized url with two header steps. The first adds a header whose name comes
     * from chained MiscUtils.addHeaderAndDecode and DisplayUtils.putHeaderAndDecode calls fed the
     * original url, with a decoded value; the second adds requestHeaderName with
     * jsonQualitiesHeaderValue. The reply must carry a Base64 payload in group 1 of the compiled
     * matcher. Decoded, it is JSON with two nested objects and an array of sources, each giving a
     * video URL and a quality label.
     */
    public final void fetchJsonQualities(String url) {
        // normalizeUrl changes only the address that is fetched; the original url still feeds the
        // header chain and the origin used as referer.
        String normalized = normalizeUrl(url);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(normalized);
        builder.addHeader(DisplayUtils.putHeaderAndDecode(8836600209618139006L, builder,
                MiscUtils.addHeaderAndDecode(8836600291222517630L, builder, url, 8836600256862779262L),
                8836599595437815678L), StringDecoder.decode(8836599496653567870L));
        DisplayUtils.withHeader(builder, requestHeaderName, jsonQualitiesHeaderValue, builder).getAsString(new ResultListener() {
            @Override
            public void onResponse(String response) {
                Server_Activity_PM pm = Server_Activity_PM.this;
                Matcher matcher = RequestFactory.compileMatcher(8836621409576712062L, 8836621323677366142L, 8, response);
                String encoded;
                if (matcher.find()) {
                    encoded = matcher.group(1);
                } else {
                    encoded = null;
                }
                // A reply without the payload adds nothing and does not change the progress bar.
                if (encoded != null) {
                    String json = Base64Decoder.decode(encoded);
                    Log.d(StringDecoder.decode(8836621761764030334L), json);
                    try {
                        JSONArray sources = new JSONObject(json).getJSONObject(StringDecoder.decode(8836621731699259262L))
                                .getJSONObject(StringDecoder.decode(8836621705929455486L))
                                .getJSONArray(StringDecoder.decode(8836621671569717118L));
                        // A JSONException on any entry ends the loop in the catch below; items
                        // added for earlier entries stay in the list.
                        for (int i = 0; i < sources.length(); i++) {
                            JSONObject source = sources.getJSONObject(i);
                            String videoUrl = source.getString(StringDecoder.decode(8836621650094880638L));
                            String rawLabel = source.getString(StringDecoder.decode(8836621628620044158L));
                            // A raw label containing the decoded marker is replaced outright by a
                            // fixed decoded label; any other label L is shown as L followed by the
                            // decoded suffix.
                            String quality = rawLabel.contains(StringDecoder.decode(8836621602850240382L))
                                    ? StringDecoder.decode(8836621572785469310L)
                                    : rawLabel + StringDecoder.decode(8836621525540829054L);
                            Log.d(StringDecoder.decode(8836621495476057982L), videoUrl);
                            String origin = pm.getOrigin(url);
                            Log.d(StringDecoder.decode(8836621469706254206L), origin);
                            // The layout manager and adapter are rebuilt for every source, each
                            // over videoItems.
                            pm.recyclerView.setHasFixedSize(true);
                            LinearLayoutManager manager = new LinearLayoutManager(Server_Activity_PM.this, LinearLayoutManager.VERTICAL, false);
                            pm.recyclerView.setLayoutManager(manager);
                            pm.adapter = new ServerAdapter(pm, pm.videoItems);
                            pm.recyclerView.setAdapter(pm.adapter);
                            pm.videoItems.add(new ServerItem(videoUrl, quality, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, origin));
                            pm.progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResult(ErrorInfo error) {
            }
        });
    }

    /**
     * Requests the normalized url with the same two header steps as fetchJsonQualities, using
     * playlistHeaderValue. The Base64 payload decodes to JSON whose nested array holds groups,
     * each with its own array of entries. Every entry gives a link that is made absolute when
     * needed, rewritten to the current hosts and routed to a fetch method. No item is added here;
     * items come from the fetch methods it starts, so one playlist can open many requests at once.
     */
    public final void fetchPlaylist(String url) {
        String normalized = normalizeUrl(url);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(normalized);
        builder.addHeader(DisplayUtils.putHeaderAndDecode(8836601038546827134L, builder,
                MiscUtils.addHeaderAndDecode(8836601120151205758L, builder, url, 8836601085791467390L),
                8836600424366503806L), StringDecoder.decode(8836600325582255998L));
        DisplayUtils.withHeader(builder, requestHeaderName, playlistHeaderValue, builder).getAsString(new ResultListener() {
            @Override
            public void onResponse(String response) {
                Server_Activity_PM pm = Server_Activity_PM.this;
                Matcher matcher = RequestFactory.compileMatcher(8836621933562722174L, 8836621847663376254L, 8, response);
                String encoded;
                if (matcher.find()) {
                    encoded = matcher.group(1);
                } else {
                    encoded = null;
                }
                if (encoded != null) {
                    String json = Base64Decoder.decode(encoded);
                    Log.d(StringDecoder.decode(8836626950084523902L), json);
                    try {
                        JSONArray groups = new JSONObject(json).getJSONObject(StringDecoder.decode(8836626920019752830L))
                                .getJSONObject(StringDecoder.decode(8836626894249949054L))
                                .getJSONArray(StringDecoder.decode(8836626859890210686L));
                        // Groups and entries are walked in order, so entries are routed in
                        // playlist order even though their replies may arrive in any order.
                        for (int i = 0; i < groups.length(); i++) {
                            JSONArray entries = groups.getJSONObject(i)
                                    .getJSONArray(StringDecoder.decode(8836626838415374206L));
                            for (int j = 0; j < entries.length(); j++) {
                                String link = entries.getJSONObject(j).getString(StringDecoder.decode(8836626804055635838L));
                                // A link that does not start with the decoded prefix gets it put
                                // in front: a link x becomes the prefix followed by x.
                                if (!link.startsWith(StringDecoder.decode(8836626782580799358L))) {
                                    link = StringDecoder.decode(8836626743926093694L) + link;
                                }
                                // Known mirror domains are swapped for the current hosts before dispatch.
                                String serverUrl = link.replace(StringDecoder.decode(8836626713861322622L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626632256943998L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626563537467262L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626494817990526L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626426098513790L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626344494135166L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626275774658430L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626207055181694L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626138335704958L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626069616228222L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836626000896751486L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836625932177274750L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836625833393026942L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836625764673550206L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836625687364138878L), pm.redirectLinkHost)
                                        .replace(StringDecoder.decode(8836625601464792958L),
                                                pm.userAgentSourceHost + StringDecoder.decode(8836625429666101118L))
                                        .replace(StringDecoder.decode(8836625395306362750L),
                                                pm.userAgentSourceHost + StringDecoder.decode(8836625240687540094L))
                                        .replace(StringDecoder.decode(8836625206327801726L), pm.jsonSourcesHost)
                                        .replace(StringDecoder.decode(8836625146198259582L), pm.jsonSourcesHost)
                                        .replace(StringDecoder.decode(8836625068888848254L), pm.headerSourceHost)
                                        .replace(StringDecoder.decode(8836624991579436926L), pm.headerSourceHost)
                                        .replace(StringDecoder.decode(8836624909975058302L), pm.headerSourceHost)
                                        .replace(StringDecoder.decode(8836624832665646974L), pm.headerSourceHost)
                                        .replace(StringDecoder.decode(8836624751061268350L), pm.headerSourceHost)
                                        .replace(StringDecoder.decode(8836624656571987838L), pm.headerSourceHost)
                                        .replace(StringDecoder.decode(8836624557787740030L), pm.headerSourceHost)
                                        .replace(StringDecoder.decode(8836624463298459518L), pm.headerSourceHost)
                                        .replace(StringDecoder.decode(8836624364514211710L), pm.serverPageHost)
                                        .replace(StringDecoder.decode(8836624252845062014L), pm.serverPageHost)
                                        .replace(StringDecoder.decode(8836624158355781502L), pm.mediaLinkHost)
                                        .replace(StringDecoder.decode(8836624081046370174L), pm.mediaLinkHost)
                                        .replace(StringDecoder.decode(8836623986557089662L), pm.mediaLinkHost)
                                        .replace(StringDecoder.decode(8836623887772841854L), pm.mediaLinkHost)
                                        .replace(StringDecoder.decode(8836623784693626750L), pm.mediaLinkHost)
                                        .replace(StringDecoder.decode(8836623690204346238L), pm.mediaLinkHost)
                                        .replace(StringDecoder.decode(8836623595715065726L), pm.embedPageHost)
                                        .replace(StringDecoder.decode(8836623531290556286L), pm.embedPageHost)
                                        .replace(StringDecoder.decode(8836623419621406590L), pm.embedPageHost)
                                        .replace(StringDecoder.decode(8836623338017027966L), pm.prefixedSourceHost)
                                        .replace(StringDecoder.decode(8836623247822714750L), pm.prefixedSourceHost)
                                        .replace(StringDecoder.decode(8836623149038466942L), pm.prefixedSourceHost)
                                        .replace(StringDecoder.decode(8836623054549186430L), pm.prefixedSourceHost)
                                        .replace(StringDecoder.decode(8836622960059905918L), pm.prefixedSourceHost)
                                        .replace(StringDecoder.decode(8836622856980690814L), pm.extraHost)
                                        .replace(StringDecoder.decode(8836622753901475710L), pm.extraHost)
                                        .replace(StringDecoder.decode(8836622646527293310L), pm.extraHost)
                                        .replace(StringDecoder.decode(8836622556332980094L), pm.extraHost);
                                // The replacements run in order and each swaps every occurrence,
                                // so a host inserted early could be matched by a later search
                                // string. A null host makes replace throw NullPointerException,
                                // which the JSONException catch does not handle.
                                Log.d(StringDecoder.decode(8836622470433634174L), serverUrl);
                                // The nested ifs form a first-match-wins chain: each level tests
                                // one source family by decoded literals or its configured key, and
                                // a hit is dispatched in that level's else branch, so a URL
                                // fitting several families goes to the outermost one. This level
                                // sends JSON-source links to fetchJsonSources.
                                if (!serverUrl.contains(StringDecoder.decode(8836622436073895806L)) && !serverUrl.contains(pm.jsonSourcesKey)) {
                                    // Prefixed-source family, handled by fetchPrefixedSource.
                                    if (!serverUrl.contains(StringDecoder.decode(8836622410304092030L))
                                            && !serverUrl.contains(StringDecoder.decode(8836622367354419070L))
                                            && !serverUrl.contains(StringDecoder.decode(8836622320109778814L))
                                            && !serverUrl.contains(StringDecoder.decode(8836622298634942334L))
                                            && !serverUrl.contains(pm.prefixedSourceKey)) {
                                        // Host-script family, which starts two requests for the
                                        // same link.
                                        if (!serverUrl.contains(StringDecoder.decode(8836622268570171262L))
                                                && !serverUrl.contains(StringDecoder.decode(8836622234210432894L))
                                                && !serverUrl.contains(StringDecoder.decode(8836622195555727230L))
                                                && !serverUrl.contains(StringDecoder.decode(8836622169785923454L))
                                                && !serverUrl.contains(pm.hostScriptKey)) {
                                            // Embed-page family, handled by VideoPageCallback.
                                            if (!serverUrl.contains(StringDecoder.decode(8836622126836250494L)) && !serverUrl.contains(pm.embedPageKey)) {
                                                // Redirect-link family, which enters the
                                                // LinkCallback chain through fetchRedirectLink.
                                                if (!serverUrl.contains(StringDecoder.decode(8836622096771479422L)) && !serverUrl.contains(pm.redirectLinkKey)) {
                                                    // Server-page family, handled by TitlePageCallback.
                                                    if (!serverUrl.contains(StringDecoder.decode(8836622075296642942L))
                                                            && !serverUrl.contains(pm.serverPageKey)) {
                                                        // Source-page family, handled by HtmlPageCallback.
                                                        if (!serverUrl.contains(StringDecoder.decode(8836622032346969982L))
                                                                && !serverUrl.contains(pm.sourcePageKey)) {
                                                            // Prefixed-script family, handled by
                                                            // fetchPrefixedScript.
                                                            if (!serverUrl.contains(StringDecoder.decode(8836622006577166206L))
                                                                    && !serverUrl.contains(pm.prefixedScriptKey)) {
                                                                // Referer-page family, handled by ResultCallback.
                                                                if (!serverUrl.contains(StringDecoder.decode(8836621972217427838L))
                                                                        && !serverUrl.contains(pm.refererPageKey)) {
                                                                    // Last test: only links containing clientPageKey are
                                                                    // fetched, through a plain HttpClient call handled
                                                                    // by ItemListCallback; a link that fails every test
                                                                    // is logged above and otherwise ignored.
                                                                    if (serverUrl.contains(pm.clientPageKey)) {
                                                                        HttpClient client = new HttpClient();
                                                                        WebRequest.Builder requestBuilder = new WebRequest.Builder();
                                                                        requestBuilder.url(serverUrl);
                                                                        client.newCall(requestBuilder.build())
                                                                                .enqueue(new ItemListCallback(pm, serverUrl));
                                                                    }
                                                                } else {
                                                                    // Referer-page links go out with a decoded user
                                                                    // agent, and ResultCallback receives the link
                                                                    // itself.
                                                                    HttpRequest.HttpRequestBuilder pageBuilder = new HttpRequest.HttpRequestBuilder<>(serverUrl);
                                                                    pageBuilder.userAgent = StringDecoder.decode(8836598959782655870L);
                                                                    new HttpRequest<>(pageBuilder).getAsString(new ResultCallback(pm, serverUrl));
                                                                }
                                                            } else {
                                                                pm.fetchPrefixedScript(serverUrl);
                                                            }
                                                        } else {
                                                            // No header or user agent is set; HtmlPageCallback
                                                            // receives the link.
                                                            HttpRequest.HttpRequestBuilder pageBuilder = new HttpRequest.HttpRequestBuilder<>(serverUrl);
                                                            new HttpRequest<>(pageBuilder).getAsString(new HtmlPageCallback(pm, serverUrl));
                                                        }
                                                    } else {
                                                        // TitlePageCallback receives serverPageHost rather
                                                        // than the link, and the request carries the
                                                        // activity's user agent.
                                                        String host = pm.serverPageHost;
                                                        HttpRequest.HttpRequestBuilder pageBuilder = new HttpRequest.HttpRequestBuilder<>(serverUrl);
                                                        pageBuilder.userAgent = pm.userAgent;
                                                        new HttpRequest<>(pageBuilder).getAsString(new TitlePageCallback(pm, host));
                                                    }
                                                } else {
                                                    // redirectLinkHost becomes the referer that
                                                    // LinkCallback carries to the final item.
                                                    pm.fetchRedirectLink(serverUrl, pm.redirectLinkHost);
                                                }
                                            } else {
                                                // VideoPageCallback receives embedPageHost rather
                                                // than the link.
                                                String host = pm.embedPageHost;
                                                HttpRequest.HttpRequestBuilder pageBuilder = new HttpRequest.HttpRequestBuilder<>(serverUrl);
                                                new HttpRequest<>(pageBuilder).getAsString(new VideoPageCallback(pm, host));
                                            }
                                        } else {
                                            // Both requests run independently for the same link,
                                            // and each may add its own item.
                                            pm.fetchHostScript(serverUrl);
                                            pm.fetchBaseHostSource(serverUrl);
                                        }
                                    } else {
                                        // The routing supplies prefixedSourceHost as the referer
                                        // stored in the item.
                                        pm.fetchPrefixedSource(serverUrl, pm.prefixedSourceHost);
                                    }
                                } else {
                                    // The routing supplies jsonSourcesHost as the referer stored
                                    // in each item.
                                    pm.fetchJsonSources(serverUrl, pm.jsonSourcesHost);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResult(ErrorInfo error) {
            }
        });
    }

    /**
     * Rewrites url in three conditional steps with decoded strings, requests it with a header
     * added by AppUtils.addDecryptedEntry, and reads a Base64 payload from the reply. The payload
     * is JSON whose inner object holds a string that is itself JSON; the array in that second
     * document lists the sources, each with a video URL and a quality label. Every source becomes
     * a ServerItem whose referer is the referer argument, jsonSourcesHost in both routing chains.
     */
    public final void fetchJsonSources(String url, String referer) {
        // Each rewrite works on the result of the one before, and String.replace swaps every
        // occurrence, not only the first.
        if (!url.startsWith(StringDecoder.decode(8836590601776297854L))) {
            url = url.replace(StringDecoder.decode(8836590576006494078L), StringDecoder.decode(8836590554531657598L));
        }
        if (url.contains(StringDecoder.decode(8836590528761853822L))) {
            url = url.replace(StringDecoder.decode(8836590515876951934L), StringDecoder.decode(8836590502992050046L));
        }
        String normalized = url.contains(StringDecoder.decode(8836590498697082750L))
                ? url.replace(StringDecoder.decode(8836590464337344382L), StringDecoder.decode(8836590429977606014L)) : url;
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(normalized);
        AppUtils.addDecryptedEntry(8836591215956621182L, builder, StringDecoder.decode(8836591263201261438L), builder)
                .getAsString(new ResultListener() {
                    @Override
                    public void onResponse(String response) {
                        // Group 1 of this matcher is the Base64 text; with no match, encoded stays
                        // null and nothing further happens.
                        Matcher matcher = RequestFactory.compileMatcher(8836617810394118014L, 8836617720199804798L, 8, response);
                        String encoded;
                        if (matcher.find()) {
                            encoded = matcher.group(1);
                        } else {
                            encoded = null;
                        }
                        if (encoded != null) {
                            String json = Base64Decoder.decode(encoded);
                            try {
                                String sourcesJson = new JSONObject(json).getJSONObject(StringDecoder.decode(8836618368739866494L))
                                        .getString(StringDecoder.decode(8836618325790193534L));
                                Server_Activity_PM pm = Server_Activity_PM.this;
                                if (sourcesJson == null) {
                                    pm.progressBar.setVisibility(View.GONE);
                                    return;
                                }
                                // getString returns the nested document as text, so it is parsed a
                                // second time as a JSONObject before its array can be read.
                                JSONArray sources = new JSONObject(sourcesJson).getJSONArray(StringDecoder.decode(8836618287135487870L));
                                new ArrayList<>();
                                for (int i = 0; i < sources.length(); i++) {
                                    String videoUrl = sources.getJSONObject(i).getString(StringDecoder.decode(8836618257070716798L));
                                    // Eight ordered replaceFirst rules, each applied to the output
                                    // of the previous one and each reading its pattern as a
                                    // regular expression; a decoded suffix is then appended to
                                    // whatever remains.
                                    String quality = sources.getJSONObject(i).getString(StringDecoder.decode(8836618239890847614L))
                                            .replaceFirst(StringDecoder.decode(8836618218416011134L), StringDecoder.decode(8836618188351240062L))
                                            .replaceFirst(StringDecoder.decode(8836618166876403582L), StringDecoder.decode(8836618136811632510L))
                                            .replaceFirst(StringDecoder.decode(8836618115336796030L), StringDecoder.decode(8836618098156926846L))
                                            .replaceFirst(StringDecoder.decode(8836618076682090366L), StringDecoder.decode(8836618063797188478L))
                                            .replaceFirst(StringDecoder.decode(8836618042322351998L), StringDecoder.decode(8836618029437450110L))
                                            .replaceFirst(StringDecoder.decode(8836618007962613630L), StringDecoder.decode(8836617986487777150L))
                                            .replaceFirst(StringDecoder.decode(8836617960717973374L), StringDecoder.decode(8836617939243136894L))
                                            .replaceFirst(StringDecoder.decode(8836617913473333118L), StringDecoder.decode(8836617887703529342L))
                                            + StringDecoder.decode(8836617861933725566L);
                                    Log.d(StringDecoder.decode(8836617831868954494L), referer);
                                    // List setup and adapter binding repeat for every source,
                                    // always over the shared videoItems.
                                    pm.recyclerView.setHasFixedSize(true);
                                    LinearLayoutManager manager = new LinearLayoutManager(Server_Activity_PM.this, LinearLayoutManager.VERTICAL, false);
                                    pm.recyclerView.setLayoutManager(manager);
                                    pm.adapter = new ServerAdapter(pm, pm.videoItems);
                                    pm.recyclerView.setAdapter(pm.adapter);
                                    pm.videoItems.add(new ServerItem(videoUrl, quality, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, referer));
                                    pm.progressBar.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onResult(ErrorInfo error) {
                    }
                });
    }

    /**
     * GETs url with a decoded user agent and passes the body to parseOriginScript; both routing
     * branches that reach this require serverFlags to contain a decoded flag.
     */
    public final void fetchOriginScript(String url) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.userAgent = StringDecoder.decode(8836603697131583358L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    parseOriginScript(Server_Activity_PM.this, response, url);
                } catch (Exception e) {
                    // Pages that cannot be parsed are skipped.
                }
            }
        });
    }

    /**
     * Requests url with a header added by AppUtils.addDecryptedEntry. A reply containing the
     * decoded marker counts as having no source, and only the progress bar is hidden. Otherwise
     * group 1 of the compiled matcher, after two ordered replaceFirst rewrites, is the video URL,
     * stored with the referer argument, which is headerSourceHost from loadServers.
     */
    public final void fetchHeaderSource(String url, String referer) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        AppUtils.addDecryptedEntry(8836590326898390910L, builder, StringDecoder.decode(8836590374143031166L), builder)
                .getAsString(new ResultListener() {
                    @Override
                    public void onResponse(String response) {
                        Server_Activity_PM pm = Server_Activity_PM.this;
                        if (!response.contains(StringDecoder.decode(8836589875926824830L))) {
                            Matcher matcher = RequestFactory.compileMatcher(8836589721308002174L, 8836589639703623550L, 8, response);
                            // With no match videoUrl is null; the list is still rebound below, but
                            // no item is added.
                            String videoUrl = matcher.find()
                                    ? matcher.group(1)
                                    .replaceFirst(StringDecoder.decode(8836589558099244926L), StringDecoder.decode(8836589549509310334L))
                                    .replaceFirst(StringDecoder.decode(8836589545214343038L), StringDecoder.decode(8836589536624408446L))
                                    : null;
                            String label = StringDecoder.decode(8836589802912380798L);
                            Log.d(StringDecoder.decode(8836589751372773246L), referer);
                            LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
                            pm.recyclerView.setLayoutManager(manager);
                            pm.adapter = new ServerAdapter(pm, pm.videoItems);
                            pm.recyclerView.setAdapter(pm.adapter);
                            if (videoUrl != null) {
                                pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, referer));
                            }
                        }
                        // Runs for both outcomes, including the reply that contained the marker.
                        pm.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResult(ErrorInfo error) {
                    }
                });
    }

    /**
     * GETs url with no extra header or user agent. After an event is built from group 1 of the
     * first multiline match, EventUtils.logAndGroup returns the video URL. The label is decoded
     * and the origin of url is the referer. The progress bar is hidden either way.
     */
    public final void fetchLabeledSource(String url) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public void onResponse(String response) {
                Server_Activity_PM pm = Server_Activity_PM.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836593887426279294L), Pattern.MULTILINE).matcher(response);
                if (matcher.find()) {
                    ChapterName event = StringUtils.eventFromGroup(matcher, 1);
                    event.name = StringDecoder.decode(8836593780052096894L);
                    String videoUrl = EventUtils.logAndGroup(event, matcher, 1);
                    String label = StringDecoder.decode(8836593749987325822L);
                    LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
                    pm.recyclerView.setLayoutManager(manager);
                    pm.adapter = new ServerAdapter(pm, pm.videoItems);
                    pm.recyclerView.setAdapter(pm.adapter);
                    String origin = pm.getOrigin(url);
                    Log.d(StringDecoder.decode(8836593698447718270L), origin);
                    pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, origin));
                }
                pm.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResult(ErrorInfo error) {
            }
        });
    }

    /**
     * Works like fetchLabeledSource, except that StringUtils.logAndDecode on the event gives the
     * label and the video URL comes straight from group 1.
     */
    public final void fetchGroupLabeledSource(String url) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public void onResponse(String response) {
                Server_Activity_PM pm = Server_Activity_PM.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836594145124317054L), Pattern.MULTILINE).matcher(response);
                if (matcher.find()) {
                    ChapterName event = StringUtils.eventFromGroup(matcher, 1);
                    event.name = StringDecoder.decode(8836594007685363582L);
                    String label = StringUtils.logAndDecode(event, 8836593977620592510L);
                    String videoUrl = matcher.group(1);
                    LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
                    pm.recyclerView.setLayoutManager(manager);
                    pm.adapter = new ServerAdapter(pm, pm.videoItems);
                    pm.recyclerView.setAdapter(pm.adapter);
                    String origin = pm.getOrigin(url);
                    Log.d(StringDecoder.decode(8836593926080984958L), origin);
                    pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, origin));
                }
                pm.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResult(ErrorInfo error) {
            }
        });
    }

    /**
     * GETs url with a decoded user agent and passes the body to parseQualityScript, which may add
     * several items from one page.
     */
    public final void fetchQualityScript(String url) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.userAgent = StringDecoder.decode(8836602657749497726L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    parseQualityScript(Server_Activity_PM.this, response, url);
                } catch (Exception e) {
                    // Pages that cannot be parsed are skipped.
                }
            }
        });
    }

    /**
     * setContentView must run before the findViewById calls. progressBar and recyclerView are
     * found before any request is sent, and every result path later relies on them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        // Setup Toolbar and data intent
        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportToolbar(toolbar);
        getSupportBar().setTitle(StringDecoder.decode(8836605711471245182L));

        // A missing extra leaves itemTitle or itemDetail null; setText(null) then shows an empty
        // title, and the items carry null.
        itemTitle = getIntent().getStringExtra(StringDecoder.decode(8836605707176277886L));
        itemDetail = getIntent().getStringExtra(StringDecoder.decode(8836605689996408702L));

        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(itemTitle);

        ImageView backBtn = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        TextView textNot = findViewById(R.id.text_not);

        recyclerView = findViewById(R.id.recyclerView_video);

        // Initialize networking client
        Volley.newRequestQueue(this);
        HttpClient client = new HttpClient();
        // RequestFactory.buildRequest fills a new WebRequest.Builder. InfoJsonCallback receives
        // this activity, the same client and request, and a one-element int array starting at 0,
        // which it can change in place.
        WebRequest apiRequest = RequestFactory.buildRequest(8836605625571899262L, new WebRequest.Builder());

        client.newCall(apiRequest).enqueue(new InfoJsonCallback(this, new int[]{0}, client, apiRequest));

        // Setup Episode Data
        String episodeId = getIntent().getStringExtra(StringDecoder.decode(8836605668521572222L));
        episodeUrl = episodeId;
        // The episode extra must be present: getBaseHost passes it to new URI, which throws
        // NullPointerException for null rather than the URISyntaxException it catches.
        baseHost = getBaseHost(episodeId);

        ImageView notifBtn = findViewById(R.id.notif2);
        // Every tap inflates a fresh sheet view and builds a fresh dialog, replacing the
        // bottomSheet field.
        notifBtn.setOnClickListener(v -> {
            View sheetView = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.notif_server, null);

            bottomSheet = new BottomSheetDialog(Server_Activity_PM.this, R.style.BottomSheetTheme);

            ViewGroup parent = (ViewGroup) StringUtils.parentOf(bottomSheet, 3, sheetView);
            // A view that already has a parent cannot be attached to another, so it is detached
            // first whenever StringUtils.parentOf returns one.
            if (parent != null) {
                parent.removeView(sheetView);
            }
            bottomSheet.setContentView(sheetView);
            bottomSheet.show();
        });

        // Runs after the config request has been queued, so that request is sent even when
        // offline. The no_internet layout replaces the whole screen, and the views found above are
        // no longer shown.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836589042703169406L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of two decoded target and replacement pairs. If url contains a decoded marker,
     * redirectEnabled becomes true and the first pair is used; otherwise it becomes false and the
     * second pair is used. Every occurrence of the target is replaced: with a pair A to B, an
     * address containing A ends up with B in its place. The rewritten address is fetched with the
     * activity's user agent and a decoded header carrying the original url. LinkCallback receives
     * the rewritten address and referer and reads the flag set here.
     */
    public final void fetchRedirectLink(String url, String referer) {
        String target;
        long replacementId;
        if (url.contains(StringDecoder.decode(8836592190914197374L))) {
            redirectEnabled = true;
            target = StringDecoder.decode(8836592169439360894L);
            // Only the replacement id is kept in each branch; it is decoded once, below, for
            // whichever branch ran.
            replacementId = 8836592147964524414L;
        } else {
            redirectEnabled = false;
            target = StringDecoder.decode(8836592143669557118L);
            replacementId = 8836592126489687934L;
        }
        String resolvedUrl = url.replace(target, StringDecoder.decode(replacementId));
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(resolvedUrl);
        builder.userAgent = userAgent;
        DisplayUtils.withDecodedHeader(8836592109309818750L, builder, url, builder)
                .getAsString(new LinkCallback(this, resolvedUrl, referer));
    }

    /**
     * Rewrites one decoded substring when it is present, GETs the result with a decoded user agent
     * and passes the body to parsePrefixedScript.
     */
    public final void fetchPrefixedScript(String url) {
        if (url.contains(StringDecoder.decode(8836595278995683198L))) {
            url = url.replace(StringDecoder.decode(8836595261815814014L), StringDecoder.decode(8836595244635944830L));
        }
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.userAgent = StringDecoder.decode(8836595227456075646L);
        // url may be reassigned above, so it is not effectively final and cannot be captured by
        // the anonymous listener; this copy can be, and it holds the rewritten address.
        String pageUrl = url;
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    parsePrefixedScript(Server_Activity_PM.this, response, pageUrl);
                } catch (Exception e) {
                    // Pages that cannot be parsed are skipped.
                }
            }
        });
    }

    /**
     * GETs url with a decoded user agent and passes the body to parseLoggedScript; loadServers may
     * also have posted a runnable for the same url through videoPageUrl.
     */
    public final void fetchLoggedScript(String url) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.userAgent = StringDecoder.decode(8836597903220701054L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    parseLoggedScript(Server_Activity_PM.this, response, url);
                } catch (Exception e) {
                    // Pages that cannot be parsed are skipped.
                }
            }
        });
    }

    /**
     * GETs url with a decoded user agent and passes the body to parseScriptPage.
     */
    public final void fetchScriptPage(String url) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.userAgent = StringDecoder.decode(8836604749398570878L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    parseScriptPage(Server_Activity_PM.this, response, url);
                } catch (Exception e) {
                    // Pages that cannot be parsed are skipped.
                }
            }
        });
    }

    /**
     * Requests url with a header valued baseHost. Group 1 of the first multiline match is the
     * video URL, and StringUtils.logAndDecode on the event built from it gives the label. The
     * item's referer is url itself. It is called next to fetchHostScript for the same link, so one
     * page can yield an item from each.
     */
    public final void fetchBaseHostSource(String url) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        DisplayUtils.withHeader(builder, StringDecoder.decode(8836595871701170046L), baseHost, builder)
                .getAsString(new ResultListener() {
                    @Override
                    public void onResponse(String response) {
                        Server_Activity_PM pm = Server_Activity_PM.this;
                        Matcher matcher = Pattern.compile(StringDecoder.decode(8836595837341431678L), Pattern.MULTILINE)
                                .matcher(response);
                        if (matcher.find()) {
                            ChapterName event = StringUtils.eventFromGroup(matcher, 1);
                            event.name = StringDecoder.decode(8836595699902478206L);
                            String label = StringUtils.logAndDecode(event, 8836595669837707134L);
                            String videoUrl = matcher.group(1);
                            LinearLayoutManager manager = DisplayUtils.setupList(pm.recyclerView, true, 1);
                            pm.recyclerView.setLayoutManager(manager);
                            pm.adapter = new ServerAdapter(pm, pm.videoItems);
                            pm.recyclerView.setAdapter(pm.adapter);
                            Log.d(StringDecoder.decode(8836595618298099582L), videoUrl);
                            pm.videoItems.add(new ServerItem(videoUrl, label, pm.itemTitle, pm.itemDetail, pm.itemSubtitle, url));
                        }
                        pm.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResult(ErrorInfo error) {
                    }
                });
    }

    public Server_Activity_PM() {
        StringDecoder.decode(8836606445910652798L);
        StringDecoder.decode(8836606205392484222L);
        StringDecoder.decode(8836605964874315646L);
    }

    public final String getBaseHost(String url) {
        String result = null;
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            // URI.getHost returns null for an authority it cannot read as a server host, which the
            // null check below turns into a null result.
            String host = uri.getHost();
            if (scheme != null && host != null) {
                if (host.startsWith(StringDecoder.decode(8836604783758309246L))) {
                    host = host.substring(4);
                }
                result = scheme + StringDecoder.decode(8836604800938178430L) + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Three conditional rewrites with decoded strings, each applied to the output of the previous
     * one. The first runs when the address does not start with a decoded prefix, and the other two
     * when it contains their search string. String.replace swaps every occurrence. A null url
     * throws at startsWith.
     */
    public final String normalizeUrl(String url) {
        String modified = url;
        if (!modified.startsWith(StringDecoder.decode(8836599462293829502L))) {
            modified = modified.replace(StringDecoder.decode(8836599436524025726L), StringDecoder.decode(8836599415049189246L));
        }
        if (modified.contains(StringDecoder.decode(8836599389279385470L))) {
            modified = modified.replace(StringDecoder.decode(8836599376394483582L), StringDecoder.decode(8836599363509581694L));
        }
        if (modified.contains(StringDecoder.decode(8836599359214614398L))) {
            modified = modified.replace(StringDecoder.decode(8836599324854876030L), StringDecoder.decode(8836599290495137662L));
        }
        return modified;
    }

    /**
     * Has the public void (View) signature that Android requires of a layout onClick handler; it
     * closes the screen.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Background task that loads videoPageUrl with Jsoup, selects elements with a decoded CSS
     * query and runs a multiline pattern over their string form. Group 1 of the first match is
     * handed to InitAdapterRunnable on the UI thread. Nothing happens while videoPageUrl is null,
     * and a network error is only printed.
     */
    public final class VideoPageTask extends AsyncTask<Void, Void, Void> {
        public final Server_Activity_PM activity = Server_Activity_PM.this;

        @Override
        public final Void doInBackground(Void... voids) {
            Server_Activity_PM pm = Server_Activity_PM.this;
            try {
                String pageUrl = pm.videoPageUrl;
                if (pageUrl != null) {
                    System.out.println(StringDecoder.decode(8836607266249406334L) + pm.videoPageUrl);
                    String origin = pm.getOrigin(pm.videoPageUrl);
                    System.out.println(StringDecoder.decode(8836607231889667966L) + origin);
                    Elements elements = Jsoup.connect(pageUrl).get().select(StringDecoder.decode(8836607167465158526L));
                    Log.d(StringDecoder.decode(8836607137400387454L), StringDecoder.decode(8836607115925550974L) + elements);
                    // String.valueOf on Elements yields the outer HTML of all selected elements
                    // joined together, so the pattern can match across them.
                    String html = String.valueOf(elements);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836607111630583678L), Pattern.MULTILINE).matcher(html);
                    if (matcher.find()) {
                        String link = matcher.group(1);
                        Log.d(StringDecoder.decode(8836606974191630206L), link);
                        pm.runOnUiThread(new InitAdapterRunnable(this, link));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Loads the server list with a form POST and routes each entry. loadServers runs on whichever
     * thread calls it: doInBackground here, or the background thread of ServerFormTask, which
     * calls it directly once per form.
     */
    public final class ServerListTask extends AsyncTask<Void, Void, Void> {
        public final Server_Activity_PM activity = Server_Activity_PM.this;

        /**
         * POSTs firstFormValue and secondFormValue to baseHost plus serverListPath with three
         * headers, two of them carrying baseHost and episodeUrl. For each selected row it reads a
         * link attribute, rewrites known mirror domains and the old*Host values to the current
         * hosts, and sends the link down a first-match-wins chain to one fetch method. Any
         * exception, from the network, the parse, a null field or the row index, ends the loop and
         * posts ShowToastRunnable; rows already routed keep their requests running.
         */
        public final void loadServers() {
            Server_Activity_PM pm = Server_Activity_PM.this;
            try {
                // connection.request() returns the same Request object each time, so headers set
                // on it here and below all go out with the POST.
                Connection connection = Jsoup.connect(pm.baseHost + pm.serverListPath);
                connection.request().header(StringDecoder.decode(8836613446707345278L), pm.baseHost);
                Connection.Request request = connection.request();
                request.header(StringDecoder.decode(8836613416642574206L), pm.episodeUrl);
                request.header(StringDecoder.decode(8836613382282835838L), StringDecoder.decode(8836613309268391806L));
                connection.data(StringDecoder.decode(8836613244843882366L), pm.firstFormValue);
                connection.data(StringDecoder.decode(8836613231958980478L), pm.secondFormValue);
                MiscUtils.requireNonNull(2, "Method must not be null");
                // Jsoup sends data() values as form fields because the method is POST; the method
                // is applied at execute, so setting it after the data calls still takes effect.
                request.method(Connection.Method.POST);
                Elements rows = connection.execute().parse().select(StringDecoder.decode(8836613223369045886L));
                int size = rows.size();
                // i counts rows but indexes a second selection taken from those rows; if that
                // selection is shorter, get(i) throws and the catch ends the loop.
                for (int i = 0; i < size; i++) {
                    // Known mirror domains are swapped for the current hosts before dispatch.
                    String serverUrl = rows.select(StringDecoder.decode(8836613193304274814L)).get(i)
                            .attr(StringDecoder.decode(8836613163239503742L))
                            .replace(StringDecoder.decode(8836613146059634558L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836613064455255934L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612995735779198L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612927016302462L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612858296825726L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612776692447102L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612707972970366L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612639253493630L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612570534016894L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612501814540158L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612433095063422L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612364375586686L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612265591338878L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612196871862142L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612119562450814L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836612033663104894L), pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836611939173824382L), pm.redirectLinkHost)
                            .replace(pm.oldRedirectLinkHost, pm.redirectLinkHost)
                            .replace(StringDecoder.decode(8836611861864413054L),
                                    pm.userAgentSourceHost + StringDecoder.decode(8836611690065721214L))
                            .replace(StringDecoder.decode(8836611655705982846L),
                                    pm.userAgentSourceHost + StringDecoder.decode(8836611501087160190L))
                            .replace(StringDecoder.decode(8836611466727421822L), pm.jsonSourcesHost)
                            .replace(StringDecoder.decode(8836611406597879678L), pm.jsonSourcesHost)
                            .replace(pm.oldJsonSourcesHost, pm.jsonSourcesHost)
                            .replace(StringDecoder.decode(8836611329288468350L), pm.headerSourceHost)
                            .replace(StringDecoder.decode(8836611251979057022L), pm.headerSourceHost)
                            .replace(StringDecoder.decode(8836611170374678398L), pm.headerSourceHost)
                            .replace(StringDecoder.decode(8836611093065267070L), pm.headerSourceHost)
                            .replace(StringDecoder.decode(8836611011460888446L), pm.headerSourceHost)
                            .replace(StringDecoder.decode(8836610916971607934L), pm.headerSourceHost)
                            .replace(StringDecoder.decode(8836610818187360126L), pm.headerSourceHost)
                            .replace(StringDecoder.decode(8836610723698079614L), pm.headerSourceHost)
                            .replace(pm.oldHeaderSourceHost, pm.headerSourceHost)
                            .replace(StringDecoder.decode(8836610624913831806L), pm.serverPageHost)
                            .replace(StringDecoder.decode(8836610513244682110L), pm.serverPageHost)
                            .replace(StringDecoder.decode(8836610418755401598L), pm.mediaLinkHost)
                            .replace(StringDecoder.decode(8836610341445990270L), pm.mediaLinkHost)
                            .replace(StringDecoder.decode(8836610246956709758L), pm.mediaLinkHost)
                            .replace(StringDecoder.decode(8836610148172461950L), pm.mediaLinkHost)
                            .replace(StringDecoder.decode(8836610045093246846L), pm.mediaLinkHost)
                            .replace(StringDecoder.decode(8836609950603966334L), pm.mediaLinkHost)
                            .replace(pm.oldMediaLinkHost, pm.mediaLinkHost)
                            .replace(StringDecoder.decode(8836609856114685822L), pm.embedPageHost)
                            .replace(StringDecoder.decode(8836609791690176382L), pm.embedPageHost)
                            .replace(StringDecoder.decode(8836609680021026686L), pm.embedPageHost)
                            .replace(StringDecoder.decode(8836609598416648062L), pm.prefixedSourceHost)
                            .replace(StringDecoder.decode(8836609508222334846L), pm.prefixedSourceHost)
                            .replace(StringDecoder.decode(8836609409438087038L), pm.prefixedSourceHost)
                            .replace(StringDecoder.decode(8836609314948806526L), pm.prefixedSourceHost)
                            .replace(StringDecoder.decode(8836609220459526014L), pm.prefixedSourceHost)
                            .replace(StringDecoder.decode(8836609117380310910L), pm.prefixedSourceHost)
                            .replace(pm.oldPrefixedSourceHost, pm.prefixedSourceHost)
                            .replace(StringDecoder.decode(8836609014301095806L), pm.extraHost)
                            .replace(StringDecoder.decode(8836608911221880702L), pm.extraHost)
                            .replace(StringDecoder.decode(8836608803847698302L), pm.extraHost)
                            .replace(StringDecoder.decode(8836608713653385086L), pm.extraHost)
                            .replace(pm.oldExtraHost, pm.extraHost)
                            .replace(pm.oldMirrorHost, pm.mirrorHost).replace(pm.oldBackupHost, pm.backupHost);
                    // The replacements run in order and each swaps every occurrence; a null
                    // current or old host makes replace throw, which ends loading with a toast.
                    System.out.println(serverUrl);
                    // First-match-wins routing: each nested level tests one family by decoded
                    // literals or its configured key, and a hit is dispatched in that level's else
                    // branch, so the outermost matching family wins. JSON-source links go to
                    // fetchJsonSources.
                    if (!serverUrl.contains(StringDecoder.decode(8836608627754039166L)) && !serverUrl.contains(pm.jsonSourcesKey)) {
                        // User-agent-source family, handled by fetchUserAgentSource with
                        // userAgentSourceHost as referer.
                        if (!serverUrl.contains(StringDecoder.decode(8836608601984235390L)) && !serverUrl.contains(pm.userAgentSourceKey)) {
                            // Server-page family, handled by TitlePageCallback.
                            if (!serverUrl.contains(StringDecoder.decode(8836608567624497022L)) && !serverUrl.contains(pm.serverPageKey)) {
                                // Header-source family, handled by fetchHeaderSource.
                                if (!serverUrl.contains(StringDecoder.decode(8836608524674824062L)) && !serverUrl.contains(pm.headerSourceKey)) {
                                    // Media-link family, handed to loadMediaLink.
                                    if (!serverUrl.contains(StringDecoder.decode(8836608494610052990L)) && !serverUrl.contains(pm.mediaLinkKey)) {
                                        // Redirect-link family, which enters the LinkCallback
                                        // chain.
                                        if (!serverUrl.contains(StringDecoder.decode(8836608447365412734L))
                                                && !serverUrl.contains(StringDecoder.decode(8836608425890576254L))
                                                && !serverUrl.contains(pm.redirectLinkKey)) {
                                            // Embed-page family, handled by VideoPageCallback.
                                            if (!serverUrl.contains(StringDecoder.decode(8836608395825805182L)) && !serverUrl.contains(pm.embedPageKey)) {
                                                // Prefixed-source family, handled by
                                                // fetchPrefixedSource.
                                                if (!serverUrl.contains(StringDecoder.decode(8836608365761034110L))
                                                        && !serverUrl.contains(StringDecoder.decode(8836608322811361150L))
                                                        && !serverUrl.contains(StringDecoder.decode(8836608275566720894L))
                                                        && !serverUrl.contains(StringDecoder.decode(8836608254091884414L))
                                                        && !serverUrl.contains(pm.prefixedSourceKey)) {
                                                    // Labeled-source family, handled by
                                                    // fetchLabeledSource.
                                                    if (!serverUrl.contains(StringDecoder.decode(8836608224027113342L))
                                                            && !serverUrl.contains(pm.labeledSourceKey)) {
                                                        // Group-labeled-source family, handled by
                                                        // fetchGroupLabeledSource.
                                                        if (!serverUrl.contains(StringDecoder.decode(8836608193962342270L))
                                                                && !serverUrl.contains(pm.groupLabeledSourceKey)) {
                                                            // Prefixed-script family, handled by
                                                            // fetchPrefixedScript.
                                                            if (!serverUrl.contains(StringDecoder.decode(8836608155307636606L))
                                                                    && !serverUrl.contains(pm.prefixedScriptKey)) {
                                                                // Logged-script family, handled by
                                                                // fetchLoggedScript.
                                                                if (!serverUrl.contains(StringDecoder.decode(8836608120947898238L))
                                                                        && !serverUrl.contains(StringDecoder.decode(8836608086588159870L))
                                                                        && !serverUrl.contains(pm.loggedScriptKey)) {
                                                                    // JSON-qualities family, handled by
                                                                    // fetchJsonQualities.
                                                                    if (!serverUrl.contains(StringDecoder.decode(8836608052228421502L))
                                                                            && !serverUrl.contains(pm.jsonQualitiesKey)) {
                                                                        // Playlist family; fetchPlaylist starts its own
                                                                        // routing for every entry it finds.
                                                                        if (!serverUrl.contains(StringDecoder.decode(8836608026458617726L))
                                                                                && !serverUrl.contains(pm.playlistKey)) {
                                                                            // Origin-script family; it is fetched only when
                                                                            // serverFlags contains a decoded flag, and otherwise
                                                                            // the row starts no request.
                                                                            if (!serverUrl.contains(StringDecoder.decode(8836607992098879358L))
                                                                                    && !serverUrl.contains(pm.originScriptKey)) {
                                                                                // Quality-script family, handled by
                                                                                // fetchQualityScript.
                                                                                if (!serverUrl.contains(StringDecoder.decode(8836607936264304510L))
                                                                                        && !serverUrl.contains(pm.qualityScriptKey)) {
                                                                                    // Links that pass every exclusion above are matched
                                                                                    // positively here; host-script links start both
                                                                                    // fetchHostScript and fetchBaseHostSource.
                                                                                    if (serverUrl.contains(StringDecoder.decode(8836607901904566142L))
                                                                                            || serverUrl.contains(StringDecoder.decode(8836607867544827774L))
                                                                                            || serverUrl.contains(StringDecoder.decode(8836607828890122110L))
                                                                                            || serverUrl.contains(StringDecoder.decode(8836607803120318334L))
                                                                                            || serverUrl.contains(StringDecoder.decode(8836607760170645374L))
                                                                                            || serverUrl.contains(pm.hostScriptKey)) {
                                                                                        pm.fetchHostScript(serverUrl);
                                                                                        pm.fetchBaseHostSource(serverUrl);
                                                                                    } else if (serverUrl.contains(StringDecoder.decode(8836607712926005118L))
                                                                                            || serverUrl.contains(StringDecoder.decode(8836607678566266750L))
                                                                                            || serverUrl.contains(pm.loggedScriptKey)) {
                                                                                        // videoPageUrl is written before the runnable is
                                                                                        // posted to the UI thread; VideoPageTask reads this
                                                                                        // field.
                                                                                        pm.videoPageUrl = serverUrl;
                                                                                        pm.runOnUiThread(new StartTaskRunnable(this));
                                                                                        pm.fetchLoggedScript(serverUrl);
                                                                                    } else if (serverUrl.contains(StringDecoder.decode(8836607644206528382L))
                                                                                            || serverUrl.contains(pm.jsonQualitiesKey)) {
                                                                                        pm.fetchJsonQualities(serverUrl);
                                                                                    } else if (serverUrl.contains(StringDecoder.decode(8836607618436724606L))
                                                                                            || serverUrl.contains(pm.playlistKey)) {
                                                                                        pm.fetchPlaylist(serverUrl);
                                                                                    } else if (serverUrl.contains(StringDecoder.decode(8836607584076986238L))
                                                                                            || serverUrl.contains(pm.originScriptKey)) {
                                                                                        // Same flag check as in the outer branch for
                                                                                        // origin-script links.
                                                                                        if (pm.serverFlags.contains(StringDecoder.decode(8836607554012215166L))) {
                                                                                            pm.fetchOriginScript(serverUrl);
                                                                                        }
                                                                                    } else if (!serverUrl.contains(StringDecoder.decode(8836607528242411390L))
                                                                                            && !serverUrl.contains(pm.qualityScriptKey)) {
                                                                                        if (!serverUrl.contains(StringDecoder.decode(8836607493882673022L))
                                                                                                && !serverUrl.contains(pm.scriptPageKey)) {
                                                                                            if (!serverUrl.contains(StringDecoder.decode(8836607455227967358L))
                                                                                                    && !serverUrl.contains(pm.clientLinkKey)) {
                                                                                                // A link matching no family only hides the progress
                                                                                                // bar, through the UI thread.
                                                                                                pm.runOnUiThread(new HideProgressRunnable(this));
                                                                                            } else {
                                                                                                // Client links get one decoded rewrite before
                                                                                                // enqueueClientLink queues them.
                                                                                                Server_Activity_PM.enqueueClientLink(pm,
                                                                                                        serverUrl.replace(StringDecoder.decode(8836607420868228990L),
                                                                                                                StringDecoder.decode(8836607390803457918L)));
                                                                                            }
                                                                                        } else {
                                                                                            pm.fetchScriptPage(serverUrl);
                                                                                        }
                                                                                    } else {
                                                                                        pm.fetchQualityScript(serverUrl);
                                                                                    }
                                                                                } else {
                                                                                    pm.fetchQualityScript(serverUrl);
                                                                                }
                                                                            } else if (pm.serverFlags.contains(StringDecoder.decode(8836607962034108286L))) {
                                                                                pm.fetchOriginScript(serverUrl);
                                                                            }
                                                                        } else {
                                                                            pm.fetchPlaylist(serverUrl);
                                                                        }
                                                                    } else {
                                                                        pm.fetchJsonQualities(serverUrl);
                                                                    }
                                                                } else {
                                                                    pm.fetchLoggedScript(serverUrl);
                                                                }
                                                            } else {
                                                                pm.fetchPrefixedScript(serverUrl);
                                                            }
                                                        } else {
                                                            pm.fetchGroupLabeledSource(serverUrl);
                                                        }
                                                    } else {
                                                        pm.fetchLabeledSource(serverUrl);
                                                    }
                                                } else {
                                                    pm.fetchPrefixedSource(serverUrl, pm.prefixedSourceHost);
                                                }
                                            } else {
                                                String host = pm.embedPageHost;
                                                HttpRequest.HttpRequestBuilder pageBuilder = new HttpRequest.HttpRequestBuilder<>(serverUrl);
                                                new HttpRequest<>(pageBuilder).getAsString(new VideoPageCallback(pm, host));
                                            }
                                        } else {
                                            pm.fetchRedirectLink(serverUrl, pm.redirectLinkHost);
                                        }
                                    } else {
                                        Server_Activity_PM.loadMediaLink(pm, serverUrl, pm.mediaLinkHost);
                                    }
                                } else {
                                    pm.fetchHeaderSource(serverUrl, pm.headerSourceHost);
                                }
                            } else {
                                String host = pm.serverPageHost;
                                HttpRequest.HttpRequestBuilder pageBuilder = new HttpRequest.HttpRequestBuilder<>(serverUrl);
                                pageBuilder.userAgent = pm.userAgent;
                                new HttpRequest<>(pageBuilder).getAsString(new TitlePageCallback(pm, host));
                            }
                        } else {
                            pm.fetchUserAgentSource(serverUrl, pm.userAgentSourceHost);
                        }
                    } else {
                        pm.fetchJsonSources(serverUrl, pm.jsonSourcesHost);
                    }
                    // Posted once per row, whichever branch ran, including rows that started no
                    // request.
                    pm.runOnUiThread(new SetupListRunnable(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure inside the loop ends it here; the toast runnable runs on the UI
                // thread.
                pm.runOnUiThread(new ShowToastRunnable(this));
            }
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            loadServers();
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Background task that reads formPageUrl with Jsoup, selects form elements with a decoded
     * query, and for each one stores two attributes in secondFormValue and firstFormValue before
     * calling loadServers on this same thread. The calls run one after another, so each
     * loadServers call reads the values of its own form from the shared fields. A network error is
     * printed and stops the remaining forms.
     */
    public final class ServerFormTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final Void doInBackground(Void... voids) {
            Server_Activity_PM pm = Server_Activity_PM.this;
            try {
                String pageUrl = pm.formPageUrl;
                Log.d(StringDecoder.decode(8836613889088976766L), pageUrl);
                Elements forms = Jsoup.connect(pageUrl).get().select(StringDecoder.decode(8836613837549369214L));
                int size = forms.size();
                for (int i = 0; i < size; i++) {
                    pm.secondFormValue = forms.get(i).attr(StringDecoder.decode(8836613704405383038L));
                    pm.firstFormValue = forms.get(i).attr(StringDecoder.decode(8836613652865775486L));
                    System.out.println(pm.secondFormValue);
                    System.out.println(pm.firstFormValue);
                    // The new ServerListTask only provides loadServers; it is not executed as an
                    // AsyncTask here, so its POST and routing run synchronously on this thread.
                    pm.new ServerListTask().loadServers();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }
}
