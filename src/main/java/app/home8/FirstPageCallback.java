/*
 * Scrapes an HTML page into RankedSearchResult rows for HomeFragment.episodeItems and posts
 * FirstPageUiRunnable, which fills the preview pager and requests the second page. That runnable
 * is posted after a parse exception too, so the chain goes on. A non-successful status is passed
 * into onFailure, so it uses a retry just as a network error does. onFailure hands the stored
 * request back to the stored client with this same callback until retryCount[0] reaches 3, then
 * posts NetworkErrorRunnable.
 */
package app.home8;

import android.util.Log;

import crypto.StringDecoder;

import app.search.RankedSearchResult;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class FirstPageCallback implements Callback {

    public final HomeFragment fragment;

    public final cg.u_2 client;

    /**
     * Kept in a one-element array so the count can change through a final field; each re-issue
     * reuses this object and so this array.
     */
    public final int[] retryCount;

    public final cg.w_2 request;

    public FirstPageCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // When response.isSuccessful() is false, nothing is added; the response is closed and handled as a failure.
            if (!response.isSuccessful()) {
                response.close();
                // onFailure runs right here on the calling thread, so an HTTP error such as status
                // 500 takes one of the retries; the IOException has no message.
                onFailure(call, new IOException());
                return;
            }
            String html = response.body().string();
            Elements elements = Jsoup.parse(html).select(StringDecoder.decode(8837179012295849854L));
            int size = elements.size();
            // Each field is the i-th match of its selector chain across the whole selection, not
            // inside element i; a chain with fewer matches gives an empty string from attr or
            // text.
            for (int i = 0; i < size; i++) {
                String episodeNumber = elements.select(StringDecoder.decode(8837178934986438526L)).select(StringDecoder.decode(8837178887741798270L)).select(StringDecoder.decode(8837178879151863678L)).eq(i).attr(StringDecoder.decode(8837178861971994494L));
                // When thumbnails contains the decoded marker, serverUrl plus a decoded separator
                // goes in front of the scraped attribute; startTime below gets the same treatment
                // keyed on titles.
                if (fragment.thumbnails.contains(StringDecoder.decode(8837178801842452350L))) {
                    episodeNumber = fragment.serverUrl + StringDecoder.decode(8837178776072648574L) + episodeNumber;
                }
                String thumbnail = episodeNumber;
                String animeTitle = elements.select(StringDecoder.decode(8837178767482713982L)).select(StringDecoder.decode(8837178728828008318L)).eq(i).text();
                String episodeName = elements.select(StringDecoder.decode(8837178690173302654L)).select(StringDecoder.decode(8837178651518596990L)).select(StringDecoder.decode(8837178599978989438L)).eq(i).text();
                Log.d(StringDecoder.decode(8837178552734349182L), episodeName);
                if (episodeName.isEmpty()) {
                    episodeName = StringDecoder.decode(8837178535554479998L);
                }
                String startDate = episodeName;
                String startTime = elements.select(StringDecoder.decode(8837178436770232190L)).select(StringDecoder.decode(8837178398115526526L)).select(StringDecoder.decode(8837178346575918974L)).eq(i).attr(StringDecoder.decode(8837178286446376830L));
                if (fragment.titles.contains(StringDecoder.decode(8837178264971540350L))) {
                    startTime = fragment.serverUrl + StringDecoder.decode(8837178239201736574L) + startTime;
                }

                // Arguments are animeTitle, startDate, thumbnail, startTime in that order; rows
                // are appended and episodeItems is not cleared here.
                RankedSearchResult episodeItem = new RankedSearchResult(animeTitle, startDate, thumbnail, startTime);
                fragment.episodeItems.add(episodeItem);
            }
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new FirstPageUiRunnable(this));
            }
        } catch (Exception e) {
            // Any exception ends parsing. Rows added so far stay in episodeItems, and the UI
            // runnable is still posted.
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new FirstPageUiRunnable(this));
            }
        }
    }

    @Override
    public final void onFailure(Call call, IOException error) {
        error.printStackTrace();
        int[] retryCount = this.retryCount;
        int currentRetry = retryCount[0];
        // Retry the same request up to three times before reporting the failure.
        if (currentRetry < 3) {
            // Starting from 0, failures one to three raise the counter to 1, 2 and 3 and re-issue;
            // the fourth sees 3 and reports.
            int nextRetry = currentRetry + 1;
            retryCount[0] = nextRetry;
            client.b(request).f(this);
            return;
        }
        // After the last retry the error is posted only when getActivity() is non-null. Otherwise it is only
        // logged.
        androidx.fragment.app.Fragment host = fragment;
        if (host.getActivity() == null) {
            return;
        }
        host.getActivity().runOnUiThread(new NetworkErrorRunnable(this, error));
    }
}
