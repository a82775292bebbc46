package app.hosts;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

public final class RetryErrorToastRunnable implements Runnable {
    /** Reference to the outer callback. */
    public final IframeResolveCallback owner;
    /** The failure that is reported. */
    public final IOException error;

    public RetryErrorToastRunnable(IframeResolveCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    /**
     * Posted once IframeResolveCallback stops retrying. It hides the progress indicator so it
     * stops showing and shows a fixed long error toast.
     */
    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.activity.progress.setVisibility(View.GONE);
        Toast.makeText(owner.activity, "لقد حدث خطأ, يرجى اعادة محاولة مرة اخرى", Toast.LENGTH_LONG).show();
    }
}
