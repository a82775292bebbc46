/*
 * Scrapes an HTTP reply's HTML with jsoup into AnimeItem entries appended to the fragment's
 * nowItems, then posts ReplyAdapterSetupTask so movieList shows them. Transport failures are tried
 * again with this same callback, counted in the shared retryCounter. Once that counter reaches 3,
 * or when a response is unsuccessful or throws while being read or parsed, a ReplyErrorTask is
 * posted to the UI thread instead. Parsing runs on the thread that invokes the callback, and the
 * UI thread only receives the finished list.
 */
package app.feed4;

import android.util.Log;

import java.io.IOException;

import app.model.AnimeItem;
import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ReplyScrapeCallback implements Callback {
    public final HomeFragment activity;
    /**
     * A one-element array lets a final field carry a changing count. If it starts at 0, failures
     * see 0, 1 and 2 and try again, and the fourth failure sees 3 and reports the error.
     */
    public final int[] retryCounter;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ReplyScrapeCallback(HomeFragment activity, int[] retryCounter, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();

        if (retryCounter[0] < 3) {
            retryCounter[0]++;
            // Handing over this same callback keeps the same counter, so the limit of three covers
            // all attempts together.
            client.b(request).f(this);
        } else if (activity.getActivity() != null) {
            // Skipped when the fragment is not attached, in which case the failure is only
            // printed.
            activity.getActivity().runOnUiThread(new ReplyErrorTask(this, e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // A response whose isSuccessful() is false ends here with no retry; its body is closed and the error is shown.
            if(response.isSuccessful() == false) {
                response.body().close();
                if (activity.getActivity() != null) {
                    // The fixed message "Unexpected response" is what ReplyErrorTask prints for
                    // this case.
                    activity.getActivity().runOnUiThread(new ReplyErrorTask(this, new IOException("Unexpected response")));
                }
                return;
            }

            // The whole body is read into memory here. A read error is caught below and turned
            // into a ReplyErrorTask.
            String raw = response.body().string();

            HomeFragment activity2 = activity;
            Document doc = Jsoup.parse(raw);
            String listSelector = StringDecoder.decode(8836121419548882814L);
            // The list selector narrows the document, and the second selector chooses the entries.
            // Their count is total, which bounds the loop.
            Elements nowElements = doc.select(listSelector);
            nowElements = nowElements.select(StringDecoder.decode(8836121372304242558L));
            int total = nowElements.size();
            Log.d(StringDecoder.decode(8836121337944504190L),
                    StringDecoder.decode(8836121320764635006L) + String.valueOf(doc));
            Log.d(StringDecoder.decode(8836121294994831230L),
                    StringDecoder.decode(8836121273519994750L) + String.valueOf(nowElements));
            Log.d(StringDecoder.decode(8836121243455223678L),
                    StringDecoder.decode(8836121221980387198L) + String.valueOf(total));
            int ix = 0;

            while (ix < total) {
                String firstSelector = StringDecoder.decode(8836121217685419902L);
                String secondSelector = StringDecoder.decode(8836121183325681534L);
                // Every field comes from a sub-selection across all entries, indexed with eq(ix).
                // If that selection holds fewer than total matches, eq(ix) is empty and attr
                // returns an empty string, so a missing field never throws here.
                String attrValue = nowElements.select(firstSelector).select(secondSelector).eq(ix).attr(StringDecoder.decode(8836121166145812350L));
                Log.d(StringDecoder.decode(8836121127491106686L), attrValue);
                String titleOuterSelector = StringDecoder.decode(8836121101721302910L);
                String titleInnerSelector = StringDecoder.decode(8836121067361564542L);
                // When there is no ix-th match, text() yields an empty title.
                String itemTitle = nowElements.select(titleOuterSelector).select(titleInnerSelector).eq(ix).text();
                String pattern = StringDecoder.decode(8836121020116924286L);
                String replacement = StringDecoder.decode(8836120977167251326L);
                // This replaceAll rewrites every regex match. The replaceFirst calls that follow
                // are regexes changing only their first match, and the three replace calls are
                // literal substitutions. Each works on the previous result, so reordering them
                // changes titles.
                itemTitle = itemTitle.replaceAll(pattern, replacement);
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120972872284030L), StringDecoder.decode(8836120951397447550L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120947102480254L), StringDecoder.decode(8836120925627643774L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120921332676478L), StringDecoder.decode(8836120886972938110L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120882677970814L), StringDecoder.decode(8836120848318232446L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120844023265150L), StringDecoder.decode(8836120805368559486L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120801073592190L), StringDecoder.decode(8836120771008821118L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120766713853822L), StringDecoder.decode(8836120732354115454L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120728059148158L), StringDecoder.decode(8836120689404442494L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120685109475198L), StringDecoder.decode(8836120650749736830L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120646454769534L), StringDecoder.decode(8836120624979933054L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120620684965758L), StringDecoder.decode(8836120594915161982L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120590620194686L), StringDecoder.decode(8836120564850390910L));
                itemTitle = itemTitle.replace(StringDecoder.decode(8836120560555423614L), StringDecoder.decode(8836120551965489022L));
                itemTitle = itemTitle.replace(StringDecoder.decode(8836120547670521726L), StringDecoder.decode(8836120534785619838L));
                itemTitle = itemTitle.replace(StringDecoder.decode(8836120530490652542L), StringDecoder.decode(8836120513310783358L));
                String linkSelector = StringDecoder.decode(8836120509015816062L);
                String linkAttrName = StringDecoder.decode(8836120474656077694L);
                // A single selector indexed by the same ix, so the link lines up with the image
                // and title only by position.
                String linkValue = nowElements.select(linkSelector).eq(ix).attr(linkAttrName);
                String fixedValue = StringDecoder.decode(8836120453181241214L);

                // nowItems only grows here. It is filled on this thread and read later by
                // ReplyAdapterSetupTask on the UI thread.
                activity2.nowItems.add(new AnimeItem(attrValue, itemTitle, linkValue, fixedValue));
                ix++;
            }
            // With the fragment detached, the items remain in nowItems but nothing is posted.
            if (activity2.getActivity() == null) return;
            activity2.getActivity().runOnUiThread(new ReplyAdapterSetupTask(this));
        } catch (Exception e2) {
            // Any exception from reading or parsing is wrapped as an IOException, so
            // ReplyErrorTask has one error type to print.
            e2.printStackTrace();
            if (activity.getActivity() != null) {
                activity.getActivity().runOnUiThread(new ReplyErrorTask(this, new IOException(e2)));
            }
        }
    }
}
