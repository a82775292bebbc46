package com.dravinor.day.Server_YA.Activity;

import app.network.q_2;
import app.network.u_2;

public final class ListErrorListener implements q_2.a_2 {

    @Override
    public final void d(u_2 error) {
        // Progress bars and the loading flag are left unchanged.
        error.printStackTrace();
    }
}
