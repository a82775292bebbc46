/*
 * Runs on the UI thread once InfoJsonCallback has stored savedState. It hides the detail views and
 * shows the progress indicator, reduces the intent's address to its path and query, and joins that
 * with savedState. It then starts the page request whose InfoPageCallback later fills or hides
 * these views. The same joined address goes to the episode button's click listener.
 */
package app.anime.ui;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.u0_2;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

public final class InfoSetupTask implements Runnable {
    public final InfoJsonCallback owner;

    public InfoSetupTask(InfoJsonCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.cv.setVisibility(View.GONE);
        owner.activity.cardimg.setVisibility(View.GONE);
        owner.activity.movieName.setVisibility(View.GONE);
        owner.activity.cattxt.setVisibility(View.GONE);
        owner.activity.movieRate.setVisibility(View.GONE);
        owner.activity.movieDate.setVisibility(View.GONE);
        owner.activity.movieTime.setVisibility(View.GONE);
        owner.activity.eps_btn.setVisibility(View.GONE);
        owner.activity.story.setVisibility(View.GONE);
        owner.activity.name_st.setVisibility(View.GONE);
        owner.activity.constrain_Eps.setVisibility(View.GONE);
        owner.activity.prg_info.setVisibility(View.VISIBLE);
        owner.activity.imageView.setVisibility(View.GONE);
        owner.activity.favImg.setVisibility(View.GONE);
        owner.activity.list_menu.setVisibility(View.GONE);

        // If the extra is missing or is not a valid URL, new URL throws MalformedURLException and
        // source keeps the raw extra.
        String source = owner.activity.getIntent().getStringExtra(StringDecoder.decode(8836394205806753662L));
        try {
            URL parsed = new URL(source);
            String host = parsed.getHost();
            String path = parsed.getPath();
            String query = parsed.getQuery();
            if (path == null) path = StringDecoder.decode(8836393857914402686L);
            String relative;
            // Example: path /a/b with query x=1 gives /a/b, the decoded separator, then x=1;
            // without a query only /a/b is kept.
            if (query != null) {
                relative = path + StringDecoder.decode(8836393853619435390L) + query;
            } else {
                relative = path;
            }
            source = relative;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String requestUrl = StringUtils.buildString(
                new StringBuilder(),
                owner.activity.savedState,
                source
        );
        Log.d(StringDecoder.decode(8836394162857080702L), requestUrl);

        owner.activity.constrain_Eps.setOnClickListener(new OpenEpisodeClickListener(owner.activity, requestUrl));

        cg.u_2 client = new cg.u_2();
        cg.w_2 request = u0_2.f(requestUrl);

        // A new counter per request, so retries here are counted apart from those of
        // InfoJsonCallback.
        int[] retryCounts = new int[]{0};
        client.b(request).f(new InfoPageCallback(owner.activity, retryCounts, client, request));
    }
}
