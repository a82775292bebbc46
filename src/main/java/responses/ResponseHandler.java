package responses;

import com.dravinor.day.Server_HB.Activity.Server_Activity_HB;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import server.ResponseCallback;

/**
 * R8-merged callback (owner, url, selector). 7: Server_Activity_HB's fetchPage: the episode's
 * watch page (data_watch), read as its detail pages are (server.ResponseCallback).
 */
public final class ResponseHandler implements Callback {
    public final Object owner;
    public final String url;
    public final int selector;

    public ResponseHandler(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 7:
                ResponseCallback.failed((Server_Activity_HB) owner);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 7:
                ResponseCallback.found((Server_Activity_HB) owner, call, response);
                break;
            default:
                response.close();
                break;
        }
    }
}
