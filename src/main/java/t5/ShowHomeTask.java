package t5;

import app.net.TitlePageTask;

import com.dravinor.day.Server_SA.Activity.Info_Activity_SA;
import com.google.gson.Gson;

import core.AppConfig;

import org.json.JSONObject;

/**
 * R8-merged runnable (owner, site, selector), also the callback of the request it sends
 * (TitlePageTask). 16: Info_Activity_SA: the title's details, at detailUrl (or the site +
 * detailUrl for a path). The site's answer is nowhere in the tree; the plainest form is a JSON
 * object with the keys applyDomainInfo reads (domain, posterPath, ratingValue, genreValue) and
 * "story". A read that gives nothing shows the retry layout.
 */
public final class ShowHomeTask extends TitlePageTask {
    public ShowHomeTask(Object owner, String site, int selector) {
        super(owner, site, selector);
    }

    @Override
    protected boolean reads(int selector) {
        return selector == 16;
    }

    @Override
    protected String address() {
        return of(site, ((Info_Activity_SA) owner).detailUrl);
    }

    @Override
    protected void read(String page) throws Exception {
        Info_Activity_SA info = (Info_Activity_SA) owner;
        AppConfig details = new Gson().fromJson(page, AppConfig.class);
        String story = new JSONObject(page).optString("story");
        info.runOnUiThread(() -> info.story.setText(story));
        info.applyDomainInfo(details);
    }

    @Override
    protected void failed() {
        Info_Activity_SA.showRetry((Info_Activity_SA) owner);
    }
}
