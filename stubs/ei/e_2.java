// okhttp3.Callback under its R8 name ei.e_2 of the Server_MF/MO build, taking that build's Call and Response names.
package ei;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface e_2 extends Callback {
    void onFailure(d_2 call, IOException e);

    void onResponse(d_2 call, a0_2 response) throws IOException;

    @Override
    default void onFailure(Call call, IOException e) {
        onFailure(new d_2(call), e);
    }

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        onResponse(new d_2(call), new a0_2(response));
    }
}
