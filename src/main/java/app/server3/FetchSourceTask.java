/*
 * Builds a request URL from the activity's API base, a decoded path and an intent extra, then
 * sends it asynchronously with a ServerListCallback handling the reply.
 */
package app.server3;

import androidx.fragment.app.u0_2;

import http.HttpClient;
import http.HttpRequest;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import crypto.StringDecoder;

public final  class FetchSourceTask implements Runnable
{
        public final ServerInfoCallback owner;

        public FetchSourceTask(ServerInfoCallback instance) {
            this.owner = instance;
        }
          @Override
        public final void run() {
            Server_Activity_HD activity = owner.activity;
            int i = Server_Activity_HD.ZERO;
            // Plain string concatenation is used here, so a missing intent extra becomes the text
            // "null" in the URL rather than throwing.
            String sb = activity.apiBaseUrl +
                    StringDecoder.decode(8836825094105757566L) +
                    activity.getIntent().getStringExtra(StringDecoder.decode(8836824973846673278L));
            final HttpClient OkHttpClient = new HttpClient();
            HttpRequest request = u0_2.f(sb);
            // A one-element array gives the callback a mutable counter that it can change while
            // sharing the same holder.
            final int[] counter = {0};

            // enqueue returns at once. The callback gets this same client and request object along
            // with the activity and counter.
            OkHttpClient.newCall(request).enqueue(new ServerListCallback( activity, counter, OkHttpClient, request));
        }
    }
