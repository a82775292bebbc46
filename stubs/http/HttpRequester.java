// OkHttpClient (okhttp3) under the name http.HttpRequester: a cg.u_2, with its newCall forms.
package http;

public class HttpRequester extends cg.u_2 {

    public HttpRequester() {
        super();
    }

    public HttpRequester(cg.u_2.a_2 builder) {
        super(builder);
    }
}
