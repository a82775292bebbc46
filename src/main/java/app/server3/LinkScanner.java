/*
 * OkHttp callback that finds server links in a page's text with a regular expression and posts a
 * ServerEntryAdder for each one to the UI thread. Group 1 of a match is the link and group 2 is an
 * id; matches whose id contains activity.skippedServerId are skipped. For the rest, the page url
 * with activity.pageUrlSuffix replaced by a fixed string, followed by the id, becomes the full url
 * passed to the adder.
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

public final class LinkScanner implements Callback {
    public final Server_Activity_HD activity;

    public final String pageUrl;
    public final String title;

    public LinkScanner(Server_Activity_HD activity, String pageUrl, String title) {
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
                    System.out.println(StringDecoder.decode(8836871982263727998L) + text);
                    Pattern pattern = Pattern.compile(StringDecoder.decode(8836871947903989630L));
                    Matcher matcher = pattern.matcher(text);
                    while (matcher.find()) {
                        String link = matcher.group(1);
                        String id = matcher.group(2);
                        // The test uses contains rather than equals, so any id that has the
                        // skipped id as a substring is dropped too.
                        if (id.contains(activity.skippedServerId)) {
                            continue;
                        }
                        System.out.println(StringDecoder.decode(8836871788990199678L) + link + StringDecoder.decode(8836871754630461310L) + id);
                        // replace swaps every occurrence of the suffix, not only a trailing one.
                        // When the suffix is absent, the page url is used unchanged.
                        String base = pageUrl.replace(activity.pageUrlSuffix, StringDecoder.decode(8836871711680788350L));
                        String fullUrl = base + id;
                        System.out.println(StringDecoder.decode(8836871707385821054L) + base + id);
                        System.out.println(StringDecoder.decode(8836871655846213502L) + fullUrl);
                        // The link goes into the adder's url slot and fullUrl into its title slot;
                        // the adder later stores that title as the item's first field.
                        activity.runOnUiThread( new ServerEntryAdder(this, link, fullUrl));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                httpResponse.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onFailure(Call call, IOException e) {
        // A failed request only posts the error task, so the matches path above never runs.
        activity.runOnUiThread(new LogErrorTaskThree(e));
    }
}
