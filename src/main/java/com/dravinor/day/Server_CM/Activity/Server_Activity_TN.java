package com.dravinor.day.Server_CM.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anime.list2.ServerAdapter;
import app.hosts.IgnoreErrorListener;
import app.hosts.IgnoreErrorListenerC;
import app.hosts.LinkResolveCallback;
import app.hosts.ServerConfigListener;
import app.hosts.ServerListCallback;
import app.media.ListCallback;
import app.media.ServerEntry;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import crypto.StringDecoder;
import media.MediaLoader;
import models.ServerItem;
import ui.BaseActivity;
import util.DisplayUtils;

import com.dravinor.day.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The older server screen of CM's TN episodes (opened by anime.list2's episode rows): the
 * episode page's server links, each resolved to a playable address through app/hosts. It first
 * loads the host config (embed bases, then the names links are recognised by, then the host
 * domains), then the page's servers (ServerListCallback), then each server's page
 * (LinkResolveCallback). Hosts whose page format the tree does not hold (ok.ru, dood,
 * dailymotion, govad, vidpro, vidlook, upstream, filelions, mixdrop) get the plainest working form:
 * the first direct .mp4/.m3u8 address in the host's page.
 */
public class Server_Activity_TN extends BaseActivity {
    public static final String EMBED_CONFIG_URL = "https://config-host.example/web_domin/embed_web_cm.json";
    public static final String NAMES_CONFIG_URL = "https://config-host.example/web_domin/name_web_cm.json";
    public static final String DOMAINS_CONFIG_URL = "https://hosts.example/web_domin/Link_Web.json";

    public RecyclerView recyclerView;
    public RecyclerView serverRecycler;
    public ServerAdapter adapter;
    public ServerAdapter serverAdapter;
    /** The playable links; items is the same list under the name other host callbacks use. */
    public final ArrayList<ServerItem> serverList = new ArrayList<>();
    public final ArrayList<ServerItem> items = serverList;
    /** The loading animation; progress and progressBar are the same view. */
    public View loadingView;
    public View progress;
    public View progressBar;

    public String animeName;
    public String animeTitle;
    public String episodeName;
    public String animeSlug;
    public String imageUrl;
    public String animeImage;
    public String episodeIndex;
    /** The episode page whose servers are listed. */
    public String pageUrl;
    /** The server link addServer resolves next. */
    public String serverLink;
    public String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";
    public RequestQueue requestQueue;

