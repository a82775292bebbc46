/*
 * OkHttp callback that fetches a page whose text is a JSON document and passes one file url from
 * it to the server activity. On success it parses the body with Jsoup, takes the document's text,
 * and parses that text as JSON. Only when the status field equals 200 and the nested result array
 * is non-empty does it read the first entry's url and post an AddItemTask3 to the UI thread. A
 * failed request posts a LogErrorTask with the exception.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonLinkParser implements Callback {
    public final Server_Activity_HD activity;
    public final String url;
    public final String title;
    public JsonLinkParser(Server_Activity_HD activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }
    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                // string() reads the whole body and closes it. The non-successful branch closes
                // the body itself because it never reads it.
                String body = httpResponse.body().string();
                try {
                    Document doc = Jsoup.parse(body);
                    System.out.println(StringDecoder.decode(8836844314084407166L) + doc);
                    // Get the text content which should be the JSON
                    String jsonText = doc.text();
                    System.out.println(StringDecoder.decode(8836844262544799614L) + jsonText);
                    // Parse the JSON text
                    try {
                        JSONObject jsonObject = new JSONObject(jsonText);
                        // getInt throws when the status key is missing or not numeric; that lands
                        // in the JSONException catch, and nothing is added.
                        int status = jsonObject.getInt(StringDecoder.decode(8836844206710224766L));
                        if (status == 200) {
                            JSONArray resultArray = jsonObject.getJSONObject(StringDecoder.decode(8836844176645453694L)).getJSONArray(StringDecoder.decode(8836844146580682622L));
                            // Take the first entry of the array
                            if (resultArray.length() > 0) {
                                // Only the first entry is used, so a result array of three entries
                                // still yields a single item.
                                String fileUrl = resultArray.getJSONObject(0).getString(StringDecoder.decode(8836844112220944254L));
                                System.out.println(StringDecoder.decode(8836844090746107774L) + fileUrl);
                                activity.runOnUiThread(new AddItemTask3(this, fileUrl));
                            }
                        }
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A non-successful response posts no UI task, so the activity is not told that the
                // request produced nothing.
                httpResponse.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new LogErrorTask(e));
    }
}
