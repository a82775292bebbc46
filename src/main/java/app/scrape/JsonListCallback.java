/*
 * Pulls a Base64 payload out of a fetched page and decodes it to JSON. Each element of a nested
 * array becomes an ItemEntry added to the activity's item list, which is shown in the activity's
 * RecyclerView, and the progress bar is then hidden. Each entry holds two strings from the
 * element, the activity's title, page name and path query, and a server URL derived from the URL
 * this callback was built with.
 */
package app.scrape;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.episode.ui.ServerAdapter;
import app.network.callback.ResultListener;
import requests.RequestFactory;
import crypto.StringDecoder;
import model.ItemEntry;
import errors.ErrorInfo;
import codec.Base64Decoder;

public final class JsonListCallback implements ResultListener {

    @Override
    public final void onResult(ErrorInfo error){}

    public final Server_Activity_MK activity;
    public final String url;

    public JsonListCallback(Server_Activity_MK activity,String url){
        this.activity = activity;
        this.url = url;
    }
    @Override
    public final void onSuccess(String str) {
        Server_Activity_MK activity = this.activity;
        // Only group 1 of the first match is used. With no match the method does nothing, and the
        // progress bar stays as it was.
        Matcher matcher = RequestFactory.compileMatcher(8837088633299040126L, 8837088547399694206L, 8, str);
        String group = matcher.find() ? matcher.group(1) : null;
        if (group != null) {
            group = Base64Decoder.decode(group);
            String v_m = StringDecoder.decode(8837088985486358398L);
            Log.d(v_m, group);
            try {
                JSONObject jsonObject = new JSONObject(group);

                v_m = StringDecoder.decode(8837088955421587326L);
                JSONObject jSONObject = jsonObject.getJSONObject(v_m);
                v_m = StringDecoder.decode(8837088929651783550L);
                JSONObject jSONObject2 = jSONObject.getJSONObject(v_m);
                v_m = StringDecoder.decode(8837088895292045182L);
                JSONArray jSONArray = jSONObject2.getJSONArray(v_m);

                // Each pass builds a new ServerAdapter over the same items list and sets it on the
                // RecyclerView before adding that pass's entry. The list ends with one entry per
                // element, and the adapter from the last pass is the one shown. With an empty
                // array nothing is shown and the progress bar is not hidden.
                for (int i = 0; i < jSONArray.length(); i++) {
                    v_m = StringDecoder.decode(8837088873817208702L);

                    String key_m = StringDecoder.decode(8837088852342372222L);
                    JSONObject jSONObject22 = jSONArray.getJSONObject(i);
                    String string = jSONObject22.getString(v_m);
                    String string2 = jSONObject22.getString(key_m);
                    // The second field is replaced outright by a decoded value when it contains a
                    // decoded fragment. Otherwise a decoded suffix is appended to it.
                    if (string2.contains(StringDecoder.decode(8837088826572568446L))) {
                        string2 = StringDecoder.decode(8837088796507797374L);
                    } else {
                        string2 = string2 + StringDecoder.decode(8837088749263157118L);
                    }
                    v_m = StringDecoder.decode(8837088719198386046L);
                    Log.d(v_m, string);

                    // baseUrl gets the same url on every pass, so every entry gets the same server
                    // URL.
                    String serverUrl = activity.baseUrl(url);
                    v_m = StringDecoder.decode(8837088693428582270L);
                    Log.d(v_m, String.valueOf(serverUrl));
                    // The same layout setup is repeated on every pass, not done once before the
                    // loop.
                    activity.recyclerView.setHasFixedSize(true);
                    activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    ServerAdapter adapter = activity.adapter = new ServerAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(adapter);
                    activity.items.add(new ItemEntry(string, string2, activity.title, activity.pageName, activity.pathQuery, serverUrl));
                    activity.progressBar.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // Entries added before a JSON error stay in the list, and the rest are skipped. If
                // the error comes before the first entry, the progress bar stays visible.
                e.printStackTrace();
            }
        }
    }
}