    /** The domain each host is reached on (DOMAINS_CONFIG_URL). */
    public String fourSharedDomain, mp4uploadDomain, okRuDomain, doodDomain, uqloadDomain,
            embedwishDomain, voeDomain, streamtapeDomain, zidlionsDomain, filemoonDomain;
    /** A further mirror of a host, rewritten to its domain (the embed bases of EMBED_CONFIG_URL). */
    public String altDoodDomain, altOkRuDomain, altUqloadDomain, altStreamtapeDomain;
    /** The names a host's links are recognised by (NAMES_CONFIG_URL). */
    public String fourSharedName, mp4uploadName, okRuName, doodName, uqloadName, streamtapeName,
            voeName, vadbamName, viidsharName, mixdropName, streamhideName, dailymotionName,
            govadName, vidproName, vidlookName, upstreamName, filelionsName;
    /** The embed bases of EMBED_CONFIG_URL. */
    public String vidlookUrl, vidproUrl, upstreamUrl, streamtapUrl, uqloadUrl, okruUrl, doodUrl,
            filelionsUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        findViewById(R.id.back_quality).setOnClickListener(v -> finish());
        recyclerView = serverRecycler = findViewById(R.id.recyclerView_video);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = serverAdapter = new ServerAdapter(this, serverList);
        recyclerView.setAdapter(adapter);
        loadingView = progress = progressBar = findViewById(R.id.progressBar_video);
        readExtras();
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(episodeName);
        requestQueue = Volley.newRequestQueue(this);
        loadConfig();
    }

    /** The extras of anime.list2's episode rows (the keys of EpisodeItemClickListener and FilteredEpisodeClickListener). */
    public void readExtras() {
        episodeName = animeSlug = extra(8837157249696561022L, 8837156893214275454L);
        pageUrl = extra(8837157159502247806L, 8837156850264602494L);
        animeName = animeTitle = extra(8837156828789766014L, 8837156828789766014L);
        imageUrl = animeImage = episodeIndex = "";
    }

    public String extra(long key, long otherKey) {
        String value = getIntent().getStringExtra(StringDecoder.decode(key));
        return value != null ? value : getIntent().getStringExtra(StringDecoder.decode(otherKey));
    }

    public void loadConfig() {
        requestQueue.add(new JsonObjectRequest(EMBED_CONFIG_URL, new ServerConfigListener(this), new IgnoreErrorListener()));
    }

    /** Asked for by ServerResponseListener once the names are in: the domains, then the servers. */
    public void loadDomains() {
        requestQueue.add(new JsonObjectRequest(DOMAINS_CONFIG_URL, response -> {
            readDomains(response);
            loadServers();
        }, new IgnoreErrorListenerC()));
    }

    /** The keys of Server2ConfigListener; the last element of "data" wins. */
    public void readDomains(JSONObject response) {
        try {
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                fourSharedDomain = obj.getString("4shared");
                mp4uploadDomain = obj.getString("Mp4upload");
                okRuDomain = obj.getString("ok.ru");
                doodDomain = obj.getString("dood");
                uqloadDomain = obj.getString("uqload");
                embedwishDomain = obj.getString("embedwish");
                voeDomain = obj.getString("voe.sx");
                streamtapeDomain = obj.getString("streamtap");
                zidlionsDomain = obj.getString("zidlions");
                filemoonDomain = obj.getString("filemoon");
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /** The episode page's servers (ServerListCallback), each then resolved by addServer. */
    public void loadServers() {
        altDoodDomain = doodUrl != null ? doodUrl : doodDomain;
        altOkRuDomain = okruUrl != null ? okruUrl : okRuDomain;
        altUqloadDomain = uqloadUrl != null ? uqloadUrl : uqloadDomain;
        altStreamtapeDomain = streamtapUrl != null ? streamtapUrl : streamtapeDomain;
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = new cg.w_2.a_2().url(pageUrl).build();
        client.b(request).f(new ServerListCallback(this, new int[]{0}, client, request));
    }

    /** Resolves serverLink, the link of the server labelled label, to its host (LinkResolveCallback). */
    public static void addServer(Server_Activity_TN activity, String label) {
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = new cg.w_2.a_2().url(activity.serverLink).build();
        client.b(request).f(new LinkResolveCallback(activity, new int[]{0}, client, request, label));
    }

    /** A mixdrop page: its packed player script unpacked, the first media address in it. */
    public static void handleResponse(Server_Activity_TN activity, String html, String pageUrl) {
        activity.addMedia(DisplayUtils.unpackScript(html), "MX", pageUrl);
    }

    /** Adds the first .mp4/.m3u8 address of a host page as a server labelled code; none, nothing. */
    public void addMedia(String page, String code, String pageUrl) {
        String link = MediaLoader.findMedia(page);
        if (link != null) {
            addLink(link, code, pageUrl);
        }
    }

    /** Adds a row and tells the list's adapter (SetupRecyclerTask and the host callbacks replace it). */
    public void addLink(String link, String code, String pageUrl) {
        serverList.add(new ServerItem(link, "سيرفر :  " + code, animeName, episodeName, imageUrl, buildReferer(pageUrl), ""));
        recyclerView.getAdapter().notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
    }

    /** The page's origin with a closing slash (https://host/), sent as the player's referer. */
    public String buildReferer(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost() + "/";
    }

    /** Loads a host page and adds the first media address in it (MediaLoader), labelled code. */
    public void playMedia(String url, String code) {
        MediaLoader.load(url, new ListCallback() {
            @Override
            public void onLinksParsed(ArrayList<ServerEntry> entries) {
                for (ServerEntry entry : entries) {
                    addLink(entry.link, code, url);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void playOkRu(String url, String domain) {
        playMedia(url, "OK");
    }

    public void playDood(String url, String domain) {
        playMedia(url, "DO");
    }

    public void playDailymotion(String url) {
        playMedia(url, "DM");
    }

    public void playGovad(String url) {
        playMedia(url, "GV");
    }

    public void playVidpro(String url) {
        playMedia(url, "VP");
    }

    public void playVidlook(String url) {
        playMedia(url, "VL");
    }

    public void playUpstream(String url) {
        playMedia(url, "US");
    }

    public void playFilelions(String url) {
        playMedia(url, "FL");
    }
}
