// OkHttpClient (okhttp3) under the name http.HttpClient: a cg.u_2, with its newCall forms.
package http;

public class HttpClient extends cg.u_2 {

    public HttpClient() {
        super();
    }

    public HttpClient(cg.u_2.a_2 builder) {
        super(builder);
    }

    /** newCall whose execute() gives an HttpResponse */
    @Override
    public HttpCall newCall(cg.w_2 request) {
        return new HttpCall(newCall(request.real));
    }

    /** okhttp3.Call whose execute() gives an HttpResponse */
    public static class HttpCall extends gg.e {
        public HttpCall(okhttp3.Call call) {
            super(call);
        }

        @Override
        public HttpResponse execute() throws java.io.IOException {
            return new HttpResponse(call.execute());
        }
    }

    /** OkHttpClient.Builder */
    public static class HttpClientBuilder extends cg.u_2.a_2 {
        /** the live interceptor list */
        public final java.util.List<okhttp3.Interceptor> config = builder.interceptors();
    }
}
