// Stand-in for the IronSource mediation SDK (not served): no interstitial is ever ready, and the listener is never called.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void loadInterstitial() {
    }

    public static void showInterstitial() {
    }

    public static void setLevelPlayInterstitialListener(Object listener) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
