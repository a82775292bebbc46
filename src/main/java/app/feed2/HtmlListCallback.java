/*
 * Loads an HTML page for HomeFragment, scrapes one ResultModel per matched element into
 * fragment.animeItems, and posts SetAdapterRunnable to the UI thread to show them. Transport
 * failures resend the stored request with this same callback until the shared retryCount reaches
 * 3, then post ShowFailureRunnable. A failed reply, or any exception while scraping, rolls
 * animeItems back to its size at entry, so a page is added whole or not at all, and it ends in the
 * same ShowFailureRunnable. Both runnables are posted only while the fragment still has an
 * activity.
 */
package app.feed2;

import android.util.Log;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.ResultModel;
import crypto.StringDecoder;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HtmlListCallback implements Callback {
    public final cg.u_2 callFactory;
    public final cg.w_2 request;
    public final HomeFragment fragment;
    public final int[] retryCount;

    public HtmlListCallback(HomeFragment fragment, int[] retryCount, cg.u_2 callFactory, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.callFactory = callFactory;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] attempts = this.retryCount;
        // Starting from 0, this allows three resends, and the fourth failure falls through to the
        // failure runnable.
        if (attempts[0] < 3) {
            attempts[0]++;
            this.callFactory.b(this.request).f(this);
            return;
        }
        HomeFragment homeFragment = this.fragment;
        // getActivity() returns null once the fragment is detached, and then the failure is only
        // printed.
        if (homeFragment.getActivity() !=null) {
            this.fragment.getActivity().runOnUiThread(new ShowFailureRunnable(this, e));
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        HomeFragment homeFragment;
        // This is the size at entry and serves as the rollback mark for the catch block. Items
        // left from earlier responses are kept.
        int startSize = this.fragment.animeItems.size();
        try {
            if (!httpResponse.isSuccessful()) {
                // Closing the body before throwing releases it. The thrown IOException then
                // reaches the catch below, like any scrape error.
                httpResponse.body().close();
                throw new IOException("Unsuccessful response");
            }
            Elements select = Jsoup.parse(httpResponse.body().string()).select(StringDecoder.decode(8836943051087574910L));
            // One ResultModel is built per outer element. The inner selections run over all outer
            // elements and are indexed with eq(i), so each selector must match once per outer
            // element for index i to line up with the i-th element.
            int size = select.size();
            for (int i = 0; i < size; i++) {
                Elements subSelection = select.select(StringDecoder.decode(8836942849224111998L));
                String attr = subSelection.select(StringDecoder.decode(8836942797684504446L)).eq(i).attr(StringDecoder.decode(8836942780504635262L));
                if (attr != null) {
                    // When headerText lacks a decoded marker, the link gets a decoded prefix and
                    // one replacement. Otherwise it is kept as scraped.
                    if (!this.fragment.headerText.contains(StringDecoder.decode(8836942741849929598L))) {
                        attr = StringDecoder.decode(8836942694605289342L) + attr.replace(StringDecoder.decode(8836942638770714494L), StringDecoder.decode(8836942600116008830L));
                    }
                }
                // Each replaceFirst treats its first argument as a regular expression and changes
                // only the first match, in the order written. The final replace is literal and
                // changes every occurrence.
                String cleanedText = select.select(StringDecoder.decode(8836942595821041534L)).select(StringDecoder.decode(8836942544281433982L)).select(StringDecoder.decode(8836942484151891838L)).eq(i).text().replaceFirst(StringDecoder.decode(8836942454087120766L), StringDecoder.decode(8836942080424966014L)).replaceFirst(StringDecoder.decode(8836942076129998718L), StringDecoder.decode(8836942037475293054L)).replaceFirst(StringDecoder.decode(8836942033180325758L), StringDecoder.decode(8836941985935685502L)).replaceFirst(StringDecoder.decode(8836941981640718206L), StringDecoder.decode(8836941951575947134L)).replaceFirst(StringDecoder.decode(8836941947280979838L), StringDecoder.decode(8836941930101110654L)).replaceFirst(StringDecoder.decode(8836941925806143358L), StringDecoder.decode(8836941908626274174L)).replaceFirst(StringDecoder.decode(8836941904331306878L), StringDecoder.decode(8836941882856470398L)).replaceFirst(StringDecoder.decode(8836941865676601214L), StringDecoder.decode(8836941831316862846L)).replaceFirst(StringDecoder.decode(8836941805547059070L), StringDecoder.decode(8836941788367189886L)).replaceFirst(StringDecoder.decode(8836941784072222590L), StringDecoder.decode(8836941719647713150L)).replaceFirst(StringDecoder.decode(8836941663813138302L), StringDecoder.decode(8836941629453399934L)).replaceFirst(StringDecoder.decode(8836941625158432638L), StringDecoder.decode(8836941603683596158L)).replaceFirst(StringDecoder.decode(8836941599388628862L), StringDecoder.decode(8836941573618825086L)).replace(StringDecoder.decode(8836941569323857790L), StringDecoder.decode(8836941539259086718L));
                String secondAttr = select.select(StringDecoder.decode(8836941534964119422L)).select(StringDecoder.decode(8836941483424511870L)).eq(i).attr(StringDecoder.decode(8836941474834577278L));
                // The first match of a decoded pattern in the cleaned text becomes the fourth
                // ResultModel argument. With no match that argument is null, so code that reads it
                // must allow null.
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836941453359740798L)).matcher(cleanedText);
                String group;
                if (matcher.find()) {
                    group = matcher.group();
                    System.out.println(StringDecoder.decode(8836941397525165950L) + group);
                    homeFragment = this.fragment;
                } else {
                    System.out.println(StringDecoder.decode(8836941303035885438L));
                    group = null;
                    homeFragment = this.fragment;
                }
                Log.d(StringDecoder.decode(8836941169891899262L), attr);
                Log.d(StringDecoder.decode(8836941144122095486L), secondAttr);
                homeFragment.animeItems.add(new ResultModel(attr, cleanedText, secondAttr, group));
            }
            // Any exception below skips this; items added before the failure are removed from
            // animeItems in the catch block.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new SetAdapterRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Removing from the end down to startSize drops only this response's items. For
            // example, entering with 20 items, adding 5 and then failing removes back to 20.
            while (this.fragment.animeItems.size() > startSize) {
                this.fragment.animeItems.remove(this.fragment.animeItems.size() - 1);
            }
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new ShowFailureRunnable(this, e instanceof IOException ? (IOException) e : new IOException(e)));
            }
        }
    }
}
