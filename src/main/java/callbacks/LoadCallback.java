package callbacks;

import com.dravinor.day.Server_DS.Activity.Info_Activity_DS;
import com.dravinor.day.Utils.MyApplication;

import core.AdCache;

import loaders.ServerLoader;

/**
 * R8-merged sites-data callback (owner, selector). 2: Info_Activity_DS when the application had no
 * sites' data yet: the data is kept on the application and the site's settings are asked for
 * (HomeRunnable 9); without data the retry panel shows.
 */
public final class LoadCallback implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public LoadCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 2: {
                Info_Activity_DS ds = (Info_Activity_DS) owner;
                if (cache == null) {
                    ds.runOnUiThread(() -> Info_Activity_DS.showContent(ds));
                    return;
                }
                MyApplication app = (MyApplication) ds.getApplication();
                if (app.adCache == null) {
                    app.adCache = cache;
                }
                new HomeRunnable(ds, cache.dramaslayer, 9).run();
                break;
            }
            default:
                break;
        }
    }
}
