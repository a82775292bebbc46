/*
 * A Volley JsonObjectRequest that attaches six request headers. Four are fixed pairs whose names
 * and values are decoded at call time, and two take their values from the constructor. The
 * listener and error callback go straight to the superclass, so response handling is unchanged and
 * only getHeaders is overridden.
 */
package app.server3;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import java.util.HashMap;
import java.util.Map;

public final class HeaderedRequest extends JsonObjectRequest {

    public final String extraHeaderOne;

    public final String extraHeaderTwo;

    public HeaderedRequest(String url,
                        JsonItemListener listener,
                        ErrorLogCallback errorListener,
                        String extraHeaderOne,
                        String extraHeaderTwo) {

        super(url, listener, errorListener);

        this.extraHeaderOne = extraHeaderOne;

        this.extraHeaderTwo = extraHeaderTwo;
    }

    @Override
    public Map<String, String> getHeaders() {

        // A new map is built on every call, so the decoded pairs and the two stored values are
        // read fresh each time Volley asks for headers.
        HashMap<String, String> headers =
                new HashMap<>();

        headers.put(
                StringDecoder.decode(
                        8836880138406623102L
                ),
                StringDecoder.decode(
                        8836880108341852030L
                )
        );

        headers.put(
                StringDecoder.decode(
                        8836879906478389118L
                ),
                StringDecoder.decode(
                        8836879842053879678L
                )
        );

        headers.put(
                StringDecoder.decode(
                        8836879816284075902L
                ),
                StringDecoder.decode(
                        8836879751859566462L
                )
        );

        headers.put(
                StringDecoder.decode(
                        8836879730384729982L
                ),
                StringDecoder.decode(
                        8836879665960220542L
                )
        );

        // The last two puts take their values from the constructor. If any decoded name repeats an
        // earlier one, the later put replaces it, since HashMap keeps one value per key.
        headers.put(
                StringDecoder.decode(
                        8836879614420612990L
                ),
                extraHeaderOne
        );

        headers.put(
                StringDecoder.decode(
                        8836879584355841918L
                ),
                extraHeaderTwo
        );

        return headers;
    }
}
