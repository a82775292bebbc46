package loader;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * A page loader's helper.
 */
public class PageLoadHelper {

    /** Puts back the platform's default HTTPS socket factory after a page load failed. */
    public static void reset() {
        HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
    }
}
