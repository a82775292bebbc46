// okhttp3.Request under the name cg.Request (Server_HO, Server_XS): a cg.w_2, with Request.Builder (e = url, b = build).
package cg;

public class Request extends w_2 {

    public Request(okhttp3.Request request) {
        super(request);
    }

    public static class Builder extends w_2.Base<Builder, Request> {
        @Override
        protected Request wrap(okhttp3.Request request) {
            return new Request(request);
        }
    }
}
