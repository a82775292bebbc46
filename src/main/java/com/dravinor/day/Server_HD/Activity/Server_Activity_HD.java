/*
 * Collects playable video addresses for one episode from many hosting servers and shows them as a
 * list the user can pick from. onCreate reads the episode's title, subtitle and name from the
 * intent, binds the list, progress bar and WebViews, and starts the server-list request. Later
 * callbacks and loaders fetch each server's page and pull a media address out of it, often by
 * unpacking a packed script and matching a pattern. Each address becomes a ServerItem in the
 * shared items list, after which a fresh ServerAdapter is attached over that list and the progress
 * bar is hidden. Hidden WebViews report every url their page loads to url tasks, which list
 * first-seen matching addresses; seenLinks keeps duplicates out across all these paths. Every
 * loader writes to recyclerView, progressBar or requestQueue, so onCreate must have run before any
 * of them is called.
 */
package com.dravinor.day.Server_HD.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.anime.episodes.ServerAdapter;
import app.network.callback.JsonCallback;
import app.network.callback.ResultListener;
import crypto.StringDecoder;
import errors.ErrorInfo;
import helpers.RequestHelper;
import imageloading.StringUtils;
import htmlconnect.PageConnection;
import htmlparser.HtmlParser;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import org.jsoup.helper.Validate;
import okhttp3.FormBody;
import http.HttpClient;
import http.WebRequest;
import matching.MatchHelper;
import media.MediaLoader;
import model.ServerItem;
import network.HttpRequest;
import com.android.volley.RequestQueue;
import resolvers.PageResolver;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import requests.RequestFactory;
import app.script.ChapterName;
import app.script.PackedScriptUnpacker;
import script.VideoLink;
import servers.DecodedLinkListener;
import servers.DirectPageCallback;
import servers.EmbedPageCallback;
import app.server3.ErrorLogCallback;
import servers.FormPostCallback;
import servers.FramePageCallback;
import servers.HeaderPageCallback;
import servers.HostPageCallback;
import app.server3.HeaderedRequest;
import app.server3.JsonItemListener;
import servers.LinkRunnable;
import app.server3.ListFetchCallback;
import servers.MediaLoadCallback;
import servers.PackedPageListener;
import app.server3.PageFinishClient;
import servers.PageSourceCallback;
import servers.PlayerPageListener;
import servers.PostResultCallback;
import servers.RedirectCallback;
import servers.RefererPageListener;
import servers.ResolvedLinkRunnable;
import servers.ResolvedPageCallback;
import servers.ScriptPageListener;
import servers.ServerLinkRunnable;
import app.server3.ServerListCallback;
import servers.ServerPageRunnable;
import servers.SourcePageListener;
import servers.TokenPostCallback;
import servers.VideoPageListener;
import streams.LimitedInputStream;
import ui.BaseActivity;
import util.DisplayUtils;
import util.MatchUtils;
import app.scrape.MiscUtils;

/**
 * Most state lives in public fields. The callbacks that are handed this activity
 * (ServerListCallback, PageSourceCallback and the rest) and the nested static callbacks read and
 * write those fields through that reference, so a field set by one step is what the next step
 * reads.
 */
public class Server_Activity_HD extends BaseActivity {
    public static final int ZERO;

    /**
     * Download listener and request filter for the PageLoadListener client. Its
     * shouldInterceptRequest answers any request whose url contains mainBlockedUrl with an empty
     * substitute response. That field must be non-null once the client sees traffic, because
     * String.contains(null) throws NullPointerException.
     */
    public PageLoadListenerDownloadListener mainDownloadListener;
    public String mainBlockedUrl;
    public String mainUrl;

    /**
     * webView5 and its WebView5Client pieces. webView5BlockedUrl is the substring whose requests
     * get an empty substitute response. webView5Url is the filter that WebView5UrlTask copies when
     * it is built, so an address is listed only if it contains that value. The blocked substring
     * must be non-null while the client is active, since String.contains(null) throws.
     */
    public WebView webView5;
    public WebView5ClientDownloadListener webView5DownloadListener;
    public String webView5BlockedUrl;
    public String webView5Url;

    /**
     * The same roles for webView6, read by WebView6Client and WebView6UrlTask.
     */
    public WebView webView6;
    public WebView6ClientDownloadListener webView6DownloadListener;
    public String webView6BlockedUrl;
    public String webView6Url;

    /**
     * The same roles for webView8, read by WebView8Client and WebView8UrlTask.
     */
    public WebView webView8;
    public WebView8ClientDownloadListener webView8DownloadListener;
    public String webView8BlockedUrl;
    public String webView8Url;

    /**
     * The same roles for webView7, read by WebView7Client and WebView7UrlTask.
     */
    public WebView webView7;
    public WebView7ClientDownloadListener webView7DownloadListener;
    public String webView7BlockedUrl;
    public String webView7Url;

    /**
     * The same roles for webView3, read by WebView3Client and WebView3UrlTask.
     */
    public WebView webView3;
    public WebView3ClientDownloadListener webView3DownloadListener;
    public String webView3BlockedUrl;
    public String webView3Url;

    /**
     * The same roles for webView9, read by WebView9Client and WebView9UrlTask.
     */
    public WebView webView9;
    public WebView9ClientDownloadListener webView9DownloadListener;
    public String webView9BlockedUrl;
    public String webView9Url;

    /**
     * webView10BlockedUrl is the filter of PageLoadListener3, whose url handling goes through
     * SearchRequestTask rather than a sniffing task.
     */
    public WebView webView10;
    public PageLoadListener3DownloadListener webView10DownloadListener;
    public String webView10BlockedUrl;
    public String webView10Url;

    /**
     * webView11BlockedUrl is the filter of PageLoadListener14, which hands each url it sees to
     * HeaderedRequestTask.
     */
    public WebView webView11;
    public PageLoadListener14DownloadListener webView11DownloadListener;
    public String webView11BlockedUrl;
    public String webView11Url;

    /**
     * webView12BlockedUrl is the filter of PageLoadListener10, which hands each url it sees to
     * MultiPatternDispatchTask.
     */
    public WebView webView12;
    public PageLoadListener10DownloadListener webView12DownloadListener;
    public String webView12BlockedUrl;
    public String webView12Url;

    /**
     * webView14BlockedUrl is the filter of PageLoadListener4, which hands each url it sees to
     * JsonLinkRequestTask.
     */
    public WebView webView14;
    public PageLoadListener4DownloadListener webView14DownloadListener;
    public String webView14BlockedUrl;
    public String webView14Url;

    /**
     * webView15BlockedUrl is the filter of PageLoadListener12, which hands each url it sees to
     * ExistingUrlCheckTask.
     */
    public WebView webView15;
    public PageLoadListener12DownloadListener webView15DownloadListener;
    public String webView15BlockedUrl;
    public String webView15Url;

    /**
     * webView16BlockedUrl is the filter of PageLoadListener7, which hands each url it sees to
     * NewUrlRequestTask.
     */
    public WebView webView16;
    public PageLoadListener7DownloadListener webView16DownloadListener;
    public String webView16BlockedUrl;
    public String webView16Url;

    /**
     * The same roles for webView17, read by WebView17Client and WebView17UrlTask.
     */
    public WebView webView17;
    public WebView17ClientDownloadListener webView17DownloadListener;
    public String webView17BlockedUrl;
    public String webView17Url;

    /**
     * The list every loader fills. Most handlers replace its layout manager and adapter each time
     * they add an entry.
     */
    public RecyclerView recyclerView;
    public ServerAdapter adapter;
    /**
     * The single list that every adapter in this class is built over. Entries from every server
     * accumulate here. The filter loops in the parse methods remove matching entries from the
     * whole list, not only the entry just added.
     */
    public final ArrayList<ServerItem> items = new ArrayList<>();
    /**
     * Shown by loadServerList before the server list is requested and hidden by most handlers once
     * they have found, or failed to find, an address. Handlers whose onError is empty leave it as
     * it was when their request fails.
     */
    public ProgressBar progressBar;
    /**
     * Title, subtitle and episode name come from the intent in onCreate and are copied into every
     * ServerItem, so items listed before onCreate would carry nulls.
     */
    public String subtitle;
    public String title;
    /**
     * Replaced by a new dialog on each click of the notice icon.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Request tag shared by loadTaggedLink and fetchWithFlag. It is computed once per activity
     * instance rather than for each request.
     */
    public final String defaultTag = StringDecoder.decode(8836827409093130110L);
    public String episodeName;
    public WebView webView4;
    /**
     * webView2 hosts the HtmlBridge script interface and PageFinishClient; both are set up in
     * onCreate.
     */
    public WebView webView2;
    /**
     * Referer stamped unchanged on every item HtmlBridge lists; if it was never set, those items
     * carry null.
     */
    public String htmlReferer;
    public String serverLink1;
    public String serverLink2;
    /**
     * Written by fetchWithFlag and read by ServerLinkCallback when its response arrives. With two
     * fetches in flight, each callback sees whichever value was written last.
     */
    public boolean usesAltDomain;
    /**
     * Set by CookieFetchTask from its argument. The session id is matched in it, and onPostExecute
     * passes it to JsonItemListener and to HeaderedRequest.
     */
    public String cookiePageUrl;
    /**
     * Inputs of ContentFetchTask. contentReferer must be non-null, as Validate.notNull rejects
     * null before the request is sent, and contentServerName becomes the server name of every item
     * it lists.
     */
    public String contentUrl;
    public String contentReferer;
    public String contentServerName;
    /**
     * Addresses already listed by SniffedUrlTask, HostWebClient and LayerPage. Set.add returns
     * false for a repeat, and each of them uses that as its already-listed test, so an address
     * listed by one path is skipped by the others.
     */
    public final HashSet seenLinks = new HashSet<>();
    /**
     * Volley queue created in onCreate. decodeBase64Link and CookieFetchTask.onPostExecute add
     * requests to it, so neither may run before onCreate.
     */
    public RequestQueue requestQueue;
    public String serverLink3, serverLink4, serverLink5, serverLink6, serverLink7, serverLink8, serverLink9,
            serverLink10, serverLink11, serverLink12, serverLink13, serverLink14, serverLink15, serverLink16,
            serverLink17, serverLink18, serverLink19, serverLink20, serverLink21, serverLink22, serverLink23;
    public String serverLink24, serverLink25, serverLink26, serverLink27, serverLink28, serverLink29, serverLink30,
            serverLink31, serverLink32, serverLink33, serverLink34, serverLink35, serverLink36, serverLink37,
            serverLink38, serverLink39, serverLink40, serverLink41, serverLink42, serverLink43, serverLink44,
            serverLink45, serverLink46, serverLink47, serverLink48, serverLink49;
    public String serverLink50, serverLink51, serverLink52, serverLink53, serverLink54, serverLink55, serverLink56,
            serverLink57, serverLink58, serverLink59, serverLink60, serverLink61, serverLink62, serverLink63,
            serverLink64, serverLink65, serverLink66, serverLink67, serverLink68, serverLink69, serverLink70,
            serverLink71, serverLink72, serverLink73, serverLink74, serverLink75;
    public String serverLink76, serverLink77, serverLink78, serverLink79, serverLink80, serverLink81, serverLink82,
            serverLink83, serverLink84, serverLink85, serverLink86, serverLink87, serverLink88, serverLink89,
            serverLink90, serverLink91, serverLink92, serverLink93, serverLink94, serverLink95, serverLink96,
            serverLink97, serverLink98, serverLink99, serverLink100, serverLink101;
    public String serverLink102, serverLink103, serverLink104, serverLink105, serverLink106, serverLink107,
            serverLink108, serverLink109, serverLink110, serverLink111, serverLink112, serverLink113, serverLink114,
            serverLink115, serverLink116, serverLink117, serverLink118, serverLink119, serverLink120, serverLink121,
            serverLink122, serverLink123, serverLink124, serverLink125, serverLink126, serverLink127;
    public String serverLink128, serverLink129, serverLink130, serverLink131, serverLink132, serverLink133,
            serverLink134, serverLink135, serverLink136, serverLink137, serverLink138, serverLink139, serverLink140,
            serverLink141, serverLink142, serverLink143, serverLink144, serverLink145, serverLink146, serverLink147;
    public String postUrlPrefix;
    public String postUrlSuffix;
    /**
     * Target of postFormData, and the source of the referer it hands to FormPostCallback.
     */
    public String formPostUrl;
    /**
     * Target of postToken's form post.
     */
    public String tokenPostUrl;
    public String serverLink148, serverLink149;
    public String serverLink150, serverLink151, serverLink152, serverLink153, serverLink154, serverLink155,
            serverLink156, serverLink157, serverLink158, serverLink159, serverLink160, serverLink161, serverLink162,
            serverLink163, serverLink164, serverLink165, serverLink166, serverLink167, serverLink168, serverLink169,
            serverLink170, serverLink171, serverLink172, serverLink173, serverLink174;
    /**
     * Put before the Base64-decoded text in decodeBase64Link to form the JSON request address.
     */
    public String decodedLinkPrefix;

    /**
     * The same roles for webView18, read by WebView18Client and WebView18UrlTask. Of this group,
     * only the blocked substring and webView18Url are read in this file.
     */
    public WebView webView18;
    public WebView18ClientDownloadListener webView18DownloadListener;
    public String webView18BlockedUrl;
    public String webView18Url;
    public String webView18Url2;

    /**
     * The same roles for webView19, read by WebView19Client and WebView19UrlTask.
     */
    public WebView webView19;
    public WebView19ClientDownloadListener webView19DownloadListener;
    public String webView19BlockedUrl;
    public String webView19Url;
    public String webView19Url2;

    /**
     * The same roles for webView20, read by WebView20Client and WebView20UrlTask.
     */
    public WebView webView20;
    public WebView20ClientDownloadListener webView20DownloadListener;
    public String webView20BlockedUrl;
    public String webView20Url;
    public String webView20Url2;
    public String webView20Url3;
    public String webView20Url4;

    /**
     * webView21BlockedUrl is the filter of PageLoadListener2, whose url handling runs through
     * UrlLoadTask.
     */
    public WebView webView21;
    public PageLoadListener2DownloadListener webView21DownloadListener;
    public String webView21BlockedUrl;
    public String webView21Url;
    public String webView21Url2;
    public String webView21Url3;
    public String webView21Url4;

    /**
     * The same roles for webView22, read by WebView22Client and WebView22UrlTask.
     */
    public WebView webView22;
    public WebView22ClientDownloadListener webView22DownloadListener;
    public String webView22BlockedUrl;
    public String webView22Url;
    public String webView22Url2;
    public String webView22Url3;
    public String webView22Url4;

    /**
     * The same roles for webView23, read by WebView23Client and WebView23UrlTask.
     */
    public WebView webView23;
    public WebView23ClientDownloadListener webView23DownloadListener;
    public String webView23BlockedUrl;
    public String webView23Url;
    public String webView23Url2;
    public String webView23Url3;
    public String webView23Url4;
    public String webView23Url5;
    public String webView23Url6;
    /**
     * Read by SourceFetchTask. While it is null, that task does nothing.
     */
    public String sourcePageUrl;
    public String webView23Url7;
    public String webView23Url8;
    public String webView23Url9;
    public String webView23Url10;
    public String webView23Url11;

    /**
     * The same roles for webView24, read by WebView24Client and WebView24UrlTask.
     */
    public WebView webView24;
    public WebView24ClientDownloadListener webView24DownloadListener;
    public String webView24BlockedUrl;
    public String webView24Url;
    public String webView24Url2;
    public String webView24Url3;
    public String webView24Url4;

    /**
     * The same roles for webView13, read by WebView13Client and WebView13UrlTask.
     */
    public WebView webView13;
    public WebView13ClientDownloadListener webView13DownloadListener;
    public String webView13BlockedUrl;
    public String webView13Url;
    public String webView13Url2;
    public String webView13Url3;
    public String webView13Url4;

    /**
     * The same roles for webView25, read by WebView25Client and WebView25UrlTask.
     */
    public WebView webView25;
    public WebView25ClientDownloadListener webView25DownloadListener;
    public String webView25BlockedUrl;
    public String webView25Url;
    public String webView25Url2;
    public String webView25Url3;
    public String webView25Url4;
    public String webView25Url5;
    public String webView25Url6;
    public String webView25Url7;
    public String webView25Url8;

