package g3;

import app.net.ScreenSteps;

import androidx.activity.i_2;

import com.dravinor.day.Server_BN.Activity.Info_Activity_BN;

import core.AdCache;

import loaders.ServerLoader;

/**
 * R8-merged listener (owner, selector) of the sites' data (ServerLoader 18), when the application
 * had none. 27 Info_Activity_BN: the data is kept on the application and the title is loaded from
 * BN's site (as androidx.appcompat.widget.j_2 19 does with the cached data); without data the
 * retry layout shows.
 */
public class ConfigCallback implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public ConfigCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 27: {
                Info_Activity_BN a = (Info_Activity_BN) owner;
                a.runOnUiThread(() -> {
                    if (!ScreenSteps.keepSites(a, cache)) {
                        Info_Activity_BN.showContent(a);
                        return;
                    }
                    i_2.loadBn(a, cache.arabictoons);
                });
                break;
            }
            default:
                break;
        }
    }
}
