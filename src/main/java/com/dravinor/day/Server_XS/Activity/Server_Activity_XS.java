/*
 * Builds the list of playable server entries for one episode. Each resolver fetches a host page
 * and pulls a link out of it with a regular expression or a JSON walk, then appends a ServerItem
 * to the shared items list that the RecyclerView shows. onCreate builds the views, reads the title
 * and subtitle extras, and enqueues a configuration request whose ServerConfigCallback receives
 * the activity. requestServerList decodes a list of player links, rewrites their hosts through the
 * mirror fields, and hands each link to the first resolver whose markers match it. The resolvers
 * share items, recyclerView, adapter and progressBar, and they hide the bar from their own
 * callbacks. PageLinkTask loads one page with Jsoup on a background thread and passes the first
 * link it finds back to the UI thread.
 */
package com.dravinor.day.Server_XS.Activity;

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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.info.AppUtils;
import app.decode.Base64Decoder;
import app.episode.ServerAdapter;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import app.http.ClientRequest;
import app.http.HttpClient;
import app.scrape.MiscUtils;
import model.ServerItem;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import app.network2.HttpRequest;
import com.android.volley.toolbox.Volley;
import app.request.RequestFactory;
import app.script.ChapterName;
import app.server2.ServerCallback2;
import app.server2.ServerConfigCallback;
import app.server2.WebViewClientImpl;
import download.DownloadHandler;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import crypto.StringDecoder;

import imageloading.StringUtils;

import media.MediaLoader;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.BaseActivity;

import util.DisplayUtils;
import util.SourceParser;

/**
 * Most fields are public and mutable because the static parse methods, the nested task and
 * callback classes outside this file reach them through an activity reference rather than through
 * parameters.
 */
public class Server_Activity_XS extends BaseActivity {
    /**
     * Points at the view from the first layout that setContentView installed in onCreate. Every
     * resolver sets a fresh layout manager and adapter on it.
     */
    public RecyclerView recyclerView;
    /**
     * Replaced by a new ServerAdapter each time a resolver adds entries. Every new adapter is
     * built over the same items list, so the entries that earlier resolvers added stay in it.
     */
    public ServerAdapter adapter;

    public WebView webView;
    /**
     * Shown while resolvers are running. Error callbacks and most response paths set it to GONE,
     * whether or not they found a link.
     */
    public SpinKitView progressBar;
    /**
     * Recreated on every tap of the notification icon. The last dialog created is the one this
     * field holds.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * The one list that every resolver appends to. No method in this class removes entries from
     * it, so entries from different hosts build up in the order their callbacks run.
     */
    public final ArrayList<ServerItem> items = new ArrayList<>();

    /**
     * Read from an intent extra in onCreate. It is copied into every ServerItem and shown in the
     * toolbar text view; a missing extra leaves it null.
     */
    public String titleText;
    /**
     * Read from an intent extra in onCreate and passed, like titleText, into every ServerItem.
     */
    public String subtitleText;
    /**
     * Passed as the fifth ServerItem argument by every resolver in this class.
     */
    public String sourceLabel;
    /**
     * Set by requestSourceR, which wraps the same WebViewClientImpl that it installs as the
     * WebView's client.
     */
    public DownloadHandler downloadListener;

    public static final int DEFAULT_INDEX = 0;

    static {
        StringDecoder.decode(8836220405660153726L);
        StringDecoder.decode(8836220178026887038L);
    }

    /**
     * Written by requestEncodedSource each time it runs. It records which of the two path rewrites
     * the most recent call chose.
     */
    public boolean hasMarker;

    /**
     * Decoded once per activity instance. requestEncodedSource and requestDefaultAgentSource both
     * use it as their request's headerValue.
     */
    public final String defaultHeaderValue = StringDecoder.decode(8836242138194671486L);

    /**
     * Markers matched with String.contains. Some are tested in the dispatch chain of
     * requestServerList and others in the parseSource loops. String.contains throws
     * NullPointerException on a null argument, so any marker that is tested must be set before the
     * response that reads it arrives.
     */
    public String keywordA, keywordB, keywordC, keywordD, keywordE, keywordF,
            keywordG, keywordH, keywordI, keywordJ, keywordK, keywordL,
            keywordM, keywordN, keywordO, keywordP, keywordQ, keywordR,
            keywordS, keywordT, keywordU, keywordV, keywordW, keywordX,
            keywordY, keywordZ;
    /**
     * Passed to DisplayUtils.buildWithHeaders: baseZ with baseX for requestJsonSources, and baseZ
     * with baseY for requestServerList.
     */
    public String baseX, baseY, baseZ;

    /**
     * Alternative markers. parseSourceK tests altKeywordU, parseSourceI tests altKeywordW and
     * parseSourceJ tests altKeywordV. The A0 to I0 and Y0 ones select resolvers in
     * requestServerList.
     */
    public String altKeywordW, altKeywordV, altKeywordU, altKeywordA0,
            altKeywordB0, altKeywordC0, altKeywordD0, altKeywordE0, altKeywordF0,
            altKeywordG0, altKeywordH0, altKeywordI0, altKeywordY0, altKeywordZ0,
            altKeywordQ0, altKeywordR0;

    /**
     * Link loaded by PageLinkTask. Each task keeps the value this field has when the task is
     * created, so a later assignment does not change the link an earlier task will load.
     */
    public String pageUrl;

    public String mirrorH, mirrorI, mirrorJ, mirrorK, mirrorL, mirrorM, mirrorN, mirrorO, mirrorP,
            mirrorT, mirrorQ, mirrorS, mirrorR;

    /**
     * The configuration values that app.server2's callbacks store and read under their own names
     * (ServerConfigCallback, JsonResponseCallback, ServerListCallback, ServerCallback): their
     * sources are hidden, and no other part of the activity names them.
     */
    public String firstConfigValue, secondConfigValue, thirdConfigValue, fourthConfigValue,
            fifthConfigValue, sixthConfigValue, seventhConfigValue, eighthConfigValue,
            ninthConfigValue, tenthConfigValue, eleventhConfigValue, twelfthConfigValue, urlPrefix,
            firstReplacement, secondReplacement, thirdReplacement, fourthReplacement,
            fifthReplacement, sixthReplacement, firstReplaced, secondReplaced, thirdReplaced,
            fourthReplaced, fifthReplaced, sixthReplaced;
    public String serverConfig1, serverConfig2, serverConfig3, serverConfig4, serverConfig5,
            serverConfig6, serverConfig7, serverConfig8, serverConfig9, serverConfig10,
            serverConfig11, serverConfig12, serverConfig13, serverConfig14, serverConfig15,
            serverConfig16, serverConfig17, serverConfig18, serverConfig19, serverConfig20,
            serverConfig21, serverConfig22, serverConfig23, serverConfig24, serverConfig25,
            serverConfig26, serverConfig27, serverConfig28, serverConfig29, serverConfig30,
            serverMode;
    public String firstServerKey, secondServerKey, thirdServerKey, fourthServerKey, fifthServerKey,
            sixthServerKey, seventhServerKey, eighthServerKey, ninthServerKey, tenthServerKey,
            hostKey, hostReplacement, serverKey, serverReplacement, videoKey, videoReplacement,
            streamKey, streamReplacement, frameKey, frameReplacement, imageKey, imageReplacement,
            directKey, parseRequestKey, sourceAKey, sourceBKey, sourceCKey, sourceDKey, sourceEKey,
            sourceFKey, openServerKey, filteredRequestKey;

    /**
     * The player page's referer, its episode id and resolved address, and whether the page
     * redirects (ServerPageCallback and its callbacks), and the base of the links that
     * OpenServerRunnable opens.
     */
    public String referer, episodeId, resolvedUrl, baseUrl;
    public boolean useRedirect;

    /** The player path an episode id is appended to (RedirectCallback, EpisodeListCallback). */
    public static String linkPath;

