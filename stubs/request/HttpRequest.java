// Fast Android Networking's ANRequest under the name request.HttpRequest: a g2.c_2 (the replacement on OkHttp), with its builder HttpRequest.HttpRequestBuilder.
package request;

public class HttpRequest<T extends HttpRequest> extends g2.c_2<T> {

    public HttpRequest(g2.c_2.a_2<?> builder) {
        super(builder);
    }

    /** GetRequestBuilder */
    public static class HttpRequestBuilder<T extends HttpRequestBuilder> extends g2.c_2.a_2<T> {
        public HttpRequestBuilder(String url) {
            super(url);
        }

        public HttpRequestBuilder() {
        }
    }
}
