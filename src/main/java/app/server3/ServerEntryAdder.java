/*
 * UI-thread task that adds one server row for a link found by LinkScanner. It picks a subtitle
 * from the first of several substrings the url contains, with a fallback, then installs a new
 * layout manager and adapter over activity.items. Finally it appends the item and hides the
 * progress bar.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class ServerEntryAdder implements Runnable {
    public final LinkScanner parent;
    public final String url;
    public final String title;
    public ServerEntryAdder(LinkScanner parent, String url, String title) {
        this.parent = parent;
        this.url = url;
        this.title = title;
    }
    @Override
    public final void run() {
        String firstKey = StringDecoder.decode(8836872364515817342L);
        String subtitle;
        // The checks run in order, so a url that contains several keys gets the subtitle of the
        // earliest key.
        if (url.contains(firstKey)) {
            subtitle = StringDecoder.decode(8836872347335948158L);
        } else if (url.contains(StringDecoder.decode(8836872300091307902L))) {
            subtitle = StringDecoder.decode(8836872282911438718L);
        } else if (url.contains(StringDecoder.decode(8836872235666798462L))) {
            subtitle = StringDecoder.decode(8836872218486929278L);
        } else if (url.contains(StringDecoder.decode(8836872171242289022L))) {
            subtitle = StringDecoder.decode(8836872154062419838L);
        } else if (url.contains(StringDecoder.decode(8836872106817779582L))) {
            subtitle = StringDecoder.decode(8836872085342943102L);
        } else {
            subtitle = StringDecoder.decode(8836872033803335550L);
        }
        Server_Activity_HD activity = parent.activity;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
        activity.recyclerView.setLayoutManager(layoutManager);
        // A new adapter is set for each row added, but it wraps the same list, so rows added
        // before remain.
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        // The item's first field is this task's title, which LinkScanner fills with the built full
        // url. The scanner's own title and page url fill the third and last fields.
        activity.items.add(new ServerItem(title, subtitle, parent.title, activity.title, activity.subtitle, activity.episodeName, parent.pageUrl));
        activity.progressBar.setVisibility(View.GONE);
    }
}
