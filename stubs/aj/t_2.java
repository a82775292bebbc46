// okhttp3.FormBody under the name aj.t_2: a bj.d_2 (the aj build's RequestBody, as aj.f0_2.e takes it) holding the real form.
package aj;

import okhttp3.RequestBody;

public class t_2 extends bj.d_2 {

    public t_2(RequestBody body) {
        super(body);
    }

    /** FormBody(names, values) of encoded names and values, as Server_Activity_DS builds it */
    public t_2(java.util.List<String> names, java.util.List<String> values) {
        super(encoding.UrlEncoder.form(names, values));
    }
}
