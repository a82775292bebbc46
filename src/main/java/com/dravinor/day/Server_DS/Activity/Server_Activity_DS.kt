/*
 * Shows the server list for one episode and turns a chosen server link into a playable stream
 * through many host-specific lookups. onCreate reads the episode extras and binds the views. It
 * takes the ad and host settings either from the application's cached config or from a
 * ConfigLoader callback, and both paths end in applyServerConfig, which then posts a UI runnable.
 * Each companion helper takes the activity as its first argument and passes a URL to an extractor
 * or HTTP call together with a handler bound to the activity, so results come back only through
 * those handlers. The helpers read the mutable fields, so the fields and views they dereference
 * with !! must be set first. onBackPressed uses adMode to pick the order in which two ad services
 * are tried.
 */
package com.dravinor.day.Server_DS.Activity

import a4.ConfigCallback
import core.AppConfig
import core.AppLovinAd
import core.ConfigLoader
import a7.HttpRequests
import core.UnityAd

import aj.d0_2
import aj.f0_2
import aj.g0_2
import aj.l0_2

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.dravinor.day.R
import com.dravinor.day.Utils.MyApplication
import com.applovin.impl.iw
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.m3_2

import df.LinkExtractor

import download.DownloadHandler

import encoding.UrlEncoder

import f2.FetchTask
import f2.LoadTask
import f2.ParseTask
import f2.RequestTask

import g.DelayedTask
import g.ServerBaseActivity

import g3.PageExtractor

import g4.ExtractCallback

import i4.DelayedUrlRunnable
import i4.DirectUrlHandler
import i4.FormResponseCallback
import i4.LinkResultHandler
import i4.ResolvedUrlHandler
import i4.ServerClickListener
import i4.ServerUiRunnable
import i4.StreamUrlHandler
import i4.VideoUrlHandler

import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.HashSet

import n0.WindowHelper

import o3.HttpClient
import o3.HttpRequest

import tf.a_2

import tg.UiUtils

import tgio.rncryptor.RNCryptorNative

import ti.HostResolver

import v3.HostExtractor
import v3.PageResolver
import v3.RequestCallback
import v3.ResponseCallback

import w3.ServerLoader

class Server_Activity_DS : ServerBaseActivity() {


    /**
     * Some of these strings, such as pixeSeparator, qiwiSeparator and formFieldName, are never
     * assigned in this class, and the helpers that read them with !! throw NullPointerException
     * while they are still null.
     */
    @JvmField var requestBase: String? = null
    @JvmField var pixePrefix: String? = null
    @JvmField var pixeSeparator: String? = null
    @JvmField var pixeAlt: String? = null
    @JvmField var pixeAltKey: String? = null
    @JvmField var hostAltA: String? = null
    @JvmField var hostAltB: String? = null
    @JvmField var hostAltC: String? = null
    @JvmField var hostAltD: String? = null
    @JvmField var extraT: String?=null
    @JvmField var apiPath: String? = null
    @JvmField var formFieldName: String? = null

    /**
     * Views are bound in onCreate; companion helpers dereference them with !!, so they work only
     * after onCreate has run.
     */
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var progressBar: LottieAnimationView? = null

