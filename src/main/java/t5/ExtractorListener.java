package t5;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.HostLinkCallback;

/**
 * R8-merged listener (owner, selector). 10: Server_Activity_SO.resolveEmbedJ0's host answer
 * (ti.StreamResolver): the first direct media address of the host's page is listed
 * (resolvers.HostLinkCallback; the plainest form, as the host's page is nowhere in the tree).
 */
public final class ExtractorListener implements Callback {
    public final Object owner;
    public final int selector;

    public ExtractorListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (selector == 10) {
            HostLinkCallback.found(owner, null, null);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (selector != 10) {
            response.close();
            return;
        }
        HostLinkCallback.answer(owner, response);
    }
}
