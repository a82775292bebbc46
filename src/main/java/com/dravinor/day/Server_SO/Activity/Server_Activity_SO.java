/*
 * An activity that takes a JSON array of video embed links from the launching Intent and hands
 * each link to one resolver method. It also shows an interstitial ad on back press when the config
 * asks for one. onCreate binds the views, reads the Intent extras, and takes the app-wide
 * AppConfig, either from MyApplication or by loading it through ConfigLoader. processSourceJson
 * rewrites each link onto configured hosts, picks a resolver by testing the link against the
 * keyword fields in a fixed order, and posts a UI task ten seconds later. Each resolver starts one
 * or two asynchronous fetches whose callbacks get this activity plus the link or its base URL.
 */
package com.dravinor.day.Server_SO.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import a7.HttpRequests;
import core.UnityAd;

import aj.CallWrapper;
import aj.HttpClient;
import aj.HttpClient2;
import aj.HttpRequester;
import aj.RequestBuilder;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.applovin.impl.iw;
import com.google.android.gms.internal.measurement.m3_2;

import download.DownloadHandler;

import f2.FetchTask;
import f2.RequestTask;

import f6.ClickHandler;
import f6.EmbedTask;
import f6.LinkCallback;
import f6.RequestInterceptor;
import f6.ResponseHandler;
import f6.SourceCallback;
import f6.StreamCallback;
import f6.TaskHelper;
import f6.UiTask;
import f6.VideoCallback;
import servers.WebAppInterface;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

import k5.ServerListCallback;

import m4.EmbedWebViewClient;

import n0.WindowHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qb.EmbedResolver;

import v3.PageScraper;

/**
 * Apart from the two collections, every field is mutable and public. A resolver or callback
 * therefore sees whatever keyword, host, proxy or ad values the fields hold at the moment it runs.
 */
public class Server_Activity_SO extends AppCompatActivity {
	public static final int zeroValue = 0;
	public      RecyclerView             videoList;
	public      Button                   dnsButton;
	public      Button                   retryButton;
	public      ImageView                backButton;
	public      ImageView                retryImage;
	public      TextView                 retryText;
	public      LinearLayout             dnsLayout;
	public      LinearLayout             checkLayout;
	public      LottieAnimationView      loadingView;
	/**
	 * A raw list shared with code outside this class; showRetryState and loadServerList both empty
	 * it before the views are refilled.
	 */
	public final ArrayList               items             = new ArrayList <> ();
	public final HashSet    < String >   seenUrls          = new HashSet <> ();
	public      String                   episodeNumber;
	public      String                   title;
	public      String                   detailUrl;
	public      String                   sourceJson;
	public      WebView                  webViewHost;
	public      DownloadHandler          sourceHelper;
	/**
	 * Both proxy fields come from applyAppConfig. proxyPort stays a string until
	 * resolveProxiedEmbed or createProxiedClient parses it, so a non-numeric value only fails at
	 * that point.
	 */
	public      String                   proxyHost;
	public      String                   proxyPort;
	public      String                   fallbackHostT;
	public      String                   fallbackHostU;
	/**
	 * When a link contains this literal text, processSourceJson delays its handling by one second
	 * on the main looper instead of resolving it at once.
	 */
	public      String                   delayedKeyword;
	public      String                   replaceFromA;
	public      String                   replaceToA;
	public      String                   replaceFromB;
	public      String                   replaceToB;
	/**
	 * processSourceJson tests these keywords against each rewritten link in a fixed order. Some
	 * are tested with String.matches inside ".*(...).*", which makes them regular expressions that
	 * may hold alternations. Others are tested with contains, which is a plain substring test.
	 */
	public      String                   embedKeywordE0;
	public      String                   embedKeywordZ;
	public      String                   embedKeywordI;
	public      String                   embedKeywordF;
	public      String                   embedKeywordY;
	public      String                   uqloadKeyword;
	public      String                   embedKeywordR0;
	public      String                   embedKeywordRunUi;
	public      String                   embedKeywordG;
	public      String                   embedKeywordJ0;
	public      String                   vidmolyKeyword;
	public      String                   embedKeywordE;
	public      String                   sendvidKeyword;
	public      String                   embedKeywordA0;
	public      String                   embedKeywordC0;
	public      String                   embedKeywordG0;
	public      String                   embedKeywordT;
	public      String                   embedKeywordP;
	public      String                   embedKeywordQ;
	public      String                   embedKeywordS;
	public      String                   embedKeywordJ;
	public      String                   embedKeywordM;
	public      String                   embedKeywordD0;
	public      String                   embedKeywordV;
	public      String                   embedKeywordB;
	public      String                   embedKeywordC;
	public      String                   embedKeywordF0;
	public      String                   embedKeywordK;
	public      String                   embedKeywordX;
	public      String                   embedKeywordN;
	public      String                   embedKeywordH;
	public      String                   embedKeywordD;
	public      String                   embedKeywordK0;
	public      String                   embedKeywordL;
	public      String                   embedKeywordA;
	public      String                   embedKeywordU;
	public      String                   embedKeywordR;
	public      String                   embedKeywordO;
	public      String                   embedKeywordI0;
	public      String                   embedKeywordH0;
	/**
	 * These are the replacement targets for host rewriting in processSourceJson. Each one must be
	 * non-null when that method runs, because String.replace throws NullPointerException on a null
	 * argument.
	 */
	public      String                   streamwishHost;
	public      String                   streamtapeHost;
	public      String                   voeHost;
	public      String                   doodHost;
	public      String                   uqloadHost;
	public      String                   okHost;
	public      String                   filelionsHost;
	/**
	 * Each "Old" field is a previously configured host; processSourceJson rewrites it onto the
	 * matching current host, so links saved against an older host still route correctly.
	 */
	public      String                   streamwishHostOld;
	public      String                   fourSharedHost;
	public      String                   streamtapeHostOld;
	public      String                   doodHostOld;
	public      String                   uqloadHostOld;
	public      String                   okHostOld;
	public      String                   filelionsHostOld;
	public      String                   mp4uploadHost;
	public      String                   unusedHostA;
	public      String                   unusedHostB;
	public      String                   govedHost;
	/**
	 * applyAppConfig sets these fields. onCreate and onBackPressed only read them, and they search
	 * for substrings such as "unity", "applovin", "1" and "2" rather than comparing whole values.
	 */
	public      String                   primaryAdSource;
	public      String                   secondaryAdSource;
	public      String                   appLovinKey;
	public      String                   adMode;
	public      String                   adProviderKey;
	/**
	 * This object is created in onCreate only when secondaryAdSource contains "applovin".
	 * onBackPressed tests that same condition first, so with short-circuit evaluation isReady is
	 * reached only in that case.
	 */
	public      AppLovinAd               appLovinAds;
	public      UnityAd                  unityAds;

