// com.android.volley.NetworkResponse under its R8 name e2.l_2: field a = statusCode; the other network-response names extend it.
package e2;

import com.android.volley.NetworkResponse;

public class l_2 extends NetworkResponse {
    public final int a;

    public l_2(NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
        this.a = response.statusCode;
    }
}
