/*
 * Dismisses a dialog or opens another screen on click, depending on the integer type. Types 0 and
 * 1 treat the target as a Dialog. Any other type treats the target as the splash activity and
 * starts an intent built from a decoded action string and a decoded, parsed URI.
 */
package anime.episode;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravinor.day.Utils.Activity.Splach_Screen;

import crypto.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 1:
            case 0:
                ((Dialog) target).dismiss();
                break;
            default:
                // A target that does not match its type, such as a Dialog passed with type 2,
                // makes this cast throw ClassCastException.
                Splach_Screen activity = (Splach_Screen) target;
                activity.startActivity(
                        new Intent(
                                StringDecoder.decode(8836960308266170238L),
                                Uri.parse(StringDecoder.decode(8836960192302053246L))
                        )
                );
        }
    }
}
