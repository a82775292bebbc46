/*
 * Shows the episode list for one drama. onCreate reads the server base URL, episode path, id key,
 * client credentials and the drama's detail URL from the launching intent, binds the views, then
 * calls fetchEpisodes. fetchEpisodes builds a one-pair JSON object, sends it as the "json" field
 * of a form-encoded POST, and hands the result to a ResponseCallback tied to this activity. The
 * sort menu item reverses the episodes list in place and refreshes the adapter if one is set. The
 * extras must be read before fetchEpisodes runs, because it builds the URL and body from those
 * fields.
 */
package com.dravinor.day.Server_DS.Activity

import http.HttpClient2
import http.RequestBuilder

import network.HttpRequests
import network.ResponseCallback

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.dravinor.day.R
import com.dravinor.day.Utils.Utils.CustomSpinner

import base.ServerBaseActivity

import listeners.BackClickListener

import java.util.ArrayList

import compat.WindowHelper

import encoding.UrlEncoder

import util.UiUtils

import tgio.rncryptor.RNCryptorNative

import adapters.ItemAdapter

@Suppress("IMPLICIT_CAST_TO_ANY", "DEPRECATION")
class Episeod_Activity_DS : ServerBaseActivity() {


    lateinit var episodeList: RecyclerView
    lateinit var progressBar: LottieAnimationView
    lateinit var homeLayout: LinearLayout
    lateinit var backImage: ImageView
    lateinit var retryImage: ImageView
    lateinit var retryButton: Button
    lateinit var retryText: TextView
    lateinit var notEpsText: TextView

    /**
     * Vertical and not reversed; it is created when the activity object is constructed, before
     * onCreate.
     */
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    var adapter: ItemAdapter? = null
    /**
     * Holds elements of any type; the sort action reverses it in place, so its current order is
     * the order the adapter shows.
     */
    val episodes = arrayListOf<Any>()
    var mainUrl: String? = null
    var dramaTitle: String? = null
    var detailUrl: String? = null
    var imageUrl: String? = null
    /**
     * False in the order as loaded, true after an odd number of sort taps.
     */
    var sortDescending = false
    var episodeDetailUrl: String? = null
    var pathEps: String? = null
    var dramaIdField: String? = null
    var clientSecret: String? = null
    var clientId: String? = null
    val cryptor = RNCryptorNative()
    var password: String? = null
    /**
     * Closes the screen; the view argument is ignored.
     */
    fun back_info(view: android.view.View?) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_episeod)

        // Edge-to-edge drawing is enabled only on API 35 and above, and there the content root
        // gets UiUtils.applyPadding with 15.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { WindowHelper.setEdgeToEdge(window); UiUtils.applyPadding(15, findViewById(android.R.id.content)) }

        dramaTitle = intent.getStringExtra("title")

        val requestOptions = UiUtils.defaultOptions().placeholder(R.drawable.loading_shape).centerCrop()

        notEpsText = findViewById(R.id.text_not_eps)
        val spinner = findViewById<CustomSpinner>(R.id.spinner_eps)

        spinner.visibility = View.GONE

        val toolbar = findViewById<Toolbar>(R.id.toolbar_eps)

        setSupportActionBar(toolbar)
        // The !! throws if setSupportActionBar did not install an action bar; the title is blanked
        // so the toolbar shows no text.
        supportActionBar!!.title = ""
        backImage = findViewById(R.id.back_eps)
        retryImage = findViewById(R.id.retry_image_eps)
        retryButton = findViewById(R.id.retry_button_eps)
        retryText = findViewById(R.id.retry_text_eps)
        homeLayout = findViewById(R.id.textView_home_eps)

        homeLayout.visibility = android.view.View.GONE

        backImage.setOnClickListener(BackClickListener(this, 0))


        detailUrl = intent.getStringExtra("detailUrl")
        mainUrl = intent.getStringExtra("mainUrl")
        imageUrl = intent.getStringExtra("image")
        // Reads the same "detailUrl" extra as detailUrl above, so the two fields always hold the
        // same value.
        episodeDetailUrl = intent.getStringExtra("detailUrl")
        pathEps = intent.getStringExtra("pathEps")
        dramaIdField = intent.getStringExtra("bodydrama_id_ds")
        clientSecret = intent.getStringExtra("clientsecret")
        clientId = intent.getStringExtra("clientid")
        password = intent.getStringExtra("password")

        progressBar = findViewById(R.id.progressBar2)
        episodeList = findViewById(R.id.recyclerView_eps)

        // Called before the connectivity check, so the request is sent even when offline; the
        // check below only swaps the layout.
        fetchEpisodes()

        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo may be null; comparing with true counts that as not connected.
            val isConnected = cm.activeNetworkInfo?.isConnected == true
            if (!isConnected) { setContentView(R.layout.no_internet) }
        } catch (e: Exception) {
            // Any exception is only printed, and the episode layout stays in place.
            e.printStackTrace() }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.eps_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_Sort) {
            // Both branches reverse, so the flag only records orientation: [1,2,3] becomes [3,2,1]
            // with sortDescending true, and a second tap restores [1,2,3] with false.
            if (sortDescending) { episodes.reverse(); sortDescending = false } else { episodes.reverse(); sortDescending = true }
            adapter?.notifyDataSetChanged() }
        // Returns the superclass result even when the sort item was handled here.
        return super.onOptionsItemSelected(item) }

    fun fetchEpisodes() {

        val client = HttpClient2()

        val intent = intent
        // The detail URL is read from the intent again rather than from the field.
        val detailUrl2 = intent.getStringExtra("detailUrl")
        val baseUrl = mainUrl
        val path = pathEps



        // String concatenation of nullable values: base "h/" and path "eps" give "h/eps", and a
        // null part becomes the text "null".
        val epsUrl = baseUrl + path


        // Values are inserted as they are, with no escaping: key "drama_id" and detail URL "x"
        // give {"drama_id":"x"}.
        val data = "{\"$dramaIdField\":\"$detailUrl2\"}"

        // Form-encoded body with the JSON payload under the "json" key
        val names = ArrayList<String>()
        val values = ArrayList<String>()
        // Name and value go through canonicalize with identical arguments and are added in step,
        // so each list holds exactly one entry.
        names.add(UrlEncoder.canonicalize("json", 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91))
        values.add(UrlEncoder.canonicalize(data, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91))

        val formBody = UrlEncoder.form(names, values)

        // Accept is added three times with different media types, the credentials travel as
        // Client-Secret and Client-Id headers, and the form body is sent with POST.
        val request = RequestBuilder().url(epsUrl)
            .addHeader("Accept", "application/json")
            .addHeader("Accept", "application/*+json")
            .addHeader("Accept", "application/vnd.drama-app-api.v1+json")
            .addHeader("Client-Secret", clientSecret)
            .addHeader("Client-Id", clientId)
            .method("POST", formBody)



        // The response goes to a ResponseCallback built with this activity and the code 10.
        HttpRequests.call(request, client).then(ResponseCallback(this, 10))



    }

    companion object {
        const val defaultCode = 0
    }

}
