/*
 * Carries the BaseListActivity that FailureReporter and SuccessHandler notify when a request
 * finishes.
 */
package app.net;

public final class ActivityCallback implements HttpClient.ResultCallback {

    public final BaseListActivity activity;

    public ActivityCallback(BaseListActivity activity) {
        this.activity = activity;
    }
}
