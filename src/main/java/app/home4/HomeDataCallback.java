/*
 * Parses the HTML page fetched for SearchPageFragment with Jsoup and turns each matched element
 * into a CategoryItem appended to the fragment's items, then posts SetAdapterRunnable to show the
 * list. Views are touched only on the UI thread, through runOnUiThread, and only while the
 * fragment has an activity. A transport failure just hides the two loading views. An exception
 * while reading or parsing prints its trace and posts nothing.
 */
package app.home4;

import android.util.Log;
import android.view.View;

import crypto.StringDecoder;

import model.CategoryItem;

import java.io.IOException;
import java.util.Iterator;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HomeDataCallback implements Callback {
    public final SearchPageFragment fragment;

    @Override
    public final void onFailure(Call call, IOException iOException) {
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(() -> {
                this.fragment.loadingSpinner.setVisibility(View.GONE);
                this.fragment.loadingLayout.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        Throwable error;
        boolean d;
        // If isSuccessful itself throws, the trace is printed and no UI update is posted.
        try {
            d = httpResponse.isSuccessful();
        } catch (final Exception e) {
            error = e;
            error.printStackTrace();
            return;
        }
        final SearchPageFragment homePageCallback = this.fragment;
        try {
            if (d) {
                // string() reads the whole body and closes it, so only the unsuccessful branch
                // closes the body explicitly.
                final Document document = Jsoup.parse(httpResponse.body().string());
                final Elements elements = document.select(StringDecoder.decode(8836399054824830846L));
                // size counts the top-level matches. The image, title and series lookups below
                // pick their i-th match by position, and eq returns an empty selection past the
                // end, which yields an empty string.
                final int size = elements.size();
                Log.d(StringDecoder.decode(8836398947450648446L), StringDecoder.decode(8836398930270779262L) + document);
                Log.d(StringDecoder.decode(8836398904500975486L), StringDecoder.decode(8836398883026139006L) + elements);
                Log.d(StringDecoder.decode(8836398852961367934L), StringDecoder.decode(8836398831486531454L) + size);
                for (int i = 0; i < size; ++i) {
                    final String rawImage = elements.select(StringDecoder.decode(8836398827191564158L))
                            .select(StringDecoder.decode(8836398732702283646L))
                            .select(StringDecoder.decode(8836398655392872318L)).eq(i)
                            .attr(StringDecoder.decode(8836398638213003134L))
                            .replace(StringDecoder.decode(8836398621033133950L), StringDecoder.decode(8836398573788493694L));
                    String image = null;
                    try {
                        // If replaceAll throws, the error message is printed and image stays null,
                        // yet the item is still added.
                        image = rawImage.replaceAll(StringDecoder.decode(8836398569493526398L), StringDecoder.decode(8836398466414311294L));
                        System.out.println(StringDecoder.decode(8836398457824376702L) + image);
                    } catch (final Exception replaceError) {
                        System.err.println(StringDecoder.decode(8836398393399867262L) + replaceError.getMessage());
                    }
                    final String title = elements.select(StringDecoder.decode(8836398307500521342L))
                            .select(StringDecoder.decode(8836398208716273534L)).eq(i).text();
                    final String series = elements.select(StringDecoder.decode(8836398118521960318L))
                            .select(StringDecoder.decode(8836398024032679806L))
                            .select(StringDecoder.decode(8836397946723268478L)).eq(i)
                            .attr(StringDecoder.decode(8836397938133333886L));
                    homePageCallback.items.add(homemodels.CategoryItem.ofImage(image, title, series));
                    Log.d(StringDecoder.decode(8836397916658497406L), StringDecoder.decode(8836397890888693630L) + rawImage + StringDecoder.decode(8836397865118889854L) + title);
                    // This filter runs over the whole list after each addition and drops any item
                    // whose title contains the decoded substring. Earlier items are checked again
                    // each time, so the result matches a single pass at the end.
                    final Iterator<CategoryItem> saved = homePageCallback.items.iterator();
                    while (saved.hasNext()) {
                        if (saved.next().title.contains(StringDecoder.decode(8836397817874249598L))) {
                            saved.remove();
                        }
                    }
                }
            } else {
                httpResponse.body().close();
            }
            // Reached both after a successful parse and after an unsuccessful status, so in either
            // case the adapter is rebuilt from whatever items holds.
            if (homePageCallback.getActivity() != null) {
                homePageCallback.getActivity().runOnUiThread(new SetAdapterRunnable(this));
            }
            return;
        } catch (Exception e) {
            error = e;
        }
        error.printStackTrace();
    }

    public HomeDataCallback(SearchPageFragment homePage) {
        this.fragment = homePage;
    }
}
