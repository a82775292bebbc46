/*
 * Scrapes the second home page into CategoryItem rows for HomeFragment.categoryItems;
 * FirstPageUiRunnable starts it with a fresh counter. After parsing, or after a parse exception,
 * it posts SecondPageUiRunnable, which binds the list and decides which home sections are shown. A
 * non-successful status posts FirstPageErrorRunnable at once without retrying. onFailure hands the
 * stored request back to the stored client with this callback until retryCount[0] reaches 3, then
 * posts that same error runnable.
 */
package app.home8;

import android.util.Log;

import crypto.StringDecoder;

import model.CategoryItem;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SecondPageCallback implements Callback {

    public final HomeFragment fragment;

    public final cg.u_2 client;

    public final int[] retryCount;

    public final cg.w_2 request;

    public SecondPageCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                response.body().close();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new FirstPageErrorRunnable(this, new IOException("Unexpected response")));
                }
                return;
            }
            String html = response.body().string();
            Elements tableBody = Jsoup.parse(html).select(StringDecoder.decode(8837178230611801982L)).select(StringDecoder.decode(8837178144712456062L));
            int rowCount = tableBody.size();
            // Each field is the i-th match of its selector chain across all rows, not inside row
            // i; a chain with fewer matches gives an empty string from attr or text.
            for (int i = 0; i < rowCount; i++) {
                String title = tableBody.select(StringDecoder.decode(8837178136122521470L)).select(StringDecoder.decode(8837178127532586878L)).select(StringDecoder.decode(8837178080287946622L)).eq(i).attr(StringDecoder.decode(8837178063108077438L));
                // When thumbnails contains the decoded marker, serverUrl and a decoded separator
                // go in front of the scraped attribute; epNumber below gets the same treatment
                // keyed on titles.
                if (fragment.thumbnails.contains(StringDecoder.decode(8837178002978535294L))) {
                    title = fragment.serverUrl + StringDecoder.decode(8837177977208731518L) + title;
                }
                String thumbnail = title;
                String link = tableBody.select(StringDecoder.decode(8837177968618796926L)).select(StringDecoder.decode(8837177960028862334L)).select(StringDecoder.decode(8837177921374156670L)).eq(i).text();
                String name = tableBody.select(StringDecoder.decode(8837177882719451006L)).select(StringDecoder.decode(8837177874129516414L)).select(StringDecoder.decode(8837177835474810750L)).eq(i).text();
                String epNumber = tableBody.select(StringDecoder.decode(8837177753870432126L)).eq(i).attr(StringDecoder.decode(8837177745280497534L));
                HomeFragment _fragment = fragment;
                // Both values are logged before the serverUrl prefix below is applied to epNumber.
                Log.d(StringDecoder.decode(8837177723805661054L), thumbnail);
                Log.d(StringDecoder.decode(8837177698035857278L), epNumber);
                if (_fragment.titles.contains(StringDecoder.decode(8837177667971086206L))) {
                    epNumber = _fragment.serverUrl + StringDecoder.decode(8837177642201282430L) + epNumber;
                }

                // Arguments go in the order thumbnail, link, name, epNumber; rows are appended,
                // never cleared here.
                CategoryItem categoryItem = new CategoryItem(thumbnail, link, name, epNumber);
                _fragment.categoryItems.add(categoryItem);
            }
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SecondPageUiRunnable(this));
            }
        } catch (Exception e) {
            // Any exception stops parsing. Earlier rows stay in categoryItems and are posted.
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SecondPageUiRunnable(this));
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
            // FirstPageUiRunnable creates the counter as {0}, so failures one to three set it to
            // 1, 2 and 3 and re-issue, and the fourth failure reports the error.
            int nextRetry = currentRetry + 1;
            retryCount[0] = nextRetry;
            client.b(request).f(this);
            return;
        }

        // After the last retry, FirstPageErrorRunnable is posted only when getActivity() is non-null.
        HomeFragment fragment = this.fragment;
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new FirstPageErrorRunnable(this, error));
        }
    }
}
