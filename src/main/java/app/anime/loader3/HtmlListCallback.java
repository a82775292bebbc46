/*
 * Handles the reply to the first request SourceLoadTask sends. On success it parses the HTML with
 * Jsoup, turns each matched block into a Genre appended to fragment.previewItems, and posts
 * BindAdapterRunnable to the UI thread. On failure it resends the same request through the same
 * client, and every attempt shares retryCount. Once that budget is used, ShowErrorViewRunnable is
 * posted instead. Both callback methods run off the UI thread, so all view work is handed over
 * through runOnUiThread.
 */
package app.anime.loader3;

import android.util.Log;

import java.io.IOException;

import crypto.StringDecoder;
import app.model.Genre;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HtmlListCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * Shared by every attempt of this request; SourceLoadTask creates it as {0}.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public HtmlListCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        // Allows three retries after the first failure, then posts ShowErrorViewRunnable. Nothing
        // is posted when getActivity() is null.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            // Resends with this same callback, so the count carries over. Failures seen at counts
            // 0, 1 and 2 each resend, and the one seen at 3 gives up, which makes four attempts in
            // all.
            client.b(request).f(this);
        } else {
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ShowErrorViewRunnable(HtmlListCallback.this , e));
            }
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            // On a non-success status this callback only closes the body; it posts nothing and
            // does not retry.
            if (response.isSuccessful()) {
                Document doc = Jsoup.parse(response.body().string());
                // Matching nodes are removed from the document first, so the block selection below
                // never sees them.
                doc.select(StringDecoder.decode(8836215762800506750L)).remove();
                Elements divLink = doc.select(StringDecoder.decode(8836215749915604862L));
                Log.d(StringDecoder.decode(8836215208749725566L), StringDecoder.decode(8836215182979921790L) + divLink);
                for (int i = 0, linksSize = divLink.size(); i < linksSize; i++) {
                    // Each field selects across all of divLink and then takes the i-th match with
                    // eq(i), so fields pair up by position only. When a selector yields fewer
                    // matches than there are blocks, eq(i) is empty and attr or text returns an
                    // empty string.
                    String linkElement = divLink.select(StringDecoder.decode(8836215178684954494L)).select(StringDecoder.decode(8836215170095019902L)).select(StringDecoder.decode(8836215122850379646L)).eq(i).attr(StringDecoder.decode(8836215105670510462L));
                    // Each replaceFirst treats its first argument as a regular expression and
                    // changes only the first match.
                    String nameElement = divLink.select(StringDecoder.decode(8836215067015804798L)).select(StringDecoder.decode(8836215058425870206L)).select(StringDecoder.decode(8836215045540968318L)).eq(i).text()
                            .replaceFirst(StringDecoder.decode(8836215006886262654L), StringDecoder.decode(8836214813612734334L)).replaceFirst(StringDecoder.decode(8836214809317767038L), StringDecoder.decode(8836214783547963262L))
                            .replaceFirst(StringDecoder.decode(8836214779252995966L), StringDecoder.decode(8836214749188224894L)).replaceFirst(StringDecoder.decode(8836214744893257598L), StringDecoder.decode(8836214706238551934L))
                            .replaceFirst(StringDecoder.decode(8836214701943584638L), StringDecoder.decode(8836214671878813566L)).replaceFirst(StringDecoder.decode(8836214667583846270L), StringDecoder.decode(8836214628929140606L))
                            .replaceFirst(StringDecoder.decode(8836214624634173310L), StringDecoder.decode(8836214598864369534L)).replaceFirst(StringDecoder.decode(8836214594569402238L), StringDecoder.decode(8836214573094565758L))
                            .replaceFirst(StringDecoder.decode(8836214568799598462L), StringDecoder.decode(8836214543029794686L));
                    String detailsElement = divLink.select(StringDecoder.decode(8836214538734827390L)).eq(i).select(StringDecoder.decode(8836214530144892798L)).text()
                            .replaceAll(StringDecoder.decode(8836214487195219838L), StringDecoder.decode(8836214474310317950L)).replaceFirst(StringDecoder.decode(8836214470015350654L), StringDecoder.decode(8836214448540514174L))
                            .replaceFirst(StringDecoder.decode(8836214444245546878L), StringDecoder.decode(8836214422770710398L)).replaceFirst(StringDecoder.decode(8836214418475743102L), StringDecoder.decode(8836214401295873918L))
                            .replaceFirst(StringDecoder.decode(8836214397000906622L), StringDecoder.decode(8836214375526070142L));
                    Log.d(StringDecoder.decode(8836214371231102846L), detailsElement);
                    // An empty details string falls back to a decoded default text.
                    String details = detailsElement.isEmpty() ? StringDecoder.decode(8836214354051233662L) : detailsElement;
                    String imageElement = divLink.select(StringDecoder.decode(8836214328281429886L)).eq(i).attr(StringDecoder.decode(8836214319691495294L));
                    Log.d(StringDecoder.decode(8836214298216658814L), imageElement);
                    Log.d(StringDecoder.decode(8836214255266985854L), details);
                    Log.d(StringDecoder.decode(8836214238087116670L), linkElement);
                    Log.d(StringDecoder.decode(8836214212317312894L), nameElement);
                    fragment.previewItems.add(new Genre(nameElement, details, linkElement, imageElement));
                }
                if (fragment.getActivity() != null) {
                    // Posted once after the loop, so the adapter is built from the complete list.
                    fragment.getActivity().runOnUiThread(new BindAdapterRunnable(HtmlListCallback.this));
                }
            } else {
                response.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ShowErrorViewRunnable(HtmlListCallback.this, new IOException(e)));
            }
        }
    }
}
