/*
 * Receives a fetched page as a string and, when a multiline regex finds a match in it, adds one
 * ServerItem to Server_Activity_ZD's list. The server name comes from the match's first group
 * through StringUtils.newChapterName and IntentFactory.appendGroup. The item also carries the
 * activity's quality, serverName and baseUrl, plus the origin of the url given at construction.
 * The recycler's layout manager and adapter are reset before the item is added. onResult ignores
 * the ErrorInfo it receives.
 */
package app.fetch;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerListAdapter2;
import app.model.ServerItem;
import errors.ErrorInfo;
import app.network.callback.ResultListener;
import app.script.ChapterName;
import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;
import crypto.StringDecoder;
import imageloading.StringUtils;
import util.DisplayUtils;
import util.IntentFactory;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HtmlPageCallback implements ResultListener {
    public final Server_Activity_ZD activity;
    public final String url;

    @Override
    public final void onResponse(String str) {
        Server_Activity_ZD server_Activity_ZD = this.activity;
        server_Activity_ZD.getClass();
        StringDecoder.decode(8836126380236109694L);
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836126311516632958L), Pattern.MULTILINE).matcher(str);
        // Only the first match is used. With no match nothing is added, but the progress bar is
        // still hidden at the end.
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.newChapterName(matcher, 1);
            chapterName.name = StringDecoder.decode(8836126242797156222L);
            String serverName = IntentFactory.appendGroup(chapterName, matcher, 1);
            String serverLabel = StringDecoder.decode(8836126212732385150L);
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(server_Activity_ZD.recycler, true, 1);
            server_Activity_ZD.recycler.setLayoutManager(linearLayoutManager);
            ArrayList<ServerItem> serverItems = server_Activity_ZD.items;
            // The new adapter wraps the existing items list, so earlier entries stay and the new
            // item is appended after the adapter is set.
            server_Activity_ZD.adapter = new ServerListAdapter2(server_Activity_ZD, serverItems);
            server_Activity_ZD.recycler.setAdapter(server_Activity_ZD.adapter);
            // originOf gets the url this callback was built with, not the page body.
            String resolveSetupUrl_ZD = server_Activity_ZD.originOf(this.url);
            Log.d(StringDecoder.decode(8836126161192777598L), resolveSetupUrl_ZD);
            serverItems.add(new ServerItem(serverName, serverLabel, server_Activity_ZD.quality, server_Activity_ZD.serverName, server_Activity_ZD.baseUrl, resolveSetupUrl_ZD, StringDecoder.decode(8836126126833039230L)));
        }
        server_Activity_ZD.progressBar.setVisibility(View.GONE);
    }

    public HtmlPageCallback(Server_Activity_ZD server_Activity_ZD, String str) {
        this.activity = server_Activity_ZD;
        this.url = str;
    }

    @Override
    public final void onResult(ErrorInfo errorInfo) {
    }
}
