// Fast Android Networking's GetRequestBuilder under the name o3.HttpRequest: a g2.c_2.a_2.
package o3;

public class HttpRequest<T extends HttpRequest> extends g2.c_2.a_2<T> {
    public HttpRequest(String url) {
        super(url);
    }
}
