package callbacks;

import com.dravinor.day.Server_DS.Activity.Info_Activity_DS;
import com.dravinor.day.Server_SM.Activity.Info_Activity_SM;
import com.dravinor.day.Server_SV.Activity.Info_Activity_SV;
import com.dravinor.day.Server_SO.Activity.Info_Activity_SO;
import com.google.gson.Gson;

import java.io.IOException;

import core.AppConfig;

import handlers.DelayedAction;

import okhttp3.Call;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, site, selector), with the cases of handlers.DelayedAction (the fields,
 * and the selectors it hands on to). 9: Info_Activity_DS once the site's address is
 * known: the site's API settings are nowhere in the tree, so the plainest form asks the site for
 * them, site + CONFIG_PATH, a JSON object with the keys of core.AppConfig that applyDetails reads
 * (mainUrl, pathEps, dramaIdKey, clientId, clientSecret, extraInfo, extraText), and applies them.
 * A failed answer shows the retry panel.
 * 3: Info_Activity_SM (also under the name home.ApplyHomeTask): the same ask, and applyHomeData
 * takes the settings it reads (domain, mainPath, categoryPath, searchPath, apiPath, ajaxPath); a
 * failed answer shows the retry panel.
 * 11: Info_Activity_SV (under the name f6.HomeTask): the same ask, and applyDetails takes the
 * settings it reads (domain, authToken, and the keys of the details: genre, rating, year,
 * duration ...); a failed answer shows the retry panel.
 * 25: Info_Activity_SO (under the name tasks.HomeDataTask): the same ask, and applyDomainInfo
 * takes the settings it reads (mainUrl, homeUrl, icon, sourceName); a failed answer shows the
 * retry panel.
 */
public class HomeRunnable extends DelayedAction {
    public static final String CONFIG_PATH = "/api/config";

    public HomeRunnable(Object owner, String site, int selector) {
        super(owner, site, selector);
    }

    @Override
    public void run() {
        switch (selector) {
            case 9:
            case 3:
            case 11:
            case 25:
                PageResolver.get(site + CONFIG_PATH, null, this);
                break;
            default:
                super.run();
                break;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 11:
                caseSvFailed();
                break;
            case 9: {
                Info_Activity_DS ds = (Info_Activity_DS) owner;
                ds.runOnUiThread(() -> Info_Activity_DS.showContent(ds));
                break;
            }
            case 3: {
                Info_Activity_SM sm = (Info_Activity_SM) owner;
                sm.runOnUiThread(() -> Info_Activity_SM.showRetry(sm));
                break;
            }
            case 25:
                caseSoFailed();
                break;
            default:
                super.onFailure(call, e);
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (selector != 9 && selector != 3 && selector != 11 && selector != 25) {
            super.onResponse(call, response);
            return;
        }
        AppConfig config;
        try {
            config = new Gson().fromJson(PageResolver.bodyOf(response), AppConfig.class);
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        switch (selector) {
            case 9:
                ((Info_Activity_DS) owner).applyDetails(config);
                break;
            case 3:
                ((Info_Activity_SM) owner).applyHomeData(config);
                break;
            case 11:
                ((Info_Activity_SV) owner).applyDetails(config);
                break;
            case 25:
                ((Info_Activity_SO) owner).applyDomainInfo(config);
                break;
            default:
                break;
        }
    }

    private void caseSvFailed() {
        Info_Activity_SV sv = (Info_Activity_SV) owner;
        sv.runOnUiThread(() -> Info_Activity_SV.showRetry(sv));
    }

    private void caseSoFailed() {
        Info_Activity_SO so = (Info_Activity_SO) owner;
        so.runOnUiThread(() -> Info_Activity_SO.showRetry(so));
    }
}
