/*
 * Opens Episeod_Activity_MP when the episodes container is tapped. url is the combined page string
 * that InfoLoader built. favoriteKey is read from the activity at click time, so it carries the
 * latest value.
 */
package app.loader;

import android.content.Intent;
import android.view.View;

import app.crypto.StringDecoder;
import app.imageloading.StringUtils;

import com.dravinor.day.Server_MP.Activity.Episeod_Activity_MP;
import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;

public final class PlayClickListener implements View.OnClickListener {
    public final Info_Activity_MP activity;
    public final String url;

    public PlayClickListener(Info_Activity_MP activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, Episeod_Activity_MP.class);
        String key = StringDecoder.decode(8836659733569894270L);
        intent.putExtra(key, url);
        String key2 = StringDecoder.decode(8836659690620221310L);
        // decodeKey receives both intents and the previous key. Each call's return becomes the
        // next key, and the second call's return names the extra that holds favoriteKey.
        key = StringUtils.decodeKey(8836659664850417534L, activity.getIntent(), intent, key2, 8836659639080613758L);
        key2 = StringUtils.decodeKey(8836659613310809982L, activity.getIntent(), intent, key, 8836659587541006206L);
        intent.putExtra(key2, activity.favoriteKey);
        activity.startActivity(intent);
    }
}
