// Fast Android Networking's ANRequest under the name network.ApiRequest: a g2.c_2 (the replacement on OkHttp), with its builder ApiRequest.Builder.
package network;

public class ApiRequest<T extends ApiRequest> extends g2.c_2<T> {

    public ApiRequest(g2.c_2.a_2<?> builder) {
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
