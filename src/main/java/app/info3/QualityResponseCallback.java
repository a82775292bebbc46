/*
 * Handles the page response for an Activity_Quality. Jsoup parses the HTML, two selectors from
 * StringDecoder.decode narrow it, and each match writes a link attribute into the activity's
 * baseUrl, so the last write wins. Every response handled without an exception posts
 * LoadQualityUrlRunnable, successful or not, to load baseUrl into the WebView. Failed calls and
 * exceptions post HideLoaderRunnable instead.
 */
package app.info3;

import android.util.Log;

import com.dravinor.day.Server_FS.Activity.Activity_Quality;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class QualityResponseCallback implements Callback {
    public final Activity_Quality activity;

    public QualityResponseCallback(Activity_Quality quality) {
        this.activity = quality;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        HideLoaderRunnable r = new HideLoaderRunnable(this);
        this.activity.runOnUiThread(r);
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                Document document = Jsoup.parse(httpResponse.body().string());
                Elements nextEpLink = document
                        .select(StringDecoder.decode(8837019492915509118L)).select(StringDecoder.decode(8837019424196032382L));
                int size = nextEpLink.size();
                Log.d(StringDecoder.decode(8837019368361457534L), StringDecoder.decode(8837019351181588350L) + document);
                Log.d(StringDecoder.decode(8837019325411784574L), StringDecoder.decode(8837019303936948094L) + nextEpLink);
                Log.d(StringDecoder.decode(8837019273872177022L), StringDecoder.decode(8837019252397340542L) + size);
                for (int i = 0; i < size; ++i) {
                    // The loop runs size times but indexes a further selection inside nextEpLink.
                    // In Jsoup, eq out of range gives an empty Elements, and attr on that returns
                    // an empty string. With no matches, baseUrl keeps its earlier value, which may
                    // be null.
                    this.activity.baseUrl = nextEpLink.select(StringDecoder.decode(8837019248102373246L)).eq(i).attr(StringDecoder.decode(8837019218037602174L));
                    Log.d(StringDecoder.decode(8837019200857732990L), this.activity.baseUrl);
                }
            } else {
                // The body is closed, and LoadQualityUrlRunnable is still posted after this
                // branch, so it sees baseUrl unchanged by this response.
                httpResponse.body().close();
            }
            LoadQualityUrlRunnable r = new LoadQualityUrlRunnable(this);
            this.activity.runOnUiThread(r);
        } catch (Exception exception) {
            // Parse failures are printed, and the loader is hidden as for an IOException.
            exception.printStackTrace();
            HideLoaderRunnable r = new HideLoaderRunnable(this);
            this.activity.runOnUiThread(r);
        }
    }
}
