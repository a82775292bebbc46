// okhttp3.Call under its R8 name ei.d_2 of the Server_MF/MO build: a gg.e (enqueue H(cb)).
package ei;

import okhttp3.Call;

public class d_2 extends gg.e {
    public d_2(Call call) {
        super(call);
    }
}