	public Server_Activity_SO() {
	}

	/**
	 * Puts the screen into its retry state. It shows the check layout, drops all listed items, and
	 * sets a new click listener on the retry button each time it is called, replacing the previous
	 * one.
	 */
	public static void showRetryState(Server_Activity_SO activity) {
		activity.checkLayout.setVisibility(View.VISIBLE);
		activity.items.clear();
		activity.retryButton.setOnClickListener(new ClickHandler(activity, 1));
	}

	/**
	 * Starts the asynchronous fetch of the remote server list. The loading view is shown and the
	 * DNS layout hidden before the request goes out, so the user sees progress straight away.
	 */
	public static void loadServerList(Server_Activity_SO activity) {
		activity.loadingView.setVisibility(View.VISIBLE);
		activity.dnsLayout.setVisibility(View.GONE);
		activity.items.clear();
		HttpClient2 client = new HttpClient2();
		RequestBuilder builder = HttpRequests.newRequest("https://config.example/uploads/server_web_so.json");
		CallWrapper call2 = new CallWrapper(builder);
		// A one-element array is a mutable int, starting at 0, that the callback can read and
		// change across invocations. A plain local int could not be changed from inside the
		// callback object.
		int[] retryCount = new int[1];

		// The callback also receives the client and the wrapped call, which lets it enqueue the
		// same request again without building it anew.
		client.newCall(call2).enqueue(new ServerListCallback(activity, retryCount, client, call2, 20));
	}
	/**
	 * Static helper so code outside the activity can queue UiTask variant 2 on the main thread.
	 * runOnUiThread runs it at once when already on that thread.
	 */
	public static void postToUiThread(Server_Activity_SO activity) {
		activity.runOnUiThread(new UiTask(activity, 2));
	}
	/**
	 * Starts two independent lookups on the same URL at the same time. Neither waits for the
	 * other, and each reports through its own callback, so results can arrive in either order.
	 */
	public final void resolveEmbedA(String embedUrl) {
		new HttpRequester(12).requestSource(embedUrl, new VideoCallback(this, embedUrl, 0));
		new FetchTask(this, 14, new SourceCallback(this, embedUrl, 1)).loadSource(embedUrl, embedUrl);
	}

	public final void resolveEmbedB(String embedUrl) {
		new HttpRequester(0).requestEmbed(embedUrl, new TaskHelper(this, embedUrl, 3));
	}

	public final void resolveEmbedC(String embedUrl) {
		new HttpRequester(1).requestPlayer(embedUrl, new SourceCallback(this, embedUrl, 3));
	}

	public final void resolveEmbedD(String embedUrl) {
		new HttpRequester(2).requestVideo(embedUrl, new VideoCallback(this, embedUrl, 1));
	}

	public final void resolveEmbedE(String embedUrl) {
		new v3.ServerLoader(2).loadSource(embedUrl, new SourceCallback(this, embedUrl, 7));
	}

