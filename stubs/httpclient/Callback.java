// okhttp3.Callback under the name httpclient.Callback, with the Call argument dropped: onFailure(IOException), onResponse(HttpResponse).
package httpclient;

import java.io.IOException;

public interface Callback extends okhttp3.Callback {
    void onFailure(IOException e);

    void onResponse(HttpResponse response) throws IOException;

    @Override
    default void onFailure(okhttp3.Call call, IOException e) {
        onFailure(e);
    }

    @Override
    default void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        onResponse(new HttpResponse(response));
    }
}
