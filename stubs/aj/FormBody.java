// okhttp3.FormBody under the name aj.FormBody: a cg.o_2.
package aj;

import okhttp3.RequestBody;

public class FormBody extends cg.o_2 {

    public FormBody(RequestBody body) {
        super(body);
    }
}
