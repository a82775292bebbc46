/*
 * Drives a chain of page requests that fill the activity's pathP and pathQ from regex matches on
 * response text. The top-level f picks one of two paths, and nested callbacks continue each path,
 * reaching the activity through their parent links, so all shared state sits on
 * Server_Activity_WA. Only ListLoadCallback adds to itemList; the redirect path ends in
 * AckCallback, which only dispatches a StatusEvent. Error handlers on the direct path hide the
 * progress view on the UI thread, while the redirect path's handlers leave it as it is.
 */
package com.dravinor.day.Server_UP.Activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.list2.ServerAdapter;

import crypto.StringDecoder;

import events.StatusEvent;

import model.ListItem;

import strings.StringBuilders;

import text.StringUtils;

import util.DisplayUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

/**
 * Handles the first server page. If activity.matchedVariant is set, it first follows one redirect
 * host. Otherwise it goes straight to extracting pathP and pathQ. Each path ends in at most one
 * new list entry.
 */
public final class ServerFetchCallback implements k2.b_2 {
    final Server_Activity_WA activity;
    /**
     * The page address whose host is joined into pathP and which is handed to the follow-up
     * requests.
     */
    final String url;
    /**
     * No request here uses it; ListLoadCallback copies it into the last field of the ListItem it
     * creates.
     */
    final String postUrl;

    @Override
    public final void f(String response) {
        // Both branches store this base URL in the next request builder's f field.
        String referer = activity.baseUrl;
        if (activity.matchedVariant) {
            Matcher matcher = StringUtils.findMatcher(8836385976649414526L, response);
            if (matcher.find()) {
                try {
                    String prefix = StringDecoder.decode(8836385890750068606L);
                    URL url = new URL(matcher.group(1));
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(prefix + url.getHost());
                    builder.f = referer;
                    new g2.c_2<>(builder).c(new RedirectFetchCallback(this));
                } catch (MalformedURLException exc) {
                    // A malformed match ends this path, so the progress view is hidden here
                    // through the UI thread.
                    exc.printStackTrace();
                    activity.runOnUiThread(new HideProgressRunnable(this));
                }
            }
        } else {
            Matcher matcher = StringUtils.findMatcher(8836385852095362942L, response);

            if (matcher.find()) {
                try {
                    // pathP becomes a decoded prefix, then the host of url, then the first
                    // captured group. If url is malformed, the exception is only logged, pathP
                    // keeps its earlier value, and the second match still runs.
                    activity.pathP = StringDecoder.decode(8836385671706736510L) + (new URL(url)).getHost() + matcher.group(1);
                } catch (MalformedURLException malformedURLException) {
                    malformedURLException.printStackTrace();
                }
                matcher = StringUtils.findMatcher(8836385633052030846L, response);
                if (matcher.find()) {
                    // The second pattern must also match before any request is built; otherwise
                    // the chain stops with pathP already updated.
                    activity.pathQ = matcher.group(1);
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(activity.pathP);
                    builder.f = referer;
                    DisplayUtils.buildRequestById(8836385392533862270L,
                            builder,
                            url,
                            builder
                    ).c(new ListLoadCallback(this));
                }
            }
        }
    }

    @Override
    public final void b(i2.a_2 error) {
        // Posts the hide through runOnUiThread rather than touching the view directly.
        activity.runOnUiThread(new HideProgressRunnable(this));
    }

    public ServerFetchCallback(Server_Activity_WA activity, String url, String postUrl) {
        this.activity = activity;
        this.url = url;
        this.postUrl = postUrl;
    }


    public static final class HideProgressRunnable implements Runnable {
        private final ServerFetchCallback parent;

        @Override
        public final void run() {

            parent.activity.progressView.setVisibility(View.GONE);
        }

        public HideProgressRunnable(ServerFetchCallback parent) {
            this.parent = parent;
        }
    }

    /**
     * Continues the matchedVariant path. It repeats the pathP and pathQ extraction with its own
     * patterns, still using the host of the parent's url, then sends a request whose result goes
     * to AckCallback.
     */
    public static final class RedirectFetchCallback implements k2.b_2 {
        private final ServerFetchCallback parent;

