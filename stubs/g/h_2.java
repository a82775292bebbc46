// Stand-in: appcompat's AlertDialog.Builder under its R8 name; its params a (g.d_2) are applied on create().
package g;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class h_2 extends AlertDialog.Builder {
    public final d_2 a = new d_2();

    public h_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public h_2 setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialog create() {
        setMessage(a.g);
        setPositiveButton(a.h, a.i);
        setNegativeButton(a.j, a.k);
        return super.create();
    }
}
