/*
 * OkHttp callback that scrapes a page for an embedded JSON block listing video sources and adds
 * one ServerItem per source to the server activity. It selects elements with a CSS query, passes
 * their combined HTML to Server_Activity_HD.extractJson, and reads each source's quality and url
 * array. Items are added to activity.items on the OkHttp callback thread, and a
 * SetupListAdapterTask is posted after each add. A JSON error or a failed request posts
 * HideSpinnerAltTask instead.
 */
package app.server3;

import android.util.Log;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import crypto.StringDecoder;
import model.ServerItem;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonServerParser implements Callback {
    public final Server_Activity_HD activity;
    public final String url;
    public final String title;
    public JsonServerParser(Server_Activity_HD activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }
    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                String body = httpResponse.body().string();
                Document doc = Jsoup.parse(body);
                System.out.println(StringDecoder.decode(8836847131582953342L) + doc);
                Elements jsonString = doc.select(StringDecoder.decode(8836847049978574718L));
                System.out.println(StringDecoder.decode(8836847028503738238L) + jsonString);
                // Elements.toString() joins the outer HTML of all matched elements, so extractJson
                // receives the surrounding markup as well as the script text.
                String json = Server_Activity_HD.extractJson(jsonString.toString());
                System.out.println(StringDecoder.decode(8836846942604392318L) + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray sources = jsonObject.getJSONArray(StringDecoder.decode(8836846869589948286L));
                    for (int i = 0; i < sources.length(); i++) {
                        JSONObject source = sources.getJSONObject(i);
                        String quality = source.getString(StringDecoder.decode(8836846830935242622L));
                        JSONArray urls = source.getJSONArray(StringDecoder.decode(8836846809460406142L));
                        System.out.println(StringDecoder.decode(8836846783690602366L) + quality);
                        System.out.println(StringDecoder.decode(8836846753625831294L) + urls);
                        String baseUrl = null;
                        // Every pass reads index 0, so baseUrl ends up as the first url whatever
                        // the array length. An empty array leaves baseUrl null, and it is then
                        // concatenated as the text null.
                        for (int j = 0; j < urls.length(); j++) {
                            baseUrl = urls.getString(0);
                            System.out.println(StringDecoder.decode(8836846719266092926L) + baseUrl);
                        }
                        System.out.println();
                        String label = StringDecoder.decode(8836846689201321854L);
                        // url is fixed at construction, so every source gets the same server name.
                        String serverName = activity.hostOf(url);
                        Log.d(StringDecoder.decode(8836846637661714302L), serverName);
                        Log.d(StringDecoder.decode(8836846543172433790L), StringDecoder.decode(8836846478747924350L) + baseUrl + quality);
                        // The stored url is a fixed prefix, then baseUrl, then the quality string,
                        // joined with no separator. The page title goes in the third slot and the
                        // host in the last.
                        activity.items.add(new ServerItem(StringDecoder.decode(8836846440093218686L) + baseUrl + quality, label, title, activity.title, activity.subtitle, activity.episodeName, serverName));
                        // One setup task is posted per source, so a page with three sources posts
                        // three tasks.
                        activity.runOnUiThread(new SetupListAdapterTask(this));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Sources added before the failing entry stay in the list.
                    activity.runOnUiThread(new HideSpinnerAltTask(this));
                }
            } else {
                httpResponse.body().close();
            }
            // Posted after both the successful and the non-successful path, but skipped when an
            // exception reaches the outer catch.
            activity.runOnUiThread(new NoOpTask());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new HideSpinnerAltTask(this));
    }
}