	public final void resolveEmbedF(String embedUrl) {
		new PageScraper(this, new TaskHelper(this, embedUrl, 8)).scrape(embedUrl, embedUrl);
	}


	/**
	 * The stream request receives the full URL, while both callbacks receive only the base URL
	 * (scheme and host). The base URL is null when extractBaseUrl cannot parse the URL.
	 */
	public final void resolveEmbedG(String embedUrl) {
		String baseUrl = extractBaseUrl(embedUrl);
		new HttpRequester(5).requestStream(embedUrl, new StreamCallback(this, baseUrl, 4));
		new f2.ParseTask(this, new VideoCallback(this, baseUrl, 4), 6).parseUrl(embedUrl);
	}

	/**
	 * Destroys the previous hidden WebView and makes a fresh one on every call. WebView must be
	 * created and configured on the main thread, so this path needs processSourceJson to run
	 * there. Page scripts can reach WebAppInterface as "Android".
	 */
	public final void resolveWebViewEmbed(String embedUrl) {
		if (this.webViewHost != null) {
			this.webViewHost.destroy();
		}
		this.webViewHost = new WebView(this);
		this.webViewHost.setVisibility(View.INVISIBLE);
		WebSettings settings = this.webViewHost.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setUserAgentString(getResources().getString(R.string.user_agent));
		this.webViewHost.addJavascriptInterface(new WebAppInterface(this, this), "Android");
		this.webViewHost.setWebViewClient(new EmbedWebViewClient(this, 3));
		this.webViewHost.clearHistory();

		HttpClient2 httpClient;
		// adProviderKey must already be set by applyAppConfig. When it contains "check", a direct
		// client without a proxy is used. Otherwise the request goes through the configured HTTP
		// proxy.
		if (adProviderKey.contains("check")) {
			HttpClient client = new HttpClient();
			httpClient = new HttpClient2(client);
		} else {
			httpClient = createProxiedClient();
		}

		RequestBuilder req = HttpRequests.newRequest(embedUrl);
		// The response is handled by ResponseHandler variant 0, not by a per-URL callback. The
		// WebView created above is configured here but not loaded in this method.
		HttpRequests.newCall(req, httpClient).enqueue(new ResponseHandler(this, 0));
	}

	/**
	 * Like resolveEmbedA, this starts two separate fetch paths on the same URL, each with its own
	 * callback type and variant number.
	 */
	public final void resolveEmbedI(String embedUrl) {
		new f2.LoadTask(this, 8, new TaskHelper(this, embedUrl, 9)).startSource(embedUrl, embedUrl);
		new RequestTask(this, 16, new LinkCallback(this, embedUrl, 9)).fetchSource(embedUrl, embedUrl);
	}

	public final void resolveEmbedJ(String embedUrl) {
		new f2.ParseTask(this, new StreamCallback(this, embedUrl, 7), 8).parsePage(embedUrl);
	}

	public final void resolveEmbedK(String embedUrl) {
		new RequestTask(this, 8, new LinkCallback(this, embedUrl, 2)).fetchEmbed(embedUrl, embedUrl);
	}

	public final void resolveEmbedL(String embedUrl) {
		new f2.ParseTask(this, new StreamCallback(this, embedUrl, 1), 9).parseEmbed(embedUrl, embedUrl);
	}

	/**
	 * Both paths receive govedHost as well as the embed URL, so that field must be configured
	 * before a link matching embedKeywordM is dispatched here.
	 */
	public final void resolveEmbedM(String embedUrl) {
		new RequestTask(this, 9, new SourceCallback(this, embedUrl, 4)).fetchWithHost(embedUrl, this.govedHost);
		HttpRequester requester = new HttpRequester(6);
		System.out.println("GovedfinalEmbed : " + embedUrl);
		requester.requestGoved(embedUrl, this.govedHost, new TaskHelper(this, embedUrl, 4));
	}

	public final void resolveEmbedN(String embedUrl) {
		new f2.LoadTask(this, 9, new SourceCallback(this, embedUrl, 2)).startEmbed(embedUrl, embedUrl);
	}

	/**
	 * The request is sent with a fixed desktop browser user agent string, assigned to the request
	 * object before the client executes it. Parsing is delegated to a ParseTask wrapping task.
	 */
	public final void resolveWithReferer(String embedUrl) {
		m3_2 task = new m3_2(this, 10, new LinkCallback(this, embedUrl, 0));
		o3.HttpRequest req = iw.o(embedUrl, "Referer", embedUrl);
		req.userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";
		o3.HttpClient client = new o3.HttpClient(req);
		client.execute(new f2.ParseTask(task, 10, embedUrl));
	}

