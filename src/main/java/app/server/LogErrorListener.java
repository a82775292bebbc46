package app.server;

import android.util.Log;

import crypto.StringDecoder;

/**
 * Logs the error's text at error level. It does not retry or change the UI.
 */
public final class LogErrorListener implements e2.q_2.a_2 {
    @Override
    public final void d(e2.u_2 volleyError) {
        Log.e(StringDecoder.a(8836530721342257022L), volleyError.toString());
    }
}
