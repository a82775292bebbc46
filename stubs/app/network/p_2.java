// com.android.volley.RequestQueue under the R8 name app.network.p_2: an e2.p_2.
package app.network;

import android.content.Context;

public class p_2 extends e2.p_2 {
    public p_2(Context context) {
        super(context);
    }
}
