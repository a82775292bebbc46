/*
 * Handles a page reply for a Server_Activity_HD by running a decoded regular expression over
 * Jsoup's html() rendering of the body. The first and second groups of each match are posted
 * together to QualityLinkUpdater on the UI thread, so one reply can add several list entries.
 * Network failures post IoMessageOutput; unsuccessful replies close the body and return.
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

public final class LinkRegexCallback implements Callback {
    public final Server_Activity_HD activity;

    public final String referer;

    public final String url;

    public LinkRegexCallback(Server_Activity_HD server_activity_hd, final String str, final String str2) {
        this.activity = server_activity_hd;
        this.url = str;
        this.referer = str2;
    }

    @Override
    public final void onFailure(Call call, final IOException ioException) {
        final IoMessageOutput task = new IoMessageOutput(ioException);
        this.activity.runOnUiThread(task);
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }
            final String x = response.body().string();
            try {
                final String r = Jsoup.parse(x).html();
                System.out.println(StringDecoder.decode(8836856000690419582L) + r);
                final Matcher matcher = Pattern.compile(StringDecoder.decode(8836855966330681214L)).matcher(r);
                while (matcher.find()) {
                    // The pattern needs at least two capture groups, or group(2) throws, the inner
                    // catch prints it and the loop stops; matches already posted stay posted.
                    final String group = matcher.group(1);
                    final String group2 = matcher.group(2);
                    System.out.println(StringDecoder.decode(8836855584078591870L) + group + StringDecoder.decode(8836855549718853502L) + group2);
                    this.activity.runOnUiThread(new QualityLinkUpdater(this, group, group2));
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
