// OkHttpClient.Builder (okhttp3) under the name net.ClientSettings: a cg.u_2.a_2.
package net;

public class ClientSettings extends cg.u_2.a_2 {
}
