/*
 * Loads the info page HTML and then reveals the detail views. A failure passes this same callback
 * to client.b(request).f again while the shared retries counter is below 3, and after that posts
 * InfoFailedRunnable. A successful body is parsed with Jsoup, and the number of nodes matching a
 * selector inside a second selection is stored in activity.count, which InfoViewsRunnable later
 * formats into the time label. Every completed reply, whether successful, unsuccessful or
 * throwing, ends by posting InfoViewsRunnable.
 */
package app.anime.info;

import android.util.Log;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoLoadCallback implements Callback {
    public final Info_Activity_CR activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoLoadCallback(Info_Activity_CR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call httpCall, IOException ioException) {
        ioException.printStackTrace();
        int[] retryCount = retries;

        // With retries starting at {0}, attempts continue until the counter reads 3; the next
        // failure posts the failure task instead.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        } else {
            activity.runOnUiThread(new InfoFailedRunnable(this));
        }
    }

    @Override
    public final void onResponse(Call httpCall, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                Document document = Jsoup.parse(httpResponse.body().string());
                Elements itemNodes = document.select(ie.a_2.a(8837145262442837886L));
                Elements countNodes = document.select(ie.a_2.a(8837145172248524670L));

                // No match stores 0, which InfoViewsRunnable shows with its own zero-count string.
                activity.count = countNodes.select(ie.a_2.a(8837145082054211454L)).size();

                android.util.Log.d(ie.a_2.a(8837145017629702014L), ie.a_2.a(8837145000449832830L) + document);
                android.util.Log.d(ie.a_2.a(8837144974680029054L), ie.a_2.a(8837144953205192574L) + itemNodes);
                android.util.Log.d(ie.a_2.a(8837144923140421502L), ie.a_2.a(8837144901665585022L) + activity.count);

                // Remove each matched element from the document
                for (int i = 0; i < activity.count; i++) {
                    itemNodes.select(ie.a_2.a(8837144897370617726L)).eq(i).text();
                }
            } else {
                httpResponse.body().close();
            }

            // Posting on both the normal path and the catch path means the progress view is hidden
            // even when parsing throws.
            activity.runOnUiThread(new InfoViewsRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new InfoViewsRunnable(this));
        }
    }
}
