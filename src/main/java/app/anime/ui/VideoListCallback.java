/*
 * Fills the activity's item list for one page URL. As an OkHttp callback, it parses the HTML with
 * Jsoup and adds an item for each non-empty attribute value found. It then posts
 * ServerListSetupTask after a success, a non-success status or an exception alike, while a
 * transport failure only hides the spinner. Through its ResultListener string overload, it matches
 * a multiline pattern once. On a match, it installs a layout manager and a new ServerAdapter, then
 * adds a single item. onResult ignores its argument.
 */
package app.anime.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import app.anime.list2.ServerAdapter;
import app.network.callback.ResultListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import crypto.StringDecoder;

import errors.ErrorInfo;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import matching.GroupReader;

import model.ListItem;

import org.jsoup.Jsoup;

import text.GroupText;

import util.DisplayUtils;
import util.MatchUtils;

import org.jsoup.select.Elements;

/**
 * Fills activity.itemList in two ways: from an HTML page in onResponse(Response), or from a
 * raw string in onResponse(String).
 */
public final class VideoListCallback implements ResultListener, Callback {
    public final Server_Activity_WA activity;
    /**
     * The page URL. Items from the HTML path get its parsed host, and the item from the string
     * path gets the full string.
     */
    public final String url;

    public VideoListCallback(Server_Activity_WA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResult(ErrorInfo error) {

    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Elements elements = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836376063864895358L));
                // Example: 5 outer matches and 3 nested matches give n = 3, so the loop reads
                // nested matches 0 to 2.
                int n = Math.min(elements.size(), elements.select(StringDecoder.decode(8836376029505156990L)).select(StringDecoder.decode(8836376003735353214L)).size());
                // n is also bounded by the nested selection's matches, so get(i) stays within range.
                for (int i = 0; i < n; ++i) {
                    // The nested selection is computed again on each pass, and its i-th match
                    // supplies the attribute value.
                    String hrefLive = elements.select(StringDecoder.decode(8836376029505156990L)).select(StringDecoder.decode(8836376003735353214L)).get(i).attr(StringDecoder.decode(8836375973670582142L));
                    String res = StringDecoder.decode(8836375956490712958L);
                    // The host is parsed from the same url on every pass, so all items from one
                    // response carry the same host.
                    String host = this.activity.parseUriHost(this.url);
                    Log.d(StringDecoder.decode(8836375904951105406L), String.valueOf(host));
                    Log.d(StringDecoder.decode(8836375870591367038L), hrefLive);
                    // Empty values are printed and skipped, so itemList can gain fewer than n
                    // items.
                    if (!hrefLive.isEmpty()) {
                        this.activity.itemList.add(new ListItem(hrefLive, res, this.activity.pageTitle, this.activity.pageSubtitle, this.activity.hostName, host));
                        continue;
                    }
                    System.out.println(StringDecoder.decode(8836375814756792190L));
                }
            } else {
                // A non-success status still falls through to post ServerListSetupTask, with
                // itemList unchanged.
                response.body().close();
            }
            this.activity.runOnUiThread(new ServerListSetupTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            // An exception also posts ServerListSetupTask, so any items added before the error
            // stay in itemList.
            this.activity.runOnUiThread(new ServerListSetupTask(this));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A transport failure only hides the spinner; ServerListSetupTask is not posted.
        HideProgressRunnable hideRunnable = new HideProgressRunnable(this);
        this.activity.runOnUiThread(hideRunnable);
    }

    @Override
    public void onResponse(String res2) {
        String url = this.url;
        Server_Activity_WA activity = this.activity;
        StringDecoder.decode(8836345702741079934L);
        // With Pattern.MULTILINE, ^ and $ match at line boundaries.
        Pattern res4 = Pattern.compile(StringDecoder.decode(8836345646906505086L), Pattern.MULTILINE);
        Matcher m = res4.matcher(res2);
        // find is called once, so only the first match in res2 is used.
        if (m.find()) {
            GroupText groupText = GroupReader.readGroup(m, 1);
            groupText.extra = StringDecoder.decode(8836345591071930238L);
            String link = MatchUtils.combine(groupText, m, 1);
            String res5 = StringDecoder.decode(8836345561007159166L);
            String string = StringDecoder.decode(8836345509467551614L);
            Log.d(string, url);
            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            // A new ServerAdapter built from activity.itemList replaces the previous adapter, and
            // the item is added only after it is set.
            activity.itemAdapter = new ServerAdapter(activity, activity.itemList);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            // Unlike the HTML path, which passes the parsed host, this passes the whole url as the
            // last argument.
            activity.itemList.add(new ListItem(link, res5, activity.pageTitle, activity.pageSubtitle, activity.hostName, url));
        }
        // This runs whether or not the pattern matched. It touches views
        // directly, so the caller must be on the UI thread.
        activity.progressView.setVisibility(View.GONE);
    }
}
