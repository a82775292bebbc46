/*
 * Takes results for Server_Activity_WA from two sources. onResult receives a list of ServerEntry
 * objects. f receives page text, scans it with a regular expression and adds one ListItem for the
 * first match. The last step of each of the four methods hides progressView. Only f rebuilds the
 * recycler's layout manager and adapter; onResult appends to itemList without creating a new
 * adapter.
 */
package app.anime.ui;

import util.DisplayUtils;

import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.list2.ServerAdapter;

import app.script.ChapterName;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.ListItem;

import servers.ListCallback;
import servers.ServerEntry;

public final class ServerCallback implements k2.b_2, ListCallback {
    public final Server_Activity_WA activity;
    public final String url;

    public ServerCallback(Server_Activity_WA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onError(String message) {
        Log.e(StringDecoder.decode(8836384524950468478L), StringDecoder.decode(8836384439051122558L) + message);
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onResult(ArrayList list) {
        // The unchecked cast means each element must be a ServerEntry; any other type throws
        // ClassCastException when the loop reads it. Each entry keeps its own title but shares the
        // same decoded icon string and this callback's url.
        for (ServerEntry entry : (ArrayList<ServerEntry>) list) {
            String label = entry.title;
            String iconUrl = StringDecoder.decode(8836384619439748990L);
            Log.d(StringDecoder.decode(8836384567900141438L), url);
            activity.itemList.add(new ListItem(
                    label,
                    iconUrl,
                    activity.pageTitle,
                    activity.pageSubtitle,
                    activity.hostName,
                    url
            ));
        }
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void f(String value) {
        int code = Server_Activity_WA.ZERO_CODE;
        // MULTILINE lets ^ and $ match at each line break of the page text. Only the first match
        // is used, and the decoded pattern must define group 1.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836364364373981054L), Pattern.MULTILINE).matcher(value);
        if (matcher.find()) {
            ChapterName match = StringUtils.groupAsName(matcher, 1);
            // name is overwritten before decodeName reads the match.
            match.name = StringDecoder.decode(8836364282769602430L);
            String name = StringUtils.decodeName(match, 8836364252704831358L);
            String raw = matcher.group(1);
            // The item's link comes from buildSchemeHost(url), not from the raw url that onResult
            // uses.
            String scheme = activity.buildSchemeHost(url);
            Log.d(StringDecoder.decode(8836364201165223806L), scheme);
            // A raw value containing the decoded marker is listed as is. Otherwise it is read as
            // Base64 and decoded as UTF-8. Android's Base64.decode throws IllegalArgumentException
            // on bad input, and such a value is skipped.
            if (raw.contains(StringDecoder.decode(8836364141035681662L))) {
                Log.d(StringDecoder.decode(8836364115265877886L), raw);
                activity.itemList.add(new ListItem(raw, name, activity.pageTitle, activity.pageSubtitle, activity.hostName, scheme));
            } else {
                try {
                    byte[] decoded = Base64.decode(raw, Base64.DEFAULT);
                    String decodedText = new String(decoded, StandardCharsets.UTF_8);
                    System.out.println(StringDecoder.decode(8836364076611172222L) + decodedText);
                    activity.itemList.add(new ListItem(decodedText, name, activity.pageTitle, activity.pageSubtitle, activity.hostName, scheme));
                } catch (IllegalArgumentException e) {
                    Log.w(StringDecoder.decode(8836364115265877886L), e);
                }
            }
            // The adapter is rebuilt over itemList after the new item is added, so the recycler
            // starts with the full list. When nothing matches, the recycler is left as it was.
            LinearLayoutManager manager = DisplayUtils.createLinearLayoutManager(activity.recyclerView, true, RecyclerView.VERTICAL);
            activity.recyclerView.setLayoutManager(manager);
            activity.itemAdapter = new ServerAdapter(activity, activity.itemList);
            activity.recyclerView.setAdapter(activity.itemAdapter);
        }
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void b(i2.a_2 error) {
        activity.progressView.setVisibility(View.GONE);
    }
}
