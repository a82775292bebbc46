/*
 * Checks an HTTPS host name by passing the name and session to the platform's default
 * HttpsURLConnection verifier and returning its answer. Every mode value, whether 0, 1 or any
 * other, ends in that same default check, so mode never changes the result.
 */
package app.info.loader;

import com.dravinor.day.Server_HO.Activity.Episeod_Activity_HO;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class EpisodeHostVerifier implements HostnameVerifier {

    /**
     * Set once by the caller; each switch branch returns the default verifier's result for it.
     */
    public final int mode;

    public EpisodeHostVerifier(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (mode) {
            case 1:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            case 0:
                int unused2 = Episeod_Activity_HO.DEFAULT_FLAG;
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            default:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
