package androidx.appcompat.widget;

import androidx.activity.i_2;

import com.dravinor.day.Server_BN.Activity.Info_Activity_BN;

/**
 * The app's own R8-merged lambda class that R8 placed in the package androidx.appcompat.widget
 * (not a library class): a Runnable with one value that the screens post to the UI thread.
 * 19 (Server_BN info, the cached home address is in): the title's page is loaded from it, as
 * androidx.activity.i_2 14 does from the config's domain.
 */
public final class j_2 implements Runnable {
    public final Object owner;
    public final int selector;
    public final String value;

    public j_2(Object owner, int selector, String value) {
        this.owner = owner;
        this.selector = selector;
        this.value = value;
    }

    @Override
    public void run() {
        switch (selector) {
            case 19:
                i_2.loadBn((Info_Activity_BN) owner, value);
                break;
            default:
                break;
        }
    }
}
