/*
 * Prepares the info screen and starts the info request. On the UI thread it hides the detail views
 * and shows the progress bar, then takes a URL string from the launching intent and keeps only its
 * path and query. It prefixes the activity's key set by InfoJsonCallback and wires the episodes
 * row to EpisodeClickListener with that URL. Finally it requests the URL with InfoResponseCallback
 * and a fresh retry counter.
 */
package app.anime.loader;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;
import crypto.StringDecoder;

import java.net.MalformedURLException;
import java.net.URL;

public final class InfoLoadRunnable implements Runnable {
    public final InfoJsonCallback callback;

    public InfoLoadRunnable(InfoJsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Info_Activity_TO serverActivity = callback.activity;

        serverActivity.cardText.setVisibility(View.GONE);
        serverActivity.postorumg.setVisibility(View.GONE);
        serverActivity.catn.setVisibility(View.GONE);
        serverActivity.eps.setVisibility(View.GONE);
        serverActivity.ratingText.setVisibility(View.GONE);
        serverActivity.dateText.setVisibility(View.GONE);
        serverActivity.timeText.setVisibility(View.GONE);
        serverActivity.prb.setVisibility(View.GONE);
        serverActivity.txte.setVisibility(View.GONE);
        serverActivity.delete.setVisibility(View.GONE);
        serverActivity.linerlayout_eps.setVisibility(View.GONE);
        // The progress bar is the only view made visible here.
        serverActivity.progressBar.setVisibility(View.VISIBLE);
        serverActivity.imageView1.setVisibility(View.GONE);
        serverActivity.buttonDownload.setVisibility(View.GONE);

        serverActivity.listt.setVisibility(View.GONE);

        Info_Activity_TO activity = serverActivity;

        String urlKey =
                StringDecoder.decode(8836470931102529406L);

        Intent intent = activity.getIntent();

        String originalUrl =
                intent.getStringExtra(urlKey);

        String resolvedUrl;
        try {
            // Scheme, host and port are dropped and replaced by key. For a path of /a/b and query
            // x=1, resolvedUrl is /a/b, a decoded separator, then x=1.
            URL parsedUrl = new URL(originalUrl);

            parsedUrl.getHost();
            String path = parsedUrl.getPath();
            String query = parsedUrl.getQuery();

            if (path == null) {
                // A decoded default stands in when getPath returns null.
                path = StringDecoder.decode(8836470583210178430L);
            }

            if (query != null) {
                resolvedUrl =
                        path +
                                StringDecoder.decode(8836470578915211134L) +
                                query;
            } else {
                resolvedUrl = path;
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            // If the string cannot be parsed it is used whole, so key is prefixed to the full
            // original.
            resolvedUrl = originalUrl;
        }

        Info_Activity_TO infoActivity = activity;

        String baseServer =
                infoActivity.key;

        StringBuilder builder = new StringBuilder();
        builder.append(baseServer);
        builder.append(resolvedUrl);

        String finalUrl = builder.toString();

        String logTag =
                StringDecoder.decode(8836470888152856446L);

        Log.d(logTag, finalUrl);

        // The listener gets the same final URL that the request below fetches.
        infoActivity.linerlayout_eps.setOnClickListener(
                new EpisodeClickListener(infoActivity, finalUrl)
        );


        final cg.u_2 client = new cg.u_2();

        final cg.w_2 request =
                androidx.fragment.app.u0_2.f(finalUrl);

        final Info_Activity_TO info = infoActivity;

        // Starts at 0 on every run, so retries are counted per load rather than across loads.
        final int[] retryCount = {0};

        client.b(request)
                .f(new InfoResponseCallback(info, retryCount, client, request));
    }
}
