package app.network2;

import okhttp3.Response;

/**
 * Task to finalize request job.
 */
public final class FinishTask implements Runnable {

    /**
     * Reference to request.
     */
    public final HttpRequest owner;

    /**
     * Construct finish task.
     *
     * @param owner the request.
     * @param response the response.
     */
    public FinishTask(HttpRequest owner, Response response) {
        // The response is not kept; finishing only marks the request complete.
        this.owner = owner;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        owner.complete();
    }

}
