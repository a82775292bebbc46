// Stand-in for Play services ads' MobileAds under its R8 name ad_2 (not served): s = initialize; no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public final class ad_2 {
    public static void s(Context context) {
    }
}