    @JvmField var url_preffix: String? = null
    @JvmField var adsTag: String? = null
    @JvmField var backButton: ImageView? = null
    @JvmField var episodeNumber: String?=null
    @JvmField var animeName: String?=null
    @JvmField var detailUrl: String? =null
    @JvmField var dnsButton: Button? = null
    @JvmField var dnsLayout: LinearLayout? = null
    @JvmField var retryText: TextView? = null
    @JvmField var retryButton: Button? = null
    @JvmField var retryImage: ImageView? = null
    @JvmField var checkLayout: LinearLayout? = null
    @JvmField var baseUrl: String? = null
    @JvmField var videoTitle: String? = null
    @JvmField var posterUrl: String? = null
    @JvmField var quality: String? = null
    @JvmField var adMode: String?=null
    @JvmField var language: String? = null
    @JvmField var qiwiHost: String? = null
    @JvmField var qiwiSuffix: String? = null
    @JvmField var qiwiSeparator: String? = null
    @JvmField var qiwiAltKey: String? = null
    @JvmField var qiwiField: String? = null
    @JvmField var extraD: String? = null
    @JvmField var extraE: String? = null
    @JvmField var extraF: String? = null
    @JvmField var pixeAltUrl: String? = null
    @JvmField var sourceAltA: String? = null
    @JvmField var sourceAltB: String? = null
    @JvmField var sourceAltC: String? = null
    @JvmField var sourceAltD: String? = null
    @JvmField var uploadPath: String? = null
    @JvmField var extraB: String? = null
    @JvmField var extraC: String? = null
    @JvmField var primaryHost: String?=null
    @JvmField var secondaryHost: String?=null
    @JvmField var fallbackUrl: String?=null
    @JvmField var cacheKey: String?=null
    @JvmField var sourceTag: String?=null
    @JvmField var pathSuffix: String?=null
    @JvmField var altTitle: String?=null
    @JvmField var altPosterUrl: String?=null
    @JvmField var altLanguage: String?=null
    @JvmField var defaultFlagText: String?=null
    /**
     * Holds a service name that onCreate and onBackPressed test by substring, so any value
     * containing "unity" or "applovin" counts as enabled.
     */
    @JvmField var ADS_SERVICE_UNITY: String?=null
    @JvmField var ADS_SERVICE_APPLOVIN: String?=null
    /**
     * These ad objects are created in onCreate only when the matching service string is already
     * set at that point; otherwise they stay null.
     */
    @JvmField var adConfig: UnityAd? = null
    @JvmField var applovinHelper: AppLovinAd? = null
    @JvmField var appId: String?=null
    @JvmField var serverInfo: DownloadHandler? = null
    @JvmField var extraG: String?=null
    @JvmField var extraH: String?=null
    @JvmField var extraI: String?=null
    @JvmField var extraJ: String?=null
    @JvmField var extraK: String?=null
    @JvmField var extraL: String?=null
    @JvmField var extraM: String?=null
    @JvmField var extraN: String?=null
    @JvmField var extraO: String?=null
    @JvmField var extraP: String?=null
    @JvmField var extraQ: String?=null
    @JvmField var extraR: String?=null
    @JvmField var extraS: String?=null
    @JvmField var extraU: String?=null
    @JvmField var extraV: String?=null
    @JvmField var extraW: String?=null
    @JvmField var extraX: String?=null
    @JvmField var extraY: String?=null
    @JvmField var extraZ: String?=null
    @JvmField var extraAa: String?=null
    /**
     * Cleared by resetLoadingState and loadServerList before a new load, so entries from an
     * earlier attempt are not kept.
     */
    @JvmField val items: ArrayList<Any> = ArrayList()
    /**
     * As a HashSet it keeps one copy of each URL string, however many times the same URL is added.
     */
    @JvmField val list_url = HashSet<String>()
    @JvmField val cryptor = RNCryptorNative()

