/*
 * Turns a text response into at most one server item. f applies a regex replaceAll to the text,
 * URL-decodes it with a named charset, and asks Server_Activity_PO.extractVideoUrl for a video
 * URL. When a URL comes back, f sets a new adapter over activity.items, adds a ServerItem with a
 * fixed label, and hides the progress bar. b hides the bar on error.
 */
package app.detail;

import android.view.View;
import util.DisplayUtils;

import anime.episode.ServerAdapter;

import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import crypto.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import model.ServerItem;

public final class SingleResultHandler implements k2.b_2 {
    public final Server_Activity_PO activity;
    public final String             query;

    public SingleResultHandler(Server_Activity_PO activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void f(String html) {
        Server_Activity_PO activity = this.activity;
        int flag = Server_Activity_PO.NO_FLAG;

        // replaceAll treats its first argument as a regular expression and replaces every match,
        // before any URL decoding.
        html = html.replaceAll(StringDecoder.decode(8836563998748866430L), StringDecoder.decode(8836563912849520510L));

        try {
            // If the charset is rejected, the text is used with the replacement applied but still
            // encoded. A malformed percent sequence makes URLDecoder throw
            // IllegalArgumentException, which propagates out of f.
            html = URLDecoder.decode(html, StringDecoder.decode(8836563895669651326L));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A null result adds nothing, and the progress bar stays as it was.
        if (Server_Activity_PO.extractVideoUrl(html) != null) {

            System.out.println(StringDecoder.decode(8836564393885857662L) + Server_Activity_PO.extractVideoUrl(html));
            String videoLink = Server_Activity_PO.extractVideoUrl(html);
            String lable = StringDecoder.decode(8836564338051282814L);
            activity.recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(activity.recyclerView, true, 1));
            ServerAdapter serverAdapter = new ServerAdapter(activity, activity.items);
            activity.getClass();
            activity.recyclerView.setAdapter(serverAdapter);
            activity.items.add(new ServerItem(videoLink, lable, activity.toolbarTitle, activity.serverName, activity.quality, query));
            activity.progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Failure only hides the progress bar and leaves the list unchanged.
     */
    @Override
    public final void b(i2.a_2 error) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
