// okhttp3.RequestBody under the name media.RequestPayload: a cg.o_2 around a real request body.
package media;

import okhttp3.RequestBody;

public class RequestPayload extends cg.o_2 {
    public RequestPayload(RequestBody body) {
        super(body);
    }
}
