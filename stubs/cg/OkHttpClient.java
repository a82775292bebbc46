// OkHttpClient (okhttp3) under the name cg.OkHttpClient (Server_HO, Server_XS): a cg.u_2, with OkHttpClient.Builder = cg.u_2.a_2.
package cg;

public class OkHttpClient extends u_2 {

    public OkHttpClient() {
        super();
    }

    public OkHttpClient(u_2.a_2 builder) {
        super(builder);
    }

    public static class Builder extends u_2.a_2 {
    }
}
