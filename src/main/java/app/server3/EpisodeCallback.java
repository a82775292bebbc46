/*
 * Receives the episode-list reply for an Episeod_Activity_HD, turns each element of a nested JSON
 * array into an EpisodeItem in activity.episodes, and then posts ShowEpisodeListTask to the UI
 * thread. Network failures call client.b(request).f with this same callback, and the attempt count
 * is kept in the shared retries array. Unsuccessful replies and parse errors post
 * ErrorViewUpdater.
 */
package app.server3;

import android.app.Activity;

import com.dravinor.day.Server_HD.Activity.Episeod_Activity_HD;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import model.EpisodeItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeCallback implements Callback {
    public final Episeod_Activity_HD activity;

    public final cg.u_2 client;

    public final cg.w_2 request;

    /**
     * A one-element array holds the count by reference, so the array passed in by the creator is
     * updated in place and every pass through onFailure on this object sees the same count.
     */
    public final int[] retries;

    public EpisodeCallback(Episeod_Activity_HD episeod_Activity_HD, final int[] iArr, final cg.u_2 httpClient, final cg.w_2 httpRequest) {
        this.activity = episeod_Activity_HD;
        this.retries = iArr;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, final IOException ioException) {
        ioException.printStackTrace();
        final int[] retries = this.retries;
        final int n = retries[0];
        // If retries[0] starts at 0, that means four requests in all: the first plus three
        // retries. After that, HideViewTask runs.
        if (n < 3) {
            retries[0] = n + 1;
            this.client.b(this.request).f(this);
        }
        else {
            final Activity activity = this.activity;
            if (activity != null) {
                activity.runOnUiThread(new HideViewTask(this));
            }
        }
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            // reading the body can throw an IOException it does not declare
            if (false) {
                throw (IOException) null;
            }
            if (!response.isSuccessful()) {
                response.body().close();
                this.activity.runOnUiThread(new ErrorViewUpdater(this));
                return;
            }
            final JSONArray jsonArray = new JSONObject(response.body().string()).getJSONObject(StringDecoder.decode(8836888805650626430L)).getJSONArray(StringDecoder.decode(8836888771290888062L));
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject object = jsonArray.getJSONObject(i);
                final String string = object.getString(StringDecoder.decode(8836888749816051582L));
                final String string2 = object.getString(StringDecoder.decode(8836888711161345918L));
                final String string3 = object.getString(StringDecoder.decode(8836888698276444030L));
                final String string4 = object.getString(StringDecoder.decode(8836888633851934590L));
                // The fifth field is read and discarded, but a missing key still throws
                // JSONException and stops the whole parse.
                object.getString(StringDecoder.decode(8836888608082130814L));
                // When rawDate contains the decoded marker, string4 from the JSON fills the fourth
                // slot; otherwise activity.url goes there, so url is passed twice.
                if (this.activity.rawDate != null && this.activity.rawDate.contains(StringDecoder.decode(8836888569427425150L))) {
                    this.activity.episodes.add(new EpisodeItem(string, string2, string3, string4, this.activity.url, this.activity.title, this.activity.seriesName, this.activity.movieName, this.activity.posterUrl, this.activity.favoriteKey, this.activity.rawRate));
                }
                else {
                    this.activity.episodes.add(new EpisodeItem(string, string2, string3, this.activity.url, this.activity.url, this.activity.title, this.activity.seriesName, this.activity.movieName, this.activity.posterUrl, this.activity.favoriteKey, this.activity.rawRate));
                }
                // The filter runs inside the outer loop, so after each add the whole list is
                // rescanned and any item whose link contains the decoded string is dropped,
                // including items that were in episodes before this reply. Removal goes through
                // the Iterator because the list is being walked.
                final Iterator<EpisodeItem> iterator = this.activity.episodes.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().link.contains(StringDecoder.decode(8836888539362654078L))) {
                        iterator.remove();
                    }
                }
            }
            // Reached only if every element parses; one bad element skips this post, but items
            // added before the failure stay in episodes.
            this.activity.runOnUiThread(new ShowEpisodeListTask(this));
        }
        catch (IOException | JSONException ex) {
            // Parse failures show ErrorViewUpdater. Unsuccessful responses post it earlier and
            // return.
            ex.printStackTrace();
            this.activity.runOnUiThread(new ErrorViewUpdater(this));
        }
    }
}
