package loader;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * A loader of one resource of a WebView's page (app.detail.PageLoadClient): start() fetches the
 * resource with its page as the referer; onFinished(found) tells whether it is, or holds, a direct
 * media address (resolvers.PageResolver.mediaOf), onFailed() that it could not be read. The
 * media address found is kept in media.
 */
public abstract class PageLoader {
    /** The resource and the page it belongs to (named apart from the subclasses' outer fields). */
    public final String resource, page;
    public volatile String media;

    public PageLoader(Activity activity, String url, String currentUrl, String title) {
        this.resource = url;
        this.page = currentUrl;
    }

    public abstract void onFinished(boolean found);

    public abstract void onFailed();

    public abstract void onProgress();

    public void start() {
        PageResolver.get(resource, page, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response answer = response) {
                    media = PageResolver.mediaOf(answer);
                } catch (IOException e) {
                    onFailed();
                    return;
                }
                onFinished(media != null);
            }
        });
    }
}
