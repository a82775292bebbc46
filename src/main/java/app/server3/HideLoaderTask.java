package app.server3;

import android.view.View;

/**
 * UI-thread task that hides the activity's progress bar for ServerListCallback.
 */
public final  class HideLoaderTask implements Runnable {
        public final ServerListCallback owner;

        public HideLoaderTask(ServerListCallback instance) {
            this.owner =  instance;
        }
         @Override
        public final void run() {
            ServerListCallback callback = this.owner;
            callback.activity.progressBar.setVisibility(View.GONE);
        }
    }
