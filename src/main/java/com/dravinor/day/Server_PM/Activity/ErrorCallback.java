package com.dravinor.day.Server_PM.Activity;

import app.network.q_2;
import app.network.u_2;

/**
 * Request failures are only printed and no UI state changes.
 */
public final class ErrorCallback implements q_2.a_2 {

    @Override
    public final void d(u_2 error) {
        error.printStackTrace();
    }
}
