/*
 * Turns an HTML page into server entries for Server_Activity_TO. onResponse parses the body with
 * Jsoup, reads one attribute per selected element, makes each non-empty link into an EpisodeItem2
 * appended to activity.items, and always ends by posting ServerListApplier to show the list.
 * onSuccess handles a string result instead, taking the first regex match as a single entry, and
 * onFailure posts HideProgressRunnable2.
 */
package app.anime.loader;

import util.DisplayUtils;
import util.StringUtils;

import crypto.StringDecoder;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.ServerAdapter;
import app.network.callback.ResultListener;

import errors.ErrorInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import model.EpisodeItem2;

import org.jsoup.Jsoup;

import org.jsoup.select.Elements;

import regex.MatchHelper;

import video.VideoResolution;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerResponseCallback implements Callback, ResultListener
{
    public final Server_Activity_TO activity;
    public final String sourceUrl;

    public ServerResponseCallback(Server_Activity_TO activity, String sourceUrl)
    {
        this.activity = activity;
        this.sourceUrl = sourceUrl;
    }

    /**
     * Empty: this listener takes no action on an error result.
     */
    @Override
    public void onResult(ErrorInfo eventData)
    {
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
        // No retry is made; the runnable is posted so the view work happens on the UI thread.
        this.activity.runOnUiThread(new HideProgressRunnable2(this));
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        try
        {
            if (response.isSuccessful())
            {
                String ht1 = response.body().string();
                Elements e1 = Jsoup.parse(ht1).select(StringDecoder.decode(8836454034701186942L));
                // The loop runs once per element of this first selection.
                int size = e1.size();

                for(int i = 0; i < size; ++i) {
                    // The nested selection is recomputed over all of e1 on every pass and indexed
                    // by i; if it yields fewer than size elements, get(i) throws and the catch
                    // block takes over, keeping the items added so far.
                    String hr = e1.select(StringDecoder.decode(8836454008931383166L))
                            .select(StringDecoder.decode(8836453983161579390L))
                            .get(i)
                            .attr(StringDecoder.decode(8836453953096808318L));
                    String tit = StringDecoder.decode(8836453935916939134L);
                    int position = Server_Activity_TO.DEFAULT_INDEX;
                    // Computed from sourceUrl on each pass, so every item gets the same origin
                    // value.
                    String ur = this.activity.extractOrigin(this.sourceUrl);
                    String prefix = StringDecoder.decode(8836453884377331582L);
                    // non-empty relative links get the base prepended
                    String ht2 = hr.isEmpty() || hr.startsWith(prefix) ? hr : StringDecoder.decode(8836453845722625918L) + hr;
                    String tag1 = StringDecoder.decode(8836453815657854846L);
                    Log.d(tag1, ur);
                    String tag = StringDecoder.decode(8836453764118247294L);
                    Log.d(tag, ht2);
                    // Empty attributes produce no item; only a message is printed.
                    if (!ht2.isEmpty()) {
                        EpisodeItem2 item = new EpisodeItem2(ht2, tit, this.activity.episodeName, this.activity.episodeDetail, this.activity.pagePath, ur);
                        this.activity.items.add(item);
                    } else {
                        String msg = StringDecoder.decode(8836453691103803262L);
                        System.out.println(msg);
                    }
                }
            } else {
                response.body().close();
            }
            // This is posted for unsuccessful responses too, so the list is still bound, possibly
            // empty, and the progress view hidden. If an exception is thrown above, the catch
            // block posts it instead.
            this.activity.runOnUiThread(new ServerListApplier(this));
        }
        catch (Exception e3)
        {
            e3.printStackTrace();
            this.activity.runOnUiThread(new ServerListApplier(this));
        }
    }

    @Override
    public void onSuccess(final String s)
    {
        // decoded but not used
        StringDecoder.decode(8836412781540308862L);
        String regex = StringDecoder.decode(8836412725705734014L);
        final Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(s);
        // Only the first match is used; with no match nothing is added and the adapter is left as
        // it was.
        if (matcher.find())
        {
            final VideoResolution res = MatchHelper.group(matcher, 1);
            final String label = StringDecoder.decode(8836412669871159166L);
            res.label = label;
            final String serverLink = StringUtils.buildTitle(res, matcher, 1);
            final String serverTitle = StringDecoder.decode(8836412639806388094L);
            final String TAG = StringDecoder.decode(8836412588266780542L);
            Log.d(TAG, this.sourceUrl);
            // Views are changed directly here rather than through runOnUiThread, so this method
            // relies on being called on the UI thread.
            final LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(this.activity.recyclerView, true, 1);
            this.activity.recyclerView.setLayoutManager(layoutManager);
            this.activity.adapter = new ServerAdapter(this.activity, this.activity.items);
            this.activity.recyclerView.setAdapter(this.activity.adapter);
            final Server_Activity_TO activity = this.activity;
            // The item is appended to the same list object that the adapter was given just above.
            activity.items.add(new EpisodeItem2(serverLink, serverTitle, activity.episodeName, activity.episodeDetail, activity.pagePath, this.sourceUrl));
        }
        // Runs whether or not a match was found, so the progress view is hidden in both cases.
        this.activity.progressView.setVisibility(View.GONE);
    }
}
