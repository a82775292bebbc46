// Fast Android Networking's ANRequest under the name requests.RequestRunner: a g2.c_2 (the replacement on OkHttp).
package requests;

public class RequestRunner<T extends RequestRunner> extends g2.c_2<T> {
    public RequestRunner(g2.c_2.a_2<?> builder) {
        super(builder);
    }
}
