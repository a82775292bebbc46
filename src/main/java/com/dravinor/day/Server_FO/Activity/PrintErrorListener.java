package com.dravinor.day.Server_FO.Activity;

import app.network.q_2;
import app.network.u_2;

/**
 * Only prints the error. There is no retry and no UI change.
 */
public final class PrintErrorListener implements q_2.a_2 {
    @Override
    public final void d(u_2 error) {
        error.printStackTrace();
    }
}
