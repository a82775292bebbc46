package com.dravinor.day.Server_CM.Activity;

import app.network.q_2;
import app.network.u_2;

/**
 * Failures are only printed. pageIndex, loading and the progress bars are left as they were.
 */
public  final class ErrorLogListener implements q_2.a_2 {
    @Override
    public void d(u_2 error) {
        error.printStackTrace();
    }

}
