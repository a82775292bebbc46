/*
 * Parses the fetched page with Jsoup and looks through its script elements for the first one
 * containing sources =. From that script it takes the hls value and, if found, rebinds the
 * activity's list and appends one entry with that address and the page url; either way the search
 * ends there. b hides the spinner when the fetch fails.
 */
package app.hosts;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.DisplayUtils;
import anime.list2.ServerAdapter;
import models.ServerItem;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public final class VoeSourceCallback implements k2.b_2 {
    public final Server2_Activity_TN activity;
    public final String url;

    public VoeSourceCallback(Server2_Activity_TN activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void b(i2.a_2 error) {
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void f(String str) {
        String str2 = this.url;
        Server2_Activity_TN server2_Activity_TN = this.activity;
        Iterator<Element> it = Jsoup.parse(str).select("script").iterator();
        // Only the first script holding the marker is examined; if no script holds it, the method
        // returns with no entry added and the spinner unchanged.
        while (it.hasNext()) {
            Element next = it.next();
            if (next.data().contains("sources =")) {
                // Accepts either quote style around key and value. (.*?) is lazy, so the capture
                // stops at the first closing quote after the value.
                Matcher matcher = Pattern.compile("[\"']hls[\"']:\\s*[\"'](.*?)[\"']").matcher(next.data());
                // For example 'hls': "a.m3u8" captures a.m3u8, since the key and the value may use
                // different quote styles.
                if (matcher.find()) {
                    String group = matcher.group(1);
                    Log.d("voe.six_referer", str2);
                    server2_Activity_TN.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(server2_Activity_TN.recyclerView, true, 1));
                    ArrayList<ServerItem> arrayList = server2_Activity_TN.items;
                    ServerAdapter serverAdapter = new ServerAdapter(server2_Activity_TN, arrayList);
                    server2_Activity_TN.adapter = serverAdapter;
                    server2_Activity_TN.recyclerView.setAdapter(serverAdapter);
                    arrayList.add(new ServerItem(group, "سيرفر :  SV", server2_Activity_TN.animeTitle, server2_Activity_TN.animeSlug, server2_Activity_TN.episodeIndex, str2, ""));
                    // Right after the add the list is not empty, so this hides the spinner.
                    server2_Activity_TN.progressBar.setVisibility(!arrayList.isEmpty() ? View.GONE : View.VISIBLE);
                    return;
                }
                // The marker was found but no hls value followed it, so the spinner is hidden with
                // no entry added.
                server2_Activity_TN.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }
}
