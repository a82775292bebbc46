/*
 * Shows one drama's detail page. onCreate binds the views, loads the poster with Glide, sets the
 * favourite icon from the "go2" preferences keyed by detail URL, hides the content behind a
 * progress animation and calls loadHomeData. loadHomeData either uses data cached on MyApplication
 * or starts a ServerLoader; applyDetails takes an AppConfig, copies its server URL, episode path,
 * id key and credentials into fields and runs ApplyRunnable on the UI thread. The companion's
 * requestEpisodes reads those fields, so applyDetails must run first, and posts a form-encoded
 * JSON request whose result goes to a ResultCallback. showContent reveals the home layout and
 * hides the progress animation.
 */
package com.dravinor.day.Server_DS.Activity

import http.HttpClient2
import http.HttpRequest
import http.RequestBuilder

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.dravinor.day.R
import com.dravinor.day.Utils.MyApplication
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

import base.ServerBaseActivity

import callbacks.HomeRunnable
import callbacks.LoadCallback

import listeners.ActionClickListener
import listeners.ResultCallback

import tasks.ApplyRunnable

import core.AppConfig

import compat.WindowHelper

import encoding.UrlEncoder

import util.UiUtils

import tgio.rncryptor.RNCryptorNative

import loaders.ServerLoader

import sheets.DramaSheet

import java.util.ArrayList

/**
 * Implementing PopupMenu.OnMenuItemClickListener lets popup menu selections arrive in
 * onMenuItemClick.
 */
class Info_Activity_DS : ServerBaseActivity(), PopupMenu.OnMenuItemClickListener {

    lateinit var posterImage: ShapeableImageView
    lateinit var backImage: ImageView
    lateinit var favImage: ImageView
    lateinit var movieNameText: TextView
    lateinit var movieRateText: TextView
    lateinit var movieDateText: TextView
    lateinit var movieTimeText: TextView
    lateinit var categoryText: TextView
    lateinit var storyText: TextView
    lateinit var notStoryText: TextView
    lateinit var epsText: TextView
    lateinit var progressBar: LottieAnimationView
    lateinit var nameStoryText: TextView
    lateinit var retryImage: ImageView
    lateinit var retryButton: Button
    lateinit var retryText: TextView
    lateinit var homeLayout: LinearLayout
    lateinit var menuImage: ImageView
    lateinit var storyCard: CardView
    lateinit var epsContainer: ConstraintLayout

    var dramaTitle: String? = null
    var imageUrl: String? = null
    var detailUrl: String? = null
    /**
     * mainUrl through dramaIdKey stay null until applyDetails copies them from an AppConfig;
     * requestEpisodes builds its URL, body and headers from them.
     */
    var mainUrl: String? = null
    var extraInfo: String? = null
    var extraText: String? = null
    var clientSecret: String? = null
    var clientId: String? = null
    var pathEps: String? = null
    var dramaIdKey: String? = null
    var secondaryValue: String? = null
    var unusedText: String? = null
    var unusedText2: String? = null
    var unusedText3: String? = null
    val cryptor = RNCryptorNative()
    /**
     * Opened in onCreate from the private "go2" file; the filled heart is shown when the value
     * stored under the drama's detail URL is "1".
     */
    lateinit var prefs: SharedPreferences

