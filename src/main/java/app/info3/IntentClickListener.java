/*
 * Starts an activity on click, with the intent chosen by kind. Kind 0 builds both the action and
 * the data URI from StringDecoder. Every other kind opens a fixed web address with ACTION_VIEW.
 * The constructor takes the activity before the kind.
 */
package app.info3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravinor.day.Utils.Activity.MainActivity;

import crypto.StringDecoder;

public final class IntentClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public IntentClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.video.power")));
                break;
            case 0:
                // Kind 0 requires the Utils MainActivity; building it with any other activity
                // throws ClassCastException at this cast when clicked.
                MainActivity context = (MainActivity) this.activity;
                context.startActivity(new Intent(StringDecoder.decode(8836962533059229566L), Uri.parse(StringDecoder.decode(8836962417095112574L))));
                break;
        }
    }
}
