/*
 * Decides how DetailCallback's activity retries a load. If its urlList holds a marker, it rewrites
 * the intent URL with urlPattern and urlReplacement, stores the URL's path as baseUrl and fetches
 * the URL through PageResponseCallback. Otherwise it starts a new ServerFailureTask.
 */
package com.dravinor.day.Server_ZD.Activity;

import androidx.fragment.app.u0_2;

import app.fetch.DetailCallback;
import app.fetch.PageResponseCallback;
import client.ClientRequest;
import client.HttpClient;
import crypto.StringDecoder;

public final class ReloadRunnable implements Runnable {
    public final DetailCallback owner;

    @Override
    public final void run() {
        DetailCallback callback = owner;


        // If the URL list contains the marker, the intent's URL is rewritten and fetched directly.
        // Otherwise the activity's ServerFailureTask runs.
        if (callback.activity.urlList.contains(StringDecoder.decode(8836169312729200510L))) {
            Server_Activity_ZD r = callback.activity;

            // Both rewrite settings must be set; if either is null, the marker branch does
            // nothing.
            if ((r.urlReplacement != null) && (r.urlPattern != null)) {

                HttpClient client = new HttpClient();

                // replaceFirst treats urlPattern as a regex and rewrites only its first match in
                // the intent's URL extra.
                String url = r.getIntent().getStringExtra(StringDecoder.decode(8836148361878730622L)).replaceFirst(r.urlPattern, r.urlReplacement);

                System.out.println(url);

                r.baseUrl = r.pathOf(url);

                ClientRequest request = u0_2.f(url);

                // The one-element array starts at 0 and is handed to PageResponseCallback as an
                // int it can change.
                client.newCall(request).enqueue(new PageResponseCallback(r, new int[]{0}, client, request));
            }

        } else {

            Server_Activity_ZD r = callback.activity;

            r.new ServerFailureTask().execute();
        }
    }

    public ReloadRunnable(DetailCallback owner) {
        super();
        this.owner = owner;
    }
}