	/**
	 * The callback receives the base URL of the link rather than the link itself.
	 */
	public final void loadPosterEmbed(String embedUrl) {
		String baseUrl = extractBaseUrl(embedUrl);
		com.bumptech.glide.e_2.y(embedUrl, new LinkCallback(this, baseUrl, 5));
	}

	public final void resolveEmbedQ(String embedUrl) {
		new HttpRequester(7).requestFile(embedUrl, new SourceCallback(this, embedUrl, 5));
		new v3.ServerLoader(6).loadEmbed(embedUrl, new TaskHelper(this, embedUrl, 5));
	}

	public final void resolveEmbedR(String embedUrl) {
		EmbedResolver.resolve(embedUrl, new StreamCallback(this, embedUrl, 0));
	}

	public final void resolveEmbedS(String embedUrl) {
		String baseUrl = extractBaseUrl(embedUrl);
		new HttpRequester(8).requestPage(embedUrl, new LinkCallback(this, baseUrl, 4));
	}

	/**
	 * The base URL is passed twice: once to the loader alongside the full URL, and once to the
	 * callback.
	 */
	public final void resolveEmbedT(String embedUrl) {
		String baseUrl = extractBaseUrl(embedUrl);
		new v3.ServerLoader(8).loadWithReferer(embedUrl, baseUrl, new StreamCallback(this, baseUrl, 5));
	}

	public final void resolveEmbedU(String embedUrl) {
		new HttpRequester(9).requestMedia(embedUrl, new TaskHelper(this, embedUrl, 1));
		new m3_2(this, 11, new LinkCallback(this, embedUrl, 1)).q(embedUrl, embedUrl);
	}

	public final void resolveEmbedV(String embedUrl) {
		new FetchTask(this, 12, new LinkCallback(this, embedUrl, 3)).loadEmbed(embedUrl, embedUrl);
	}

	/**
	 * Extraction works on the full URL, while the callback is built around its base URL.
	 */
	public final void resolveEmbedW(String embedUrl) {
		String baseUrl = extractBaseUrl(embedUrl);
		new df.SourceExtractor(new LinkCallback(this, baseUrl, 7), 20).extractVideo(embedUrl);
	}

	public final void resolveEmbedX(String embedUrl) {
		new HttpRequester(10).requestLink(embedUrl, new TaskHelper(this, embedUrl, 2));
	}

	public final void resolveEmbedY(String embedUrl) {
		new df.SourceExtractor(new SourceCallback(this, embedUrl, 8), 21).extractSource(embedUrl);
	}

	public final void resolveEmbedZ(String embedUrl) {
		new m3_2(this, 7, new VideoCallback(this, embedUrl, 8)).p(embedUrl, embedUrl);
		new FetchTask(this, 7, new SourceCallback(this, embedUrl, 9)).loadPlayer(embedUrl, embedUrl);
	}

	public final void resolveEmbedA0(String embedUrl) {
		new v3.ServerLoader(10).loadPlayer(embedUrl, new StreamCallback(this, embedUrl, 6));
	}

	public final void resolveUqloadEmbed(String embedUrl) {
		String baseUrl = extractBaseUrl(embedUrl);
		System.out.println("uqload_referer : " + baseUrl);
		new g3.UqloadResolver(new VideoCallback(this, baseUrl, 7), 25).resolve(embedUrl);
	}

	/**
	 * Click handler named in the layout XML; it closes the activity with no ad check, unlike
	 * onBackPressed.
	 */
	public void back_info(View view) {
		finish();
	}

	public final void resolveEmbedC0(String embedUrl) {
		new m3_2(this, 12, new TaskHelper(this, embedUrl, 6)).r(embedUrl, embedUrl);
		new HttpRequester(11).requestPlaylist(embedUrl, new LinkCallback(this, embedUrl, 6));
	}

	public final void resolveEmbedD0(String embedUrl) {
		new HttpRequester(16).requestManifest(embedUrl, new StreamCallback(this, embedUrl, 3));
		new f2.ParseTask(this, new VideoCallback(this, embedUrl, 3), 14).parseSource(embedUrl, embedUrl);
	}

	public final void resolveEmbedE0(String embedUrl) {
		new RequestTask(this, 15, new LinkCallback(this, embedUrl, 8)).fetch(embedUrl);
	}

	public final void resolveEmbedF0(String embedUrl) {
		new HttpRequester(14).requestDirect(embedUrl, new StreamCallback(this, embedUrl, 2));
		new RequestTask(this, 14, new VideoCallback(this, embedUrl, 2)).fetchPlayer(embedUrl, embedUrl);
	}

	public final void resolveEmbedG0(String embedUrl) {
		new f2.LoadTask(this, 14, new VideoCallback(this, embedUrl, 5)).startPlayer(embedUrl, embedUrl);
		new v3.ServerLoader(14).loadStream(embedUrl, new SourceCallback(this, embedUrl, 6));
	}

