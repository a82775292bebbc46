package resolvers;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Base of the R8-merged callbacks (owner, selector) that read a server screen's config (a JSON
 * object whose keys are the screen's string fields, set by HostList.configure) and then the
 * episode's server lists: a selector that configures() names takes the config, configured()
 * reads the lists (readServers); a config or list that does not answer, or cannot be read, runs
 * failed() on the screen's thread.
 */
public abstract class ServerConfigCallback implements Callback {
    public final Object owner;
    public final int selector;

    protected ServerConfigCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    /** Whether the selector is one of the configs this callback reads. */
    protected abstract boolean configures(int selector);

    /** The config is set on the screen (on OkHttp's thread). */
    protected abstract void configured(JSONObject config);

    /** The config or a list gave nothing (on the screen's thread). */
    protected abstract void failed();

    /** A server list's text, on OkHttp's thread. */
    public interface Servers {
        void read(String body) throws Exception;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (configures(selector)) {
            ((Activity) owner).runOnUiThread(this::failed);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!configures(selector)) {
            response.close();
            return;
        }
        JSONObject config;
        try {
            config = new JSONObject(PageResolver.bodyOf(response));
            HostList.configure(owner, config);
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        configured(config);
    }

    /** Reads a server list: its text goes to servers; one that gives nothing, to failed(). */
    public void readServers(String address, Servers servers) {
        PageResolver.get(address, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ServerConfigCallback.this.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    servers.read(PageResolver.bodyOf(response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                }
            }
        });
    }
}
