/*
 * Scrapes a link from an HTML response into activity.scrapedLink, logging the document, the
 * matched elements and their count. It then posts a PageFallbackTask on the UI thread, alike after
 * a successful status, an unsuccessful one or a parse error. A transport failure takes the other
 * path and posts a HideProgressTask2.
 */
package app.server3;

import android.util.Log;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class LogDataCallback implements Callback
{
    public final Server_Activity_HD activity;

    @Override
    public final void onResponse(Call call, Response response)
    {
        // response.isSuccessful() is read in its own try. If it throws, the method returns before any UI task
        // is posted.
        boolean successful;
        try {
            successful = response.isSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            if (successful) {
                String html = response.body().string();
                Document doc = Jsoup.parse(html);
                Elements elements = doc.select(StringDecoder.decode(8836877625850754942L))
                                     .select(StringDecoder.decode(8836877557131278206L));
                int count = elements.size();
                Log.d(StringDecoder.decode(8836877501296703358L),
                      StringDecoder.decode(8836877484116834174L) + doc);
                Log.d(StringDecoder.decode(8836877458347030398L),
                      StringDecoder.decode(8836877436872193918L) + elements);
                Log.d(StringDecoder.decode(8836877406807422846L),
                      StringDecoder.decode(8836877385332586366L) + count);

                // Each pass overwrites activity.scrapedLink, so it ends with the last match's
                // attribute: with three matches it holds index 2's value. With zero matches the
                // field keeps whatever it held before.
                for (int i = 0; i < count; ++i) {
                    activity.scrapedLink = elements.select(StringDecoder.decode(8836877381037619070L))
                                                   .eq(i)
                                                   .attr(StringDecoder.decode(8836877350972847998L));
                    Log.d(StringDecoder.decode(8836877333792978814L), activity.scrapedLink);
                }
            } else {
                // The body is closed before the fallback task below is posted.
                response.body().close();
            }

            // This is posted whenever no exception was thrown, including when response.isSuccessful() was
            // false.
            activity.runOnUiThread(new PageFallbackTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Posting the same task here means a read or parse error still reaches
            // PageFallbackTask, once per response.
            activity.runOnUiThread(new PageFallbackTask(this));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e)
    {
        // On failure no PageFallbackTask runs; this task is posted in its place.
        Runnable task = new HideProgressTask2(this);
        this.activity.runOnUiThread(task);
    }

    public LogDataCallback(Server_Activity_HD activity)
    {
        this.activity = activity;
    }
}
