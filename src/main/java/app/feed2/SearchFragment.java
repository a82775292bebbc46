/*
 * Runs one query against many sources at once and shows each source's results in its own list,
 * beside a saved history of past queries. onCreateView binds the views, sends three startup
 * requests and wires the search box. startSearch saves the query to the history, empties every
 * result list, sets currentQuery and then starts one loader per source. Loaders for JSON sources
 * add Volley requests to the shared requestQueue. Loaders for HTML sources fetch a page, parse it
 * with jsoup in the callback and pass the rows to whenCurrent, which drops pages from an older
 * search.
 */
package app.feed2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.anime.adapters.AnimeCardAdapter;
import app.anime.adapters.SearchAdapter;
import app.network.RequestQueue;
import builders.RequestFactory;
import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.android.volley.toolbox.JsonObjectRequest;
import requests.RequestQueueFactory;
import com.android.volley.toolbox.StringRequest;
import textutil.Strings;
import ui.BaseActivity;

/**
 * Nearly all state is in public fields, so the listener, task and runnable classes built with this
 * fragment (or with a task or callback that holds it) can read and fill it. The per-source lists
 * and views exist only after onCreateView has run.
 */
public class SearchFragment extends Fragment {
    public static final int START_INDEX;

    /**
     * Base addresses the loaders build their requests on. Volley loaders A to L and
     * SearchFetchTask use baseUrl, SuggestionFetchTask uses suggestUrl, and each HTML loader has
     * its own base: postUrl, secureUrl, query, searchUrl, feedMUrl, feedNUrl or feedOUrl.
     * hostFilter is read by loadFeedSearchN when it rewrites links. While a loader's base is null,
     * that loader sends nothing and leaves its layout as it is.
     */
    public String feedNUrl, feedMUrl, fallbackUrlA, fallbackUrlB, fallbackUrlC, secureUrl, searchUrl, fallbackUrlD,
            suggestUrl, fallbackUrlE, fallbackUrlF, fallbackUrlG, fallbackUrlH, fallbackUrlI, fallbackUrlJ,
            fallbackUrlK, query, postUrl, fallbackUrlL, feedOUrl, extraUrl, hostFilter, baseUrl;
    /**
     * Per-source switches, one for each loader. A source runs only when its field is non-null and
     * lacks that loader's decoded marker. Otherwise the loader hides its layout, or for the two
     * AsyncTasks posts a hiding runnable. Example: if feedAExclude is null, cartoonLayout is
     * hidden even when baseUrl is set, and no request is made.
     */
    public String feedNExclude, feedMExclude, secureExclude, suggestExclude, searchQExclude, feedAExclude,
            feedIExclude, searchTaskExclude, feedBExclude, feedLExclude, feedKExclude, feedDExclude, postExclude,
            feedCExclude, feedOExclude, feedJExclude, feedFExclude, searchPExclude, feedEExclude, feedGExclude,
            feedHExclude;
    /**
     * The query of the latest search, set by startSearch before any loader starts. Loaders build
     * their URLs from it. HTML loaders keep it as sentQuery. The detail rows pass it to their
     * dialogs. It is null until the first search.
     */
    public String currentQuery;
    public int selectedPosition;
    /**
     * Rows from the feedN page, added on the UI thread through whenCurrent. The field is final, so
     * the same list object lasts for the fragment's life and startSearch only empties it.
     */
    public final ArrayList<app.model.AnimeItem> filteredResults;
    public AnimeCardAdapter mAdapter;
    /**
     * loadFeedSearchM checks this list for one decoded entry. When the entry is present, each
     * scraped image is prefixed with feedMUrl and a separator. The list starts empty, and while
     * the entry is absent images are kept as scraped.
     */
    public final ArrayList<String> excludedSources;
    /**
     * loadFeedSearchM checks this list for one decoded entry. When the entry is present, each
     * scraped link is prefixed with feedMUrl and a separator. While it is absent, links are kept
     * as scraped.
     */
    public final ArrayList<String> prefixedSources;
    /**
     * One queue for all of this fragment's Volley work: the startup string request, loaders A to L
     * and both AsyncTasks add their requests to it.
     */
    public RequestQueue requestQueue;
    /**
     * One container per source. A loader hides its container when its source is switched off. The
     * pairs are: arabanimeLayout with loadPostSearch, xsanimeLayout with loadSecureSearch,
     * witanimeLayout with loadSearchQ, blkomLayout with loadFeedSearchM, faselLayout with
     * loadFeedSearchN, anime3rbLayout with loadFeedSearchO and toLayout with loadSearchP. Each
     * Volley loader has its own pair, for example cartoonLayout with A.
     */
    public LinearLayout faselLayout, animeiatLayout, blkomLayout, xsanimeLayout, witanimeLayout, cartoonLayout,
            zidLayout, animetoonLayout, cima4uLayout, staridmaLayout, arabanimeLayout, egydeadLayout, foLayout,
            anime3rbLayout, dayLayout, hoLayout, cinemaLayout, toLayout, goLayout, coolcimaLayout, poLayout;
    /**
     * Result lists, plus topSearchesRecycler, which shows the history. startSearch hides the
     * history list and shows the result lists. Clearing the query, or the field becoming empty,
     * reverses that.
     */
    public RecyclerView searchedResultsRecycler, topSearchesRecycler, yaRecycler, searchRecycler, xsRecycler,
            witRecycler, zdResultsRecycler, cartoonRecycler, toonRecycler, cima4uResultsRecycler,
            staridmaResultsRecycler, bmRecycler, egydeadRecycler, mpRecycler, dayResultsRecycler, hoResultsRecycler,
            cinemaResultsRecycler, toRecycler, foResultsRecycler, goResultsRecycler, coolcimaResultsRecycler,
            poResultsRecycler;
    /**
     * Tappable rows, one per source. Each opens that source's own dialog with the current query.
     * They are hidden each time the field becomes empty and when the clear button is pressed.
     */
    public LinearLayout linerTextLayout, linerTextFsLayout, linerTextYaLayout, linerTextXsLayout,
            linerTextWitLayout, linerTextZidLayout, linerTextCartoonLayout, linerTextToonLayout,
            linerTextCima4uLayout, linerTextStaridmaLayout, linerTextBmLayout, linerTextEgydeadLayout,
            linerTextMpLayout, linerTextDayLayout, linerTextHoLayout, linerTextCinemaLayout, linerTextToLayout,
            linerTextFoLayout, linerTextGoLayout, linerTextCoolcimaLayout, linerTextPoLayout;

    public ProgressBar searchProgressBar;
    public EditText searchEditText;
    public MaterialButton clearHistoryButton;
    public ImageView queryIcon, clearQueryButton;
    public LinearLayout emptySearchLayout;
    /**
     * Per-source result lists. onCreateView creates them and startSearch empties them before the
     * loaders start, so startSearch must not run before onCreateView, while they are still null.
     * The HTML sources fill theirs through whenCurrent: urlItems, animes, categories, animeList,
     * entries, filteredResults and entryList.
     */
    public ArrayList<model.ItemInfo> itemInfos;
    public ArrayList<app.model.Anime> animes;
    public ArrayList<u5.ResultItem> cards;
    public ArrayList<app.anime.model.AnimeItem> animeList;
    public ArrayList<model.AnimeItem> items;
    public ArrayList<app.model.AnimeItem> detailItems;
    public ArrayList<app.model.AnimeItem> seriesList;
    public ArrayList<items.AnimeItem> movieList;
    /** FO's results (story.StoryItem), shown by FO's adapter of its base cards. */
    public ArrayList menuItems;
    public ArrayList<model.AnimeEntry> entries;
    public ArrayList<app.model.AnimeItem2> animeList2;
    public ArrayList<model.ItemModel> itemModels;
    public ArrayList<anime.AnimeItem> urlItems;
    public ArrayList<app.home.model.EntryItem> entryList;
    public ArrayList<v4.AnimeItem> showList;
    public ArrayList<model.ListItemModel> listModels;
    public ArrayList<model.AnimeItem> entryItems;
    public ArrayList<model.AnimeItem> animeRows;
    public ArrayList<model.CategoryItem> categories;
    public ArrayList<app.model.AnimeItem> animeCards;
    /** A source's retry on an empty answer: 2 once it was used (its parsers read and set it). */
    public int searchState, loadState, parseState, feedState, loadAttempt, resultsState;
    /**
     * Created in onCreateView and emptied by startSearch together with the per-source lists.
     */
    public ArrayList<app.model.AnimeItem> pendingResults;
    /**
     * Shows the saved history. Whenever the history is shown, its items are first replaced with
     * loadHistory's list and refresh is called.
     */
    public SearchAdapter resultsAdapter;
    /**
     * Past queries, newest first. loadHistory replaces this field with the list read from
     * preferences. The list it held before is cleared first, so any other holder of that old list
     * sees it emptied.
     */
    public ArrayList<String> searchHistory = new ArrayList<>();
    /**
     * Opened in onCreateView on a decoded file name. The clear-history dialog and startSearch wipe
     * every key in it with commit, which writes before returning.
     */
    public SharedPreferences historyPrefs;

    static {
        START_INDEX = 0;
        StringDecoder.decode(8836905770771445630L);
        StringDecoder.decode(8836905538843211646L);
        StringDecoder.decode(8836905298325043070L);
    }

    /**
     * Only the three final lists are made here. Views, the other lists and the request queue are
     * made in onCreateView.
     */
    public SearchFragment() {
        StringDecoder.decode(8836910022789068670L);
        filteredResults = new ArrayList<>();
        excludedSources = new ArrayList<>();
        prefixedSources = new ArrayList<>();
    }

