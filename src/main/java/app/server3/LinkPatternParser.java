/*
 * OkHttp callback that runs a regular expression over a page's visible text. For every match it
 * posts an AddQualityItemTask2 to the UI thread, with the first capture group as the link and the
 * second as the quality. No matches means nothing is posted, and a failed request posts
 * PrintIoErrorAltTask with the exception.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkPatternParser implements Callback {
    public final Server_Activity_HD activity;
    public final String pageUrl;
    public final String title;
    public LinkPatternParser(Server_Activity_HD activity, String pageUrl, String title) {
        this.activity = activity;
        this.pageUrl = pageUrl;
        this.title = title;
    }
    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                String body = httpResponse.body().string();
                try {
                    Document doc = Jsoup.parse(body);
                    String text = doc.text();
                    System.out.println(StringDecoder.decode(8836860553355753342L) + text);

                    // The pattern must define at least two capture groups, or group(2) throws
                    // IndexOutOfBoundsException. The inner catch swallows that, and any tasks
                    // already posted still run.
                    Pattern pattern = Pattern.compile(StringDecoder.decode(8836860518996014974L));
                    Matcher matcher = pattern.matcher(text);
                    while (matcher.find()) {
                        String link = matcher.group(1);
                        String quality = matcher.group(2);
                        System.out.println(StringDecoder.decode(8836860136743925630L) + link + StringDecoder.decode(8836860102384187262L) + quality);
                        // Each match gets its own task, posted from the network thread in the
                        // order of the matches.
                        activity.runOnUiThread(new AddQualityItemTask2(this, link, quality));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A non-successful response is closed unread and posts nothing, so the UI gets no
                // signal in that case.
                httpResponse.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new PrintIoErrorAltTask(e));
    }
}
