// okhttp3.Request under the name httpclient.HttpRequest: a cg.w_2, with its builder HttpRequest.HttpRequestBuilder.
package httpclient;

import okhttp3.Request;

public class HttpRequest extends cg.w_2 {

    public HttpRequest(Request request) {
        super(request);
    }

    public HttpRequest(cg.w_2.Base<?, ?> builder) {
        super(builder);
    }

    /** Request.Builder */
    public static class HttpRequestBuilder extends cg.w_2.Base<HttpRequestBuilder, HttpRequest> {
        @Override
        protected HttpRequest wrap(Request request) {
            return new HttpRequest(request);
        }
    }
}
