/*
 * Turns an HTTP reply into AnimeItem entries on the fragment's movieItems by scraping its HTML
 * with jsoup, then posts DetailAdapterSetupTask so animeList shows them. Transport failures lead
 * to further attempts with this same callback, counted in the shared retryCounter. Once that count
 * reaches 3, or when a response is unsuccessful or throws while being read or parsed, a
 * DetailErrorTask goes to the UI thread instead. All parsing runs on the thread that invokes the
 * callback, and only the finished list is handed to the UI thread.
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

public final class DetailScrapeCallback implements Callback {
    public final HomeFragment activity;
    /**
     * A one-element array lets the final field hold a count that changes. Starting from 0, the
     * first three failures see 0, 1 and 2 and try again, and the fourth sees 3 and posts
     * DetailErrorTask.
     */
    public final int[] retryCounter;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public DetailScrapeCallback(HomeFragment activity, int[] retryCounter, cg.u_2 client, cg.w_2 request) {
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
            // This same callback object, and so the same counter, is passed along, which is what
            // lets the limit of three hold across attempts.
            client.b(request).f(this);
        } else if (activity.getActivity() != null) {
            // Skipped when getActivity() is null, that is when the fragment is not attached. The
            // failure is then only printed.
            activity.getActivity().runOnUiThread(new DetailErrorTask(this, e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // A response whose isSuccessful() is false ends here with no retry; its body is closed and the error is shown.
            if(response.isSuccessful() == false) {
                response.close();
                if (activity.getActivity() != null) {
                    activity.getActivity().runOnUiThread(new DetailErrorTask(this, new IOException()));
                }
                return;
            }

            // string() reads the whole body into memory. An IOException here falls to the catch
            // below and becomes a DetailErrorTask.
            String raw = response.body().string();

            HomeFragment activity2 = activity;
            Document doc = Jsoup.parse(raw);
            String listSelector = StringDecoder.decode(8836120448886273918L);
            // Two-step selection: the list selector narrows the document, and the second selector
            // picks the entries. Their count, total, sets how many items the loop creates.
            Elements nowElements = doc.select(listSelector);
            nowElements = nowElements.select(StringDecoder.decode(8836120401641633662L));
            int total = nowElements.size();
            Log.d(StringDecoder.decode(8836120367281895294L),
                    StringDecoder.decode(8836120350102026110L) + String.valueOf(doc));
            Log.d(StringDecoder.decode(8836120324332222334L),
                    StringDecoder.decode(8836120302857385854L) + String.valueOf(nowElements));
            Log.d(StringDecoder.decode(8836120272792614782L),
                    StringDecoder.decode(8836120251317778302L) + String.valueOf(total));
            int ix = 0;

            while (ix < total) {
                String firstSelector = StringDecoder.decode(8836120247022811006L);
                String secondSelector = StringDecoder.decode(8836120212663072638L);
                // Each field is looked up by position. The sub-selection runs over all entries,
                // and eq(ix) picks its ix-th match. When a sub-selection has fewer matches than
                // total, eq(ix) is empty and attr yields an empty string rather than throwing.
                String attrValue = nowElements.select(firstSelector).select(secondSelector).eq(ix).attr(StringDecoder.decode(8836120195483203454L));
                Log.d(StringDecoder.decode(8836120156828497790L), attrValue);
                String titleOuterSelector = StringDecoder.decode(8836120131058694014L);
                String titleInnerSelector = StringDecoder.decode(8836120096698955646L);
                // text() gives the combined text of the matched element, or an empty title when
                // there is no ix-th match.
                String itemTitle = nowElements.select(titleOuterSelector).select(titleInnerSelector).eq(ix).text();
                String pattern = StringDecoder.decode(8836120049454315390L);
                String replacement = StringDecoder.decode(8836120006504642430L);
                // replaceAll treats pattern as a regular expression and rewrites every match. Each
                // replaceFirst after it is also a regex but changes only the first match. The
                // three replace calls at the end are literal. Every step sees the output of the
                // one before, so order matters.
                itemTitle = itemTitle.replaceAll(pattern, replacement);
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836120002209675134L), StringDecoder.decode(8836119980734838654L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119976439871358L), StringDecoder.decode(8836119954965034878L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119950670067582L), StringDecoder.decode(8836119916310329214L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119912015361918L), StringDecoder.decode(8836119877655623550L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119873360656254L), StringDecoder.decode(8836119834705950590L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119830410983294L), StringDecoder.decode(8836119800346212222L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119796051244926L), StringDecoder.decode(8836119761691506558L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119757396539262L), StringDecoder.decode(8836119718741833598L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119714446866302L), StringDecoder.decode(8836119680087127934L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119675792160638L), StringDecoder.decode(8836119654317324158L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119650022356862L), StringDecoder.decode(8836119624252553086L));
                itemTitle = itemTitle.replaceFirst(StringDecoder.decode(8836119619957585790L), StringDecoder.decode(8836119594187782014L));
                itemTitle = itemTitle.replace(StringDecoder.decode(8836119589892814718L), StringDecoder.decode(8836119581302880126L));
                itemTitle = itemTitle.replace(StringDecoder.decode(8836119577007912830L), StringDecoder.decode(8836119564123010942L));
                itemTitle = itemTitle.replace(StringDecoder.decode(8836119559828043646L), StringDecoder.decode(8836119542648174462L));
                String linkSelector = StringDecoder.decode(8836119538353207166L);
                String linkAttrName = StringDecoder.decode(8836119503993468798L);
                // The link uses one selector instead of the two-step lookup but the same ix, so it
                // is paired with the other fields only by position.
                String linkValue = nowElements.select(linkSelector).eq(ix).attr(linkAttrName);
                String fixedValue = StringDecoder.decode(8836119482518632318L);

                // movieItems is appended to and never cleared in this method. It is filled on this
                // thread before DetailAdapterSetupTask reads it on the UI thread.
                activity2.movieItems.add(new AnimeItem(attrValue, itemTitle, linkValue, fixedValue));
                ix++;
            }
            // If the fragment has been detached, the parsed items stay in movieItems but nothing
            // is posted.
            if (activity2.getActivity() == null) return;
            activity2.getActivity().runOnUiThread(new DetailAdapterSetupTask(this));
        } catch (Exception e2) {
            // Any exception from reading or parsing is wrapped in an IOException so
            // DetailErrorTask always receives one error type.
            e2.printStackTrace();
            if (activity.getActivity() != null) {
                activity.getActivity().runOnUiThread(new DetailErrorTask(this, new IOException(e2)));
            }
        }
    }
}
