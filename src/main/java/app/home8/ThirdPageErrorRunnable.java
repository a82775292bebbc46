/*
 * Main-thread handler for ThirdPageCallback's error paths: prints the error message, "Unexpected
 * response" for an HTTP error, and hides loadingSpinner whatever the message.
 */
package app.home8;

import android.view.View;
import java.io.IOException;

public final class ThirdPageErrorRunnable implements Runnable {

    public final ThirdPageCallback owner;

    public final IOException error;

    public ThirdPageErrorRunnable(ThirdPageCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
