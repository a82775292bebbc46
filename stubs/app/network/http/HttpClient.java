// OkHttpClient (okhttp3) under the name app.network.http.HttpClient: a cg.u_2, with its newCall forms.
package app.network.http;

public class HttpClient extends cg.u_2 {

    public HttpClient() {
        super();
    }

    public HttpClient(cg.u_2.a_2 builder) {
        super(builder);
    }

    /** OkHttpClient.Builder */
    public static class HttpClientBuilder extends cg.u_2.a_2 {
    }
}
