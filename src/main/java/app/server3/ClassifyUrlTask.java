/*
 * Picks a quality label for a URL by testing it against five decoded substrings in a fixed order,
 * then shows the server list and appends one ServerItem carrying that label. The label comes only
 * from the url field. The item's link and referer come from the RegexLinkCallback holder, and the
 * view setup reads the holder's activity. All view changes are made inside run.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.anime.episodes.ServerAdapter;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class ClassifyUrlTask implements Runnable {

    public final RegexLinkCallback holder;
    public final String url;
    public final String title;

    public ClassifyUrlTask(
            RegexLinkCallback holder,
            String url,
            String title
    ) {
        this.holder = holder;
        this.url = url;
        this.title = title;
    }

    @Override
    public void run() {

        // Assigned on every branch of the chain below, so it is set before the item is built.
        String quality;

        // The tests run top to bottom and the first substring found wins. A url containing both
        // the first and the third decoded substrings gets the first label, never the third, so
        // reordering the branches changes which label such URLs get. A null url throws here before
        // any view is touched.
        if (url.contains(
                StringDecoder.decode(
                        8836870874162165630L
                )
        )) {

            quality =
                    StringDecoder.decode(
                            8836870856982296446L
                    );

        } else if (url.contains(
                StringDecoder.decode(
                        8836870809737656190L
                )
        )) {

            quality =
                    StringDecoder.decode(
                            8836870792557787006L
                    );

        } else if (url.contains(
                StringDecoder.decode(
                        8836870745313146750L
                )
        )) {

            quality =
                    StringDecoder.decode(
                            8836870728133277566L
                    );

        } else if (url.contains(
                StringDecoder.decode(
                        8836870680888637310L
                )
        )) {

            quality =
                    StringDecoder.decode(
                            8836870663708768126L
                    );

        } else if (url.contains(
                StringDecoder.decode(
                        8836870616464127870L
                )
        )) {

            quality =
                    StringDecoder.decode(
                            8836870594989291390L
                    );

        } else {

            // Fallback label when none of the five substrings occurs in the url.
            quality =
                    StringDecoder.decode(
                            8836870543449683838L
                    );
        }

        Server_Activity_HD activity =
                holder.activity;

        LinearLayoutManager layoutManager =
                DisplayUtils.createLayoutManager(
                        activity.recyclerView,
                        true,
                        RecyclerView.VERTICAL
                );

        activity.recyclerView.setLayoutManager(layoutManager);

        activity.adapter =
                new ServerAdapter(
                        activity,
                        activity.items
                );

        activity.recyclerView.setAdapter(activity.adapter);

        // The item uses holder.url and holder.referer, not the url that was classified above.
        activity.items.add(
                new ServerItem(
                        title,
                        quality,
                        holder.referer,
                        activity.episodeName,
                        activity.title,
                        activity.subtitle,
                        holder.url
                )
        );

        activity.progressBar.setVisibility(View.GONE);
    }
}
