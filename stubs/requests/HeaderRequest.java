// Fast Android Networking's GetRequestBuilder under the name requests.HeaderRequest: a g2.c_2.a_2; request.PageRequest and o3.HttpRequest extend it, so that the builder of the shared helper com.applovin.impl.iw.o fits each name its callers declare.
package requests;

public class HeaderRequest<T extends HeaderRequest> extends g2.c_2.a_2<T> {
    public HeaderRequest(String url) {
        super(url);
    }
}
