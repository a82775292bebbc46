package app.info3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravinor.day.Server_FS.Activity.MainActivity;

/**
 * The type of target depends on kind: 0 needs a MainActivity, 1 any Activity. A mismatch throws
 * ClassCastException on click. (The other kinds were a library's listener that R8 merged in.)
 */
public final class ChoiceClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ChoiceClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                // The sheet is dismissed before selectServer(4) runs.
                activity.serverSheet.dismiss();
                activity.selectServer(4);
                break;
            }
            case 1: {
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.video.power")));
                break;
            }
            default:
                break;
        }
    }
}
