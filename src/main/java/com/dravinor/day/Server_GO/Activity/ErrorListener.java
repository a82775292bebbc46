package com.dravinor.day.Server_GO.Activity;

import app.network.q_2;
import app.network.u_2;

/**
 * Only prints the error. Activity state is left unchanged.
 */
public final class ErrorListener implements q_2.a_2 {

    @Override
    public final void d(u_2 error) {
        error.printStackTrace();
    }
}
