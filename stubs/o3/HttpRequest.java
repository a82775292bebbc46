// Fast Android Networking's GetRequestBuilder under the name o3.HttpRequest: a request.PageRequest (and so a requests.HeaderRequest and a g2.c_2.a_2), as the shared helper com.applovin.impl.iw.o gives it.
package o3;

public class HttpRequest extends request.PageRequest<HttpRequest> {
    public HttpRequest(String url) {
        super(url);
    }
}
