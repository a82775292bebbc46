/*
 * Scrapes an HTML page for HomeFragment. Each matched element becomes a SeriesItem with a link, a
 * rewritten thumbnail, an optional episode label and one more attribute, appended to animeItems.
 * When the loop finishes, ResultsUiUpdater is posted on the UI thread to show the list. Network
 * failures retry through a shared one-element counter. After the retries run out, and on a
 * non-success status or any exception while parsing, an ArticleErrorTask is posted instead,
 * provided the fragment still has an activity.
 */
package app.feed4;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import app.http.HttpClient;
import app.http.HttpRequest;
import okhttp3.Response;
import items.SeriesItem;
import crypto.StringDecoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PageFetchCallback implements Callback {
    public final int[] retryCount;
    public final HttpRequest request;
    public final HttpClient client;
    public final HomeFragment owner;

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] arrn = this.retryCount;
        int n = arrn[0];
        // Counts 0, 1 and 2 each re-enqueue the request, so the error task appears only after the
        // fourth failed attempt.
        if (n < 3) {
            arrn[0] = ++n;
            client.newCall(request).enqueue((Callback) this);
            // Returning here keeps the error task from being posted while a retry is still
            // pending.
            return;
        }
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ArticleErrorTask(this, e));
        }
    }
    @Override
    public final void onResponse(Call call, Response httpResponse) {
        SeriesItem seriesItem;
        try {
            // A non-success status returns without retrying, after posting the error task.
            if (!httpResponse.isSuccessful()) {
                httpResponse.body().close();
                if (owner.getActivity() != null) {
                    owner.getActivity().runOnUiThread(new ArticleErrorTask(this, new IOException("Unexpected response")));
                }
                return;
            }
            int productNumber = 0;
            Document Doc = Jsoup.parse(httpResponse.body().string());
            Elements th = Doc.select(StringDecoder.decode(8836119478223665022L));
            Elements thumb_link = th.select(StringDecoder.decode(8836119430979024766L));
            // The loop runs productNumber times and indexes each sub-selection with get(i). Every
            // one of those selections must therefore have at least that many elements. Otherwise
            // get throws IndexOutOfBoundsException, the catch posts the error task, and items
            // added so far stay in animeItems.
            productNumber = thumb_link.size();
            Log.d(StringDecoder.decode(8836119396619286398L), StringDecoder.decode(8836119379439417214L) + Doc);
            Log.d(StringDecoder.decode(8836119353669613438L), StringDecoder.decode(8836119332194776958L) + thumb_link);
            Log.d(StringDecoder.decode(8836119302130005886L), StringDecoder.decode(8836119280655169406L) + productNumber);
            for (int i = 0; i < productNumber; ++i) {
                Elements _linkUrlPlus = thumb_link.select(StringDecoder.decode(8836119276360202110L));
                String _href = _linkUrlPlus.select(StringDecoder.decode(8836119242000463742L)).get(i).attr(StringDecoder.decode(8836119224820594558L));
                // An href that contains the marker is replaced by one fixed decoded link, and any
                // other href is used unchanged.
                String link = _href.contains(StringDecoder.decode(8836119186165888894L))?StringDecoder.decode(8836119130331314046L):_href;
                Log.d(StringDecoder.decode(8836119126036346750L), _href);
                String thumb = thumb_link.select(StringDecoder.decode(8836119100266542974L)).get(i).attr(StringDecoder.decode(8836119065906804606L));
                // replaceAll and replaceFirst read their first argument as a regular expression,
                // while replace matches literal text. replaceFirst changes only the first match.
                // Each step works on the previous step's output, so reordering the chain can
                // change the result.
                thumb = thumb.replaceAll(StringDecoder.decode(8836119040137000830L), StringDecoder.decode(8836118997187327870L)).replaceFirst(StringDecoder.decode(8836118992892360574L), StringDecoder.decode(8836118971417524094L)).replaceFirst(StringDecoder.decode(8836118967122556798L), StringDecoder.decode(8836118937057785726L)).replaceFirst(StringDecoder.decode(8836118932762818430L), StringDecoder.decode(8836118911287981950L)).replaceFirst(StringDecoder.decode(8836118906993014654L), StringDecoder.decode(8836118872633276286L)).replaceFirst(StringDecoder.decode(8836118868338308990L), StringDecoder.decode(8836118833978570622L)).replaceFirst(StringDecoder.decode(8836118829683603326L), StringDecoder.decode(8836118791028897662L)).replaceFirst(StringDecoder.decode(8836118786733930366L), StringDecoder.decode(8836118756669159294L)).replaceFirst(StringDecoder.decode(8836118752374191998L), StringDecoder.decode(8836118718014453630L)).replaceFirst(StringDecoder.decode(8836118713719486334L), StringDecoder.decode(8836118675064780670L)).replaceFirst(StringDecoder.decode(8836118670769813374L), StringDecoder.decode(8836118636410075006L)).replaceFirst(StringDecoder.decode(8836118632115107710L), StringDecoder.decode(8836118610640271230L)).replaceFirst(StringDecoder.decode(8836118606345303934L), StringDecoder.decode(8836118580575500158L)).replaceFirst(StringDecoder.decode(8836118576280532862L), StringDecoder.decode(8836118550510729086L)).replace(StringDecoder.decode(8836118546215761790L), StringDecoder.decode(8836118537625827198L)).replace(StringDecoder.decode(8836118533330859902L), StringDecoder.decode(8836118520445958014L)).replace(StringDecoder.decode(8836118516150990718L), StringDecoder.decode(8836118498971121534L)).replaceAll(StringDecoder.decode(8836118494676154238L), StringDecoder.decode(8836118447431513982L)).replaceFirst(StringDecoder.decode(8836118443136546686L), StringDecoder.decode(8836118413071775614L));
                String _title = thumb_link.select(StringDecoder.decode(8836118387301971838L)).get(i).attr(StringDecoder.decode(8836118352942233470L));
                // The title is cleaned with the same kinds of regex and literal steps. It feeds
                // only the log and the episode match below and is not passed to SeriesItem.
                _title = _title.replaceAll(StringDecoder.decode(8836118327172429694L), StringDecoder.decode(8836118284222756734L)).replaceFirst(StringDecoder.decode(8836118279927789438L), StringDecoder.decode(8836118258452952958L)).replaceFirst(StringDecoder.decode(8836118254157985662L), StringDecoder.decode(8836118232683149182L)).replaceFirst(StringDecoder.decode(8836118228388181886L), StringDecoder.decode(8836118194028443518L)).replaceFirst(StringDecoder.decode(8836118189733476222L), StringDecoder.decode(8836118155373737854L)).replaceFirst(StringDecoder.decode(8836118151078770558L), StringDecoder.decode(8836118112424064894L)).replaceFirst(StringDecoder.decode(8836118108129097598L), StringDecoder.decode(8836118078064326526L)).replaceFirst(StringDecoder.decode(8836118073769359230L), StringDecoder.decode(8836118039409620862L)).replaceFirst(StringDecoder.decode(8836118035114653566L), StringDecoder.decode(8836117996459947902L)).replaceFirst(StringDecoder.decode(8836117992164980606L), StringDecoder.decode(8836117957805242238L)).replaceFirst(StringDecoder.decode(8836117953510274942L), StringDecoder.decode(8836117932035438462L)).replaceFirst(StringDecoder.decode(8836117927740471166L), StringDecoder.decode(8836117901970667390L)).replaceFirst(StringDecoder.decode(8836117897675700094L), StringDecoder.decode(8836117871905896318L)).replace(StringDecoder.decode(8836117867610929022L), StringDecoder.decode(8836117859020994430L)).replace(StringDecoder.decode(8836117854726027134L), StringDecoder.decode(8836117841841125246L)).replace(StringDecoder.decode(8836117837546157950L), StringDecoder.decode(8836117820366288766L));
                Log.d(StringDecoder.decode(8836117816071321470L), _title);
                String yer = thumb_link.select(StringDecoder.decode(8836117790301517694L)).get(i).attr(StringDecoder.decode(8836117755941779326L));
                String ep_no;
                // The pattern must contain at least one capturing group, because group(1) is read
                // on a match.
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836117734466942846L)).matcher(_title);
                if (matcher.find()) {
                    String number = matcher.group(1);
                    // The label is a fixed prefix plus the captured text. Without a match ep_no is
                    // null, and SeriesItem receives null.
                    ep_no = StringDecoder.decode(8836117678632367998L) + number;
                    System.out.println(StringDecoder.decode(8836117635682695038L) + number);
                } else {
                    System.out.println(StringDecoder.decode(8836117562668251006L));
                    ep_no = null;
                }
                HomeFragment firstFragment = this.owner;
                seriesItem = new SeriesItem(link, thumb, ep_no, yer);
                // Items are appended on OkHttp's callback thread, and the list is read only after
                // ResultsUiUpdater is posted.
                firstFragment.animeItems.add(seriesItem);
            }
            FragmentActivity activity = owner.getActivity();
            if (activity != null) {
                // The updater is posted even when no items matched, and it then hides the home
                // sections.
                activity.runOnUiThread(new ResultsUiUpdater(this));
            }
        }
        catch (Exception e) {
            // Any parse or lookup exception is printed and the error task is posted.
            e.printStackTrace();
            FragmentActivity activity = owner.getActivity();
            if (activity != null) {
                // The original exception becomes the cause of the IOException passed to the error
                // task.
                activity.runOnUiThread(new ArticleErrorTask(this, new IOException(e)));
            }
        }
    }
    /**
     * retryCount is shared with onFailure, and request is re-sent unchanged on each retry.
     */
    public PageFetchCallback(HomeFragment m, int[] retryCount, HttpClient httpClient, HttpRequest request) {
        this.owner = m;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = request;
    }
}
