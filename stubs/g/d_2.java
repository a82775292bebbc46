// Stand-in: appcompat's AlertController.AlertParams under its R8 name (g = message, h/i = positive text/listener, j/k = negative text/listener).
package g;

import android.content.DialogInterface;

public final class d_2 {
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
}