    /**
     * Inflates the layout, sends three startup requests, makes the per-source lists, binds every
     * view and wires the listeners, then shows the history. The startup requests are sent before
     * the lists and views exist. Their handlers get this fragment, so they must not rely on views
     * being bound when they are built.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment__b, container, false);
        // A queue is made the first time the view is created and reused after that; onDestroy
        // stops it. All JSON requests from the loaders go through this queue.
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.newRequestQueue(getActivity());
        }

        // Each ConfigLoadCallback gets its own client, request and one-element counter, so it can
        // resend that request and count attempts. The counter is an array so the callback can
        // change a value this method also holds.
        HttpClient configClient = new HttpClient();
        HttpRequest configRequest = RequestFactory.build(8836909666306783102L, new HttpRequest.HttpRequestBuilder());
        int[] configRetryCount = {0};
        configClient.newCall(configRequest).enqueue(
                new ConfigLoadCallback(this, configRetryCount, configClient, configRequest));

        // A plain string request on the shared queue. ParseArrayListener gets the body and
        // EmptyErrorListener2 gets any error.
        StringRequest request1 = new StringRequest(
                StringDecoder.decode(8836909932594755454L),
                new ParseArrayListener(this),
                new EmptyErrorListener2()
        );
        requestQueue.add(request1);

        // A second ConfigLoadCallback. Its counter is separate, so retries of this request do not
        // count against the first one.
        HttpClient statusClient = new HttpClient();
        HttpRequest statusRequest = RequestFactory.build(8836909434378549118L, new HttpRequest.HttpRequestBuilder());
        int[] statusRetryCount = {0};
        statusClient.newCall(statusRequest).enqueue(
                new ConfigLoadCallback(this, statusRetryCount, statusClient, statusRequest));

        // A fresh empty history list. updateResultsVisibility replaces it later when it calls
        // loadHistory.
        searchHistory = new ArrayList<>();
        pendingResults = new ArrayList<>();
        cards = new ArrayList<>();
        items = new ArrayList<>();
        detailItems = new ArrayList<>();
        seriesList = new ArrayList<>();
        animes = new ArrayList<>();
        animeList = new ArrayList<>();
        entries = new ArrayList<>();
        itemInfos = new ArrayList<>();
        movieList = new ArrayList<>();
        showList = new ArrayList<>();
        listModels = new ArrayList<>();
        entryItems = new ArrayList<>();
        animeRows = new ArrayList<>();
        categories = new ArrayList<>();
        animeCards = new ArrayList<>();
        menuItems = new ArrayList<>();
        animeList2 = new ArrayList<>();
        urlItems = new ArrayList<>();
        entryList = new ArrayList<>();
        itemModels = new ArrayList<>();
        // This file name comes from a different decode key than the ones loadHistory and
        // saveHistory use. Which file each key opens depends on what StringDecoder returns.
        historyPrefs = getActivity().getSharedPreferences(StringDecoder.decode(8836910014199134078L), Context.MODE_PRIVATE);
        faselLayout = rootView.findViewById(R.id.search_fasel);
        blkomLayout = rootView.findViewById(R.id.search_blkom);
        animeiatLayout = rootView.findViewById(R.id.search_animeiat);
        xsanimeLayout = rootView.findViewById(R.id.search_xsanime);
        witanimeLayout = rootView.findViewById(R.id.search_witanime);
        cartoonLayout = rootView.findViewById(R.id.search_cartoon);
        animetoonLayout = rootView.findViewById(R.id.search_animetoon);
        cima4uLayout = rootView.findViewById(R.id.search_cima4u);
        zidLayout = rootView.findViewById(R.id.search_zid);
        staridmaLayout = rootView.findViewById(R.id.search_staridma);
        foLayout = rootView.findViewById(R.id.search_fo);
        egydeadLayout = rootView.findViewById(R.id.search_egydead);
        arabanimeLayout = rootView.findViewById(R.id.search_arabanime);
        anime3rbLayout = rootView.findViewById(R.id.search_anime3rb);
        cinemaLayout = rootView.findViewById(R.id.search_cinema);
        toLayout = rootView.findViewById(R.id.search_toanime);
        goLayout = rootView.findViewById(R.id.search_go);
        coolcimaLayout = rootView.findViewById(R.id.search_coolcima);
        poLayout = rootView.findViewById(R.id.search_po);
        hoLayout = rootView.findViewById(R.id.search_ho);
        dayLayout = rootView.findViewById(R.id.search_day);
        topSearchesRecycler = rootView.findViewById(R.id.top_searches_rv);
        witRecycler = rootView.findViewById(R.id.recyclerview_search_wit);
        searchRecycler = rootView.findViewById(R.id.recyclerview_search);
        cartoonRecycler = rootView.findViewById(R.id.recyclerview_search_cartoon);
        egydeadRecycler = rootView.findViewById(R.id.recyclerview_search_egydead);
        toonRecycler = rootView.findViewById(R.id.recyclerview_search_toon);
        zdResultsRecycler = rootView.findViewById(R.id.searched_result_zd);
        xsRecycler = rootView.findViewById(R.id.recyclerview_search_xs);
        yaRecycler = rootView.findViewById(R.id.recyclerview_search_ya);
        cima4uResultsRecycler = rootView.findViewById(R.id.searched_result_cima4u);
        staridmaResultsRecycler = rootView.findViewById(R.id.searched_result_stardima);
        foResultsRecycler = rootView.findViewById(R.id.searched_result_fo);
        goResultsRecycler = rootView.findViewById(R.id.searched_result_go);
        coolcimaResultsRecycler = rootView.findViewById(R.id.searched_result_coolcima);
        poResultsRecycler = rootView.findViewById(R.id.searched_result_po);
        bmRecycler = rootView.findViewById(R.id.recyclerview_search_bm);
        mpRecycler = rootView.findViewById(R.id.recyclerview_search_mp);
        cinemaResultsRecycler = rootView.findViewById(R.id.searched_result_cinema);
        toRecycler = rootView.findViewById(R.id.recyclerview_search_to);
        hoResultsRecycler = rootView.findViewById(R.id.searched_result_ho);
        dayResultsRecycler = rootView.findViewById(R.id.searched_result_day);
        searchProgressBar = rootView.findViewById(R.id.searching_progress_bar);
        searchedResultsRecycler = rootView.findViewById(R.id.searched_result_rv);
        emptySearchLayout = rootView.findViewById(R.id.empty_search);
        searchEditText = rootView.findViewById(R.id.search_query_et);
        queryIcon = rootView.findViewById(R.id.query_search_icon);
        clearQueryButton = rootView.findViewById(R.id.clearED);
        clearHistoryButton = rootView.findViewById(R.id.clear_history);
        linerTextLayout = rootView.findViewById(R.id.liner_text);
        linerTextFsLayout = rootView.findViewById(R.id.liner_text_fs);
        linerTextYaLayout = rootView.findViewById(R.id.liner_text_ya);
        linerTextCartoonLayout = rootView.findViewById(R.id.liner_text_cartoon);
        linerTextToonLayout = rootView.findViewById(R.id.liner_text_toon);
        linerTextXsLayout = rootView.findViewById(R.id.liner_text_xs);
        linerTextWitLayout = rootView.findViewById(R.id.liner_text_wit);
        linerTextZidLayout = rootView.findViewById(R.id.liner_text_zid);
        linerTextCima4uLayout = rootView.findViewById(R.id.liner_text_cima4u);
        linerTextStaridmaLayout = rootView.findViewById(R.id.liner_text_stardima);
        linerTextFoLayout = rootView.findViewById(R.id.liner_text_fo);
        linerTextGoLayout = rootView.findViewById(R.id.liner_text_go);
        linerTextCoolcimaLayout = rootView.findViewById(R.id.liner_text_coolcima);
        linerTextPoLayout = rootView.findViewById(R.id.liner_text_po);
        linerTextEgydeadLayout = rootView.findViewById(R.id.liner_text_egydead);
        linerTextBmLayout = rootView.findViewById(R.id.liner_text_bm);
        linerTextMpLayout = rootView.findViewById(R.id.liner_text_mp);
        linerTextCinemaLayout = rootView.findViewById(R.id.liner_text_cinema);
        linerTextToLayout = rootView.findViewById(R.id.liner_text_to);
        linerTextHoLayout = rootView.findViewById(R.id.liner_text_ho);
        linerTextDayLayout = rootView.findViewById(R.id.liner_text_day);
        linerTextEgydeadLayout = rootView.findViewById(R.id.liner_text_egydead);
        TextView notSearch = rootView.findViewById(R.id.not_search);
        // Each detail row opens a different source's dialog, with currentQuery as its one argument
        // under that dialog's own key. The cast requires the hosting context to be a BaseActivity.
        // If no search has run, currentQuery is null and the dialog gets a null query.
        linerTextFsLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            SearchDialogFragment bottomSheetFragment = new SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836932545597568894L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home8.SearchDialogFragment bottomSheetFragment = new app.home8.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8837172982161766270L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextYaLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home9.SearchBottomSheet bottomSheetFragment = new app.home9.SearchBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836195632288790398L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextXsLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.anime.loader3.AppSettings bottomSheetFragment = new app.anime.loader3.AppSettings();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836207615247546238L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextWitLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home.ui.SearchDialogFragment bottomSheetFragment = new app.home.ui.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836333195796313982L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextCartoonLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home2.SearchDialogFragment bottomSheetFragment = new app.home2.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8837108115270694782L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextZidLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.feed4.SearchDialogFragment bottomSheetFragment = new app.feed4.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836113460974483326L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextCima4uLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home10.SearchDialogFragment bottomSheetFragment = new app.home10.SearchDialogFragment();
            Bundle bundle = new Bundle();
            // Only this dialog receives its query under the plain key "name". All the other rows
            // use decoded keys.
            bundle.putString("name", query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextStaridmaLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.search.SearchDialogFragment bottomSheetFragment = new app.search.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836474616184469374L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextCinemaLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home.ui3.SearchDialogFragment bottomSheetFragment = new app.home.ui3.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836577798478788478L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextFoLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home7.SearchDialogFragment bottomSheetFragment = new app.home7.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8837023487235094398L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextBmLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.feed3.SearchDialogFragment bottomSheetFragment = new app.feed3.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8837160479511967614L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextEgydeadLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home3.SearchDialogFragment bottomSheetFragment = new app.home3.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8837049158254622590L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextMpLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home.ui2.CategoryFragment bottomSheetFragment = new app.home.ui2.CategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836639740497131390L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextDayLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home.SearchDialogFragment bottomSheetFragment = new app.home.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836774340477220734L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextHoLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.feed.SearchDialog bottomSheetFragment = new app.feed.SearchDialog();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836752268640286590L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextToLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.home4.SearchPageFragment bottomSheetFragment = new app.home4.SearchPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836397804989347710L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextToonLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            // Only this row sends a decoded prefix joined to the query instead of the bare query.
            // With a null currentQuery, Java string joining gives the prefix followed by the text
            // "null".
            String query = StringDecoder.decode(8836931892762539902L) + currentQuery;
            app.home5.SearchDialogFragment bottomSheetFragment = new app.home5.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836736566239852414L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextGoLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.catalog.SearchDialogFragment bottomSheetFragment = new app.catalog.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836889677528987518L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextCoolcimaLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.search2.SearchDialogFragment bottomSheetFragment = new app.search2.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836661850988771198L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        linerTextPoLayout.setOnClickListener(view -> {
            FragmentActivity context = (BaseActivity) rootView.getContext();
            String query = currentQuery;
            app.anime.SearchDialogFragment bottomSheetFragment = new app.anime.SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(8836549941320906622L), query);
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(context.getSupportFragmentManager(), bottomSheetFragment.getTag());
        });

        // The adapter is created and filled by updateResultsVisibility, which also attaches it to
        // topSearchesRecycler, before HistoryListener is set on it.
        resultsAdapter = new SearchAdapter();
        updateResultsVisibility();
        resultsAdapter.listener = new HistoryListener(this);
        // The icon and the keyboard's search action both pass the field's current text to
        // startSearch. Any other editor action returns false, so the system handles it.
        queryIcon.setOnClickListener(view -> startSearch(SearchFragment.this,
                searchEditText.getText().toString()));
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch(SearchFragment.this,
                        searchEditText.getText().toString());
                return true;
            }
            return false;
        });

        // Asks for confirmation first. The title and both button labels are decoded strings shown
        // as HTML.
        clearHistoryButton.setOnClickListener(view -> {
            AlertDialog.Builder mBuilder =
                    new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
            Spanned title = Html.fromHtml(StringDecoder.decode(8836931763913521022L));
            AlertDialog.Builder params = mBuilder;
            params.setTitle(title);

            Spanned positiveButtonText = Html.fromHtml(StringDecoder.decode(8836931484740646782L));
            DialogInterface.OnClickListener onClickListener =
                    (dialog, which) -> {
                        // commit writes the emptied preference file before the in-memory history
                        // is cleared. Then the history list, empty view and button are hidden, and
                        // the adapter redraws from whatever items it holds.
                        historyPrefs.edit().clear().commit();
                        searchHistory.clear();
                        topSearchesRecycler.setVisibility(View.GONE);
                        emptySearchLayout.setVisibility(View.GONE);
                        clearHistoryButton.setVisibility(View.GONE);
                        resultsAdapter.refresh();
                    };
            params.setPositiveButton(positiveButtonText, onClickListener);
            Spanned negativeButtonText = Html.fromHtml(StringDecoder.decode(8836931343006726014L));
            // The negative button uses DismissClickListener and changes no history.
            DismissClickListener onClickListener2 = new DismissClickListener();
            params.setNegativeButton(negativeButtonText, onClickListener2);
            mBuilder.create().show();
        });
        // Clearing the field also fires the TextWatcher's empty-text branch. This listener then
        // reloads the history, hides every result list, detail row and the progress bar, and shows
        // the clear-history button.
        clearQueryButton.setOnClickListener(view -> {
            searchEditText.getText().clear();
            resultsAdapter.items = loadHistory();
            resultsAdapter.refresh();
            topSearchesRecycler.setAdapter(resultsAdapter);
            topSearchesRecycler.setVisibility(View.VISIBLE);
            searchedResultsRecycler.setVisibility(View.GONE);
            yaRecycler.setVisibility(View.GONE);
            xsRecycler.setVisibility(View.GONE);
            cartoonRecycler.setVisibility(View.GONE);
            toonRecycler.setVisibility(View.GONE);
            cima4uResultsRecycler.setVisibility(View.GONE);
            staridmaResultsRecycler.setVisibility(View.GONE);
            foResultsRecycler.setVisibility(View.GONE);
            goResultsRecycler.setVisibility(View.GONE);
            coolcimaResultsRecycler.setVisibility(View.GONE);
            egydeadRecycler.setVisibility(View.GONE);
            poResultsRecycler.setVisibility(View.GONE);
            bmRecycler.setVisibility(View.GONE);
            mpRecycler.setVisibility(View.GONE);
            cinemaResultsRecycler.setVisibility(View.GONE);
            toRecycler.setVisibility(View.GONE);
            hoResultsRecycler.setVisibility(View.GONE);
            dayResultsRecycler.setVisibility(View.GONE);
            zdResultsRecycler.setVisibility(View.GONE);
            witRecycler.setVisibility(View.GONE);
            searchRecycler.setVisibility(View.GONE);
            linerTextLayout.setVisibility(View.GONE);
            linerTextCartoonLayout.setVisibility(View.GONE);
            linerTextToonLayout.setVisibility(View.GONE);
            linerTextCima4uLayout.setVisibility(View.GONE);
            linerTextStaridmaLayout.setVisibility(View.GONE);
            linerTextFoLayout.setVisibility(View.GONE);
            linerTextGoLayout.setVisibility(View.GONE);
            linerTextCoolcimaLayout.setVisibility(View.GONE);
            linerTextPoLayout.setVisibility(View.GONE);
            linerTextEgydeadLayout.setVisibility(View.GONE);
            linerTextBmLayout.setVisibility(View.GONE);
            linerTextMpLayout.setVisibility(View.GONE);
            linerTextCinemaLayout.setVisibility(View.GONE);
            linerTextToLayout.setVisibility(View.GONE);
            linerTextHoLayout.setVisibility(View.GONE);
            linerTextDayLayout.setVisibility(View.GONE);
            linerTextYaLayout.setVisibility(View.GONE);
            linerTextZidLayout.setVisibility(View.GONE);
            linerTextXsLayout.setVisibility(View.GONE);
            linerTextWitLayout.setVisibility(View.GONE);
            linerTextFsLayout.setVisibility(View.GONE);
            searchProgressBar.setVisibility(View.GONE);
            resultsAdapter.refresh();
            clearHistoryButton.setVisibility(View.VISIBLE);
        });

        // Tells each list that its own size does not depend on its contents, so content changes do
        // not trigger a layout pass of its parent.
        searchedResultsRecycler.setHasFixedSize(true);
        searchRecycler.setHasFixedSize(true);
        yaRecycler.setHasFixedSize(true);
        xsRecycler.setHasFixedSize(true);
        witRecycler.setHasFixedSize(true);
        cartoonRecycler.setHasFixedSize(true);
        toonRecycler.setHasFixedSize(true);
        cima4uResultsRecycler.setHasFixedSize(true);
        cinemaResultsRecycler.setHasFixedSize(true);
        toRecycler.setHasFixedSize(true);
        hoResultsRecycler.setHasFixedSize(true);
        dayResultsRecycler.setHasFixedSize(true);
        staridmaResultsRecycler.setHasFixedSize(true);
        egydeadRecycler.setHasFixedSize(true);
        foResultsRecycler.setHasFixedSize(true);
        goResultsRecycler.setHasFixedSize(true);
        coolcimaResultsRecycler.setHasFixedSize(true);
        poResultsRecycler.setHasFixedSize(true);
        mpRecycler.setHasFixedSize(true);
        bmRecycler.setHasFixedSize(true);
        zdResultsRecycler.setHasFixedSize(true);

        // Typing never searches; only the icon or the search key does. Only onTextChanged acts:
        // empty text brings back the history and hides every source list and detail row, while any
        // text shows the clear button.
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text holding only spaces is not empty, so it keeps the results shown and only
                // shows the clear button.
                if (s.toString().isEmpty()) {
                    resultsAdapter.items = loadHistory();
                    resultsAdapter.refresh();
                    topSearchesRecycler.setAdapter(resultsAdapter);
                    topSearchesRecycler.setVisibility(View.VISIBLE);
                    searchedResultsRecycler.setVisibility(View.GONE);
                    linerTextFsLayout.setVisibility(View.GONE);
                    searchRecycler.setVisibility(View.GONE);
                    cartoonRecycler.setVisibility(View.GONE);
                    toonRecycler.setVisibility(View.GONE);
                    cima4uResultsRecycler.setVisibility(View.GONE);
                    staridmaResultsRecycler.setVisibility(View.GONE);
                    foResultsRecycler.setVisibility(View.GONE);
                    goResultsRecycler.setVisibility(View.GONE);
                    coolcimaResultsRecycler.setVisibility(View.GONE);
                    poResultsRecycler.setVisibility(View.GONE);
                    egydeadRecycler.setVisibility(View.GONE);
                    bmRecycler.setVisibility(View.GONE);
                    mpRecycler.setVisibility(View.GONE);
                    hoResultsRecycler.setVisibility(View.GONE);
                    cinemaResultsRecycler.setVisibility(View.GONE);
                    toRecycler.setVisibility(View.GONE);
                    dayResultsRecycler.setVisibility(View.GONE);
                    zdResultsRecycler.setVisibility(View.GONE);
                    linerTextCartoonLayout.setVisibility(View.GONE);
                    linerTextToonLayout.setVisibility(View.GONE);
                    linerTextCima4uLayout.setVisibility(View.GONE);
                    linerTextStaridmaLayout.setVisibility(View.GONE);
                    linerTextFoLayout.setVisibility(View.GONE);
                    linerTextGoLayout.setVisibility(View.GONE);
                    linerTextCoolcimaLayout.setVisibility(View.GONE);
                    linerTextPoLayout.setVisibility(View.GONE);
                    linerTextEgydeadLayout.setVisibility(View.GONE);
                    linerTextBmLayout.setVisibility(View.GONE);
                    linerTextMpLayout.setVisibility(View.GONE);
                    linerTextToLayout.setVisibility(View.GONE);
                    linerTextCinemaLayout.setVisibility(View.GONE);
                    linerTextHoLayout.setVisibility(View.GONE);
                    linerTextDayLayout.setVisibility(View.GONE);
                    linerTextZidLayout.setVisibility(View.GONE);
                    yaRecycler.setVisibility(View.GONE);
                    xsRecycler.setVisibility(View.GONE);
                    witRecycler.setVisibility(View.GONE);
                    linerTextLayout.setVisibility(View.GONE);
                    linerTextYaLayout.setVisibility(View.GONE);
                    linerTextXsLayout.setVisibility(View.GONE);
                    linerTextWitLayout.setVisibility(View.GONE);
                    resultsAdapter.refresh();
                    emptySearchLayout.setVisibility(View.GONE);
                    clearQueryButton.setVisibility(View.GONE);
                    clearHistoryButton.setVisibility(View.VISIBLE);
                } else {
                    clearQueryButton.setVisibility(View.VISIBLE);
                    emptySearchLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue's dispatcher threads end with the fragment (each visit of the page makes a new
        // fragment).
        if (requestQueue != null) {
            requestQueue.volley.stop();
        }
    }

    /**
     * Loads the saved history into topSearchesRecycler, then hides the progress bar and the empty
     * view. loadHistory is called twice and each call replaces searchHistory. The final check sets
     * the clear button from searchHistory, overriding the first branch. Example: with no saved
     * key, loadHistory gives an empty list, so the recycler shows with no rows and the button ends
     * hidden.
     */
    public final void updateResultsVisibility() {
        if (loadHistory() != null) {
            resultsAdapter.items = loadHistory();
            resultsAdapter.refresh();
            topSearchesRecycler.setAdapter(resultsAdapter);
            emptySearchLayout.setVisibility(View.GONE);
            topSearchesRecycler.setVisibility(View.VISIBLE);
            clearHistoryButton.setVisibility(View.VISIBLE);
            searchProgressBar.setVisibility(View.GONE);
        } else {
            topSearchesRecycler.setVisibility(View.GONE);
            searchProgressBar.setVisibility(View.GONE);
            clearHistoryButton.setVisibility(View.GONE);
            emptySearchLayout.setVisibility(View.GONE);
        }
        if (!searchHistory.isEmpty()) {
            clearHistoryButton.setVisibility(View.VISIBLE);
        } else {
            clearHistoryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Runs a search on main. The order of steps matters: the history is saved, every result list
     * is emptied, then currentQuery is set, and only then do the loaders start. Each loader reads
     * currentQuery for its URL, and the HTML loaders capture it for whenCurrent. main must already
     * have gone through onCreateView.
     */
    public static void startSearch(final SearchFragment main, final String query) {
        // A null or empty query only puts an error on the field; nothing is saved, cleared or
        // sent. A query of only spaces is not empty and is searched.
        if (query == null || query.isEmpty()) {
            main.searchEditText.setError(StringDecoder.decode(8836908858852931454L));
            main.searchEditText.setFocusable(true);
            return;
        }
        main.clearQueryButton.setVisibility(View.VISIBLE);

        // The system service name is a decoded string and the result is cast to
        // InputMethodManager. When nothing has focus, a new View is made so there is a view to ask
        // for a window token.
        InputMethodManager imm = (InputMethodManager) main.getActivity()
                .getSystemService(StringDecoder.decode(8836908914687506302L));
        View view = main.getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(main.getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Every key in historyPrefs' file is wiped, with commit, before saveHistory writes the
        // updated list.
        main.historyPrefs.edit().clear().commit();

        // drop earlier entries of the same query so it moves to the top of the history
        if (!main.searchHistory.isEmpty()) {
            for (int i = 0; i < main.searchHistory.size(); i++) {
                // Both sides are trimmed and lowercased before comparing. Example: history
                // ["Naruto ", "bleach"] with query "naruto" removes "Naruto ", and the add below
                // gives ["naruto", "bleach"].
                if (main.searchHistory.get(i).trim().toLowerCase().equals(query.trim().toLowerCase())) {
                    main.searchHistory.remove(main.searchHistory.get(i));
                }
            }
        }
        // The query goes in at index 0 exactly as typed, untrimmed.
        main.searchHistory.add(0, query);
        main.saveHistory(main.searchHistory);
        // Lists are emptied before the loaders start, so rows from the previous search are not
        // shown with the new ones. Pages of the older search that arrive late are dropped by
        // whenCurrent instead.
        main.pendingResults.clear();
        main.animes.clear();
        main.animeList.clear();
        main.cards.clear();
        main.entries.clear();
        main.items.clear();
        main.detailItems.clear();
        main.itemInfos.clear();
        main.seriesList.clear();
        main.movieList.clear();
        main.menuItems.clear();
        main.animeList2.clear();
        main.itemModels.clear();
        main.urlItems.clear();
        main.entryList.clear();
        main.showList.clear();
        main.entryItems.clear();
        main.listModels.clear();
        main.animeRows.clear();
        main.categories.clear();
        main.animeCards.clear();
        main.filteredResults.clear();
        main.searchProgressBar.setVisibility(View.VISIBLE);
        // Set only after all lists are cleared and before any loader runs, because every loader
        // reads it.
        main.currentQuery = query;
        main.emptySearchLayout.setVisibility(View.GONE);
        main.topSearchesRecycler.setVisibility(View.GONE);
        main.hoResultsRecycler.setVisibility(View.VISIBLE);
        main.searchedResultsRecycler.setVisibility(View.VISIBLE);
        main.toRecycler.setVisibility(View.VISIBLE);
        main.cinemaResultsRecycler.setVisibility(View.VISIBLE);
        main.dayResultsRecycler.setVisibility(View.VISIBLE);
        main.yaRecycler.setVisibility(View.VISIBLE);
        main.cima4uResultsRecycler.setVisibility(View.VISIBLE);
        main.staridmaResultsRecycler.setVisibility(View.VISIBLE);
        main.bmRecycler.setVisibility(View.VISIBLE);
        main.mpRecycler.setVisibility(View.VISIBLE);
        main.foResultsRecycler.setVisibility(View.VISIBLE);
        main.goResultsRecycler.setVisibility(View.VISIBLE);
        main.coolcimaResultsRecycler.setVisibility(View.VISIBLE);
        main.poResultsRecycler.setVisibility(View.VISIBLE);
        main.egydeadRecycler.setVisibility(View.VISIBLE);
        main.cartoonRecycler.setVisibility(View.VISIBLE);
        main.toonRecycler.setVisibility(View.VISIBLE);
        main.zdResultsRecycler.setVisibility(View.VISIBLE);
        main.searchRecycler.setVisibility(View.VISIBLE);
        main.witRecycler.setVisibility(View.VISIBLE);
        main.xsRecycler.setVisibility(View.VISIBLE);
        main.clearHistoryButton.setVisibility(View.GONE);

        // The loaders run in this order, but each only queues work and returns, so results appear
        // in whatever order the sources answer. The two AsyncTasks build their requests in
        // doInBackground rather than here.
        main.loadFeedSearchJ();
        main.loadFeedSearchF();
        main.loadFeedSearchN();
        main.loadFeedSearchD();
        main.loadFeedSearchE();
        main.loadFeedSearchH();
        main.loadFeedSearchI();
        main.loadFeedSearchA();
        main.loadFeedSearchG();
        main.loadFeedSearchC();
        main.loadFeedSearchB();
        main.new SearchFetchTask().execute();
        main.loadFeedSearchL();
        main.loadFeedSearchO();
        main.loadFeedSearchK();
        main.loadSecureSearch();
        main.loadSearchQ();
        main.loadSearchP();
        main.loadPostSearch();
        main.loadFeedSearchM();
        main.new SuggestionFetchTask().execute();
    }

    /**
     * Builds one Volley JSON request, for the baseUrl source, inside doInBackground. Its handlers
     * are given this task, through which owner and fragment both reach the enclosing fragment.
     * onPreExecute and onPostExecute only call super.
     */
    public final class SearchFetchTask extends AsyncTask<Void, Void, Void> {
        public final SearchFragment owner = SearchFragment.this;
        public final SearchFragment fragment = SearchFragment.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // The request is sent only when searchTaskExclude is set and lacks the marker.
            // Otherwise the view is hidden through HideViewRunnable on the UI thread, because
            // doInBackground runs off it, and only while the fragment still has an activity.
            if (searchTaskExclude != null && !searchTaskExclude.contains(StringDecoder.decode(8836910181702858622L))) {
                if (baseUrl != null && currentQuery != null) {
                    try {
                        // The query is appended to the address, percent-encoded.
                        String url = baseUrl + StringDecoder.decode(8836910151638087550L) + Uri.encode(currentQuery);
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                                url,
                                new SecondSearchResultsHandler(this),
                                new SecondErrorListener(this)
                        );
                        requestQueue.add(jsonObjectRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (getActivity() != null) {
                getActivity().runOnUiThread(new HideViewRunnable(this));
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void avoid) {
            super.onPostExecute(avoid);
        }
    }

    /**
     * Same pattern as SearchFetchTask, for the suggestUrl source. MovieResponseHandler gets the
     * reply and MovieErrorHandler gets any error, both given this task.
     */
    public final class SuggestionFetchTask extends AsyncTask<Void, Void, Void> {
        public final SearchFragment owner = SearchFragment.this;
        public final SearchFragment fragment = SearchFragment.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // When the source is switched off, HideProgressRunnable runs on the UI thread, and
            // only while an activity is attached. If suggestUrl or the query is null, nothing
            // happens at all.
            if (suggestExclude != null && !suggestExclude.contains(StringDecoder.decode(8836912080078403454L))) {
                if (suggestUrl != null && currentQuery != null) {
                    try {
                        String searchUrl1 = suggestUrl + StringDecoder.decode(8836912041423697790L) + Uri.encode(currentQuery);
                        JsonObjectRequest jsonRequest1 = new JsonObjectRequest(
                                searchUrl1,
                                new MovieResponseHandler(this),
                                new MovieErrorHandler(this)
                        );
                        requestQueue.add(jsonRequest1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (getActivity() != null) {
                getActivity().runOnUiThread(new HideProgressRunnable(this));
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void avoid) {
            super.onPostExecute(avoid);
        }
    }

    /**
     * Sends the query as a form POST to postUrl plus a decoded path and parses the reply as HTML
     * into anime.AnimeItem rows. The rows go to urlItems through whenCurrent, with
     * SeriesListUpdater as the UI step. A failed call is resent with the same callback up to three
     * times, four attempts in all, before ShowErrorRunnable2 runs.
     */
    public final void loadPostSearch() {
        if (postExclude == null || postExclude.contains(StringDecoder.decode(8836905891030529918L))) {
            arabanimeLayout.setVisibility(View.GONE);
        } else {
            if (postUrl != null && currentQuery != null) {
                try {
                    HttpClient client = new HttpClient();
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    // The form has one field, with a decoded name. It carries the raw query;
                    // FormBody form-encodes it.
                    formBuilder.add(StringDecoder.decode(8836905843785889662L), currentQuery);
                    FormBody formBody = formBuilder.build();
                    String feedUrl = postUrl + StringDecoder.decode(8836905809426151294L);
                    HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
                    requestBuilder.url(feedUrl);
                    requestBuilder.method("POST", formBody);
                    HttpRequest request1 = requestBuilder.build();
                    int[] retryCount1 = {0};
                    // Holds the exact String object this request was built for. When the page
                    // arrives, whenCurrent compares it by identity with currentQuery.
                    String sentQuery = currentQuery;

                    client.newCall(request1).enqueue(new ShowFragmentHolder() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                // Rows are collected in this local list off the UI thread and
                                // joined to urlItems only on the UI thread, so the shared list is
                                // changed on one thread only.
                                ArrayList<anime.AnimeItem> found = new ArrayList<>();
                                // On an error status the body is closed and found stays empty, but
                                // whenCurrent still runs below, so SeriesListUpdater runs with no
                                // rows added.
                                if (response.isSuccessful()) {
                                    String html1 = response.body().string();
                                    Document document1 = Jsoup.parse(html1);
                                    System.out.println(StringDecoder.decode(8836913222539704190L) + document1);
                                    Elements CONTINUE_WATCHING1 = document1.select(StringDecoder.decode(8836913196769900414L));
                                    int SERIES_POSITION = CONTINUE_WATCHING1.size();

                                    Log.d(StringDecoder.decode(8836912883237287806L), StringDecoder.decode(8836912866057418622L) + document1);
                                    Log.d(StringDecoder.decode(8836912840287614846L), StringDecoder.decode(8836912818812778366L) + CONTINUE_WATCHING1);
                                    Log.d(StringDecoder.decode(8836912788748007294L), StringDecoder.decode(8836912767273170814L) + SERIES_POSITION);
                                    // Each field is read by selecting across all containers and
                                    // taking the i-th match, so fields line up only when every
                                    // container yields exactly one of each. Example: 3 containers,
                                    // one missing the image element, give 2 images; get(2) throws,
                                    // the catch below prints it, and no part of this page reaches
                                    // the UI.
                                    for (int SERIES_INFO = 0; SERIES_INFO < SERIES_POSITION; SERIES_INFO++) {
                                        String CONTINUE_WATCHING = CONTINUE_WATCHING1.select(StringDecoder.decode(8836912762978203518L)).select(StringDecoder.decode(8836912720028530558L)).select(StringDecoder.decode(8836912711438595966L)).get(SERIES_INFO).attr(StringDecoder.decode(8836912694258726782L));
                                        Log.d(StringDecoder.decode(8836912677078857598L), CONTINUE_WATCHING);
                                        String ANIME_IMG1 = CONTINUE_WATCHING1.select(StringDecoder.decode(8836912651309053822L)).get(SERIES_INFO).text();
                                        String ANIME_IMG = CONTINUE_WATCHING1.select(StringDecoder.decode(8836912595474478974L)).select(StringDecoder.decode(8836912552524806014L)).get(SERIES_INFO).attr(StringDecoder.decode(8836912543934871422L));
                                        Log.d(StringDecoder.decode(8836912522460034942L), ANIME_IMG);
                                        // The fourth constructor argument is the same decoded
                                        // constant for every row.
                                        found.add(new anime.AnimeItem(CONTINUE_WATCHING, ANIME_IMG1, ANIME_IMG, StringDecoder.decode(8836912492395263870L)));
                                        Log.d(StringDecoder.decode(8836912488100296574L), StringDecoder.decode(8836912462330492798L) + CONTINUE_WATCHING + StringDecoder.decode(8836912436560689022L) + ANIME_IMG1);
                                    }
                                } else {
                                    response.body().close();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(whenCurrent(sentQuery, urlItems, found, new SeriesListUpdater(this)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // onFailure receives only transport errors; a reply with an HTTP error
                            // status goes to onResponse.
                            e.printStackTrace();
                            // retry up to three times before reporting the failure
                            if (retryCount1[0] < 3) {
                                retryCount1[0]++;
                                // Passing this to enqueue reuses the same callback and the same
                                // counter on every attempt. The counter is an array so this
                                // anonymous class can change a local captured from the enclosing
                                // method.
                                client.newCall(request1).enqueue(this);
                            } else {
                                if (getActivity() != null) {
                                    // After the fourth failed attempt, ShowErrorRunnable2 gets
                                    // this callback and the last exception. It runs only while the
                                    // fragment has an activity.
                                    getActivity().runOnUiThread(new ShowErrorRunnable2(this, e));
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * HTML search of secureUrl plus a decoded path and the encoded query. Each container becomes
     * an app.model.Anime with title, text, image and a category taken from its own container. Rows
     * whose tag holds a marker are filtered out. The rest reach animes through whenCurrent with
     * ClipListSetupTask, using the same three-retry rule as the other HTML loaders.
     */
    public final void loadSecureSearch() {
        if (secureExclude == null || secureExclude.contains(StringDecoder.decode(8836906346297063294L))) {
            xsanimeLayout.setVisibility(View.GONE);
        } else {
            if (secureUrl != null && currentQuery != null) {
                try {
                    HttpClient client = new HttpClient();

                    HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
                    requestBuilder.url(secureUrl + StringDecoder.decode(8836906290462488446L) + Uri.encode(currentQuery));
                    HttpRequest request1 = requestBuilder.build();
                    int[] retryCount1 = {0};
                    String sentQuery = currentQuery;

                    client.newCall(request1).enqueue(new ClipCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                ArrayList<app.model.Anime> found = new ArrayList<>();
                                if (response.isSuccessful()) {
                                    String html1 = response.body().string();
                                    Document document1 = Jsoup.parse(html1);
                                    // Elements matching this selector are removed from the
                                    // document first, so they are neither counted as containers
                                    // nor read as fields.
                                    document1.select(StringDecoder.decode(8836918135982290814L)).remove();
                                    Elements CONTINUE_WATCHING1 = document1.select(StringDecoder.decode(8836918062967846782L));
                                    int SERIES_POSITION = CONTINUE_WATCHING1.size();

                                    for (int SERIES_INFO = 0; SERIES_INFO < SERIES_POSITION; SERIES_INFO++) {
                                        String ANIME_TITLE = CONTINUE_WATCHING1.select(StringDecoder.decode(8836917521801967486L)).select(StringDecoder.decode(8836917513212032894L)).select(StringDecoder.decode(8836917465967392638L)).get(SERIES_INFO).attr(StringDecoder.decode(8836917448787523454L));
                                        // The text goes through eleven replaceFirst calls in this
                                        // order. Each one uses a regular expression and changes
                                        // only its first match, so an earlier replacement can
                                        // create or remove a match for a later one. Reordering the
                                        // chain can change the result.
                                        String ANIME_URL = CONTINUE_WATCHING1.select(StringDecoder.decode(8836917410132817790L)).select(StringDecoder.decode(8836917401542883198L)).select(StringDecoder.decode(8836917388657981310L)).get(SERIES_INFO).text()
                                                .replaceFirst(StringDecoder.decode(8836917350003275646L),
                                                        StringDecoder.decode(8836917156729747326L))
                                                .replaceFirst(StringDecoder.decode(8836917152434780030L),
                                                        StringDecoder.decode(8836917122370008958L))
                                                .replaceFirst(StringDecoder.decode(8836917118075041662L),
                                                        StringDecoder.decode(8836917092305237886L))
                                                .replaceFirst(StringDecoder.decode(8836917088010270590L),
                                                        StringDecoder.decode(8836917049355564926L))
                                                .replaceFirst(StringDecoder.decode(8836917045060597630L),
                                                        StringDecoder.decode(8836917014995826558L))
                                                .replaceFirst(StringDecoder.decode(8836917010700859262L),
                                                        StringDecoder.decode(8836916972046153598L))
                                                .replaceFirst(StringDecoder.decode(8836916967751186302L),
                                                        StringDecoder.decode(8836916941981382526L))
                                                .replaceFirst(StringDecoder.decode(8836916937686415230L),
                                                        StringDecoder.decode(8836916916211578750L))
                                                .replaceFirst(StringDecoder.decode(8836916911916611454L),
                                                        StringDecoder.decode(8836916886146807678L))
                                                .replaceFirst(StringDecoder.decode(8836916881851840382L),
                                                        StringDecoder.decode(8836916856082036606L))
                                                .replaceFirst(StringDecoder.decode(8836916851787069310L),
                                                        StringDecoder.decode(8836916826017265534L));
                                        String ANIME_IMG = CONTINUE_WATCHING1.select(StringDecoder.decode(8836916821722298238L)).get(SERIES_INFO).attr(StringDecoder.decode(8836916813132363646L));
                                        // Read from the i-th container itself instead of by index
                                        // into a wider selection, so a container without that
                                        // element gives empty text and does not throw.
                                        String ANIME_CAT = CONTINUE_WATCHING1.select(StringDecoder.decode(8836916791657527166L)).get(SERIES_INFO).select(StringDecoder.decode(8836916783067592574L)).select(StringDecoder.decode(8836916727233017726L)).text();
                                        Log.d(StringDecoder.decode(8836916714348115838L), ANIME_URL);
                                        Log.d(StringDecoder.decode(8836916658513540990L), ANIME_TITLE);
                                        Log.d(StringDecoder.decode(8836916624153802622L), ANIME_IMG);
                                        found.add(new app.model.Anime(ANIME_TITLE, ANIME_URL, ANIME_IMG, ANIME_CAT));

                                        // This filter runs after every row, over all rows found so
                                        // far, and removes any whose tag contains the decoded
                                        // marker. A matching row is dropped in the same pass that
                                        // added it.
                                        Iterator<app.model.Anime> iterator1 = found.iterator();
                                        while (iterator1.hasNext()) {
                                            app.model.Anime cast = iterator1.next();
                                            if (cast.tag.contains(StringDecoder.decode(8836916585499096958L))) {
                                                iterator1.remove();
                                            }
                                        }
                                    }
                                } else {
                                    response.body().close();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(whenCurrent(sentQuery, animes, found, new ClipListSetupTask(this)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            if (retryCount1[0] < 3) {
                                retryCount1[0]++;
                                client.newCall(request1).enqueue(this);
                            } else {
                                if (getActivity() != null) {
                                    // LoadErrorReporter runs on the UI thread after the fourth
                                    // failed attempt, given this callback and the last exception.
                                    getActivity().runOnUiThread(new LoadErrorReporter(this, e));
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Volley JSON search for one source. The URL is baseUrl, then a decoded path appended by
     * Strings.appendDecoded, then the encoded query. SearchResultsHandler gets the reply, and
     * RetryErrorListener gets 3, 1000, this fragment and the same URL. Loaders B to L follow this
     * shape, each with its own marker, path, handler, error listener and layout.
     */
    public final void loadFeedSearchA() {
        if (feedAExclude == null || feedAExclude.contains(StringDecoder.decode(8836907527413069694L))) {
            cartoonLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836907488758364030L);
                // The query is appended to the address, percent-encoded.
                String searchUrl = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonRequest = new JsonObjectRequest(
                        searchUrl,
                        new SearchResultsHandler(this),
                        new RetryErrorListener(3, 1000, this, searchUrl)
                );
                requestQueue.add(jsonRequest);
            }
        }
    }

    /**
     * cima4uLayout's source. ParseAltListListener gets the reply and RetryErrorListener3 gets
     * errors, along with the same URL.
     */
    public final void loadFeedSearchB() {
        if (feedBExclude == null || feedBExclude.contains(StringDecoder.decode(8836906964772353918L))) {
            cima4uLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836906934707582846L);
                // Uri.encode percent-encodes reserved characters, so for example "one piece" is
                // sent as "one%20piece".
                String searchUrl1 = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonRequest1 = new JsonObjectRequest(
                        searchUrl1,
                        new ParseAltListListener(this),
                        new RetryErrorListener3(3, 1000, this, searchUrl1)
                );
                requestQueue.add(jsonRequest1);
            }
        }
    }

    /**
     * egydeadLayout's source. ParseListListener gets the reply and RetrySecondaryErrorListener
     * gets errors, along with the same URL.
     */
    public final void loadFeedSearchC() {
        if (feedCExclude == null || feedCExclude.contains(StringDecoder.decode(8836907140866013054L))) {
            egydeadLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836907106506274686L);
                String feedUrl = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonRequest = new JsonObjectRequest(
                        feedUrl,
                        new ParseListListener(this),
                        new RetrySecondaryErrorListener(3, 1000, this, feedUrl)
                );
                requestQueue.add(jsonRequest);
            }
        }
    }

    /**
     * foLayout's source. StoryJsonParser reads the reply; menuItems holds this source's results.
     * RetryOnErrorListener gets errors, along with the same URL.
     */
    public final void loadFeedSearchD() {
        if (feedDExclude == null || feedDExclude.contains(StringDecoder.decode(8836908317687052158L))) {
            foLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836908270442411902L);
                String feedUrl = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        feedUrl,
                        new StoryJsonParser(this),
                        new RetryOnErrorListener(3, 1000, this, feedUrl)
                );
                requestQueue.add(jsonObjectRequest);
            }
        }
    }

    /**
     * goLayout's source. JsonListCallback gets the reply and JsonRetryListener gets errors, along
     * with the same URL.
     */
    public final void loadFeedSearchE() {
        if (feedEExclude == null || feedEExclude.contains(StringDecoder.decode(8836908115823589246L))) {
            goLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836908064283981694L);
                String feedUrl = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        feedUrl,
                        new JsonListCallback(this),
                        new JsonRetryListener(3, 1000, this, feedUrl)
                );
                requestQueue.add(jsonObjectRequest);
            }
        }
    }

    /**
     * hoLayout's source. HeadlineParser gets the reply and SecondaryRetryCallback gets errors,
     * along with the same URL.
     */
    public final void loadFeedSearchF() {
        if (feedFExclude == null || feedFExclude.contains(StringDecoder.decode(8836908575385089918L))) {
            hoLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836908541025351550L);
                String feedUrl = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        feedUrl,
                        new HeadlineParser(this),
                        new SecondaryRetryCallback(3, 1000, this, feedUrl)
                );
                requestQueue.add(jsonObjectRequest);
            }
        }
    }

    /**
     * coolcimaLayout's source. ThirdSearchResultsHandler gets the reply and RetryErrorListener2
     * gets errors, along with the same URL.
     */
    public final void loadFeedSearchG() {
        if (feedGExclude == null || feedGExclude.contains(StringDecoder.decode(8836907321254639486L))) {
            coolcimaLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836907286894901118L);
                String feedUrl = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        feedUrl,
                        new ThirdSearchResultsHandler(this),
                        new RetryErrorListener2(3, 1000, this, feedUrl)
                );
                requestQueue.add(jsonObjectRequest);
            }
        }
    }

    /**
     * poLayout's source. HomeListCallback gets the reply and AnimeRetryErrorListener gets errors,
     * along with the same URL.
     */
    public final void loadFeedSearchH() {
        if (feedHExclude == null || feedHExclude.contains(StringDecoder.decode(8836907905370191742L))) {
            poLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836907862420518782L);
                String feedUrl = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        feedUrl,
                        new HomeListCallback(this),
                        new AnimeRetryErrorListener(3, 1000, this, feedUrl)
                );
                requestQueue.add(jsonObjectRequest);
            }
        }
    }

    /**
     * zidLayout's source. SeriesResponseHandler gets the reply and SeriesRetryErrorListener gets
     * errors, along with the same URL.
     */
    public final void loadFeedSearchI() {
        if (feedIExclude == null || feedIExclude.contains(StringDecoder.decode(8836907712096663422L))) {
            zidLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836907673441957758L);
                String feedUrl = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        feedUrl,
                        new SeriesResponseHandler(this),
                        new SeriesRetryErrorListener(
                                3, 1000, this, feedUrl)
                );
                requestQueue.add(jsonObjectRequest);
            }
        }
    }

    /**
     * dayLayout's source. ItemsJsonListener gets the reply and RetryErrorListener4 gets errors,
     * along with the same URL. startSearch starts this loader first.
     */
    public final void loadFeedSearchJ() {
        if (feedJExclude == null || feedJExclude.contains(StringDecoder.decode(8836908738593847166L))) {
            dayLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836908699939141502L);
                String searchUrl1 = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(
                        searchUrl1,
                        new ItemsJsonListener(this),
                        new RetryErrorListener4(
                                3, 1000, this, searchUrl1)
                );
                requestQueue.add(jsonObjectRequest1);
            }
        }
    }

    /**
     * cinemaLayout's source. EntriesJsonListener gets the reply and FeedRetryCallback gets errors,
     * along with the same URL.
     */
    public final void loadFeedSearchK() {
        if (feedKExclude == null || feedKExclude.contains(StringDecoder.decode(8836906526685689726L))) {
            cinemaLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836906496620918654L);
                String feedUrl = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        feedUrl,
                        new EntriesJsonListener(this),
                        new FeedRetryCallback(3, 1000, this, feedUrl)
                );
                requestQueue.add(jsonObjectRequest);
            }
        }
    }

    /**
     * staridmaLayout's source. ParseItemsListener gets the reply and ProgressRetryListener gets
     * errors, along with the same URL.
     */
    public final void loadFeedSearchL() {
        if (feedLExclude == null || feedLExclude.contains(StringDecoder.decode(8836906797268629374L))) {
            staridmaLayout.setVisibility(View.GONE);
        } else {
            if (baseUrl != null && currentQuery != null) {
                StringBuilder builder = new StringBuilder();
                Strings.appendDecoded(builder, baseUrl, 8836906758613923710L);
                String searchUrl1 = builder.append(Uri.encode(currentQuery)).toString();
                JsonObjectRequest jsonRequest1 = new JsonObjectRequest(
                        searchUrl1,
                        new ParseItemsListener(this),
                        new ProgressRetryListener(3, 1000, this, searchUrl1)
                );
                requestQueue.add(jsonRequest1);
            }
        }
    }

    /**
     * HTML search whose base address is the field named query, not currentQuery, which only
     * supplies the search text. Rows become model.CategoryItem through ofTitle and reach
     * categories through whenCurrent with ListSetupTask. After four failed attempts,
     * ListErrorHideTask runs.
     */
    public final void loadSearchP() {
        if (searchPExclude == null || searchPExclude.contains(StringDecoder.decode(8836906122958763902L))) {
            toLayout.setVisibility(View.GONE);
        } else {
            if (query != null && currentQuery != null) {
                try {
                    HttpClient client = new HttpClient();
                    HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
                    requestBuilder.url(query + StringDecoder.decode(8836906088599025534L) + Uri.encode(currentQuery));
                    HttpRequest request1 = requestBuilder.build();
                    int[] retryCount1 = {0};
                    String sentQuery = currentQuery;

                    client.newCall(request1).enqueue(new CategoryListCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                ArrayList<model.CategoryItem> found = new ArrayList<>();
                                if (response.isSuccessful()) {
                                    String html1 = response.body().string();
                                    Document document1 = Jsoup.parse(html1);
                                    Elements CONTINUE_WATCHING1 = document1.select(StringDecoder.decode(8836915305598842750L));
                                    int SERIES_POSITION = CONTINUE_WATCHING1.size();

                                    Log.d(StringDecoder.decode(8836915198224660350L), StringDecoder.decode(8836915181044791166L) + document1);
                                    Log.d(StringDecoder.decode(8836915155274987390L), StringDecoder.decode(8836915133800150910L) + CONTINUE_WATCHING1);
                                    Log.d(StringDecoder.decode(8836915103735379838L), StringDecoder.decode(8836915082260543358L) + SERIES_POSITION);
                                    for (int SERIES_INFO = 0; SERIES_INFO < SERIES_POSITION; SERIES_INFO++) {
                                        // Each title gets a literal replace and then a
                                        // regular-expression replaceAll. If replaceAll throws, the
                                        // error is printed and the row is still added, with a null
                                        // title.
                                        String ANIME_TITLE = CONTINUE_WATCHING1.select(StringDecoder.decode(8836915077965576062L)).select(StringDecoder.decode(8836914983476295550L)).select(StringDecoder.decode(8836914906166884222L)).get(SERIES_INFO).attr(StringDecoder.decode(8836914888987015038L)).replace(StringDecoder.decode(8836914871807145854L), StringDecoder.decode(8836914824562505598L));
                                        String ANIME_TITLE1 = null;
                                        try {
                                            ANIME_TITLE1 = ANIME_TITLE.replaceAll(StringDecoder.decode(8836914820267538302L),
                                                    StringDecoder.decode(8836914717188323198L));
                                            System.out.println(StringDecoder.decode(8836914708598388606L) + ANIME_TITLE1);
                                        } catch (Exception e) {
                                            System.err.println(StringDecoder.decode(8836914644173879166L) + e.getMessage());
                                        }
                                        String ANIME_URL = CONTINUE_WATCHING1.select(StringDecoder.decode(8836914558274533246L)).select(StringDecoder.decode(8836914459490285438L)).get(SERIES_INFO).text();
                                        String ANIME_IMG = CONTINUE_WATCHING1.select(StringDecoder.decode(8836914369295972222L)).select(StringDecoder.decode(8836914274806691710L)).select(StringDecoder.decode(8836914197497280382L)).get(SERIES_INFO).attr(StringDecoder.decode(8836914188907345790L));
                                        found.add(model.CategoryItem.ofTitle(ANIME_TITLE1, ANIME_URL, ANIME_IMG));
                                        Log.d(StringDecoder.decode(8836914167432509310L), StringDecoder.decode(8836914141662705534L) + ANIME_TITLE + StringDecoder.decode(8836914115892901758L) +
                                                ANIME_URL);

                                        // After each row, every row found so far whose detailUrl
                                        // contains the decoded marker is removed.
                                        Iterator<model.CategoryItem> iterator1 = found.iterator();
                                        while (iterator1.hasNext()) {
                                            model.CategoryItem cast = iterator1.next();
                                            if (cast.detailUrl.contains(StringDecoder.decode(8836914068648261502L))) {
                                                iterator1.remove();
                                            }
                                        }
                                    }
                                } else {
                                    response.body().close();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(whenCurrent(sentQuery, categories, found, new ListSetupTask(this)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            if (retryCount1[0] < 3) {
                                retryCount1[0]++;
                                client.newCall(request1).enqueue(this);
                            } else {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new ListErrorHideTask(this, e));
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * HTML search of searchUrl plus a decoded path and the encoded query, read into
     * app.anime.model.AnimeItem rows. Titles get the same replace-then-replaceAll treatment as in
     * loadSearchP, and rows whose detailUrl holds a marker are filtered. The rows reach animeList
     * through whenCurrent with BannerListSetupTask.
     */
    public final void loadSearchQ() {
        if (searchQExclude == null || searchQExclude.contains(StringDecoder.decode(8836906268987651966L))) {
            witanimeLayout.setVisibility(View.GONE);
        } else {
            if (searchUrl != null && currentQuery != null) {
                try {
                    HttpClient client = new HttpClient();
                    HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
                    requestBuilder.url(searchUrl + StringDecoder.decode(8836906230332946302L) + Uri.encode(currentQuery));
                    HttpRequest request1 = requestBuilder.build();
                    int[] retryCount1 = {0};
                    String sentQuery = currentQuery;

                    client.newCall(request1).enqueue(new BannerCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                ArrayList<app.anime.model.AnimeItem> found = new ArrayList<>();
                                if (response.isSuccessful()) {
                                    String html1 = response.body().string();
                                    Document document1 = Jsoup.parse(html1);
                                    Elements CONTINUE_WATCHING1 = document1.select(StringDecoder.decode(8836916555434325886L));
                                    int SERIES_POSITION = CONTINUE_WATCHING1.size();

                                    Log.d(StringDecoder.decode(8836916448060143486L), StringDecoder.decode(8836916430880274302L) + document1);
                                    Log.d(StringDecoder.decode(8836916405110470526L), StringDecoder.decode(8836916383635634046L) + CONTINUE_WATCHING1);
                                    Log.d(StringDecoder.decode(8836916353570862974L), StringDecoder.decode(8836916332096026494L) + SERIES_POSITION);
                                    for (int SERIES_INFO = 0; SERIES_INFO < SERIES_POSITION; SERIES_INFO++) {
                                        String ANIME_TITLE = CONTINUE_WATCHING1.select(StringDecoder.decode(8836916327801059198L)).select(StringDecoder.decode(8836916233311778686L)).select(StringDecoder.decode(8836916156002367358L)).get(SERIES_INFO).attr(StringDecoder.decode(8836916138822498174L)).replace(StringDecoder.decode(8836916121642628990L), StringDecoder.decode(8836916074397988734L));
                                        // Stays null if the replaceAll below throws; the row is
                                        // then added with a null title.
                                        String ANIME_TITLE1 = null;
                                        try {
                                            ANIME_TITLE1 = ANIME_TITLE.replaceAll(StringDecoder.decode(8836916070103021438L),
                                                    StringDecoder.decode(8836915967023806334L));
                                            System.out.println(StringDecoder.decode(8836915958433871742L) + ANIME_TITLE1);
                                        } catch (Exception e) {
                                            System.err.println(StringDecoder.decode(8836915894009362302L) + e.getMessage());
                                        }
                                        String ANIME_URL = CONTINUE_WATCHING1.select(StringDecoder.decode(8836915808110016382L)).select(StringDecoder.decode(8836915709325768574L)).get(SERIES_INFO).text();
                                        String ANIME_IMG = CONTINUE_WATCHING1.select(StringDecoder.decode(8836915619131455358L)).select(StringDecoder.decode(8836915524642174846L)).select(StringDecoder.decode(8836915447332763518L)).get(SERIES_INFO).attr(StringDecoder.decode(8836915438742828926L));
                                        found.add(new app.anime.model.AnimeItem(ANIME_TITLE1, ANIME_URL, ANIME_IMG));
                                        Log.d(StringDecoder.decode(8836915417267992446L), StringDecoder.decode(8836915391498188670L) + ANIME_TITLE + StringDecoder.decode(8836915365728384894L) +
                                                ANIME_URL);

                                        Iterator<app.anime.model.AnimeItem> iterator1 = found.iterator();
                                        while (iterator1.hasNext()) {
                                            app.anime.model.AnimeItem cast = iterator1.next();
                                            if (cast.detailUrl.contains(StringDecoder.decode(8836915318483744638L))) {
                                                iterator1.remove();
                                            }
                                        }
                                    }
                                } else {
                                    response.body().close();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(whenCurrent(sentQuery, animeList, found, new BannerListSetupTask(this)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            if (retryCount1[0] < 3) {
                                retryCount1[0]++;
                                client.newCall(request1).enqueue(this);
                            } else {
                                if (getActivity() != null) {
                                    // SecondListLoadErrorReporter runs after the fourth failed
                                    // attempt, given this callback and the last exception.
                                    getActivity().runOnUiThread(new SecondListLoadErrorReporter(this, e));
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * HTML search of feedMUrl plus a decoded path and the encoded query, read into
     * model.AnimeEntry rows through ofLink. prefixedSources and excludedSources decide whether
     * links and images get the feedMUrl prefix. The rows reach entries through whenCurrent with
     * EpisodeListSetupTask. This loader has no removal filter.
     */
    public final void loadFeedSearchM() {
        if (feedMExclude == null || feedMExclude.contains(StringDecoder.decode(8836905981224843134L))) {
            blkomLayout.setVisibility(View.GONE);
        } else {
            if (feedMUrl != null && currentQuery != null) {
                try {
                    HttpClient client = new HttpClient();
                    HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
                    requestBuilder.url(feedMUrl + StringDecoder.decode(8836905955455039358L) + Uri.encode(currentQuery));
                    HttpRequest request2 = requestBuilder.build();
                    int[] retryCount = {0};
                    String sentQuery = currentQuery;

                    client.newCall(request2).enqueue(new AnimeListCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                ArrayList<model.AnimeEntry> found = new ArrayList<>();
                                if (response.isSuccessful()) {
                                    String html1 = response.body().string();
                                    Document document1 = Jsoup.parse(html1);
                                    Elements CONTINUE_WATCHING1 = document1.select(StringDecoder.decode(8836914055763359614L));
                                    int SERIES_POSITION = CONTINUE_WATCHING1.size();

                                    Log.d(StringDecoder.decode(8836913978453948286L), StringDecoder.decode(8836913961274079102L) + document1);
                                    Log.d(StringDecoder.decode(8836913935504275326L), StringDecoder.decode(8836913914029438846L) + CONTINUE_WATCHING1);
                                    Log.d(StringDecoder.decode(8836913883964667774L), StringDecoder.decode(8836913862489831294L) + SERIES_POSITION);

                                    for (int SERIES_INFO = 0; SERIES_INFO < SERIES_POSITION; SERIES_INFO++) {
                                        String ANIME_URL = CONTINUE_WATCHING1.select(StringDecoder.decode(8836913858194863998L)).select(StringDecoder.decode(8836913810950223742L)).select(StringDecoder.decode(8836913802360289150L)).get(SERIES_INFO).attr(StringDecoder.decode(8836913785180419966L));
                                        // The link is prefixed with feedMUrl and a separator only
                                        // while prefixedSources holds this entry. For example,
                                        // with the entry present, a scraped relative link becomes
                                        // feedMUrl, then the separator, then that link.
                                        if (prefixedSources.contains(StringDecoder.decode(8836913725050877822L))) {
                                            ANIME_URL = feedMUrl + StringDecoder.decode(8836913699281074046L) + ANIME_URL;
                                        }
                                        Log.d(StringDecoder.decode(8836913690691139454L), ANIME_URL);
                                        String ANIME_TITLE = CONTINUE_WATCHING1.select(StringDecoder.decode(8836913664921335678L)).select(StringDecoder.decode(8836913626266630014L)).get(SERIES_INFO).text();
                                        String ANIME_IMG = CONTINUE_WATCHING1.select(StringDecoder.decode(8836913587611924350L)).select(StringDecoder.decode(8836913548957218686L)).select(StringDecoder.decode(8836913497417611134L)).get(SERIES_INFO).attr(StringDecoder.decode(8836913437288068990L));
                                        // The image prefix is governed by excludedSources, a
                                        // different list from the one that governs the link
                                        // prefix.
                                        if (excludedSources.contains(StringDecoder.decode(8836913415813232510L))) {
                                            ANIME_IMG = feedMUrl + StringDecoder.decode(8836913390043428734L) + ANIME_IMG;
                                            Log.d(StringDecoder.decode(8836913381453494142L), ANIME_IMG);
                                        }
                                        Log.d(StringDecoder.decode(8836913351388723070L), ANIME_IMG);
                                        found.add(model.AnimeEntry.ofLink(ANIME_URL, ANIME_TITLE, ANIME_IMG));
                                        Log.d(StringDecoder.decode(8836913321323951998L), StringDecoder.decode(8836913295554148222L) + ANIME_URL + StringDecoder.decode(8836913269784344446L) +
                                                ANIME_TITLE);
                                    }
                                } else {
                                    response.body().close();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(whenCurrent(sentQuery, entries, found, new EpisodeListSetupTask(this)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            if (retryCount[0] < 3) {
                                retryCount[0]++;
                                client.newCall(request2).enqueue(this);
                            } else {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new EpisodeErrorHideTask(this, e));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * HTML search of feedNUrl plus a decoded path and the encoded query. Links may be rewritten
     * depending on hostFilter, and a row is kept only if its image or second title matches a
     * marker. Kept rows are then filtered by link and title markers, and the rest reach
     * filteredResults through whenCurrent with ListViewUpdateTask.
     */
    public final void loadFeedSearchN() {
        if (feedNExclude == null || feedNExclude.contains(StringDecoder.decode(8836908403586398078L))) {
            faselLayout.setVisibility(View.GONE);
        } else {
            if (feedNUrl != null && currentQuery != null) {
                try {
                    HttpClient client = new HttpClient();
                    String foundUrl = feedNUrl;
                    Log.d(StringDecoder.decode(8836908373521627006L), foundUrl);
                    String feedUrl = foundUrl + StringDecoder.decode(8836908339161888638L) + Uri.encode(currentQuery);
                    HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
                    requestBuilder.url(feedUrl);
                    HttpRequest request11 = requestBuilder.build();
                    int[] retryCount1 = {0};
                    String sentQuery = currentQuery;

                    client.newCall(request11).enqueue(new ListCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                ArrayList<app.model.AnimeItem> found = new ArrayList<>();
                                if (response.isSuccessful()) {
                                    String html11 = response.body().string();
                                    Document document11 = Jsoup.parse(html11);
                                    Elements CONTINUE_WATCHING11 = document11.select(StringDecoder.decode(8836927013679691646L));
                                    int SERIES_POSITION1 = CONTINUE_WATCHING11.size();

                                    Log.d(StringDecoder.decode(8836926811816228734L), StringDecoder.decode(8836926794636359550L) + document11);
                                    Log.d(StringDecoder.decode(8836926768866555774L), StringDecoder.decode(8836926747391719294L) + CONTINUE_WATCHING11);
                                    Log.d(StringDecoder.decode(8836926717326948222L), StringDecoder.decode(8836926695852111742L) + SERIES_POSITION1);

                                    for (int SERIES_INFO1 = 0; SERIES_INFO1 < SERIES_POSITION1; SERIES_INFO1++) {
                                        String ANIME_URL = CONTINUE_WATCHING11.select(StringDecoder.decode(8836926691557144446L)).select(StringDecoder.decode(8836926640017536894L)).select(StringDecoder.decode(8836926567003092862L)).get(SERIES_INFO1).attr(StringDecoder.decode(8836926549823223678L));
                                        // Rewritten only when hostFilter lacks the marker: a
                                        // decoded prefix is put in front and one literal substring
                                        // is replaced. hostFilter must be non-null once a row is
                                        // reached, because contains is called on it.
                                        if (ANIME_URL != null && !hostFilter.contains(StringDecoder.decode(8836926511168518014L))) {
                                            ANIME_URL = StringDecoder.decode(8836926463923877758L) + ANIME_URL.replace(StringDecoder.decode(8836926408089302910L),
                                                    StringDecoder.decode(8836926369434597246L));
                                        }
                                        // The shown title is the i-th text with two first-match
                                        // regex replacements. ANIME_TITLE1, read by the same
                                        // selectors, is left unchanged and only used in the keep
                                        // test below.
                                        String ANIME_TITLE = CONTINUE_WATCHING11.select(StringDecoder.decode(8836926365139629950L)).select(StringDecoder.decode(8836926313600022398L)).select(StringDecoder.decode(8836926253470480254L)).get(SERIES_INFO1).text()
                                                .replaceFirst(StringDecoder.decode(8836926223405709182L),
                                                        StringDecoder.decode(8836926197635905406L))
                                                .replaceFirst(StringDecoder.decode(8836926193340938110L),
                                                        StringDecoder.decode(8836925819678783358L));
                                        String ANIME_TITLE1 = CONTINUE_WATCHING11.select(StringDecoder.decode(8836925815383816062L)).select(StringDecoder.decode(8836925763844208510L)).select(StringDecoder.decode(8836925703714666366L)).get(SERIES_INFO1).text();

                                        String ANIME_IMG = CONTINUE_WATCHING11.select(StringDecoder.decode(8836925656470026110L)).select(StringDecoder.decode(8836925604930418558L)).get(SERIES_INFO1).attr(StringDecoder.decode(8836925596340483966L));

                                        // A row is added only if its image contains any of three
                                        // markers or its unchanged title contains the fourth. A
                                        // row matching none of them is never stored.
                                        if (ANIME_IMG.contains(StringDecoder.decode(8836925574865647486L))
                                                || ANIME_IMG.contains(StringDecoder.decode(8836925540505909118L))
                                                || ANIME_IMG.contains(StringDecoder.decode(8836925476081399678L))
                                                || ANIME_TITLE1.contains(StringDecoder.decode(8836925415951857534L))) {
                                            found.add(app.model.AnimeItem.ofLink(ANIME_URL, ANIME_TITLE, ANIME_IMG));
                                            Log.d(StringDecoder.decode(8836925377297151870L), StringDecoder.decode(8836925351527348094L) + ANIME_URL + StringDecoder.decode(8836925325757544318L) +
                                                    ANIME_TITLE);
                                        }

                                        // After each row, all rows so far are removed whose url
                                        // holds either of two markers or whose title holds a
                                        // third. A row can therefore pass the keep test above and
                                        // still be dropped here.
                                        Iterator<app.model.AnimeItem> iterator4 = found.iterator();
                                        while (iterator4.hasNext()) {
                                            app.model.AnimeItem cast = iterator4.next();
                                            if (cast.url.contains(StringDecoder.decode(8836925278512904062L)) || cast.url.contains(StringDecoder.decode(8836925166843754366L)) || cast.title.contains(StringDecoder.decode(8836925037994735486L))) {
                                                iterator4.remove();
                                            }
                                        }
                                    }
                                } else {
                                    response.body().close();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(whenCurrent(sentQuery, filteredResults, found, new ListViewUpdateTask(this)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            if (retryCount1[0] < 3) {
                                retryCount1[0]++;
                                client.newCall(request11).enqueue(this);
                            } else {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new ListLoadErrorReporter(this, e));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches feedOUrl plus a decoded path and the encoded query, then reads the rows from JSON
     * inside script elements instead of from HTML tags. Each regex match is parsed as a JSON
     * object whose array yields app.model entries with url, title and image. The entries reach
     * entryList through whenCurrent with ListSetupRunnable.
     */
    public final void loadFeedSearchO() {
        if (feedOExclude == null || feedOExclude.contains(StringDecoder.decode(8836906612585035646L))) {
            anime3rbLayout.setVisibility(View.GONE);
        } else {
            if (feedOUrl != null && currentQuery != null) {
                try {
                    HttpClient client = new HttpClient();
                    HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
                    requestBuilder.url(feedOUrl + StringDecoder.decode(8836906573930329982L) + Uri.encode(currentQuery));
                    HttpRequest request11 = requestBuilder.build();
                    int[] retryCount = {0};
                    String sentQuery = currentQuery;
                    client.newCall(request11).enqueue(new DetailLoadCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                ArrayList<app.home.model.EntryItem> found = new ArrayList<>();
                                if (response.isSuccessful()) {
                                    String html1 = response.body().string();
                                    Document document11 = Jsoup.parse(html1);
                                    Elements SCRIPT1 = document11.select(StringDecoder.decode(8836919454537250686L));
                                    System.out.println(StringDecoder.decode(8836919312803329918L) + SCRIPT1);
                                    // The selected script elements are joined into one string, so
                                    // the pattern below can match across any of them. DOTALL lets
                                    // a match span line breaks.
                                    String SCRIPT = SCRIPT1.toString();
                                    System.out.println(StringDecoder.decode(8836919282738558846L) + SCRIPT);
                                    Pattern pattern1 = Pattern.compile(StringDecoder.decode(8836919235493918590L), Pattern.DOTALL);
                                    Matcher matcher1 = pattern1.matcher(SCRIPT);
                                    while (matcher1.find()) {
                                        // Group 1 of each match is parsed on its own. One page can
                                        // give several matches, and rows from all of them are
                                        // added.
                                        String SCRIPT2 = matcher1.group(1);
                                        System.out.println(SCRIPT2);
                                        // A JSONException in one match is printed and only the
                                        // rest of that match is skipped. Rows added from it before
                                        // the error stay, and later matches are still read.
                                        try {
                                            JSONObject jsonObject1 = new JSONObject(SCRIPT2);
                                            JSONArray jsonArray1 = jsonObject1.getJSONArray(StringDecoder.decode(8836919007860651902L));
                                            for (int SERIES_INFO1 = 0; SERIES_INFO1 < jsonArray1.length(); SERIES_INFO1++) {
                                                JSONObject animeObject1 = jsonArray1.getJSONObject(SERIES_INFO1).getJSONObject(StringDecoder.decode(8836918939141175166L));
                                                // The title goes through one regex replaceAll;
                                                // getString throws JSONException when a key is
                                                // missing, which ends this match.
                                                String ANIME_TITLE = animeObject1.getString(StringDecoder.decode(8836918917666338686L)).replaceAll(StringDecoder.decode(8836918896191502206L),
                                                        StringDecoder.decode(8836918810292156286L));
                                                String ANIME_IMG = animeObject1.getString(StringDecoder.decode(8836918805997188990L));
                                                String ANIME_URL = animeObject1.getString(StringDecoder.decode(8836918788817319806L));
                                                System.out.println(StringDecoder.decode(8836918763047516030L) + ANIME_TITLE);
                                                System.out.println(StringDecoder.decode(8836918732982744958L) + ANIME_IMG);
                                                System.out.println(StringDecoder.decode(8836918707212941182L) + ANIME_URL);
                                                found.add(new app.home.model.EntryItem(ANIME_URL, ANIME_TITLE, ANIME_IMG));
                                            }
                                        } catch (JSONException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                } else {
                                    response.body().close();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(whenCurrent(sentQuery, entryList, found, new ListSetupRunnable(this)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            if (retryCount[0] < 3) {
                                retryCount[0]++;
                                client.newCall(request11).enqueue(this);
                            } else {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new ErrorHideRunnable(this, e));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the history JSON string from a decoded preference file and key, and parses it with
     * Gson as a list of strings into searchHistory. The old list is cleared first. Returns an
     * empty list, never null: a missing key gives a null string, Gson returns null for it, and the
     * check below replaces that with a new list.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList<String> loadHistory() {
        SharedPreferences mPrefs = getActivity().getSharedPreferences(StringDecoder.decode(8836909069306328958L), Context.MODE_PRIVATE);
        // Clears the list object held before the reload. Any other holder of that same object,
        // such as the adapter's items, sees it emptied.
        searchHistory.clear();

        Gson gson = new Gson();
        String json = mPrefs.getString(StringDecoder.decode(8836908987701950334L), null);
        searchHistory = (ArrayList<String>) gson.fromJson(json, new StringListToken().getType());

        if (searchHistory != null) {
            for (String key : searchHistory) {
                // Each loaded entry is written to the error log, one line per query.
                Log.e(StringDecoder.decode(8836908944752277374L), key);
            }
        }

        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        return searchHistory;
    }

    /**
     * Writes historyList as a JSON string under a decoded key. A null list is stored as the JSON
     * null literal, which loadHistory later turns into an empty list.
     */
    public final void saveHistory(ArrayList<String> historyList) {
        SharedPreferences mPrefs = getActivity().getSharedPreferences(StringDecoder.decode(8836909193860380542L), Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();
        String json;
        if (historyList == null) {
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } catch (IOException e) {
                // A write failure is rethrown wrapped in JsonIOException; no partial value is
                // saved.
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            // Serialized by its runtime class with no element type. A list of strings writes as a
            // JSON array of strings either way, for example ["naruto","bleach"].
            Class<?> type = historyList.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(historyList, type, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        prefsEditor.putString(StringDecoder.decode(8836909112256001918L), json);
        // apply saves in the background and does not report failures. The in-memory searchHistory
        // is already up to date when this returns.
        prefsEditor.apply();
    }

    /**
     * For an HTML source's page callback, which parses on a worker thread into its own list: on the
     * UI thread, adds those rows to the source's list and runs its UI task, unless a newer search
     * has started since the page was asked for (each search sets currentQuery to a new string).
     */
    public final <T> Runnable whenCurrent(String sentQuery, ArrayList<T> list, ArrayList<T> found, Runnable task) {
        return () -> {
            // Identity comparison. Example: a page asked for with "naruto" whose reply comes after
            // a later search for "bleach" sees currentQuery as the "bleach" string, so its rows
            // and task are dropped.
            if (sentQuery == currentQuery) {
                list.addAll(found);
                task.run();
            }
        };
    }

    /**
     * The HTML sources' page callbacks under the names their UI tasks take; a task reads the
     * fragment as the callback's owner or fragment.
     */
    public abstract class PageCallback implements Callback {
        public final SearchFragment owner = SearchFragment.this;
        public final SearchFragment fragment = SearchFragment.this;
        public final SearchFragment searchFragment = SearchFragment.this;
    }

    /**
     * Base of loadPostSearch's page callback; ShowErrorRunnable2 and SeriesListUpdater are built
     * from it.
     */
    public abstract class ShowFragmentHolder extends PageCallback {
    }

    /**
     * Base of loadSecureSearch's page callback; ClipListSetupTask and LoadErrorReporter are built
     * from it.
     */
    public abstract class ClipCallback extends PageCallback {
    }

    /**
     * Base of loadSearchP's page callback; ListSetupTask and ListErrorHideTask are built from it.
     */
    public abstract class CategoryListCallback extends PageCallback {
    }

    /**
     * Base of loadSearchQ's page callback; BannerListSetupTask and SecondListLoadErrorReporter are
     * built from it.
     */
    public abstract class BannerCallback extends PageCallback {
    }

    /**
     * Base of loadFeedSearchM's page callback; EpisodeListSetupTask and EpisodeErrorHideTask are
     * built from it.
     */
    public abstract class AnimeListCallback extends PageCallback {
    }

    /**
     * Base of loadFeedSearchN's page callback; ListViewUpdateTask and ListLoadErrorReporter are
     * built from it.
     */
    public abstract class ListCallback extends PageCallback {
    }

    /**
     * Base of loadFeedSearchO's page callback; ListSetupRunnable and ErrorHideRunnable are built
     * from it.
     */
    public abstract class DetailLoadCallback extends PageCallback {
    }

    /** The history rows' listener; the rows' click listeners take the fragment from it. */
    public static final class HistoryListener implements SearchAdapter.SearchListener {
        /**
         * The fragment whose history this listener serves, set once in the constructor.
         */
        public final SearchFragment this$0;

        public HistoryListener(SearchFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
