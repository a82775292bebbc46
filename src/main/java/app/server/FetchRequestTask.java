/*
 * Handles page text for a server list. For every match of a regex, the first group is
 * Base64-decoded to a UTF-8 string, which becomes the link of a new ServerData appended to
 * activity.items behind a ServerAdapter. Both the success path f and the error path b end by
 * hiding activity.progressView.
 */
package app.server;

import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes.ServerAdapter;

import model.ServerData;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import crypto.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.DisplayUtils;

public final class FetchRequestTask implements k2.b_2 {
    public final Server_Activity_SR activity;
    public final String url;

    public FetchRequestTask(Server_Activity_SR activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void f(String html) {
        // The pattern must have a capturing group 1, which holds the Base64 text.
        Pattern pattern = Pattern.compile(StringDecoder.decode(8836501416780396414L));
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            String group = matcher.group(1);
            System.out.println(StringDecoder.decode(8836501326586083198L) + group);
            byte[] decodedBytes = Base64.decode(group, Base64.DEFAULT);
            String decodedString = new String(decodedBytes, StandardCharsets.UTF_8);
            System.out.println(StringDecoder.decode(8836501270751508350L) + decodedString);
            String serverLabel = StringDecoder.decode(8836501197737064318L);
            // The layout manager and adapter are rebuilt on every match; each adapter wraps the
            // same items list, so the last one attached shows all entries.
            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String finalUrl = activity.originOf(url);
            Log.d(StringDecoder.decode(8836501146197456766L), finalUrl);
            Log.d(StringDecoder.decode(8836501129017587582L), decodedString);
            // One entry per match: two matches give two entries, and no match leaves the list
            // untouched with no adapter set.
            activity.items.add(new ServerData(decodedString, serverLabel, activity.title, activity.subtitle,
                    activity.linkPath, finalUrl, StringDecoder.decode(8836501094657849214L)));
            // Hidden on each match, and again after the loop so it also goes when nothing matches.
            activity.progressView.setVisibility(View.GONE);
        }
        activity.progressView.setVisibility(View.GONE);
    }

    @Override public void b(i2.a_2 error) {
        activity.progressView.setVisibility(View.GONE);
    }
}
