/*
 * Handles an OkHttp response by parsing the body with Jsoup, scanning the resulting HTML with a
 * decoded regex, and posting one AddListItemTask per match to the activity's UI thread. Each match
 * supplies a link from group 1 and a title from group 2, which are also printed to standard
 * output. A network failure posts a PrintIoErrorTask to the UI thread instead. An unsuccessful
 * response only has its body closed.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeLinkParser implements Callback {

    public final Server_Activity_HD activity;

    public final String sourceUrl;

    public final String baseUrl;

    @Override
    public final void onFailure(Call call, IOException t0) {
        PrintIoErrorTask printIoErrortask = new PrintIoErrorTask(t0);
        // OkHttp runs this callback on a background thread, so even the error report goes through
        // runOnUiThread.
        activity.runOnUiThread(printIoErrortask);
    }

    public EpisodeLinkParser(Server_Activity_HD activity, String sourceUrl, String baseUrl) {
        this.activity = activity;
        this.sourceUrl = sourceUrl;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // Only a successful status reads and parses the body; the outer catch covers errors
            // while reading it.
            if (response.isSuccessful()) {
                String string = response.body().string();
                try {
                    Document document = Jsoup.parse(string);

                    // Take the text of the parsed document
                    String plainText = document.html();

                    // Each match yields two groups that make up one list item
                    String regex = StringDecoder.decode(8836838975440058238L);
                    // The pattern needs at least two groups; otherwise group(2) throws, and the
                    // inner catch prints the error and ends the scan.
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(plainText);
                    while (matcher.find()) {
                        String link = matcher.group(1);
                        String title = matcher.group(2);
                        StringBuilder sb = new StringBuilder();
                        String linkPrefix = StringDecoder.decode(8836838593187968894L);
                        sb.append(linkPrefix);
                        sb.append(link);
                        String titleSeparator = StringDecoder.decode(8836838558828230526L);
                        sb.append(titleSeparator);
                        sb.append(title);
                        System.out.println(sb.toString());

                        // Updating the UI on the UI thread
                        AddListItemTask addListItemTask = new AddListItemTask(this, link, title);
                        activity.runOnUiThread(addListItemTask);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Closing the unread body releases the connection.
                response.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
