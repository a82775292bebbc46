// okhttp3.Request.Builder under the name http.RequestBuilder: a cg.w_2.Base that builds http.CallWrapper.
package http;

import okhttp3.Request;

public class RequestBuilder extends cg.w_2.Base<RequestBuilder, http.CallWrapper> {
    @Override
    protected http.CallWrapper wrap(Request request) {
        return new http.CallWrapper(request);
    }
}
