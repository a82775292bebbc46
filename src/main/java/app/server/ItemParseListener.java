/*
 * A Volley listener that reads a JSON array of servers and, for each one, builds a ServerData from
 * its name and link and appends it to the activity's items. Names lacking a marker get a prefix,
 * and the type comes from the first of four substrings found in the link, with a fallback. Each
 * pass also resets the RecyclerView's layout manager and adapter. JSON errors stop parsing and are
 * only printed.
 */
package app.server;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerData;
import com.android.volley.Response;

public final class ItemParseListener implements Response.Listener {
    public final Server_Activity_SR activity;
    public final String url;

    public ItemParseListener(Server_Activity_SR activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;

        try {
            JSONArray servers = jsonObject.getJSONArray(StringDecoder.a(8836531215263496062L));

            for (int i = 0; i < servers.length(); i++) {
                JSONObject server = servers.getJSONObject(i);

                String serverName = server.getString(StringDecoder.a(8836531185198724990L));
                String serverLink = server.getString(StringDecoder.a(8836531168018855806L));
                String serverType = null;

                // The prefix is added only when the marker is absent, so a name that already
                // contains it is kept unchanged.
                if (!serverName.contains(StringDecoder.a(8836531150838986622L))) {
                    serverName = StringDecoder.a(8836531120774215550L) + serverName;
                }

                // The tests run in order, so a link containing several of the substrings takes the
                // first match's type, and a link matching none gets the last type.
                if (serverLink != null) {
                    if (serverLink.contains(StringDecoder.a(8836531090709444478L))) {
                        serverType = StringDecoder.a(8836531064939640702L);
                    } else if (serverLink.contains(StringDecoder.a(8836531017695000446L))) {
                        serverType = StringDecoder.a(8836530996220163966L);
                    } else if (serverLink.contains(StringDecoder.a(8836530948975523710L))) {
                        serverType = StringDecoder.a(8836530927500687230L);
                    } else if (serverLink.contains(StringDecoder.a(8836530875961079678L))) {
                        serverType = StringDecoder.a(8836530854486243198L);
                    } else {
                        serverType = StringDecoder.a(8836530802946635646L);
                    }
                }

                // These steps run once per server, so a new layout manager and adapter are set on
                // every pass; each adapter wraps the same items list that the add below extends.
                activity.recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                activity.recyclerView.setLayoutManager(layoutManager);

                ArrayList<ServerData> dataList = activity.items;
                activity.adapter = new ServerAdapter(activity, dataList);
                activity.recyclerView.setAdapter(activity.adapter);

                // The sixth field is the request url with two fixed replacements applied in
                // sequence, so it is identical for every server in the response.
                dataList.add(new ServerData(
                        serverName,
                        serverType,
                        activity.title,
                        activity.subtitle,
                        activity.linkPath,
                        url
                                .replace(StringDecoder.a(8836530751407028094L), StringDecoder.a(8836530742817093502L))
                                .replace(StringDecoder.a(8836530738522126206L), StringDecoder.a(8836530729932191614L)),
                        StringDecoder.a(8836530725637224318L)
                ));

                // This is always true right after the add, so the progress view is hidden once the
                // first server is parsed; an empty array leaves it shown.
                if (!dataList.isEmpty()) {
                    activity.progressView.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
