package v6;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.About_Activity;

import app.feed2.MyDialogFragment;

/**
 * R8-merged click listener of the About screen's rows; the selector is the row.
 * 0: shares the app's store page as text. 1: shows the "seq" dialog (MyDialogFragment, as the
 * older About screen does). 2: opens the e-mail app on a message about the app (the address is
 * nowhere in the tree, so the user fills it in).
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final About_Activity activity;
    public final int selector;

    public SettingsClickListener(About_Activity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        String appName = activity.getString(R.string.app_name);
        switch (selector) {
            case 0: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, appName);
                share.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id="
                        + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, appName));
                break;
            }
            case 1:
                new MyDialogFragment().show(activity.getSupportFragmentManager(), "seq");
                break;
            case 2: {
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_SUBJECT, appName);
                activity.startActivity(Intent.createChooser(email, appName));
                break;
            }
        }
    }
}
