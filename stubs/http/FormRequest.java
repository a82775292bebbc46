// okhttp3.Request under the name http.FormRequest: a cg.w_2; its FormRequestBuilder adds form fields (add) and builds a POST of that form.
package http;

import okhttp3.FormBody;
import okhttp3.Request;

public class FormRequest extends cg.w_2 {

    public FormRequest(Request request) {
        super(request);
    }

    /** Request.Builder whose add(name, value) fills a FormBody that build() posts */
    public static class FormRequestBuilder extends cg.w_2.Base<FormRequestBuilder, FormRequest> {
        private final FormBody.Builder form = new FormBody.Builder();

        public FormRequestBuilder add(String name, String value) {
            form.add(name, value);
            return this;
        }

        @Override
        public Request real() {
            builder.post(form.build());
            return super.real();
        }

        @Override
        protected FormRequest wrap(Request request) {
            return new FormRequest(request);
        }
    }
}
