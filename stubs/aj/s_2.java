// okhttp3.FormBody.Builder under the name aj.s_2: a cg.o_2.Base that builds aj.t_2.
package aj;

import okhttp3.FormBody;

public class s_2 extends cg.o_2.Base<s_2, aj.t_2> {
    @Override
    protected aj.t_2 wrap(FormBody body) {
        return new aj.t_2(body);
    }
}
