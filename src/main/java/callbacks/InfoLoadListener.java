package callbacks;

import app.net.ScreenSteps;

import com.dravinor.day.Server_JO.Activity.Info_Activity_JO;
import com.google.gson.Gson;

import java.io.IOException;

import core.AdCache;
import core.AppConfig;

import helpers.SiteTask;

import loaders.ServerLoader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

import org.json.JSONObject;

/**
 * R8-merged listener (owner, selector) of an Info screen's loads. 20: Info_Activity_JO.
 * - The sites' data (ServerLoader 18, when the application had none): kept on the application,
 *   then the title is loaded from JO's site (SiteTask 16); without data the retry layout shows.
 * - The title's detail page. Its format is nowhere in the tree; the plainest form is a JSON
 *   object with the keys applyInfo reads (category, studio, releaseYear, ageRating, urlPrefix,
 *   urlSuffix: the title's address prefix and the path of its episodes) and "story".
 */
public final class InfoLoadListener implements ServerLoader.Callback, Callback {
    public final Object owner;
    public final int selector;

    public InfoLoadListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 20: {
                Info_Activity_JO info = (Info_Activity_JO) owner;
                info.runOnUiThread(() -> {
                    if (!ScreenSteps.keepSites(info, cache)) {
                        Info_Activity_JO.showHomeLayout(info);
                        return;
                    }
                    new SiteTask(info, cache.animewitcher, 16).run();
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 20: {
                Info_Activity_JO info = (Info_Activity_JO) owner;
                info.runOnUiThread(() -> Info_Activity_JO.showHomeLayout(info));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 20: {
                Info_Activity_JO info = (Info_Activity_JO) owner;
                AppConfig models;
                String story;
                try {
                    String body = PageResolver.bodyOf(response);
                    models = new Gson().fromJson(body, AppConfig.class);
                    story = new JSONObject(body).optString("story");
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                info.runOnUiThread(() -> info.storyText.setText(story));
                info.applyInfo(models);
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
