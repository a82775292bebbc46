/*
 * Checks an HTTPS host name by passing it and the session to HttpsURLConnection's default verifier
 * and returning that answer. Mode 0, mode 1 and any other value all return the same default
 * result.
 */
package app.info.loader;

import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class InfoHostVerifier implements HostnameVerifier {

    /**
     * Set once at construction; no branch of the switch gives it any effect on the outcome.
     */
    public final int mode;

    public InfoHostVerifier(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (mode) {
            case 1:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            case 0:
                int unused2 = Info_Activity_HO.DEFAULT_FLAG;
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            default:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
