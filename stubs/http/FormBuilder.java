// okhttp3.FormBody.Builder under the name http.FormBuilder: a cg.o_2.Base that builds http.FormBody.
package http;

import okhttp3.FormBody;

public class FormBuilder extends cg.o_2.Base<FormBuilder, http.FormBody> {
    @Override
    protected http.FormBody wrap(FormBody body) {
        return new http.FormBody(body);
    }
}
