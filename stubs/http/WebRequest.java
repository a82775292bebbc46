// okhttp3.Request under the name http.WebRequest: a cg.w_2, with its builder WebRequest.WebRequestBuilder.
package http;

import okhttp3.Request;

public class WebRequest extends cg.w_2 {

    public WebRequest(Request request) {
        super(request);
    }

    public WebRequest(cg.w_2.Base<?, ?> builder) {
        super(builder);
    }

    /** Request.Builder */
    public static class WebRequestBuilder extends cg.w_2.Base<WebRequestBuilder, WebRequest> {
        @Override
        protected WebRequest wrap(Request request) {
            return new WebRequest(request);
        }
    }
}
