/*
 * Prints the error's message and hides the fragment's loadingView, leaving every other view
 * unchanged; a null error makes getMessage throw before the view changes.
 */
package app.anime.loader3;

import android.view.View;

import java.io.IOException;

public final class HideLoadingRunnable implements Runnable {

    public final ThirdSourceCallback owner;
    public final IOException error;

    public HideLoadingRunnable(ThirdSourceCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        owner.fragment.loadingView.setVisibility(View.GONE);
    }
}
