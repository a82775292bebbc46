package com.dravinor.day.Server_FO.Activity;

import app.network.q_2;
import app.network.u_2;

/**
 * Used where a failed request should change nothing. Any spinner stays as it was.
 */
public final class NoOpErrorListener implements q_2.a_2 {
    @Override
    public final void d(u_2 error) {
        // Errors are ignored.
    }
}
