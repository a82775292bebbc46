/*
 * Volley JSON request whose headers are a fresh map of six entries: four fixed pairs and two
 * values passed to the constructor. Volley reads getHeaders when it sends the request, so the
 * constructor values are in place before any send.
 */
package app.server;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HeaderMapSource extends JsonObjectRequest {

    public final String primaryHeaderValue;
    public final String secondaryHeaderValue;

    public HeaderMapSource(String url, Response.Listener listener,
                           Response.ErrorListener errorListener,
                           String primaryHeaderValue, String secondaryHeaderValue) {

        super(url, listener, errorListener);
        this.primaryHeaderValue = primaryHeaderValue;
        this.secondaryHeaderValue = secondaryHeaderValue;
    }

    @Override
    public Map<String, String> getHeaders() {

        Map<String, String> headers = new HashMap<>();

        headers.put(StringDecoder.decode(8836530665507682174L), StringDecoder.decode(8836530635442911102L));
        headers.put(StringDecoder.decode(8836530433579448190L), StringDecoder.decode(8836530369154938750L));
        headers.put(StringDecoder.decode(8836530343385134974L), StringDecoder.decode(8836530278960625534L));
        headers.put(StringDecoder.decode(8836530257485789054L), StringDecoder.decode(8836530193061279614L));
        headers.put(StringDecoder.decode(8836530141521672062L), primaryHeaderValue);
        headers.put(StringDecoder.decode(8836530111456900990L), secondaryHeaderValue);

        return headers;
    }
}
