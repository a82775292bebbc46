/*
 * Volley listener that turns a JSON object's array of file entries into ServerItem rows in the
 * server activity's list. For each entry it reads a url and a label, and adds a prefix to the url
 * when a marker substring is missing. It maps the label to a quality string using the first
 * substring that matches, then adds an item that carries the referer given at construction. Each
 * pass also rebuilds the layout manager and adapter, removes items whose url contains a filter
 * substring, and hides the progress bar.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.episodes.ServerAdapter;
import com.android.volley.Response;
import crypto.StringDecoder;
import model.ServerItem;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonItemListener implements Response.Listener {
    public final Server_Activity_HD activity;

    public final String referer;
    public JsonItemListener(Server_Activity_HD activity, String referer) {
        this.activity = activity;

        this.referer = referer;
    }
    @Override
    public final void onResponse(Object response) {
        // The cast assumes the request was made for a JSONObject; any other response type throws
        // ClassCastException, which the JSONException catch below does not handle.
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONArray files = jsonObject.getJSONArray(StringDecoder.decode(8836881070414526334L));
            for (int i = 0; i < files.length(); i++) {
                JSONObject videoObj = files.getJSONObject(i);

                String videoUrl = videoObj.getString(StringDecoder.decode(8836881040349755262L));
                String label = videoObj.getString(StringDecoder.decode(8836881023169886078L));
                if (!videoUrl.contains(StringDecoder.decode(8836881005990016894L))) {
                    // The prefix is added only when the marker is absent, so a url that already
                    // contains it is kept unchanged.
                    videoUrl = StringDecoder.decode(8836880975925245822L) + videoUrl;
                }
                String quality = null;
                // getString throws on a missing key rather than returning null, so a missing label
                // ends the loop through the catch. The branches are tested in order, and the last
                // one is the fallback.
                if (label != null) {
                    if (label.contains(StringDecoder.decode(8836880945860474750L))) {
                        quality = StringDecoder.decode(8836880920090670974L);
                    } else if (label.contains(StringDecoder.decode(8836880872846030718L))) {
                        quality = StringDecoder.decode(8836880851371194238L);
                    } else if (label.contains(StringDecoder.decode(8836880804126553982L))) {
                        quality = StringDecoder.decode(8836880782651717502L);
                    } else if (label.contains(StringDecoder.decode(8836880731112109950L))) {
                        quality = StringDecoder.decode(8836880709637273470L);
                    } else {
                        quality = StringDecoder.decode(8836880658097665918L);
                    }
                }

                activity.recyclerView.setHasFixedSize(true); //Set to true if the sizes of grid items is fixed.



                LinearLayoutManager layoutManager1=new LinearLayoutManager(activity.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                activity.recyclerView.setLayoutManager(layoutManager1);
                // A new adapter is built and set on every loop pass, but it wraps the same
                // activity.items list, so rows added earlier are kept.
                activity.adapter = new ServerAdapter(activity, activity.items);
                activity.recyclerView.setAdapter(activity.adapter);
                activity.items.add(new ServerItem(videoUrl, quality, StringDecoder.decode(8836880606558058366L), activity.title, activity.subtitle, activity.episodeName, referer));
                // The filter scans the whole list after each add, so it also removes matching
                // items that other code added earlier.
                Iterator<ServerItem> iterator = activity.items.iterator();
                while (iterator.hasNext()) {
                    ServerItem item = iterator.next();
                    if (item.url.contains(StringDecoder.decode(8836880602263091070L))) {
                        iterator.remove();
                    }
                }

                if (activity.items.isEmpty()) {
                }
                // The progress bar is hidden inside the loop, so an empty files array leaves it as
                // it was.
                activity.progressBar.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
