// okhttp3.FormBody under the name http.FormBody: a cg.o_2, with its builder FormBody.Builder, FormBody.FormBodyBuilder.
package http;

import okhttp3.RequestBody;

public class FormBody extends cg.o_2 {

    public FormBody(RequestBody body) {
        super(body);
    }

    /** FormBody.Builder */
    public static class Builder extends cg.o_2.Base<Builder, FormBody> {
        @Override
        protected FormBody wrap(okhttp3.FormBody body) {
            return new FormBody(body);
        }
    }

    /** FormBody.Builder */
    public static class FormBodyBuilder extends cg.o_2.Base<FormBodyBuilder, FormBody> {
        @Override
        protected FormBody wrap(okhttp3.FormBody body) {
            return new FormBody(body);
        }
    }
}
