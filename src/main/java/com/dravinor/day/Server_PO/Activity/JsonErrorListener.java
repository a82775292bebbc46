package com.dravinor.day.Server_PO.Activity;

import app.network.q_2;
import app.network.u_2;

/**
 * Failures are only printed, and nothing on screen changes.
 */
public final class JsonErrorListener implements q_2.a_2 {
    @Override
    public final void d(u_2 error) {
        error.printStackTrace();
    }
}
