/*
 * Builds the rows of fragment.genreItems, where each ScrapedItem takes a path derived from a link,
 * two texts and a value pulled from an attribute by a regex. The loop makes exactly 12 passes,
 * with no bound from the page. On every pass, each field re-runs its own chain of selections
 * inside one outer selection and takes the index-th match. Retries and UI-thread posting work as
 * in the other callbacks: TableRowsErrorTask follows a final failure, and TableRowsShowTask
 * follows a full loop.
 */
package app.home4;

import android.util.Log;

import homemodels.ScrapedItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import app.http.HttpClient;
import app.http.HttpRequest;
import okhttp3.Response;
import crypto.StringDecoder;

import java.io.IOException;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RecordsCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * A one-element array, so re-enqueues of this same instance share one count.
     */
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest call;

    public RecordsCallback(HomeFragment fragment, int[] retries, HttpClient client, HttpRequest call) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.call = call;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();

        // With a count of 0, three failed re-sends bring it to 3. The next failure posts
        // TableRowsErrorTask instead of sending again.
        if (retries[0] < 3) {
            retries[0]++;
            client.newCall(call).enqueue(this);
        } else {
            // When the fragment is detached, getActivity() is null and nothing is posted.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new TableRowsErrorTask(this, e));
            }
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            // A non-success response posts the error task instead of the show task.
            if (!response.isSuccessful()) {
                // The body is closed unread to release the connection.
                response.body().close();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new TableRowsErrorTask(this, new IOException("Unexpected response")));
                }
                return;
            }
            Document document = Jsoup.parse(response.body().string());
            // The outer selection; every field below is searched for inside it.
            Elements elements = document.select(StringDecoder.fetchString(8836409689163855742L));
            Log.d(StringDecoder.fetchString(8836409581789673342L), StringDecoder.fetchString(8836409564609804158L) + document);
            Log.d(StringDecoder.fetchString(8836409538840000382L), StringDecoder.fetchString(8836409517365163902L) + elements);
            Log.d(StringDecoder.fetchString(8836409487300392830L), StringDecoder.fetchString(8836409465825556350L).concat("12"));
            int index = 0;
            while (true) {
                // The loop is fixed at 12 passes. If a chain has, say, only 7 matches, get(7)
                // throws IndexOutOfBoundsException and the outer catch posts TableRowsErrorTask.
                // The 7 rows already added stay in genreItems.
                if (index < 12) {
                    // Each chained select narrows the previous result. get(index) picks from the
                    // whole narrowed set, so the fields line up only by their order on the page.
                    String link = elements.select(StringDecoder.fetchString(8836409461530589054L))
                            .select(StringDecoder.fetchString(8836409367041308542L))
                            .select(StringDecoder.fetchString(8836409289731897214L)).get(index)
                            .attr(StringDecoder.fetchString(8836409272552028030L))
                            .replace(StringDecoder.fetchString(8836409255372158846L), StringDecoder.fetchString(8836409208127518590L));
                    // This stays null when the regex finds nothing, and the row is then stored
                    // with a null counter.
                    String counter = null;
                    String path = null;

                    // If replaceAll throws, path remains null and the row is still added.
                    try {
                        path = link.replaceAll(StringDecoder.fetchString(8836409203832551294L), StringDecoder.fetchString(8836409100753336190L));
                        PrintStream out = System.out;
                        out.println(StringDecoder.fetchString(8836409092163401598L) + path);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.fetchString(8836409027738892158L) + e.getMessage());
                    }
                    String text = elements.select(StringDecoder.fetchString(8836408941839546238L))
                            .select(StringDecoder.fetchString(8836408843055298430L)).get(index).text();
                    String detail = elements.select(StringDecoder.fetchString(8836408752860985214L))
                            .select(StringDecoder.fetchString(8836408658371704702L))
                            .select(StringDecoder.fetchString(8836408555292489598L))
                            .select(StringDecoder.fetchString(8836408542407587710L)).get(index).text();
                    String script = elements.select(StringDecoder.fetchString(8836408533817653118L))
                            .select(StringDecoder.fetchString(8836408439328372606L))
                            .select(StringDecoder.fetchString(8836408336249157502L))
                            .select(StringDecoder.fetchString(8836408323364255614L)).get(index)
                            .attr(StringDecoder.fetchString(8836408314774321022L));
                    // The pattern is compiled again on each pass. find() takes the first match in
                    // the attribute, and group(1) its first capture group. A pattern with no group
                    // 1 makes group(1) throw into the outer catch.
                    Pattern pattern = Pattern.compile(StringDecoder.fetchString(8836408280414582654L));
                    Matcher matcher = pattern.matcher(script);
                    if ((matcher.find())) {
                        counter = matcher.group(1);
                        PrintStream out = System.out;
                        out.println(StringDecoder.fetchString(8836408160155498366L) + counter);
                    } else {
                        PrintStream out = System.out;
                        out.println(StringDecoder.fetchString(8836408091436021630L));
                    }
                    // Rows are appended and not cleared, in the order path, text, detail, counter.
                    fragment.genreItems.add(new ScrapedItem(path, text, detail, counter));
                    index += 1;
                } else {
                    break;
                }
            }
            // This is reached only after all 12 passes succeed.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new TableRowsShowTask(this));
            }
        } catch (Exception e) {
            // IOException(e) passes the cause's toString() on as the error task's message.
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new TableRowsErrorTask(this, new IOException(e)));
            }
        }
    }
}
