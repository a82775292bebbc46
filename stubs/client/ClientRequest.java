// okhttp3.Request under the name client.ClientRequest: an app.http.HttpRequest (so that a request of the shared request helpers fits every name they are declared as), with its builder ClientRequest.Builder.
package client;

import okhttp3.Request;

public class ClientRequest extends app.http.HttpRequest {

    public ClientRequest(Request request) {
        super(request);
    }

    public ClientRequest(cg.w_2.Base<?, ?> builder) {
        super(builder);
    }

    /** Request.Builder */
    public static class Builder extends cg.w_2.Base<Builder, ClientRequest> {
        @Override
        protected ClientRequest wrap(Request request) {
            return new ClientRequest(request);
        }
    }
}