        @Override
        public final void f(String response) {
            Matcher matcher = StringUtils.findMatcher(8836386530700195710L, response);
            if (matcher.find()) {
                try {
                    Server_Activity_WA activity = parent.activity;
                    activity.pathP = StringDecoder.decode(8836386350311569278L) + new URL(parent.url).getHost() + matcher.group(1);
                } catch (MalformedURLException malformedURLException) {
                    malformedURLException.printStackTrace();
                }
                Matcher matcher1 = StringUtils.findMatcher(8836386311656863614L, response);
                if (matcher1.find()) {
                    parent.activity.pathQ = matcher1.group(1);
                    Server_Activity_WA activity = parent.activity;
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(activity.pathP);
                    builder.f = activity.baseUrl;
                    DisplayUtils.buildRequest(
                            builder,
                            StringDecoder.decode(8836386182807844734L),
                            parent.url,
                            builder
                    ).c(new AckCallback(this));
                }
            }
        }

        /**
         * Errors on this path are dropped, and the progress view keeps its current state.
         */
        @Override
        public final void b(i2.a_2 error) {}

        public RedirectFetchCallback(ServerFetchCallback parent) {
            this.parent = parent;
        }

        /**
         * Ends the redirect path: it calls generateRandomToken on the activity and dispatches a
         * StatusEvent, adding no list entry.
         */
        public static final class AckCallback implements k2.b_2 {
            private final RedirectFetchCallback parent;

            @Override
            public final void f(String response) {
                Server_Activity_WA.generateRandomToken(parent.parent.activity);
                String pathQ = parent.parent.activity.pathQ;
                long timestamp = System.currentTimeMillis() / 1000L;
                StatusEvent event = new StatusEvent();
                event.message = StringDecoder.decode(8836386560764966782L);
                StringUtils.dispatch(event);
            }

            @Override
            public final void b(i2.a_2 error) {}

            public AckCallback(RedirectFetchCallback parent) {
                this.parent = parent;
            }
        }
    }

    public static final class ListLoadCallback implements k2.b_2 {
        private final ServerFetchCallback parent;

        @Override
        public final void f(String response) {
            // response text + token + path + unix time in seconds
            String postUrl =
                    StringBuilders.of(response)
                            .append(Server_Activity_WA.generateRandomToken(parent.activity))
                            .append(parent.activity.pathQ)
                            .append(System.currentTimeMillis() / 1000L)
                            .toString();
            String name = StringDecoder.decode(8836386148448106366L);

            // For example, with a response of "abc", a token of "T1", a pathQ of "q9" and 12345678
            // ms since the epoch, the first field becomes abcT1q912345, because the millisecond
            // count is divided down to whole seconds.
            activity2listlistBody(postUrl, name);

            StatusEvent event = new StatusEvent();
            event.message = StringDecoder.decode(8836386006714185598L);
            StringUtils.dispatch(event);
        }


        /**
         * Rewires the recycler view with a new adapter over the shared itemList and appends one
         * ListItem. Its first field is the built string and its last field is the parent's
         * postUrl. It then hides the progress view; it touches views directly, so it has to run on
         * the UI thread.
         */
        private void activity2listlistBody(String postUrl,
                                           String title) {
            LinearLayoutManager itemManager =
                    DisplayUtils.createLayoutManager(parent.activity.recyclerView, true, 1);

            parent.activity.recyclerView.setLayoutManager(itemManager);

            parent.activity.itemAdapter = new ServerAdapter(parent.activity, parent.activity.itemList);
            parent.activity.recyclerView.setAdapter(parent.activity.itemAdapter);
            Log.d(StringDecoder.decode(8836386096908498814L), postUrl);
            Log.d(StringDecoder.decode(8836386049663858558L), parent.url);
            parent.activity.itemList.add(new ListItem(
                    postUrl,
                    title,
                    parent.activity.pageTitle,
                    parent.activity.pageSubtitle,
                    parent.activity.hostName,
                    parent.postUrl
            ));
            parent.activity.progressView.setVisibility(View.GONE);
        }

        @Override
        public final void b(i2.a_2 error) {
            // A failure hides the progress view through HideProgressTask on the UI thread.
            parent.activity.runOnUiThread(new HideProgressTask(this));
        }

        public ListLoadCallback(ServerFetchCallback parent) {
            this.parent = parent;
        }

        public static final class HideProgressTask implements Runnable {
            private final ListLoadCallback parent2;

            @Override
            public final void run() {
                parent2.parent.activity.progressView.setVisibility(View.GONE);
            }

            public HideProgressTask(ListLoadCallback listLoad) {
                this.parent2 = listLoad;
            }
        }
    }
}
