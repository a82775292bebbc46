// okhttp3.Request under its R8 name ei.x_2 of the Server_MF/MO build: a cg.w_2, with x_2.a = Request.Builder (i = url, a = header, f = method, b = build).
package ei;

import okhttp3.Request;

public class x_2 extends cg.w_2 {

    public x_2(Request request) {
        super(request);
    }

    public static class a extends cg.w_2.Base<a, x_2> {
        @Override
        protected x_2 wrap(Request request) {
            return new x_2(request);
        }
    }
}
