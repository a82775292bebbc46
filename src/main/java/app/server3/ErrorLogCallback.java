package app.server3;

import android.util.Log;

/**
 * Writes the error's toString at error level and takes no other action.
 */
public final class ErrorLogCallback implements e2.q_2.a_2 {
    @Override // e2.q_2.a_2
    public final void d(e2.u_2 error) {
        Log.e(ie.a_2.a(8836880563608385406L), error.toString());
    }
}
