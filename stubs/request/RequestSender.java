// Fast Android Networking's ANRequest under the name request.RequestSender: a g2.c_2 (the replacement on OkHttp).
package request;

public class RequestSender<T extends RequestSender> extends g2.c_2<T> {
    public RequestSender(g2.c_2.a_2<?> builder) {
        super(builder);
    }
}
