/*
 * Checks a host name by deferring to HttpsURLConnection's default hostname verifier and returning
 * its answer for the given host and session.
 */
package app.feed2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
  @Override
  public final boolean verify(String hostname, SSLSession session) {
    int index = SearchFragment.START_INDEX;
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
