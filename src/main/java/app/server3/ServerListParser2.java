/*
 * Volley listener that turns a JSON response into server list entries on the activity. It
 * re-parses the response text and stops unless a decoded status field equals 1. It then walks an
 * array nested three objects deep. For each element it reads two strings, logs them, rebuilds the
 * RecyclerView's layout manager and adapter, and appends a ServerItem whose last field is the
 * value activity.hostOf returns for this.key.
 */
package app.server3;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.util.ArrayList;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ServerListParser2 implements Response.Listener {

    public final Server_Activity_HD activity;

    public final String key;

    public final String prefix;

    public ServerListParser2(Server_Activity_HD activity, String key, String prefix) {
        this.activity = activity;
        this.key = key;
        this.prefix = prefix;
    }

    @Override
    public final void onResponse(Object result) {
        // Volley delivers listener results on the main thread, so the view work below runs there.
        JSONObject response = (JSONObject) result;
        Server_Activity_HD activity1 = this.activity;
        try {
            // Converting to a string and back gives a separate JSONObject; a null result becomes
            // the text null, which fails to parse and ends in the catch.
            String text = String.valueOf(response);
            JSONObject obj = new JSONObject(text);
            // getInt throws if the field is missing; any other status, such as 0, returns with the
            // list untouched.
            int status = obj.getInt(StringDecoder.decode(8836854776624740222L));
            if (status != 1) {
                return;
            }
            // A missing object or array at any level of this path throws JSONException, and
            // nothing is added.
            JSONArray body = obj.getJSONObject(StringDecoder.decode(8836854746559969150L))
                    .getJSONObject(StringDecoder.decode(8836854725085132670L))
                    .getJSONArray(StringDecoder.decode(8836854686430427006L));
            for (int i = 0; i < body.length(); i++) {
                JSONObject item = body.getJSONObject(i);
                String info = item.getString(StringDecoder.decode(8836854622005917566L));
                String name = item.getString(StringDecoder.decode(8836854574761277310L));
                Log.d(StringDecoder.decode(8836854557581408126L), info);
                Log.d(StringDecoder.decode(8836854510336767870L), name);
                String label = StringDecoder.decode(8836854450207225726L);
                RecyclerView recyclerView = activity1.recyclerView;
                // This setup repeats for each element, so a three-element array creates three
                // adapters, and the last one stays installed.
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                ArrayList<ServerItem> arrayList = activity1.items;
                activity1.adapter = new ServerAdapter(activity1, arrayList);
                recyclerView.setAdapter(activity1.adapter);
                // The same this.key is passed on every pass of the loop.
                String keyLocal = activity1.hostOf(this.key);
                Log.d(StringDecoder.decode(8836854402962585470L), name);
                Log.d(StringDecoder.decode(8836854342833043326L), keyLocal);
                String prefixLocal = this.prefix;
                String animeName = activity1.title;
                String episodeName = activity1.episodeName;
                String imageUrl = activity1.subtitle;
                // Items added for earlier elements stay when a later element throws, since the
                // catch only stops the loop.
                arrayList.add(new ServerItem(name, label, prefixLocal, animeName, episodeName, imageUrl, keyLocal));
                // The list was just added to, so this hides the progress bar after the first
                // element.
                if (!arrayList.isEmpty()) {
                    activity1.progressBar.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