    /**
     * Closes the screen; the view argument is ignored.
     */
    fun back_info(view: View?) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)

        // On API 35 and above, edge-to-edge drawing is enabled and applyPadding gets 16, against
        // 15 on the episode screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { WindowHelper.setEdgeToEdge(window); UiUtils.applyPadding(16, findViewById(android.R.id.content)) }
        storyCard = findViewById(R.id.card_story)
        storyText = findViewById(R.id.story)
        posterImage = findViewById(R.id.posterNormalImg)
        movieNameText = findViewById(R.id.movieNameTxt)
        movieRateText = findViewById(R.id.movieRateTxt)
        backImage = findViewById(R.id.backImg)
        progressBar = findViewById(R.id.prg_info)
        movieDateText = findViewById(R.id.movieDateTxt)
        movieTimeText = findViewById(R.id.movieTimeTxt)
        favImage = findViewById(R.id.favImg)
        categoryText = findViewById(R.id.cattxt)
        notStoryText = findViewById(R.id.not_story)
        epsText = findViewById(R.id.eps_btn)
        epsContainer = findViewById(R.id.constrain_Eps)
        nameStoryText = findViewById(R.id.name_story)
        menuImage = findViewById(R.id.list_menu)
        homeLayout = findViewById(R.id.textView_home_info)

        dramaTitle = intent.getStringExtra("title")
        imageUrl = intent.getStringExtra("image")
        detailUrl = intent.getStringExtra("detailUrl")

        retryImage = findViewById(R.id.retry_image_info)
        retryButton = findViewById(R.id.retry_button_info)
        retryText = findViewById(R.id.retry_text_info)
        homeLayout.visibility = android.view.View.GONE

        prefs = getSharedPreferences("go2", Context.MODE_PRIVATE)


        val options = UiUtils.defaultOptions().placeholder(R.drawable.loading_shape).centerCrop()
        Glide.with(this).load(imageUrl).apply(options).into(posterImage)

        movieNameText.text = dramaTitle

        // ActionClickListener is built with 0 for the menu icon, 1 for the favourite icon and 2
        // for the retry button.
        findViewById<ImageView>(R.id.list_menu).setOnClickListener(ActionClickListener(this, 0))


        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected = cm.activeNetworkInfo?.isConnected == true
            // When offline the layout is replaced, but the code below still runs against the views
            // bound earlier, which are no longer on screen.
            if (!isConnected) { setContentView(R.layout.no_internet) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // getString falls back to "", so a drama with no stored entry shows the outline icon, and
        // only the exact value "1" shows the filled one.
        if (prefs.getString(detailUrl, "") == "1") {
            favImage.setImageResource(R.drawable.ic_round_favorite_24)
        } else {
            favImage.setImageResource(R.drawable.baseline_favorite_border_24)
        }
        favImage.setOnClickListener(ActionClickListener(this, 1))


        storyCard.visibility = android.view.View.GONE
        posterImage.visibility = android.view.View.GONE
        movieNameText.visibility = android.view.View.GONE
        categoryText.visibility = android.view.View.GONE
        movieRateText.visibility = android.view.View.GONE
        movieDateText.visibility = android.view.View.GONE
        movieTimeText.visibility = android.view.View.GONE
        epsText.visibility = android.view.View.GONE
        storyText.visibility = android.view.View.GONE
        nameStoryText.visibility = android.view.View.GONE
        epsContainer.visibility = android.view.View.GONE
        // Every content view, plus the back, favourite and menu icons, is hidden so that only the
        // progress animation shows while data loads.
        progressBar.visibility = android.view.View.VISIBLE
        backImage.visibility = android.view.View.GONE
        favImage.visibility = android.view.View.GONE
        menuImage.visibility = android.view.View.GONE

        loadHomeData()

    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        // Returns true only for menu_list; any other item returns false.
        when (item.itemId) { R.id.menu_list -> {

            // The sheet gets the title, image and detail URL plus the fixed "dramaslayer" value,
            // and is shown under its own tag.
            val listSheet = DramaSheet.create(dramaTitle, imageUrl, detailUrl, "dramaslayer")
            listSheet.show(supportFragmentManager, listSheet.getTag())
            return true }
        else -> return false }
    }

    fun applyDetails(config: AppConfig) {

        mainUrl = config.mainUrl
        val from = mainUrl
        extraInfo = config.extraInfo

        extraText = config.extraText

        clientSecret = config.clientSecret

        clientId = config.clientId

        pathEps = config.pathEps

        dramaIdKey = config.dramaIdKey

        // The !! throws a NullPointerException if the config had no mainUrl, so ApplyRunnable is
        // never posted in that case.
        Log.d("dramaslayer_domin", from!!)

        // runOnUiThread runs the task at once when called on the main thread and posts it to the
        // main thread otherwise.
        runOnUiThread(ApplyRunnable(this, 17))


    }

    fun loadHomeData() {

        val cachedHome = (application as MyApplication).adCache
        // A non-null adCache skips the network load; only when it is null does ServerLoader fetch
        // with code 18.
        if (cachedHome != null) {
            val cachedHomeData = cachedHome.dramaslayer
            // The !! throws if the cached object has a null dramaslayer value, before HomeRunnable
            // is posted.
            Log.d("dramaslayera_home", cachedHomeData!!)
            // HomeRunnable receives this activity, the cached string and the code 9.
            runOnUiThread(HomeRunnable(this, cachedHomeData, 9))
        } else {
            ServerLoader(18).load(LoadCallback(this, 2))
        }
    }

    companion object {
        const val defaultCode = 0

        @JvmStatic
        fun showContent(ds: Info_Activity_DS) {
            ds.homeLayout.visibility = View.VISIBLE
            ds.progressBar.visibility = View.GONE
            // The retry button is wired only here, so it does nothing until showContent has run.
            ds.retryButton.setOnClickListener(ActionClickListener(ds, 2))
        }

        @JvmStatic
        fun requestEpisodes(ds: Info_Activity_DS) {
            val client = HttpClient2()
            // The detail URL comes from the intent again, not from the detailUrl field.
            val detailUrl = ds.intent.getStringExtra("detailUrl")
            // If applyDetails has not run, both parts are null and the URL becomes "nullnull".
            val url = ds.mainUrl + ds.pathEps
            // Built by concatenation with no escaping: key "drama_id" and detail URL "x" give
            // {"drama_id":"x"}.
            val body = "{\"" + ds.dramaIdKey + "\":\"" + detailUrl + "\"}"
            // Form-encoded body with the JSON payload under the "json" key
            val names = ArrayList<String>()
            val values = ArrayList<String>()
            // Name and value go through canonicalize with identical arguments and are added in
            // step, one entry each.
            names.add(UrlEncoder.canonicalize("json", 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91))
            values.add(UrlEncoder.canonicalize(body, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91))
            val formBody = UrlEncoder.form(names, values)
            val requestBuilder = RequestBuilder()
                .url(url)
                .addHeader("Accept", "application/json")
                .addHeader("Accept", "application/*+json")
                .addHeader("Accept", "application/vnd.drama-app-api.v1+json")
                .addHeader("Client-Secret", ds.clientSecret)
                .addHeader("Client-Id", ds.clientId)
                .method("POST", formBody)
            // The builder is wrapped in an HttpRequest and passed to client.call.
            val request = HttpRequest(requestBuilder)
            // The same client and request are handed to the ResultCallback, together with a
            // one-element int array starting at 0 and the code 1.
            client.call(request).then(ResultCallback(ds, intArrayOf(0), client, request, 1))
        }
    }
}
