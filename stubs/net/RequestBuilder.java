// okhttp3.Request.Builder under the name net.RequestBuilder: a cg.w_2.Base that builds net.CallWrapper.
package net;

import okhttp3.Request;

public class RequestBuilder extends cg.w_2.Base<RequestBuilder, net.CallWrapper> {
    @Override
    protected net.CallWrapper wrap(Request request) {
        return new net.CallWrapper(request);
    }
}
