package intents;

import android.content.Intent;

/** R8-outlined intent helper under this name; hands on to app.anime.info.AppUtils. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static String putExtraAndGetKey(long key, Intent intent, String value, long nextKey) {
        return app.anime.info.AppUtils.putExtraAndGetKey(key, intent, value, nextKey);
    }
}
