// okhttp3.Response under the name http.HttpResponse: a cg.y_2 (isSuccessful(), body.string(), code, headers).
package http;

import okhttp3.Response;

public class HttpResponse extends cg.y_2 {

    public HttpResponse(Response response) {
        super(response);
    }
}
