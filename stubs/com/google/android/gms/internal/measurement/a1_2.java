// Stand-in: Firebase Analytics' log-event task under its R8 name; it only writes the event's name to the log.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class a1_2 implements Runnable {
    public final g1_2 queue;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public a1_2(g1_2 queue, String origin, String name, Bundle params, boolean flag) {
        this.queue = queue;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void run() {
        Log.d("FirebaseAnalytics", "event " + name);
    }
}
