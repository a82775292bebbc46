/*
 * Handles the detail page requested by InfoLoadTask. On success it selects elements from the HTML
 * and finds JSON objects in their text with a DOTALL pattern. From each object it writes four
 * string fields of the activity, so a later match overwrites an earlier one. After the response is
 * handled, successful or not, InfoBindTask is posted to show those fields.
 */
package app.tasks;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Info_Activity_GO;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoHtmlCallback implements Callback {

    public final Info_Activity_GO activity;
    public final int[] retryCount;
    public final u_2 httpClient;
    public final w_2 request;

    public InfoHtmlCallback(Info_Activity_GO activity, int[] retryCount, u_2 httpClient, w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.httpClient = httpClient;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean successful;
        try {
            successful = response.isSuccessful();
        } catch (Exception e) {
            // If isSuccessful itself throws, the method returns without posting InfoBindTask, so
            // the loading view stays up.
            e.printStackTrace();
            return;
        }
        try {
            if (successful) {
                String html = String.valueOf(Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836903021992376190L)));

                // DOTALL lets the dot match line breaks, so one match can capture a JSON object
                // that spans several lines.
                Pattern pattern = Pattern.compile(StringDecoder.decode(8836902991927605118L), Pattern.DOTALL);
                Matcher matcher = pattern.matcher(html);

                while (matcher.find()) {
                    String jsonString = matcher.group(1);
                    System.out.println(StringDecoder.decode(8836902871668520830L) + jsonString);
                    try {
                        JSONObject json = new JSONObject(jsonString);
                        // getString throws on a missing key. Fields set earlier from this object
                        // keep their new values, and the later ones keep what they held before.
                        activity.genreText = json.getString(StringDecoder.decode(8836902777179240318L))
                                .replaceFirst(StringDecoder.decode(8836902738524534654L), StringDecoder.decode(8836902717049698174L));
                        activity.languageText = json.getString(StringDecoder.decode(8836902712754730878L));
                        activity.castText = json.getString(StringDecoder.decode(8836902678394992510L));
                        activity.directorText = json.getString(StringDecoder.decode(8836902656920156030L));

                        System.out.println(StringDecoder.decode(8836902605380548478L) + activity.genreText);
                        System.out.println(StringDecoder.decode(8836902558135908222L) + activity.languageText);
                        System.out.println(StringDecoder.decode(8836902523776169854L) + activity.castText);
                        System.out.println(StringDecoder.decode(8836902463646627710L) + activity.directorText);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                response.body().close();
            }
            // Posted on both paths, so the screen is bound even when nothing matched or the
            // response was unsuccessful.
            activity.runOnUiThread(new InfoBindTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new InfoBindTask(this));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Up to three repeats. After that, InfoErrorTask reveals homeLayout.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            httpClient.b(request).f(this);
        } else {
            activity.runOnUiThread(new InfoErrorTask(this));
        }
    }
}
