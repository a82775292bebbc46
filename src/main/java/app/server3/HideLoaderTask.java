package app.server3;

/**
 * UI-thread task that hides the activity's progress bar for ServerPageCallback.
 */
public final  class HideLoaderTask implements Runnable {
        public final ServerPageCallback owner;

        public HideLoaderTask(ServerPageCallback instance) {
            this.owner =  instance;
        }
         @Override
        public final void run() {
            ServerPageCallback callback = this.owner;
            callback.activity.progressBar.setVisibility(8);
        }
    }
