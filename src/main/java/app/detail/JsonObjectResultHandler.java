/*
 * Turns an already parsed JSON object into server list entries. a reads a nested object and its
 * array. From every element it takes a URL and pairs it with one fixed label, the activity's
 * title, server name and quality, and a link that activity.resolveLink makes from the stored
 * query. Each element is appended to activity.items after a new adapter built from that list is
 * set on the RecyclerView. b does nothing. A finally block hides the progress bar whether parsing
 * succeeds or throws.
 */
package app.detail;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.episode.ServerAdapter;

import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import crypto.StringDecoder;

import java.util.ArrayList;

import model.ServerItem;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonObjectResultHandler implements k2.a_2 {

    public final Server_Activity_PO activity;
    public final String             query;

    public JsonObjectResultHandler(Server_Activity_PO activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void b() {}

    @Override
    public final void a(JSONObject jSONObject) {
        String url;
        Server_Activity_PO activity;
        JSONArray jSONArray;
        try {
            JSONObject obj = jSONObject.getJSONObject(StringDecoder.decode(8836566223541925758L));
            jSONArray = obj.getJSONArray(StringDecoder.decode(8836566180592252798L));
            ArrayList<ServerItem> list = new ArrayList<>();
            String title;
            ServerAdapter serverAdapter;
            for(int i = 0; i < jSONArray.length(); i++) {
                    activity = this.activity;
                    url = jSONArray.getJSONObject(i).getString(StringDecoder.decode(8836566159117416318L));
                    title = StringDecoder.decode(8836566141937547134L);
                    String query = this.query;
                    int flag = Server_Activity_PO.NO_FLAG;
                    // resolveLink is given the unchanged stored query on every pass, and its
                    // result becomes the item's last field.
                    query = activity.resolveLink(query);
                    Log.d(StringDecoder.decode(8836566094692906878L), query);
                    activity.recyclerView.setHasFixedSize(true);
                    activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                    ArrayList<ServerItem> items = activity.items;
                    serverAdapter = new ServerAdapter(activity, items);
                    activity.getClass();
                    activity.recyclerView.setAdapter(serverAdapter);
                    String str2 = activity.toolbarTitle;
                    String str3 = activity.serverName;
                    String str4 = activity.quality;
                    items.add(new ServerItem(url, title, str2, str3, str4, query));
                    // Hidden after each entry, and again once the response has been handled.
                    activity.progressBar.setVisibility(View.GONE);
            }

            list.size();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success, failure and an empty array alike, so the bar is hidden even when
            // nothing was added.
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
