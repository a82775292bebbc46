// OkHttpClient.Builder (okhttp3) under the name net.HttpClient: a cg.u_2.a_2.
package net;

public class HttpClient extends cg.u_2.a_2 {
}
