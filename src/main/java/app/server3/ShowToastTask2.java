/*
 * Runs on the UI thread: it hides the progress bar of the ServerListCallback's activity, then
 * shows a long toast with a decoded message.
 */
package app.server3;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import crypto.StringDecoder;

public final  class ShowToastTask2 implements Runnable {
        public final ServerListCallback owner;

        public ShowToastTask2(ServerListCallback instance) {
            this.owner =  instance;
        }
         @Override
        public final void run() {
            ServerListCallback callback = this.owner;
            // The bar is hidden before the toast is shown, so the loading state ends even when the
            // toast is the only feedback.
            callback.activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(callback.activity, StringDecoder.decode(8836846002006554494L), Toast.LENGTH_LONG).show();
        }
    }
