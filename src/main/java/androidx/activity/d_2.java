package androidx.activity;

import com.dravinor.day.Server_CM.Activity.Episeod_Activity_CM;

/**
 * The app's own R8-merged lambda class that R8 placed in the package androidx.activity (not a
 * library class): a Runnable that the screens post to the UI thread. 13 (Server_CM's episodes):
 * the list is shown once the cached items are added.
 */
public final class d_2 implements Runnable {
    public final Object owner;
    public final int selector;

    public d_2(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 13:
                ((Episeod_Activity_CM) owner).refreshList();
                break;
            default:
                break;
        }
    }
}
