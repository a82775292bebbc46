/*
 * Fetches an HTML page of posters and adds one AnimeItem per poster to the host fragment's
 * nowItems list. A transport failure re-enqueues the same request with this callback until the
 * shared counter reaches 3. After that, an ErrorRunnable built from this callback and the
 * exception is posted to the UI thread. A successful body is parsed with Jsoup, and each item's
 * name is a cleaned title followed by a separately cleaned suffix. An UpdateUiRunnable given this
 * callback is then posted to the UI thread, both after a full parse and after a parse error.
 */
package app.search;

import android.util.Log;

import crypto.StringDecoder;

import org.jsoup.nodes.Document;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

import app.model.AnimeItem;

import org.jsoup.Jsoup;

import org.jsoup.select.Elements;

public final class HtmlPageCallback implements Callback {

    /**
     * Fragment whose nowItems list receives the parsed items and whose activity is used to reach
     * the UI thread.
     */
    public final HomeFragment host;

    /**
     * mutable retry counter (array size 1) – shared so increments persist
     */
    public final int[] retryCounter;
    /**
     * Client and request are kept so a failed call can be rebuilt: each retry asks httpClient for
     * a new call on the same request object.
     */
    public final HttpClient httpClient;
    public final HttpRequest request;

    public HtmlPageCallback(HomeFragment host,
                            int[] retryCounter,
                            HttpClient httpClient,
                            HttpRequest request) {
        this.host = host;
        this.retryCounter = retryCounter;
        this.httpClient = httpClient;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Three retries follow the first attempt. The counter goes 0, 1, 2, 3, and only a failure
        // seen at 3 falls through to the error path.
        if (retryCounter[0] < 3) {
            retryCounter[0]++;
            httpClient.newCall(request).enqueue(this);
        } else {
            // Skipped when the fragment is detached, so a late failure leaves only the printed
            // stack trace.
            if (host.getActivity() != null) host.getActivity().runOnUiThread(new ErrorRunnable(this, e));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // Non-success statuses are not retried, since only onFailure retries. Here the body is
            // just closed and no UI update is posted.
            if (response.isSuccessful()) {
                // string() reads the entire body as text before jsoup parses it, so the whole page
                // is held in memory.
                Document doc = Jsoup.parse(response.body().string());

                // The posters are a selection within a selection. An empty result gives size 0, so
                // the loop adds nothing and the UI update still runs over the existing nowItems.
                Elements posters = doc
                        .select(StringDecoder.decode(8836483051500238718L))
                        .select(StringDecoder.decode(8836482896881416062L));
                int size = posters.size();

                Log.d(StringDecoder.decode(8836482841046841214L), StringDecoder.decode(8836482823866972030L) + doc);
                Log.d(StringDecoder.decode(8836482798097168254L), StringDecoder.decode(8836482776622331774L) + posters);
                Log.d(StringDecoder.decode(8836482746557560702L), StringDecoder.decode(8836482725082724222L) + size);

                // Each field is reselected from the whole poster list and indexed by i, so fields
                // line up only when each poster yields exactly one match per selector. If a match
                // is missing, the exception reaches the outer catch: items already added stay, the
                // UI is refreshed with them and the error is reported.
                for (int i = 0; i < size; i++) {
                    String rawLink = posters
                            .select(StringDecoder.decode(8836482720787756926L))
                            .select(StringDecoder.decode(8836482682133051262L))
                            .get(i)
                            .attr(StringDecoder.decode(8836482664953182078L));

                    // Left null if the regex replacement below throws; the item is then added with
                    // a null link instead of being dropped.
                    String link = null;
                    try {
                        // replaceAll uses its first argument as a regex and rewrites every match
                        // in the link.
                        link = rawLink.replaceAll(StringDecoder.decode(8836482647773312894L), StringDecoder.decode(8836482544694097790L));
                        System.out.println(StringDecoder.decode(8836482536104163198L) + link);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836482471679653758L) + e.getMessage());
                    }

                    // jsoup's attr returns an empty string rather than null for a missing
                    // attribute, so image is never null.
                    String image = posters
                            .select(StringDecoder.decode(8836482385780307838L))
                            .select(StringDecoder.decode(8836482347125602174L))
                            .select(StringDecoder.decode(8836482334240700286L))
                            .get(i)
                            .attr(StringDecoder.decode(8836482325650765694L));

                    Log.d(StringDecoder.decode(8836482304175929214L), image);

                    // Text appended to the item's name below
                    String nameSuffix = posters
                            .select(StringDecoder.decode(8836482261226256254L))
                            .select(StringDecoder.decode(8836482213981615998L))
                            .select(StringDecoder.decode(8836482158147041150L))
                            .select(StringDecoder.decode(8836482149557106558L))
                            .get(i)
                            .text()
                            .replaceFirst(StringDecoder.decode(8836482119492335486L), StringDecoder.decode(8836482085132597118L))
                            .replaceFirst(StringDecoder.decode(8836482080837629822L), StringDecoder.decode(8836482055067826046L))
                            .replaceFirst(StringDecoder.decode(8836482050772858750L), StringDecoder.decode(8836482029298022270L))
                            .replaceFirst(StringDecoder.decode(8836482025003054974L), StringDecoder.decode(8836481990643316606L))
                            .replaceFirst(StringDecoder.decode(8836481986348349310L), StringDecoder.decode(8836481960578545534L))
                            .replaceFirst(StringDecoder.decode(8836481956283578238L), StringDecoder.decode(8836481921923839870L))
                            .replaceFirst(StringDecoder.decode(8836481917628872574L), StringDecoder.decode(8836481896154036094L))
                            .replaceFirst(StringDecoder.decode(8836481891859068798L), StringDecoder.decode(8836481861794297726L))
                            .replaceFirst(StringDecoder.decode(8836481857499330430L), StringDecoder.decode(8836481831729526654L))
                            .replaceFirst(StringDecoder.decode(8836481827434559358L), StringDecoder.decode(8836481805959722878L))
                            .replaceFirst(StringDecoder.decode(8836481801664755582L), StringDecoder.decode(8836481780189919102L))
                            .replaceFirst(StringDecoder.decode(8836481775894951806L), StringDecoder.decode(8836481750125148030L))
                            .replaceFirst(StringDecoder.decode(8836481745830180734L), StringDecoder.decode(8836481720060376958L))
                            .replace(StringDecoder.decode(8836481715765409662L), StringDecoder.decode(8836481655635867518L));

                    // The replaceFirst chain runs only on the selected title text. The + binds
                    // after the whole method chain, so nameSuffix is appended untouched by these
                    // replacements. Each replaceFirst rewrites just the first regex match, in
                    // order, so later patterns see the results of earlier ones.
                    String name = posters
                            .select(StringDecoder.decode(8836481651340900222L))
                            .select(StringDecoder.decode(8836481612686194558L))
                            .select(StringDecoder.decode(8836481599801292670L))
                            .get(i)
                            .text()
                            .replaceFirst(StringDecoder.decode(8836481591211358078L), StringDecoder.decode(8836481556851619710L))
                            .replaceFirst(StringDecoder.decode(8836481552556652414L), StringDecoder.decode(8836481526786848638L))
                            .replaceFirst(StringDecoder.decode(8836481522491881342L), StringDecoder.decode(8836481488132142974L))
                            .replaceFirst(StringDecoder.decode(8836481483837175678L), StringDecoder.decode(8836481462362339198L))
                            .replaceFirst(StringDecoder.decode(8836481458067371902L), StringDecoder.decode(8836481428002600830L))
                            .replaceFirst(StringDecoder.decode(8836481423707633534L), StringDecoder.decode(8836481397937829758L))
                            .replaceFirst(StringDecoder.decode(8836481393642862462L), StringDecoder.decode(8836481372168025982L))
                            .replaceFirst(StringDecoder.decode(8836481367873058686L), StringDecoder.decode(8836481346398222206L))
                            .replaceFirst(StringDecoder.decode(8836481342103254910L), StringDecoder.decode(8836481316333451134L))
                            .replaceFirst(StringDecoder.decode(8836481312038483838L), StringDecoder.decode(8836481286268680062L))
                            .replaceFirst(StringDecoder.decode(8836481281973712766L), StringDecoder.decode(8836481273383778174L))
                            .replaceFirst(StringDecoder.decode(8836481243319007102L), StringDecoder.decode(8836481234729072510L))
                            .replaceFirst(StringDecoder.decode(8836481200369334142L), StringDecoder.decode(8836481191779399550L))
                            .replaceFirst(StringDecoder.decode(8836481157419661182L), StringDecoder.decode(8836481148829726590L))
                            .replaceFirst(StringDecoder.decode(8836481114469988222L), StringDecoder.decode(8836481105880053630L))
                            .replaceFirst(StringDecoder.decode(8836481071520315262L), StringDecoder.decode(8836481062930380670L))
                            .replaceFirst(StringDecoder.decode(8836481028570642302L), StringDecoder.decode(8836481019980707710L))
                            .replaceFirst(StringDecoder.decode(8836480985620969342L), StringDecoder.decode(8836480977031034750L))
                            .replaceFirst(StringDecoder.decode(8836480942671296382L), StringDecoder.decode(8836480934081361790L))
                            .replaceFirst(StringDecoder.decode(8836480899721623422L), StringDecoder.decode(8836480886836721534L)) + nameSuffix;

                    // Logs the suffix alone, not the combined name.
                    Log.d(StringDecoder.decode(8836480852476983166L), nameSuffix);

                    // Appended from the callback's thread; the list is only displayed once
                    // UpdateUiRunnable runs on the UI thread.
                    host.nowItems.add(AnimeItem.ofLink(link, name, image, StringDecoder.decode(8836480826707179390L)));
                }

                // With no attached activity nothing is posted, and the items stay in nowItems
                // without this callback refreshing the UI.
                if (host.getActivity() != null) host.getActivity().runOnUiThread(new UpdateUiRunnable(this));
            } else {
                response.body().close();
            }
        } catch (Exception e) {
            // Any parse or selection error ends the response. The error path runs first, then the
            // items added so far are shown; when there are some, the error layout hides again.
            e.printStackTrace();
            if (host.getActivity() != null) {
                // The exception is wrapped so that ErrorRunnable receives an IOException here,
                // just as it does from onFailure.
                host.getActivity().runOnUiThread(new ErrorRunnable(this, new IOException(e)));
                host.getActivity().runOnUiThread(new UpdateUiRunnable(this));
            }
        }
    }
}
