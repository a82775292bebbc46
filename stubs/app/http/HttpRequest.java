// okhttp3.Request under the name app.http.HttpRequest: an http.HttpRequest (so that one request fits both names, as the shared request helpers hand it on), with its builder HttpRequest.HttpRequestBuilder, HttpRequest.Builder.
package app.http;

import okhttp3.Request;

public class HttpRequest extends http.HttpRequest {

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
