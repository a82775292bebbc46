// Fast Android Networking's ANRequest under the name requests.NetworkRequest: a g2.c_2 (the replacement on OkHttp), with its builder NetworkRequest.Builder; their type argument is free, as Server_MP writes NetworkRequest<String>.
package requests;

@SuppressWarnings("rawtypes")
public class NetworkRequest<T> extends g2.c_2 {

    public NetworkRequest(g2.c_2.a_2<?> builder) {
        super(builder);
    }

    /** GetRequestBuilder */
    public static class Builder<T> extends g2.c_2.a_2 {
        public Builder(String url) {
            super(url);
        }

        public Builder() {
        }
    }
}
