/*
 * Fetches and scrapes a page for the home movie row. On success, it parses the body with Jsoup and
 * builds sixteen ItemInfo entries from fixed positions in the selected elements. It posts each
 * entry to the UI thread, followed by a RecyclerSetupTask. Network failures resend the same
 * request up to three times, counted in a one-element array passed in by loadNowList, before
 * ShowErrorTask hides the spinner, and a non-successful status goes straight to ShowErrorTask.
 */
package app.home10;

import android.app.Activity;
import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import crypto.StringDecoder;

import model.ItemInfo;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import java.io.IOException;

public final class ScrapeCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * A one-element array, so the count survives re-enqueued calls while the field stays final; it
     * starts at 0.
     */
    public final int[] retryCount;
    public final HttpClient client;
    /**
     * Kept so that a retry can send the same request again through the same client.
     */
    public final HttpRequest request;

    public ScrapeCallback(HomeFragment fragment, int[] retryCount, HttpClient client, HttpRequest request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        HomeFragment fragment = this.fragment;

        try {
            // A non-successful response is not retried; it shows the error state as a last failure
            // does.
            if (httpResponse.isSuccessful()) {
                long keyTitles = 8837156601156499326L;
                // The body is read once as a string, and every selection below searches these
                // matched elements.
                Elements titleList = Jsoup.parse(httpResponse.body().string()).select(StringDecoder.decode(keyTitles));

                // Sixteen is fixed. If the page yields fewer matches, get(i) throws
                // IndexOutOfBoundsException, which the catch below prints, and entries already
                // posted stay in the list.
                for (int i = 0; i < 16; i++) {
                    long keyLinkFirst = 8837156394998069118L;
                    String selectorLinkFirst = StringDecoder.decode(keyLinkFirst);

                    long keyLinkSecond = 8837156352048396158L;
                    String selectorLinkSecond = StringDecoder.decode(keyLinkSecond);

                    long keyAttr = 8837156309098723198L;
                    String attrLink = StringDecoder.decode(keyAttr);

                    long keyPrefix = 8837156283328919422L;
                    String prefix = StringDecoder.decode(keyPrefix);
                    long keyRemovePrefix = 8837156163069835134L;
                    String emptyPrefix = StringDecoder.decode(keyRemovePrefix);
                    // The i-th matched link attribute has every match of the decoded pattern
                    // replaced; replaceAll treats that pattern as a regular expression.
                    String movieLink = titleList.select(selectorLinkFirst).select(selectorLinkSecond).get(i)
                            .attr(attrLink).replaceAll(prefix, emptyPrefix);

                    long keyPath = 8837156150184933246L;
                    String selectorPath = StringDecoder.decode(keyPath);

                    long keyPathOuter = 8837156098645325694L;
                    String selectorPathOuter = StringDecoder.decode(keyPathOuter);

                    // The title text comes from the i-th element of a second selection, so links
                    // and titles pair up by position.
                    String rawPath = titleList.select(selectorPath).select(selectorPathOuter).get(i).text();

                    long keyFirstPrefix = 8837156042810750846L;
                    String firstPrefix = StringDecoder.decode(keyFirstPrefix);
                    long keyFirstReplacement = 8837156008451012478L;
                    String firstReplacement = StringDecoder.decode(keyFirstReplacement);
                    // Nine replaceFirst steps follow in order, each changing only the first regex
                    // match, so a later pattern sees the output of the earlier ones.
                    String cleanedPath = rawPath.replaceFirst(firstPrefix, firstReplacement);

                    long keySecondPrefix = 8837156004156045182L;
                    String secondPrefix = StringDecoder.decode(keySecondPrefix);
                    long keySecondReplacement = 8837155978386241406L;
                    String secondReplacement = StringDecoder.decode(keySecondReplacement);
                    cleanedPath = cleanedPath.replaceFirst(secondPrefix, secondReplacement);

                    long keyThirdPrefix = 8837155974091274110L;
                    String thirdPrefix = StringDecoder.decode(keyThirdPrefix);
                    long keyThirdReplacement = 8837155952616437630L;
                    String thirdReplacement = StringDecoder.decode(keyThirdReplacement);
                    cleanedPath = cleanedPath.replaceFirst(thirdPrefix, thirdReplacement);

                    long keyFourthPrefix = 8837155948321470334L;
                    String fourthPrefix = StringDecoder.decode(keyFourthPrefix);
                    long keyFourthReplacement = 8837155918256699262L;
                    String fourthReplacement = StringDecoder.decode(keyFourthReplacement);
                    cleanedPath = cleanedPath.replaceFirst(fourthPrefix, fourthReplacement);

                    long keyFifthPrefix = 8837155913961731966L;
                    String fifthPrefix = StringDecoder.decode(keyFifthPrefix);
                    long keyFifthReplacement = 8837155888191928190L;
                    String fifthReplacement = StringDecoder.decode(keyFifthReplacement);
                    cleanedPath = cleanedPath.replaceFirst(fifthPrefix, fifthReplacement);

                    long keySixthPrefix = 8837155883896960894L;
                    String sixthPrefix = StringDecoder.decode(keySixthPrefix);
                    long keySixthReplacement = 8837155862422124414L;
                    String sixthReplacement = StringDecoder.decode(keySixthReplacement);
                    cleanedPath = cleanedPath.replaceFirst(sixthPrefix, sixthReplacement);

                    long keySeventhPrefix = 8837155858127157118L;
                    String seventhPrefix = StringDecoder.decode(keySeventhPrefix);
                    long keySeventhReplacement = 8837155836652320638L;
                    String seventhReplacement = StringDecoder.decode(keySeventhReplacement);
                    cleanedPath = cleanedPath.replaceFirst(seventhPrefix, seventhReplacement);

                    long keyEighthPrefix = 8837155832357353342L;
                    String eighthPrefix = StringDecoder.decode(keyEighthPrefix);
                    long keyEighthReplacement = 8837155806587549566L;
                    String eighthReplacement = StringDecoder.decode(keyEighthReplacement);
                    cleanedPath = cleanedPath.replaceFirst(eighthPrefix, eighthReplacement);

                    long keyNinthPrefix = 8837155802292582270L;
                    String ninthPrefix = StringDecoder.decode(keyNinthPrefix);
                    long keyNinthReplacement = 8837155776522778494L;
                    String ninthReplacement = StringDecoder.decode(keyNinthReplacement);
                    cleanedPath = cleanedPath.replaceFirst(ninthPrefix, ninthReplacement);

                    long keyImageAttr = 8837155772227811198L;
                    String imageAttr = StringDecoder.decode(keyImageAttr);
                    // The image comes from the i-th outer element itself, not from a nested
                    // selection.
                    String movieImage = titleList.get(i).attr(imageAttr);

                    long keyDebugLink = 8837155750752974718L;
                    String debugLink = StringDecoder.decode(keyDebugLink);
                    Log.d(debugLink, movieLink);

                    long keyDebugImage = 8837155724983170942L;
                    String debugImage = StringDecoder.decode(keyDebugImage);
                    Log.d(debugImage, movieImage);

                    long keyYear = 8837155694918399870L;
                    String movieYear = StringDecoder.decode(keyYear);

                    // The year argument is the same decoded string for all sixteen items.
                    ItemInfo movieItem = ItemInfo.ofLink(movieLink, cleanedPath, movieImage, movieYear);

                    Activity activity = fragment.getActivity();
                    // The item is added on the UI thread ahead of each rebuild, so no adapter reads
                    // the list while it grows. The adapter can be rebuilt up to 16 times.
                    activity.runOnUiThread(() -> fragment.movieItems.add(movieItem));
                    activity.runOnUiThread(new RecyclerSetupTask(this));
                }
            } else {
                httpResponse.body().close();
                fragment.getActivity().runOnUiThread(new ShowErrorTask(this, new IOException("Unexpected response")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onFailure(Call call, IOException error) {
        error.printStackTrace();

        // Allows three retries, which makes four requests in total, before the error is shown on
        // the UI thread, while the page still has its activity.
        int currentRetries = retryCount[0];

        // With the counter at 0, 1 and 2, the request is resent; the fourth failure finds 3 and
        // takes the error branch.
        if (currentRetries < 3) {
            retryCount[0] = currentRetries + 1;
            // This same callback object is reused, so the counter and fields carry over to the new
            // call.
            client.newCall(request).enqueue(this);
        } else if (fragment.getActivity() != null) {
            Activity activity = fragment.getActivity();
            activity.runOnUiThread(new ShowErrorTask(this, error));
        }
    }
}
