/*
 * Run on the UI thread by SecondSourceCallback after its retries run out or processing fails; it
 * prints the error's message and hides only the fragment's loadingView.
 */
package app.anime.loader3;

import android.view.View;

import java.io.IOException;

public final class LogErrorRunnable implements Runnable {

    public final SecondSourceCallback owner;
    public final IOException error;

    public LogErrorRunnable(SecondSourceCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        owner.fragment.loadingView.setVisibility(View.GONE);
    }
}
