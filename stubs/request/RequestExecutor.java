// Fast Android Networking's ANRequest under the name request.RequestExecutor: a g2.c_2 (the replacement on OkHttp) built from a request.HttpRequest.HttpRequestBuilder.
package request;

public class RequestExecutor<T extends RequestExecutor> extends g2.c_2<T> {

    public RequestExecutor(g2.c_2.a_2<?> builder) {
        super(builder);
    }
}
