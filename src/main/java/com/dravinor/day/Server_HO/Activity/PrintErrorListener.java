package com.dravinor.day.Server_HO.Activity;

import app.network.q_2;
import app.network.u_2;

/**
 * Error callback for the same request; only prints the stack trace.
 */
public final class PrintErrorListener implements q_2.a_2 {
    @Override
    public final void d(u_2 error) {
        error.printStackTrace();
    }
}
