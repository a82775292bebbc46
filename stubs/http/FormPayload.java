// okhttp3.FormBody built from encoded names and values (FormBody(names, values)) under the name http.FormPayload: an http.FormBody.
package http;

import java.util.List;

public class FormPayload extends FormBody {

    public FormPayload(List<String> names, List<String> values) {
        super(encoding.UrlEncoder.form(names, values));
    }
}
