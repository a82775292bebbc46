/*
 * Runs on the UI thread once the detailed request has failed past its retries: it prints the error
 * message, hides loadingSpinner and makes homeTextLayout visible in its place.
 */
package app.home.ui2;

import android.view.View;

import java.io.IOException;

public final class DetailedErrorUpdater implements Runnable {

    public final DetailedResponseCallback owner;

    public final IOException error;

    public DetailedErrorUpdater(DetailedResponseCallback owner, IOException error) {

        this.owner = owner;

        this.error = error;
    }

    @Override
    public final void run() {

        System.out.println(error.getMessage());

        this.owner.fragment.loadingSpinner.setVisibility(View.GONE);

        this.owner.fragment.homeTextLayout.setVisibility(View.VISIBLE);
    }
}
