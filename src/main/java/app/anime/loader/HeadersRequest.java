/*
 * Volley JSON request that changes only the headers. Each call to getHeaders builds a new map
 * holding four fixed decoded pairs and two pairs whose values come from the constructor. The
 * parsed object goes to ServerListCallback2, and failures go to ErrorLogListener.
 */
package app.anime.loader;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public final class HeadersRequest extends JsonObjectRequest {
    public final String headerValue1;
    public final String headerValue2;

    public HeadersRequest(String url, ServerListCallback2 serverListCallback2, ErrorLogListener errorLogListener,
                          String headerValue1, String headerValue2) {
        super(url, serverListCallback2, errorLogListener);
        this.headerValue1 = headerValue1;
        this.headerValue2 = headerValue2;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode(8836468422841628542L), StringDecoder.decode(8836468392776857470L));
        headers.put(StringDecoder.decode(8836468190913394558L), StringDecoder.decode(8836468126488885118L));
        headers.put(StringDecoder.decode(8836468100719081342L), StringDecoder.decode(8836468036294571902L));
        headers.put(StringDecoder.decode(8836468014819735422L), StringDecoder.decode(8836467950395225982L));
        // These two pairs are put last. If a decoded key here equals an earlier one, HashMap keeps
        // these constructor values.
        headers.put(StringDecoder.decode(8836467898855618430L), this.headerValue1);
        headers.put(StringDecoder.decode(8836467868790847358L), this.headerValue2);
        return headers;
    }
}
