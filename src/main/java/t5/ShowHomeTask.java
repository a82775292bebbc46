package t5;

import com.dravinor.day.Server_SA.Activity.Info_Activity_SA;
import com.google.gson.Gson;

import java.io.IOException;

import core.AppConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged runnable (owner, site, selector), also the callback of the request it sends.
 * 16: Info_Activity_SA: the title's details, at detailUrl (or the site + detailUrl for a path).
 * The site's answer is nowhere in the tree; the plainest form is a JSON object with the keys
 * applyDomainInfo reads (domain, posterPath, ratingValue, genreValue) and "story". A failed read
 * shows the retry layout.
 */
public final class ShowHomeTask implements Runnable, Callback {
    public final Object owner;
    public final String site;
    public final int selector;

    public ShowHomeTask(Object owner, String site, int selector) {
        this.owner = owner;
        this.site = site;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 16: {
                Info_Activity_SA info = (Info_Activity_SA) owner;
                String address = info.detailUrl != null && info.detailUrl.startsWith("http") ? info.detailUrl : site + info.detailUrl;
                PageResolver.get(address, null, this);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 16: {
                Info_Activity_SA info = (Info_Activity_SA) owner;
                info.runOnUiThread(() -> Info_Activity_SA.showRetry(info));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 16: {
                Info_Activity_SA info = (Info_Activity_SA) owner;
                AppConfig details;
                String story;
                try {
                    String body = PageResolver.bodyOf(response);
                    details = new Gson().fromJson(body, AppConfig.class);
                    story = new JSONObject(body).optString("story");
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                info.runOnUiThread(() -> info.story.setText(story));
                info.applyDomainInfo(details);
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
