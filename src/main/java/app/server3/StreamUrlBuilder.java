/*
 * OkHttp callback that builds a stream url by appending a page's plain text to
 * activity.streamBaseUrl. It then posts an AddItemAndHideTask with that url to the UI thread. A
 * failed request posts LogErrorTaskTwo with the exception.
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

public final class StreamUrlBuilder implements Callback {
    public final Server_Activity_HD activity;

    public final String url;
    public final String title;
    public StreamUrlBuilder(Server_Activity_HD activity, String url, String title) {
        this.activity = activity;

        this.url = url;
        this.title = title;
    }
    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                // string() buffers the whole body and closes it; a read failure here reaches the
                // outer catch and posts nothing.
                String body = httpResponse.body().string();
                try {
                    Document doc = Jsoup.parse(body);
                    // doc.text() strips markup and trims surrounding whitespace, so a body that
                    // holds only a path yields that path with no leading or trailing spaces.
                    String text = doc.text();
                    System.out.println(StringDecoder.decode(8836831072700233598L) + text);
                    // Build the final stream url using server prefix
                    String streamUrl = activity.streamBaseUrl + text;
                    System.out.println(StringDecoder.decode(8836831042635462526L) + streamUrl);
                    activity.runOnUiThread(new AddItemAndHideTask(this, streamUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A non-successful response is closed unread and posts no task, so no item is
                // added and the progress state is left unchanged.
                httpResponse.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for a web request that fails.
     *
     * @param e The IOException if the request failed.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        activity.runOnUiThread( new LogErrorTaskTwo(e));
    }
}
