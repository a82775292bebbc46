/*
 * Runnable that labels one video link by the first marker string its URL contains, then adds it to
 * the server activity's list and rebinds the RecyclerView. LinkPatternParser supplies the page URL
 * and title. It touches views and must run on the UI thread.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;
import app.anime.episodes.ServerAdapter;
import util.DisplayUtils;

public final class AddQualityItemTask2 implements Runnable {
    public final LinkPatternParser holder;
    public final String videoUrl;
    public final String link;

    public AddQualityItemTask2(LinkPatternParser holder, String videoUrl, String link) {
        this.holder = holder;
        this.videoUrl = videoUrl;
        this.link = link;
    }

    @Override
    public final void run() {
        // The label is chosen by the first marker the video URL contains
        String label;
        // Checks run in a fixed order. A URL containing both the first and third markers gets the
        // first label, so reordering these checks changes the labels.
        String firstMarker = StringDecoder.decode(8836860935607842686L);
        if (videoUrl.contains(firstMarker)) {
            label = StringDecoder.decode(8836860918427973502L);
        } else {
            String secondMarker = StringDecoder.decode(8836860871183333246L);
            if (videoUrl.contains(secondMarker)) {
                label = StringDecoder.decode(8836860854003464062L);
            } else {
                String thirdMarker = StringDecoder.decode(8836860806758823806L);
                if (videoUrl.contains(thirdMarker)) {
                    label = StringDecoder.decode(8836860789578954622L);
                } else {
                    String fourthMarker = StringDecoder.decode(8836860742334314366L);
                    if (videoUrl.contains(fourthMarker)) {
                        label = StringDecoder.decode(8836860725154445182L);
                    } else {
                        // Fifth and last marker. A URL matching none of the five gets the fallback
                        // label in the final branch.
                        label = videoUrl.contains(StringDecoder.decode(8836860677909804926L))
                                ? StringDecoder.decode(8836860656434968446L)
                                : StringDecoder.decode(8836860604895360894L);
                    }
                }
            }
        }
        // The list is rebound on every added link, so the adapter covers all entries collected so
        // far.
        LinearLayoutManager lm = DisplayUtils.createLayoutManager(holder.activity.recyclerView, true, 1);
        Server_Activity_HD act = holder.activity;
        act.recyclerView.setLayoutManager(lm);
        act.adapter = new ServerAdapter(act, act.items);
        act.recyclerView.setAdapter(act.adapter);
        // Unlike the sibling tasks, the third argument here is the parser's pageUrl.
        act.items.add(new ServerItem(link, label, holder.pageUrl, act.title, act.subtitle, act.episodeName, holder.title));
        act.progressBar.setVisibility(View.GONE);
    }
}
