/*
 * Posted to the UI thread after PrimaryResponseCallback runs out of retries; it prints the error
 * message and hides loadingSpinner, leaving every other view unchanged.
 */
package app.home.ui2;

import android.view.View;

import java.io.IOException;

public final class PrimaryErrorUpdater implements Runnable {

    public final PrimaryResponseCallback owner;

    public final IOException error;

    public PrimaryErrorUpdater(PrimaryResponseCallback owner, IOException error) {

        this.owner = owner;

        this.error = error;
    }

    @Override
    public final void run() {

        System.out.println(error.getMessage());

        this.owner.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
