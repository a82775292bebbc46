// OkHttpClient (okhttp3) under the name client.HttpClient: a cg.u_2, with its newCall forms.
package client;

public class HttpClient extends cg.u_2 {

    public HttpClient() {
        super();
    }

    public HttpClient(cg.u_2.a_2 builder) {
        super(builder);
    }
}