    companion object {
        const val defaultFlag = 0

        // Shows the check layout, empties items and points the retry button at ServerClickListener
        // mode 1; the button stays wired until the next reset.
        @JvmStatic
        fun resetLoadingState(ds: Server_Activity_DS) {
            ds.checkLayout!!.visibility = View.VISIBLE
            ds.items.clear()
            ds.retryButton!!.setOnClickListener(ServerClickListener(ds, 1))
        }

        // Like the other fetch helpers, this returns nothing, so an extracted stream reaches the
        // activity only through the handler built with this activity and the URL.
        @JvmStatic
        fun fetchStreamHost(ds: Server_Activity_DS, url: String) {
            HostExtractor(2).extractStream(url, VideoUrlHandler(ds, url, 2))
        }

        @JvmStatic
        fun fetchSourceHost(ds: Server_Activity_DS, url: String) {
            HostExtractor(10).extractSource(url, StreamUrlHandler(ds, url, 2))
        }

        // Starts two independent lookups on the same URL with different handlers, so one server
        // can yield two callbacks into the activity.
        @JvmStatic
        fun fetchEmbedHost(ds: Server_Activity_DS, url: String) {
            m3_2(ds, 12, LinkResultHandler(ds, url, 1)).r(url, url)
            l0_2(11).N(url, ResolvedUrlHandler(ds, url, 2))
        }

        @JvmStatic
        fun fetchPlayerHost(ds: Server_Activity_DS, url: String) {
            FetchTask(ds, 14, DirectUrlHandler(ds, url)).fetchEmbed(url, url)
            HostExtractor(14).extractPlayer(url, VideoUrlHandler(ds, url, 1))
        }

        @JvmStatic
        fun fetchRefererHost(ds: Server_Activity_DS, url: String) {
            val referer = ds.extractBaseUrl(url)
            HostExtractor(8).extractWithReferer(url, referer, StreamUrlHandler(ds, referer, 1))
        }

        // Unlike fetchStreamHost, the handler is given the derived base URL rather than the full
        // one.
        @JvmStatic
        fun fetchMirrorHost(ds: Server_Activity_DS, url: String) {
            val referer = ds.extractBaseUrl(url)
            e_2.y(url, ResolvedUrlHandler(ds, referer, 1))
        }

        @JvmStatic
        fun fetchLinkHost(ds: Server_Activity_DS, url: String) {
            val referer = ds.extractBaseUrl(url)
            HostExtractor(5).extractLink(url, LinkResultHandler(ds, referer, 0))
        }

        @JvmStatic
        fun resolveQiwi(ds: Server_Activity_DS, url: String) {
            val parts = url.split(ds.qiwiSeparator!!.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size == 2) {
                // Rebuilds the request URL around the part after the separator
                val convertedUrl = ds.qiwiHost + parts[1] + ds.qiwiSuffix
                println("convertedQiwiUrl : $convertedUrl")
                val client = d0_2()
                // ResponseCallback receives both the rebuilt URL and the original, so either can
                // be used when the response arrives.
                HttpRequests.newCall(HttpRequests.requestBuilder(convertedUrl), client)
                    .e(ResponseCallback(1, ds, convertedUrl, url))
            } else {
                println("Invalid URL format")
            }
        }

        // Uses the same two-part split rule as resolveQiwi but only prepends pixePrefix. The
        // rebuilt URL is handed to DelayedUrlRunnable on the main looper after 3000 ms, and the
        // method returns before that happens.
        @JvmStatic
        fun resolvePixe(ds: Server_Activity_DS, url: String) {
            val parts = url.split(ds.pixeSeparator!!.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size == 2) {
                val convertedUrl = ds.pixePrefix + parts[1]
                println("convertedUrlPixe : $convertedUrl")
                Handler(Looper.getMainLooper()).postDelayed(DelayedUrlRunnable(ds, convertedUrl, 0), 3000L)
            } else {
                println("Invalid URL format")
            }
        }

        @JvmStatic
        fun fetchRequestHost(ds: Server_Activity_DS, url: String) {
            RequestTask(ds, VideoUrlHandler(ds, url, 0), 8).request(url)
        }

        // The base URL computed here is not used; the handler gets the full URL.
        @JvmStatic
        fun fetchDirectHost(ds: Server_Activity_DS, url: String) {
            ds.extractBaseUrl(url)
            l0_2(8).p(url, DirectUrlHandler(ds, url))
        }

        @JvmStatic
        fun fetchFileHost(ds: Server_Activity_DS, url: String) {
            l0_2(7).K(url, ResolvedUrlHandler(ds, url, 0))
            HostExtractor(6).extractFile(url, StreamUrlHandler(ds, url, 0))
        }

        // Runs DelayedTask on a new thread rather than the main thread, so anything it does to
        // views has to be posted back to the UI thread.
        @JvmStatic
        fun fetchInBackground(ds: Server_Activity_DS, url: String) {
            Thread(DelayedTask(ds, 28, url)).start()
        }

        // Sends the URL itself as the Referer header and sets a fixed desktop browser user agent
        // before the request runs. The response goes to RequestCallback, which carries the
        // extractor, URL and handler.
        @JvmStatic
        fun fetchWithReferer(ds: Server_Activity_DS, url: String) {
            val extractor = HostExtractor(13)
            val handler = StreamUrlHandler(ds, url, 5)
            val request: HttpRequest = iw.o(url, "Referer", url)
            request.userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36"
            HttpClient(request).execute(RequestCallback(12, extractor, url, handler))
        }

        // Shows the progress animation, hides the DNS layout and clears items before requesting
        // the server list JSON, so the screen never shows old entries next to new ones.
        @JvmStatic
        fun loadServerList(ds: Server_Activity_DS) {
            ds.progressBar!!.visibility = View.VISIBLE
            ds.dnsLayout!!.visibility = View.GONE
            ds.items.clear()
            val client = d0_2()
            val builder: f0_2 = HttpRequests.requestBuilder("https://files.example/app/uploads/server_web_ds.json")
            val request = g0_2(builder)
            // As a one-element array, the count can be changed in place by code that receives it,
            // and every holder of the array sees the change.
            val retryCount = intArrayOf(0)
            client.a(request).e(ServerLoader(ds, retryCount, client, request, 10))
        }

        // Posts one form field to baseUrl + pathSuffix. Because Kotlin's plus on nullable strings
        // writes null as text, a missing part puts the word null into the URL instead of throwing.
        @JvmStatic
        fun postServerForm(ds: Server_Activity_DS, value: String) {
            val client = d0_2()
            val postUrl = ds.baseUrl + ds.pathSuffix
            val names = ArrayList<String>()
            val values = ArrayList<String>()
            val name = ds.formFieldName
            // Form-encodes the field name and value
            names.add(a_2.h(name!!, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91))
            values.add(a_2.h(value, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91))
            // names and values are parallel lists, so the entry at each index of one pairs with
            // the same index of the other; here there is exactly one pair.
            val body = UrlEncoder.form(names, values)
            val builder = f0_2()
            builder.f(postUrl)
            builder.e("POST", body)
            // The response is handled by FormResponseCallback mode 1 and not returned to the
            // caller.
            HttpRequests.newCall(builder, client).e(FormResponseCallback(ds, 1))
        }

        @JvmStatic
        fun fetchParsedHost(ds: Server_Activity_DS, url: String) {
            ParseTask(ds, 15, ResolvedUrlHandler(ds, url, 4)).parse(url)
        }

        // Both lookups are given baseUrl as the second argument, so a null baseUrl is passed
        // straight through.
        @JvmStatic
        fun fetchWithBaseUrl(ds: Server_Activity_DS, url: String) {
            m3_2(ds, 7, DirectUrlHandler(ds, url)).p(url, ds.baseUrl)
            LoadTask(ds, 7, VideoUrlHandler(ds, url, 4)).load(url, ds.baseUrl)
        }

        @JvmStatic
        fun fetchSourceWithBase(ds: Server_Activity_DS, url: String) {
            FetchTask(ds, 8, LinkResultHandler(ds, url, 4)).fetchSource(url, ds.baseUrl)
            ParseTask(ds, 16, ResolvedUrlHandler(ds, url, 5)).parseWithBase(url, ds.baseUrl)
        }

        @JvmStatic
        fun fetchPageHost(ds: Server_Activity_DS, url: String) {
            PageResolver(ds, LinkResultHandler(ds, url, 3)).resolve(url, url)
        }

        @JvmStatic
        fun fetchLinksHost(ds: Server_Activity_DS, url: String) {
            LinkExtractor(VideoUrlHandler(ds, url, 3), 21).extractLinks(url)
        }

        // The referer is logged, and DirectUrlHandler is built with that base URL rather than the
        // page URL.
        @JvmStatic
        fun resolveUqload(ds: Server_Activity_DS, url: String) {
            val referer = ds.extractBaseUrl(url)
            println("uqload_referer : $referer")
            PageExtractor(DirectUrlHandler(ds, referer), 25).extract(url)
        }

        @JvmStatic
        fun fetchDirectLinks(ds: Server_Activity_DS, url: String) {
            val referer = ds.extractBaseUrl(url)
            LinkExtractor(StreamUrlHandler(ds, referer, 3), 20).extractDirect(url)
        }

        @JvmStatic
        fun fetchRequestDirect(ds: Server_Activity_DS, url: String) {
            val referer = ds.extractBaseUrl(url)
            // The handler is built with the derived base URL while the request itself uses the
            // full URL.
            RequestTask(ds, ResolvedUrlHandler(ds, referer, 3), 6).requestDirect(url)
        }

        @JvmStatic
        fun resolveHost(ds: Server_Activity_DS, url: String) {
            HostResolver.resolve(url, ExtractCallback(ds, 3))
        }
    }

