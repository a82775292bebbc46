package ads;

import android.app.Activity;

/** The oldest screens' interstitial calls: a stand-in of an ad service; nothing is ever shown. */
public final class InterstitialAds {
    public static void init(Activity activity) {
    }

    public static void load(Activity activity) {
        init(activity);
    }

    public static void show(Activity activity) {
    }
}
