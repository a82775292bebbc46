package app.info3;

public final class HideLoaderRunnable implements Runnable {
    public final QualityResponseCallback qualityCallback;

    public HideLoaderRunnable(QualityResponseCallback qualityResponseCallback) {
        this.qualityCallback = qualityResponseCallback;
    }

    /**
     * Runs on the UI thread after the request fails. 8 is View.GONE.
     */
    @Override
    public final void run() {
        this.qualityCallback.activity.progressBar.setVisibility(8);
    }
}
