// OkHttpClient.Builder (okhttp3) under the name aj.ClientConfig: a cg.u_2.a_2.
package aj;

public class ClientConfig extends cg.u_2.a_2 {
}
