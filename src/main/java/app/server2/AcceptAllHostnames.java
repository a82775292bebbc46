/*
 * Hostname verifier whose answer is, for every type, the answer of HttpsURLConnection's default
 * verifier for the same host and session. The type only decides which class's static field is read
 * into an unused local first.
 */
package app.server2;

import com.dravinor.day.Server_XS.Activity.Episeod_Activity_XS;

import app.anime.loader3.HomeFragment;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnames implements HostnameVerifier
{
    /**
     * Zero selects the episode-activity branch. Any other value takes the default branch.
     */
    public final int type;

    public AcceptAllHostnames(int type)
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
                    int state = Episeod_Activity_XS.episodeState;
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
