/*
 * Parses a successful HTTP response as HTML, copies each matched attribute pair into the
 * activity's pathO and sourceUrl, and starts one ServerDispatchTask per matched element. Failures
 * are counted in a shared one-element array and passed back out with this same callback until the
 * count reaches three; after that an error toast is posted on the UI thread.
 */
package com.dravinor.day.Server_UP.Activity;

import android.util.Log;

import crypto.StringDecoder;

import app.anime.ui.EmptyRunnable;
import app.anime.ui.ErrorToastRunnable;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

    public final class RetryingCallback implements Callback {


        public final Server_Activity_WA activity;
        /**
         * A one-element array, so the count survives repeated calls that reuse this callback; only
         * onFailure reads or bumps it.
         */
        private final int[] attempts;
        private final cg.u_2 client;
        private final cg.w_2 request;

        @Override
        public final void onResponse(Call call, Response response) {

            try {

                if (response.isSuccessful()) {

                    Elements select =
                            Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836383549992892286L));

                    int iterator = 0;

                    // Each pass overwrites pathO and sourceUrl before starting its task, so after
                    // the loop the fields hold the pair for the last index.
                    for (int var6 = select.size(); iterator < var6; ++iterator) {

                        activity.pathO = select.select(StringDecoder.decode(8836383361014331262L)).select(StringDecoder.decode(8836383300884789118L))
                                .eq(iterator)
                                .attr(StringDecoder.decode(8836383236460279678L));

                        activity.sourceUrl = select.select(StringDecoder.decode(8836383210690475902L)).select(StringDecoder.decode(8836383150560933758L))
                                .eq(iterator)
                                .attr(StringDecoder.decode(8836383129086097278L));

                        Log.d(StringDecoder.decode(8836383099021326206L), activity.sourceUrl);

                        activity.new ServerDispatchTask().execute();
                    }
                } else {
                    // Unsuccessful responses are not parsed; the body is closed, and the UI-thread
                    // post below still runs.
                    response.body().close();
                }

                activity.runOnUiThread(new EmptyRunnable());

            } catch (Exception err) {
                err.printStackTrace();
            }
        }

        @Override
        public final void onFailure(Call call, IOException err) {
            err.printStackTrace();

            // retry the same request up to three times before reporting the error
            int retries = attempts[0];
            // If attempts starts at 0, failures seen at counts 0, 1 and 2 each go back out, and
            // the fourth failure, at count 3, posts the toast instead.
            if (retries >= 3) {

                activity.runOnUiThread(
                        new ErrorToastRunnable(this, err)
                );

            } else {

                attempts[0] = retries + 1;

                client.b(request).f(this);
            }
        }



        public RetryingCallback(Server_Activity_WA activity,
                                int[] attempts,
                                cg.u_2 client,
                                cg.w_2 request) {
            this.activity = activity;
            this.attempts = attempts;
            this.client = client;
            this.request = request;
        }
    }
