// Fast Android Networking's ANRequest under the name app.network2.NetRequest: a g2.c_2 (the replacement on OkHttp), with its builder NetRequest.Builder.
package app.network2;

public class NetRequest<T extends NetRequest> extends g2.c_2<T> {

    public NetRequest(g2.c_2.a_2<?> builder) {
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
