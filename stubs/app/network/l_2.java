// com.android.volley.NetworkResponse under the name app.network.l_2: an e2.l_2 (statusCode, a).
package app.network;

public class l_2 extends e2.l_2 {
    public l_2(com.android.volley.NetworkResponse response) {
        super(response);
    }
}
