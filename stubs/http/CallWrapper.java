// okhttp3.Request under the name http.CallWrapper: a cg.w_2.
package http;

import okhttp3.Request;

public class CallWrapper extends cg.w_2 {

    public CallWrapper(Request request) {
        super(request);
    }

    public CallWrapper(cg.w_2.Base<?, ?> builder) {
        super(builder);
    }
}