	public final void resolveEmbedH0(String embedUrl) {
		new v3.ServerLoader(16).loadVideo(embedUrl, new TaskHelper(this, embedUrl, 0));
	}

	public final void resolveEmbedI0(String embedUrl) {
		new HttpRequester(17).requestMirror(embedUrl, new SourceCallback(this, embedUrl, 0));
	}

	/**
	 * This is the only resolver whose listener is not given the embed URL; it receives only the
	 * activity and a variant number.
	 */
	public final void resolveEmbedJ0(String embedUrl) {
		ti.StreamResolver.resolve(embedUrl, new t5.ExtractorListener(this, 10));
	}

	public final void resolveProxiedEmbed(String embedUrl) {
		// proxyPort must parse as an int in 0..65535, or parseInt and InetSocketAddress throw.
		// proxyHost is left unresolved here; the client looks it up on its own thread.
		Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(this.proxyHost, Integer.parseInt(this.proxyPort)));
		HttpClient client = he.AppUtils.proxyClientBuilder(proxy);
		client.setHandler(new ResponseHandler(this, 0));
		RequestInterceptor interceptor = new RequestInterceptor(0);
		client.interceptors.add(interceptor);
		HttpClient2 httpClient = new HttpClient2(client);
		RequestBuilder req = HttpRequests.newRequest(embedUrl);
		HttpRequests.newCall(req, httpClient).enqueue(new SourceCallback(this, embedUrl, 0));
	}

	/**
	 * Back press is routed through the ad settings. If adMode contains "1", a loaded Unity ad is
	 * tried first, then a ready AppLovin ad. If it contains "2", the order is reversed. Because
	 * "1" is tested first, adMode "12" takes the first branch. Whenever an ad is shown, the
	 * activity stays open for that press. Only when no ad is shown does it fall through to the
	 * normal back behaviour.
	 */
	@Override
	public final void onBackPressed() {
		if (this.adMode != null && this.adMode.contains("1")) {
			if (this.primaryAdSource != null && this.primaryAdSource.contains("unity")) {
				// adLoaded is static on UnityAd, so it reflects load state shared across instances
				// rather than the unityAds field of this activity.
				if (UnityAd.adLoaded) {
					unityAds.show();
					return;
				}
			}

			if (this.secondaryAdSource != null && this.secondaryAdSource.contains("applovin") && this.appLovinAds.isReady()) {
				this.appLovinAds.show();
			} else {
				super.onBackPressed();
			}

		} else if (this.adMode != null && this.adMode.contains("2")) {
			if (this.secondaryAdSource != null && this.secondaryAdSource.contains("applovin") && this.appLovinAds.isReady()) {
				this.appLovinAds.show();
			} else {
				if (this.primaryAdSource != null && this.primaryAdSource.contains("unity")) {
					if (UnityAd.adLoaded) {
						unityAds.show();
						return;
					}
				}
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_server);
		// Edge-to-edge drawing and inset padding are applied only on SDK levels from
		// VANILLA_ICE_CREAM upward; older devices keep the default window layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			WindowHelper.enableEdgeToEdge(this.getWindow());
			he.AppUtils.applyInsets(20, findViewById(android.R.id.content));
		}
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar_quality));
		getSupportActionBar().setTitle("");
		// All four extras may be absent, which leaves the fields null. A null sourceJson makes the
		// JSONArray constructor throw inside processSourceJson, which then returns without
		// resolving anything.
		this.episodeNumber = getIntent().getStringExtra("eps");
		this.title = getIntent().getStringExtra("name");
		this.detailUrl = getIntent().getStringExtra("detailUrl");
		this.sourceJson = getIntent().getStringExtra("JsonSource");

		((TextView) findViewById(R.id.text_quality_toolbar)).setText(this.episodeNumber);
		this.backButton = findViewById(R.id.back_quality);
		this.loadingView = findViewById(R.id.progressBar_video);
		TextView text = findViewById(R.id.text_not);
		this.videoList = findViewById(R.id.recyclerView_video);
		this.dnsButton = findViewById(R.id.dns_button);
		this.dnsLayout = findViewById(R.id.linear_dns);
		this.retryImage = findViewById(R.id.retry_image);
		this.retryButton = findViewById(R.id.retry_button);
		this.retryText = findViewById(R.id.retry_text);
		this.checkLayout = findViewById(R.id.linear_check);
		this.checkLayout.setVisibility(View.GONE);

		// When the application already holds a config, it is applied synchronously here. Otherwise
		// ConfigLoader fetches it, and the fields stay unset until its callback runs.
		AppConfig config = ((MyApplication) this.getApplication()).config;
		if (config != null) {
			applyAppConfig(config);
		} else {
			new ConfigLoader().load(new p5.ConfigCallback(this, 14));
		}

		// These checks read ad sources set in the config step above, so they are non-null here
		// only if applyAppConfig has already run.
		if (secondaryAdSource != null && secondaryAdSource.contains("applovin")) {
			this.appLovinAds = new AppLovinAd(this, this.appLovinKey);
		}

		if (primaryAdSource != null && primaryAdSource.contains("unity")) {
			this.unityAds = new UnityAd(this);
		}

		this.backButton.setOnClickListener(new ClickHandler(this, 0));

		try {
			// "connectivity" is the value of Context.CONNECTIVITY_SERVICE. When no active
			// connected network exists, the whole content view is swapped for the no_internet
			// layout. The view fields bound above still point at the detached views.
			NetworkInfo networkInfo = ((ConnectivityManager) this.getSystemService("connectivity")).getActiveNetworkInfo();
			boolean isConnected = networkInfo != null && networkInfo.isConnected();
			if (!isConnected) {
				this.setContentView(R.layout.no_internet);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Must run on the main thread: several branches create a Handler on the main looper, and the
	 * WebView branch needs that thread. Each array entry is handled on its own. A JSONException,
	 * such as a missing "url" key, skips only that entry, while other exceptions propagate out of
	 * the loop.
	 */
	public final void processSourceJson(){
		JSONArray sources;
		try {
			sources = new JSONArray(sourceJson);
			System.out.println("Received Sources JSON: " + sources.toString());
		} catch (JSONException e) {
			e.printStackTrace();
			// On a parse failure the method returns before the ten-second UiTask is posted, so
			// that task runs only after a successful parse.
			return;
		}
		for (int i = 0; i < sources.length(); i++) {

			try {
				JSONObject source = sources.getJSONObject(i);
				String embed = source.getString("url");
				// Map mirror domains onto the configured host of each service
				embed = embed.replace("https://dooood.com", doodHost)
						.replace("https://dood.cx", doodHost)
						.replace("https://dood.wf", doodHost)
						.replace("https://dood.sh", doodHost)
						.replace("https://dood.watch", doodHost)
						.replace("https://dood.pm", doodHost)
						.replace("https://dood.to", doodHost)
						.replace("https://dood.so", doodHost)
						.replace("https://dood.ws", doodHost)
						.replace("https://dood.yt", doodHost)
						.replace("https://dood.la", doodHost)
						.replace("https://doodstream.com", doodHost)
						.replace("https://dood.re", doodHost)
						.replace("https://doods.pro", doodHost)
						.replace("https://ds2play.com", doodHost)
						.replace("https://www.doods.pro", doodHost)
						.replace("https://d0o0d.com", doodHost)
						.replace(doodHostOld, doodHost);

				embed = embed.replace("https://www.4shared.com/web/embed/file/", fourSharedHost + "/video/")
						.replace("https://4shared.com/web/embed/file/", fourSharedHost + "/video/");

				embed = embed.replace("https://ok.ru", okHost)
						.replace("https://www.ok.ru", okHost)
						.replace(okHostOld, okHost);

				embed = embed.replace("https://uqload.io", uqloadHost)
						.replace("https://uqload.com", uqloadHost)
						.replace("https://uqload.co", uqloadHost)
						.replace("https://uqload.org", uqloadHost)
						.replace("https://www.uqload.io", uqloadHost)
						.replace("https://www.uqload.com", uqloadHost)
						.replace("https://www.uqload.co", uqloadHost)
						.replace("https://www.uqload.org", uqloadHost)
						.replace(uqloadHostOld, uqloadHost);

				embed = embed.replace("https://www.mp4upload.com", mp4uploadHost)
						.replace("https://mp4upload.com", mp4uploadHost);

				embed = embed.replace("https://stape.fun", streamtapeHost)
						.replace("https://scloud.online", streamtapeHost)
						.replace("https://streamtape.com", streamtapeHost)
						.replace("https://tapeblocker.com", streamtapeHost)
						.replace("https://streamtape.cc", streamtapeHost)
						.replace("https://streamtape.to", streamtapeHost)
						.replace(streamtapeHostOld, streamtapeHost);

				embed = embed.replace("https://voe.sx", voeHost)
						.replace("https://valeronevijao.com", voeHost)
						.replace("https://www.voe.sx", voeHost);

				embed = embed.replace("https://wishfast.top", streamwishHost)
						.replace("https://streamwish.top", streamwishHost)
						.replace("https://streamwish.to", streamwishHost)
						.replace("https://embedwish.com", streamwishHost)
						.replace("https://animetitans.xyz", streamwishHost)
						.replace("https://streamwish.site", streamwishHost)
						.replace("https://hglink.to", streamwishHost)
						.replace(streamwishHostOld, streamwishHost);

				embed = embed.replace("https://zidlions.online", filelionsHost)
						.replace("https://filelions.online", filelionsHost)
						.replace("https://filelions.to", filelionsHost)
						.replace("https://anime7u.com", filelionsHost)
						.replace(filelionsHostOld, filelionsHost);

				// These two configurable pairs run after the fixed host groups, so they can adjust
				// links that were already rewritten onto configured hosts.
				embed = embed.replace(replaceFromA, replaceToA)
						.replace(replaceFromB, replaceToB);
				// These two replacements repair a doubled "embed-" prefix and a doubled leading
				// "h" in the scheme. They can come from the source data or from the replacements
				// above.
				embed = embed.replace("embed-embed-", "embed-");
				embed = embed.replace("hhttps:", "https:");

				System.out.println("embed : " + embed);

				// The dispatch is first-match-wins, so a link that fits several keywords goes only
				// to the earliest branch. Moving a branch changes which resolver handles
				// overlapping links. A keyword used with matches that is not a valid regular
				// expression throws PatternSyntaxException here, and it is not caught.
				if (embed.matches(".*(" + embedKeywordE0 + ").*")) {
					resolveEmbedE0(embed);
				} else {
					if (embed.matches(".*(" + embedKeywordZ + ").*")) {
						resolveEmbedZ(embed);
					} else {
						if (embed.matches(".*(" + embedKeywordI + ").*")) {
							resolveEmbedI(embed);
						} else {
							if (embed.matches(".*(" + embedKeywordF + ").*")) {
								resolveEmbedF(embed);
							} else {
								if (embed.contains(embedKeywordY)) {
									resolveEmbedY(embed);
								} else {
									if (embed.contains(uqloadKeyword)) {
										resolveUqloadEmbed(embed);
									} else {
										if (embed.contains(delayedKeyword)) {
											// This link is handled by EmbedTask variant 0 one
											// second later on the main thread, while the loop
											// carries on with the remaining entries.
											new Handler(Looper.getMainLooper()).postDelayed(new EmbedTask(this, embed, 0), 1000);
										} else {
											if (embed.contains(embedKeywordR0)) {
												resolveEmbedW(embed);
											} else {
												if (embed.matches(".*(" + embedKeywordRunUi + ").*")) {
													// Routed through runOnUiThread with EmbedTask
													// variant 1. When already on the main thread, this
													// runs immediately, before the next entry is
													// processed.
													runOnUiThread(new EmbedTask(this, embed, 1));
												} else {
													if (embed.matches(".*(" + embedKeywordG + ").*")) {
														resolveEmbedG(embed);
													} else {
														if (embed.matches(".*(" + embedKeywordJ0 + ").*")) {
															resolveEmbedJ0(embed);
														} else {
															if (embed.contains(vidmolyKeyword)) {
																if (embed.contains("https") || embed.contains("http")) {
																	System.out.println("Notvidmoly: " + embed);
																	HttpRequester requester = new HttpRequester(13);
																	String finalEmbed = embed;
																	requester.requestVidmoly(finalEmbed, new TaskHelper(this, finalEmbed, 7));
																} else {
																	String finalEmbed = "https:" + embed;
																	System.out.println("https: vidmoly: " + finalEmbed);
																	new HttpRequester(13).requestVidmoly(finalEmbed, new TaskHelper(this, finalEmbed, 7));
																}
															} else {
																if (embed.matches(".*(" + embedKeywordE + ").*")) {
																	resolveEmbedE(embed);
																} else {
																	if (embed.contains(sendvidKeyword)) {
																		// "/embed" is removed from every position in the
																		// link, not only the first. A scheme-less result is
																		// then prefixed with "https:", as in the branch
																		// above.
																		String sendvidUrl = embed.replace("/embed", "");
																		if (sendvidUrl.contains("https") || sendvidUrl.contains("http")) {
																			System.out.println("NotSendvid: " + sendvidUrl);
																			new v3.ServerLoader(9).loadSendvid(this, sendvidUrl, new VideoCallback(this, sendvidUrl, 6));
																		} else {
																			String finalSendvidUrl = "https:" + sendvidUrl;
																			System.out.println("https: Sendvid: " + finalSendvidUrl);
																			new v3.ServerLoader(9).loadSendvid(this, finalSendvidUrl, new VideoCallback(this, finalSendvidUrl, 6));
																		}
																	} else {
																		if (embed.contains(embedKeywordA0)) {
																			resolveEmbedA0(embed);
																		} else {
																			if (embed.matches(".*(" + embedKeywordC0 + ").*")) {
																				resolveEmbedC0(embed);
																			} else {
																				if (embed.matches(".*(" + embedKeywordG0 + ").*")) {
																					resolveEmbedG0(embed);
																				} else {
																					if (embed.contains(embedKeywordT)) {
																						resolveEmbedT(embed);
																					} else {
																						if (embed.contains(embedKeywordP)) {
																							loadPosterEmbed(embed);
																						} else {
																							if (embed.matches(".*(" + embedKeywordQ + ").*")) {
																								resolveEmbedQ(embed);
																							} else {
																								if (embed.matches(".*(" + embedKeywordS + ").*")) {
																									resolveEmbedS(embed);
																								} else {
																									if (embed.contains(embedKeywordJ)) {
																										resolveEmbedJ(embed);
																									} else {
																										if (embed.matches(".*(" + embedKeywordM + ").*")) {
																											resolveEmbedM(embed);
																										} else {
																											if (embed.matches(".*(" + embedKeywordD0 + ").*")) {
																												resolveEmbedD0(embed);
																											} else {
																												if (embed.matches(".*(" + embedKeywordV + ").*")) {
																													resolveEmbedV(embed);
																												} else {
																													if (embed.matches(".*(" + embedKeywordB + ").*")) {
																														resolveEmbedB(embed);
																													} else {
																														if (embed.matches(".*(" + embedKeywordC + ").*")) {
																															resolveEmbedC(embed);
																														} else {
																															if (embed.matches(".*(" + embedKeywordF0 + ").*")) {
																																resolveEmbedF0(embed);
																															} else {
																																if (embed.matches(".*(" + embedKeywordK + ").*")) {
																																	resolveEmbedK(embed);
																																} else {
																																	if (embed.matches(".*(" + embedKeywordX + ").*")) {
																																		resolveEmbedX(embed);
																																	} else {
																																		if (embed.matches(".*(" + embedKeywordN + ").*")) {
																																			resolveEmbedN(embed);
																																		} else {
																																			if (embed.matches(".*(" + embedKeywordH + ").*")) {
																																				resolveWebViewEmbed(embed);
																																			} else {
																																				if (embed.matches(".*(" + embedKeywordD + ").*")) {
																																					resolveEmbedD(embed);
																																				} else {
																																					if (embed.matches(".*(" + embedKeywordK0 + ").*")) {
																																						resolveProxiedEmbed(embed);
																																					} else {
																																						if (embed.matches(".*(" + embedKeywordL + ").*")) {
																																							resolveEmbedL(embed);
																																						} else {
																																							if (embed.matches(".*(" + embedKeywordA + ").*")) {
																																								resolveEmbedA(embed);
																																							} else {
																																								if (embed.matches(".*(" + embedKeywordU + ").*")) {
																																									resolveEmbedU(embed);
																																								} else {
																																									if (embed.matches(".*(" + embedKeywordR + ").*")) {
																																										resolveEmbedR(embed);
																																									} else {
																																										if (embed.matches(".*(" + embedKeywordO + ").*")) {
																																											resolveWithReferer(embed);
																																										} else {
																																											if (embed.matches(".*(" + embedKeywordI0 + ").*")) {
																																												resolveEmbedI0(embed);
																																											} else {
																																												if (embed.contains(embedKeywordH0)) {
																																													resolveEmbedH0(embed);
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		// Posted once per call, after all entries have been dispatched. It does not wait for the
		// asynchronous resolvers, so it runs ten seconds later whether or not any of them has
		// returned.
		new Handler(Looper.getMainLooper()).postDelayed(new UiTask(this, 3), 10000);  // 10 seconds

	}

	/**
	 * Builds a client the same way resolveProxiedEmbed does, but with ResponseHandler and
	 * RequestInterceptor variant 1. The same rule applies: proxyPort must parse as an int from 0
	 * to 65535.
	 */
	public final HttpClient2 createProxiedClient() {
		Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyHost, Integer.parseInt(proxyPort)));
		HttpClient client = he.AppUtils.proxyClientBuilder(proxy);
		client.setHandler(new ResponseHandler(this, 1));
		RequestInterceptor interceptor = new RequestInterceptor(1);
		client.interceptors.add(interceptor);
		return new HttpClient2(client);
	}

	/**
	 * Copies the ad, proxy and fallback settings out of the config, then queues UiTask variant 0
	 * on the main thread. It is called from onCreate, and callers on any thread are fine because
	 * of runOnUiThread. The keyword and host fields used by processSourceJson are not set here.
	 */
	public final void applyAppConfig(AppConfig config) {
		this.primaryAdSource = config.primaryAdSource;
		this.secondaryAdSource = config.secondaryAdSource;
		this.appLovinKey = config.appLovinKey;
		this.adMode = config.adMode;
		this.proxyHost = config.proxyHost;
		this.proxyPort = config.proxyPort;
		this.fallbackHostT = config.fallbackHost;
		this.fallbackHostU = config.backupHost;
		this.adProviderKey = config.adProviderKey;
		this.runOnUiThread(new UiTask(this, 0));
	}

	// Returns scheme://host without a leading "www.", or null
	public final String extractBaseUrl(String url) {
		try {
			URI uri = new URI(url);
			String scheme = uri.getScheme();
			String host = uri.getHost();
			if (scheme == null || host == null) return null;
			if (host.startsWith("www.")) host = host.substring(4);
			return scheme + "://" + host;
		} catch (URISyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}
}
