/*
 * Handles a page reply for a Server_Activity_HD by matching a decoded regular expression against
 * Jsoup's html() rendering of the body. For each match whose second group does not contain
 * activity.excludedMarker, it builds a link from the stored url and that group, then posts
 * ClassifyUrlTask with the first group and the link. Network failures post IoMessagePrinter;
 * unsuccessful replies are read out with string() and dropped.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class RegexLinkCallback implements Callback {
    public final Server_Activity_HD activity;

    public final String referer;

    public final String url;

    public RegexLinkCallback(Server_Activity_HD server_activity_hd, final String str, final String str2) {
        this.activity = server_activity_hd;
        this.url = str;
        this.referer = str2;
    }

    @Override
    public final void onFailure(Call call, final IOException ioException) {
        final IoMessagePrinter task = new IoMessagePrinter(ioException);
        this.activity.runOnUiThread(task);
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            if (!response.isSuccessful()) {
                response.body().string();
                return;
            }
            final String x = response.body().string();
            try {
                final String r = Jsoup.parse(x).html();
                System.out.println(StringDecoder.decode(8836870491910076286L) + r);
                final Matcher matcher = Pattern.compile(StringDecoder.decode(8836870457550337918L)).matcher(r);
                while (matcher.find()) {
                    final String group = matcher.group(1);
                    final String group2 = matcher.group(2);
                    // If excludedMarker is null, contains throws NullPointerException; the inner
                    // catch prints it and the loop stops.
                    if (!group2.contains(this.activity.excludedMarker)) {
                        System.out.println(StringDecoder.decode(8836870298636547966L) + group + StringDecoder.decode(8836870264276809598L) + group2);
                        // replace swaps every occurrence. For example, url "p/old/q/old",
                        // replacedPart "old" and group2 "7" give "p/R/q/R7", where R is the
                        // decoded string.
                        final String replace = this.url.replace(this.activity.replacedPart, StringDecoder.decode(8836870221327136638L));
                        final String string = replace + group2;
                        System.out.println(StringDecoder.decode(8836870217032169342L) + replace + group2);
                        System.out.println(StringDecoder.decode(8836870165492561790L) + string);
                        this.activity.runOnUiThread(new ClassifyUrlTask(this, group, string));
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
}
