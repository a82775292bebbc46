package callbacks;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import app.anime.ui.EpisodeListCallback2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * R8-merged config callback. RETRYING, the form with attempts, client and request:
 * Server_Activity_WA's config request, the first step of its server chain; its answer goes to
 * app.anime.ui.EpisodeListCallback2, the same form under its folder's name, which nothing else
 * starts (it stores the config, retries a failed request three times, and starts the next step).
 */
public final class ConfigCallback implements Callback {
    /** The selector of the form with attempts, client and request. */
    public static final int RETRYING = -2;

    public final Object owner;
    public final int selector;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ConfigCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request) {
        this(owner, attempts, client, request, RETRYING);
    }

    private ConfigCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case RETRYING:
                caseWaServer().onFailure(call, e);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (selector) {
            case RETRYING:
                caseWaServer().onResponse(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private EpisodeListCallback2 caseWaServer() {
        return new EpisodeListCallback2((Server_Activity_WA) owner, attempts, new http.HttpClient(),
                new http.HttpRequest(request.real));
    }
}