    /**
     * Copies the host, form and ad settings out of the config, then runs ServerUiRunnable mode 0.
     * runOnUiThread runs it at once when already on the main thread, as when called from onCreate,
     * and queues it otherwise, as for a callback from a background thread.
     */
    fun applyServerConfig(config: AppConfig) {
        ADS_SERVICE_UNITY = config.unityService
        ADS_SERVICE_APPLOVIN = config.applovinService
        appId = config.applovinAppId
        adMode = config.adMode
        baseUrl = config.baseUrl
        primaryHost = config.primaryHost
        secondaryHost = config.secondaryHost
        fallbackUrl = config.fallbackUrl
        cacheKey = config.cacheKey
        sourceTag = config.sourceTag
        adsTag = config.adsTag
        formFieldName = config.formFieldName
        pathSuffix = config.pathSuffix
        runOnUiThread(ServerUiRunnable(this, 0))
    }
    fun extractBaseUrl(url: String): String? {
        return try {
            val uri = URI(url)
            val protocol = uri.scheme
            val host = uri.host

            if (protocol != null && host != null) {
                val trimmedHost = if (host.startsWith("www.")) host.substring(4) else host
                "$protocol://$trimmedHost"
            } else null
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Posts ServerUiRunnable mode 1 so the refresh happens on the UI thread whichever thread calls
     * it.
     */
    fun refreshView() {
        runOnUiThread(ServerUiRunnable(this, 1))
    }

    /**
     * Finishes directly and skips onBackPressed, so this path never shows an ad.
     */
    fun back_info(view: View?) {
        finish()
    }

    /**
     * When adMode contains "1", Unity is tried before AppLovin; otherwise, when it contains "2",
     * AppLovin is tried first. Because "1" is checked first, a mode such as "12" takes the
     * Unity-first path. If an ad is shown, super.onBackPressed is not called and the activity
     * stays open. For example, with mode "2", AppLovin not ready and Unity ready, the Unity ad is
     * shown. With neither ready, or with another mode, the activity closes normally.
     */
    override fun onBackPressed() {
        val mode = adMode
        if (mode != null && mode.contains("1")) {
            val unityService = ADS_SERVICE_UNITY
            if (unityService != null && unityService.contains("unity")) {
                if (UnityAd.isReady) {
                    adConfig!!.show()
                    return
                }
            }
            val applovinService = ADS_SERVICE_APPLOVIN
            if (applovinService != null && applovinService.contains("applovin") && applovinHelper!!.isReady()) {
                applovinHelper!!.show()
            } else {
                super.onBackPressed()
            }
        } else {
            val currentMode = adMode
            if (currentMode != null && currentMode.contains("2")) {
                val applovinService = ADS_SERVICE_APPLOVIN
                if (applovinService != null && applovinService.contains("applovin") && applovinHelper!!.isReady()) {
                    applovinHelper!!.show()
                } else {
                    val unityService = ADS_SERVICE_UNITY
                    if (unityService != null && unityService.contains("unity")) {
                        if (UnityAd.isReady) {
                            adConfig!!.show()
                            return
                        }
                    }
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Binds views before the config is applied, because applyServerConfig runs its UI runnable at
     * once when called here on the main thread.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server)
        // Edge-to-edge layout and inset padding are applied only on API 35 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(this.window)
            UiUtils.applyInsets(19, findViewById<View?>(android.R.id.content))
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar_quality)
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("")
        episodeNumber = intent.getStringExtra("eps")
        animeName = intent.getStringExtra("name")
        detailUrl = intent.getStringExtra("detailUrl")

        val txt = findViewById<TextView>(R.id.text_quality_toolbar)
        txt.text = episodeNumber
        backButton = findViewById<ImageView>(R.id.back_quality)
        progressBar = findViewById<LottieAnimationView>(R.id.progressBar_video)
        val textNot = findViewById<TextView>(R.id.text_not)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView_video)
        dnsButton = findViewById<Button>(R.id.dns_button)
        dnsLayout = findViewById<LinearLayout>(R.id.linear_dns)
        retryImage = findViewById<ImageView>(R.id.retry_image)
        retryButton = findViewById<Button>(R.id.retry_button)
        retryText = findViewById<TextView>(R.id.retry_text)
        checkLayout = findViewById<LinearLayout>(R.id.linear_check)
        checkLayout!!.visibility = View.GONE
        // A cached config is applied synchronously. Otherwise ConfigLoader reports back later
        // through ConfigCallback, and the fields stay null until then.
        val appConfig = (application as MyApplication).config
        if (appConfig != null) {
            applyServerConfig(appConfig)
        } else {
            val configLoader = ConfigLoader()
            configLoader.load(ConfigCallback(this, 7))
        }
        // These checks read the service fields as they are at this moment, so they see values only
        // if the config has already been applied.
        val applovinService = ADS_SERVICE_APPLOVIN
        if (applovinService != null && applovinService.contains("applovin")) {
            applovinHelper = AppLovinAd(
                this,
                appId
            )
        }
        val unityService = ADS_SERVICE_UNITY
        if (unityService != null && unityService.contains("unity")) {
            adConfig = UnityAd(this)
        }
        backButton!!.setOnClickListener(ServerClickListener(this, 0))
        // A null active network counts as offline. Replacing the content view with no_internet
        // takes the bound views off screen, though the fields still refer to them. An exception
        // during the check is printed and ignored, which leaves the server layout in place.
        try {
            val activeNetworkInfo: NetworkInfo? = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
            val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
            if (!isConnected) {
                setContentView(R.layout.no_internet)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
