/*
 * OkHttp callback that scrapes an HTML page into the fragment's nowItems list. Jsoup parses the
 * body and narrows it by a selector built around fragment.detailPath. For each match, a post URL,
 * cover image, cleaned title and extracted time are combined into an AnimeItem. After the loop,
 * SetupListTask is posted to the UI thread to bind the list. Transport failures are retried
 * through the shared retryCount, and parse errors or exhausted retries post ErrorDisplayTask
 * instead.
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

public final class ScrapeCallback implements Callback {
    public final HomeFragment fragment;
    public final cg.u_2 client;
    public final cg.w_2 request;
    /**
     * One-element array shared with the creator, so the attempt count persists while the same
     * callback is passed again.
     */
    public final int[] retryCount;

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                Document parsedPageBody =  Jsoup.parse(responseBody);
                Elements selector = parsedPageBody.select(StringDecoder.decode(8836761648848861054L));
                // The selector string is split around detailPath, so a different detailPath
                // changes which elements count as episodes.
                Elements episodeElements = selector.select(StringDecoder.decode(8836761494230038398L) + this.fragment.detailPath + StringDecoder.decode(8836761446985398142L));
                // selectorSize fixes the loop count; sub-selections with more matches than this
                // are cut off at that count.
                int selectorSize = episodeElements.size();
                Log.d(StringDecoder.decode(8836761438395463550L), StringDecoder.decode(8836761421215594366L) + parsedPageBody);
                Log.d(StringDecoder.decode(8836761395445790590L), StringDecoder.decode(8836761373970954110L) + episodeElements);
                Log.d(StringDecoder.decode(8836761343906183038L), StringDecoder.decode(8836761322431346558L) + selectorSize);

                for(int i = 0; i < selectorSize; ++i) {
                    // Each field re-selects over all episodeElements and takes the i-th match, so
                    // fields are paired by position; if a sub-selector finds fewer matches, eq(i)
                    // is empty and attr or text yields an empty string.
                    String episodeposturl = episodeElements.select(StringDecoder.decode(8836761318136379262L)).eq(i).attr(StringDecoder.decode(8836761253711869822L));
                    String coverpicture = episodeElements.select(StringDecoder.decode(8836761215057164158L)).select(StringDecoder.decode(8836761133452785534L)).select(StringDecoder.decode(8836760948769191806L)).eq(i).attr(StringDecoder.decode(8836760940179257214L));
                    Log.d(StringDecoder.decode(8836760918704420734L), coverpicture);
                    String title = episodeElements.select(StringDecoder.decode(8836760875754747774L)).select(StringDecoder.decode(8836760794150369150L)).select(StringDecoder.decode(8836760721135925118L)).eq(i).text();
                    // replaceFirst treats its first argument as a regular expression and changes
                    // only the first match; each step works on the previous result, so the order
                    // of these steps matters.
                    title = title.replaceFirst(StringDecoder.decode(8836760708251023230L), StringDecoder.decode(8836760673891284862L));
                    title = title.replaceFirst(StringDecoder.decode(8836760669596317566L), StringDecoder.decode(8836760643826513790L));
                    title = title.replaceFirst(StringDecoder.decode(8836760639531546494L), StringDecoder.decode(8836760618056710014L));
                    title = title.replaceFirst(StringDecoder.decode(8836760613761742718L), StringDecoder.decode(8836760579402004350L));
                    title = title.replaceFirst(StringDecoder.decode(8836760575107037054L), StringDecoder.decode(8836760549337233278L));
                    title = title.replaceFirst(StringDecoder.decode(8836760545042265982L), StringDecoder.decode(8836760510682527614L));
                    title = title.replaceFirst(StringDecoder.decode(8836760506387560318L), StringDecoder.decode(8836760484912723838L));
                    title = title.replaceFirst(StringDecoder.decode(8836760480617756542L), StringDecoder.decode(8836760450552985470L));
                    title = title.replaceFirst(StringDecoder.decode(8836760446258018174L), StringDecoder.decode(8836760420488214398L));
                    title = title.replaceFirst(StringDecoder.decode(8836760416193247102L), StringDecoder.decode(8836760394718410622L));
                    title = title.replaceFirst(StringDecoder.decode(8836760390423443326L), StringDecoder.decode(8836760368948606846L));
                    title = title.replaceFirst(StringDecoder.decode(8836760364653639550L), StringDecoder.decode(8836760338883835774L));
                    title = title.replaceFirst(StringDecoder.decode(8836760334588868478L), StringDecoder.decode(8836760308819064702L));
                    // Unlike the steps above, replace works on the literal text and changes every
                    // occurrence.
                    title = title.replace(StringDecoder.decode(8836760304524097406L), StringDecoder.decode(8836760244394555262L));

                    String infoLine = episodeElements.select(StringDecoder.decode(8836760240099587966L)).select(StringDecoder.decode(8836760158495209342L)).select(StringDecoder.decode(8836760085480765310L)).eq(i).text();

                    Log.d(StringDecoder.decode(8836759986696517502L), title);
                    Log.d(StringDecoder.decode(8836759960926713726L), infoLine);
                    // This default is kept if the pattern setup throws; a failed match sets a
                    // separate fallback below.
                    String time = StringDecoder.decode(8836759930861942654L);
                    try {
                        Pattern pattern = Pattern.compile(StringDecoder.decode(8836759926566975358L));
                        Matcher matcher = pattern.matcher(infoLine);
                        // find stops at the first match in infoLine; later matches are ignored.
                        if (matcher.find()) {
                            time = matcher.group();
                            time = time.replaceFirst(StringDecoder.decode(8836759875027367806L), StringDecoder.decode(8836759836372662142L));
                            time = time.replaceFirst(StringDecoder.decode(8836759776243119998L), StringDecoder.decode(8836759737588414334L));
                            time = time.replaceFirst(StringDecoder.decode(8836759681753839486L), StringDecoder.decode(8836759643099133822L));
                            time = time.replaceFirst(StringDecoder.decode(8836759582969591678L), StringDecoder.decode(8836759544314886014L));
                            time = time.replaceFirst(StringDecoder.decode(8836759484185343870L), StringDecoder.decode(8836759445530638206L));
                            time = time.replaceFirst(StringDecoder.decode(8836759385401096062L), StringDecoder.decode(8836759346746390398L));
                            System.out.println(StringDecoder.decode(8836759286616848254L) + time);
                        } else {
                            time = StringDecoder.decode(8836759247962142590L);
                            System.out.println(StringDecoder.decode(8836759243667175294L));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    this.fragment.nowItems.add(new AnimeItem(episodeposturl, title + StringDecoder.decode(8836759076163450750L) + time, coverpicture, StringDecoder.decode(8836759067573516158L)));

                    // The filter runs after every add and rescans the whole list, so an item is
                    // dropped whenever its info contains the marker, including items that were in
                    // nowItems before this response.
                    Iterator<AnimeItem> iterator = fragment.nowItems.iterator();
                    while (iterator.hasNext()) {
                        AnimeItem animeItem = iterator.next();
                        if (animeItem.info.contains(StringDecoder.decode(8836759063278548862L))) {
                            iterator.remove();
                        }
                    }
                }
                // If the fragment is detached, the items stay in nowItems, but no list is bound
                // and the spinner is left as it is.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new SetupListTask(this));
                }
            } else {
                // An unsuccessful status is closed without a retry or any UI task.
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new ErrorDisplayTask(this, new IOException(e)));
            }
        }
    }

    public ScrapeCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // The counter is 0 at the first failure: failures seen at 0, 1 and 2 retry, and the fourth
        // sees 3 and falls through to the error display, or to nothing when detached.
        if (this.retryCount[0] < 3) {
            ++this.retryCount[0];
            client.b(request).f(this);
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new ErrorDisplayTask(this, e));
        }
    }
}
