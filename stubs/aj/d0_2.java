// Stand-in: OkHttp's OkHttpClient under its R8 name (a = newCall; the call's e = enqueue with an okhttp3.Callback).
package aj;

import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class d0_2 {
    public final OkHttpClient client;

    public d0_2() {
        this(new OkHttpClient());
    }

    /** new d0_2(builder) = builder.build() */
    public d0_2(c0_2 builder) {
        this(builder.real().build());
    }

    public d0_2(OkHttpClient client) {
        this.client = client;
    }

    public final PendingCall a(g0_2 request) {
        return new PendingCall(client.newCall(request.request));
    }

    /** okhttp3.Call under its R8 name. */
    public static final class PendingCall {
        public final okhttp3.Call call;

        public PendingCall(okhttp3.Call call) {
            this.call = call;
        }

        public final void e(Callback callback) {
            call.enqueue(callback);
        }
    }
}
