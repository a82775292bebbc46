package app.net;

import android.app.Activity;
import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * Base of the R8-merged runnables (owner, site, selector) that read an Info screen's title page
 * and are also the callback of that request: a selector that reads() names asks for address();
 * its text goes to read() on OkHttp's thread; a page that does not answer, or cannot be read,
 * runs failed() on the screen's thread.
 */
public abstract class TitlePageTask implements Runnable, Callback {
    public final Object owner;
    public final String site;
    public final int selector;

    protected TitlePageTask(Object owner, String site, int selector) {
        this.owner = owner;
        this.site = site;
        this.selector = selector;
    }

    /** Whether the selector is one of the title pages this task reads. */
    protected abstract boolean reads(int selector);

    /** The title page's address. */
    protected abstract String address();

    /** The title page's text, on OkHttp's thread. */
    protected abstract void read(String page) throws Exception;

    /** The title page gave nothing (on the screen's thread). */
    protected abstract void failed();

    @Override
    public void run() {
        if (reads(selector)) {
            PageResolver.get(address(), null, this);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (reads(selector)) {
            ((Activity) owner).runOnUiThread(this::failed);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!reads(selector)) {
            response.close();
            return;
        }
        try {
            read(PageResolver.bodyOf(response));
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
        }
    }

    /** The address of a title: detailUrl itself, or the site + detailUrl for a path. */
    public static String of(String site, String detailUrl) {
        return detailUrl != null && detailUrl.startsWith("http") ? detailUrl : site + detailUrl;
    }

    /** Keeps a page in the app's file of that name (where an episodes screen reads it). */
    public static void keep(Context context, String file, String page) throws IOException {
        try (FileOutputStream out = context.openFileOutput(file, Context.MODE_PRIVATE)) {
            out.write(page.getBytes(StandardCharsets.UTF_8));
        }
    }
}
