package app.fetch;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the detail page reply. It reads title, category and source from the page, takes the slug
 * from the request URL, and hands all four to PostRequestTask.
 */
public final class DetailCallback2 implements Callback {
    public final Server_Activity_ZD activity;
    public final String url;

    public DetailCallback2(Server_Activity_ZD activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Only the loading view is hidden on failure.
        activity.runOnUiThread(() -> activity.progressBar.setVisibility(View.GONE));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // All four stay null when the response fails or nothing matches. PostRequestTask is
            // still scheduled with them.
            String title = null, slug = null, category = null, source = null;

            if (response.isSuccessful()) {
                String htmlData = response.body().string();

                Elements elements = Jsoup.parse(htmlData).select(StringDecoder.decode(8836175119524984702L));

                int len = elements.size();
                // Each pass overwrites the values, so only the last element's are passed on.
                for (int i = 0; i < len; i++) {
                    title = elements.select(StringDecoder.decode(8836175098050148222L)).eq(i)
                            .attr(StringDecoder.decode(8836175033625638782L));

                    category = elements.select(StringDecoder.decode(8836175007855835006L)).eq(i)
                            .attr(StringDecoder.decode(8836174934841390974L));

                    source = elements.select(StringDecoder.decode(8836174909071587198L)).eq(i)
                            .attr(StringDecoder.decode(8836174823172241278L));

                    // Extract slug from URL
                    String[] str_splitter = url.split(StringDecoder.decode(8836174797402437502L));
                    // The slug is the last piece of the split URL, and it is the same on every
                    // pass.
                    String anime_slug = str_splitter[str_splitter.length - 1];
                    if (anime_slug.contains(StringDecoder.decode(8836174788812502910L))) {
                        anime_slug = anime_slug.replace(StringDecoder.decode(8836174788812502910L),
                                StringDecoder.decode(8836174763042699134L));
                    }
                    slug = anime_slug;

                    // Debug logs
                    Log.d(StringDecoder.decode(8836174758747731838L), title);
                    Log.d(StringDecoder.decode(8836174745862829950L), slug);
                    Log.d(StringDecoder.decode(8836174702913156990L), category);
                    Log.d(StringDecoder.decode(8836174681438320510L), source);
                }
            } else {
                response.body().close();
            }

            activity.runOnUiThread(new PostRequestTask(this, title, slug, category, source));

        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> activity.progressBar.setVisibility(View.GONE));
        }
    }
}
