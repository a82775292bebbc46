package network;

import cg.u_2;
import cg.w_2;
import gg.e;

/**
 * R8-outlined OkHttp helpers under the name Episeod_Activity_DS gives them (core.HttpRequests):
 * call = the call of a request builder on a client.
 */
public class HttpRequests extends core.HttpRequests {
    public static e call(w_2.Base<?, ?> request, u_2 client) {
        return newCall(request, client);
    }
}
