package listeners;

import android.view.View;

import com.dravinor.day.Utils.Activity.MainActivity;

/** R8-merged click listener. 1: the update dialog's cancel button closes the dialog. */
public class DialogCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int selector;

    public DialogCancelListener(MainActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 1:
                activity.updateDialog.dismiss();
                break;
        }
    }
}
