package com.dravinor.day.Server_KM.Activity;

import app.network.q_2;
import app.network.u_2;

/**
 * Error callback that only prints the stack trace; no view or paging state changes.
 */
public final class ErrorLogListener implements q_2.a_2 {

    @Override
    public final void d(u_2 error) {

        error.printStackTrace();
    }
}
