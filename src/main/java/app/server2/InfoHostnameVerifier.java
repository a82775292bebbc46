/*
 * Hostname verifier that, whatever its type, returns HttpsURLConnection's default verifier result
 * for the host and session. The type only chooses whether the info activity's or the home
 * fragment's static field is read beforehand into an unused local.
 */
package app.server2;

import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;

import app.anime.loader3.HomeFragment;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class InfoHostnameVerifier implements HostnameVerifier
{
    /**
     * InfoLoaderRunnable builds it with 0. Every non-zero value falls to the default branch.
     */
    public final int type;

    public InfoHostnameVerifier(int type)
    {
        this.type = type;
    }

    @Override
    public final boolean verify(String requestedHost, SSLSession session)
    {
        // Each variant reads its owner's static field, then applies the platform's default host check
        switch (type) {
            case 0:
                {
                    int state = Info_Activity_Xs.infoState;
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(requestedHost, session);
                }
            default:
                {
                    int state = HomeFragment.INITIAL_STATE;
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(requestedHost, session);
                }
        }
    }
}
