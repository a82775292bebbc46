// okhttp3.Request under the name httpclient.WebRequest: a cg.w_2, with its builder WebRequest.Builder.
package httpclient;

import okhttp3.Request;

public class WebRequest extends cg.w_2 {

    public WebRequest(Request request) {
        super(request);
    }

    public WebRequest(cg.w_2.Base<?, ?> builder) {
        super(builder);
    }

    /** Request.Builder */
    public static class Builder extends cg.w_2.Base<Builder, WebRequest> {
        @Override
        protected WebRequest wrap(Request request) {
            return new WebRequest(request);
        }
    }
}
