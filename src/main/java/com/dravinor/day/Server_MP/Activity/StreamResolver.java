package com.dravinor.day.Server_MP.Activity;

import static crypto.StringDecoder.decode;

import androidx.fragment.app.u0_2;

import http.HttpClient;
import http.HttpRequest;

import app.loader.ServerCallback;
import app.loader.ServerRetryCallback;

import java.util.concurrent.TimeUnit;

/**
 * The {@code StreamResolver} class decides how the server list is loaded
 * by checking whether a given URL contains a specific marker. Depending on the
 * check, it either enqueues a request with 30-second timeouts or
 * loads the videos using an asynchronous task.
 *<br>
 * This class implements the {@code Runnable} interface.
 */
public final class StreamResolver implements Runnable {
    public final ServerCallback listener;
    public final String url;

    public StreamResolver(ServerCallback listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void run() {
        // A URL containing the marker is fetched with 30-second connect and read timeouts and a
        // retrying callback. Any other URL is scraped by the activity's LoadVideosTask.
        final String marker = decode(8836651822240135038L);
        if (url.contains(marker)) {

            HttpClient.HttpClientBuilder builder = new HttpClient.HttpClientBuilder();
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);

            HttpClient client = new HttpClient(builder);
            HttpRequest request = u0_2.f(listener.activity.getIntent().getStringExtra(decode(8836649077756032894L)));
            client.newCall(request).enqueue(new ServerRetryCallback(listener.activity, new int[]{0}, client, request));
        } else {
            // LoadVideosTask is an inner class, so it must be created through an existing activity
            // instance.
            Server_Activity_MP.LoadVideosTask loadVideosTask = listener.activity.new LoadVideosTask();
            loadVideosTask.execute();
        }
    }

}
