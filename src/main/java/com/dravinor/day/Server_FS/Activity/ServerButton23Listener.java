/*
 * Click handler for the server sheet: it selects server 23, the highest index selectServer
 * handles, then dismisses the owner's serverSheet, which must be non-null.
 */
package com.dravinor.day.Server_FS.Activity;

import android.view.View;

public final class ServerButton23Listener implements View.OnClickListener {
    public final MainActivity owner;

    @Override
    public final void onClick(View v) {
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        this.owner.selectServer(23);

        this.owner.serverSheet.dismiss();
    }

    public ServerButton23Listener(MainActivity activity) {
        this.owner = activity;
    }
}
