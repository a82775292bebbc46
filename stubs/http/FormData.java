// okhttp3.FormBody under the name http.FormData: a cg.o_2, with its builder FormData.FormDataBuilder.
package http;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class FormData extends cg.o_2 {

    public FormData(RequestBody body) {
        super(body);
    }

    /** FormBody.Builder */
    public static class FormDataBuilder extends cg.o_2.Base<FormDataBuilder, FormData> {
        @Override
        protected FormData wrap(FormBody body) {
            return new FormData(body);
        }
    }
}
