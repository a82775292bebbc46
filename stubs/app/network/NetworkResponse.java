// com.android.volley.NetworkResponse under the name app.network.NetworkResponse: an e2.l_2 (statusCode, a).
package app.network;

public class NetworkResponse extends e2.l_2 {
    public NetworkResponse(com.android.volley.NetworkResponse response) {
        super(response);
    }
}
