// Fast Android Networking's ANRequest under the name o3.HttpClient: a g2.c_2 (the replacement on OkHttp).
package o3;

public class HttpClient extends g2.c_2<HttpClient> {

    public HttpClient(g2.c_2.a_2<?> builder) {
        super(builder);
    }
}
