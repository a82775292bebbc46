/*
 * Runs on the UI thread for one regex match from LinkRegexCallback. It picks a label by testing
 * the match's first group against five decoded substrings, then resets the activity's RecyclerView
 * with a new ServerAdapter over items, adds a ServerItem and hides the progress bar.
 */
package app.server3;

import android.view.View;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class QualityLinkUpdater implements Runnable {
    public final LinkRegexCallback holder;

    public final String title;

    public final String url;

    /**
     * The first regex group goes into url and is used only to choose the label; the second goes
     * into title and becomes the item's first argument.
     */
    public QualityLinkUpdater(LinkRegexCallback holder, final String str, final String str2) {
        this.holder = holder;
        this.url = str;
        this.title = str2;
    }

    @Override
    public final void run() {
        String s;
        // The tests run in order and the first hit wins, so a group containing two of the
        // substrings gets the earlier label; with no hit, the final decoded label is used.
        if (this.url.contains(StringDecoder.decode(8836856382942508926L))) {
            s = StringDecoder.decode(8836856365762639742L);
        }
        else if (this.url.contains(StringDecoder.decode(8836856318517999486L))) {
            s = StringDecoder.decode(8836856301338130302L);
        }
        else if (this.url.contains(StringDecoder.decode(8836856254093490046L))) {
            s = StringDecoder.decode(8836856236913620862L);
        }
        else if (this.url.contains(StringDecoder.decode(8836856189668980606L))) {
            s = StringDecoder.decode(8836856172489111422L);
        }
        else if (this.url.contains(StringDecoder.decode(8836856125244471166L))) {
            s = StringDecoder.decode(8836856103769634686L);
        }
        else {
            s = StringDecoder.decode(8836856052230027134L);
        }
        final LinkRegexCallback holder = this.holder;
        holder.activity.recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(holder.activity.recyclerView, true, 1));
        final Server_Activity_HD activity = holder.activity;
        activity.adapter = new ServerAdapter(activity, activity.items);
        holder.activity.recyclerView.setAdapter(holder.activity.adapter);
        holder.activity.items.add(new ServerItem(this.title, s, holder.url, holder.activity.title, holder.activity.episodeName, holder.activity.subtitle, holder.referer));
        holder.activity.progressBar.setVisibility(View.GONE);
    }
}
