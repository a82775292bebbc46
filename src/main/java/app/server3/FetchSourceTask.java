package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

/**
 * Builds the server-list address from apiBaseUrl, a fixed path and an intent extra, and has the
 * activity request it.
 */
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
            String sb = activity.apiBaseUrl +
                    StringDecoder.decode(8836825094105757566L) +
                    activity.getIntent().getStringExtra(StringDecoder.decode(8836824973846673278L));
            // The activity's server-list request (its ServerListCallback).
            Server_Activity_HD.loadServerList(activity, sb);
        }
    }
