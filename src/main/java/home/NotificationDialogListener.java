package home;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.dravinor.day.Utils.Activity.MainActivity;

/**
 * R8-merged button listener of the "notifications are off" dialog.
 * 1: opens the app's notification settings. 0: closes the dialog.
 */
public class NotificationDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int selector;

    public NotificationDialogListener(MainActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (selector) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                activity.startActivity(intent);
                break;
        }
    }
}
