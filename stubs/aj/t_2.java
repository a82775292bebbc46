// okhttp3.FormBody under the name aj.t_2: a cg.o_2.
package aj;

import okhttp3.RequestBody;

public class t_2 extends cg.o_2 {

    public t_2(RequestBody body) {
        super(body);
    }
}
