// okhttp3.Callback under its R8 name cg.e, with the Call argument dropped: c = onFailure, d = onResponse.
package cg;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface e extends Callback {
    void c(IOException e);

    void d(y_2 response) throws IOException;

    @Override
    default void onFailure(Call call, IOException e) {
        c(e);
    }

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        d(new y_2(response));
    }
}
