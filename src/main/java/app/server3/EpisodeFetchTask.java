package app.server3;

import androidx.fragment.app.u0_2;
import com.dravinor.day.Server_HD.Activity.Episeod_Activity_HD;
import imageloading.StringUtils;

/**
 * Builds the episode request URL from extraText and category, then sends it asynchronously with a new
 * client.
 */
public final class EpisodeFetchTask implements Runnable {

    public final EpisodeResponseHandler callback;

    public EpisodeFetchTask(
            EpisodeResponseHandler callback
    ) {
        this.callback = callback;
    }

    @Override
    public void run() {

        Episeod_Activity_HD activity =
                callback.activity;

        int defaultIndex =
                Episeod_Activity_HD.DEFAULT_INDEX;

        StringBuilder builder = new StringBuilder();

        // extraText and the coded constant go in first. category is appended after them, so it always
        // ends the URL.
        StringUtils.appendParts(
                builder,
                activity.extraText,
                8836887706138998654L
        );

        String url = builder
                .append(activity.category)
                .toString();

        cg.u_2 client =
                new cg.u_2();

        cg.w_2 request =
                u0_2.f(url);

        // The counter starts at zero and sits in a one-element array so a callback can change it
        // in place.
        int[] counter = {0};

        client.b(request)
                .f(
                        new EpisodeCallback(
                                activity,
                                counter,
                                client,
                                request
                        )
                );
    }
}
