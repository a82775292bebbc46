package sources;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged callback of an address that redirects to the video. Server_Activity_JO:
 * 4 fetchRedirect (selector, owner, client, url), 5 convertQiwiUrl (selector, owner, converted
 * url, original url). The hosts are nowhere in the tree: the plainest working form is the
 * address the redirects end at when it is media, else the first media address of its page.
 */
public final class RedirectCallback implements Callback {
    public final int selector;
    public final Object owner;
    public final Object client;
    public final String url;
    public final String originalUrl;

    public RedirectCallback(int selector, Object owner, Object client, String url) {
        this.selector = selector;
        this.owner = owner;
        this.client = client;
        this.url = url;
        this.originalUrl = null;
        if (selector == 4) {
            PageResolver.pending((Server_Activity_JO) owner, url);
        }
    }

    public RedirectCallback(int selector, Object owner, String url, String originalUrl) {
        this.selector = selector;
        this.owner = owner;
        this.client = null;
        this.url = url;
        this.originalUrl = originalUrl;
        if (selector == 5) {
            PageResolver.pending((Server_Activity_JO) owner, url);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 4:
            case 5:
                PageResolver.failed((Server_Activity_JO) owner, url, call);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 4:
            case 5:
                PageResolver.answer((Server_Activity_JO) owner, url, response);
                break;
            default:
                response.close();
                break;
        }
    }
}
