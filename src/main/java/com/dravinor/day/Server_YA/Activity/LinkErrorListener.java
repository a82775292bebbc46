package com.dravinor.day.Server_YA.Activity;

import app.network.q_2;
import app.network.u_2;

public final class LinkErrorListener implements q_2.a_2 {
    public LinkErrorListener() {
    }

    @Override
    public final void d(u_2 error) {
        // The progress bar stays visible and no message is shown.
        error.printStackTrace();
    }
}
