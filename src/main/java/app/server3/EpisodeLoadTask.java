/*
 * Runnable that reads the episode activity from its callback holder, builds a request for that
 * activity's dataKey, and enqueues it on a new client with an EpisodeResponseHandler.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Episeod_Activity_HD;

import http.HttpClient;
import http.HttpRequest;

public final class EpisodeLoadTask implements Runnable {
    public final EpisodeTitleCallback holder;

    public EpisodeLoadTask(EpisodeTitleCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Episeod_Activity_HD activity = holder.activity;
        HttpClient client = new HttpClient();
        HttpRequest req = new HttpRequest.HttpRequestBuilder().url(activity.dataKey).build();
        // The retry count starts at zero in a one-element array, so the handler gets a value it
        // can update in place.
        int[] retry = new int[]{0};
        client.newCall(req).enqueue(new EpisodeResponseHandler(activity, retry, client, req));
    }
}
