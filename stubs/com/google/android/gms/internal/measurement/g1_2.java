// Stand-in: Firebase Analytics' measurement queue under its R8 name (b = run a logged event); nothing is sent.
package com.google.android.gms.internal.measurement;

public final class g1_2 {
    public final void b(Runnable event) {
        event.run();
    }
}
