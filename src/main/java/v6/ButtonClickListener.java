package v6;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * R8-merged click listener of the splash screen's button; the selector picks the action.
 * 0: retry: starts the screen again and closes this one. 1: opens the update's download page.
 */
public class ButtonClickListener implements View.OnClickListener {
    public static final String UPDATE_URL = "https://www.app-host.example/";

    public final Activity activity;
    public final int selector;

    public ButtonClickListener(Activity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                activity.startActivity(new Intent(activity, activity.getClass()));
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UPDATE_URL)));
                break;
        }
    }
}
