/*
 * Reports a ChapterListCallback failure by printing the IOException message, hiding the loading
 * spinner and showing the home text layout in its place.
 */
package app.home2;

import android.view.View;

import java.io.IOException;

public final class ErrorRunnable implements Runnable {
    public ErrorRunnable(ChapterListCallback owner, IOException e) {
        this.owner = owner;
        this.error = e;
    }

    public final ChapterListCallback owner;

    public final IOException error;

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
        owner.owner.loadingSpinner.setVisibility(View.GONE);
        owner.owner.homeTextLayout.setVisibility(View.VISIBLE);
    }
}
