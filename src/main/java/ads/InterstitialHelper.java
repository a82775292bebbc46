package ads;

import android.app.Activity;

/** The oldest screens' interstitial helper: a stand-in of an ad service that never loads an ad. */
public class InterstitialHelper {
    public static boolean loaded;

    public boolean isAdLoaded;
    public final Activity activity;

    public InterstitialHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
    }
}
