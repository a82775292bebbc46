package com.dravinor.day.Server_EG.Activity;

import app.episode.ui.ServerAdapter;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scrape.HtmlScanCallback;
import app.scrape.JsonListCallback;
import callbacks.LinkCallback;
import app.scrape.MetadataCallback;
import app.scrape.ServerFallbackCallback;
import app.scrape.ServerJsonCallback;
import app.scrape.ServerPageCallback;
import app.scrape.ServerRegexCallback;
import app.scrape.StreamCallback;

import codec.Base64Decoder;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import crypto.StringDecoder;

import errors.ErrorInfo;

import app.script.ChapterName;

import factory.RequestFactory;

import helpers.StringUtils;

import http.HttpClient;
import http.HttpRequest;

import app.network.callback.ResultListener;

import media.MediaLoader;

import model.ItemEntry;

import network.ApiRequest;

import requests.RequestHelper;

import setup.RequestQueueFactory;

import ui.BaseActivity;

import util.DisplayUtils;
import util.EventUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class Server_Activity_MK extends BaseActivity {
    public static final int DEFAULT_FLAG;
    public String legacyMarker;
    public String packedScriptMarker;
    public String listRequestMarker;
    public String videoPageMarker;
    public String linksRequestMarker;
    public String backupMarker;
    public String extraMarker;
    public RecyclerView recyclerView;
    public String pageMarker;
    public ServerAdapter adapter;
    public String scanMarker;
    public String fallbackMarker;
    public View progressBar;
    public String userAgentSourceHost;
    public String title;
    public String regexSourceHost;
    public String pageName;
    public String jsonSourceHost;
    public String mainMirrorHost;
    public ImageView notifButton;
    public String videoListHost;
    public BottomSheetDialog bottomSheet;
    public String mediaHost;
    public String currentLink;
    public String directLinkHost;
    public String pathQuery;
    public String jsonCallbackHost;
    public String streamHost;
    public String realUrl;
    public String fallbackHost;
    public String token;
    public String backupHost;
    public boolean useSecondary;
    public String packedLinkMarker;
    public String spareHost;
    public String pageLinkMarker;
    public String pendingUrl;
    public String removingLinkMarker;
    public String webViewMarker;
    public String listHeaderValue;
    public WebView webView;
    public String linksHeaderValue;
    public DownloadHandler webClient;
    public String extraHeaderName;
    public String blockedMarker;
    public String baseLinkMarker;
    public String reservedValue;
    public String multiLinkMarker;
    public String oldMediaHost;
    public String oldJsonSourceHost;
    public String oldVideoListHost;
    public String oldMainMirrorHost;
    public String oldBackupHost;
    public String oldSpareHost;
    public String oldFallbackHost;
    public String enabledServers;
    public String oldDirectLinkHost;
    public String oldStreamHost;
    public String userAgentSourceMarker;
    public String regexSourceMarker;
    public String jsonSourceMarker;
    public String sourceMarker;
    public String videoListMarker;
    public String mediaMarker;
    public String jsonCallbackMarker;
    public String simpleLinkMarker;
    public String directLinkMarker;
    public String sourceLinksMarker;
    public String prefixMarker;
    public String spareMarker;
    /**
     * The server config that MetadataCallback, ServerInfoCallback and ServerExtraCallback load, in
     * the order of their JSON keys. The keys are hidden strings, so nothing tells which host or
     * marker above each entry stands for; they are kept as loaded.
     */
    public String configHost, configReferer, configAgent, configOrigin, configBaseUrl, configApiUrl;
    public String configPlayerUrl, configEmbedUrl, configStreamUrl, configVideoUrl, configMirrorUrl, configBackupUrl;
    public String configDownloadUrl, configPageUrl, configInfoUrl, configExtractUrl, configResolveUrl, configDirectUrl;
    public String configScriptUrl, configCookie;
    public String serverInfo1, serverInfo2, serverInfo3, serverInfo4, serverInfo5, serverInfo6;
    public String serverInfo7, serverInfo8, serverInfo9, serverInfo10, serverInfo11, serverInfo12;
    public String serverInfo13, serverInfo14, serverInfo15, serverInfo16, serverInfo17, serverInfo18;
    public String serverInfo19, serverInfo20, serverInfo21, serverInfo22, serverInfo23;
    public String serverExtra1, serverExtra2, serverExtra3, serverExtra4, serverExtra5, serverExtra6;
    public String serverExtra7, serverExtra8, serverExtra9, serverExtra10, serverExtra11, serverExtra12;
    public final ArrayList<ItemEntry> items = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public final String userAgent = StringDecoder.decode(8837075658202838910L);
    public final HashSet seenUrls;

    static {
        DEFAULT_FLAG = 0;
    }

    public Server_Activity_MK() {
        StringDecoder.decode(8837075177166501758L);
        StringDecoder.decode(8837074923763431294L);
        StringDecoder.decode(8837074683245262718L);
        seenUrls = new HashSet<>();
    }

    public static void addPackedScriptLink(Server_Activity_MK activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8837070469882345342L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8837070298083653502L, new StringBuilder(), matcher, 1, 8837070182119536510L);
            if (!script.contains(activity.packedLinkMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcher(8837070104810125182L, DisplayUtils.decodeScript(script));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = linkMatcher.group(1);
            String label = StringDecoder.decode(8837070040385615742L);
            LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String base = activity.baseUrl(pageUrl);
            Log.d(StringDecoder.decode(8837069988846008190L), String.valueOf(base));
            activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, base));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void addPrefixedScriptLink(Server_Activity_MK activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8837069164212287358L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8837068992413595518L, new StringBuilder(), matcher, 1, 8837068876449478526L);
            if (!script.contains(StringDecoder.decode(8837068799140067198L))) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcher(8837068769075296126L, DisplayUtils.decodeScript(script));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = StringDecoder.decode(8837068708945753982L) + linkMatcher.group(1);
            String label = StringDecoder.decode(8837068678880982910L);
            LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String base = activity.baseUrl(pageUrl);
            Log.d(StringDecoder.decode(8837068627341375358L), String.valueOf(base));
            activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, base));
            activity.progressBar.setVisibility(View.GONE);
            StringDecoder.decode(8837068592981636990L);
            matcher.group(1);
            break;
        }
    }

    public static void addScriptLinkRemovingOthers(Server_Activity_MK activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8837064555712378750L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8837064383913686910L, new StringBuilder(), matcher, 1, 8837064267949569918L);
            if (!script.contains(activity.removingLinkMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcher(8837064190640158590L, DisplayUtils.decodeScript(script));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = linkMatcher.group(1);
            String label = StringDecoder.decode(8837064126215649150L);
            LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            Log.d(StringDecoder.decode(8837064074676041598L), pageUrl);
            Log.d(StringDecoder.decode(8837064036021335934L), videoUrl);
            activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, pageUrl));
            Iterator<ItemEntry> iterator = activity.items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().link.contains(StringDecoder.decode(8837063980186761086L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void addScriptLinkWithPage(Server_Activity_MK activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8837063460495718270L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8837063288697026430L, new StringBuilder(), matcher, 1, 8837063172732909438L);
            if (!script.contains(activity.pageLinkMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcher(8837063095423498110L, DisplayUtils.decodeScript(script));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = linkMatcher.group(1);
            String label = StringDecoder.decode(8837063030998988670L);
            LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String base = activity.baseUrl(pageUrl);
            Log.d(StringDecoder.decode(8837062983754348414L), String.valueOf(base));
            activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, pageUrl));
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void addScriptLinkWithBase(Server_Activity_MK activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8837062468358272894L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8837062296559581054L, new StringBuilder(), matcher, 1, 8837062180595464062L);
            if (!script.contains(activity.baseLinkMarker)) {
                continue;
            }
            Matcher linkMatcher = StringUtils.matcher(8837062103286052734L, DisplayUtils.decodeScript(script));
            if (!linkMatcher.find()) {
                activity.progressBar.setVisibility(View.GONE);
                continue;
            }
            String videoUrl = linkMatcher.group(1);
            String label = StringDecoder.decode(8837062038861543294L);
            LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(manager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String base = activity.baseUrl(pageUrl);
            Log.d(StringDecoder.decode(8837061987321935742L), base);
            Log.d(StringDecoder.decode(8837061957257164670L), videoUrl);
            activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, base));
            Iterator<ItemEntry> iterator = activity.items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().link.contains(StringDecoder.decode(8837061910012524414L))) {
                    iterator.remove();
                }
            }
            activity.progressBar.setVisibility(View.GONE);
            matcher.group(1);
            break;
        }
    }

    public static void addAllScriptLinks(Server_Activity_MK activity, String html, String pageUrl) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8837061390321481598L)).matcher(html);
        while (matcher.find()) {
            String script = u0_2.g(8837061218522789758L, new StringBuilder(), matcher, 1, 8837061102558672766L);
            if (script.contains(activity.multiLinkMarker)) {
                Matcher linkMatcher = StringUtils.matcher(8837061025249261438L, DisplayUtils.decodeScript(script));
                if (linkMatcher.find()) {
                    String videoUrl = linkMatcher.group(1);
                    String label = linkMatcher.group(2)
                            .replaceFirst(StringDecoder.decode(8837060892105275262L), StringDecoder.decode(8837060853450569598L))
                            .replaceFirst(StringDecoder.decode(8837060801910962046L), StringDecoder.decode(8837060784731092862L))
                            .replaceFirst(StringDecoder.decode(8837060750371354494L), StringDecoder.decode(8837060737486452606L))
                            .replaceFirst(StringDecoder.decode(8837060703126714238L), StringDecoder.decode(8837060690241812350L))
                            .replaceFirst(StringDecoder.decode(8837060655882073982L), StringDecoder.decode(8837060612932401022L))
                            .replaceFirst(StringDecoder.decode(8837060578572662654L), StringDecoder.decode(8837060548507891582L));
                    Log.d(StringDecoder.decode(8837060544212924286L), label);
                    String base = activity.baseUrl(pageUrl);
                    Log.d(StringDecoder.decode(8837060505558218622L), String.valueOf(base));
                    Log.d(StringDecoder.decode(8837060471198480254L), videoUrl);
                    LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(manager);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    Log.d(StringDecoder.decode(8837060419658872702L), String.valueOf(base));
                    Log.d(StringDecoder.decode(8837060385299134334L), videoUrl);
                    activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, base));
                    Iterator<ItemEntry> iterator = activity.items.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().link.contains(StringDecoder.decode(8837060333759526782L))) {
                            iterator.remove();
                        }
                    }
                }
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }

    public static void loadMedia(Server_Activity_MK activity, String url, String host) {
        MediaLoader.init();
        MediaLoader.load(url, new StreamCallback(activity, host));
    }

    public static void fetchPage(Server_Activity_MK activity, String url) {
        new ApiRequest<>(new ApiRequest.Builder<>(url)).send(new ServerPageCallback(activity, url));
    }

    public final void fetchPackedScript(String url) {
        ApiRequest.Builder builder = new ApiRequest.Builder<>(url);
        builder.userAgent = StringDecoder.decode(8837070950918682494L);
        new ApiRequest<>(builder).send(new ResultListener() {
            @Override
            public final void onResult(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_MK.addPackedScriptLink(Server_Activity_MK.this, response, url);
                } catch (Exception e) {
                    // a page that cannot be parsed adds no link
                }
            }
        });
    }

    public final void fetchDirectLink(String url, String link) {
        if (!url.startsWith(StringDecoder.decode(8837071281631164286L))) {
            url = StringDecoder.decode(8837071242976458622L).concat(url);
        }
        if (url != null) {
            ApiRequest.Builder builder = new ApiRequest.Builder<>(url);
            new ApiRequest<>(builder).send(new ResultListener() {
                @Override
                public final void onResponse(String response) {
                    int flag = Server_Activity_MK.DEFAULT_FLAG;
                    Server_Activity_MK activity = Server_Activity_MK.this;
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8837071212911687550L), Pattern.MULTILINE).matcher(response);
                    if (matcher.find()) {
                        ChapterName event = StringUtils.eventFor(matcher, 1);
                        event.name = StringDecoder.decode(8837071075472734078L);
                        String label = StringUtils.postAndDecode(event, 8837071045407963006L);
                        String videoUrl = matcher.group(1);
                        Log.d(StringDecoder.decode(8837070993868355454L), link);
                        LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
                        activity.recyclerView.setLayoutManager(manager);
                        activity.adapter = new ServerAdapter(activity, activity.items);
                        activity.recyclerView.setAdapter(activity.adapter);
                        activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, link));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                }

                @Override
                public final void onResult(ErrorInfo error) {}
            });
        }
    }

    public final void fetchWithUserAgent(String url, String link) {
        ApiRequest.Builder builder = new ApiRequest.Builder<>(url);
        builder.userAgent = userAgent;
        new ApiRequest<>(builder).send(new ResultListener() {
            @Override
            public final void onResponse(String response) {
                Server_Activity_MK activity = Server_Activity_MK.this;
                StringDecoder.decode(8837068562916865918L);
                Matcher matcher = Pattern.compile(StringDecoder.decode(8837068494197389182L), Pattern.MULTILINE).matcher(response);
                if (matcher.find()) {
                    ChapterName event = StringUtils.eventFor(matcher, 1);
                    event.name = StringDecoder.decode(8837068425477912446L);
                    String videoUrl = EventUtils.postAndGroup(event, matcher, 1);
                    String label = StringDecoder.decode(8837068395413141374L);
                    Log.d(StringDecoder.decode(8837068343873533822L), link);
                    LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(manager);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, link));
                }
                activity.progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void onResult(ErrorInfo error) {}
        });
    }

    public final void fetchJsonSources(String url, String link) {
        if (!url.startsWith(StringDecoder.decode(8837067411865630590L))) {
            url = url.replace(StringDecoder.decode(8837067386095826814L), StringDecoder.decode(8837067364620990334L));
        }
        if (url.contains(StringDecoder.decode(8837067338851186558L))) {
            url = url.replace(StringDecoder.decode(8837067325966284670L), StringDecoder.decode(8837067313081382782L));
        }
        String requestUrl = url.contains(StringDecoder.decode(8837067308786415486L))
                ? url.replace(StringDecoder.decode(8837067274426677118L), StringDecoder.decode(8837067240066938750L)) : url;
        ApiRequest.Builder builder = new ApiRequest.Builder<>(requestUrl);
        RequestHelper.buildWithDecodedHeader(8837068026045953918L, builder, StringDecoder.decode(8837068073290594174L), builder).send(new ResultListener() {
            @Override
            public final void onResponse(String response) {
                Matcher matcher = RequestFactory.findPattern(8837096368535140222L, 8837096278340827006L, 8, response);
                String encoded;
                if (matcher.find()) {
                    encoded = matcher.group(1);
                } else {
                    encoded = null;
                }
                if (encoded != null) {
                    String json = Base64Decoder.decode(encoded);
                    try {
                        String data = new JSONObject(json).getJSONObject(StringDecoder.decode(8837096926880888702L))
                                .getString(StringDecoder.decode(8837096883931215742L));
                        Server_Activity_MK activity = Server_Activity_MK.this;
                        if (data == null) {
                            activity.progressBar.setVisibility(View.GONE);
                            return;
                        }
                        JSONArray sources = new JSONObject(data).getJSONArray(StringDecoder.decode(8837096845276510078L));
                        new ArrayList<>();
                        for (int i = 0; i < sources.length(); i++) {
                            String videoUrl = sources.getJSONObject(i).getString(StringDecoder.decode(8837096815211739006L));
                            String label = sources.getJSONObject(i).getString(StringDecoder.decode(8837096798031869822L))
                                    .replaceFirst(StringDecoder.decode(8837096776557033342L), StringDecoder.decode(8837096746492262270L))
                                    .replaceFirst(StringDecoder.decode(8837096725017425790L), StringDecoder.decode(8837096694952654718L))
                                    .replaceFirst(StringDecoder.decode(8837096673477818238L), StringDecoder.decode(8837096656297949054L))
                                    .replaceFirst(StringDecoder.decode(8837096634823112574L), StringDecoder.decode(8837096621938210686L))
                                    .replaceFirst(StringDecoder.decode(8837096600463374206L), StringDecoder.decode(8837096587578472318L))
                                    .replaceFirst(StringDecoder.decode(8837096566103635838L), StringDecoder.decode(8837096544628799358L))
                                    .replaceFirst(StringDecoder.decode(8837096518858995582L), StringDecoder.decode(8837096497384159102L))
                                    .replaceFirst(StringDecoder.decode(8837096471614355326L), StringDecoder.decode(8837096445844551550L))
                                    + StringDecoder.decode(8837096420074747774L);
                            Log.d(StringDecoder.decode(8837096390009976702L), link);
                            activity.recyclerView.setHasFixedSize(true);
                            LinearLayoutManager manager = new LinearLayoutManager(Server_Activity_MK.this, LinearLayoutManager.VERTICAL, false);
                            activity.recyclerView.setLayoutManager(manager);
                            activity.adapter = new ServerAdapter(activity, activity.items);
                            activity.recyclerView.setAdapter(activity.adapter);
                            activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, link));
                            activity.progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onResult(ErrorInfo error) {}
        });
    }

    public final void fetchVideoList(String url, String link) {
        ApiRequest.Builder builder = new ApiRequest.Builder<>(url);
        RequestHelper.buildWithDecodedHeader(8837072076200114046L, builder, StringDecoder.decode(8837072123444754302L), builder).send(new ResultListener() {
            @Override
            public final void onResponse(String response) {
                int flag = Server_Activity_MK.DEFAULT_FLAG;
                Server_Activity_MK activity = Server_Activity_MK.this;
                if (!response.contains(StringDecoder.decode(8837071625228547966L))) {
                    Matcher matcher = RequestFactory.findPattern(8837071470609725310L, 8837071389005346686L, 8, response);
                    String videoUrl = matcher.find()
                            ? matcher.group(1)
                            .replaceFirst(StringDecoder.decode(8837071307400968062L), StringDecoder.decode(8837071298811033470L))
                            .replaceFirst(StringDecoder.decode(8837071294516066174L), StringDecoder.decode(8837071285926131582L)) : null;
                    String label = StringDecoder.decode(8837071552214103934L);
                    LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(manager);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    if (videoUrl != null) {
                        Log.d(StringDecoder.decode(8837071500674496382L), videoUrl);
                        activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, link));
                    }
                }
                activity.progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void onResult(ErrorInfo error) {}
        });
    }

    public final void fetchSimpleLink(String url) {
        ApiRequest.Builder builder = new ApiRequest.Builder<>(url);
        new ApiRequest<>(builder).send(new ResultListener() {
            @Override
            public final void onResponse(String response) {
                int flag = Server_Activity_MK.DEFAULT_FLAG;
                Server_Activity_MK activity = Server_Activity_MK.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8837066058950932350L), Pattern.MULTILINE).matcher(response);
                if (matcher.find()) {
                    ChapterName event = StringUtils.eventFor(matcher, 1);
                    event.name = StringDecoder.decode(8837065951576749950L);
                    String videoUrl = EventUtils.postAndGroup(event, matcher, 1);
                    String label = StringDecoder.decode(8837065921511978878L);
                    LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(manager);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String base = activity.baseUrl(url);
                    Log.d(StringDecoder.decode(8837065869972371326L), String.valueOf(base));
                    activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, base));
                }
                activity.progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void onResult(ErrorInfo error) {}
        });
    }

    public final void fetchSourceLinks(String url) {
        ApiRequest.Builder builder = new ApiRequest.Builder<>(url);
        new ApiRequest<>(builder).send(new ResultListener() {
            @Override
            public final void onResponse(String response) {
                int flag = Server_Activity_MK.DEFAULT_FLAG;
                Server_Activity_MK activity = Server_Activity_MK.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8837066316648970110L), Pattern.MULTILINE).matcher(response);
                if (matcher.find()) {
                    ChapterName event = StringUtils.eventFor(matcher, 1);
                    event.name = StringDecoder.decode(8837066179210016638L);
                    String label = StringUtils.postAndDecode(event, 8837066149145245566L);
                    String videoUrl = matcher.group(1);
                    LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(manager);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    String base = activity.baseUrl(url);
                    Log.d(StringDecoder.decode(8837066097605638014L), String.valueOf(base));
                    activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, base));
                }
                activity.progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void onResult(ErrorInfo error) {}
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_server_ba);
        setToolbar((Toolbar) findViewById(R.id.toolbar_quality));
        getToolbar().setTitle(StringDecoder.decode(8837074442727094142L));
        title = getIntent().getStringExtra(StringDecoder.decode(8837074438432126846L));
        pageName = getIntent().getStringExtra(StringDecoder.decode(8837074421252257662L));
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(title);
        ImageView backButton = (ImageView) findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        TextView notFoundText = (TextView) findViewById(R.id.text_not);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_video);
        notifButton = (ImageView) findViewById(R.id.notif2);
        webView = (WebView) findViewById(R.id.webview3);
        notifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Server_Activity_MK activity = Server_Activity_MK.this;
                View content = LayoutInflater.from(activity.getApplicationContext())
                        .inflate(R.layout.notif_server, null);
                activity.bottomSheet = new BottomSheetDialog(activity, R.style.BottomSheetTheme);
                ViewGroup parent = (ViewGroup) StringUtils.getContentView(activity.bottomSheet, 3, content);
                if (parent != null) {
                    parent.removeView(content);
                }
                activity.bottomSheet.setContentView(content);
                activity.bottomSheet.show();
            }
        });
        RequestQueueFactory.init(this).volley.stop();
        HttpClient client = new HttpClient();
        HttpRequest request = RequestFactory.create(8837074399777421182L, new HttpRequest.Builder());
        int[] attempts = {0};
        client.execute(request).enqueue(new MetadataCallback(this, attempts, client, request));
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(StringDecoder.decode(8837058358074570622L)))
                    .getActiveNetworkInfo();
            boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!connected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startSource(String url) {
        String from;
        long toKey;
        if (url.contains(StringDecoder.decode(8837073051157690238L))) {
            useSecondary = true;
            from = StringDecoder.decode(8837073029682853758L);
            toKey = 8837073008208017278L;
        } else {
            useSecondary = false;
            from = StringDecoder.decode(8837073003913049982L);
            toKey = 8837072986733180798L;
        }
        String sourceUrl = url.replace(from, StringDecoder.decode(toKey));
        ApiRequest.Builder builder = new ApiRequest.Builder<>(sourceUrl);
        builder.userAgent = userAgent;
        DisplayUtils.buildWithDecodedHeader(8837072969553311614L, builder, url, builder).send(new SourceCallback(this, sourceUrl));
    }

    public final void fetchMatchesPrefix(String url) {
        if (url.contains(StringDecoder.decode(8837069696788232062L))) {
            url = url.replace(StringDecoder.decode(8837069679608362878L), StringDecoder.decode(8837069662428493694L));
        }
        ApiRequest.Builder builder = new ApiRequest.Builder<>(url);
        builder.userAgent = StringDecoder.decode(8837069645248624510L);
        String pageUrl = url;
        new ApiRequest<>(builder).send(new ResultListener() {
            @Override
            public final void onResult(ErrorInfo error) {}

            @Override
            public final void onResponse(String response) {
                try {
                    Server_Activity_MK.addPrefixedScriptLink(Server_Activity_MK.this, response, pageUrl);
                } catch (Exception e) {
                    // a page that cannot be parsed adds no link
                }
            }
        });
    }

    public final void fetchSimpleItem(String url) {
        ApiRequest.Builder builder = new ApiRequest.Builder<>(url);
        new ApiRequest<>(builder).send(new ResultListener() {
            @Override
            public final void onResponse(String response) {
                String link = url;
                int flag = Server_Activity_MK.DEFAULT_FLAG;
                Server_Activity_MK activity = Server_Activity_MK.this;
                Matcher matcher = Pattern.compile(StringDecoder.decode(8837069954486269822L), Pattern.MULTILINE).matcher(response);
                if (matcher.find()) {
                    ChapterName event = StringUtils.eventFor(matcher, 1);
                    event.name = StringDecoder.decode(8837069817047316350L);
                    String label = StringUtils.postAndDecode(event, 8837069786982545278L);
                    String videoUrl = matcher.group(1);
                    LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
                    activity.recyclerView.setLayoutManager(manager);
                    activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    Log.d(StringDecoder.decode(8837069735442937726L), videoUrl);
                    activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, link));
                }
                activity.progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void onResult(ErrorInfo error) {}
        });
    }

    public static String randomToken() {
        StringDecoder.decode(8837072935193573246L);
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            builder.append(StringDecoder.decode(8837072664610633598L)
                    .charAt(random.nextInt(StringDecoder.decode(8837072394027693950L).length())));
        }
        return builder.toString();
    }

    public final String baseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                return new StringBuilder().append(scheme).append(StringDecoder.decode(8837058409614178174L))
                        .append(host.startsWith(StringDecoder.decode(8837058392434308990L)) ? host.substring(4) : host).toString();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final String normalizeUrl(String url) {
        if (!url.startsWith(StringDecoder.decode(8837058637247444862L))) {
            url = url.replace(StringDecoder.decode(8837058611477641086L), StringDecoder.decode(8837058590002804606L));
        }
        if (url.contains(StringDecoder.decode(8837058564233000830L))) {
            url = url.replace(StringDecoder.decode(8837058551348098942L), StringDecoder.decode(8837058538463197054L));
        }
        return url.contains(StringDecoder.decode(8837058534168229758L))
                ? url.replace(StringDecoder.decode(8837058499808491390L), StringDecoder.decode(8837058465448753022L)) : url;
    }

    public final String pathAndQuery(String link) {
        try {
            URL url = new URL(link);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = StringDecoder.decode(8837058370959472510L);
            }
            return query != null ? path + StringDecoder.decode(8837058366664505214L) + query : path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return link;
        }
    }

    public void back_info(View view) {
        finish();
    }

    public class PlainWebViewClient extends ServerWebClient {
        public PlainWebViewClient(Server_Activity_MK activity) {
            super(activity);
        }
    }

    public final class DownloadHandler implements DownloadListener {
        public final PlainWebViewClient plainClient;

        public DownloadHandler(ServerWebViewClient client) {
            plainClient = client;
        }

        @Override
        public final void onDownloadStart(String url, String agent, String contentDisposition, String mimeType, long contentLength) {
            plainClient.loadUrl(null, url);
        }
    }

    public final class VideoUrlTask extends AsyncTask {
        public final Server_Activity_MK activity = Server_Activity_MK.this;
        public final String pendingUrl = Server_Activity_MK.this.pendingUrl;
        @Override
        public final Object doInBackground(Object[] params) {
            Server_Activity_MK activity = Server_Activity_MK.this;
            try {
                String url = pendingUrl;
                if (url != null) {
                    System.out.println(StringDecoder.decode(8837075997505255294L) + pendingUrl);
                    String base = activity.baseUrl(pendingUrl);
                    System.out.println(StringDecoder.decode(8837075963145516926L) + base);
                    Elements elements = Jsoup.connect(url).get().select(StringDecoder.decode(8837075898721007486L));
                    Log.d(StringDecoder.decode(8837075868656236414L), StringDecoder.decode(8837075847181399934L) + elements);
                    String html = String.valueOf(elements);
                    Matcher matcher = Pattern.compile(StringDecoder.decode(8837075842886432638L), Pattern.MULTILINE).matcher(html);
                    if (matcher.find()) {
                        String found = matcher.group(1);
                        Log.d(StringDecoder.decode(8837075705447479166L), found);
                        activity.runOnUiThread(new ListSetupTask(this, found));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public class ServerWebClient extends WebViewClient {
        public final Server_Activity_MK activity;

        public ServerWebClient(Server_Activity_MK activity) {
            this.activity = activity;
        }

        public final void loadUrl(WebView view, String url) {
            LoadUrlRunnable runnable = new LoadUrlRunnable(view, this, url);
            activity.runOnUiThread(runnable);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            loadUrl(view, url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            ResourceLoadRunnable runnable = new ResourceLoadRunnable(view, this, url);
            Server_Activity_MK owner = Server_Activity_MK.this;
            owner.runOnUiThread(runnable);
            if (url.contains(owner.blockedMarker)) {
                return new WebResourceResponse(StringDecoder.decode(8837083135740901246L), StringDecoder.decode(8837083088496260990L), null);
            }
            return null;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            loadUrl(view, url);
            return null;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            loadUrl(view, request.getUrl().toString());
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            loadUrl(view, url);
            return false;
        }
    }

    public final class LoadServerTask extends AsyncTask {
        public final Server_Activity_MK activity = Server_Activity_MK.this;
        public final String currentLink = Server_Activity_MK.this.currentLink;
        @Override
        public final Object doInBackground(Object[] params) {
            Server_Activity_MK activity = Server_Activity_MK.this;
            try {
                String referrer = activity.getIntent().getStringExtra(StringDecoder.decode(8837082362646787966L));
                Connection connection = Jsoup.connect(referrer);
                connection.userAgent(StringDecoder.decode(8837082319697115006L));
                connection.header("Referer", referrer);
                connection.data(StringDecoder.decode(8837082268157507454L), currentLink);
                connection.method(Connection.Method.POST);
                Elements rows = connection.execute().parse().select(StringDecoder.decode(8837082246682670974L))
                        .select(StringDecoder.decode(8837082160783325054L))
                        .select(StringDecoder.decode(8837082100653782910L))
                        .select(StringDecoder.decode(8837082036229273470L));
                int size = rows.size();
                Log.d(StringDecoder.decode(8837082023344371582L), StringDecoder.decode(8837082001869535102L) + size);
                for (int i = 0; i < size; i++) {
                    String href = rows.select(StringDecoder.decode(8837081997574567806L)).get(i).attr(StringDecoder.decode(8837081984689665918L))
                            .replace(StringDecoder.decode(8837081941739992958L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081860135614334L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081791416137598L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081722696660862L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081653977184126L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081572372805502L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081503653328766L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081434933852030L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081366214375294L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081297494898558L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081228775421822L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081160055945086L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837081061271697278L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837080992552220542L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837080915242809214L), activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837080829343463294L), activity.mainMirrorHost)
                            .replace(activity.oldMainMirrorHost, activity.mainMirrorHost)
                            .replace(StringDecoder.decode(8837080734854182782L), activity.userAgentSourceHost + StringDecoder.decode(8837080563055490942L))
                            .replace(StringDecoder.decode(8837080528695752574L), activity.userAgentSourceHost + StringDecoder.decode(8837080374076929918L))
                            .replace(StringDecoder.decode(8837080339717191550L), activity.jsonSourceHost)
                            .replace(StringDecoder.decode(8837080279587649406L), activity.jsonSourceHost)
                            .replace(activity.oldJsonSourceHost, activity.jsonSourceHost)
                            .replace(StringDecoder.decode(8837080202278238078L), activity.videoListHost)
                            .replace(StringDecoder.decode(8837080124968826750L), activity.videoListHost)
                            .replace(StringDecoder.decode(8837080043364448126L), activity.videoListHost)
                            .replace(StringDecoder.decode(8837079966055036798L), activity.videoListHost)
                            .replace(StringDecoder.decode(8837079884450658174L), activity.videoListHost)
                            .replace(StringDecoder.decode(8837079789961377662L), activity.videoListHost)
                            .replace(StringDecoder.decode(8837079691177129854L), activity.videoListHost)
                            .replace(StringDecoder.decode(8837079596687849342L), activity.videoListHost)
                            .replace(activity.oldVideoListHost, activity.videoListHost)
                            .replace(StringDecoder.decode(8837079497903601534L), activity.regexSourceHost)
                            .replace(StringDecoder.decode(8837079386234451838L), activity.regexSourceHost)
                            .replace(StringDecoder.decode(8837079291745171326L), activity.mediaHost)
                            .replace(StringDecoder.decode(8837079214435759998L), activity.mediaHost)
                            .replace(StringDecoder.decode(8837079119946479486L), activity.mediaHost)
                            .replace(StringDecoder.decode(8837079021162231678L), activity.mediaHost)
                            .replace(StringDecoder.decode(8837078918083016574L), activity.mediaHost)
                            .replace(StringDecoder.decode(8837078823593736062L), activity.mediaHost)
                            .replace(activity.oldMediaHost, activity.mediaHost)
                            .replace(StringDecoder.decode(8837078729104455550L), activity.jsonCallbackHost)
                            .replace(StringDecoder.decode(8837078664679946110L), activity.jsonCallbackHost)
                            .replace(StringDecoder.decode(8837078553010796414L), activity.jsonCallbackHost)
                            .replace(StringDecoder.decode(8837078471406417790L), activity.directLinkHost)
                            .replace(StringDecoder.decode(8837078381212104574L), activity.directLinkHost)
                            .replace(StringDecoder.decode(8837078282427856766L), activity.directLinkHost)
                            .replace(StringDecoder.decode(8837078187938576254L), activity.directLinkHost)
                            .replace(StringDecoder.decode(8837078093449295742L), activity.directLinkHost)
                            .replace(StringDecoder.decode(8837077990370080638L), activity.directLinkHost)
                            .replace(StringDecoder.decode(8837077887290865534L), activity.directLinkHost)
                            .replace(activity.oldDirectLinkHost, activity.directLinkHost)
                            .replace(StringDecoder.decode(8837077788506617726L), activity.streamHost)
                            .replace(StringDecoder.decode(8837077685427402622L), activity.streamHost)
                            .replace(StringDecoder.decode(8837077578053220222L), activity.streamHost)
                            .replace(StringDecoder.decode(8837077487858907006L), activity.streamHost)
                            .replace(activity.oldStreamHost, activity.streamHost)
                            .replace(activity.oldBackupHost, activity.backupHost)
                            .replace(activity.oldSpareHost, activity.spareHost)
                            .replace(activity.oldFallbackHost, activity.fallbackHost);
                    Log.d(StringDecoder.decode(8837077401959561086L), href);
                    String label = rows.select(StringDecoder.decode(8837077380484724606L)).select(StringDecoder.decode(8837077367599822718L))
                            .select(StringDecoder.decode(8837077346124986238L)).get(i).text();
                    Log.d(StringDecoder.decode(8837077337535051646L), label);
                    // Each server link goes to the extractor that matches its host or label.
                    if (href.contains(StringDecoder.decode(8837077285995444094L)) || label.contains(StringDecoder.decode(8837077251635705726L))
                            || href.contains(activity.sourceMarker)) {
                        activity.startSource(href);
                    } else if (href.contains(StringDecoder.decode(8837077217275967358L))
                            || label.contains(StringDecoder.decode(8837077170031327102L)) || href.contains(activity.directLinkMarker)) {
                        activity.fetchDirectLink(href, activity.directLinkHost);
                    } else if (href.contains(StringDecoder.decode(8837077122786686846L))
                            || label.contains(StringDecoder.decode(8837077075542046590L)) || href.contains(activity.packedScriptMarker)) {
                        activity.fetchPackedScript(href);
                        activity.fetchSimpleItem(href);
                    } else if (href.contains(StringDecoder.decode(8837077028297406334L))
                            || label.contains(StringDecoder.decode(8837076985347733374L))
                            || label.contains(StringDecoder.decode(8837076942398060414L)) || href.contains(activity.prefixMarker)) {
                        activity.fetchMatchesPrefix(href);
                    } else {
                        videoPage:
                        {
                            if (!href.contains(StringDecoder.decode(8837076908038322046L))
                                    && !href.contains(StringDecoder.decode(8837076873678583678L)) && !href.contains(activity.videoPageMarker)) {
                                listRequest:
                                {
                                    if (!href.contains(StringDecoder.decode(8837076839318845310L))
                                            && !href.contains(activity.listRequestMarker)) {
                                        linksRequest:
                                        {
                                            if (!href.contains(StringDecoder.decode(8837076813549041534L))
                                                    && !href.contains(activity.linksRequestMarker)) {
                                                fallbackRequest:
                                                {
                                                    if (!href.contains(StringDecoder.decode(8837076779189303166L))
                                                            && !href.contains(activity.fallbackMarker)) {
                                                        if (!href.contains(StringDecoder.decode(8837076723354728318L))
                                                                && !href.contains(activity.scanMarker)) {
                                                            if (href.contains(StringDecoder.decode(8837076688994989950L))
                                                                    || href.contains(StringDecoder.decode(8837076654635251582L))
                                                                    || href.contains(activity.videoPageMarker)) {
                                                                activity.pendingUrl = href;
                                                                activity.runOnUiThread(new StartQueryRunnable(this));
                                                                break videoPage;
                                                            }
                                                            if (href.contains(StringDecoder.decode(8837076620275513214L))
                                                                    || href.contains(activity.listRequestMarker)) {
                                                                break listRequest;
                                                            }
                                                            if (href.contains(StringDecoder.decode(8837076594505709438L))
                                                                    || href.contains(activity.linksRequestMarker)) {
                                                                break linksRequest;
                                                            }
                                                            if (href.contains(StringDecoder.decode(8837076560145971070L))
                                                                    || href.contains(activity.fallbackMarker)) {
                                                                if (activity.enabledServers.contains(StringDecoder.decode(8837076530081199998L))) {
                                                                    break fallbackRequest;
                                                                }
                                                                continue;
                                                            }
                                                            if (!href.contains(StringDecoder.decode(8837076504311396222L))
                                                                    && !href.contains(activity.scanMarker)) {
                                                                if (href.contains(StringDecoder.decode(8837076469951657854L))
                                                                        || href.contains(activity.simpleLinkMarker)) {
                                                                    activity.fetchSimpleLink(href);
                                                                } else if (href.contains(StringDecoder.decode(8837076439886886782L))
                                                                        || href.contains(activity.sourceLinksMarker)) {
                                                                    activity.fetchSourceLinks(href);
                                                                } else if (href.contains(StringDecoder.decode(8837076401232181118L))
                                                                        || href.contains(activity.jsonCallbackMarker)) {
                                                                    String host = activity.jsonCallbackHost;
                                                                    ApiRequest.Builder jsonBuilder = new ApiRequest.Builder<>(href);
                                                                    new ApiRequest<>(jsonBuilder).send(new ServerJsonCallback(activity, host));
                                                                } else if (href.contains(StringDecoder.decode(8837076371167410046L))
                                                                        || href.contains(activity.jsonSourceMarker)) {
                                                                    activity.fetchJsonSources(href, activity.jsonSourceHost);
                                                                } else if (href.contains(StringDecoder.decode(8837076345397606270L))
                                                                        || href.contains(activity.userAgentSourceMarker)) {
                                                                    activity.fetchWithUserAgent(href, activity.userAgentSourceHost);
                                                                } else if (href.contains(StringDecoder.decode(8837076311037867902L))
                                                                        || href.contains(activity.regexSourceMarker)) {
                                                                    String host = activity.regexSourceHost;
                                                                    ApiRequest.Builder regexBuilder = new ApiRequest.Builder<>(href);
                                                                    regexBuilder.userAgent = activity.userAgent;
                                                                    new ApiRequest<>(regexBuilder).send(new ServerRegexCallback(activity, host));
                                                                } else if (href.contains(StringDecoder.decode(8837076268088194942L))
                                                                        || href.contains(activity.videoListMarker)) {
                                                                    activity.fetchVideoList(href, activity.videoListHost);
                                                                } else if (href.contains(StringDecoder.decode(8837076238023423870L))
                                                                        || href.contains(activity.mediaMarker)) {
                                                                    Server_Activity_MK.loadMedia(activity, href, activity.mediaHost);
                                                                } else if (href.contains(activity.pageMarker)) {
                                                                    Server_Activity_MK.fetchPage(activity, href);
                                                                } else if (href.contains(StringDecoder.decode(8837076190778783614L))
                                                                        || href.contains(StringDecoder.decode(8837076147829110654L))
                                                                        || href.contains(activity.webViewMarker)) {
                                                                    activity.runOnUiThread(new SetupWebViewRunnable(this, href));
                                                                } else {
                                                                    activity.runOnUiThread(new HideProgressRunnable(this));
                                                                }
                                                                continue;
                                                            }
                                                        }
                                                        ApiRequest.Builder scanBuilder = new ApiRequest.Builder<>(href);
                                                        scanBuilder.userAgent = StringDecoder.decode(8837061871357818750L);
                                                        new ApiRequest<>(scanBuilder).send(new HtmlScanCallback(activity, href));
                                                        continue;
                                                    }
                                                    if (!activity.enabledServers.contains(StringDecoder.decode(8837076749124532094L))) {
                                                        continue;
                                                    }
                                                }
                                                ApiRequest.Builder fallbackBuilder = new ApiRequest.Builder<>(href);
                                                fallbackBuilder.userAgent = StringDecoder.decode(8837062949394610046L);
                                                new ApiRequest<>(fallbackBuilder).send(new ServerFallbackCallback(activity, href));
                                                continue;
                                            }
                                        }
                                        String linksUrl = activity.normalizeUrl(href);
                                        ApiRequest.Builder linksBuilder = new ApiRequest.Builder<>(linksUrl);
                                        linksBuilder.addHeader(StringDecoder.decode(8837060295104821118L), href);
                                        linksBuilder.addHeader(StringDecoder.decode(8837060260745082750L),
                                                StringDecoder.decode(8837060213500442494L));
                                        linksBuilder.addHeader(StringDecoder.decode(8837059599320119166L),
                                                StringDecoder.decode(8837059500535871358L));
                                        linksBuilder.addHeader(activity.extraHeaderName, activity.linksHeaderValue);
                                        new ApiRequest<>(linksBuilder).send(new LinkCallback(activity));
                                        continue;
                                    }
                                }
                                String listUrl = activity.normalizeUrl(href);
                                ApiRequest.Builder listBuilder = new ApiRequest.Builder<>(listUrl);
                                listBuilder.addHeader(StringDecoder.decode(8837059466176132990L), href);
                                listBuilder.addHeader(StringDecoder.decode(8837059431816394622L), StringDecoder.decode(8837059384571754366L));
                                listBuilder.addHeader(StringDecoder.decode(8837058770391431038L), StringDecoder.decode(8837058671607183230L));
                                listBuilder.addHeader(activity.extraHeaderName, activity.listHeaderValue);
                                new ApiRequest<>(listBuilder).send(new JsonListCallback(activity, href));
                                continue;
                            }
                        }
                        ApiRequest.Builder pageBuilder = new ApiRequest.Builder<>(href);
                        pageBuilder.userAgent = StringDecoder.decode(8837063941532055422L);
                        new ApiRequest<>(pageBuilder).send(new StreamCallback(activity, href));
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new ServerToastRunnable(this, e));
                return null;
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            Server_Activity_MK activity = Server_Activity_MK.this;
            activity.recyclerView.setHasFixedSize(true);
            activity.recyclerView.setLayoutManager(activity.layoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.progressBar.setVisibility(View.GONE);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }

    public final class ListLoadTask extends AsyncTask {
        public final Server_Activity_MK activity = Server_Activity_MK.this;
        @Override
        public final Object doInBackground(Object[] params) {
            Server_Activity_MK activity = Server_Activity_MK.this;
            try {
                String pageUrl = activity.getIntent().getStringExtra(StringDecoder.decode(8837082890927765374L));
                Log.d(StringDecoder.decode(8837082847978092414L), pageUrl);
                activity.pathQuery = activity.pathAndQuery(pageUrl);
                Elements elements = Jsoup.connect(pageUrl).get().select(StringDecoder.decode(8837082817913321342L))
                        .select(StringDecoder.decode(8837082779258615678L)).select(StringDecoder.decode(8837082719129073534L));
                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    activity.currentLink = elements.select(StringDecoder.decode(8837082663294498686L)).select(StringDecoder.decode(8837082641819662206L))
                            .select(StringDecoder.decode(8837082611754891134L)).get(i).attr(StringDecoder.decode(8837082585985087358L));
                    Log.d(StringDecoder.decode(8837082560215283582L), activity.currentLink);
                    activity.runOnUiThread(new StartServerLoadRunnable(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new ServerErrorRunnable(this, e));
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }
}
