// okhttp3.Request under the name app.http.HttpRequest: a cg.w_2, with its builder HttpRequest.HttpRequestBuilder, HttpRequest.Builder.
package app.http;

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

    /** Request.Builder */
    public static class Builder extends cg.w_2.Base<Builder, HttpRequest> {
        @Override
        protected HttpRequest wrap(Request request) {
            return new HttpRequest(request);
        }
    }
}
