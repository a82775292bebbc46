// okhttp3.FormBody.Builder under the name aj.FormBuilder: a cg.o_2.Base that builds aj.FormBody.
package aj;

import okhttp3.FormBody;

public class FormBuilder extends cg.o_2.Base<FormBuilder, aj.FormBody> {
    @Override
    protected aj.FormBody wrap(FormBody body) {
        return new aj.FormBody(body);
    }
}
