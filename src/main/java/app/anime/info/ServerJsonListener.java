/*
 * Turns a Volley JSON reply into server rows for Server_Activity_CR. The reply is copied through
 * its string form and must carry a status of 1, and then an array nested two objects deep is
 * walked. For each entry the code reads two strings, rebuilds the recycler view's layout manager
 * and adapter over activity.items, derives a base url and appends a ServerItem. A JSONException at
 * any point hides the progress bar and keeps the items added so far.
 */
package app.anime.info;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter.ServerAdapter;

import com.dravinor.day.Server_CR.Activity.Server_Activity_CR;

import model.ServerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ServerJsonListener implements Response.Listener {
    public final Server_Activity_CR activity;
    public final String url;

    public ServerJsonListener(Server_Activity_CR server_Activity_CR, String str) {
        this.activity = server_Activity_CR;
        this.url = str;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        JSONObject jSONObject2;
        try {
            JSONObject jSONObject3 = new JSONObject(String.valueOf(jSONObject));
            // Any status other than 1 returns at once, leaving the progress bar and the list as
            // they were.
            if (jSONObject3.getInt(ie.a_2.a(8837125939384973182L)) != 1) {
                return;
            }
            JSONArray jSONArray = jSONObject3.getJSONObject(ie.a_2.a(8837125909320202110L)).getJSONObject(ie.a_2.a(8837125887845365630L)).getJSONArray(ie.a_2.a(8837125849190659966L));
            int i = 0;
            while (i < jSONArray.length()) {
                jSONObject2 = jSONArray.getJSONObject(i);
                String string = jSONObject2.getString(ie.a_2.a(8837125784766150526L));
                String string2 = jSONObject2.getString(ie.a_2.a(8837125737521510270L));
                Log.d(ie.a_2.a(8837125720341641086L), string);
                Log.d(ie.a_2.a(8837125673097000830L), string2);
                String str = ie.a_2.a(8837125612967458686L);
                activity.recyclerView.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                activity.recyclerView.setLayoutManager(linearLayoutManager);
                ServerAdapter serverAdapter = new ServerAdapter(activity, activity.items);
                activity.adapter = serverAdapter;
                activity.recyclerView.setAdapter(activity.adapter);
                // Scheme and authority of the url, or null when either is missing
                String base = null;
                if (!TextUtils.isEmpty(url)) {
                    Uri parse = Uri.parse(url);
                    String scheme = parse.getScheme();
                    String authority = parse.getAuthority();
                    if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                        // Example: a url with both scheme and authority gives the scheme, a fixed
                        // separator, then the authority; a relative path has no scheme, so base
                        // stays null and the log below shows "null".
                        base = scheme + ie.a_2.a(8837118685185210238L) + authority;
                    }
                }
                Log.d(ie.a_2.a(8837125565722818430L), string2);
                Log.d(ie.a_2.a(8837125505593276286L), String.valueOf(base));
                // Each item pairs the entry's second string with a fixed string, the activity's
                // title, category and server name, and the derived base; the first string is only
                // logged.
                activity.items.add(new ServerItem(string2, str, activity.title, activity.category, activity.serverName, base));
                if (!activity.items.isEmpty()) {
                    activity.progressBar.setVisibility(View.GONE);
                }
                i++;
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