    /**
     * Static accessor for linkPath. The value is shared by all activity instances, so a write from
     * one instance is seen by the others.
     */
    public static String getLinkPath() {
        return linkPath;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the window exists before setContentView and
        // findViewById are called.
        super.onCreate(savedInstanceState);

        // The view lookups below run against this layout. If the device turns out to be offline,
        // the layout is swapped later, after these fields already point at its views.
        setContentView(R.layout.activity_server_ba);
        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar that was just registered. It would be null only
        // if setSupportActionBar had not run first.
        getSupportActionBar().setTitle(StringDecoder.decode(8836241657158334334L));
        // getStringExtra returns null when the extra is absent; TextView.setText treats null as
        // empty text, so the toolbar then shows nothing.
        titleText = getIntent().getStringExtra(StringDecoder.decode(8836241652863367038L));
        subtitleText = getIntent().getStringExtra(StringDecoder.decode(8836241635683497854L));

        TextView toolbarTitle = findViewById(R.id.text_quality_toolbar);
        toolbarTitle.setText(titleText);

        ImageView backButton = findViewById(R.id.back_quality);

        progressBar = findViewById(R.id.progressBar_video);
        recyclerView = findViewById(R.id.recyclerView_video);
        TextView notFoundText = findViewById(R.id.text_not);
        webView = findViewById(R.id.webview3);

        Volley.newRequestQueue(this).stop();
        // A single client is created here and handed to the callback together with the request, so
        // the callback holds the same client and request the call was made with.
        HttpClient httpClient = new HttpClient();
        ClientRequest configRequest = RequestFactory.build(8836241571258988414L, new ClientRequest.Builder());

        // A one-element array lets the callback change the attempt count. A captured local int
        // could not be reassigned from inside another object.
        final int[] attempt = {0};
        ServerConfigCallback callback = new ServerConfigCallback(this, attempt, httpClient, configRequest);
        // enqueue returns at once, and the callback runs on the client's thread. onCreate
        // therefore goes on to wire up the views and check connectivity without waiting for the
        // configuration.
        httpClient.newCall(configRequest).enqueue(callback);
        String Server = getIntent().getStringExtra(StringDecoder.decode(8836241614208661374L));

        schemeAndHost(Server);

        ImageView notifIcon = findViewById(R.id.notif2);

        // A tap inflates the notice layout again and shows it in a new bottom sheet, so every tap
        // gets its own dialog and its own view.
        notifIcon.setOnClickListener(v -> {
            View notifView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
            bottomSheet = new BottomSheetDialog(Server_Activity_XS.this, R.style.BottomSheetTheme);

            ViewGroup parent = (ViewGroup) StringUtils.findParentView(bottomSheet, 3, notifView);
            // A View can have only one parent, and setContentView would throw
            // IllegalStateException for a view that is still attached. The view is detached first
            // whenever the helper reports a parent.
            if (parent != null) parent.removeView(notifView);

            bottomSheet.setContentView(notifView);
            bottomSheet.show();
        });

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836220461494728574L));
            // getActiveNetworkInfo returns null when no network is active. The null check makes
            // that case count as offline.
            NetworkInfo info = cm.getActiveNetworkInfo();
            boolean isConnected = info != null && info.isConnected();

            if (!isConnected) {
                // Replaces the whole screen. The configuration request already enqueued above is
                // not cancelled, and the view fields still refer to the views of the first layout.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception ex) {
            // Any failure in the connectivity check, including a null or wrong service object, is
            // printed and skipped, so the activity keeps the server layout.
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the page with a builder configured by DisplayUtils.buildWithHeader, which receives
     * the link itself as one of its arguments. Adds at most one entry, taken from the first match
     * of a multiline pattern.
     */
    public final void requestWithHeaders(String url) {
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(url);
        final String safeUrl = url;
        DisplayUtils.buildWithHeader(8836226616182863742L, builder, url, builder).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                // A failed request adds nothing. It only ends the spinner, so the screen shows
                // whatever other resolvers have added.
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String htmlBody) {

                Matcher mainMatcher = Pattern.compile(StringDecoder.decode(8836226581823125374L), Pattern.MULTILINE)
                        .matcher(htmlBody);

                // Only the first match is used, even when the page contains several.
                if (mainMatcher.find()) {
                    ChapterName s = StringUtils.parseChapterName(mainMatcher, 1);
                    s.name = StringDecoder.decode(8836226474448942974L);
                    // The value from SourceParser.labelWithGroup fills the first ServerItem slot,
                    // where other resolvers put the extracted link. The decoded constant groupl
                    // fills the label slot.
                    String label = SourceParser.labelWithGroup(s, mainMatcher, 1);
                    String groupl = StringDecoder.decode(8836226444384171902L);
                    // The layout manager and adapter are rebuilt before the entry is added. The
                    // add comes after setAdapter, and this method makes no notify call.
                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                    recyclerView.setAdapter(adapter);

                    // This is the page's scheme and authority, not the extracted link. It is
                    // passed as the entry's last ServerItem argument.
                    String sourceName = schemeAndAuthority(safeUrl);
                    Log.d(StringDecoder.decode(8836226392844564350L), sourceName);
                    items.add(new ServerItem(label, groupl, titleText, subtitleText, sourceLabel, sourceName));
                }
                // The bar is hidden whether or not the pattern matched.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Joins the scheme and the authority of an android.net.Uri with a decoded separator. The
     * authority keeps any port and user info: for a link with host example.org and port 8080, the
     * result ends in example.org:8080.
     */
    public final String schemeAndAuthority(String sourceUrl) {
        // Empty or null input falls through to null without parsing.
        if (!TextUtils.isEmpty(sourceUrl)) {
            Uri uri = Uri.parse(sourceUrl);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            // A relative link such as /watch/1 has no scheme and no authority, so it also yields
            // null. Callers then log and store null.
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                return RequestFactory.builderOf(scheme)
                        .append(StringDecoder.decode(8836222737827395454L))
                        .append(authority)
                        .toString();
            }
        }

        return null;
    }

    /**
     * Makes the link absolute by adding a decoded prefix when it does not already start with the
     * decoded start, then adds at most one entry from the first pattern match.
     */
    public final void requestDirect(String url) {
        if (!url.startsWith(StringDecoder.decode(8836226362779793278L))) {
            // The link is reassigned here, so it is no longer effectively final. That is why the
            // callback works from the copy in safeUrl.
            url = (StringDecoder.decode(8836226324125087614L)) + url;
        }
        if (url != null) {
            HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(url);
            final String safeUrl = url;
            new HttpRequest<>(builder).execute(new ResultListener() {
                @Override
                public void onResult(ErrorInfo error) {
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onResponse(String htmlBody) {

                    Pattern pattern = Pattern.compile(StringDecoder.decode(8836226294060316542L), Pattern.MULTILINE);
                    Matcher matcher = pattern.matcher(htmlBody);

                    if (matcher.find()) {
                        ChapterName sourceure1 = StringUtils.parseChapterName(matcher, 1);
                        sourceure1.name = StringDecoder.decode(8836226156621363070L);
                        // The label comes from StringUtils.formatChapter with a ChapterName built
                        // from the match. The link itself is group 1 of the same match.
                        String a = StringUtils.formatChapter(sourceure1, 8836226126556591998L);
                        String c2 = matcher.group(1);
                        // This resolver uses schemeAndHost, so the source name drops the port and
                        // any four-character host prefix that schemeAndHost strips. Most other
                        // resolvers use schemeAndAuthority.
                        String sourceName = schemeAndHost(safeUrl);
                        Log.d(StringDecoder.decode(8836226075016984446L), sourceName);
                        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new ServerAdapter(Server_Activity_XS.this, items);
                        recyclerView.setAdapter(adapter);
                        items.add(new ServerItem(c2, a, titleText, subtitleText, sourceLabel, sourceName));

                    }
                    progressBar.setVisibility(View.GONE);

                }
            });
        }
    }

    /** Scheme and host of a URL, with a leading four-character host prefix removed when present. */
    public final String schemeAndHost(String sourceUrl) {
        try {
            // java.net.URI returns a null host when the authority cannot be parsed as a server
            // name, for example one containing an underscore. The method then returns null even
            // though the link parsed.
            URI uri = new URI(sourceUrl);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                // substring(4) always removes exactly four characters, so the cut lines up only
                // while the decoded prefix is four characters long.
                return new StringBuilder().append(scheme).append(StringDecoder.decode(8836224687742547838L))
                        .append(host.startsWith(StringDecoder.decode(8836224670562678654L)) ? host.substring(4) : host)
                        .toString();
            }
        } catch (URISyntaxException ex) {
            // A syntax error is printed and the method returns null. A null argument makes the URI
            // constructor throw NullPointerException, which is not caught here.
            ex.printStackTrace();
        }
        return null;
    }

    public final String pathAndQuery(String sourceUrl) {
        try {
            URL url = new URL(sourceUrl);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = StringDecoder.decode(8836224649087842174L);
            }
            return query != null ? path + StringDecoder.decode(8836224644792874878L) + query : path;
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            return sourceUrl;
        }
    }

    /**
     * Builds a ten-character string. Each character is drawn with SecureRandom from a decoded
     * alphabet, at an index from 0 up to but not including the alphabet's length.
     */
    public static String randomString() {
        StringDecoder.decode(8836222505899161470L);
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            // The alphabet is decoded twice in each pass, once for the character and once for the
            // bound. The two decodes must give the same string for every index to stay in range.
            // An empty alphabet makes nextInt throw IllegalArgumentException.
            builder.append(StringDecoder.decode(8836222235316221822L)
                    .charAt(random.nextInt(StringDecoder.decode(8836221964733282174L).length())));
        }
        return builder.toString();
    }

    /**
     * Derives two strings from one link. pageLink is a regex rewrite that goes to the header
     * helper and to ServerPageCallback. The request URL is a literal rewrite chosen by whether a
     * marker occurs in the link.
     */
    public final void requestEncodedSource(String sourceUrl) {
        // replaceAll reads its first argument as a regular expression and its second as a
        // replacement string, in which $ and backslash have special meaning. The literal replace a
        // few steps below has no such rules.
        String pageLink = sourceUrl.replaceAll(StringDecoder.decode(8836222720647526270L), StringDecoder.decode(8836222651928049534L));
        System.out.println(StringDecoder.decode(8836222647633082238L) + pageLink);

        String X, Y;
        if (sourceUrl.contains(StringDecoder.decode(8836222621863278462L))) {
            hasMarker = true;
            X = StringDecoder.decode(8836222600388441982L); Y = StringDecoder.decode(8836222578913605502L);
        } else {
            hasMarker = false;
            X = StringDecoder.decode(8836222574618638206L); Y = StringDecoder.decode(8836222557438769022L);
        }

        // String.replace swaps every literal occurrence of X for Y. If X does not occur, the
        // request goes to the unchanged link.
        String s = sourceUrl.replace(X, Y);

        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(s);
        builder.headerValue = (defaultHeaderValue);
        // ServerPageCallback receives the activity and the rewritten page link, not the request
        // URL built from s.
        DisplayUtils.buildWithHeader(8836222540258899838L, builder, pageLink, builder)
                .execute(new ServerPageCallback(this, pageLink));
    }

    /**
     * Static so that callers with only an activity reference can use it. It creates a new
     * HttpClient for each call and passes the link on to ServerCallback2.
     */
    public static void fetchWithClient(Server_Activity_XS activity, String url) {
        AppUtils.newCall(url, new HttpClient()).enqueue(new ServerCallback2(activity, url));
    }

    /**
     * Resolves a link by loading it in the activity's WebView instead of over HTTP. The same
     * WebViewClientImpl serves as page client and, wrapped in a DownloadHandler, as download
     * listener.
     */
    public static void requestSourceR(Server_Activity_XS activity, String url) {
        WebViewClientImpl resolvedJob = new WebViewClientImpl(activity, activity);
        activity.downloadListener = new DownloadHandler(resolvedJob);
        activity.webView.setWebViewClient(resolvedJob);
        activity.webView.setDownloadListener(activity.downloadListener);
        // configureWebView returns the view's WebSettings, so the user agent from resources is set
        // on the same settings object it configured.
        AppUtils.configureWebView(activity.webView, true, true)
                .setUserAgentString(activity.getResources().getString(R.string.user_agent));
        // The client, download listener and user agent are all set before loadUrl, so the first
        // load of this link already goes through them.
        activity.webView.loadUrl(url);
    }

    /**
     * Base shape of the parseSource methods. Each match of the outer pattern is scanned, and
     * texts without the marker are skipped. Each text that has the marker is searched by a
     * separate matcher over the normalized text. When that finds nothing, the scan goes on with
     * the next match of the page. The
     * first inner hit adds one entry and ends the loop, so a page yields at most one entry.
     * Callers wrap this in catch(Exception), so a null marker or a throwing helper ends the scan
     * with no entry.
     */
    public static void parseSourceK(Server_Activity_XS activity, String htmlk, String urlk) {

        Pattern sourceurepaz = Pattern.compile(StringDecoder.decode(8836228523148343166L));
        Matcher sourceurrme = sourceurepaz.matcher(htmlk);
        while (sourceurrme.find()) {
            String txtquayr = u0_2.g(8836228351349651326L, new StringBuilder(), sourceurrme, 1, 8836228235385534334L);
            if (txtquayr.contains(activity.altKeywordU)) {
                Matcher innerMatcher = StringUtils.findMatcher(8836228158076123006L, DisplayUtils.normalize(txtquayr));
                if (innerMatcher.find()) {
                    String s6 = innerMatcher.group(1);
                    String a = StringDecoder.decode(8836228093651613566L);

                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String finalb = activity.schemeAndAuthority(urlk);
                    Log.d(StringDecoder.decode(8836228042112006014L), finalb);
                    activity.items.add(new ServerItem(s6, a, activity.titleText, activity.subtitleText, activity.sourceLabel, finalb));
                    activity.progressBar.setVisibility(View.GONE);
                    sourceurrme.group(1);
                    break;
                } else {
                    // keep scanning the page
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adds a decoded header value and hands the response to parseSourceK. Any exception from
     * parsing is dropped, which leaves the progress bar in whatever state parsing had reached.
     */
    public final void requestSourceK(String urlk) {

        HttpRequest.HttpRequestBuilder<?> builderk = new HttpRequest.HttpRequestBuilder<>(urlk);
        builderk.headerValue = StringDecoder.decode(8836229004184680318L);
        new HttpRequest<>(builderk).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String k) {
                try {
                    Server_Activity_XS.parseSourceK(Server_Activity_XS.this, k, urlk);
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * Same scan as parseSourceK, with keywordA as the marker. The source name is the scheme and
     * authority of the requested link.
     */
    public static void parseSourceG(Server_Activity_XS activity, String htmlg, String urlg) {

        Pattern sourceurePazG = Pattern.compile(StringDecoder.decode(8836232684971652990L));
        Matcher sourceurrmeG = sourceurePazG.matcher(htmlg);
        while (sourceurrmeG.find()) {
            String txtquayrg = u0_2.g(8836232513172961150L, new StringBuilder(), sourceurrmeG, 1, 8836232397208844158L);
            if (txtquayrg.contains(activity.keywordA)) {
                Matcher innerMatcher = StringUtils.findMatcher(8836232319899432830L, DisplayUtils.normalize(txtquayrg));
                if (innerMatcher.find()) {
                    String link = innerMatcher.group(1);
                    String g = StringDecoder.decode(8836232255474923390L);

                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String finalgh = activity.schemeAndAuthority(urlg);
                    Log.d(StringDecoder.decode(8836232203935315838L), finalgh);
                    Log.d(StringDecoder.decode(8836232160985642878L), link);
                    activity.items.add(new ServerItem(link, g, activity.titleText, activity.subtitleText, activity.sourceLabel, finalgh));
                    activity.progressBar.setVisibility(View.GONE);
                    sourceurrmeG.group(1);
                    break;
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Like requestSourceK, with its own decoded header value, feeding parseSourceG.
     */
    public final void requestSourceG(String urlG) {
        HttpRequest.HttpRequestBuilder<?> builderG = new HttpRequest.HttpRequestBuilder<>(urlG);
        builderG.headerValue = StringDecoder.decode(8836233166007990142L);

        new HttpRequest<>(builderG).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String g) {
                try {
                    Server_Activity_XS.parseSourceG(Server_Activity_XS.this, g, urlG);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Same scan as parseSourceK, with keywordC as the marker. The entry's source name is the
     * requested link as given, not reduced to scheme and authority.
     */
    public static void parseSourceF(Server_Activity_XS activity, String htmlF, String urlF) {

        Pattern sourceurePazF = Pattern.compile(StringDecoder.decode(8836233758713476990L));
        Matcher sourceurrmeF = sourceurePazF.matcher(htmlF);
        while (sourceurrmeF.find()) {
            String txtquayrF = u0_2.g(8836233586914785150L, new StringBuilder(), sourceurrmeF, 1, 8836233470950668158L);
            if (txtquayrF.contains(activity.keywordC)) {
                Matcher innerMatcher = StringUtils.findMatcher(8836233393641256830L, DisplayUtils.normalize(txtquayrF));
                if (innerMatcher.find()) {
                    String linkF = innerMatcher.group(1);
                    String fitleF = StringDecoder.decode(8836233329216747390L);
                    LinearLayoutManager layoutManagerg = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManagerg);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String finalbpH = urlF;
                    Log.d(StringDecoder.decode(8836233277677139838L), finalbpH);
                    Log.d(StringDecoder.decode(8836233230432499582L), linkF);
                    activity.items.add(new ServerItem(linkF, fitleF, activity.titleText, activity.subtitleText, activity.sourceLabel, finalbpH));
                    activity.progressBar.setVisibility(View.GONE);
                    sourceurrmeF.group(1);
                    break;
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Like requestSourceK, with its own decoded header value, feeding parseSourceF.
     */
    public final void requestSourceF(String urlf) {
        HttpRequest.HttpRequestBuilder<?> builderFhp = new HttpRequest.HttpRequestBuilder<>(urlf);
        builderFhp.headerValue = StringDecoder.decode(8836234239749814142L);
        new HttpRequest<>(builderFhp).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String htmlurlf) {
                try {
                    Server_Activity_XS.parseSourceF(Server_Activity_XS.this, htmlurlf, urlf);
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * Same scan as parseSourceK, with keywordD as the marker and the link's scheme and authority
     * as the source name.
     */
    public static void parseSourceE(Server_Activity_XS activity, String htmle, String urle) {

        Pattern sourceurePaz = Pattern.compile(StringDecoder.decode(8836236095175686014L));
        Matcher sourceurrme = sourceurePaz.matcher(htmle);
        while (sourceurrme.find()) {
            String txtquay = u0_2.g(8836235923376994174L, new StringBuilder(), sourceurrme, 1, 8836235807412877182L);
            if (txtquay.contains(activity.keywordD)) {
                Matcher innerMatcher = StringUtils.findMatcher(8836235730103465854L, DisplayUtils.normalize(txtquay));
                if (innerMatcher.find()) {
                    String txtendoh = innerMatcher.group(1);
                    String txtabstemp = StringDecoder.decode(8836235665678956414L);

                    LinearLayoutManager layoutManagerEF = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManagerEF);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String bpH = activity.schemeAndAuthority(urle);
                    Log.d(StringDecoder.decode(8836235614139348862L), bpH);
                    Log.d(StringDecoder.decode(8836235584074577790L), txtendoh);
                    activity.items.add(new ServerItem(txtendoh, txtabstemp, activity.titleText, activity.subtitleText, activity.sourceLabel, bpH));
                    activity.progressBar.setVisibility(View.GONE);
                    sourceurrme.group(1);
                    break;
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Like requestSourceK, with its own decoded header value, feeding parseSourceE.
     */
    public final void requestSourceE(String urle) {
        HttpRequest.HttpRequestBuilder<?> builderEh = new HttpRequest.HttpRequestBuilder<>(urle);
        builderEh.headerValue = (StringDecoder.decode(8836236576212023166L));
        new HttpRequest<>(builderEh).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String htmle) {
                try {
                    Server_Activity_XS.parseSourceE(Server_Activity_XS.this, htmle, urle);
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * Same scan as parseSourceK, with keywordE as the marker and the scheme and authority of the
     * requested link as the source name.
     */
    public static void parseSourceD(Server_Activity_XS activity, String htmld, String urld) {

        Pattern sourceurePazD = Pattern.compile(StringDecoder.decode(8836237125967837054L));
        Matcher sourceurrmeD = sourceurePazD.matcher(htmld);
        while (sourceurrmeD.find()) {
            String txtquayrD = u0_2.g(8836236954169145214L, new StringBuilder(), sourceurrmeD, 1, 8836236838205028222L);
            if (txtquayrD.contains(activity.keywordE)) {
                Matcher innerMatcher = StringUtils.findMatcher(8836236760895616894L, DisplayUtils.normalize(txtquayrD));
                if (innerMatcher.find()) {
                    String linkFD = innerMatcher.group(1);
                    String fitleFD = StringDecoder.decode(8836236696471107454L);

                    LinearLayoutManager layoutvF = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutvF);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String bpHD = activity.schemeAndAuthority(urld);
                    Log.d(StringDecoder.decode(8836236644931499902L), bpHD);
                    Log.d(StringDecoder.decode(8836236619161696126L), linkFD);
                    activity.items.add(new ServerItem(linkFD, fitleFD, activity.titleText, activity.subtitleText, activity.sourceLabel, bpHD));
                    activity.progressBar.setVisibility(View.GONE);
                    sourceurrmeD.group(1);
                    break;
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * The second argument is the link of the page that listed this server. Only its scheme and
     * authority go, through MiscUtils.reportEntry, into the request's header value. A relative
     * headerUrl passes null to that helper.
     */
    public final void requestSourceD(String urld, String headerUrl) {
        String origin = schemeAndAuthority(headerUrl);
        HttpRequest.HttpRequestBuilder<?> builderF = new HttpRequest.HttpRequestBuilder<>(urld);
        builderF.headerValue = MiscUtils.reportEntry(8836237641363912574L, builderF, origin, 8836237607004174206L);
        new HttpRequest<>(builderF).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String htmlurld) {
                try {
                    Server_Activity_XS.parseSourceD(Server_Activity_XS.this, htmlurld, urld);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Fetches the link with no extra header and adds at most one entry, from the first match.
     */
    public final void requestPlainSource(String urlh) {

        HttpRequest.HttpRequestBuilder<?> builderh = new HttpRequest.HttpRequestBuilder<>(urlh);
        final String safeUrl = urlh;
        new HttpRequest<>(builderh).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String h) {
                Pattern sourceurePaz = Pattern.compile(StringDecoder.decode(8836235536829937534L), Pattern.MULTILINE);
                Matcher sourceurrme = sourceurePaz.matcher(h);

                if (sourceurrme.find()) {
                    ChapterName strings = StringUtils.parseChapterName(sourceurrme, 1);
                    strings.name = StringDecoder.decode(8836235455225558910L);
                    String finalgb = StringUtils.formatChapter(strings, 8836235425160787838L);
                    String link = sourceurrme.group(1);
                    // Both rewrites use replaceFirst, so only the first occurrence of each regex
                    // changes. The second rewrite runs on the output of the first.
                    String newerreplace = link.replaceFirst(StringDecoder.decode(8836235373621180286L), StringDecoder.decode(8836235365031245694L));
                    String newerreplace1 = newerreplace.replaceFirst(StringDecoder.decode(8836235360736278398L), StringDecoder.decode(8836235352146343806L));
                    Log.d(StringDecoder.decode(8836235347851376510L), newerreplace1);
                    LinearLayoutManager layoutManagerb = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManagerb);

                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                    recyclerView.setAdapter(adapter);
                    Log.d(StringDecoder.decode(8836235322081572734L), safeUrl);
                    // The source name here is the full requested link, path included.
                    items.add(new ServerItem(newerreplace1, finalgb, titleText, subtitleText, sourceLabel, safeUrl));

                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same scan as parseSourceK, with altKeywordW as the marker. The entry stores the requested
     * link unchanged as its source name; finalbpH is only logged.
     */
    public static void parseSourceI(Server_Activity_XS activity, final String htmlbP, final String urlbP) {

        Pattern sourceurePazbP = Pattern.compile(StringDecoder.decode(8836230610502449022L));
        Matcher sourceurrmebP = sourceurePazbP.matcher(htmlbP);
        while (sourceurrmebP.find()) {
            String txtquayrbP = u0_2.g(8836230438703757182L, new StringBuilder(), sourceurrmebP, 1, 8836230322739640190L);
            if (txtquayrbP.contains(activity.altKeywordW)) {
                Matcher innerMatcher = StringUtils.findMatcher(8836230245430228862L, DisplayUtils.normalize(txtquayrbP));
                if (innerMatcher.find()) {
                    String groupbP = innerMatcher.group(1);
                    String titlebP = StringDecoder.decode(8836230181005719422L);

                    LinearLayoutManager layoutManagerF = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManagerF);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String finalbpH = urlbP;
                    Log.d(StringDecoder.decode(8836230129466111870L), finalbpH);
                    Log.d(StringDecoder.decode(8836230090811406206L), groupbP);
                    activity.items.add(new ServerItem(groupbP, titlebP, activity.titleText, activity.subtitleText, activity.sourceLabel, urlbP));
                    activity.progressBar.setVisibility(View.GONE);
                    sourceurrmebP.group(1);
                    break;
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Like requestSourceK, with its own decoded header value, feeding parseSourceI.
     */
    public final void requestAgentSourceI(String urlbP) {
        HttpRequest.HttpRequestBuilder<?> builderbP = new HttpRequest.HttpRequestBuilder<>(urlbP);
        builderbP.headerValue = StringDecoder.decode(8836231091538786174L);
        new HttpRequest<>(builderbP).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String html) {
                try {
                    Server_Activity_XS.parseSourceI(Server_Activity_XS.this, html, urlbP);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Fetches the link with no extra header and adds at most one entry. The matched group is
     * stored as it is when it contains the marker, and decoded first when it does not.
     */
    public final void requestSourceI(String urlbP) {
        HttpRequest.HttpRequestBuilder<?> builderbP = new HttpRequest.HttpRequestBuilder<>(urlbP);
        new HttpRequest<>(builderbP).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String body) {
                Pattern sville_embedPazbP = Pattern.compile(StringDecoder.decode(8836226032067311486L), Pattern.MULTILINE);
                Matcher svilleEmbedbP = sville_embedPazbP.matcher(body);
                if (svilleEmbedbP.find()) {
                    ChapterName strings = StringUtils.parseChapterName(svilleEmbedbP, 1);
                    strings.name = StringDecoder.decode(8836225950462932862L);
                    // The label is built from the first match, before the group is inspected, so
                    // both branches below use the same label.
                    String rs = StringUtils.formatChapter(strings, 8836225920398161790L);
                    String sv = svilleEmbedbP.group(1);
                    String sourceName = schemeAndAuthority(urlbP);
                    Log.d(StringDecoder.decode(8836225868858554238L), sourceName);
                    // A group without the marker is taken as Base64 and
                    // read as UTF-8. Base64.decode throws IllegalArgumentException on malformed
                    // input, and nothing here catches it.
                    if (!sv.contains(StringDecoder.decode(8836225808729012094L))) {
                        // the link arrives Base64-encoded
                        byte[] dc = Base64.decode(sv, Base64.DEFAULT);
                        String decodedadow_embeddeme = new String(dc, StandardCharsets.UTF_8);

                        System.out.println(StringDecoder.decode(8836225744304502654L).concat(decodedadow_embeddeme));
                        items.add(new ServerItem(decodedadow_embeddeme, rs, titleText, subtitleText, sourceLabel, sourceName));
                    } else {
                        Log.d(StringDecoder.decode(8836225782959208318L), sv);
                        items.add(new ServerItem(sv, rs, titleText, subtitleText, sourceLabel, sourceName));
                    }

                    // In this method the adapter is rebuilt after the entry is added, the reverse
                    // of the order used by most other resolvers.
                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                    recyclerView.setAdapter(adapter);
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the link with no extra header and stores the first match as the link. The requested
     * URL, unreduced, becomes the source name.
     */
    public final void requestRawSource(String url) {
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(url);
        new HttpRequest<>(builder).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String html) {
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836228007752267646L), Pattern.MULTILINE).matcher(html);
                if (matcher.find()) {
                    ChapterName chapter = StringUtils.parseChapterName(matcher, 1);
                    chapter.name = StringDecoder.decode(8836227870313314174L);
                    String label = StringUtils.formatChapter(chapter, 8836227840248543102L);
                    String link = matcher.group(1);
                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                    recyclerView.setAdapter(adapter);
                    Log.d(StringDecoder.decode(8836227788708935550L), link);
                    items.add(new ServerItem(link, label, titleText, subtitleText, sourceLabel, url));
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same flow as requestRawSource, with a different pattern and label. The source name is
     * reduced to scheme and authority.
     */
    public final void requestEmbedSource(String url) {
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(url);
        new HttpRequest<>(builder).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String html) {
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836238822479918974L), Pattern.MULTILINE).matcher(html);
                if (matcher.find()) {
                    ChapterName chapter = StringUtils.parseChapterName(matcher, 1);
                    chapter.name = StringDecoder.decode(8836238758055409534L);
                    String label = StringUtils.formatChapter(chapter, 8836238727990638462L);
                    String link = matcher.group(1);
                    Log.d(StringDecoder.decode(8836238676451030910L), link);
                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                    recyclerView.setAdapter(adapter);
                    String sourceName = schemeAndAuthority(url);
                    Log.d(StringDecoder.decode(8836238637796325246L), sourceName);
                    items.add(new ServerItem(link, label, titleText, subtitleText, sourceLabel, sourceName));
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Unlike the single-entry resolvers, this one adds one entry for every match on the page, so a
     * page with three encoded links yields three entries with the same label.
     */
    public final void requestBase64Sources(String url) {
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(url);
        new HttpRequest<>(builder).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String html) {
                // No MULTILINE flag here, so ^ and $ in the pattern match only at the ends of the
                // whole page.
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836237963486459774L)).matcher(html);
                while (matcher.find()) {
                    String encoded = matcher.group(1);
                    System.out.println(StringDecoder.decode(8836237873292146558L) + encoded);
                    // android.util.Base64 with DEFAULT accepts padded standard Base64 and skips
                    // line breaks. Malformed input throws IllegalArgumentException, which nothing
                    // here catches.
                    byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
                    String link = new String(bytes, StandardCharsets.UTF_8);
                    System.out.println(StringDecoder.decode(8836237817457571710L).concat(link));
                    String label = StringDecoder.decode(8836237744443127678L);
                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                    recyclerView.setAdapter(adapter);
                    String sourceName = schemeAndAuthority(url);
                    Log.d(StringDecoder.decode(8836237692903520126L), sourceName);
                    Log.d(StringDecoder.decode(8836237675723650942L), link);
                    items.add(new ServerItem(link, label, titleText, subtitleText, sourceLabel, sourceName));
                    // The bar is hidden inside the loop, so it is hidden only once at least one
                    // match has been found.
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends the request with defaultHeaderValue. The link for the single entry comes from
     * SourceParser.labelWithGroup applied to the first match.
     */
    public final void requestDefaultAgentSource(String url) {
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(url);
        builder.headerValue = defaultHeaderValue;
        new HttpRequest<>(builder).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String html) {
                StringDecoder.decode(8836223798684317566L);
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836223742849742718L), Pattern.MULTILINE).matcher(html);
                if (matcher.find()) {
                    ChapterName chapter = StringUtils.parseChapterName(matcher, 1);
                    chapter.name = StringDecoder.decode(8836223687015167870L);
                    String link = SourceParser.labelWithGroup(chapter, matcher, 1);
                    String label = StringDecoder.decode(8836223656950396798L);
                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                    recyclerView.setAdapter(adapter);
                    String sourceName = schemeAndAuthority(url);
                    Log.d(StringDecoder.decode(8836223605410789246L), sourceName);
                    items.add(new ServerItem(link, label, titleText, subtitleText, sourceLabel, sourceName));
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The link is rewritten with a literal replace before the request. The original link is kept
     * for the source name stored on each entry.
     */
    public final void requestArraySources(String url) {
        String requestUrl = url.replace(StringDecoder.decode(8836221694150342526L), StringDecoder.decode(8836221659790604158L));
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
        // AppUtils.addDecryptedEntry adds a decoded value to the builder and returns the object
        // whose execute starts the request.
        AppUtils.addDecryptedEntry(8836221556711389054L, builder, StringDecoder.decode(8836221603956029310L), builder)
                .execute(new ResultListener() {
                    @Override
                    public void onResult(ErrorInfo error) {
                        progressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void onResponse(String html) {
                        Matcher matcher = RequestFactory.matcherOf(8836256895702300542L, 8836256805507987326L, Pattern.MULTILINE, html);
                        // With no match, encoded is null and the callback returns without hiding
                        // the progress bar.
                        String encoded = matcher.find() ? matcher.group(1) : null;
                        if (encoded != null) {
                            // The decoded payload is JSON whose nested field holds another JSON
                            // document as a string. It is parsed twice: once to reach that string,
                            // and again to read the array inside it.
                            String decoded = Base64Decoder.decode(encoded);
                            try {
                                String inner = new JSONObject(decoded).getJSONObject(StringDecoder.decode(8836257466932950910L))
                                        .getString(StringDecoder.decode(8836257423983277950L));
                                if (inner == null) {
                                    progressBar.setVisibility(View.GONE);
                                    return;
                                }
                                JSONArray entries = new JSONObject(inner).getJSONArray(StringDecoder.decode(8836257385328572286L));
                                new ArrayList<>();
                                // One entry for each element of the array. A JSONException on any
                                // element stops the loop, but the entries added before it stay in
                                // items.
                                for (int i = 0; i < entries.length(); i++) {
                                    String link = entries.getJSONObject(i).getString(StringDecoder.decode(8836257355263801214L));
                                    // The eight replaceFirst calls run in order, and each sees the
                                    // output of the one before. Reordering them can change which
                                    // text a later pattern finds. A decoded suffix is then
                                    // appended to every label.
                                    String label = entries.getJSONObject(i).getString(StringDecoder.decode(8836257338083932030L))
                                            .replaceFirst(StringDecoder.decode(8836257316609095550L), StringDecoder.decode(8836257286544324478L))
                                            .replaceFirst(StringDecoder.decode(8836257265069487998L), StringDecoder.decode(8836257235004716926L))
                                            .replaceFirst(StringDecoder.decode(8836257213529880446L), StringDecoder.decode(8836257196350011262L))
                                            .replaceFirst(StringDecoder.decode(8836257174875174782L), StringDecoder.decode(8836257161990272894L))
                                            .replaceFirst(StringDecoder.decode(8836257140515436414L), StringDecoder.decode(8836257127630534526L))
                                            .replaceFirst(StringDecoder.decode(8836257106155698046L), StringDecoder.decode(8836257084680861566L))
                                            .replaceFirst(StringDecoder.decode(8836257058911057790L), StringDecoder.decode(8836257037436221310L))
                                            .replaceFirst(StringDecoder.decode(8836257011666417534L), StringDecoder.decode(8836256985896613758L))
                                            + StringDecoder.decode(8836256960126809982L);
                                    // This resolver uses a plain vertical LinearLayoutManager and
                                    // marks the list as fixed-size, instead of calling
                                    // DisplayUtils.createLayoutManager.
                                    recyclerView.setHasFixedSize(true);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(Server_Activity_XS.this);
                                    recyclerView.setLayoutManager(layoutManager);
                                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                                    recyclerView.setAdapter(adapter);
                                    String sourceName = schemeAndAuthority(url);
                                    Log.d(StringDecoder.decode(8836256930062038910L), sourceName);
                                    items.add(new ServerItem(link, label, titleText, subtitleText, sourceLabel, sourceName));
                                    progressBar.setVisibility(View.GONE);
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Pages that contain a decoded marker are skipped entirely. Other pages yield at most one
     * entry, from the first match, after two first-occurrence rewrites.
     */
    public final void requestCheckedSource(String url) {
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(url);
        AppUtils.addDecryptedEntry(8836223532396345214L, builder, StringDecoder.decode(8836223579640985470L), builder)
                .execute(new ResultListener() {
                    @Override
                    public void onResult(ErrorInfo error) {
                        progressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void onResponse(String html) {
                        if (!html.contains(StringDecoder.decode(8836223081424779134L))) {
                            Matcher matcher = RequestFactory.matcherOf(8836222926805956478L, 8836222845201577854L, Pattern.MULTILINE, html);
                            // Without a match, link is null. The adapter is still rebuilt below,
                            // but no entry is added.
                            String link = matcher.find()
                                    ? matcher.group(1)
                                    .replaceFirst(StringDecoder.decode(8836222763597199230L), StringDecoder.decode(8836222755007264638L))
                                    .replaceFirst(StringDecoder.decode(8836222750712297342L), StringDecoder.decode(8836222742122362750L))
                                    : null;
                            String label = StringDecoder.decode(8836223008410335102L);
                            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                            recyclerView.setLayoutManager(layoutManager);
                            adapter = new ServerAdapter(Server_Activity_XS.this, items);
                            recyclerView.setAdapter(adapter);
                            String sourceName = schemeAndAuthority(url);
                            Log.d(StringDecoder.decode(8836222956870727550L), sourceName);
                            if (link != null) {
                                items.add(new ServerItem(link, label, titleText, subtitleText, sourceLabel, sourceName));
                            }
                        }
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Same scan as parseSourceK, with altKeywordV as the marker. It first logs the whole page, and
     * it stores the requested link unchanged as the source name; basewl is only logged.
     */
    public static void parseSourceJ(Server_Activity_XS activity, final String htmlsp, final String urlsp) {
        Log.d(StringDecoder.decode(8836229553940494206L), htmlsp);
        final Pattern sourceurePazsp = Pattern.compile(StringDecoder.decode(8836229519580755838L));
        Matcher sourceurrmesp = sourceurePazsp.matcher(htmlsp);
        while (sourceurrmesp.find()) {
            String txtquayrsp = u0_2.g(8836229347782063998L, new StringBuilder(), sourceurrmesp, 1, 8836229231817947006L);
            if (txtquayrsp.contains(activity.altKeywordV)) {
                Matcher innerMatcher = StringUtils.findMatcher(8836229154508535678L, DisplayUtils.normalize(txtquayrsp));
                if (innerMatcher.find()) {
                    String linkflp = innerMatcher.group(1);
                    String fitleflp = StringDecoder.decode(8836229090084026238L);

                    LinearLayoutManager layoutvmzm = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutvmzm);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String basewl = activity.schemeAndAuthority(urlsp);
                    Log.d(StringDecoder.decode(8836229038544418686L), basewl);
                    activity.items.add(new ServerItem(linkflp, fitleflp, activity.titleText, activity.subtitleText, activity.sourceLabel, urlsp));
                    activity.progressBar.setVisibility(View.GONE);
                    sourceurrmesp.group(1);
                    break;
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Like requestSourceK, with its own decoded header value, feeding parseSourceJ.
     */
    public final void requestSourceJ(String urlsp) {
        final HttpRequest.HttpRequestBuilder<?> builderFhpsp = new HttpRequest.HttpRequestBuilder<>(urlsp);
        builderFhpsp.headerValue = StringDecoder.decode(8836230034976831358L);
        new HttpRequest<>(builderFhpsp).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String htmlsp) {
                try {
                    Server_Activity_XS.parseSourceJ(Server_Activity_XS.this, htmlsp, urlsp);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Same scan as parseSourceK, with keywordB as the marker. There is no else branch, so a marked
     * text whose inner match fails leaves the bar as it is. When an entry is added, items cannot
     * be empty, so that check passes.
     */
    public static void parseSourceH(Server_Activity_XS activity, final String htmlfkzl, final String urlfkzl) {

        Pattern sourceurePazfkzl = Pattern.compile(StringDecoder.decode(8836231645589567358L));
        Matcher sourceurrmefkzl = sourceurePazfkzl.matcher(htmlfkzl);
        while (sourceurrmefkzl.find()) {
            String txtquayrfkzl = u0_2.g(8836231473790875518L, new StringBuilder(), sourceurrmefkzl, 1, 8836231357826758526L);
            if (txtquayrfkzl.contains(activity.keywordB)) {
                Matcher innerMatcher = StringUtils.findMatcher(8836231280517347198L, DisplayUtils.normalize(txtquayrfkzl));
                if (innerMatcher.find()) {
                    String linkfkzl = innerMatcher.group(1);
                    String fitlefkzl = StringDecoder.decode(8836231216092837758L);
                    String b = activity.schemeAndAuthority(urlfkzl);
                    Log.d(StringDecoder.decode(8836231164553230206L), linkfkzl);
                    LinearLayoutManager layoutvlflbjj = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutvlflbjj);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.items.add(new ServerItem(linkfkzl, fitlefkzl, activity.titleText, activity.subtitleText, activity.sourceLabel, b));
                    if (!activity.items.isEmpty()) {
                        activity.progressBar.setVisibility(View.GONE);
                    }
                    sourceurrmefkzl.group(1);
                    break;
                }
            }
        }
    }

    /**
     * Like requestSourceK, with its own decoded header value, feeding parseSourceH.
     */
    public final void requestSourceH(String urlfkzl) {
        HttpRequest.HttpRequestBuilder<?> builderFhpfkzl = new HttpRequest.HttpRequestBuilder<>(urlfkzl);
        builderFhpfkzl.headerValue = StringDecoder.decode(8836232126625904510L);
        new HttpRequest<>(builderFhpfkzl).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String htmlfkzl) {
                try {
                    Server_Activity_XS.parseSourceH(Server_Activity_XS.this, htmlfkzl, urlfkzl);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * The rewrite runs only when the link contains the decoded test string. String.replace swaps
     * every occurrence of its own decoded target. The reassignment is why the callback uses
     * safeUrl.
     */
    public final void requestSourceL(String urlL) {
        if (urlL.contains(StringDecoder.decode(8836227750054229886L))) {
            urlL = urlL.replace(StringDecoder.decode(8836227732874360702L), StringDecoder.decode(8836227715694491518L));
        }
        HttpRequest.HttpRequestBuilder<?> builderL = new HttpRequest.HttpRequestBuilder<>(urlL);
        builderL.headerValue = StringDecoder.decode(8836227698514622334L);
        final String safeUrl = urlL;
        new HttpRequest<>(builderL).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String i) {
                try {
                    Server_Activity_XS.parseSourceL(Server_Activity_XS.this, i, safeUrl);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Same scan as parseSourceK, with two differences. The marker is a decoded constant rather
     * than a field. The stored link is a decoded prefix joined to the matched group.
     */
    public static void parseSourceL(Server_Activity_XS activity, final String htmli, final String urli) {
        Pattern sourceurePazi = Pattern.compile(StringDecoder.decode(8836227217478285182L));
        Matcher sourceurrmei = sourceurePazi.matcher(htmli);
        while (sourceurrmei.find()) {
            String txti = u0_2.g(8836227045679593342L, new StringBuilder(), sourceurrmei, 1, 8836226929715476350L);
            if (txti.contains(StringDecoder.decode(8836226852406065022L))) {
                Matcher innerMatcher = StringUtils.findMatcher(8836226822341293950L, DisplayUtils.normalize(txti));
                if (innerMatcher.find()) {
                    String mi = innerMatcher.group(1);
                    String titleselltmrmi = StringDecoder.decode(8836226732146980734L);

                    LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String baseI = activity.schemeAndAuthority(urli);
                    Log.d(StringDecoder.decode(8836226680607373182L), baseI);
                    String packaged = (StringDecoder.decode(8836226762211751806L)) + mi;
                    activity.items.add(new ServerItem(packaged, titleselltmrmi, activity.titleText, activity.subtitleText, activity.sourceLabel, baseI));
                    activity.progressBar.setVisibility(View.GONE);
                    StringDecoder.decode(8836226646247634814L);
                    sourceurrmei.group(1);
                    break;
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Trims the link to a directory when it ends in a decoded suffix, adds an origin-style header
     * and three retries, and then rebuilds one link from pieces of the page.
     */
    public final void requestSourceN0(String urlpr) {
        if (urlpr.contains(StringDecoder.decode(8836224636202940286L))) {
            urlpr = urlpr.replace(StringDecoder.decode(8836224619023071102L), StringDecoder.decode(8836224601843201918L));
        }
        if (urlpr.endsWith(StringDecoder.decode(8836224584663332734L))) {
            urlpr = urlpr.substring(0, urlpr.lastIndexOf('/') + 1);
        }

        HttpRequest.HttpRequestBuilder<?> builderpr = new HttpRequest.HttpRequestBuilder<>(urlpr);
        // DisplayUtils.putHeader returns the header name that the next statement uses, with the
        // value built from the link.
        String originpr = DisplayUtils.putHeader(8836224520238823294L, builderpr, StringDecoder.decode(8836224567483463550L), 8836224069267257214L);
        StringBuilder originValue = new StringBuilder();
        Matcher originMatcher = Pattern.compile(StringDecoder.decode(8836224026317584254L), Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(urlpr);
        // group(0) is the whole match of the case-insensitive pattern on the link. When nothing
        // matches, the ternary yields a null String, and StringBuilder.append writes the four
        // characters null before the decoded suffix.
        builderpr.addHeader(originpr, originValue.append(originMatcher.find() ? originMatcher.group(0) : null)
                .append(StringDecoder.decode(8836224034907518846L)).toString());
        // HttpRequest reads this field, so up to three retries apply to this request only.
        builderpr.retries = 3;
        final String safeUrl = urlpr;
        new HttpRequest<>(builderpr).execute(new ResultListener() {
            @Override
            public void onResult(ErrorInfo error) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String source_pr) {
                Matcher linksper = StringUtils.findMatcher(8836259129085294462L, source_pr);
                // With no outer match, the callback returns without an entry and without hiding
                // the bar.
                if (linksper.find()) {
                    StringBuilder url = new StringBuilder();
                    String dataerspr = linksper.group(1);
                    Objects.requireNonNull(dataerspr);
                    // After a literal replace, the captured data is split on a decoded regex. Each
                    // piece adds at most one fragment, in page order.
                    String[] partr = dataerspr
                            .replace(StringDecoder.decode(8836259004531242878L), StringDecoder.decode(8836258995941308286L))
                            .split(StringDecoder.decode(8836258987351373694L));
                    for (String value : partr) {
                        Matcher tmp_matcherr = StringUtils.findMatcher(8836258974466471806L, value);
                        if (tmp_matcherr.find()) {
                            String part = tmp_matcherr.group(1);
                            // some parts carry offsets that are summed and cut from the front
                            int add;
                            if (value.contains(StringDecoder.decode(8836258935811766142L))) {
                                Matcher offsetMatcher = StringUtils.findMatcher(8836258892862093182L, value);
                                add = 0;
                                while (offsetMatcher.find()) {
                                    String offset = offsetMatcher.group(1);
                                    Objects.requireNonNull(offset);
                                    // A part whose offsets are 1 and 2 gets add 3, so "abcdef"
                                    // contributes "def". A non-numeric offset throws
                                    // NumberFormatException, and an add larger than the part
                                    // throws StringIndexOutOfBoundsException. Neither is caught in
                                    // this callback.
                                    add += Integer.parseInt(offset);
                                }
                            } else {
                                add = 0;
                            }
                            url.append(part.substring(add));
                        }
                    }
                    url.append(StringDecoder.decode(8836258819847649150L));
                    // A decoded prefix is added only when the assembled link starts with the
                    // decoded test string. Otherwise it is used unchanged.
                    StringBuilder finalpr = new StringBuilder(url.toString().startsWith(StringDecoder.decode(8836258776897976190L))
                            ? StringDecoder.decode(8836258764013074302L) + url
                            : url.toString());
                    // Unlike other resolvers, the label comes from a fresh ChapterName instead of
                    // one parsed from a match.
                    ChapterName strings = new ChapterName();
                    strings.name = StringDecoder.decode(8836258733948303230L);
                    String rs = StringUtils.formatChapter(strings, 8836258703883532158L);
                    LinearLayoutManager embedlayoutfghpr = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                    recyclerView.setLayoutManager(embedlayoutfghpr);
                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                    recyclerView.setAdapter(adapter);
                    String sourceName = schemeAndAuthority(safeUrl);
                    Log.d(StringDecoder.decode(8836258652343924606L), sourceName);
                    Log.d(StringDecoder.decode(8836258635164055422L), finalpr.toString());
                    items.add(new ServerItem(finalpr.toString(), rs, titleText, subtitleText, sourceLabel, sourceName));
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses the link unchanged when it already starts with the decoded prefix. Otherwise every
     * literal occurrence of a decoded string is replaced before the request.
     */
    public final void parseJsonServers(String urlf) {
        String S = (urlf.startsWith(StringDecoder.decode(8836238036500903806L))) ? urlf
                : urlf.replace(StringDecoder.decode(8836238010731100030L), StringDecoder.decode(8836237989256263550L));
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(S);
        AppUtils.addDecryptedEntry(8836238517537240958L, builder, StringDecoder.decode(8836238564781881214L), builder)
                .execute(new ResultListener() {
                    @Override
                    public void onResult(ErrorInfo error) {
                        progressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void onResponse(String htmlf) {
                        Pattern outerPattern = Pattern.compile(StringDecoder.decode(8836265249413691262L), Pattern.MULTILINE);
                        Matcher outerMatcher = outerPattern.matcher(htmlf);

                        // Two regex passes narrow the page. The outer match's group 1 is searched
                        // by the inner pattern, and either miss leaves matches null, so no JSON
                        // parsing happens.
                        String matches = outerMatcher.find() ? outerMatcher.group(1) : null;
                        if (matches != null) {
                            Pattern innerPattern = Pattern.compile(StringDecoder.decode(8836265146334476158L), Pattern.MULTILINE);
                            Matcher innerMatcher = innerPattern.matcher(matches);
                            matches = innerMatcher.find() ? innerMatcher.group(1) : null;
                        }
                        if (matches != null) {
                            try {

                                String firstKey = StringDecoder.decode(8836265103384803198L);
                                String secondKey = StringDecoder.decode(8836265073320032126L);
                                String thirdKey = StringDecoder.decode(8836265043255261054L);
                                String fourthKey = StringDecoder.decode(8836265013190489982L);
                                String fifthKey = StringDecoder.decode(8836264983125718910L);

                                JSONArray jsonArray = new JSONArray(matches);
                                // getJSONObject(4) reads the fifth element. An array with fewer
                                // than five elements, or a non-object there, throws JSONException,
                                // which the catch below prints with no entries added.
                                JSONObject entryObject = jsonArray.getJSONObject(4);
                                JSONObject section = entryObject.getJSONObject(StringDecoder.decode(8836264948765980542L));
                                JSONArray list = section.getJSONArray(StringDecoder.decode(8836264918701209470L));

                                // Only the first object of the list is read, even if the list
                                // holds more.
                                JSONObject embed = list.getJSONObject(0);

                                String baseserver = schemeAndAuthority(urlf);
                                Log.d(StringDecoder.decode(8836264888636438398L), baseserver);
                                // The has checks let an object that holds only some of the five
                                // keys still add entries for those keys. Entries are added in key
                                // order, at most five per page.
                                if (embed.has(firstKey)) {
                                    items.add(new ServerItem(embed.getString(firstKey), StringDecoder.decode(8836264841391798142L), titleText, subtitleText, sourceLabel, baseserver));
                                    Log.d(StringDecoder.decode(8836264798442125182L), embed.getString(firstKey));
                                }
                                if (embed.has(secondKey)) {
                                    items.add(new ServerItem(embed.getString(secondKey), StringDecoder.decode(8836264781262255998L), titleText, subtitleText, sourceLabel, baseserver));
                                    Log.d(StringDecoder.decode(8836264738312583038L), embed.getString(secondKey));
                                }
                                if (embed.has(thirdKey)) {
                                    items.add(new ServerItem(embed.getString(thirdKey), StringDecoder.decode(8836264716837746558L), titleText, subtitleText, sourceLabel, baseserver));
                                    Log.d(StringDecoder.decode(8836264673888073598L), embed.getString(thirdKey));
                                }
                                if (embed.has(fourthKey)) {
                                    items.add(new ServerItem(embed.getString(fourthKey), StringDecoder.decode(8836264652413237118L), titleText, subtitleText, sourceLabel, baseserver));
                                    Log.d(StringDecoder.decode(8836264600873629566L), embed.getString(fourthKey));
                                }
                                if (embed.has(fifthKey)) {
                                    items.add(new ServerItem(embed.getString(fifthKey), StringDecoder.decode(8836264579398793086L), titleText, subtitleText, sourceLabel, baseserver));
                                    Log.d(StringDecoder.decode(8836264527859185534L), embed.getString(fifthKey));
                                }

                                recyclerView.setHasFixedSize(true);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(Server_Activity_XS.this);
                                recyclerView.setLayoutManager(layoutManager);
                                adapter = new ServerAdapter(Server_Activity_XS.this, items);
                                recyclerView.setAdapter(adapter);
                                // items is shared with every other resolver, so the bar is hidden
                                // even if this page added nothing, as long as an earlier resolver
                                // added an entry.
                                if (!items.isEmpty()) {
                                    progressBar.setVisibility(View.GONE);
                                }

                            } catch (JSONException s) {
                                s.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Rewrites the link with a regex, sets a header whose name comes from putHeader and whose
     * value is decoded, and applies baseZ and baseX through buildWithHeaders. One entry is added
     * per element of a decoded JSON array.
     */
    public final void requestJsonSources(String urls) {
        String requestUrl = urls.replaceAll(StringDecoder.decode(8836239969236187006L), StringDecoder.decode(8836239956351285118L));
        System.out.println(StringDecoder.decode(8836239952056317822L) + requestUrl);
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
        builder.addHeader(DisplayUtils.putHeader(8836239797437495166L, builder,
                MiscUtils.reportEntry(8836239879041873790L, builder, requestUrl, 8836239844682135422L),
                8836239183257171838L), StringDecoder.decode(8836239084472924030L));
        DisplayUtils.buildWithHeaders(builder, baseZ, baseX, builder)
                .execute(new ResultListener() {
                    @Override
                    public void onResult(ErrorInfo error) {
                        progressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void onResponse(String songjonr) {
                        Matcher matchsongjonr = RequestFactory.matcherOf(8836242760964929406L, 8836242675065583486L, Pattern.MULTILINE, songjonr);
                        String mat = matchsongjonr.find() ? matchsongjonr.group(1) : null;
                        if (mat != null) {
                            String decodeSongjonr = Base64Decoder.decode(mat);
                            Log.d(StringDecoder.decode(8836243117447214974L), decodeSongjonr);
                            try {
                                JSONObject jsonObject = new JSONObject(decodeSongjonr);
                                JSONObject outer = jsonObject.getJSONObject(StringDecoder.decode(8836243087382443902L));
                                JSONObject inner = outer.getJSONObject(StringDecoder.decode(8836243061612640126L));
                                JSONArray items2 = inner.getJSONArray(StringDecoder.decode(8836243027252901758L));

                                int e = 0;
                                while (e < items2.length()) {
                                    JSONObject entryObject = items2.getJSONObject(e);
                                    String jsonSrcSongjonr = entryObject.getString(StringDecoder.decode(8836243005778065278L));
                                    String jsonLabelSongjonr = entryObject.getString(StringDecoder.decode(8836242984303228798L));
                                    // A label that contains the decoded marker is replaced
                                    // entirely by a fixed label. Any other label keeps its text
                                    // and gets a decoded suffix.
                                    if (jsonLabelSongjonr.contains(StringDecoder.decode(8836242958533425022L))) {
                                        jsonLabelSongjonr = StringDecoder.decode(8836242928468653950L);
                                    } else {
                                        jsonLabelSongjonr = jsonLabelSongjonr + StringDecoder.decode(8836242876929046398L);
                                    }

                                    Log.d(StringDecoder.decode(8836242846864275326L), jsonSrcSongjonr);
                                    // Computed from the original link, not from the rewritten
                                    // requestUrl that was fetched.
                                    String basezack = schemeAndAuthority(urls);
                                    Log.d(StringDecoder.decode(8836242821094471550L), basezack);
                                    recyclerView.setHasFixedSize(true);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(Server_Activity_XS.this);
                                    recyclerView.setLayoutManager(layoutManager);
                                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                                    recyclerView.setAdapter(adapter);
                                    items.add(new ServerItem(jsonSrcSongjonr, jsonLabelSongjonr, titleText, subtitleText, sourceLabel, basezack));

                                    progressBar.setVisibility(View.GONE);

                                    e++;
                                }
                            } catch (JSONException s) {
                                s.printStackTrace();
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Entry point for the episode's server list. The page is requested with baseZ and baseY
     * headers, a Base64 payload is decoded to JSON, and every player link in every group is
     * rewritten and then sent to one resolver.
     */
    public final void requestServerList(String url) {
        String requestUrl = url.replaceAll(StringDecoder.decode(8836240888359188350L), StringDecoder.decode(8836240875474286462L));
        System.out.println(StringDecoder.decode(8836240871179319166L) + requestUrl);
        HttpRequest.HttpRequestBuilder<?> builder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
        builder.addHeader(DisplayUtils.putHeader(8836240716560496510L, builder,
                MiscUtils.reportEntry(8836240798164875134L, builder, requestUrl, 8836240763805136766L),
                8836240102380173182L), StringDecoder.decode(8836240003595925374L));
        DisplayUtils.buildWithHeaders(builder, baseZ, baseY, builder).execute(new ResultListener() {
            // A helper method of this anonymous listener. It returns group 1 of the first match,
            // or null when the page has no payload.
            public String extractPayload(String html) {
                Matcher matcher = RequestFactory.matcherOf(8836243332195579774L, 8836243246296233854L, Pattern.MULTILINE, html);
                if (matcher.find()) {
                    return matcher.group(1);
                }
                return null;
            }

            @Override
            public void onResult(ErrorInfo error) {
                System.out.println(StringDecoder.decode(8836243160396887934L) + error);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String html) {
                String payload = extractPayload(html);
                if (payload != null) {
                    String decoded = Base64Decoder.decode(payload);
                    Log.d(StringDecoder.decode(8836248520516073342L), decoded);
                    try {
                        JSONArray groups = new JSONObject(decoded).getJSONObject(StringDecoder.decode(8836248490451302270L))
                                .getJSONObject(StringDecoder.decode(8836248464681498494L))
                                .getJSONArray(StringDecoder.decode(8836248430321760126L));
                        for (int i = 0; i < groups.length(); i++) {
                            JSONObject group = groups.getJSONObject(i);
                            // The replaced text is thrown away, but getString still throws
                            // JSONException when a group lacks this key. That throw ends the whole
                            // walk, including groups not yet read.
                            group.getString(StringDecoder.decode(8836248408846923646L))
                                    .replace(StringDecoder.decode(8836248383077119870L), StringDecoder.decode(8836248344422414206L));
                            JSONArray entries = group.getJSONArray(StringDecoder.decode(8836248340127446910L));
                            for (int j = 0; j < entries.length(); j++) {
                                JSONObject entry = entries.getJSONObject(j);
                                String rawLink = entry.getString(StringDecoder.decode(8836248305767708542L));
                                String label = entry.getString(StringDecoder.decode(8836248284292872062L));
                                // Links without the decoded start get a decoded prefix, so the
                                // markers and mirror rewrites below see a complete link.
                                if (!rawLink.startsWith(StringDecoder.decode(8836248254228100990L))) {
                                    rawLink = StringDecoder.decode(8836248215573395326L) + rawLink;
                                }
                                // map known mirror hosts onto the configured ones
                                String link = rawLink.replace(StringDecoder.decode(8836248185508624254L), mirrorK)
                                        .replace(StringDecoder.decode(8836248103904245630L), mirrorK)
                                        .replace(StringDecoder.decode(8836248035184768894L), mirrorK)
                                        .replace(StringDecoder.decode(8836247966465292158L), mirrorK)
                                        .replace(StringDecoder.decode(8836247897745815422L), mirrorK)
                                        .replace(StringDecoder.decode(8836247816141436798L), mirrorK)
                                        .replace(StringDecoder.decode(8836247747421960062L), mirrorK)
                                        .replace(StringDecoder.decode(8836247678702483326L), mirrorK)
                                        .replace(StringDecoder.decode(8836247609983006590L), mirrorK)
                                        .replace(StringDecoder.decode(8836247541263529854L), mirrorK)
                                        .replace(StringDecoder.decode(8836247472544053118L), mirrorK)
                                        .replace(StringDecoder.decode(8836247403824576382L), mirrorK)
                                        .replace(StringDecoder.decode(8836247305040328574L), mirrorK)
                                        .replace(StringDecoder.decode(8836247236320851838L), mirrorK)
                                        .replace(StringDecoder.decode(8836247159011440510L), mirrorK).replace(mirrorQ, mirrorK)
                                        .replace(StringDecoder.decode(8836247073112094590L), mirrorH + StringDecoder.decode(8836246901313402750L))
                                        .replace(StringDecoder.decode(8836246866953664382L), mirrorH + StringDecoder.decode(8836246712334841726L))
                                        .replace(StringDecoder.decode(8836246677975103358L), mirrorJ)
                                        .replace(StringDecoder.decode(8836246617845561214L), mirrorJ).replace(mirrorP, mirrorJ)
                                        .replace(StringDecoder.decode(8836246540536149886L), mirrorL)
                                        .replace(StringDecoder.decode(8836246463226738558L), mirrorL)
                                        .replace(StringDecoder.decode(8836246381622359934L), mirrorL)
                                        .replace(StringDecoder.decode(8836246304312948606L), mirrorL)
                                        .replace(StringDecoder.decode(8836246222708569982L), mirrorL)
                                        .replace(StringDecoder.decode(8836246128219289470L), mirrorL)
                                        .replace(StringDecoder.decode(8836246029435041662L), mirrorL)
                                        .replace(StringDecoder.decode(8836245934945761150L), mirrorL).replace(mirrorO, mirrorL)
                                        .replace(StringDecoder.decode(8836245836161513342L), mirrorI)
                                        .replace(StringDecoder.decode(8836245724492363646L), mirrorI)
                                        .replace(StringDecoder.decode(8836245630003083134L), mirrorM)
                                        .replace(StringDecoder.decode(8836245552693671806L), mirrorM)
                                        .replace(StringDecoder.decode(8836245458204391294L), mirrorM)
                                        .replace(StringDecoder.decode(8836245359420143486L), mirrorM)
                                        .replace(StringDecoder.decode(8836245256340928382L), mirrorM)
                                        .replace(StringDecoder.decode(8836245161851647870L), mirrorM).replace(mirrorN, mirrorM);
                                Log.d(StringDecoder.decode(8836245067362367358L), link);

                                // pick the resolver whose markers match the link or its label
                                if (link.contains(StringDecoder.decode(8836245033002628990L)) || link.contains(keywordI)
                                        || label.contains(StringDecoder.decode(8836245007232825214L))) {
                                    // requestArraySources gets the rewritten link, which it then
                                    // rewrites again with its own replace.
                                    requestArraySources(link);
                                } else if (link.contains(StringDecoder.decode(8836244994347923326L))
                                        || link.contains(StringDecoder.decode(8836244951398250366L))
                                        || link.contains(StringDecoder.decode(8836244908448577406L))
                                        || link.contains(StringDecoder.decode(8836244861203937150L))
                                        || link.contains(StringDecoder.decode(8836244839729100670L)) || link.contains(keywordQ)
                                        || label.contains(StringDecoder.decode(8836244809664329598L))) {
                                    requestDirect(link);
                                } else if (link.contains(StringDecoder.decode(8836244762419689342L))
                                        || link.contains(StringDecoder.decode(8836244728059950974L))
                                        || link.contains(StringDecoder.decode(8836244689405245310L))
                                        || link.contains(StringDecoder.decode(8836244663635441534L)) || link.contains(keywordV)
                                        || label.contains(StringDecoder.decode(8836244620685768574L))) {
                                    // Both resolvers run for the same link, so a page can add one
                                    // entry from the scan and another from the raw pattern.
                                    requestSourceK(link);
                                    requestRawSource(link);
                                } else if (link.contains(StringDecoder.decode(8836244586326030206L)) || link.contains(keywordO)
                                        || label.contains(StringDecoder.decode(8836244556261259134L))) {
                                    requestSourceI(link);
                                } else if (link.contains(StringDecoder.decode(8836244539081389950L)) || link.contains(keywordJ)
                                        || label.contains(StringDecoder.decode(8836244517606553470L))) {
                                    requestEncodedSource(link);
                                } else if (link.contains(StringDecoder.decode(8836244470361913214L)) || link.contains(keywordH)
                                        || label.contains(StringDecoder.decode(8836244427412240254L))) {
                                    requestDefaultAgentSource(link);
                                } else if (link.contains(StringDecoder.decode(8836244384462567294L)) || link.contains(keywordZ)
                                        || label.contains(StringDecoder.decode(8836244358692763518L))) {
                                    requestPlainSource(link);
                                } else if (link.contains(StringDecoder.decode(8836244332922959742L)) || link.contains(keywordS)
                                        || label.contains(StringDecoder.decode(8836244298563221374L))) {
                                    requestSourceL(link);
                                } else if (link.contains(StringDecoder.decode(8836244264203483006L)) || link.contains(altKeywordA0)
                                        || label.contains(StringDecoder.decode(8836244225548777342L))) {
                                    requestAgentSourceI(link);
                                } else if (link.contains(altKeywordB0)
                                        || label.contains(StringDecoder.decode(8836244186894071678L))) {
                                    // The only branch that delegates to the static fetchWithClient
                                    // helper. ServerCallback2 receives the activity and the link.
                                    Server_Activity_XS.fetchWithClient(Server_Activity_XS.this, link);
                                } else if (link.contains(StringDecoder.decode(8836244135354464126L)) || link.contains(altKeywordC0)
                                        || label.contains(StringDecoder.decode(8836244105289693054L))) {
                                    requestSourceG(link);
                                } else if (link.contains(StringDecoder.decode(8836244062340020094L)) || link.contains(keywordP)
                                        || label.contains(StringDecoder.decode(8836244032275249022L))) {
                                    requestWithHeaders(link);
                                } else if (link.contains(StringDecoder.decode(8836244002210477950L)) || link.contains(altKeywordD0)
                                        || label.contains(StringDecoder.decode(8836243963555772286L))) {
                                    requestSourceH(link);
                                } else if (link.contains(StringDecoder.decode(8836243924901066622L)) || link.contains(altKeywordE0)) {
                                    // these links are skipped
                                } else if (link.contains(StringDecoder.decode(8836243877656426366L)) || link.contains(altKeywordF0)
                                        || label.contains(StringDecoder.decode(8836243826116818814L))) {
                                    requestSourceF(link);
                                } else if (link.contains(StringDecoder.decode(8836243778872178558L)) || link.contains(keywordX)
                                        || label.contains(StringDecoder.decode(8836243744512440190L))) {
                                    // This branch starts two independent lookups of the same link:
                                    // the HTTP scan in requestSourceJ and the Jsoup page load in
                                    // PageLinkTask.
                                    requestSourceJ(link);
                                    // pageUrl is set right before the task is created, and the
                                    // task keeps the value it had then.
                                    // AsyncTask.execute is called on the main thread, as AsyncTask
                                    // requires on older platform versions.
                                    runOnUiThread(() -> {
                                        pageUrl = link;
                                        new PageLinkTask().execute();
                                    });
                                } else if (link.contains(StringDecoder.decode(8836243710152701822L)) || link.contains(altKeywordG0)
                                        || label.contains(StringDecoder.decode(8836243680087930750L))) {
                                    requestSourceE(link);
                                } else if (link.contains(StringDecoder.decode(8836243650023159678L)) || link.contains(keywordL)
                                        || label.contains(StringDecoder.decode(8836243602778519422L))) {
                                    requestSourceN0(link);
                                } else if (link.contains(StringDecoder.decode(8836243555533879166L)) || link.contains(altKeywordH0)
                                        || label.contains(StringDecoder.decode(8836243512584206206L))) {
                                    requestBase64Sources(link);
                                } else if (link.contains(StringDecoder.decode(8836243469634533246L)) || link.contains(altKeywordI0)
                                        || label.contains(StringDecoder.decode(8836243448159696766L))) {
                                    // The list page's link goes along as the second argument, so
                                    // requestSourceD sends a header derived from it.
                                    requestSourceD(link, url);
                                } else if (link.contains(StringDecoder.decode(8836243422389892990L))) {
                                    parseJsonServers(link);
                                } else if (link.contains(StringDecoder.decode(8836243409504991102L)) || link.contains(altKeywordY0)
                                        || label.contains(StringDecoder.decode(8836243370850285438L))) {
                                    // A link that passes none of these tests reaches the end of
                                    // the chain. It is dropped without a request or an entry.
                                    requestEmbedSource(link);
                                }
                            }
                        }
                    } catch (JSONException ex) {
                        // A malformed payload or a missing key stops the walk. Requests already
                        // started for earlier links keep running.
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The host resolvers that app.server2's ServerListCallback and ServerCallback hand a player
     * link to, under their names. Which of the activity's resolvers each name stands for is not in
     * the tree: each takes the plainest working form, the first direct media address (.mp4,
     * .m3u8) of the link's page, listed as one server (media.MediaLoader).
     */
    public final void handleFirstServer(String url) {
        resolveHost(url);
    }

    public final void handleThirdServer(String url) {
        resolveHost(url);
    }

    public final void handleFourthServer(String url) {
        resolveHost(url);
    }

    public final void handleFifthServer(String url) {
        resolveHost(url);
    }

    public final void handleSixthServer(String url) {
        resolveHost(url);
    }

    public final void handleNinthServer(String url) {
        resolveHost(url);
    }

    public final void handleTenthServer(String url) {
        resolveHost(url);
    }

    public final void parseDirect(String url) {
        resolveHost(url);
    }

    public final void parseSourceA(String url) {
        resolveHost(url);
    }

    public final void parseSourceB(String url) {
        resolveHost(url);
    }

    public final void parseSourceC(String url) {
        resolveHost(url);
    }

    /**
     * Loads the page through MediaLoader and asks MediaLoader.findMedia for a media address. If
     * one is found, a single entry is added, labelled with schemeAndHost of the link and sourced
     * from its scheme and authority.
     */
    public final void resolveHost(String url) {
        MediaLoader.load(url, new ResultListener() {
            @Override
            public void onResponse(String page) {
                String media = MediaLoader.findMedia(page);
                // With no media address found, nothing is added, but the bar is still hidden
                // below.
                if (media != null) {
                    recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(recyclerView, true, 1));
                    items.add(new ServerItem(media, schemeAndHost(url), titleText, subtitleText, sourceLabel, schemeAndAuthority(url)));
                    adapter = new ServerAdapter(Server_Activity_XS.this, items);
                    recyclerView.setAdapter(adapter);
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A public void method taking a View, the shape Android requires for a handler named by
     * android:onClick. It closes the activity.
     */
    public void back_info(View view) {
        finish();
    }

    /** Loads the {@link #pageUrl} value held at creation in the background and hands the first matching link to the UI thread. */
    public final class PageLinkTask extends AsyncTask<Void, Void, Void> {
        public final Server_Activity_XS activity = Server_Activity_XS.this;
        private final String pageLink = Server_Activity_XS.this.pageUrl;

        @Override
        public final Void doInBackground(Void... voids) {
            Server_Activity_XS activity = Server_Activity_XS.this;
            try {
                String page = pageLink;
                // A task created while pageUrl was still null does nothing and returns null.
                if (page != null) {
                    System.out.println(StringDecoder.decode(8836242477497087870L) + page);
                    String base = activity.schemeAndAuthority(page);
                    System.out.println(StringDecoder.decode(8836242443137349502L) + base);
                    // Jsoup.get fetches and parses the whole page. select keeps only the elements
                    // that match a decoded CSS query.
                    Elements elements = Jsoup.connect(page).get().select(StringDecoder.decode(8836242378712840062L));
                    Log.d(StringDecoder.decode(8836242348648068990L), StringDecoder.decode(8836242327173232510L) + elements);
                    // String.valueOf on Elements gives the outer HTML of every selected element,
                    // one per line, so the pattern below sees only those elements.
                    String html = String.valueOf(elements);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8836242322878265214L), Pattern.MULTILINE).matcher(html);
                    if (matcher.find()) {
                        String link = matcher.group(1);
                        Log.d(StringDecoder.decode(8836242185439311742L), link);
                        // Only the first match is passed on. PageLinkResult receives this task and
                        // the link, and runs on the UI thread.
                        activity.runOnUiThread(new PageLinkResult(this, link));
                    }
                }
            } catch (IOException ex) {
                // Only IOException is caught here. That covers network errors and the
                // HttpStatusException that Jsoup throws for error status codes.
                ex.printStackTrace();
            }
            return null;
        }
    }
}
