package core;

import android.app.Activity;

/**
 * The screens' AppLovin interstitial helper. AppLovin is an ad service that is not rebuilt here:
 * this stand-in of its SDK side never has an ad ready, so the screens go on without one.
 */
public class AppLovinAd {
    public final Activity activity;
    public final String key;

    public AppLovinAd(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void showAd() {
        show();
    }

    public boolean isInterstitialReady() {
        return isReady();
    }

    public void showInterstitial() {
        show();
    }
}
