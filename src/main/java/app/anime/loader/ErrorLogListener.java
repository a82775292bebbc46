package app.anime.loader;

import android.util.Log;

import crypto.StringDecoder;

/**
 * Logs the request error only. It does not hide the loading view or add entries.
 */
public final class ErrorLogListener implements e2.q_2.a_2 {
    @Override
    public void d(e2.u_2 volleyError) {
        Log.e(StringDecoder.decode(8836445998817376126L), volleyError.toString());
    }
}
