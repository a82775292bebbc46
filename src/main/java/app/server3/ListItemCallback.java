/*
 * Parses an HTML response with Jsoup, selects a set of elements and, for each of them, reads one
 * attribute and posts a ListItemAddTask3 with it on the UI thread. A transport failure posts an
 * ErrorPrinter3 instead.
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

public final class ListItemCallback implements Callback
{
    public final Server_Activity_HD activity;
    public final String url;

    @Override
    public final void onResponse(Call call, Response response)
    {
        try {
            if (response.isSuccessful()) {
                String raw = response.body().string();
                try {
                    Document doc = Jsoup.parse(raw);
                    System.out.println(StringDecoder.decode(8836854222573959038L) + doc);
                    Elements elements = doc.select(StringDecoder.decode(8836854192509187966L));
                    int count = elements.size();

                    // One task is posted per selected element; with zero matches nothing is
                    // posted.
                    for (int i = 0; i < count; ++i) {
                        // The inner selection runs over all matched elements on each pass, and
                        // eq(i) picks its i-th result. If that selection finds fewer than count
                        // nodes, the later passes get an empty attribute value.
                        String link = elements.select(StringDecoder.decode(8836854166739384190L))
                                          .select(StringDecoder.decode(8836854140969580414L))
                                          .eq(i)
                                          .attr(StringDecoder.decode(8836854110904809342L));
                        System.out.println(StringDecoder.decode(8836854093724940158L) + link);
                        activity.runOnUiThread(new ListItemAddTask3(this, link));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A non-success status only closes the body.
                response.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e)
    {
        Runnable task = new ErrorPrinter3(e);
        this.activity.runOnUiThread(task);
    }

    public ListItemCallback(Server_Activity_HD activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }
}
