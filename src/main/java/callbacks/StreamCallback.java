package callbacks;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged host callback (owner, url, selector): the answer of one host resolver. Server_Activity_JO: 2 loadGoVedEmbed, 3 loadSecondaryServer, 4 loadAlternateServer, 7 loadFromServer.
 * The hosts' pages are nowhere in the tree: each case takes the plainest working form, the first
 * direct media address of the page (resolvers.PageResolver), and lists it on the server screen.
 */
public final class StreamCallback implements Callback {
    public final Object owner;
    public final String url;
    public final int selector;

    public StreamCallback(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
        switch (selector) {
            case 2:
            case 3:
            case 4:
            case 7:
                PageResolver.pending((Server_Activity_JO) owner, url);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 2:
            case 3:
            case 4:
            case 7:
                PageResolver.failed((Server_Activity_JO) owner, url, call);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 2:
            case 3:
            case 4:
            case 7:
                PageResolver.answer((Server_Activity_JO) owner, url, response);
                break;
            default:
                response.close();
                break;
        }
    }
}
