package app.server3;

/**
 * Hides the handler's activity progress view; 8 is View.GONE.
 */
public final class HideSpinnerTask implements Runnable {
    public final ServerResponseHandler2 originating;

    public HideSpinnerTask(final ServerResponseHandler2 handler) {
        this.originating = handler;
    }

    @Override
    public final void run() {
        this.originating.activity.progressBar.setVisibility(8);
    }
}
