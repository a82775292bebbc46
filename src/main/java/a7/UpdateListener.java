package a7;

/**
 * R8-merged listener of UpdateChecker; the selector picks the owner's handling.
 * 1: Splach_Screen (and the other BaseActivity screens): the text goes to handleUpdateResult, a
 * failure to showNoInternet, both on the UI thread.
 */
public class UpdateListener {
    public final BaseActivity activity;
    public final int selector;

    public UpdateListener(BaseActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    public void onResult(String result, String tag) {
        switch (selector) {
            case 1:
                activity.runOnUiThread(() -> activity.handleUpdateResult(result, tag));
                break;
        }
    }

    public void onFailure(String tag) {
        switch (selector) {
            case 1:
                activity.runOnUiThread(activity::showNoInternet);
                break;
        }
    }
}