    // Values that the server's configuration requests (ListFetchCallback, EpisodeListCallback,
    // MetadataCallback, ServerInfoCallback) store and its callbacks and WebView tasks read, under
    // the names those classes give them; their sources are hidden strings (README).
    public String fetchedLink, apiBaseUrl, baseUrl, videoBaseUrl, jsonUrl, endpointUrl, scrapeBaseUrl, streamBaseUrl,
            currentTitle, pageUrl, episodeUrl, animeLink, episodeNumber;
    /**
     * In the ServerLinkCallback chain, userAgent is set on each of its requests, sourceUrl is the
     * playlist address it builds, and videoKey is the key matched from the page and joined into
     * the final link by PlaylistCallback.
     */
    public String urlPattern1, urlPattern2, urlPattern3, urlPattern4, urlPrefix, urlAfterToken, urlAfterSource,
            urlSuffix, userAgent, sourceUrl, videoKey;
    public String episodeConfig01, episodeConfig02, episodeConfig03, episodeConfig04, episodeConfig05,
            episodeConfig06, episodeConfig07, episodeConfig08, episodeConfig09, episodeConfig10,
            episodeConfig11, episodeConfig12, episodeConfig13, episodeConfig14, episodeConfig15,
            episodeConfig16, episodeConfig17, episodeConfig18, episodeConfig19, episodeConfig20,
            episodeConfig21, episodeConfig22, episodeConfig23, episodeConfig24, episodeConfig25,
            episodeConfig26, episodeConfig27, episodeConfig28, episodeConfig29, episodeConfig30,
            episodeConfig31, episodeConfig32, episodeConfig33, episodeConfig34, episodeConfig35,
            episodeConfig36, episodeConfig37, episodeConfig38, episodeConfig39, episodeConfig40,
            episodeConfig41, episodeConfig42, episodeConfig43, episodeConfig44, episodeConfig45,
            episodeConfig46, episodeConfig47, episodeConfig48, episodeConfig49, episodeConfig50,
            episodeConfig51, episodeConfig52, episodeConfig53, episodeConfig54, episodeConfig55,
            episodeConfig56, episodeConfig57, episodeConfig58, episodeConfig59, episodeConfig60,
            episodeConfig61, episodeConfig62, episodeConfig63, episodeConfig64, episodeConfig65,
            episodeConfig66, episodeConfig67, episodeConfig68, episodeConfig69, episodeConfig70,
            episodeConfig71, episodeConfig72, episodeConfig73;
    public String remoteConfig01, remoteConfig02, remoteConfig03, remoteConfig04, remoteConfig05,
            remoteConfig06, remoteConfig07, remoteConfig08, remoteConfig09, remoteConfig10, remoteConfig11,
            remoteConfig12, remoteConfig13, remoteConfig14, remoteConfig15, remoteConfig16, remoteConfig17,
            remoteConfig18, remoteConfig19, remoteConfig20, remoteConfig21, remoteConfig22, remoteConfig23,
            remoteConfig24, remoteConfig25, remoteConfig26, remoteConfig27, remoteConfig28, remoteConfig29,
            remoteConfig30, remoteConfig31, remoteConfig32, remoteConfig33, remoteConfig34, remoteConfig35,
            remoteConfig36, remoteConfig37, remoteConfig38, remoteConfig39, remoteConfig40, remoteConfig41,
            remoteConfig42, remoteConfig43, remoteConfig44, remoteConfig45, remoteConfig46, remoteConfig47,
            remoteConfig48, remoteConfig49, remoteConfig50, remoteConfig51, remoteConfig52, remoteConfig53,
            remoteConfig54, remoteConfig55, remoteConfig56, remoteConfig57, remoteConfig58, remoteConfig59,
            remoteConfig60, remoteConfig61, remoteConfig62, remoteConfig63, remoteConfig64, remoteConfig65,
            remoteConfig66, remoteConfig67, remoteConfig68, remoteConfig69, remoteConfig70, remoteConfig71,
            remoteConfig72, remoteConfig73, remoteConfig74, remoteConfig75, remoteConfig76, remoteConfig77,
            remoteConfig78;
    public String serverConfig01, serverConfig02, serverConfig03, serverConfig04, serverConfig05,
            serverConfig06, serverConfig07, serverConfig08, serverConfig09, serverConfig10, serverConfig11,
            serverConfig12, serverConfig13, serverConfig14, serverConfig15, serverConfig16, serverConfig17,
            serverConfig18, serverConfig19, serverConfig20, serverConfig21, serverConfig22, serverConfig23,
            serverConfig24, serverConfig25, serverConfig26, serverConfig27, serverConfig28, serverConfig29,
            serverConfig30, serverConfig31, serverConfig32, serverConfig33, serverConfig34, serverConfig35,
            serverConfig36, serverConfig37, serverConfig38, serverConfig39, serverConfig40, serverConfig41,
            serverConfig42, serverConfig43, serverConfig44, serverConfig45, serverConfig46, serverConfig47,
            serverConfig48, serverConfig49, serverConfig50, serverConfig51, serverConfig52, serverConfig53,
            serverConfig54, serverConfig55, serverConfig56, serverConfig57, serverConfig58, serverConfig59,
            serverConfig60, serverConfig61, serverConfig62, serverConfig63, serverConfig64, serverConfig65,
            serverConfig66, serverConfig67, serverConfig68, serverConfig69, serverConfig70, serverConfig71,
            serverConfig72, serverConfig73, serverConfig74, serverConfig75, serverConfig76, serverConfig77,
            serverConfig78, serverConfig79, serverConfig80, serverConfig81;


    // The second layer: what the server-list answer (ServerListCallback) and its loaders, WebView
    // clients, url tasks and list tasks (app/server3) store and read under their own names. Their
    // sources are hidden strings or another version's layout and config (README "Server HD").
    public String server1Key, server1Label, server1Url, server2Key, server2Url, server3Key, server3Url,
            server4Key, server4Url, server5Key, server5Url, server6Key, server6Url, server7Key, server7Url,
            server8Key, server8Label, server8PageUrl, server8Url, server9Key, server9Url, server10Key,
            server10Url, server11Key, server11Url, server12Key, server12Url, server13Key, server13Url,
            server14Key, server14Url, server15Key, server15Url, server16Key, server16Url, server17Key,
            server17Url, server18Key, server18Url, server19Key, server19Url, server20Key, server20Url,
            server21Key, server21Url, server22Key, server22Url, server23Key, server23Url, server24Key,
            server24Url, server25Key, server25Url, server26Key, server26Url, server27Key, server27Url,
            server28Key, server28Url, server29Key, server29Url, server30Key, server30Url, server31Key,
            server32Key, server33Key, server33Label, server33Url, server33UrlPattern, server34Key,
            server34Label, server34Url, server35Key, server35Label, server35Url, server35UrlPattern,
            server36Key, server36Param, server36Url, server37Key, server38Key, server38Param, server38Url,
            server39Key, server39Url, server40Key, server41Key, server42Key, server43Key, server44Key,
            server44Param, server44Url, server45Key, server46Key, server46Url, server47Key, server47Url,
            server48Key, server48Url, server49Key, server49Param, server49Url, server50Key, server50Url,
            server51Key, server51Url, server52Key, server52Label, server52Url, server53Key, server54Key,
            server54Url, server55Key, server55Param, server55Url, server56Key, server56Url, server57Key,
            server57Url, server58Key, server59Key, server60Key, server61Key, server61Url, server62Key,
            server63Key, server63Label, server63Url, server63UrlPattern, server64Key, server64Url,
            server65Key, server65Url, server66Key, server67Key, server67Param, server67Url, server68Key,
            server68Url, server69Key, server69Url, server70Key, server70Url, server71Key, server71Url,
            server72Key, server72Url, server73Key, server74Key, server75Key, server75Url, server76Key,
            server77Key, server77Url, server78Key, server78Param, server78Url;
    /**
     * detailLink, detailTitle and detailUrl are read by BackgroundTask when it runs, not when it
     * is created. server8PageUrl and server8Label are read the same way by PageLoadTask.
     */
    public String arrayUrl, channelBaseUrl, channelHeaderValue, channelSourceUrl, delayedBaseUrl,
            delayedTarget, detailFilter, detailLink, detailTitle, detailUrl, episodeFilter,
            episodeUrlPattern, excludedMarker, excludedPathText, excludedServer, firstBaseUrl, firstPageUrl,
            firstServerName, hdSourceUrl, headerBaseUrl, headerTarget, headerValue, itemDetails, itemExtra,
            itemExtras, itemInfo, itemMeta, linkFilter, linkLabel, linkPrefix, modernBaseUrl,
            modernHeaderValue, modernSourceUrl, originUrl, pageUrlA, pageUrlD, pageUrlSuffix, playerPageUrl,
            playlistQuery, prefixBaseUrl, prefixReferrer, queryBaseUrl, queryReferrer, refererUrl,
            replaceToken, replacedPart, scrapeFilter, scrapedLink, scriptPageUrl, secondBaseUrl,
            secondPageUrl, secondServerName, seriesUrl, serverItemDetail, serverItemExtra, serverItemInfo,
            serverListFilter, serverUrl, skippedServerId, sourceBaseUrl, streamFilter, thirdBaseUrl,
            thirdHeaderValue, thirdPageUrl, thirdServerName, urlFilterA, urlFilterE, urlFilterJson,
            urlFilterN, urlFilterO, urlFilterR, urlReplaceTarget, urlSeparator, webPageUrl;
    /**
     * Created in createLayerWebViews and never added to the layout, so whatever they load is never
     * visible.
     */
    public WebView channelWebView, delayedJsWebView, delayedScriptWebView, delayedWebView, evalWebView,
            firstWebView, fourthWebView, hdWebView, headerWebView, hideProgressWebView, hideWebView,
            jsWebView, jsonWebView, loadUrlWebView, loadWebView, mainWebView, modernWebView, playerWebView,
            prefixWebView, progressHideWebView, queryWebView, reloadWebView, resolverWebView,
            scriptInjectWebView, scriptWebView, secondWebView, sourceWebView, thirdWebView, webView,
            webViewK, webViewL, webViewM, webViewN, webViewP, webViewQ, webViewR, webViewS, youtubeWebView;
    public DownloadListener channelDownloadListener, delayedDownloadListener, firstDownloadListener,
            fourthDownloadListener, hdDownloadListener, headerDownloadListener, jsDownloadListener,
            jsonDownloadListener, modernDownloadListener, playerDownloadListener, prefixDownloadListener,
            queryDownloadListener, resolverDownloadListener, scriptDownloadListener, secondDownloadListener,
            sourceDownloadListener, thirdDownloadListener, webDownloadListener;

    static {
        ZERO = 0;
        StringDecoder.decode(8836783282599131006L);
    }

    /**
     * Plain GET built by RequestHelper.newGetCall. PageSourceCallback receives the response
     * together with the url and server name.
     */
    public static void requestPageSource(Server_Activity_HD activity, String url, String serverName) {
        RequestHelper.newGetCall(url, new HttpClient()).enqueue(new PageSourceCallback(activity, url, serverName));
    }

