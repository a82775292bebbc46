/*
 * Fetches an HTML page of posters and adds one AnimeItem per poster to the host fragment's
 * movieItems list. A transport failure re-enqueues the same request with this same callback until
 * the shared retry counter reaches 3, and after that the error message is posted to the UI thread.
 * A successful response is parsed with Jsoup. Each poster's link, image and name are extracted and
 * cleaned, and AdapterSetupTask is then posted to the UI thread to show the list. Views are never
 * touched directly here; all UI work goes through runOnUiThread.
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

public final class HtmlListCallback implements Callback {

    public final HomeFragment host;

    /**
     * Single-element array holding the retry count. Each retry re-enqueues this same callback, so
     * the increments persist across attempts.
     */
    public final int[] retryCounter;

    public final HttpClient httpClient;
    public final HttpRequest request;

    public HtmlListCallback(HomeFragment host,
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
        // Tracing from 0: failures seen at 0, 1 and 2 each bump the counter and retry, so the
        // request is tried four times in all. The fourth failure sees 3 and reports instead.
        if (retryCounter[0] < 3) {
            retryCounter[0]++;
            httpClient.newCall(request).enqueue(this);
        } else {
            // getActivity() is null once the fragment is detached, and then the error appears only
            // in the stack trace printed above.
            if (host.getActivity() != null) host.getActivity().runOnUiThread(new ExceptionPrinterTask(e));
        }
    }

    /**
     * Only HTTP-success responses are parsed. A non-success status closes the body and stops
     * there, with no retry and no adapter setup, because retries happen only in onFailure.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // body().string() reads the whole body into memory as text before jsoup builds the
                // DOM from it.
                Document doc = Jsoup.parse(response.body().string());

                Elements posterList = doc.select(StringDecoder.decode(8836480822412212094L)).select(StringDecoder.decode(8836480667793389438L));
                int size = posterList.size();

                Log.d(StringDecoder.decode(8836480581894043518L), StringDecoder.decode(8836480564714174334L) + doc);
                Log.d(StringDecoder.decode(8836480538944370558L), StringDecoder.decode(8836480517469534078L) + posterList);
                Log.d(StringDecoder.decode(8836480487404763006L), StringDecoder.decode(8836480465929926526L) + size);

                // get(i) assumes each sub-selection has at least size matches. A shortfall throws
                // into the outer catch, which reports the error and sets up the adapter with the
                // items added so far.
                for (int i = 0; i < size; i++) {
                    String rawLink = posterList
                            .select(StringDecoder.decode(8836480461634959230L))
                            .select(StringDecoder.decode(8836480422980253566L))
                            .get(i)
                            .attr(StringDecoder.decode(8836480405800384382L));
                    // link starts as null, so a throw in the replacement leaves it null. The item
                    // is then still added with a null link rather than skipped.
                    String link = null;
                    try {
                        // replaceAll treats its first argument as a regular expression and
                        // rewrites every match in the link.
                        link = rawLink.replaceAll(StringDecoder.decode(8836480388620515198L), StringDecoder.decode(8836480285541300094L));
                        System.out.println(StringDecoder.decode(8836480276951365502L) + link);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836480212526856062L) + e.getMessage());
                    }

                    // jsoup's attr returns an empty string, not null, when the attribute is
                    // absent, so img is never null.
                    String img = posterList
                            .select(StringDecoder.decode(8836480126627510142L))
                            .select(StringDecoder.decode(8836480087972804478L))
                            .select(StringDecoder.decode(8836480075087902590L))
                            .get(i)
                            .attr(StringDecoder.decode(8836480066497967998L));
                    Log.d(StringDecoder.decode(8836480045023131518L), img);

                    // Each replaceFirst is a regex replacement of only the first match. They run
                    // in order, so later patterns see the output of earlier ones. The final
                    // replace is a literal replacement of every occurrence.
                    String name = posterList
                            .select(StringDecoder.decode(8836480002073458558L))
                            .select(StringDecoder.decode(8836479963418752894L))
                            .select(StringDecoder.decode(8836479950533851006L))
                            .get(i)
                            .text()
                            .replaceFirst(StringDecoder.decode(8836479941943916414L), StringDecoder.decode(8836479907584178046L))
                            .replaceFirst(StringDecoder.decode(8836479903289210750L), StringDecoder.decode(8836479877519406974L))
                            .replaceFirst(StringDecoder.decode(8836479873224439678L), StringDecoder.decode(8836479851749603198L))
                            .replaceFirst(StringDecoder.decode(8836479847454635902L), StringDecoder.decode(8836479813094897534L))
                            .replaceFirst(StringDecoder.decode(8836479808799930238L), StringDecoder.decode(8836479783030126462L))
                            .replaceFirst(StringDecoder.decode(8836479778735159166L), StringDecoder.decode(8836479744375420798L))
                            .replaceFirst(StringDecoder.decode(8836479740080453502L), StringDecoder.decode(8836479718605617022L))
                            .replaceFirst(StringDecoder.decode(8836479714310649726L), StringDecoder.decode(8836479684245878654L))
                            .replaceFirst(StringDecoder.decode(8836479679950911358L), StringDecoder.decode(8836479654181107582L))
                            .replaceFirst(StringDecoder.decode(8836479649886140286L), StringDecoder.decode(8836479628411303806L))
                            .replaceFirst(StringDecoder.decode(8836479624116336510L), StringDecoder.decode(8836479602641500030L))
                            .replaceFirst(StringDecoder.decode(8836479598346532734L), StringDecoder.decode(8836479572576728958L))
                            .replaceFirst(StringDecoder.decode(8836479568281761662L), StringDecoder.decode(8836479542511957886L))
                            .replace(StringDecoder.decode(8836479538216990590L), StringDecoder.decode(8836479478087448446L));

                    Log.d(StringDecoder.decode(8836479473792481150L), name);

                    // Items are appended to the host's shared list from this callback's thread;
                    // the adapter is only built afterwards, on the UI thread.
                    host.movieItems.add(AnimeItem.ofLink(link, name, img, StringDecoder.decode(8836479448022677374L)));
                }

                // Posted only while the fragment still has an activity; otherwise the parsed items
                // stay in movieItems without being shown here.
                if (host.getActivity() != null) host.getActivity().runOnUiThread(new AdapterSetupTask(this));
            } else {
                response.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (host.getActivity() != null) {
                // The exception is wrapped in an IOException to fit ExceptionPrinterTask. The two
                // tasks run in posting order, so the message prints before the adapter is built.
                host.getActivity().runOnUiThread(new ExceptionPrinterTask(new IOException(e)));
                host.getActivity().runOnUiThread(new AdapterSetupTask(this));
            }
        }
    }
}
