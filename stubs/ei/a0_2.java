// okhttp3.Response under its R8 name ei.a0_2 of the Server_MF/MO build: a cg.y_2 with C() = isSuccessful and field i = body (i.C() = string()).
package ei;

import okhttp3.Response;

public class a0_2 extends cg.y_2 {
    public final Body i;

    public a0_2(Response response) {
        super(response);
        this.i = u;
    }

    public boolean C() {
        return d();
    }
}
