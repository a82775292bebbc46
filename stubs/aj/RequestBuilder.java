// okhttp3.Request.Builder under the name aj.RequestBuilder: a cg.w_2.Base that builds aj.CallWrapper.
package aj;

import okhttp3.Request;

public class RequestBuilder extends cg.w_2.Base<RequestBuilder, aj.CallWrapper> {
    @Override
    protected aj.CallWrapper wrap(Request request) {
        return new aj.CallWrapper(request);
    }
}
