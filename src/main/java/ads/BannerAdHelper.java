package ads;

import android.app.Activity;

/** The oldest screens' banner ad helper: a stand-in of an ad service, never ready. */
public class BannerAdHelper {
    public final Activity activity;
    public final String adUnitId;

    public BannerAdHelper(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
