/*
 * Parses an HTML page for Server_Activity_ZD with regexes instead of selectors. Each match of a
 * decoded pattern yields a link. A second pattern takes a prefix from firstPart, the link is typed
 * by its markers, and it is added as a ServerItem carrying secondPart. For each match an item
 * addition and then a list refresh are posted to the UI thread. A failed request is only logged,
 * with no retry.
 */
package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;

import app.model.ServerItem;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ParsedListCallback implements Callback {
    public final Server_Activity_ZD activity;
    public final String firstPart;
    public final String secondPart;

    public ParsedListCallback(final Server_Activity_ZD activity, final String firstPart, final String secondPart) {
        this.activity = activity;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        // The outer try covers reading the body and the inner one covers parsing and matching; an
        // error in either is printed and the method ends.
        try {
            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }
            final String responseHtml = response.body().string();
            try {
                final Document doc = Jsoup.parse(responseHtml);
                System.out.println(StringDecoder.decode(8836152205874460542L) + doc);
                final String html = doc.html();
                System.out.println(StringDecoder.decode(8836152180104656766L) + html);
                // The decoded pattern must define at least one capture group, since group(1) is
                // read on every match. Without one the read throws and the inner catch ends the
                // loop.
                final Pattern pattern = Pattern.compile(StringDecoder.decode(8836152145744918398L));
                final Matcher matcher = pattern.matcher(html);
                while (matcher.find()) {
                    final String link = matcher.group(1);
                    System.out.println(link);
                    // Compiled and run against firstPart on every match, but firstPart never
                    // changes, so every link gets the same prefix or none.
                    final Pattern pattern2 = Pattern.compile(StringDecoder.decode(8836152025485834110L));
                    final Matcher matcher3 = pattern2.matcher(firstPart);
                    // Prefix the found link with the part matched in firstPart
                    if (matcher3.find()) {
                        // A prefix ab and a link /c give concat ab/c. If firstPart yields no
                        // match, no item is added for any link, though refreshes are still posted.
                        final String result = matcher3.group(1);
                        System.out.println(StringDecoder.decode(8836151879456946046L) + result);
                        final String concat = result + link;
                        System.out.println(StringDecoder.decode(8836151797852567422L) + concat);
                        final String type;
                        // The first marker found in the raw link decides the type; the prefix is
                        // never tested.
                        if (link.contains(StringDecoder.decode(8836151746312959870L))) {
                            type = StringDecoder.decode(8836151707658254206L);
                        } else if (link.contains(StringDecoder.decode(8836151660413613950L))) {
                            type = StringDecoder.decode(8836151621758908286L);
                        } else if (link.contains(StringDecoder.decode(8836151574514268030L))) {
                            type = StringDecoder.decode(8836151535859562366L);
                        } else if (link.contains(StringDecoder.decode(8836151488614922110L))) {
                            type = StringDecoder.decode(8836151449960216446L);
                        } else if (link.contains(StringDecoder.decode(8836151402715576190L))) {
                            type = StringDecoder.decode(8836151359765903230L);
                        } else {
                            type = StringDecoder.decode(8836151308226295678L);
                        }
                        // secondPart fills the slot that AddItemRunnable fills with the searched
                        // page's url.
                        final ServerItem item = new ServerItem(concat, type, activity.baseUrl, activity.referer, activity.host, secondPart, StringDecoder.decode(8836151256686688126L));
                        // Added on the UI thread, ahead of the refresh posted below, so no adapter
                        // reads the list while it changes.
                        activity.runOnUiThread(() -> activity.items.add(item));
                    }
                    // Posted after every match, whether or not an item was added, so k matches
                    // queue k refreshes, each rebuilding the adapter and hiding the progress bar.
                    activity.runOnUiThread(new RefreshListRunnable(this));
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, final java.io.IOException exception) {
        // There is no retry here; the exception is only printed on the UI thread through
        // ErrorLogRunnable.
        final Runnable errorRunnable;
        errorRunnable = new ErrorLogRunnable(exception);
        activity.runOnUiThread(errorRunnable);
    }
}
