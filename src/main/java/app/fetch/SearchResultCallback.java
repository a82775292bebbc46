/*
 * Handles a search page for Server_Activity_ZD. The HTML is parsed, re-serialized and scanned with
 * a decoded regex whose first two groups give a link and a title. Each match whose title lacks a
 * decoded substring is posted to the UI thread as an AddItemRunnable, which adds it to the list.
 * Failures are only printed, with no retry.
 */
package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchResultCallback implements Callback {
    public final Server_Activity_ZD activity;
    public final String url;

    public SearchResultCallback(final Server_Activity_ZD activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }
            final String responseHtml = response.body().string();
            try {
                final Document doc = Jsoup.parse(responseHtml);
                System.out.println(StringDecoder.decode(8836178680052873086L) + doc);
                // The regex runs over Jsoup's re-serialized HTML rather than the raw body, so it
                // has to match Jsoup's output.
                final String html = doc.html();
                System.out.println(StringDecoder.decode(8836178654283069310L) + html);
                // The pattern needs at least two capture groups, since group(1) and group(2) are
                // read on every match.
                final Pattern pattern = Pattern
                    .compile(StringDecoder.decode(8836178598448494462L));
                final Matcher matcher = pattern.matcher(html);
                final String substring = StringDecoder.decode(8836178233376274302L);
                while (matcher.find()) {
                    final String link = matcher.group(1);
                    final String title = matcher.group(2);
                    // Matches whose title contains the substring are skipped. Every other match
                    // posts its own runnable, so three kept matches add three items in page order.
                    if (!title.contains(substring)) {
                        System.out.println(StringDecoder.decode(8836178121707124606L) + link + StringDecoder.decode(8836178087347386238L) + title);
                        final Runnable run;
                        run = new AddItemRunnable(this, link, title);
                        activity.runOnUiThread(run);
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, final IOException exception) {
        // A failed request is printed on the UI thread and not retried; the progress bar is left
        // as it is.
        final Runnable errorRunnable;
        errorRunnable = new ErrorMessageRunnable(exception);
        activity.runOnUiThread(errorRunnable);
    }
}
