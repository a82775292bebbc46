/*
 * Fetches an HTML page with the client and request it was built with, and turns the page's list
 * entries into AnimeItem episodes for HomeFragment. The int[] attempts is a counter shared by
 * every retry of this callback. onFailure raises it and repeats the client.b(request).f(this)
 * chain until it reaches 3, then posts ErrorRunnable. onResponse parses the body with jsoup,
 * appends one item per list element to owner.episodeList and posts LoadMovieRunnable to the UI
 * thread. Any exception while parsing posts ErrorRunnable with the cause wrapped in an
 * IOException.
 */
package app.home2;

import android.util.Log;

import crypto.StringDecoder;

import java.io.IOException;

import model.AnimeItem;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ChapterListCallback implements Callback {
    public final HomeFragment owner;
    /**
     * Single-element array, so the same count is read and raised by every retry that reuses this
     * callback.
     */
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ChapterListCallback(HomeFragment owner, int[] attempts, cg.u_2 client, cg.w_2 request) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        // Example: attempts[0] goes 0→1→2→3 over three failures, and each is followed by a new
        // try. The fourth failure sees 3 and reports, so at most four tries are made.
        if (attempts[0] < 3) {
            attempts[0]++;
            client.b(request).f(this);
            return;
        }
        if (owner.getActivity() != null) {
            owner.getActivity().runOnUiThread(new ErrorRunnable(this, e));
        } else {
            // With no activity there is no UI thread to post to, so the failure is only printed.
            System.out.println(StringDecoder.decode(8837114153994712958L));
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            // An unsuccessful status closes the body to release the connection, then returns
            // without updating the list or reporting an error.
            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }
            Document htmlDocument = Jsoup.parse(response.body().string());
            Elements listItems = htmlDocument
                    .select(StringDecoder.decode(8837114003670857598L))
                    .select(StringDecoder.decode(8837113904886609790L));
            // listCount drives the loop. The per-index lookups below assume each list element
            // yields exactly one match for each inner selector; otherwise eq(i) pairs values taken
            // from different elements.
            int listCount = listItems.size();
            Log.d(StringDecoder.decode(8837113823282231166L), StringDecoder.decode(8837113806102361982L) + htmlDocument);
            Log.d(StringDecoder.decode(8837113780332558206L), StringDecoder.decode(8837113758857721726L) + listItems);
            Log.d(StringDecoder.decode(8837113728792950654L), StringDecoder.decode(8837113707318114174L) + listCount);
            for (int i = 0; i < listCount; i++) {
                // eq(i) picks the i-th match across all list elements. When there are fewer
                // matches, eq gives an empty set and attr returns an empty string, so the URL ends
                // with the separator.
                String href = listItems.select(StringDecoder.decode(8837113703023146878L))
                        .select(StringDecoder.decode(8837113694433212286L))
                        .eq(i)
                        .attr(StringDecoder.decode(8837113677253343102L));
                String episodeUrl = owner.listPath + StringDecoder.decode(8837113660073473918L) + href;

                // The title text passes through nineteen replaceFirst calls in order. Each treats
                // its first argument as a regular expression and replaces only the first match in
                // the previous call's output, so reordering the calls can change the result.
                String episodeTitle = listItems
                        .select(StringDecoder.decode(8837113651483539326L))
                        .eq(i)
                        .text()
                        .replaceFirst(StringDecoder.decode(8837113642893604734L), StringDecoder.decode(8837113625713735550L))
                        .replaceFirst(StringDecoder.decode(8837113621418768254L), StringDecoder.decode(8837113599943931774L))
                        .replaceFirst(StringDecoder.decode(8837113595648964478L), StringDecoder.decode(8837113561289226110L))
                        .replaceFirst(StringDecoder.decode(8837113556994258814L), StringDecoder.decode(8837113522634520446L))
                        .replaceFirst(StringDecoder.decode(8837113518339553150L), StringDecoder.decode(8837113492569749374L))
                        .replaceFirst(StringDecoder.decode(8837113488274782078L), StringDecoder.decode(8837113453915043710L))
                        .replaceFirst(StringDecoder.decode(8837113449620076414L), StringDecoder.decode(8837113423850272638L))
                        .replaceFirst(StringDecoder.decode(8837113419555305342L), StringDecoder.decode(8837113393785501566L))
                        .replaceFirst(StringDecoder.decode(8837113389490534270L), StringDecoder.decode(8837113368015697790L))
                        .replaceFirst(StringDecoder.decode(8837113363720730494L), StringDecoder.decode(8837113342245894014L))
                        .replaceFirst(StringDecoder.decode(8837113337950926718L), StringDecoder.decode(8837113307886155646L))
                        .replaceFirst(StringDecoder.decode(8837113303591188350L), StringDecoder.decode(8837113273526417278L))
                        .replaceFirst(StringDecoder.decode(8837113269231449982L), StringDecoder.decode(8837113247756613502L))
                        .replaceFirst(StringDecoder.decode(8837113243461646206L), StringDecoder.decode(8837113200511973246L))
                        .replaceFirst(StringDecoder.decode(8837113196217005950L), StringDecoder.decode(8837113161857267582L))
                        .replaceFirst(StringDecoder.decode(8837113157562300286L), StringDecoder.decode(8837113114612627326L))
                        .replaceFirst(StringDecoder.decode(8837113110317660030L), StringDecoder.decode(8837113084547856254L))
                        .replaceFirst(StringDecoder.decode(8837113080252888958L), StringDecoder.decode(8837113071662954366L))
                        .replaceFirst(StringDecoder.decode(8837113067367987070L), StringDecoder.decode(8837113041598183294L));

                String thumbUrl = listItems.select(StringDecoder.decode(8837113037303215998L))
                        .eq(i)
                        .attr(StringDecoder.decode(8837113028713281406L));

                Log.d(StringDecoder.decode(8837113007238444926L), episodeUrl);
                Log.d(StringDecoder.decode(8837112981468641150L), thumbUrl);
                owner.episodeList.add(AnimeItem.ofImage(thumbUrl, episodeTitle, episodeUrl));
            }

            if (owner.getActivity() != null) {
                owner.getActivity().runOnUiThread(new LoadMovieRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (owner.getActivity() != null) {
                owner.getActivity().runOnUiThread(new ErrorRunnable(this, new IOException(e)));
            }
        }
    }
}
