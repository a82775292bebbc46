// okhttp3.FormBody under its R8 name ei.o_2 of the Server_MF/MO build: a cg.o_2, with o_2.a = FormBody.Builder (a = add, c = build).
package ei;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class o_2 extends cg.o_2 {

    public o_2(RequestBody body) {
        super(body);
    }

    public static class a extends cg.o_2.Base<a, o_2> {
        @Override
        protected o_2 wrap(FormBody body) {
            return new o_2(body);
        }
    }
}
