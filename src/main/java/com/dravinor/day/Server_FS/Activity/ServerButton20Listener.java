/*
 * Click handler for the server sheet: it selects server 20 through the owner's selectServer, then
 * dismisses the owner's serverSheet, which must be non-null at click time.
 */
package com.dravinor.day.Server_FS.Activity;

import android.view.View;

public final class ServerButton20Listener implements View.OnClickListener {
    public final MainActivity owner;

    @Override
    public final void onClick(View v) {
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        this.owner.selectServer(20);

        this.owner.serverSheet.dismiss();
    }

    public ServerButton20Listener(MainActivity activity) {
        this.owner = activity;
    }
}
