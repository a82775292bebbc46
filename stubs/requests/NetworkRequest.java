// Fast Android Networking's ANRequest under the name requests.NetworkRequest: a g2.c_2 (the replacement on OkHttp), with its builder NetworkRequest.Builder.
package requests;

public class NetworkRequest<T extends NetworkRequest> extends g2.c_2<T> {

    public NetworkRequest(g2.c_2.a_2<?> builder) {
        super(builder);
    }

    /** GetRequestBuilder */
    public static class Builder<T extends Builder> extends g2.c_2.a_2<T> {
        public Builder(String url) {
            super(url);
        }

        public Builder() {
        }
    }
}
