/*
 * Scrapes an HTTP reply's HTML with jsoup into AnimeItem entries on the fragment's episodeItems,
 * then posts AdapterSetupTask so nowList shows them. Transport failures lead to further attempts
 * with this same callback, tracked in the shared retryCounter. When that counter has reached 3, or
 * a response is unsuccessful or fails while being read or parsed, a ScrapeErrorTask is posted to
 * the UI thread instead. The parsing happens on the thread that invokes the callback, and only the
 * finished list crosses to the UI thread.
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

public final class ScrapeCallback implements Callback {
    public final HomeFragment activity;
    /**
     * Held in a one-element array so the final field can carry a mutable count. From 0, the first
     * three failures see 0, 1 and 2 and try again, and the fourth sees 3 and reports.
     */
    public final int[] retryCounter;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ScrapeCallback(HomeFragment activity, int[] retryCounter, cg.u_2 client, cg.w_2 request) {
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
            // This same callback goes along, so the counter is shared and the limit of three
            // covers every attempt.
            client.b(request).f(this);
        } else if (activity.getActivity() != null) {
            // Left out when getActivity() is null, so a detached fragment only gets the printed
            // stack trace.
            activity.getActivity().runOnUiThread(new ScrapeErrorTask(this, e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // A response whose isSuccessful() is false ends here with no retry; its body is closed and the error is shown.
            if(response.isSuccessful() == false) {
                response.close();
                if (activity.getActivity() != null) {
                    activity.getActivity().runOnUiThread(new ScrapeErrorTask(this, new IOException()));
                }
                return;
            }

            // Reads the full body into memory. An IOException from this read is caught below and
            // shown through ScrapeErrorTask.
            String raw = response.body().string();

            HomeFragment activity2 = activity;
            Document doc = Jsoup.parse(raw);
            String listSelector = StringDecoder.decode(8836122390211491710L);
            // First the list selector narrows the document, then the second selector picks the
            // entries. total counts them and fixes how many items are built.
            Elements nowElements = doc.select(listSelector);
            nowElements = nowElements.select(StringDecoder.decode(8836122342966851454L));
            int total = nowElements.size();
            Log.d(StringDecoder.decode(8836122308607113086L),
                    StringDecoder.decode(8836122291427243902L) + String.valueOf(doc));
            Log.d(StringDecoder.decode(8836122265657440126L),
                    StringDecoder.decode(8836122244182603646L) + String.valueOf(nowElements));
            Log.d(StringDecoder.decode(8836122214117832574L),
                    StringDecoder.decode(8836122192642996094L) + String.valueOf(total));
            int ix = 0;

            while (ix < total) {
                String firstSelector = StringDecoder.decode(8836122188348028798L);
                String secondSelector = StringDecoder.decode(8836122153988290430L);
                // Fields are matched by position. Each sub-selection runs over all entries and
                // eq(ix) takes its ix-th match. When it has fewer matches than total, eq(ix) is
                // empty and attr gives an empty string instead of an error.
                String attrValue = nowElements.select(firstSelector).select(secondSelector).eq(ix).attr(StringDecoder.decode(8836122136808421246L));
                Log.d(StringDecoder.decode(8836122098153715582L), attrValue);
                String titleOuterSelector = StringDecoder.decode(8836122072383911806L);
                String titleInnerSelector = StringDecoder.decode(8836122038024173438L);
                // Yields an empty title when the ix-th match is missing.
                String itemTitle = nowElements.select(titleOuterSelector).select(titleInnerSelector).eq(ix).text();
                String pattern = StringDecoder.decode(8836121990779533182L);
                String replacement = StringDecoder.decode(8836121947829860222L);
                // replaceAll applies pattern as a regex to every match. The following replaceFirst
                // calls are regexes that change only their first match, and the last three replace
                // calls are literal. Each step works on the previous result, so the sequence must
                // stay in order.
                itemTitle = itemTitle.replaceAll(pattern, replacement);
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121943534892926L), StringDecoder.decode(8836121922060056446L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121917765089150L), StringDecoder.decode(8836121896290252670L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121891995285374L), StringDecoder.decode(8836121857635547006L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121853340579710L), StringDecoder.decode(8836121818980841342L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121814685874046L), StringDecoder.decode(8836121776031168382L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121771736201086L), StringDecoder.decode(8836121741671430014L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121737376462718L), StringDecoder.decode(8836121703016724350L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121698721757054L), StringDecoder.decode(8836121660067051390L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121655772084094L), StringDecoder.decode(8836121621412345726L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121617117378430L), StringDecoder.decode(8836121595642541950L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121591347574654L), StringDecoder.decode(8836121565577770878L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836121561282803582L), StringDecoder.decode(8836121535512999806L));
                itemTitle = itemTitle.replace(StringDecoder.decode(8836121531218032510L), StringDecoder.decode(8836121522628097918L));
                itemTitle = itemTitle.replace(StringDecoder.decode(8836121518333130622L), StringDecoder.decode(8836121505448228734L));
                itemTitle = itemTitle.replace(StringDecoder.decode(8836121501153261438L), StringDecoder.decode(8836121483973392254L));
                String linkSelector = StringDecoder.decode(8836121479678424958L);
                String linkAttrName = StringDecoder.decode(8836121445318686590L);
                // A single selector with the same ix, so the link belongs to an item only by its
                // position.
                String linkValue = nowElements.select(linkSelector).eq(ix).attr(linkAttrName);
                String fixedValue = StringDecoder.decode(8836121423843850110L);

                // episodeItems is appended to, not cleared, in this method. It is filled here
                // before AdapterSetupTask reads it on the UI thread.
                activity2.episodeItems.add(new AnimeItem(attrValue, itemTitle, linkValue, fixedValue));
                ix++;
            }
            // If the fragment is detached, the parsed items remain in episodeItems but no task is
            // posted.
            if (activity2.getActivity() == null) return;
            activity2.getActivity().runOnUiThread(new AdapterSetupTask(this));
        } catch (Exception e2) {
            // Any exception from reading or parsing is wrapped in an IOException before it reaches
            // ScrapeErrorTask.
            e2.printStackTrace();
            if (activity.getActivity() != null) {
                activity.getActivity().runOnUiThread(new ScrapeErrorTask(this, new IOException(e2)));
            }
        }
    }
}
