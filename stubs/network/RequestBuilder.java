// okhttp3.Request.Builder under the name network.RequestBuilder: a cg.w_2.Base that builds network.CallWrapper.
package network;

import okhttp3.Request;

public class RequestBuilder extends cg.w_2.Base<RequestBuilder, network.CallWrapper> {
    @Override
    protected network.CallWrapper wrap(Request request) {
        return new network.CallWrapper(request);
    }
}
