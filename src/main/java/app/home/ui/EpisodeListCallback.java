package app.home.ui;

import android.util.Log;

import java.io.IOException;

import model.AnimeEpisodeModel;
import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses an HTML response into fragment.nowItems. The retries array is shared with whoever built
 * the request, so the count survives when this same instance is enqueued again.
 */
public final class EpisodeListCallback implements Callback {

    public final HomeFragment fragment;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeListCallback(HomeFragment fragment, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    /**
     * retries starts at {0}, so resends happen at 0, 1 and 2: four attempts in all. The error task
     * is posted only while fragment.getActivity() is non-null, otherwise the failure is only printed.
     */
    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Retry the same request up to three times before showing the error
        if (this.retries[0] < 3) {
            int[] retryCount = this.retries;
            retryCount[0] = retryCount[0] + 1;
            this.client.b(this.request).f(this);
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new ShowErrorTask(this, exception));
        }
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        try {
            // When httpResponse.isSuccessful() is false, nothing is parsed and the error task is posted.
            if (httpResponse.isSuccessful()) {
                Document htmlDocument = Jsoup.parse(httpResponse.body().string());
                Elements elements = htmlDocument.select(StringDecoder.decode(8836342541645150078L));
                Log.d(StringDecoder.decode(8836342434270967678L), StringDecoder.decode(8836342417091098494L) + htmlDocument);
                Log.d(StringDecoder.decode(8836342391321294718L), StringDecoder.decode(8836342369846458238L) + elements);
                Log.d(StringDecoder.decode(8836342339781687166L), StringDecoder.decode(8836342318306850686L) + 12);
                // The count is at most 12, bounded by elements.size(). An exception inside the
                // loop jumps to the outer catch, so items already added stay and the error task
                // is posted.
                for (int i = 0; i < Math.min(12, elements.size()); i++) {
                    String rawValue = elements.select(StringDecoder.decode(8836342314011883390L)).select(StringDecoder.decode(8836342219522602878L)).select(StringDecoder.decode(8836342142213191550L)).eq(i).attr(StringDecoder.decode(8836342125033322366L)).replace(StringDecoder.decode(8836342107853453182L), StringDecoder.decode(8836342060608812926L));
                    // Stays null if replaceAll throws, and the item is then added with a null
                    // first field.
                    String cleanedValue = null;
                    try {
                        cleanedValue = rawValue.replaceAll(StringDecoder.decode(8836342056313845630L), StringDecoder.decode(8836341953234630526L));
                        System.out.println(StringDecoder.decode(8836341944644695934L) + cleanedValue);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836341880220186494L) + e.getMessage());
                    }
                    String text = elements.select(StringDecoder.decode(8836341794320840574L)).select(StringDecoder.decode(8836341695536592766L)).eq(i).text();
                    String secondText = elements.select(StringDecoder.decode(8836341605342279550L)).select(StringDecoder.decode(8836341510852999038L)).select(StringDecoder.decode(8836341407773783934L)).select(StringDecoder.decode(8836341394888882046L)).eq(i).text();
                    // Appends only. Nothing here clears nowItems, so each successful response adds
                    // up to 12 more entries.
                    this.fragment.nowItems.add(new AnimeEpisodeModel(cleanedValue, text, secondText, elements.select(StringDecoder.decode(8836341386298947454L)).select(StringDecoder.decode(8836341291809666942L)).select(StringDecoder.decode(8836341188730451838L)).select(StringDecoder.decode(8836341175845549950L)).eq(i).attr(StringDecoder.decode(8836341167255615358L))));
                }
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new ApplyEpisodeListTask(this));
                }
            } else {
                httpResponse.body().close();
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new ShowErrorTask(this, new IOException("Unsuccessful response")));
                }
            }
        } catch (Exception e2) {
            // Parse failures are printed and the error task is posted.
            e2.printStackTrace();
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new ShowErrorTask(this, new IOException(e2)));
            }
        }
    }
}
