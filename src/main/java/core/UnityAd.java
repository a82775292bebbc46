package core;

import android.app.Activity;

/**
 * The screens' Unity interstitial helper. Unity Ads is an ad service that is not rebuilt here: this
 * stand-in of its SDK side never loads an ad, so its ready flag (under the names the screens read)
 * stays false.
 */
public class UnityAd {
    public static boolean loaded, isLoaded, adLoaded, ready, isReady, adReady, interstitialLoaded;

    public final Activity activity;

    public UnityAd(Activity activity) {
        this.activity = activity;
    }

    public void show() {
    }

    public void showAd() {
        show();
    }

    public void showInterstitial() {
        show();
    }
}
