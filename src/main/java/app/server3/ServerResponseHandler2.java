/*
 * The two flows share one activity. In the OkHttp path, a successful page is parsed with Jsoup,
 * some elements are selected, and Server_Activity_HD.extractJson turns them into JSON; one field
 * becomes a ServerItem, and SetupListTask3 binds the list. In the f path, a multiline regex finds
 * a value that is joined to activity.linkPrefix and requested again, with ServerResponseHandler as
 * the listener. Failures in either path hide the progress bar.
 */
package app.server3;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.script.ChapterName;
import crypto.StringDecoder;
import imageloading.StringUtils;
import model.ServerItem;
import util.DisplayUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Handles both the page response and the string response that leads to the next request
public final class ServerResponseHandler2 implements Callback, k2.b_2 {
    public final Server_Activity_HD activity;
    public final String url;
    public final String title;

    public ServerResponseHandler2(Server_Activity_HD activity, String str, String str2) {
        this.activity = activity;
        this.url = str;
        this.title = str2;
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        try {
            // When isSuccessful() is false no item is added, but NoOpTask is still posted.
            if (httpResponse.isSuccessful()) {
                // string() reads the whole body into memory and closes it.
                Document document = Jsoup.parse(httpResponse.body().string());
                System.out.println(StringDecoder.decode(8836882453393995646L) + document);

                Elements selected = document.select(StringDecoder.decode(8836882427624191870L));
                System.out.println(StringDecoder.decode(8836882406149355390L) + selected);

                // extractJson receives the selected elements' markup as one string, as produced by
                // Elements.toString.
                String jsonText = Server_Activity_HD.extractJson(selected.toString());
                System.out.println(StringDecoder.decode(8836882376084584318L) + jsonText);

                try {
                    JSONObject json = new JSONObject(jsonText);
                    // If the key is missing, the catch posts HideSpinnerTask and no item is added.
                    String extractedValue = json.getString(StringDecoder.decode(8836882303070140286L));
                    System.out.println(StringDecoder.decode(8836882251530532734L) + extractedValue);

                    // Create server item
                    ServerItem item = new ServerItem(
                            extractedValue,
                            StringDecoder.decode(8836882191400990590L),
                            this.url,
                            this.activity.itemInfo,
                            this.activity.itemDetails,
                            this.activity.itemExtras,
                            this.title
                    );
                    // The item is added before SetupListTask3 is posted, so the adapter that task
                    // builds wraps a list that already contains it.
                    this.activity.items.add(item);

                    this.activity.runOnUiThread(new SetupListTask3(this));
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.activity.runOnUiThread(new HideSpinnerTask(this));
                }
            } else {
                httpResponse.body().close();
            }

            // This is also posted after a successful parse and after a JSON failure, in every path
            // that does not throw.
            this.activity.runOnUiThread(new NoOpTask());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure only hides the progress bar and logs nothing.
        HideSpinnerTask hideSpinner = new HideSpinnerTask(this);
        this.activity.runOnUiThread(hideSpinner);
    }

    @Override
    public void f(String response) {
        // With Pattern.MULTILINE, ^ and $ match at each line break of the response.
        Pattern pattern = Pattern.compile(StringDecoder.decode(8836814455471765374L), Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(response);

        // find is called once, so only the first matching line is used.
        if (matcher.find()) {
            ChapterName reEpisodeType = StringUtils.chapterFromGroup(matcher, 1);
            reEpisodeType.name = StringDecoder.decode(8836814356687517566L);
            ArrayList<ChapterName> episodeTypes = new ArrayList<>();
            episodeTypes.add(reEpisodeType);

            StringDecoder.decode(8836814326622746494L);
            // f has no catch, so if the pattern has no group 1, group(1) throws out of f.
            String matchedValue = matcher.group(1);
            Log.d(StringDecoder.decode(8836814275083138942L), matchedValue);

            // The follow-up address is built from activity.linkPrefix and the matched group 1
            // text.
            String fullUrl = StringUtils.concat(new StringBuilder(), this.activity.linkPrefix, matchedValue);

            if (fullUrl != null) {
                g2.c_2.a_2 builder = new g2.c_2.a_2<>(fullUrl);

                // The request is given the original page url, and its result goes to a
                // ServerResponseHandler built for fullUrl and this.title.
                DisplayUtils.completeRequest(
                        builder,
                        DisplayUtils.applyHeader(
                                8836814172003923838L,
                                builder,
                                StringDecoder.decode(8836814245018367870L),
                                8836814107579414398L
                        ),
                        this.url,
                        builder
                ).c(new ServerResponseHandler(this.activity, fullUrl, this.title));
            }
        } else {
            // No match - hide progress
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Errors from the string request hide the progress view.
     */
    @Override
    public void b(i2.a_2 error) {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
