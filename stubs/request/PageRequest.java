// Fast Android Networking's GetRequestBuilder under the name request.PageRequest: a requests.HeaderRequest (o3.HttpRequest extends it).
package request;

public class PageRequest<T extends PageRequest> extends requests.HeaderRequest<T> {
    public PageRequest(String url) {
        super(url);
    }
}
