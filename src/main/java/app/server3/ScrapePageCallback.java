/*
 * Acts as an OkHttp callback for a page scrape. On a successful response it parses the body with
 * Jsoup and runs a decoded regex over the document's markup. For each match whose second group
 * lacks a filter substring, it posts an AddLinkItemTask carrying group 1 as the link and group 2
 * as the title.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ScrapePageCallback implements Callback {
    public final Server_Activity_HD activity;
    public final String url;
    public final String title;

    public ScrapePageCallback(final Server_Activity_HD episodeActivity, final String episodeUrl, final String showTitle) {
        this.activity = episodeActivity;
        this.url = episodeUrl;
        this.title = showTitle;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // When isSuccessful() is false the response is dropped with no UI change.
            if (response.isSuccessful()) {
                String body = response.body().string();
                try {
                    Document document = Jsoup.parse(body);
                    System.out.println(StringDecoder.decode(8836848136605300606L) + document);

                    String content = document.html();
                    System.out.println(StringDecoder.decode(8836848110835496830L) + content);

                    // The pattern must have at least two capturing groups. Otherwise group(2)
                    // throws IndexOutOfBoundsException, and the catch below ends the loop.
                    Pattern linkPattern = Pattern.compile(StringDecoder.decode(8836848055000921982L));
                    Matcher matcher = linkPattern.matcher(content);

                    String filter = StringDecoder.decode(8836847689928701822L);

                    // Each kept match becomes its own UI-thread task, so three matches post three
                    // AddLinkItemTasks in match order.
                    while (matcher.find()) {
                        String link = matcher.group(1);
                        String linkTitle = matcher.group(2);

                        // If group 2 did not take part in a match it is null and contains throws,
                        // which ends the loop. Tasks posted before that still run.
                        if (!linkTitle.contains(filter)) {
                            // Add to list
                            System.out.println(StringDecoder.decode(8836847578259552126L) + link + StringDecoder.decode(8836847543899813758L) + linkTitle);

                            // If nothing matches, no task is posted and the progress bar stays
                            // visible.
                            this.activity.runOnUiThread(new AddLinkItemTask(this, link, linkTitle));
                        }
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
        // Network failures go to ShowErrorMessageRunnable on the UI thread.
        ShowErrorMessageRunnable errorTask = new ShowErrorMessageRunnable(ioException);
        this.activity.runOnUiThread(errorTask);
    }
}
