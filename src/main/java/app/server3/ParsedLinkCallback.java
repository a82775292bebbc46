/*
 * Takes an HTML response and splits its serialized Jsoup document on a decoded delimiter. From the
 * result it pulls three pieces: the first part, the last part and the first part matching a
 * decoded pattern. Those pieces are spliced between fixed activity strings into a request URL,
 * which goes to a ListItemAddTask2 on the UI thread. Transport failures post an ErrorPrinter22.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ParsedLinkCallback implements Callback
{
    public final Server_Activity_HD activity;
    public final String baseUrl;
    public final String referer;

    @Override
    public final void onResponse(Call call, Response response)
    {
        try {
            if (response.isSuccessful()) {
                String raw = response.body().string();
                try {
                    Document doc = Jsoup.parse(raw);
                    System.out.println(StringDecoder.decode(8836883694639544190L) + doc);
                    // The delimiter is a regular expression, and split drops trailing empty
                    // strings. Example: three parts a, b and c give firstPart a and source c.
                    String[] parts = doc.html()
                                       .split(StringDecoder.decode(8836883634510002046L));
                    String firstPart = null;
                    if (parts.length > 0) {
                        firstPart = parts[0];
                        System.out.println(StringDecoder.decode(8836883621625100158L) + firstPart);
                    }

                    String source = null;

                    // With a single part, source stays null.
                    if (parts.length > 1) {
                        source = parts[parts.length - 1];
                        System.out.println(StringDecoder.decode(8836883552905623422L) + source);
                    }

                    String token = null;
                    int state = Server_Activity_HD.ZERO;

                    for (String p : parts) {
                        // matches needs the whole untrimmed part to fit the pattern; only the
                        // stored token is trimmed. If no part matches, token stays null.
                        if (p.matches(StringDecoder.decode(8836803889852217214L))) {
                            token = p.trim();
                            break;
                        }
                    }

                    System.out.println(StringDecoder.decode(8836883475596212094L) + token);
                    // Assemble the request URL from the activity's fixed pieces and the parsed parts
                    String apiUrl = activity.urlPrefix
                                 + token
                                 + activity.urlAfterToken
                                 + source
                                 + activity.urlAfterSource
                                 + firstPart
                                 + activity.urlSuffix;
                    // String concatenation turns a null piece into the text null, so a one-part
                    // split or an unmatched pattern still yields a URL rather than an exception.
                    System.out.println(StringDecoder.decode(8836883398286800766L) + apiUrl);
                    activity.runOnUiThread(new ListItemAddTask2(this, apiUrl));
                    return;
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
    public final void onFailure(Call call, IOException e)
    {
        Runnable task = new ErrorPrinter22(e);
        activity.runOnUiThread(task);
    }

    public ParsedLinkCallback(Server_Activity_HD activity, String baseUrl, String referer)
    {
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.referer = referer;
    }
}
