/*
 * OkHttp callback for a server page. On success, it parses the HTML with Jsoup and selects
 * elements, then posts one LoadEpisodesTask per extracted link to the UI thread. OkHttp runs
 * callbacks off the UI thread, so all view work is posted through runOnUiThread. Failures and
 * exceptions post HideSpinnerRetryTask instead.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerResponseCallback implements Callback {
    public final Server_Activity_HD activity;
    public final String url;
    public final String name;

    public ServerResponseCallback(Server_Activity_HD activity, String url, String name) {
        this.activity = activity;
        this.url = url;
        this.name = name;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it.
                String html = response.body().string();
                Document document = Jsoup.parse(html);
                System.out.println(StringDecoder.decode(8836838391324505982L) + document);
                Elements elements = document.select(
                        StringDecoder.decode(8836838365554702206L));
                // Limits the count by both selections. With 5 outer elements and 3 inner matches,
                // 3 links are read; with 2 outer elements holding 2 matches each, only the first 2
                // of the 4 are read.
                int count = Math.min(elements.size(), elements.select(
                        StringDecoder.decode(8836838339784898430L)).size());
                for (int i = 0; i < count; i++) {
                    // The inner selection searches all selected elements together, so index i runs
                    // across the combined matches, not per outer element.
                    String link = elements.select(
                            StringDecoder.decode(8836838339784898430L)).eq(i)
                            .attr(StringDecoder.decode(8836838309720127358L));
                    System.out.println(StringDecoder.decode(8836838292540258174L) + link);
                    activity.runOnUiThread(new LoadEpisodesTask(this, link));
                }
            } else {
                // On a non-success status the body is closed and nothing is posted to the UI
                // thread.
                response.body().close();
            }
        } catch (Exception e) {
            // A parse failure is printed and the spinner hidden; links already posted stay in the
            // list.
            e.printStackTrace();
            activity.runOnUiThread(new HideSpinnerRetryTask(this));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A network failure gets the same UI task as a parse failure.
        HideSpinnerRetryTask task = new HideSpinnerRetryTask(this);
        activity.runOnUiThread(task);
    }
}
