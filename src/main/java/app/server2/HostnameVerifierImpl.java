/*
 * Hostname verifier whose answer is always the platform default HTTPS verifier's verdict for the
 * given hostname and session; mode only picks which of two branches runs, and both make the same
 * call.
 */
package app.server2;

import com.dravinor.day.Server_XS.Activity.List_Activity_XS;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.anime.loader3.HomeFragment;

public final class HostnameVerifierImpl implements HostnameVerifier {
    public final int mode;

    public HostnameVerifierImpl(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        switch (mode) {
            case 0:
                int verifyCount = List_Activity_XS.ZERO;
                // The default verifier is fetched on every call, so a later change to
                // HttpsURLConnection's default applies here too.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            default:
                int verifyCountDefault = HomeFragment.INITIAL_STATE;
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
