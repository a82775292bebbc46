package callbacks;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector) of the pages fetched with the session cookie.
 * Server_Activity_JO: 0 fetchVideo (and the converted address of convertUrl), 1 fetchPage,
 * 2 fetchEmbed, 3 fetchSource. The pages are nowhere in the tree: each case takes the plainest
 * working form, the first direct media address of the page (resolvers.PageResolver).
 */
public final class ResponseCallback implements Callback {
    public final Object owner;
    public final int selector;

    public ResponseCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
                PageResolver.failed((Server_Activity_JO) owner, null, call);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
                PageResolver.answer((Server_Activity_JO) owner, null, response);
                break;
            default:
                response.close();
                break;
        }
    }
}
