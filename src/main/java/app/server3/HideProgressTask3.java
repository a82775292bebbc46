/*
 * Hides the progress bar of the activity held by the PlaylistCallback it was built with; it
 * touches a view, so it must run on the UI thread.
 */
package app.server3;

import android.view.View;

public final  class HideProgressTask3 implements Runnable {
        public final PlaylistCallback owner;

        public HideProgressTask3(PlaylistCallback instance) {
            this.owner = instance;
        }
         @Override
        public final void run() {
            PlaylistCallback callback = this.owner;
            callback.activity.progressBar.setVisibility(View.GONE);
        }
    }
