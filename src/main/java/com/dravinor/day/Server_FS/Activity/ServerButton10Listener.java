/*
 * Click handler for the server sheet: it selects server 10 through the owning MainActivity's
 * selectServer, then dismisses that activity's serverSheet, which must already be set.
 */
package com.dravinor.day.Server_FS.Activity;

import android.view.View;

public final class ServerButton10Listener implements View.OnClickListener {
    public final MainActivity owner;

    @Override
    public final void onClick(View v) {
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        this.owner.selectServer(10);

        this.owner.serverSheet.dismiss();
    }

    public ServerButton10Listener(MainActivity activity) {
        this.owner = activity;
    }
}
