/*
 * OkHttp callback that scrapes the same kind of page into the fragment's movieItems list and hands
 * it to SetupSecondListTask on the UI thread. Parsing follows ScrapeCallback: Jsoup narrows the
 * page by a selector around fragment.detailPath, and each match yields a post URL, cover, cleaned
 * title and a time pulled from the info line. Unlike ScrapeCallback, parse errors are only
 * printed. After three failed retries only PrintErrorTask runs, so the spinner and message layout
 * are left untouched here.
 */
package app.feed;

import android.util.Log;


import crypto.StringDecoder;

import model.AnimeItem;

import java.io.IOException;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SecondScrapeCallback implements Callback {
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final HomeFragment fragment;
    /**
     * Single-element array so attempts can be counted across resends of this same callback while
     * the field stays final.
     */
    public final int[] retryCount;
    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                Document parsedPageBody =  Jsoup.parse(responseBody);
                Elements selector = parsedPageBody.select(StringDecoder.decode(8836758887184889726L));
                // detailPath sits between two fixed pieces of the selector, so it decides which
                // elements are treated as entries.
                Elements episodeElements = selector.select(StringDecoder.decode(8836758732566067070L) + this.fragment.detailPath + StringDecoder.decode(8836758685321426814L));
                // The loop runs selectorSize times regardless of how many matches each
                // sub-selector below finds.
                int selectorSize = episodeElements.size();
                Log.d(StringDecoder.decode(8836758676731492222L), StringDecoder.decode(8836758659551623038L) + parsedPageBody);
                Log.d(StringDecoder.decode(8836758633781819262L), StringDecoder.decode(8836758612306982782L) + episodeElements);
                Log.d(StringDecoder.decode(8836758582242211710L), StringDecoder.decode(8836758560767375230L) + selectorSize);


                for(int i = 0; i < selectorSize; ++i) {
                    // Fields come from separate selections indexed by i, so they line up only by
                    // position; a missing i-th match gives an empty string rather than an
                    // exception.
                    String episodeposturl = episodeElements.select(StringDecoder.decode(8836758556472407934L)).eq(i).attr(StringDecoder.decode(8836758492047898494L));
                    String coverpicture = episodeElements.select(StringDecoder.decode(8836758453393192830L)).select(StringDecoder.decode(8836758371788814206L)).select(StringDecoder.decode(8836758187105220478L)).eq(i).attr(StringDecoder.decode(8836758178515285886L));
                    Log.d(StringDecoder.decode(8836758157040449406L), coverpicture);
                    String title = episodeElements.select(StringDecoder.decode(8836758114090776446L)).select(StringDecoder.decode(8836758032486397822L)).select(StringDecoder.decode(8836757959471953790L)).eq(i).text();
                    // Each replaceFirst takes a regular expression and rewrites only its first
                    // match, applied to the output of the step before.
                    title = title.replaceFirst(StringDecoder.decode(8836757946587051902L), StringDecoder.decode(8836757912227313534L));
                    title = title.replaceFirst(StringDecoder.decode(8836757907932346238L), StringDecoder.decode(8836757882162542462L));
                    title = title.replaceFirst(StringDecoder.decode(8836757877867575166L), StringDecoder.decode(8836757856392738686L));
                    title = title.replaceFirst(StringDecoder.decode(8836757852097771390L), StringDecoder.decode(8836757817738033022L));
                    title = title.replaceFirst(StringDecoder.decode(8836757813443065726L), StringDecoder.decode(8836757787673261950L));
                    title = title.replaceFirst(StringDecoder.decode(8836757783378294654L), StringDecoder.decode(8836757749018556286L));
                    title = title.replaceFirst(StringDecoder.decode(8836757744723588990L), StringDecoder.decode(8836757723248752510L));
                    title = title.replaceFirst(StringDecoder.decode(8836757718953785214L), StringDecoder.decode(8836757688889014142L));
                    title = title.replaceFirst(StringDecoder.decode(8836757684594046846L), StringDecoder.decode(8836757658824243070L));
                    title = title.replaceFirst(StringDecoder.decode(8836757654529275774L), StringDecoder.decode(8836757633054439294L));
                    title = title.replaceFirst(StringDecoder.decode(8836757628759471998L), StringDecoder.decode(8836757607284635518L));
                    title = title.replaceFirst(StringDecoder.decode(8836757602989668222L), StringDecoder.decode(8836757577219864446L));
                    title = title.replaceFirst(StringDecoder.decode(8836757572924897150L), StringDecoder.decode(8836757547155093374L));
                    // This last step uses literal replace and rewrites every occurrence.
                    title = title.replace(StringDecoder.decode(8836757542860126078L), StringDecoder.decode(8836757482730583934L));

                    String infoLine = episodeElements.select(StringDecoder.decode(8836757478435616638L)).select(StringDecoder.decode(8836757396831238014L)).select(StringDecoder.decode(8836757323816793982L)).eq(i).text();

                    Log.d(StringDecoder.decode(8836757225032546174L), title);
                    Log.d(StringDecoder.decode(8836757199262742398L), infoLine);
                    // This value is kept if compiling or matching throws; when nothing matches, a
                    // different fallback is set.
                    String time = StringDecoder.decode(8836757169197971326L);
                    try {
                        Pattern pattern = Pattern.compile(StringDecoder.decode(8836757164903004030L));
                        Matcher matcher = pattern.matcher(infoLine);
                        if (matcher.find()) {
                            time = matcher.group();
                            // Only three rewrites run on the matched text here, against six in
                            // ScrapeCallback.
                            time = time.replaceFirst(StringDecoder.decode(8836757113363396478L), StringDecoder.decode(8836757074708690814L));
                            time = time.replaceFirst(StringDecoder.decode(8836757014579148670L), StringDecoder.decode(8836756975924443006L));
                            time = time.replaceFirst(StringDecoder.decode(8836756920089868158L), StringDecoder.decode(8836756881435162494L));
                            System.out.println(StringDecoder.decode(8836756821305620350L) + time);
                        } else {
                            time = StringDecoder.decode(8836756782650914686L);
                            System.out.println(StringDecoder.decode(8836756778355947390L));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // movieItems grows across responses because this class never clears it.
                    this.fragment.movieItems.add(new AnimeItem(episodeposturl, title + StringDecoder.decode(8836756610852222846L) + time, coverpicture, StringDecoder.decode(8836756602262288254L)));
                    // Rescans all of movieItems after each add, so any entry whose info contains
                    // the marker is removed, including ones added before this response.
                    Iterator<AnimeItem> iterator = fragment.movieItems.iterator();
                    while (iterator.hasNext()) {
                        AnimeItem animeItem = iterator.next();
                        if (animeItem.info.contains(StringDecoder.decode(8836756597967320958L))) {
                            iterator.remove();
                        }
                    }
                }
                // When the fragment is detached, nothing is bound and movieItems keeps the new
                // entries.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new SetupSecondListTask(this));
                }
            } else {
                // A non-success status closes the response without retrying or posting anything.
                response.close();
            }
        } catch (Exception e) {
            // No UI task is posted here, so a parse error leaves the view as it was.
            e.printStackTrace();
        }
    }

    public SecondScrapeCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Starting from 0, failures seen with the counter at 0, 1 and 2 trigger another attempt;
        // the fourth failure posts PrintErrorTask, or prints a fixed message when the fragment is
        // detached.
        if (this.retryCount[0] < 3) {
            ++this.retryCount[0];
            client.b(request).f(this);
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new PrintErrorTask(e));
        } else {
            System.out.println(StringDecoder.decode(8836759037508745086L));
        }
    }
}
