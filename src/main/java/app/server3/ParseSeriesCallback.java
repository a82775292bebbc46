/*
 * Acts as an OkHttp callback for a series request. On a successful response it parses the body
 * with Jsoup, turns the document's markup into a JSONObject, and checks a status field for 200. It
 * then reads an array from a nested object and posts an AddFirstItemTask with a string from the
 * first entry. A network failure posts PrintIoErrorRetryTask instead.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ParseSeriesCallback implements Callback {
    public final Server_Activity_HD activity;
    public final String url;
    public final String title;

    public ParseSeriesCallback(final Server_Activity_HD episodeActivity, final String episodeUrl, final String showTitle) {
        this.activity = episodeActivity;
        this.url = episodeUrl;
        this.title = showTitle;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // When isSuccessful() is false nothing is added and no UI change is made.
            if (response.isSuccessful()) {
                // OkHttp's string() reads the whole body and closes it, so only the non-success
                // branch below needs an explicit close.
                String body = response.body().string();
                try {
                    Document document = Jsoup.parse(body);
                    System.out.println(StringDecoder.decode(8836831978938333054L) + document);

                    String content = document.html();
                    System.out.println(StringDecoder.decode(8836831953168529278L) + content);

                    try {
                        JSONObject jSONObject = new JSONObject(content);
                        // getInt throws a JSONException if the field is missing, and any value
                        // other than exactly 200 ends the work with no item and no UI change.
                        if (jSONObject.getInt(StringDecoder.decode(8836831923103758206L)) == 200) {
                            JSONObject item = jSONObject.getJSONObject(StringDecoder.decode(8836831893038987134L));
                            JSONArray entries = item.getJSONArray(StringDecoder.decode(8836831862974216062L));

                            // If the array is empty, nothing is posted and the progress bar stays
                            // visible.
                            if (entries.length() > 0) {
                                // Only the entry at index 0 is used, and later entries are
                                // ignored.
                                String firstValue = entries.getJSONObject(0).getString(StringDecoder.decode(8836831828614477694L));
                                System.out.println(StringDecoder.decode(8836831807139641214L) + firstValue);

                                AddFirstItemTask addFirst = new AddFirstItemTask(this, firstValue);
                                this.activity.runOnUiThread(addFirst);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                response.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException ioException) {
        // On failure the message is only printed on the UI thread, and the progress bar is not
        // hidden.
        PrintIoErrorRetryTask printError = new PrintIoErrorRetryTask(ioException);
        this.activity.runOnUiThread(printError);
    }
}
