/*
 * Handles page text for Server_Activity_WA. It finds the first match of a decoded regular
 * expression and adds one ListItem built from group 1. The item's name comes from
 * StringUtils.decodeName and its link is this callback's url. b handles the error path, and like f
 * it ends by hiding progressView.
 */
package app.anime.ui;

import util.DisplayUtils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.list2.ServerAdapter;

import app.script.ChapterName;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.ListItem;

public final class ServerStreamCallback implements k2.b_2 {
    public final Server_Activity_WA activity;
    public final String url;

    public ServerStreamCallback(Server_Activity_WA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void b(i2.a_2 p1) {
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void f(String value) {
        String link = url;
        int code = Server_Activity_WA.ZERO_CODE;
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836351393572747134L), Pattern.MULTILINE).matcher(value);
        if (matcher.find()) {
            ChapterName match = StringUtils.groupAsName(matcher, 1);
            // name is overwritten before decodeName reads the match.
            match.name = StringDecoder.decode(8836351256133793662L);
            String name = StringUtils.decodeName(match, 8836351226069022590L);
            // Unlike ServerCallback.f, the raw group text is stored as is, with no Base64 step or
            // marker check.
            String raw = matcher.group(1);
            // The adapter is created and attached before the item is added; it is given the same
            // itemList object that receives the new row.
            LinearLayoutManager manager = DisplayUtils.createLinearLayoutManager(activity.recyclerView, true, RecyclerView.VERTICAL);
            activity.recyclerView.setLayoutManager(manager);
            activity.itemAdapter = new ServerAdapter(activity, activity.itemList);
            activity.recyclerView.setAdapter(activity.itemAdapter);
            Log.d(StringDecoder.decode(8836351174529415038L), raw);
            activity.itemList.add(new ListItem(raw, name, activity.pageTitle, activity.pageSubtitle, activity.hostName, link));
        }
        activity.progressView.setVisibility(View.GONE);
    }
}