    /**
     * Scans the page with a pattern from StringDecoder and tries the candidate scripts in order. A
     * candidate lacking the marker string is skipped. One that unpacks to text with no media match
     * hides the progress bar and moves on. The first that yields an address adds one ServerItem,
     * referred by the page's scheme and host, and the loop breaks. Worked case: with three
     * candidates where only the second matches, the first is skipped or hides the bar, the second
     * is listed, and the third is never examined.
     */
    public static void parsePackedSource(Server_Activity_HD activity, String html, String pageUrl, String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836811998750472062L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836811826951780222L, new StringBuilder(), matcher, 1,
                    8836811710987663230L);
            if (!script.contains(StringDecoder.decode(8836811633678251902L))) {
                continue;
            }
            // DisplayUtils.unpackScript turns the packed candidate into plain script text; the
            // address pattern is run over that text, not over the page.
            String unpacked = DisplayUtils.unpackScript(script);
            // The unpacked text goes to standard output before matching, so the log shows what the
            // pattern was tried against.
            System.out.println(StringDecoder.decode(8836811612203415422L) + unpacked);
            Matcher urlMatcher = Pattern.compile(StringDecoder.decode(8836811564958775166L)).matcher(unpacked);
            // No address in this candidate: the bar is hidden now, so a page whose candidates all
            // fail does not leave it spinning, and the next candidate is tried.
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836811427519821694L);
            // A new layout manager and a new adapter over the same items object are attached. The
            // entry is added to that same list object right after, so the adapter holds the list
            // the entry lands in.
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            // The referer is the page's scheme and host from hostOf; a page address with no scheme
            // or host gives null here.
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836811375980214142L), referer);
            Log.d(StringDecoder.decode(8836811354505377662L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            // Drops every entry, old or new, whose url contains a filter substring.
            // Iterator.remove is used because removing through the list while iterating would
            // throw ConcurrentModificationException. If the entry just added matches, it is
            // removed again at once.
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836811315850671998L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same candidate-by-candidate flow as parsePackedSource, with its own patterns, marker, label
     * and filter substring. loadTaggedPackedSource feeds it, and like parsePackedSource it prints
     * the unpacked script before matching.
     */
    public static void parseTaggedPackedSource(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836810796159629182L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836810624360937342L, new StringBuilder(), matcher, 1,
                    8836810508396820350L);
            if (!script.contains(StringDecoder.decode(8836810431087409022L))) {
                continue;
            }
            String unpacked = DisplayUtils.unpackScript(script);
            System.out.println(StringDecoder.decode(8836810409612572542L) + unpacked);
            Matcher urlMatcher = Pattern.compile(StringDecoder.decode(8836810362367932286L)).matcher(unpacked);
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836810297943422846L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836810246403815294L), referer);
            Log.d(StringDecoder.decode(8836810216339044222L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836810169094403966L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Plain GET. EmbedPageCallback receives the response together with the url and server name.
     */
    public static void requestEmbedPage(Server_Activity_HD activity, String url, String serverName) {
        RequestHelper.newGetCall(url, new HttpClient()).enqueue(new EmbedPageCallback(activity, url, serverName));
    }

    /**
     * Same flow as parsePackedSource, but the address matcher comes from MatchHelper.matcherOf,
     * built from a constant id and applied straight to the unpacked text without printing it. It
     * adds at most one item, referred by the page's scheme and host, then filters the list.
     */
    public static void parsePackedFile(Server_Activity_HD activity, String html, String pageUrl, String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836809026633103230L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836808854834411390L, new StringBuilder(), matcher, 1,
                    8836808738870294398L);
            if (!script.contains(StringDecoder.decode(8836808661560883070L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836808640086046590L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836808575661537150L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836808524121929598L), referer);
            Log.d(StringDecoder.decode(8836808476877289342L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836808412452779902L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Finds a video id in the page and posts it as a form to an address built around that id,
     * leaving the listing to PostResultCallback. With no id in the page, only a message is printed
     * and no request is made.
     */
    public static void postVideoId(Server_Activity_HD activity, String html, String pageUrl, String serverName) {
        String pattern = StringDecoder.decode(8836803567729670014L);
        try {
            Matcher matcher = Pattern.compile(pattern).matcher(html);
            if (matcher.find()) {
                String id = matcher.group(1);
                System.out.println(id);
                // The id appears twice: once inside the address, from postUrlPrefix and
                // postUrlSuffix, and once as a form field below.
                String postUrl = activity.postUrlPrefix + id + activity.postUrlSuffix;
                HttpClient client = new HttpClient();
                FormBody.Builder formBuilder = new FormBody.Builder();
                // The form carries the matched id under one field name and a fixed value under
                // another; a fixed header is added to the request the same way.
                formBuilder.add(StringDecoder.decode(8836803511895095166L), id);
                formBuilder.add(StringDecoder.decode(8836803490420258686L), StringDecoder.decode(8836803481830324094L));
                FormBody form = formBuilder.build();
                WebRequest.WebRequestBuilder requestBuilder = new WebRequest.WebRequestBuilder();
                requestBuilder.url(postUrl);
                requestBuilder.header(StringDecoder.decode(8836803477535356798L),
                        StringDecoder.decode(8836803404520912766L));
                requestBuilder.method("POST", form);
                // PostResultCallback gets serverName and the original page url; what it lists is
                // decided there.
                client.newCall(requestBuilder.build()).enqueue(new PostResultCallback(activity, serverName, pageUrl));
            } else {
                System.out.println(StringDecoder.decode(8836803340096403326L));
            }
        } catch (Exception e) {
            System.out.println(StringDecoder.decode(8836803215542351742L) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other packed parsers it has no break. Every candidate containing the marker is
     * unpacked, and each one whose pattern matches adds its own item, so a page with one script
     * per quality gives one entry per script. The label comes from the second capture group, and
     * the bar is hidden after each marked candidate whether or not it matched.
     */
    public static void parsePackedQualities(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836801686533994366L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836801514735302526L, new StringBuilder(), matcher, 1,
                    8836801398771185534L);
            if (script.contains(StringDecoder.decode(8836801321461774206L))) {
                Matcher urlMatcher = MatchHelper.matcherOf(8836801282807068542L, DisplayUtils.unpackScript(script));
                if (urlMatcher.find()) {
                    String videoUrl = urlMatcher.group(1);
                    // Each replaceFirst swaps only the first match of its pattern. The six calls
                    // run in sequence, so each later pattern sees the text the earlier ones
                    // produced.
                    String label = urlMatcher.group(2)
                            .replaceFirst(StringDecoder.decode(8836801149663082366L),
                                    StringDecoder.decode(8836801111008376702L))
                            .replaceFirst(StringDecoder.decode(8836801059468769150L),
                                    StringDecoder.decode(8836801042288899966L))
                            .replaceFirst(StringDecoder.decode(8836801007929161598L),
                                    StringDecoder.decode(8836800995044259710L))
                            .replaceFirst(StringDecoder.decode(8836800960684521342L),
                                    StringDecoder.decode(8836800947799619454L))
                            .replaceFirst(StringDecoder.decode(8836800913439881086L),
                                    StringDecoder.decode(8836800870490208126L))
                            .replaceFirst(StringDecoder.decode(8836800836130469758L),
                                    StringDecoder.decode(8836800806065698686L));
                    Log.d(StringDecoder.decode(8836800801770731390L), label);
                    String referer = activity.hostOf(pageUrl);
                    Log.d(StringDecoder.decode(8836800763116025726L), referer);
                    Log.d(StringDecoder.decode(8836800728756287358L), videoUrl);
                    LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(manager);
                    ArrayList<ServerItem> list = activity.items;
                    activity.adapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.adapter);
                    Log.d(StringDecoder.decode(8836800677216679806L), referer);
                    Log.d(StringDecoder.decode(8836800642856941438L), videoUrl);
                    list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                            activity.episodeName, referer));
                    Iterator<ServerItem> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().url.contains(StringDecoder.decode(8836800591317333886L))) {
                            iterator.remove();
                        }
                    }
                }
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Variant that leaves the bar alone when a candidate has no address, and after an add hides it
     * only if the list is non-empty. Worked case: the list starts empty, the new entry's url
     * contains the filter substring, the loop removes it, the list is empty again, and the bar
     * stays visible.
     */
    public static void parsePackedSourceQuiet(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836800071626291070L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836799899827599230L, new StringBuilder(), matcher, 1,
                    8836799783863482238L);
            if (!script.contains(StringDecoder.decode(8836799706554070910L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836799680784267134L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836799616359757694L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836799564820150142L), referer);
            Log.d(StringDecoder.decode(8836799517575509886L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836799453151000446L))) {
                    iterator.remove();
                }
            }
            if (!list.isEmpty()) {
                activity.progressBar.setVisibility(View.GONE);
            }
            matcher.group(1);
            break;
        }
    }

    /**
     * Same flow as parsePackedFile with its own constants; the item's referer is the page's scheme
     * and host. loadPackedWithHostReferer separately builds its request tag from another page's
     * host.
     */
    public static void parsePackedWithHostReferer(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836798899100219262L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836798727301527422L, new StringBuilder(), matcher, 1,
                    8836798611337410430L);
            if (!script.contains(StringDecoder.decode(8836798534027999102L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836798512553162622L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836798448128653182L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836798400884012926L), referer);
            Log.d(StringDecoder.decode(8836798375114209150L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836798332164536190L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Posts a one-field form to formPostUrl. The referer handed to FormPostCallback is the scheme
     * and host of formPostUrl, worked out before the request is built. formPostUrl must be set
     * first, since hostOf returns null for a null or empty value.
     */
    public static void postFormData(Server_Activity_HD activity, String value, String serverName) {
        String referer = activity.hostOf(activity.formPostUrl);
        HttpClient client = new HttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(StringDecoder.decode(8836803614974310270L), value);
        FormBody form = formBuilder.build();
        WebRequest.WebRequestBuilder requestBuilder = new WebRequest.WebRequestBuilder();
        requestBuilder.url(activity.formPostUrl);
        requestBuilder.method("POST", form);
        client.newCall(requestBuilder.build()).enqueue(new FormPostCallback(activity, referer, serverName));
    }

    /**
     * Same flow as parsePackedFile with its own constants, fed by loadPackedStream; it adds at
     * most one item and filters the list afterwards.
     */
    public static void parsePackedStream(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836797812473493374L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836797640674801534L, new StringBuilder(), matcher, 1,
                    8836797524710684542L);
            if (!script.contains(StringDecoder.decode(8836797447401273214L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836797430221404030L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836797365796894590L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836797314257287038L), referer);
            Log.d(StringDecoder.decode(8836797284192515966L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836797236947875710L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void parsePackedRawReferer(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836796442378925950L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836796270580234110L, new StringBuilder(), matcher, 1,
                    8836796154616117118L);
            if (!script.contains(StringDecoder.decode(8836796077306705790L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836796055831869310L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836795991407359870L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            Log.d(StringDecoder.decode(8836795939867752318L), pageUrl);
            Log.d(StringDecoder.decode(8836795892623112062L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, pageUrl));
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836795828198602622L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Same flow as parsePackedFile with its own constants, fed by loadPackedVideo.
     */
    public static void parsePackedVideo(Server_Activity_HD activity, String html, String pageUrl, String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836795308507559806L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836795136708867966L, new StringBuilder(), matcher, 1,
                    8836795020744750974L);
            if (!script.contains(StringDecoder.decode(8836794943435339646L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836794921960503166L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836794857535993726L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836794805996386174L), referer);
            Log.d(StringDecoder.decode(8836794763046713214L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836794728686974846L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Variant with no filter pass that leaves the bar alone when a candidate has no address. After
     * the add the list holds at least the new entry, so the isEmpty check passes and the bar is
     * hidden whenever an address is listed.
     */
    public static void parsePackedNoFilter(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836794208995932030L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836794037197240190L, new StringBuilder(), matcher, 1,
                    8836793921233123198L);
            if (!script.contains(StringDecoder.decode(8836793843923711870L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836793822448875390L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836793758024365950L);
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836793706484758398L), videoUrl);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            if (!list.isEmpty()) {
                activity.progressBar.setVisibility(View.GONE);
            }
            matcher.group(1);
            break;
        }
    }

    public static void parsePackedSelfReferer(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836792860376201086L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836792688577509246L, new StringBuilder(), matcher, 1,
                    8836792572613392254L);
            if (!script.contains(StringDecoder.decode(8836792495303980926L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836792473829144446L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836792409404635006L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            Log.d(StringDecoder.decode(8836792357865027454L), pageUrl);
            Log.d(StringDecoder.decode(8836792319210321790L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, videoUrl));
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836792263375746942L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Prints each raw candidate, rewrites it, and unpacks it with PackedScriptUnpacker instead of
     * DisplayUtils.unpackScript. The entry is listed without a filter pass.
     */
    public static void parseEscapedPacked(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836790768727127934L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836790596928436094L, new StringBuilder(), matcher, 1,
                    8836790480964319102L);
            System.out.println(StringDecoder.decode(8836790403654907774L) + script);
            if (!script.contains(StringDecoder.decode(8836790352115300222L))) {
                continue;
            }
            // String.replace substitutes every literal occurrence, unlike the regex replaceFirst
            // calls elsewhere. It runs before unpacking, so the unpacker receives the adjusted
            // text.
            String unpacked = new PackedScriptUnpacker(script.replace(StringDecoder.decode(8836790330640463742L),
                    StringDecoder.decode(8836790304870659966L))).unpack();
            System.out.println(StringDecoder.decode(8836790300575692670L) + unpacked);
            Matcher urlMatcher = Pattern.compile(StringDecoder.decode(8836790249036085118L)).matcher(unpacked);
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836790184611575678L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836790133071968126L), referer);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * Posts a token form, holding the token plus one fixed field and a fixed header, to
     * tokenPostUrl. TokenPostCallback, which gets serverName, handles the answer.
     */
    public static void postToken(Server_Activity_HD activity, String token, String serverName) {
        HttpClient client = new HttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(StringDecoder.decode(8836803786773002110L), token);
        formBuilder.add(StringDecoder.decode(8836803773888100222L), StringDecoder.decode(8836803761003198334L));
        FormBody form = formBuilder.build();
        WebRequest.WebRequestBuilder requestBuilder = new WebRequest.WebRequestBuilder();
        requestBuilder.header(StringDecoder.decode(8836803752413263742L), StringDecoder.decode(8836803679398819710L));
        requestBuilder.url(activity.tokenPostUrl);
        requestBuilder.method("POST", form);
        client.newCall(requestBuilder.build()).enqueue(new TokenPostCallback(activity, serverName));
    }

    /**
     * Same flow, but the captured text is appended to a fixed prefix: a capture such as
     * "/v/abc.m3u8" becomes that prefix followed by "/v/abc.m3u8". No filter pass follows the add.
     */
    public static void parsePackedPath(Server_Activity_HD activity, String html, String pageUrl, String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836789329913083774L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836789158114391934L, new StringBuilder(), matcher, 1,
                    8836789042150274942L);
            if (!script.contains(StringDecoder.decode(8836788964840863614L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836788934776092542L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = StringDecoder.decode(8836788874646550398L) + urlMatcher.group(1);
            String label = StringDecoder.decode(8836788844581779326L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.hostOf(pageUrl);
            Log.d(StringDecoder.decode(8836788793042171774L), referer);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, referer));
            activity.progressBar.setVisibility(View.GONE);
            StringDecoder.decode(8836788758682433406L);
            matcher.group(1);
            break;
        }
    }

    /**
     * Builds a ten-character string, each character picked by SecureRandom from an alphabet
     * string. The index range is bounded by the length of a second string from StringDecoder, and
     * the alphabet is produced anew on every pick. PlaylistCallback puts the result between the
     * playlist response and the video key.
     */
    public static String randomString(Server_Activity_HD activity) {
        StringDecoder.decode(8836788612653545342L);
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            builder.append(StringDecoder.decode(8836788342070605694L)
                    .charAt(random.nextInt(StringDecoder.decode(8836788071487666046L).length())));
        }
        return builder.toString();
    }

    /**
     * Same flow as parsePackedFile, but the whole page is logged at debug level before scanning.
     * The item's referer is the full page url; the host-only form is printed but not stored.
     */
    public static void parsePackedLogged(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Log.d(StringDecoder.decode(8836785099370297214L), html);
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836785065010558846L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836784893211867006L, new StringBuilder(), matcher, 1,
                    8836784777247750014L);
            if (!script.contains(StringDecoder.decode(8836784699938338686L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836784678463502206L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836784614038992766L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            String referer = activity.hostOf(pageUrl);
            System.out.println(StringDecoder.decode(8836784562499385214L) + referer);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, pageUrl));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * GET read as a string. The request tag comes from DisplayUtils.buildTag, which receives the
     * builder itself and a fixed value. ScriptPageListener gets the body and the server name.
     */
    public static void loadScriptPage(Server_Activity_HD activity, String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = DisplayUtils.buildTag(8836819437633828734L, builder,
                StringDecoder.decode(8836819510648272766L), 8836819373209319294L);
        new HttpRequest<>(builder).getAsString(new ScriptPageListener(activity, serverName));
    }

    /**
     * Same shape as loadScriptPage with its own tag constants; PlayerPageListener handles the
     * body.
     */
    public static void loadPlayerPage(Server_Activity_HD activity, String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = DisplayUtils.buildTag(8836820382526633854L, builder,
                StringDecoder.decode(8836820455541077886L), 8836820318102124414L);
        new HttpRequest<>(builder).getAsString(new PlayerPageListener(activity, serverName));
    }

    /**
     * Same shape as loadScriptPage with its own tag constants; SourcePageListener handles the
     * body.
     */
    public static void loadSourcePage(Server_Activity_HD activity, String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = DisplayUtils.buildTag(8836822272312244094L, builder,
                StringDecoder.decode(8836822345326688126L), 8836822207887734654L);
        new HttpRequest<>(builder).getAsString(new SourcePageListener(activity, serverName));
    }

    /**
     * Activity.runOnUiThread runs the task at once when called on the main thread and posts it
     * otherwise, so LinkRunnable always runs on the main thread.
     */
    public static void runLinkTask(Server_Activity_HD activity, String url, String serverName) {
        activity.runOnUiThread(new LinkRunnable(activity, url, serverName));
    }

    /**
     * Plain GET. RedirectCallback receives the server name and the requested url, in that order.
     */
    public static void requestRedirect(Server_Activity_HD activity, String url, String serverName) {
        RequestHelper.newGetCall(url, new HttpClient()).enqueue(new RedirectCallback(activity, serverName, url));
    }

    /**
     * Sends two headers: one with a fixed value, and one whose value is the request url itself.
     * The referer argument is not sent; it only reaches RefererPageListener.
     */
    public static void loadRefererPage(Server_Activity_HD activity, String url, String serverName, String referer) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.addHeader(StringDecoder.decode(8836818565755467646L), StringDecoder.decode(8836818492741023614L));
        builder.addHeader(StringDecoder.decode(8836818428316514174L), url);
        builder.fieldTag = StringDecoder.decode(8836818393956775806L);
        new HttpRequest<>(builder).getAsString(new RefererPageListener(activity, serverName, referer));
    }

    /**
     * The scheme and host of the url are worked out here and handed to HostPageCallback as the
     * referer for what it lists.
     */
    public static void requestHostPage(Server_Activity_HD activity, String url, String serverName) {
        String referer = activity.hostOf(url);
        RequestHelper.newGetCall(url, new HttpClient()).enqueue(new HostPageCallback(activity, serverName, referer));
    }

    /**
     * Plain GET. FramePageCallback receives the response together with the url and the server
     * name.
     */
    public static void requestFramePage(Server_Activity_HD activity, String url, String serverName) {
        RequestHelper.newGetCall(url, new HttpClient()).enqueue(new FramePageCallback(activity, url, serverName));
    }

    public static void loadVideoPage(Server_Activity_HD activity, String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = DisplayUtils.buildTag(8836821327419438974L, builder,
                StringDecoder.decode(8836821400433883006L), 8836821262994929534L);
        new HttpRequest<>(builder).getAsString(new VideoPageListener(activity, serverName));
    }

    /**
     * Sends one named header whose value the caller supplies. HeaderPageCallback gets only the
     * server name, not the url.
     */
    public static void requestWithHeader(Server_Activity_HD activity, String url, String serverName,
            String headerValue) {
        HttpClient client = new HttpClient();
        WebRequest.WebRequestBuilder requestBuilder = new WebRequest.WebRequestBuilder();
        requestBuilder.header(StringDecoder.decode(8836815215680976766L), headerValue);
        requestBuilder.url(url);
        client.newCall(requestBuilder.build()).enqueue(new HeaderPageCallback(activity, serverName));
    }

    /**
     * MediaLoader.init runs before every load, so load never runs on an uninitialised loader.
     */
    public static void loadMedia(Server_Activity_HD activity, String url, String serverName) {
        MediaLoader.init();
        MediaLoader.load(url, new MediaLoadCallback(activity, serverName));
    }

    /**
     * Matches an encoded token in the page, drops its last character, and checks that the rest is
     * valid Base64. If so, the decoded text is appended to decodedLinkPrefix and requested as JSON
     * through Volley. Every path ends in exactly one printed message.
     */
    public static void decodeBase64Link(Server_Activity_HD activity, String html, String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836816671674890110L)).matcher(html);
        PrintStream out;
        String message;
        long messageId;
        if (matcher.find()) {
            boolean valid = true;
            String encoded = matcher.group(1);
            PrintStream out1 = System.out;
            RequestHelper.printDecoded(8836816628725217150L, new StringBuilder(), encoded, out1);
            // The length check keeps substring(0, -1) from being reached for an empty capture,
            // which would throw StringIndexOutOfBoundsException.
            if (encoded != null && encoded.length() > 0) {
                // Drops the final character. For example, "aGVsbG8=X" becomes "aGVsbG8=", which
                // decodes to "hello".
                String trimmed = encoded.substring(0, encoded.length() - 1);
                try {
                    // A trial decode: Base64.decode throws IllegalArgumentException on malformed
                    // input, which clears valid. Valid input is therefore decoded twice, once here
                    // and once below.
                    Base64.decode(trimmed, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    valid = false;
                }
                try {
                    if (valid) {
                        byte[] bytes = Base64.decode(trimmed, Base64.DEFAULT);
                        String decoded = new String(bytes, StandardCharsets.UTF_8);
                        System.out.println(StringDecoder.decode(8836816547120838526L).concat(decoded));
                        String link = activity.decodedLinkPrefix + decoded;
                        JsonObjectRequest request = new JsonObjectRequest(link, new DecodedLinkListener(activity, html, serverName),
                                new ErrorLogCallback());
                        // Volley runs the request. DecodedLinkListener receives the JSON along
                        // with the original html and the server name, and errors go to
                        // ErrorLogCallback.
                        activity.requestQueue.add(request);
                    } else {
                        System.out.println(StringDecoder.decode(8836816474106394494L).concat(encoded));
                    }
                } catch (IllegalArgumentException e) {
                    System.out.println(StringDecoder.decode(8836816336667441022L) + e.getMessage());
                    e.printStackTrace();
                }
                out = System.out;
                message = StringDecoder.decode(8836816233588225918L) + trimmed;
            } else {
                out = System.out;
                messageId = 8836816173458683774L;
                message = StringDecoder.decode(messageId);
            }
        } else {
            out = System.out;
            messageId = 8836816036019730302L;
            message = StringDecoder.decode(messageId);
        }
        out.println(message);
    }

    /**
     * Runs ServerLinkRunnable on the main thread, at once if already there.
     */
    public static void runServerLinkTask(Server_Activity_HD activity, String url, String serverName) {
        activity.runOnUiThread(new ServerLinkRunnable(activity, url, serverName));
    }

    /**
     * Runs ServerPageRunnable on the main thread, at once if already there.
     */
    public static void runServerPageTask(Server_Activity_HD activity, String url, String serverName) {
        activity.runOnUiThread(new ServerPageRunnable(activity, url, serverName));
    }

    /**
     * Same shape as loadScriptPage. The referer is not sent with this request; it is passed to
     * PackedPageListener together with the server name.
     */
    public static void loadPackedPage(Server_Activity_HD activity, String url, String serverName, String referer) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = DisplayUtils.buildTag(8836817483423709054L, builder,
                StringDecoder.decode(8836817556438153086L), 8836817418999199614L);
        new HttpRequest<>(builder).getAsString(new PackedPageListener(activity, serverName, referer));
    }

    /**
     * Same flow as parsePackedSelfReferer with its own constants: the video address doubles as the
     * item's referer. loadPackedSelfRefererAlt feeds it.
     */
    public static void parsePackedSelfRefererAlt(Server_Activity_HD activity, String html, String pageUrl,
            String serverName) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836823354644002686L)).matcher(html);
        while (matcher.find()) {
            String script = androidx.fragment.app.u0_2.g(8836823182845310846L, new StringBuilder(), matcher, 1,
                    8836823066881193854L);
            if (!script.contains(StringDecoder.decode(8836822989571782526L))) {
                continue;
            }
            Matcher urlMatcher = MatchHelper.matcherOf(8836822968096946046L, DisplayUtils.unpackScript(script));
            if (!urlMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = urlMatcher.group(1);
            String label = StringDecoder.decode(8836822903672436606L);
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            ArrayList<ServerItem> list = activity.items;
            activity.adapter = new ServerAdapter(activity, list);
            activity.recyclerView.setAdapter(activity.adapter);
            Log.d(StringDecoder.decode(8836822852132829054L), pageUrl);
            Log.d(StringDecoder.decode(8836822813478123390L), videoUrl);
            list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                    activity.episodeName, videoUrl));
            Iterator<ServerItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().url.contains(StringDecoder.decode(8836822757643548542L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    /**
     * The bar is shown before the request, so it stays visible until a later handler hides it.
     * ServerListCallback gets the list url and the episode title.
     */
    public static void loadServerList(Server_Activity_HD activity, String url) {
        activity.progressBar.setVisibility(View.VISIBLE);
        RequestHelper.newGetCall(url, new HttpClient()).enqueue(new ServerListCallback(activity, url, activity.title));
    }

    /**
     * Plain GET. DirectPageCallback receives only the server name.
     */
    public static void requestDirectPage(Server_Activity_HD activity, String url, String serverName) {
        RequestHelper.newGetCall(url, new HttpClient()).enqueue(new DirectPageCallback(activity, serverName));
    }

    /**
     * The instance loaders below share this shape. They tag and send a GET, and on success pass
     * the body to the matching static parser, with this url as its page url. Exceptions from the
     * parser are swallowed, and onError is empty, so a failed request leaves the progress bar
     * unchanged.
     */
    public final void loadPackedLogged(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836785580406634366L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedLogged(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * With a null url nothing is requested and the bar is untouched. On a match, one item is
     * added, labelled through MatchHelper.labelOf and referred by the url's scheme and host. With
     * no match, the bar stays as it was.
     */
    public final void loadFileLink(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836792224721041278L), Pattern.MULTILINE)
                            .matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836792125936793470L);
                        String label = MatchHelper.labelOf(link, 8836792095872022398L);
                        String videoUrl = matcher.group(1);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        String referer = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836792044332414846L), referer);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                        if (!list.isEmpty()) {
                            activity.progressBar.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Feeds parsePackedSourceQuiet; parser exceptions are dropped, and a failed request changes
     * nothing.
     */
    public final void loadPackedSourceQuiet(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836800552662628222L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedSourceQuiet(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    public final void loadBase64Links(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836803129643005822L)).matcher(response);
                    while (matcher.find()) {
                        String encoded = matcher.group(1);
                        System.out.println(StringDecoder.decode(8836803039448692606L) + encoded);
                        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
                        String videoUrl = new String(bytes, StandardCharsets.UTF_8);
                        System.out.println(StringDecoder.decode(8836802983614117758L).concat(videoUrl));
                        String label = StringDecoder.decode(8836802910599673726L);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        String referer = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836802859060066174L), referer);
                        Log.d(StringDecoder.decode(8836802841880196990L), videoUrl);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                        // The same filter pass as the packed parsers. It runs after every add, so
                        // an address containing the filter substring is removed again before the
                        // next match is handled.
                        Iterator<ServerItem> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().url.contains(StringDecoder.decode(8836802807520458622L))) {
                                iterator.remove();
                            }
                        }
                        activity.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Feeds parsePackedNoFilter; parser exceptions are dropped.
     */
    public final void loadPackedNoFilter(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836794690032269182L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedNoFilter(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Feeds parsePackedSelfRefererAlt; parser exceptions are dropped.
     */
    public final void loadPackedSelfRefererAlt(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836823835680339838L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedSelfRefererAlt(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Narrows the page to a JSON array in two regex steps, walks a fixed path to one sources
     * object, and adds one item for each of five known keys it holds. Any miss along the way lists
     * nothing and leaves the bar unchanged.
     */
    public final void loadJsonPlayerData(String url, String serverName) {
        // A url not starting with a fixed prefix has every occurrence of one substring replaced by
        // another. A url that already starts with the prefix goes out unchanged.
        String requestUrl = !url.startsWith(StringDecoder.decode(8836802240584775550L))
                ? url.replace(StringDecoder.decode(8836802214814971774L), StringDecoder.decode(8836802193340135294L))
                : url;
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
        RequestHelper.buildWithHeader(8836802721621112702L, builder, StringDecoder.decode(8836802768865752958L),
                builder).getAsString(new ResultListener() {
            @Override
            public final void onResponse(String response) {
                Server_Activity_HD activity = Server_Activity_HD.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836881817738835838L), Pattern.MULTILINE)
                        .matcher(response);
                // The outer pattern's group 1 is searched again by an inner pattern. A miss at
                // either step leaves data null, and nothing further happens.
                String data = matcher.find() ? matcher.group(1) : null;
                if (data != null) {
                    Matcher innerMatcher = Pattern.compile(StringDecoder.decode(8836881714659620734L),
                            Pattern.MULTILINE).matcher(data);
                    data = innerMatcher.find() ? innerMatcher.group(1) : null;
                }
                if (data != null) {
                    try {
                        String key1 = StringDecoder.decode(8836881671709947774L);
                        String key2 = StringDecoder.decode(8836881641645176702L);
                        String key3 = StringDecoder.decode(8836881611580405630L);
                        String key4 = StringDecoder.decode(8836881581515634558L);
                        String key5 = StringDecoder.decode(8836881551450863486L);
                        // Fixed path: array element 4, then a named object, then a named array,
                        // then its element 0. A shorter array or an absent key throws
                        // JSONException, which is caught below, so nothing is added.
                        JSONObject sources = new JSONArray(data).getJSONObject(4)
                                .getJSONObject(StringDecoder.decode(8836881517091125118L))
                                .getJSONArray(StringDecoder.decode(8836881487026354046L)).getJSONObject(0);
                        String referer = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836881456961582974L), referer);
                        ArrayList<ServerItem> list = activity.items;
                        // Each present key adds one item with its own label, in key order 1 to 5.
                        // A sources object holding only keys 2 and 4 gives two entries, key 2's
                        // first.
                        if (sources.has(key1)) {
                            list.add(new ServerItem(sources.getString(key1), StringDecoder.decode(8836881409716942718L),
                                    serverName, activity.title, activity.subtitle, activity.episodeName, referer));
                            Log.d(StringDecoder.decode(8836881366767269758L), sources.getString(key1));
                        }
                        if (sources.has(key2)) {
                            Log.d(StringDecoder.decode(8836881349587400574L), sources.getString(key2));
                            list.add(new ServerItem(sources.getString(key2), StringDecoder.decode(8836881328112564094L),
                                    serverName, activity.title, activity.subtitle, activity.episodeName, referer));
                        }
                        if (sources.has(key3)) {
                            list.add(new ServerItem(sources.getString(key3), StringDecoder.decode(8836881285162891134L),
                                    serverName, activity.title, activity.subtitle, activity.episodeName, referer));
                            Log.d(StringDecoder.decode(8836881242213218174L), sources.getString(key3));
                        }
                        if (sources.has(key4)) {
                            list.add(new ServerItem(sources.getString(key4), StringDecoder.decode(8836881220738381694L),
                                    serverName, activity.title, activity.subtitle, activity.episodeName, referer));
                            Log.d(StringDecoder.decode(8836881169198774142L), sources.getString(key4));
                        }
                        if (sources.has(key5)) {
                            list.add(new ServerItem(sources.getString(key5), StringDecoder.decode(8836881147723937662L),
                                    serverName, activity.title, activity.subtitle, activity.episodeName, referer));
                            Log.d(StringDecoder.decode(8836881096184330110L), sources.getString(key5));
                        }
                        // The adapter is attached once, after all the adds, unlike the per-item
                        // rebinding elsewhere; the bar is hidden only if the list then holds
                        // anything.
                        activity.recyclerView.setHasFixedSize(true);
                        LinearLayoutManager manager = new LinearLayoutManager(activity);
                        activity.recyclerView.setLayoutManager(manager);
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        if (!list.isEmpty()) {
                            activity.progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onError(ErrorInfo error) {}
        });
    }

    /**
     * The request tag is built by MiscUtils.buildTag from the caller's referer. The body goes to
     * parsePackedSource with this url as its page url.
     */
    public final void loadPackedSource(String url, String serverName, String referer) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = MiscUtils.buildTag(8836812514146547582L, builder, referer, 8836812479786809214L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedSource(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * The item's referer comes from pageUrl, not from the requested url. The bar is hidden before
     * the add on a match, and hidden as well when nothing matches.
     */
    public final void loadLinkWithReferer(String url, String pageUrl, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836792018562611070L), Pattern.MULTILINE)
                            .matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836791936958232446L);
                        String label = MatchHelper.labelOf(link, 8836791906893461374L);
                        String videoUrl = matcher.group(1);
                        Log.d(StringDecoder.decode(8836791855353853822L), videoUrl);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        activity.progressBar.setVisibility(View.GONE);
                        String referer = activity.hostOf(pageUrl);
                        Log.d(StringDecoder.decode(8836791816699148158L), referer);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                    } else {
                        activity.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Feeds parsePackedVideo; parser exceptions are dropped.
     */
    public final void loadPackedVideo(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836795789543896958L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedVideo(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Tagged with defaultTag. The address comes through MatchUtils.groupOf, the label is fixed,
     * and the bar is hidden whether or not anything matched.
     */
    public final void loadTaggedLink(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = defaultTag;
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onResponse(String response) {
                Server_Activity_HD activity = Server_Activity_HD.this;
                StringDecoder.decode(8836785816629835646L);
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836785760795260798L), Pattern.MULTILINE)
                        .matcher(response);
                if (matcher.find()) {
                    VideoLink link = MatchHelper.newLink(matcher, 1);
                    link.label = StringDecoder.decode(8836785704960685950L);
                    String videoUrl = MatchUtils.groupOf(link, matcher, 1);
                    String label = StringDecoder.decode(8836785674895914878L);
                    String referer = activity.hostOf(url);
                    Log.d(StringDecoder.decode(8836785623356307326L), referer);
                    LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(manager);
                    ArrayList<ServerItem> list = activity.items;
                    activity.adapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.adapter);
                    list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                            activity.episodeName, referer));
                }
                activity.progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void onError(ErrorInfo error) {}
        });
    }

    /**
     * Requests the page with the given referer, attached through DisplayUtils.buildWithReferer. It
     * only finds the address; listing is left to ResolvedLinkRunnable on the main thread, which
     * receives the address, the server name and the original url. With no match, only the bar is
     * hidden.
     */
    public final void resolveLink(String url, String serverName, String referer) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            DisplayUtils.buildWithReferer(8836807007998474110L, builder, referer, builder)
                    .getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    System.out.println(StringDecoder.decode(8836806973638735742L) + response);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836806926394095486L), Pattern.MULTILINE)
                            .matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836806784660174718L);
                        String videoUrl = MatchUtils.groupOf(link, matcher, 1);
                        Log.d(StringDecoder.decode(8836806754595403646L), videoUrl);
                        activity.runOnUiThread(new ResolvedLinkRunnable(activity, videoUrl, serverName, url));
                    } else {
                        activity.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Lists every match in the body, not just the first. Each address passes two regex replaceAll
     * calls, and group 3 is put between a fixed label prefix and suffix. For example, a quality
     * capture "720" yields prefix + "720" + suffix. Each match rebinds the adapter, adds one item
     * and hides the bar; with no match the bar is left as is.
     */
    public final void loadLinkList(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836807772502652798L), Pattern.MULTILINE)
                            .matcher(response);
                    ArrayList links = new ArrayList<>();
                    while (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836807454675072894L);
                        String videoUrl = matcher.group(1)
                                .replaceAll(StringDecoder.decode(8836807424610301822L),
                                        StringDecoder.decode(8836807411725399934L))
                                .replaceAll(StringDecoder.decode(8836807407430432638L),
                                        StringDecoder.decode(8836807398840498046L));
                        matcher.group(2);
                        String quality = matcher.group(3);
                        PrintStream out = System.out;
                        RequestHelper.printDecoded(8836807394545530750L, new StringBuilder(), videoUrl, out);
                        System.out.println(StringDecoder.decode(8836807351595857790L) + quality);
                        String label = StringDecoder.decode(8836807300056250238L) + quality
                                + StringDecoder.decode(8836807269991479166L);
                        links.add(link);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        String referer = activity.hostOf(url);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                        activity.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * On a match, the item's referer is a fixed string rather than anything derived from the url.
     * The bar is hidden after every response.
     */
    public final void loadLinkNoReferer(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    System.out.println(StringDecoder.decode(8836815911465678718L) + response);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836815825566332798L)).matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836815765436790654L);
                        String label = MatchHelper.labelOf(link, 8836815735372019582L);
                        String videoUrl = matcher.group(1);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836815683832412030L), videoUrl);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, StringDecoder.decode(8836815589343131518L)));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Like loadFileLink, except that the bar is hidden even when nothing matches.
     */
    public final void loadMultilineLink(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836793599110575998L), Pattern.MULTILINE)
                            .matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836793461671622526L);
                        String label = MatchHelper.labelOf(link, 8836793431606851454L);
                        String videoUrl = matcher.group(1);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        String referer = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836793380067243902L), videoUrl);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Two hops: the matched group is the address of a second page, which is fetched with a plain
     * GET and handed to ResolvedPageCallback together with the server name. With no match, only
     * the bar is hidden.
     */
    public final void resolvePage(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    System.out.println(StringDecoder.decode(8836809829791987582L) + response);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836809765367478142L), Pattern.MULTILINE)
                            .matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836809615043622782L);
                        String pageUrl = MatchUtils.groupOf(link, matcher, 1);
                        Log.d(StringDecoder.decode(8836809584978851710L), pageUrl);
                        RequestHelper.newGetCall(pageUrl, new HttpClient())
                                .enqueue(new ResolvedPageCallback(activity, pageUrl, serverName));
                    } else {
                        activity.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Feeds parsePackedStream; parser exceptions are dropped.
     */
    public final void loadPackedStream(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836798293509830526L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedStream(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * A body containing a fixed marker lists nothing but still hides the bar. Otherwise the first
     * match passes two replaceFirst rewrites. The item is added only when there was a match,
     * although the adapter is rebound in either case.
     */
    public final void loadReplacedLink(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        RequestHelper.buildWithHeader(8836786864601855870L, builder, StringDecoder.decode(8836786911846496126L),
                builder).getAsString(new ResultListener() {
            @Override
            public final void onResponse(String response) {
                Server_Activity_HD activity = Server_Activity_HD.this;
                if (!response.contains(StringDecoder.decode(8836786413630289790L))) {
                    Matcher matcher = RequestFactory.matcherOf(8836786259011467134L, 8836786177407088510L,
                            Pattern.MULTILINE, response);
                    String videoUrl = matcher.find()
                            ? matcher.group(1)
                            .replaceFirst(StringDecoder.decode(8836786095802709886L),
                                    StringDecoder.decode(8836786087212775294L))
                            .replaceFirst(StringDecoder.decode(8836786082917807998L),
                                    StringDecoder.decode(8836786074327873406L)) : null;
                    String label = StringDecoder.decode(8836786340615845758L);
                    String referer = activity.hostOf(url);
                    Log.d(StringDecoder.decode(8836786289076238206L), referer);
                    LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(manager);
                    ArrayList<ServerItem> list = activity.items;
                    activity.adapter = new ServerAdapter(activity, list);
                    activity.recyclerView.setAdapter(activity.adapter);
                    if (videoUrl != null) {
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                    }
                }
                activity.progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void onError(ErrorInfo error) {}
        });
    }

    /**
     * The request carries its own url as a header value, attached through
     * DisplayUtils.buildWithReferer. The label is fixed, and the item is referred by the url's
     * scheme and host.
     */
    public final void loadLinkWithSelfHeader(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            DisplayUtils.buildWithReferer(8836784158772459390L, builder, url, builder)
                    .getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836784124412721022L), Pattern.MULTILINE)
                            .matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836784017038538622L);
                        String videoUrl = MatchUtils.groupOf(link, matcher, 1);
                        String label = StringDecoder.decode(8836783986973767550L);
                        String referer = activity.hostOf(url);
                        PrintStream out = System.out;
                        RequestHelper.printDecoded(8836783935434159998L, new StringBuilder(), referer, out);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Feeds parsePackedFile; parser exceptions are dropped.
     */
    public final void loadPackedFile(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836809507669440382L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedFile(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Prints the whole body before matching. On a match, one item labelled through
     * MatchHelper.labelOf is added; the bar is hidden either way.
     */
    public final void loadLinkLogged(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    System.out.println(StringDecoder.decode(8836822718988842878L) + response);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836822650269366142L)).matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836822504240478078L);
                        String label = MatchHelper.labelOf(link, 8836822474175707006L);
                        String videoUrl = matcher.group(1);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        String referer = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836822422636099454L), videoUrl);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Sends the request with its own url as a header value, like loadLinkWithSelfHeader, but takes
     * the label from MatchHelper.labelOf.
     */
    public final void loadHeaderedLink(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            DisplayUtils.buildWithReferer(8836784489484941182L, builder, url, builder)
                    .getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836784455125202814L), Pattern.MULTILINE)
                            .matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836784317686249342L);
                        String label = MatchHelper.labelOf(link, 8836784287621478270L);
                        String videoUrl = matcher.group(1);
                        String referer = activity.hostOf(url);
                        PrintStream out = System.out;
                        RequestHelper.printDecoded(8836784236081870718L, new StringBuilder(), referer, out);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Feeds parsePackedQualities, which can add several entries for one page.
     */
    public final void loadPackedQualities(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836802167570331518L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedQualities(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    public final void loadPackedWithHostReferer(String url, String pageUrl, String serverName) {
        String referer = hostOf(pageUrl);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = MiscUtils.buildTag(8836799414496294782L, builder, referer, 8836799380136556414L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedWithHostReferer(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * The item's referer is the requested url in full. The address passes two replaceFirst
     * rewrites before it is listed.
     */
    public final void loadLinkRawReferer(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836797198293170046L), Pattern.MULTILINE)
                            .matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836797116688791422L);
                        String label = MatchHelper.labelOf(link, 8836797086624020350L);
                        String videoUrl = matcher.group(1)
                                .replaceFirst(StringDecoder.decode(8836797035084412798L),
                                        StringDecoder.decode(8836797026494478206L))
                                .replaceFirst(StringDecoder.decode(8836797022199510910L),
                                        StringDecoder.decode(8836797013609576318L));
                        Log.d(StringDecoder.decode(8836797009314609022L), videoUrl);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        Log.d(StringDecoder.decode(8836796983544805246L), url);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, url));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Lists the first match only. The bar is hidden only when something matched, so an empty
     * result leaves it visible.
     */
    public final void loadSingleLink(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836808000135919486L), Pattern.MULTILINE)
                            .matcher(response);
                    ArrayList links = new ArrayList<>();
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836807897056704382L);
                        String videoUrl = matcher.group(1);
                        System.out.println(StringDecoder.decode(8836807866991933310L) + videoUrl);
                        String label = StringDecoder.decode(8836807824042260350L);
                        links.add(link);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        String referer = activity.hostOf(url);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                        activity.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_server_ba);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle(StringDecoder.decode(8836826193617385342L));
        // Each extra is read under a fixed key; a missing extra leaves the field null.
        episodeName = getIntent().getStringExtra(StringDecoder.decode(8836826189322418046L));
        subtitle = getIntent().getStringExtra(StringDecoder.decode(8836826146372745086L));
        title = getIntent().getStringExtra(StringDecoder.decode(8836826129192875902L));
        getIntent().getStringExtra(StringDecoder.decode(8836826107718039422L));
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(title);
        ImageView backButton = (ImageView) findViewById(R.id.back_quality);
        progressBar = (ProgressBar) findViewById(R.id.progressBar_video);
        TextView notice = (TextView) findViewById(R.id.text_not);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_video);
        webView25 = (WebView) findViewById(R.id.webview25);
        webView24 = (WebView) findViewById(R.id.webview24);
        webView23 = (WebView) findViewById(R.id.webview23);
        webView22 = (WebView) findViewById(R.id.webview22);
        webView21 = (WebView) findViewById(R.id.webview21);
        webView20 = (WebView) findViewById(R.id.webview20);
        webView19 = (WebView) findViewById(R.id.webview19);
        webView18 = (WebView) findViewById(R.id.webview18);
        webView17 = (WebView) findViewById(R.id.webview17);
        webView16 = (WebView) findViewById(R.id.webview16);
        webView15 = (WebView) findViewById(R.id.webview15);
        webView14 = (WebView) findViewById(R.id.webview14);
        webView13 = (WebView) findViewById(R.id.webview13);
        webView12 = (WebView) findViewById(R.id.webview12);
        webView11 = (WebView) findViewById(R.id.webview11);
        webView10 = (WebView) findViewById(R.id.webview10);
        webView9 = (WebView) findViewById(R.id.webview9);
        webView8 = (WebView) findViewById(R.id.webview8);
        webView7 = (WebView) findViewById(R.id.webview7);
        webView6 = (WebView) findViewById(R.id.webview6);
        webView5 = (WebView) findViewById(R.id.webview5);
        webView3 = (WebView) findViewById(R.id.webview3);
        webView4 = (WebView) findViewById(R.id.webview4);
        // Runs inside onCreate on the main thread, before any loader can use those WebViews.
        createLayerWebViews();
        // requestQueue is the queue every later Volley request in this class goes to.
        requestQueue = Volley.newRequestQueue(this);
        Volley.newRequestQueue(this).stop();
        webView2 = (WebView) findViewById(R.id.webview2);
        // Scripts are turned on through RequestHelper.enableScripts, and the object it returns
        // takes the app's user-agent string from resources.
        RequestHelper.enableScripts(webView2, true, true)
                .setUserAgentString(getResources().getString(R.string.user_agent));
        // HtmlBridge is exposed to page scripts under a fixed name. Since only
        // @JavascriptInterface methods are reachable from script, showHTML is the one entry point.
        webView2.addJavascriptInterface(new HtmlBridge(this), StringDecoder.decode(8836793633470314366L));
        webView2.setWebViewClient(new PageFinishClient());
        webView2.clearHistory();
        HttpClient client = new HttpClient();
        WebRequest listRequest = RequestFactory.build(8836826081948235646L, new WebRequest.WebRequestBuilder());
        // array so the callback can update the attempt count
        int[] attemptCount = {0};
        // ListFetchCallback receives this activity, the attempt array, and the same client and
        // request it was started with.
        client.newCall(listRequest).enqueue(new ListFetchCallback(this, attemptCount, client, listRequest));
        ((ImageView) findViewById(R.id.notif2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Each click inflates a fresh sheet view into a new BottomSheetDialog.
                Server_Activity_HD activity = Server_Activity_HD.this;
                View sheetView = LayoutInflater.from(activity.getApplicationContext())
                        .inflate(R.layout.notif_server, null);
                activity.bottomSheet = new BottomSheetDialog(activity, R.style.BottomSheetTheme);
                ViewGroup parent = (ViewGroup) MatchHelper.parentOf(activity.bottomSheet, 3, sheetView);
                // A view that already has a parent cannot be added to another; addView would throw
                // IllegalStateException. It is detached first.
                if (parent != null) {
                    parent.removeView(sheetView);
                }
                activity.bottomSheet.setContentView(sheetView);
                activity.bottomSheet.show();
            }
        });
        try {
            // This check runs last, after the list request has been enqueued. With no active
            // connected network, the content view is replaced by no_internet, and the views bound
            // above leave the screen.
            NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(
                    StringDecoder.decode(8836783338433705854L))).getActiveNetworkInfo();
            boolean isInternet = networkInfo != null && networkInfo.isConnected();
            if (!isInternet) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a match, the video address doubles as the item's referer. The bar is hidden after every
     * response.
     */
    public final void loadLinkSelfReferer(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    System.out.println(StringDecoder.decode(8836815585048164222L) + response);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836815486263916414L)).matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836815378889734014L);
                        String label = MatchHelper.labelOf(link, 8836815348824962942L);
                        String videoUrl = matcher.group(1);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836815297285355390L), videoUrl);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, videoUrl));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Prints the body, lists the first match referred by the url's scheme and host, and hides the
     * bar either way.
     */
    public final void loadLinkPrinted(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    System.out.println(StringDecoder.decode(8836815181321238398L) + response);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836815104011827070L)).matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836814992342677374L);
                        String label = MatchHelper.labelOf(link, 8836814962277906302L);
                        String videoUrl = matcher.group(1);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        String referer = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836814910738298750L), videoUrl);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * The caller's headerValue goes on the request through DisplayUtils.buildWithReferer. The item
     * is still referred by the requested url's scheme and host.
     */
    public final void loadLinkWithHeader(String url, String serverName, String headerValue) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            DisplayUtils.buildWithReferer(8836808373798074238L, builder, headerValue, builder)
                    .getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    System.out.println(StringDecoder.decode(8836808339438335870L) + response);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836808270718859134L), Pattern.MULTILINE)
                            .matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836808133279905662L);
                        String label = MatchHelper.labelOf(link, 8836808103215134590L);
                        String videoUrl = matcher.group(1);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        String referer = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836808051675527038L), videoUrl);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Forms an API address from a fixed prefix plus the text after the url's last separator. If
     * the separator is absent, lastIndexOf gives -1, and +1 makes the whole url be appended.
     */
    public final void loadApiSources(String url, String serverName) {
        String apiUrl = StringDecoder.decode(8836790090122295166L)
                + url.substring(url.lastIndexOf(StringDecoder.decode(8836789871078963070L)) + 1);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(apiUrl);
        new HttpRequest<>(builder).getAsJson(new JsonCallback() {
            @Override
            public final void onJsonReceived(JSONObject response) {
                Server_Activity_HD activity = Server_Activity_HD.this;
                try {
                    JSONArray sources = response.getJSONObject(StringDecoder.decode(8836877269368469374L))
                            .getJSONArray(StringDecoder.decode(8836877226418796414L));
                    ArrayList list = new ArrayList<>();
                    // Each source's file value adds one item, rebinds the adapter and hides the
                    // bar. An empty sources array adds nothing and leaves the bar visible.
                    for (int i = 0; i < sources.length(); i++) {
                        String file = sources.getJSONObject(i).getString(StringDecoder.decode(8836877204943959934L));
                        String label = StringDecoder.decode(8836877187764090750L);
                        String referer = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836877140519450494L), referer);
                        activity.recyclerView.setHasFixedSize(true);
                        LinearLayoutManager manager = new LinearLayoutManager(activity);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> items = activity.items;
                        activity.adapter = new ServerAdapter(activity, items);
                        activity.recyclerView.setAdapter(activity.adapter);
                        items.add(new ServerItem(file, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                        activity.progressBar.setVisibility(View.GONE);
                    }
                    list.size();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onComplete() {}
        });
    }

    /**
     * Picks one of two substring rewrites according to whether the url contains a marker, and
     * records the choice in usesAltDomain for ServerLinkCallback. It then requests the rewritten
     * url with defaultTag, passing the original url through DisplayUtils.buildWithReferer.
     */
    public final void fetchWithFlag(String url, String referer, String info) {
        String target;
        long replacementId;
        if (url.contains(StringDecoder.decode(8836788728617662334L))) {
            usesAltDomain = true;
            target = StringDecoder.decode(8836788707142825854L);
            replacementId = 8836788685667989374L;
        } else {
            usesAltDomain = false;
            target = StringDecoder.decode(8836788681373022078L);
            replacementId = 8836788664193152894L;
        }
        // String.replace swaps every occurrence of target. A url without target is requested
        // unchanged.
        String fixedUrl = url.replace(target, StringDecoder.decode(replacementId));
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(fixedUrl);
        builder.fieldTag = defaultTag;
        DisplayUtils.buildWithReferer(8836788647013283710L, builder, url, builder)
                .getAsString(new ServerLinkCallback(this, fixedUrl, info, referer));
    }

    public final String hostOf(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                return RequestFactory.builderOf(scheme).append(StringDecoder.decode(8836783355613575038L))
                        .append(authority).toString();
            }
        }
        return null;
    }

    /**
     * Feeds parsePackedSelfReferer; parser exceptions are dropped.
     */
    public final void loadPackedSelfReferer(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836793341412538238L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedSelfReferer(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Feeds parsePackedRawReferer; parser exceptions are dropped.
     */
    public final void loadPackedRawReferer(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836796923415263102L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedRawReferer(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Rewrites one substring when the url contains a marker, then loads and parses the page with
     * parsePackedPath.
     */
    public final void loadPackedPath(String url, String serverName) {
        if (url.contains(StringDecoder.decode(8836789862489028478L))) {
            url = url.replace(StringDecoder.decode(8836789845309159294L), StringDecoder.decode(8836789828129290110L));
        }
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836789810949420926L);
        // url was reassigned above, so it is not effectively final and the anonymous listener
        // cannot capture it. pageUrl is the final copy the listener uses.
        String pageUrl = url;
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parsePackedPath(Server_Activity_HD.this, response, pageUrl, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Feeds parseEscapedPacked; parser exceptions are dropped.
     */
    public final void loadEscapedPacked(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836791249763465086L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parseEscapedPacked(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Prints the body, lists the first match referred by the url's scheme and host, and hides the
     * bar either way.
     */
    public final void loadLinkChecked(String url, String serverName) {
        if (url != null) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
            new HttpRequest<>(builder).getAsString(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    Server_Activity_HD activity = Server_Activity_HD.this;
                    System.out.println(StringDecoder.decode(8836814850608756606L) + response);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836814794774181758L)).matcher(response);
                    if (matcher.find()) {
                        VideoLink link = MatchHelper.newLink(matcher, 1);
                        link.label = StringDecoder.decode(8836814610090588030L);
                        String label = MatchHelper.labelOf(link, 8836814580025816958L);
                        String videoUrl = matcher.group(1);
                        LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        ArrayList<ServerItem> list = activity.items;
                        activity.adapter = new ServerAdapter(activity, list);
                        activity.recyclerView.setAdapter(activity.adapter);
                        String referer = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836814528486209406L), videoUrl);
                        list.add(new ServerItem(videoUrl, label, serverName, activity.title, activity.subtitle,
                                activity.episodeName, referer));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ErrorInfo error) {}
            });
        }
    }

    /**
     * Feeds parseTaggedPackedSource under its own tag; parser exceptions are dropped.
     */
    public final void loadTaggedPackedSource(String url, String serverName) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.fieldTag = StringDecoder.decode(8836811277195966334L);
        new HttpRequest<>(builder).getAsString(new ResultListener() {
            @Override
            public final void onError(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_HD.parseTaggedPackedSource(Server_Activity_HD.this, response, url, serverName);
                } catch (Exception e) {}
            }
        });
    }

    public Server_Activity_HD() {
        StringDecoder.decode(8836826928056792958L);
        StringDecoder.decode(8836826687538624382L);
        StringDecoder.decode(8836826447020455806L);
    }

    /**
     * Returns the text of the first element with a fixed tag name. Returns null when no such
     * element exists or parsing fails.
     */
    public static String parseXmlText(String xml) {
        try {
            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(new StringReader(xml));
            int eventType = pullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG
                        && StringDecoder.decode(8836825115580594046L).equals(pullParser.getName())) {
                    // next() moves from the start tag to the event after it. For <t>abc</t> that
                    // event is the text "abc"; for an empty <t/> it is END_TAG, where getText
                    // returns null.
                    pullParser.next();
                    return pullParser.getText();
                }
                eventType = pullParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Html.fromHtml drops tags and resolves entities; "<b>A&amp;B</b>" becomes "A&B".
     */
    public static String stripHtml(String html) {
        return Html.fromHtml(html).toString();
    }

    /**
     * Takes a View, as a click handler does, and closes the activity.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Subclass of WebView25Client with the same constructor; WebView25ClientDownloadListener holds
     * one.
     */
    public class WebView25ClientWrapper extends WebView25Client {
        public WebView25ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * Sends a download's url to the client's process with no view. WebView25UrlTask then reads no
     * page url, so hostOf(null) gives a null referer for anything it lists.
     */
    public final class WebView25ClientDownloadListener implements DownloadListener {
        public final WebView25ClientWrapper wrapper;

        public WebView25ClientDownloadListener(WebView25ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView13ClientWrapper extends WebView13Client {
        public WebView13ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The same download hand-off for webView13: the url reaches WebView13UrlTask with no view.
     */
    public final class WebView13ClientDownloadListener implements DownloadListener {
        public final WebView13ClientWrapper wrapper;

        public WebView13ClientDownloadListener(WebView13ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView24ClientWrapper extends WebView24Client {
        public WebView24ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The same download hand-off for webView24: the url reaches WebView24UrlTask with no view.
     */
    public final class WebView24ClientDownloadListener implements DownloadListener {
        public final WebView24ClientWrapper wrapper;

        public WebView24ClientDownloadListener(WebView24ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView23ClientWrapper extends WebView23Client {
        public WebView23ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The same download hand-off for webView23: the url reaches WebView23UrlTask with no view.
     */
    public final class WebView23ClientDownloadListener implements DownloadListener {
        public final WebView23ClientWrapper wrapper;

        public WebView23ClientDownloadListener(WebView23ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView22ClientWrapper extends WebView22Client {
        public WebView22ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The same download hand-off for webView22: the url reaches WebView22UrlTask with no view.
     */
    public final class WebView22ClientDownloadListener implements DownloadListener {
        public final WebView22ClientWrapper wrapper;

        public WebView22ClientDownloadListener(WebView22ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class PageLoadListener2Wrapper extends PageLoadListener2 {
        public PageLoadListener2Wrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The download url reaches PageLoadListener2.process with no view, so it goes through
     * UrlLoadTask rather than a sniffing task.
     */
    public final class PageLoadListener2DownloadListener implements DownloadListener {
        public final PageLoadListener2Wrapper wrapper;

        public PageLoadListener2DownloadListener(PageLoadListener2Wrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView20ClientWrapper extends WebView20Client {
        public WebView20ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView20ClientDownloadListener implements DownloadListener {
        public final WebView20ClientWrapper wrapper;

        public WebView20ClientDownloadListener(WebView20ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView19ClientWrapper extends WebView19Client {
        public WebView19ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView19ClientDownloadListener implements DownloadListener {
        public final WebView19ClientWrapper wrapper;

        public WebView19ClientDownloadListener(WebView19ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView18ClientWrapper extends WebView18Client {
        public WebView18ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView18ClientDownloadListener implements DownloadListener {
        public final WebView18ClientWrapper wrapper;

        public WebView18ClientDownloadListener(WebView18ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView17ClientWrapper extends WebView17Client {
        public WebView17ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView17ClientDownloadListener implements DownloadListener {
        public final WebView17ClientWrapper wrapper;

        public WebView17ClientDownloadListener(WebView17ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class PageLoadListener7Wrapper extends PageLoadListener7 {
        public PageLoadListener7Wrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The download url reaches PageLoadListener7.process with no view and is handled by
     * NewUrlRequestTask.
     */
    public final class PageLoadListener7DownloadListener implements DownloadListener {
        public final PageLoadListener7Wrapper wrapper;

        public PageLoadListener7DownloadListener(PageLoadListener7Wrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class PageLoadListener12Wrapper extends PageLoadListener12 {
        public PageLoadListener12Wrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The download url reaches PageLoadListener12.process with no view and is handled by
     * ExistingUrlCheckTask.
     */
    public final class PageLoadListener12DownloadListener implements DownloadListener {
        public final PageLoadListener12Wrapper wrapper;

        public PageLoadListener12DownloadListener(PageLoadListener12Wrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class PageLoadListener4Wrapper extends PageLoadListener4 {
        public PageLoadListener4Wrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The download url reaches PageLoadListener4.process with no view and is handled by
     * JsonLinkRequestTask.
     */
    public final class PageLoadListener4DownloadListener implements DownloadListener {
        public final PageLoadListener4Wrapper wrapper;

        public PageLoadListener4DownloadListener(PageLoadListener4Wrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class PageLoadListener10Wrapper extends PageLoadListener10 {
        public PageLoadListener10Wrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The download url reaches PageLoadListener10.process with no view and is handled by
     * MultiPatternDispatchTask.
     */
    public final class PageLoadListener10DownloadListener implements DownloadListener {
        public final PageLoadListener10Wrapper wrapper;

        public PageLoadListener10DownloadListener(PageLoadListener10Wrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class PageLoadListener14Wrapper extends PageLoadListener14 {
        public PageLoadListener14Wrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The download url reaches PageLoadListener14.process with no view and is handled by
     * HeaderedRequestTask.
     */
    public final class PageLoadListener14DownloadListener implements DownloadListener {
        public final PageLoadListener14Wrapper wrapper;

        public PageLoadListener14DownloadListener(PageLoadListener14Wrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class PageLoadListener3Wrapper extends PageLoadListener3 {
        public PageLoadListener3Wrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The download url reaches PageLoadListener3.process with no view and is handled by
     * SearchRequestTask.
     */
    public final class PageLoadListener3DownloadListener implements DownloadListener {
        public final PageLoadListener3Wrapper wrapper;

        public PageLoadListener3DownloadListener(PageLoadListener3Wrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView9ClientWrapper extends WebView9Client {
        public WebView9ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView9ClientDownloadListener implements DownloadListener {
        public final WebView9ClientWrapper wrapper;

        public WebView9ClientDownloadListener(WebView9ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView3ClientWrapper extends WebView3Client {
        public WebView3ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView3ClientDownloadListener implements DownloadListener {
        public final WebView3ClientWrapper wrapper;

        public WebView3ClientDownloadListener(WebView3ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView7ClientWrapper extends WebView7Client {
        public WebView7ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView7ClientDownloadListener implements DownloadListener {
        public final WebView7ClientWrapper wrapper;

        public WebView7ClientDownloadListener(WebView7ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView8ClientWrapper extends WebView8Client {
        public WebView8ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView8ClientDownloadListener implements DownloadListener {
        public final WebView8ClientWrapper wrapper;

        public WebView8ClientDownloadListener(WebView8ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView6ClientWrapper extends WebView6Client {
        public WebView6ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView6ClientDownloadListener implements DownloadListener {
        public final WebView6ClientWrapper wrapper;

        public WebView6ClientDownloadListener(WebView6ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class WebView5ClientWrapper extends WebView5Client {
        public WebView5ClientWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public final class WebView5ClientDownloadListener implements DownloadListener {
        public final WebView5ClientWrapper wrapper;

        public WebView5ClientDownloadListener(WebView5ClientWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    public class PageLoadListenerWrapper extends PageLoadListener {
        public PageLoadListenerWrapper(Server_Activity_HD activity) {
            super(activity);
        }
    }

    /**
     * The download url reaches PageLoadListener.process with no view and is handled by
     * UrlCheckTask.
     */
    public final class PageLoadListenerDownloadListener implements DownloadListener {
        public final PageLoadListenerWrapper wrapper;

        public PageLoadListenerDownloadListener(PageLoadListenerWrapper client) {
            wrapper = client;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            wrapper.process(null, url);
        }
    }

    /**
     * Object exposed to webView2's scripts. Its one callable method receives a JSON text of
     * servers and lists one item per element.
     */
    public final class HtmlBridge {
        public final Server_Activity_HD activity;

        public HtmlBridge(Server_Activity_HD activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void showHTML(String html) {
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    Server_Activity_HD outer = Server_Activity_HD.this;
                    try {
                        // Each element must hold both named keys. A missing key throws
                        // JSONException, which ends the loop, and items listed for earlier
                        // elements stay.
                        JSONArray jsonArray = new JSONArray(html);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String sname = jsonArray.getJSONObject(i)
                                    .getString(StringDecoder.decode(8836827641021364094L));
                            String server = jsonArray.getJSONObject(i)
                                    .getString(StringDecoder.decode(8836827623841494910L))
                                    .replaceFirst(StringDecoder.decode(8836827598071691134L),
                                            StringDecoder.decode(8836827576596854654L));
                            // The link is a fixed prefix plus the server value after its
                            // first-occurrence replacement.
                            String href = StringDecoder.decode(8836827537942148990L) + server;
                            Log.d(StringDecoder.decode(8836827512172345214L), sname);
                            Log.d(StringDecoder.decode(8836827490697508734L), href);
                            outer.recyclerView.setHasFixedSize(true);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(outer);
                            outer.recyclerView.setLayoutManager(layoutManager);
                            outer.adapter = new ServerAdapter(outer, outer.items);
                            outer.recyclerView.setAdapter(outer.adapter);
                            System.out.println(StringDecoder.decode(8836827456337770366L) + outer.htmlReferer);
                            // Listed under a fixed server name, with the element's name as label
                            // and htmlReferer as referer.
                            outer.items.add(new ServerItem(href, sname, StringDecoder.decode(8836827413388097406L),
                                    outer.title, outer.subtitle, outer.episodeName, outer.htmlReferer));
                            outer.progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            activity.runOnUiThread(task);
        }
    }

    /**
     * Runs on a background thread, as Jsoup's blocking network call requires off the main thread.
     * It selects elements from sourcePageUrl, matches their HTML, and posts the first match to
     * ServerPageLoader on the main thread.
     */
    public final class SourceFetchTask extends AsyncTask<Void, String, Void> {
        public final Server_Activity_HD activity = Server_Activity_HD.this;

        @Override
        public final Void doInBackground(Void... voids) {
            Server_Activity_HD activity = Server_Activity_HD.this;
            try {
                String pageUrl = activity.sourcePageUrl;
                if (pageUrl != null) {
                    System.out.println(StringDecoder.decode(8836827980323780478L) + activity.sourcePageUrl);
                    String referer = activity.hostOf(activity.sourcePageUrl);
                    System.out.println(StringDecoder.decode(8836827945964042110L) + referer);
                    // Elements' string form is the outer HTML of every selected element, joined,
                    // which is what the pattern below is run over.
                    Elements video = Jsoup.connect(pageUrl).get()
                            .select(StringDecoder.decode(8836827881539532670L));
                    Log.d(StringDecoder.decode(8836827851474761598L), StringDecoder.decode(8836827829999925118L) + video);
                    String html = String.valueOf(video);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836827825704957822L), Pattern.MULTILINE)
                            .matcher(html);
                    if (matcher.find()) {
                        String urls = matcher.group(1);
                        Log.d(StringDecoder.decode(8836827688266004350L), urls);
                        activity.runOnUiThread(new ServerPageLoader(this, urls));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Opens a session address derived from cookiePageUrl so that the cookies it sets are stored.
     * In onPostExecute, those cookies go into a HeaderedRequest on the Volley queue.
     */
    public final class CookieFetchTask extends AsyncTask<String, Void, Map<String, List<String>>> {
        public String url;

        @Override
        public final Map<String, List<String>> doInBackground(String... vars) {
            if (vars.length > 0) {
                String pageUrl = vars[0];
                Server_Activity_HD activity = Server_Activity_HD.this;
                activity.cookiePageUrl = pageUrl;
                // CookieHandler.setDefault replaces the handler for the whole process, so
                // HttpURLConnection requests made anywhere in the process from now on store their
                // cookies in this manager.
                CookieManager cookieManager = new CookieManager();
                CookieHandler.setDefault(cookieManager);
                try {
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836828280971491198L))
                            .matcher(activity.cookiePageUrl);
                    if (matcher.find()) {
                        String sessionId = matcher.group(1);
                        System.out.println(sessionId);
                        url = StringDecoder.decode(8836828246611752830L) + sessionId;
                        URL cookieUrl = new URL(url);
                        HttpURLConnection cookieConnection = (HttpURLConnection) cookieUrl.openConnection();
                        try {
                            // Only the status is read. That completes the exchange, so the
                            // response's cookies are stored; the body itself is never read.
                            cookieConnection.getResponseCode();
                        } finally {
                            cookieConnection.disconnect();
                        }
                        // Returns the headers the manager would send to that address; the empty
                        // map stands for no existing request headers.
                        return cookieManager.get(cookieUrl.toURI(), new ConcurrentHashMap<>());
                    }
                } catch (IOException | URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            // Null when there is no argument, no session id match, or an IO or URI failure;
            // onPostExecute then does nothing.
            return null;
        }

        @Override
        public final void onPostExecute(Map<String, List<String>> cookies) {
            if (cookies != null) {
                for (Map.Entry<String, List<String>> cookie : cookies.entrySet()) {
                    String key = cookie.getKey();
                    List<String> values = cookie.getValue();
                    for (String value : values) {
                        PrintStream out = System.out;
                        RequestHelper.printDecoded(8836828104877832062L, RequestFactory.builderOf(key), value, out);
                        System.out.println(url);
                        String requestUrl = url;
                        String cookieHeaderValue = String.valueOf(values);
                        Server_Activity_HD activity = Server_Activity_HD.this;
                        String pageUrl = activity.cookiePageUrl;
                        HeaderedRequest request = new HeaderedRequest(requestUrl,
                                new JsonItemListener(activity, pageUrl), new ErrorLogCallback(), cookieHeaderValue,
                                pageUrl);
                        activity.requestQueue.add(request);
                    }
                }
            }
        }
    }

    /**
     * Fetches contentUrl with a Referer of contentReferer, reads the body line by line, and
     * collects every pattern match as a ServerItem. All the matches are handed to the main thread
     * at once.
     */
    public final class ContentFetchTask extends AsyncTask<Void, String, Void> {
        @Override
        public final Void doInBackground(Void... voids) {
            Server_Activity_HD activity = Server_Activity_HD.this;
            try {
                PageConnection connection = HtmlParser.connect(activity.contentUrl);
                connection.userAgent(StringDecoder.decode(8836828912331683710L));
                PageConnection.PageRequest request = connection.request;
                String referer = activity.contentReferer;
                // A null referer makes Validate.notNull throw IllegalArgumentException. It is
                // caught below, so nothing is listed and the bar is left as is.
                Validate.notNull(referer, "Referrer must not be null");
                request.header("Referer", referer);
                MiscUtils.checkArgument(1, "Method must not be null");
                request.method = 1;
                PageConnection.PageResponse response = connection.execute();
                // The response must have been executed and not read before; consumed is set before
                // reading, so a second reader fails.
                Validate.isTrue(
                        response.executed,
                        "Request must be executed (with .execute(), .get(), or .post() before getting response body");
                if (response.consumed) {
                    throw new IllegalArgumentException("Request has already been read");
                }
                response.consumed = true;
                // LimitedInputStream stops reading at the request's maxBodySize.
                LimitedInputStream stream = LimitedInputStream.wrap(response.stream, response.request.maxBodySize);
                StringBuilder stringBuilder = new StringBuilder();
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream))) {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // readLine strips line terminators, so each line is joined back with a
                        // fixed separator before matching.
                        stringBuilder.append(line).append(StringDecoder.decode(8836828564439332734L));
                    }
                }
                System.out.println(StringDecoder.decode(8836828555849398142L) + stringBuilder.toString());
                String html = stringBuilder.toString();
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836828512899725182L)).matcher(html);
                // Matches are gathered in a local list so that items is changed only on the main
                // thread, inside the posted lambda.
                ArrayList<ServerItem> found = new ArrayList<>();
                while (matcher.find()) {
                    String data = matcher.group(1);
                    System.out.println(StringDecoder.decode(8836828414115477374L) + data);
                    String videoSource = data.replaceAll(StringDecoder.decode(8836828358280902526L),
                            StringDecoder.decode(8836828341101033342L));
                    System.out.println(videoSource);
                    String label = StringDecoder.decode(8836828332511098750L);
                    found.add(new ServerItem(videoSource, label, activity.contentServerName, activity.title,
                            activity.subtitle, activity.episodeName, activity.contentReferer));
                }
                PlayerPageRunnable showTask = new PlayerPageRunnable(this);
                // The adds and PlayerPageRunnable run together on the main thread, so the list and
                // its adapter are rebuilt in one step.
                activity.runOnUiThread(() -> {
                    activity.items.addAll(found);
                    showTask.run();
                });
                return null;
            } catch (Exception e) {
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

    /**
     * Client for the PageLoadListener WebView. Every url the page loads, requests or navigates to
     * is handed to UrlCheckTask on the main thread.
     */
    public class PageLoadListener extends WebViewClient {
        public final Server_Activity_HD activity;

        public PageLoadListener(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            UrlCheckTask task = new UrlCheckTask(view, this, url);
            activity.runOnUiThread(task);
        }

        /**
         * Carries a url from the request-interception thread to process on the main thread. There,
         * process's own runOnUiThread runs UrlCheckTask at once.
         */
        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.process(this.view, this.url);
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            PageLoadRunnable task = new PageLoadRunnable(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.mainBlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836830299606120318L),
                        StringDecoder.decode(8836830252361480062L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView5. Its interceptor posts WebView5UrlTask directly, without a
     * PageLoadRunnable hop, and answers urls containing webView5BlockedUrl with an empty
     * substitute response.
     */
    public class WebView5Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView5Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView5UrlTask task = new WebView5UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView5UrlTask task = new WebView5UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView5BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836828985346127742L),
                        StringDecoder.decode(8836828938101487486L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView6: the same reporting and blocking, using WebView6UrlTask and
     * webView6BlockedUrl.
     */
    public class WebView6Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView6Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView6UrlTask task = new WebView6UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView6UrlTask task = new WebView6UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView6BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836830226591676286L),
                        StringDecoder.decode(8836830179347036030L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView8: the same reporting and blocking, using WebView8UrlTask and
     * webView8BlockedUrl.
     */
    public class WebView8Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView8Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView8UrlTask task = new WebView8UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView8UrlTask task = new WebView8UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView8BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829204389459838L),
                        StringDecoder.decode(8836829157144819582L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView7: the same reporting and blocking, using WebView7UrlTask and
     * webView7BlockedUrl.
     */
    public class WebView7Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView7Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView7UrlTask task = new WebView7UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView7UrlTask task = new WebView7UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView7BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836830080562788222L),
                        StringDecoder.decode(8836830033318147966L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView3: the same reporting and blocking, using WebView3UrlTask and
     * webView3BlockedUrl.
     */
    public class WebView3Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView3Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView3UrlTask task = new WebView3UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView3UrlTask task = new WebView3UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView3BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829131375015806L),
                        StringDecoder.decode(8836829084130375550L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView9: the same reporting and blocking, using WebView9UrlTask and
     * webView9BlockedUrl.
     */
    public class WebView9Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView9Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView9UrlTask task = new WebView9UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView9UrlTask task = new WebView9UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView9BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836830153577232254L),
                        StringDecoder.decode(8836830106332591998L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client whose urls go to SearchRequestTask. Its blocked substring is webView10BlockedUrl, and
     * the interceptor goes through a PageLoadRunnable hop.
     */
    public class PageLoadListener3 extends WebViewClient {
        public final Server_Activity_HD activity;

        public PageLoadListener3(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            SearchRequestTask task = new SearchRequestTask(view, this, url);
            activity.runOnUiThread(task);
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener3 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener3 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.process(this.view, this.url);
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            PageLoadRunnable task = new PageLoadRunnable(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView10BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836830518649452414L),
                        StringDecoder.decode(8836830471404812158L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client whose urls go to HeaderedRequestTask; its blocked substring is webView11BlockedUrl.
     */
    public class PageLoadListener14 extends WebViewClient {
        public final Server_Activity_HD activity;

        public PageLoadListener14(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            HeaderedRequestTask task = new HeaderedRequestTask(view, this, url);
            activity.runOnUiThread(task);
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener14 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener14 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.process(this.view, this.url);
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            PageLoadRunnable task = new PageLoadRunnable(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView11BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829277403903870L),
                        StringDecoder.decode(8836829230159263614L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client whose urls go to MultiPatternDispatchTask; its blocked substring is
     * webView12BlockedUrl.
     */
    public class PageLoadListener10 extends WebViewClient {
        public final Server_Activity_HD activity;

        public PageLoadListener10(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            MultiPatternDispatchTask task = new MultiPatternDispatchTask(view, this, url);
            activity.runOnUiThread(task);
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener10 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener10 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.process(this.view, this.url);
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            PageLoadRunnable task = new PageLoadRunnable(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView12BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829642476124030L),
                        StringDecoder.decode(8836829595231483774L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client whose urls go to JsonLinkRequestTask; its blocked substring is webView14BlockedUrl.
     */
    public class PageLoadListener4 extends WebViewClient {
        public final Server_Activity_HD activity;

        public PageLoadListener4(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            JsonLinkRequestTask task = new JsonLinkRequestTask(view, this, url);
            activity.runOnUiThread(task);
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener4 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener4 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.process(this.view, this.url);
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            PageLoadRunnable task = new PageLoadRunnable(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView14BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836830372620564350L),
                        StringDecoder.decode(8836830325375924094L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client whose urls go to ExistingUrlCheckTask. That task takes the client before the view,
     * unlike the other tasks. Its blocked substring is webView15BlockedUrl.
     */
    public class PageLoadListener12 extends WebViewClient {
        public final Server_Activity_HD activity;

        public PageLoadListener12(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            ExistingUrlCheckTask task = new ExistingUrlCheckTask(this, view, url);
            activity.runOnUiThread(task);
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener12 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener12 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.process(this.view, this.url);
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Here the interceptor calls process directly; process itself posts the task to the
            // main thread, so the PageLoadRunnable hop is not needed.
            process(view, url);
            if (url.contains(Server_Activity_HD.this.webView15BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836830007548344190L),
                        StringDecoder.decode(8836829960303703934L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client whose urls go to NewUrlRequestTask; its blocked substring is webView16BlockedUrl.
     */
    public class PageLoadListener7 extends WebViewClient {
        public final Server_Activity_HD activity;

        public PageLoadListener7(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            NewUrlRequestTask task = new NewUrlRequestTask(view, this, url);
            activity.runOnUiThread(task);
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener7 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener7 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.process(this.view, this.url);
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            PageLoadRunnable task = new PageLoadRunnable(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView16BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829934533900158L),
                        StringDecoder.decode(8836829887289259902L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView17: the same reporting and blocking, using WebView17UrlTask and
     * webView17BlockedUrl.
     */
    public class WebView17Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView17Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView17UrlTask task = new WebView17UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView17UrlTask task = new WebView17UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView17BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829350418347902L),
                        StringDecoder.decode(8836829303173707646L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView18: the same reporting and blocking, using WebView18UrlTask and
     * webView18BlockedUrl.
     */
    public class WebView18Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView18Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView18UrlTask task = new WebView18UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView18UrlTask task = new WebView18UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView18BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829569461679998L),
                        StringDecoder.decode(8836829522217039742L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView19: the same reporting and blocking, using WebView19UrlTask and
     * webView19BlockedUrl.
     */
    public class WebView19Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView19Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView19UrlTask task = new WebView19UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView19UrlTask task = new WebView19UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView19BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829861519456126L),
                        StringDecoder.decode(8836829814274815870L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView20: the same reporting and blocking, using WebView20UrlTask and
     * webView20BlockedUrl.
     */
    public class WebView20Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView20Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView20UrlTask task = new WebView20UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView20UrlTask task = new WebView20UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView20BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829788505012094L),
                        StringDecoder.decode(8836829741260371838L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client whose urls go to UrlLoadTask; its blocked substring is webView21BlockedUrl.
     */
    public class PageLoadListener2 extends WebViewClient {
        public final Server_Activity_HD activity;

        public PageLoadListener2(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            UrlLoadTask task = new UrlLoadTask(view, this, url);
            activity.runOnUiThread(task);
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener2 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener2 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.process(this.view, this.url);
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            PageLoadRunnable task = new PageLoadRunnable(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView21BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836830445635008382L),
                        StringDecoder.decode(8836830398390368126L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView22: the same reporting and blocking, using WebView22UrlTask and
     * webView22BlockedUrl.
     */
    public class WebView22Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView22Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView22UrlTask task = new WebView22UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView22UrlTask task = new WebView22UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView22BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836830591663896446L),
                        StringDecoder.decode(8836830544419256190L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView23: the same reporting and blocking, using WebView23UrlTask and
     * webView23BlockedUrl.
     */
    public class WebView23Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView23Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView23UrlTask task = new WebView23UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView23UrlTask task = new WebView23UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView23BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829496447235966L),
                        StringDecoder.decode(8836829449202595710L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView24: the same reporting and blocking, using WebView24UrlTask and
     * webView24BlockedUrl.
     */
    public class WebView24Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView24Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView24UrlTask task = new WebView24UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView24UrlTask task = new WebView24UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView24BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829058360571774L),
                        StringDecoder.decode(8836829011115931518L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView13: the same reporting and blocking, using WebView13UrlTask and
     * webView13BlockedUrl.
     */
    public class WebView13Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView13Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView13UrlTask task = new WebView13UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView13UrlTask task = new WebView13UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView13BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829715490568062L),
                        StringDecoder.decode(8836829668245927806L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * Client for webView25: the same reporting and blocking, using WebView25UrlTask and
     * webView25BlockedUrl.
     */
    public class WebView25Client extends WebViewClient {
        public final Server_Activity_HD activity;

        public WebView25Client(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public final void process(WebView view, String url) {
            WebView25UrlTask task = new WebView25UrlTask(view, this, url);
            activity.runOnUiThread(task);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            process(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            WebView25UrlTask task = new WebView25UrlTask(view, this, url);
            Server_Activity_HD outer = Server_Activity_HD.this;
            outer.runOnUiThread(task);
            if (url.contains(outer.webView25BlockedUrl)) {
                return new WebResourceResponse(StringDecoder.decode(8836829423432791934L),
                        StringDecoder.decode(8836829376188151678L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            process(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            process(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            process(view, url);
            return false;
        }
    }

    /**
     * The url task of a hidden WebView whose host handling the tree does not hold (WebViewNUrlTask,
     * run for each url its client sees): a url holding that WebView's address filter
     * (webViewNUrl), seen for the first time, is listed as a playable link, the plainest form.
     */
    public class SniffedUrlTask implements Runnable {
        public final WebView view;
        public final String filter;
        public final String url;

        public SniffedUrlTask(WebView view, String filter, String url) {
            this.view = view;
            this.filter = filter;
            this.url = url;
        }

        @Override
        public final void run() {
            // WebView.getUrl belongs on the main thread, where runOnUiThread places these tasks. A
            // download hand-off passes no view, which gives a null page url here.
            String pageUrl = view == null ? null : view.getUrl();
            if (filter != null && url.contains(filter) && seenLinks.add(url)) {
                String host = Uri.parse(url).getHost();
                // Passes the address, its host as label, and the host page's scheme and host as
                // referer.
                servers.HostPage.list(Server_Activity_HD.this, url, host, hostOf(pageUrl));
            }
        }
    }

    /**
     * Copies webView5Url when the task is built, so a later change to the field affects only urls
     * seen afterwards. The WebViewNUrlTask classes below do the same with their own fields.
     */
    public final class WebView5UrlTask extends SniffedUrlTask {
        public WebView5UrlTask(WebView view, WebView5Client client, String url) {
            super(view, webView5Url, url);
        }
    }

    public final class WebView6UrlTask extends SniffedUrlTask {
        public WebView6UrlTask(WebView view, WebView6Client client, String url) {
            super(view, webView6Url, url);
        }
    }

    public final class WebView8UrlTask extends SniffedUrlTask {
        public WebView8UrlTask(WebView view, WebView8Client client, String url) {
            super(view, webView8Url, url);
        }
    }

    public final class WebView7UrlTask extends SniffedUrlTask {
        public WebView7UrlTask(WebView view, WebView7Client client, String url) {
            super(view, webView7Url, url);
        }
    }

    public final class WebView3UrlTask extends SniffedUrlTask {
        public WebView3UrlTask(WebView view, WebView3Client client, String url) {
            super(view, webView3Url, url);
        }
    }

    public final class WebView9UrlTask extends SniffedUrlTask {
        public WebView9UrlTask(WebView view, WebView9Client client, String url) {
            super(view, webView9Url, url);
        }
    }

    public final class WebView17UrlTask extends SniffedUrlTask {
        public WebView17UrlTask(WebView view, WebView17Client client, String url) {
            super(view, webView17Url, url);
        }
    }

    public final class WebView18UrlTask extends SniffedUrlTask {
        public WebView18UrlTask(WebView view, WebView18Client client, String url) {
            super(view, webView18Url, url);
        }
    }

    public final class WebView19UrlTask extends SniffedUrlTask {
        public WebView19UrlTask(WebView view, WebView19Client client, String url) {
            super(view, webView19Url, url);
        }
    }

    public final class WebView20UrlTask extends SniffedUrlTask {
        public WebView20UrlTask(WebView view, WebView20Client client, String url) {
            super(view, webView20Url, url);
        }
    }

    public final class WebView22UrlTask extends SniffedUrlTask {
        public WebView22UrlTask(WebView view, WebView22Client client, String url) {
            super(view, webView22Url, url);
        }
    }

    public final class WebView23UrlTask extends SniffedUrlTask {
        public WebView23UrlTask(WebView view, WebView23Client client, String url) {
            super(view, webView23Url, url);
        }
    }

    public final class WebView24UrlTask extends SniffedUrlTask {
        public WebView24UrlTask(WebView view, WebView24Client client, String url) {
            super(view, webView24Url, url);
        }
    }

    public final class WebView13UrlTask extends SniffedUrlTask {
        public WebView13UrlTask(WebView view, WebView13Client client, String url) {
            super(view, webView13Url, url);
        }
    }

    public final class WebView25UrlTask extends SniffedUrlTask {
        public WebView25UrlTask(WebView view, WebView25Client client, String url) {
            super(view, webView25Url, url);
        }
    }

    /** ContentFetchTask's last step, once its links are in the list: shows them. */
    public final class PlayerPageRunnable implements Runnable {
        public final ContentFetchTask task;

        public PlayerPageRunnable(ContentFetchTask task) {
            this.task = task;
        }

        @Override
        public final void run() {
            // Rebinds the list over items after ContentFetchTask's batch has been added, then
            // hides the bar.
            recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(recyclerView, true, 1));
            adapter = new ServerAdapter(Server_Activity_HD.this, items);
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Handles fetchWithFlag's page. From the constructor's parameter order, serverName holds
     * fetchWithFlag's info argument and serverType its referer argument; PlaylistCallback stores
     * serverType as the item's last field.
     */
    public static final class ServerLinkCallback implements ResultListener {
        public final String serverName;
        public final String serverType;
        public final Server_Activity_HD this$0;
        public final String url;

        public ServerLinkCallback(Server_Activity_HD activity, String url, String serverName, String serverType) {
            this.this$0 = activity;
            this.url = url;
            this.serverName = serverName;
            this.serverType = serverType;
        }

        @Override
        public final void onResponse(String response) {
            String pageUrl = this.url;
            Server_Activity_HD activity = this.this$0;
            // usesAltDomain is read now, when the response arrives, not when the request was sent.
            boolean hostMode = activity.usesAltDomain;
            String userAgent = activity.userAgent;
            if (hostMode) {
                // The page links to another host; load that host's root page first
                Matcher matcher = StringUtils.findMatcher(8836876440439781246L, response);
                if (matcher.find()) {
                    try {
                        String prefix = StringDecoder.decode(8836876354540435326L);
                        String link = matcher.group(1);
                        String hostUrl = prefix + new URL(link).getHost();
                        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(hostUrl);
                        builder.userAgent = userAgent;
                        new HttpRequest<>(builder).execute(new HostLinkCallback(this));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Matcher matcher = StringUtils.findMatcher(8836876315885729662L, response);
                if (matcher.find()) {
                    try {
                        activity.sourceUrl = StringDecoder.decode(8836876135497103230L) + new URL(pageUrl).getHost() + matcher.group(1);
                        System.out.println(StringDecoder.decode(8836876096842397566L) + activity.sourceUrl);
                        System.out.println(StringDecoder.decode(8836876066777626494L) + matcher.group(1));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Matcher keyMatcher = StringUtils.findMatcher(8836876019532986238L, response);
                    if (keyMatcher.find()) {
                        System.out.println(StringDecoder.decode(8836875779014817662L) + keyMatcher.group(1));
                        // The key is stored on the activity, where PlaylistCallback reads it when
                        // the playlist arrives.
                        activity.videoKey = keyMatcher.group(1);
                        String requestUrl = activity.sourceUrl;
                        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
                        builder.userAgent = userAgent;
                        // The playlist request carries the user agent plus extra headers built by
                        // these helpers from pageUrl and fixed names.
                        RequestHelper.addHeader(8836875624395995006L, builder, MiscUtils.reportEntry(8836875731770177406L, builder, pageUrl, 8836875697410439038L), builder)
                                .execute(new PlaylistCallback(this));
                    }
                }
            }
        }

        @Override
        public final void onResult(ErrorInfo error) {
            this.this$0.runOnUiThread(new HideLoadingRunnable(this));
        }

        public static final class HideLoadingRunnable implements Runnable {
            public final ServerLinkCallback serverLink;

            public HideLoadingRunnable(ServerLinkCallback serverLink) {
                this.serverLink = serverLink;
            }

            @Override
            public final void run() {
                this.serverLink.this$0.progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Turns the playlist response into one listed link and posts a ChapterName event.
         */
        public static final class PlaylistCallback implements ResultListener {
            public final ServerLinkCallback serverLink;

            public PlaylistCallback(ServerLinkCallback serverLink) {
                this.serverLink = serverLink;
            }

            @Override
            public final void onResponse(String response) {
                System.out.println(StringDecoder.decode(8836876676662982526L) + response);
                // Worked case: response "R", signature "abcdefghij", key "K" and a clock of
                // 5,000,123 ms give "RabcdefghijK5000". The division by 1000 drops the
                // milliseconds.
                String signature = Server_Activity_HD.randomString(this.serverLink.this$0);
                Server_Activity_HD activity = this.serverLink.this$0;
                // Playable link: response + signature + key + current time in seconds
                String videoUrl = response + signature + activity.videoKey + System.currentTimeMillis() / 1000L;
                String quality = StringDecoder.decode(8836876612238473086L);
                LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                activity.recyclerView.setLayoutManager(manager);
                activity.adapter = new ServerAdapter(activity, activity.items);
                activity.recyclerView.setAdapter(activity.adapter);
                Log.d(StringDecoder.decode(8836876560698865534L), videoUrl);
                Log.d(StringDecoder.decode(8836876513454225278L), this.serverLink.url);
                activity.items.add(new ServerItem(videoUrl, quality, this.serverLink.serverName, activity.title, activity.subtitle, activity.episodeName, this.serverLink.serverType));
                activity.progressBar.setVisibility(View.GONE);
                // The event is posted after the item is added and the bar hidden.
                ChapterName event = new ChapterName();
                event.name = StringDecoder.decode(8836876470504552318L);
                StringUtils.postEvent(event);
            }

            @Override
            public final void onResult(ErrorInfo error) {
                this.serverLink.this$0.runOnUiThread(new HideLoadingRunnable(this));
            }

            public static final class HideLoadingRunnable implements Runnable {
                public final PlaylistCallback playlist;

                public HideLoadingRunnable(PlaylistCallback playlist) {
                    this.playlist = playlist;
                }

                @Override
                public final void run() {
                    this.playlist.serverLink.this$0.progressBar.setVisibility(View.GONE);
                }
            }
        }

        /**
         * The alt-host branch: matches a path and a key in the host's root page, then requests the
         * resulting address with serverLink.url as a header value.
         */
        public static final class HostLinkCallback implements ResultListener {
            public final ServerLinkCallback serverLink;

            public HostLinkCallback(ServerLinkCallback serverLink) {
                this.serverLink = serverLink;
            }

            @Override
            public final void onResponse(String response) {
                ServerLinkCallback serverLink = this.serverLink;
                Matcher matcher = StringUtils.findMatcher(8836877058915071870L, response);
                if (matcher.find()) {
                    try {
                        Server_Activity_HD activity = serverLink.this$0;
                        String prefix = StringDecoder.decode(8836876878526445438L);
                        // Prefix, then the host of the original page url, then the matched path.
                        // On a malformed url, sourceUrl keeps its previous value.
                        activity.sourceUrl = prefix + new URL(serverLink.url).getHost() + matcher.group(1);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Matcher keyMatcher = StringUtils.findMatcher(8836876839871739774L, response);
                    if (keyMatcher.find()) {
                        serverLink.this$0.videoKey = keyMatcher.group(1);
                        Server_Activity_HD activity = serverLink.this$0;
                        String requestUrl = activity.sourceUrl;
                        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
                        builder.userAgent = activity.userAgent;
                        DisplayUtils.addHeader(builder, StringDecoder.decode(8836876711022720894L), serverLink.url, builder)
                                .execute(new NestedLinkCallback(this));
                    }
                }
            }

            @Override
            public final void onResult(ErrorInfo error) {
            }

            /**
             * Final step of the alt-host branch. It posts a ChapterName event and adds no item,
             * and the random string it makes is not kept.
             */
            public static final class NestedLinkCallback implements ResultListener {
                public final HostLinkCallback this$1;

                public NestedLinkCallback(HostLinkCallback hostLink) {
                    this.this$1 = hostLink;
                }

                @Override
                public final void onResponse(String response) {
                    HostLinkCallback hostLink = this.this$1;
                    Server_Activity_HD.randomString(hostLink.serverLink.this$0);
                    ChapterName event = new ChapterName();
                    event.name = StringDecoder.decode(8836877088979842942L);
                    StringUtils.postEvent(event);
                }

                @Override
                public final void onResult(ErrorInfo error) {
                }
            }
        }
    }

    /**
     * The server-list answer's loaders (ServerListCallback, one per server key). The hosts' pages
     * are nowhere in the tree: each loader reads its page in the plainest working form, its first
     * direct media address, listed once under the entry's label (servers.HostPage). Servers 33, 35
     * and 63 load their page in a hidden WebView whose url task catches the matching address
     * (ResultFetchTask, SecondaryUrlLoadTask, ConditionalUrlLoadTask read their stored label).
     */
    public final void loadHostPage(String url, String label) {
        // Runs LayerPage on the calling thread; PageLoadTask, PrefixPageLoader and BackgroundTask
        // call in here from doInBackground.
        new LayerPage(this, url, label, null).run();
    }

    public static void loadInWebView(Server_Activity_HD activity, String url, WebViewClient client) {
        // A new WebView for each call, never added to the layout. The client is set before
        // loadUrl, so the page's first requests already reach it.
        WebView view = new WebView(activity);
        view.setWebViewClient(client);
        view.loadUrl(url);
    }

    public static void loadServer1(Server_Activity_HD activity, String url, String label, String serverName) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer2(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer3(String url, String label) {
        loadHostPage(url, label);
    }

    public static void loadServer4(Server_Activity_HD activity, String url) {
        // With a null label, LayerPage falls back to the address's host as the entry's label.
        activity.loadHostPage(url, null);
    }

    public final void loadServer5(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer6(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer7(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer8(String url, String label) {
        loadHostPage(url, label);
    }

    public static void loadServer9(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer10(String url, String prefix, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer11(String url, String prefix, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer12(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer13(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer14(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer15(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer16(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer17(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer18(String url, String label) {
        loadHostPage(url, label);
    }

    public static void loadServer19(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer20(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer21(String url, String prefix, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer22(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer23(String url, String label) {
        loadHostPage(url, label);
    }

    public static void loadServer24(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer25(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer26(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer27(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer29(String url, String label) {
        loadHostPage(url, label);
    }

    public static void loadServer30(Server_Activity_HD activity, String url, String prefix, String label) {
        activity.loadHostPage(url, label);
    }

    public static void loadServer31(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public static void loadServer32(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public static void loadServer33(Server_Activity_HD activity, String url, String label) {
        // Loads server 33's page in a hidden WebView whose client runs ResultFetchTask for every
        // url the page loads.
        loadInWebView(activity, url, activity.new PageLoadListener21(activity));
    }

    public static void loadServer34(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public static void loadServer35(Server_Activity_HD activity, String url, String label) {
        // Loads server 35's page in a hidden WebView whose client runs SecondaryUrlLoadTask for
        // every url.
        loadInWebView(activity, url, activity.new PageLoadListener22(activity));
    }

    public static void loadServer37(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer44(String url, String label, String param) {
        loadHostPage(url, label);
    }

    public static void loadServer46(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer47(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer48(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer49(String url, String label, String param) {
        loadHostPage(url, label);
    }

    public final void loadServer50(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer51(String url, String label) {
        loadHostPage(url, label);
    }

    public static void loadServer52(Server_Activity_HD activity, String url, String label, String param) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer54(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer55(String url, String label, String param) {
        loadHostPage(url, label);
    }

    public static void loadServer57(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public static void loadServer61(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public static void loadServer63(Server_Activity_HD activity, String url, String label) {
        // Loads server 63's page in a hidden WebView whose client runs ConditionalUrlLoadTask for
        // every url.
        loadInWebView(activity, url, activity.new PageLoadListener19(activity));
    }

    public final void loadServer64(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer65(String url, String label) {
        loadHostPage(url, label);
    }

    public static void loadServer67(Server_Activity_HD activity, String url, String label, String param) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer68(String url, String label) {
        loadHostPage(url, label);
    }

    public final void loadServer69(String url, String label) {
        loadHostPage(url, label);
    }

    public static void loadServer70(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public static void loadServer71(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer72(String url, String label) {
        loadHostPage(url, label);
    }

    public static void loadServer73(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public static void loadServer74(Server_Activity_HD activity, String url, String label) {
        activity.loadHostPage(url, label);
    }

    public final void loadServer75(String url, String label) {
        loadHostPage(url, label);
    }

    /** The second layer's hidden WebViews, which its loaders and clients drive (not in the layout). */
    public final void createLayerWebViews() {
        channelWebView = new WebView(this);
        delayedJsWebView = new WebView(this);
        delayedScriptWebView = new WebView(this);
        delayedWebView = new WebView(this);
        evalWebView = new WebView(this);
        firstWebView = new WebView(this);
        fourthWebView = new WebView(this);
        hdWebView = new WebView(this);
        headerWebView = new WebView(this);
        hideProgressWebView = new WebView(this);
        hideWebView = new WebView(this);
        jsWebView = new WebView(this);
        jsonWebView = new WebView(this);
        loadUrlWebView = new WebView(this);
        loadWebView = new WebView(this);
        mainWebView = new WebView(this);
        modernWebView = new WebView(this);
        playerWebView = new WebView(this);
        prefixWebView = new WebView(this);
        progressHideWebView = new WebView(this);
        queryWebView = new WebView(this);
        reloadWebView = new WebView(this);
        resolverWebView = new WebView(this);
        scriptInjectWebView = new WebView(this);
        scriptWebView = new WebView(this);
        secondWebView = new WebView(this);
        sourceWebView = new WebView(this);
        thirdWebView = new WebView(this);
        webView = new WebView(this);
        webViewK = new WebView(this);
        webViewL = new WebView(this);
        webViewM = new WebView(this);
        webViewN = new WebView(this);
        webViewP = new WebView(this);
        webViewQ = new WebView(this);
        webViewR = new WebView(this);
        webViewS = new WebView(this);
        youtubeWebView = new WebView(this);
    }

    /**
     * The id the server-list answer gives server 61, as its page address takes it: the formatting is
     * nowhere in the tree, so the id stays as given.
     */
    public static String formatServer61Id(String id) {
        return id;
    }

    /** The JSON text inside a page's selected script text: from its first '{' to its last '}'. */
    public static String extractJson(String text) {
        int start = text.indexOf('{');
        int end = text.lastIndexOf('}');
        // Worked case: in var a = {"x":{"y":1}}; the first '{' and the last '}' enclose
        // {"x":{"y":1}}. Text with no braces, or with the last '}' before the first '{', comes
        // back unchanged.
        return start >= 0 && end > start ? text.substring(start, end + 1) : text;
    }

    /** The label of a link a page's url task catches: its host's name. */
    public final String resolveLabel(String url) {
        // Uri.getHost is null for addresses without a host, such as "about:blank", so the label
        // can be null.
        return Uri.parse(url).getHost();
    }

    /** servers.HostPage for the second layer's loaders: a media address listed once is not listed again. */
    public static final class LayerPage extends servers.HostPage {
        public LayerPage(Server_Activity_HD activity, String url, String label, String referer) {
            // A null label becomes the host of the url; a given label is kept as is.
            super(activity, url, label != null ? label : Uri.parse(url).getHost(), referer);
        }

        @Override
        public void add(String videoUrl, String pageUrl) {
            // The null check comes first, so seenLinks never receives null. Only an address not
            // listed before reaches HostPage.add.
            if (videoUrl != null && activity.seenLinks.add(videoUrl)) {
                super.add(videoUrl, pageUrl);
            }
        }
    }

    /**
     * The body of the second layer's WebView clients (the bases BaseWebClientK..S and *WebClientBase
     * their clients extend, the page listeners PageLoadListener5, 6, 8 ... and the url-task owners
     * ActivityRefK..T): like the activity's own WebViewNClient, it hands each url the page loads or
     * opens to onPageReady on the screen's thread. A client whose url task the tree holds runs it
     * there; the others take the plainest form, a direct media address seen for the first time is
     * listed under its host's name. The clients' download listeners hand the download's url on too.
     */
    public class HostWebClient extends WebViewClient {
        public final Server_Activity_HD activity;

        public HostWebClient(Server_Activity_HD activity) {
            this.activity = activity;
        }

        public void post(WebView view, String url) {
            // onPageReady always runs on the main thread, where it can safely read view.getUrl.
            activity.runOnUiThread(() -> onPageReady(view, url));
        }

        public void onPageReady(WebView view, String url) {
            // isMedia is tested first, so non-media urls never enter seenLinks and a later media
            // check on them is not blocked.
            if (PageResolver.isMedia(url) && seenLinks.add(url)) {
                String referer = hostOf(view == null ? null : view.getUrl());
                servers.HostPage.list(activity, url, Uri.parse(url).getHost(), referer);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            post(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            post(view, request.getUrl().toString());
            // Returning false lets the WebView go on loading the url itself.
            return false;
        }
    }

    /**
     * Adds nothing to HostWebClient; the same holds for the named bases that follow.
     */
    public class BaseWebViewClient extends HostWebClient {
        public BaseWebViewClient(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseChannelWebClient extends HostWebClient {
        public BaseChannelWebClient(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseWebClientK extends HostWebClient {
        public BaseWebClientK(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseWebClientL extends HostWebClient {
        public BaseWebClientL(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseWebClientM extends HostWebClient {
        public BaseWebClientM(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseWebClientN extends HostWebClient {
        public BaseWebClientN(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseWebClientP extends HostWebClient {
        public BaseWebClientP(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseWebClientQ extends HostWebClient {
        public BaseWebClientQ(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseWebClientR extends HostWebClient {
        public BaseWebClientR(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseWebClientS extends HostWebClient {
        public BaseWebClientS(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class DelayedEvalWebClientBase extends HostWebClient {
        public DelayedEvalWebClientBase(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class DelayedJsWebClientBase extends HostWebClient {
        public DelayedJsWebClientBase(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class DelayedScriptWebClientBase extends HostWebClient {
        public DelayedScriptWebClientBase(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseDelayedScriptWebClient extends HostWebClient {
        public BaseDelayedScriptWebClient(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class DelayedYoutubeWebClientBase extends HostWebClient {
        public DelayedYoutubeWebClientBase(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class HideWebClientBase extends HostWebClient {
        public HideWebClientBase(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseHideProgressWebClient extends HostWebClient {
        public BaseHideProgressWebClient(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class LoadWebClientBase extends HostWebClient {
        public LoadWebClientBase(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseProgressHideWebClient extends HostWebClient {
        public BaseProgressHideWebClient(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class ReloadWebClientBase extends HostWebClient {
        public ReloadWebClientBase(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class BaseScriptInjectWebClient extends HostWebClient {
        public BaseScriptInjectWebClient(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class UrlWebClientBase extends HostWebClient {
        public UrlWebClientBase(Server_Activity_HD activity) {
            super(activity);
        }
    }

    public class ActivityRefK extends HostWebClient {
        public ActivityRefK(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new ContainedUrlFetchTask(view, this, url).run();
        }
    }

    public class ActivityRefL extends HostWebClient {
        public ActivityRefL(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new VisitedUrlDispatchTask(view, this, url).run();
        }
    }

    public class ActivityRefM extends HostWebClient {
        public ActivityRefM(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new UniqueUrlDispatchTask(view, this, url).run();
        }
    }

    public class ActivityRefN extends HostWebClient {
        public ActivityRefN(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new RegexUrlFetchTask(view, this, url).run();
        }
    }

    public class ActivityRefO extends HostWebClient {
        public ActivityRefO(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new PostRequestTask(view, this, url).run();
        }
    }

    public class ActivityRefR extends HostWebClient {
        public ActivityRefR(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new ThreeHeaderRequestTask(view, this, url).run();
        }
    }

    public class ActivityRefS extends HostWebClient {
        public ActivityRefS(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new EpisodeRequestTask(view, this, url).run();
        }
    }

    public class ActivityRefT extends HostWebClient {
        public ActivityRefT(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new ServerUrlRequestTask(view, this, url).run();
        }
    }

    public class PageLoadListener5 extends HostWebClient {
        public PageLoadListener5(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new SeriesRequestTask(view, this, url).run();
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener5 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener5 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener6 extends HostWebClient {
        public PageLoadListener6(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new ExistingUrlTask(view, this, url).run();
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener6 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener6 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener8 extends HostWebClient {
        public PageLoadListener8(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener8 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener8 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener9 extends HostWebClient {
        public PageLoadListener9(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener9 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener9 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener11 extends HostWebClient {
        public PageLoadListener11(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener11 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener11 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener13 extends HostWebClient {
        public PageLoadListener13(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener13 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener13 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener15 extends HostWebClient {
        public PageLoadListener15(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener15 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener15 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener16 extends HostWebClient {
        public PageLoadListener16(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener16 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener16 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener17 extends HostWebClient {
        public PageLoadListener17(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener17 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener17 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener18 extends HostWebClient {
        public PageLoadListener18(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener18 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener18 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener19 extends HostWebClient {
        public PageLoadListener19(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new ConditionalUrlLoadTask(view, this, url).run();
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener19 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener19 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener20 extends HostWebClient {
        public PageLoadListener20(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new FormPostTask(view, this, url).run();
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener20 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener20 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener21 extends HostWebClient {
        public PageLoadListener21(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new ResultFetchTask(view, this, url).run();
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener21 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener21 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    public class PageLoadListener22 extends HostWebClient {
        public PageLoadListener22(Server_Activity_HD activity) {
            super(activity);
        }

        @Override
        public void post(WebView view, String url) {
            activity.runOnUiThread(new PageLoadRunnable(view, this, url));
        }

        @Override
        public void onPageReady(WebView view, String url) {
            new SecondaryUrlLoadTask(view, this, url).run();
        }

        public final class PageLoadRunnable implements Runnable {
            public final Server_Activity_HD.PageLoadListener22 listener;
            public final String url;
            public final WebView view;

            public PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener22 listener, String url) {
                this.listener = listener;
                this.url = url;
                this.view = view;
            }

            @Override
            public final void run() {
                this.listener.onPageReady(this.view, this.url);
            }
        }
    }

    /** The second layer's download listeners: a hidden WebView's download goes to its client's url handling. */
    public static class ClientDownloadListener implements DownloadListener {
        public final HostWebClient client;

        public ClientDownloadListener(HostWebClient client) {
            this.client = client;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                long contentLength) {
            // There is no view for a download, so HostWebClient's default check refers anything it
            // lists with hostOf(null), which is null.
            client.activity.runOnUiThread(() -> client.onPageReady(null, url));
        }
    }

    /**
     * Like the listeners after it, adds nothing to ClientDownloadListener.
     */
    public static class DownloadHandler extends ClientDownloadListener {
        public DownloadHandler(HostWebClient client) {
            super(client);
        }
    }

    public static class FirstDownloadListener extends ClientDownloadListener {
        public FirstDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class SecondDownloadListener extends ClientDownloadListener {
        public SecondDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class ThirdDownloadListener extends ClientDownloadListener {
        public ThirdDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class FourthDownloadListener extends ClientDownloadListener {
        public FourthDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class HeaderDownloadListener extends ClientDownloadListener {
        public HeaderDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class JsDownloadListener extends ClientDownloadListener {
        public JsDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class JsonDownloadListener extends ClientDownloadListener {
        public JsonDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class LegacyDownloadHandler extends ClientDownloadListener {
        public LegacyDownloadHandler(HostWebClient client) {
            super(client);
        }
    }

    public static class PlayerDownloadHandler extends ClientDownloadListener {
        public PlayerDownloadHandler(HostWebClient client) {
            super(client);
        }
    }

    public static class PlayerDownloadListener extends ClientDownloadListener {
        public PlayerDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class PrefixDownloadListener extends ClientDownloadListener {
        public PrefixDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class QueryDownloadListener extends ClientDownloadListener {
        public QueryDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class ResolverDownloadListener extends ClientDownloadListener {
        public ResolverDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class ScriptDownloadListener extends ClientDownloadListener {
        public ScriptDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class SourceDownloadListener extends ClientDownloadListener {
        public SourceDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class WebDownloadListener extends ClientDownloadListener {
        public WebDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public class WebViewDownloadListener extends ClientDownloadListener {
        public WebViewDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public class ModernDownloadListener extends ClientDownloadListener {
        public ModernDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public static class DelayedDownloadListener extends ClientDownloadListener {
        public DelayedDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    public class LegacyDownloadListener extends ClientDownloadListener {
        public LegacyDownloadListener(HostWebClient client) {
            super(client);
        }
    }

    /** Started once a detail page's link is stored (DetailPageCallback): lists that page's media under its title. */
    public final class BackgroundTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final Void doInBackground(Void... params) {
            // The detail fields are read here on the background thread, when the task runs, so
            // values stored after execute but before it starts are the ones used.
            new LayerPage(Server_Activity_HD.this, detailLink, detailTitle, detailUrl).run();
            return null;
        }
    }

    /** Server 8's page (AsyncTaskStarter2): lists its media address under server 8's label. */
    public final class PageLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final Void doInBackground(Void... params) {
            // Reads server8PageUrl and server8Label when the task runs; a null label falls back to
            // the page's host in LayerPage.
            loadHostPage(server8PageUrl, server8Label);
            return null;
        }
    }

    /** Server 28's page (the server-list answer hands it the address alone). */
    public final class PrefixPageLoader extends AsyncTask<String, Void, Void> {
        @Override
        public final Void doInBackground(String... urls) {
            // The task must be executed with at least one address; with none, urls[0] throws
            // ArrayIndexOutOfBoundsException. Only the first address is loaded.
            loadHostPage(urls[0], null);
            return null;
        }
    }
}
