// OkHttpClient (okhttp3) under the name http.HttpClient2: a cg.u_2, with its newCall forms.
package http;

public class HttpClient2 extends cg.u_2 {

    public HttpClient2() {
        super();
    }

    public HttpClient2(cg.u_2.a_2 builder) {
        super(builder);
    }

    /** new HttpClient2(client), as the files that build a client from an http.HttpClient write it: a client with its settings */
    public HttpClient2(okhttp3.OkHttpClient settings) {
        super(settings);
    }
}
