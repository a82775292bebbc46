/*
 * Click handler that opens the episode activity. It puts the captured URL into the new intent and
 * calls StringUtils.extraKey twice, passing the first call's result as the second call's key. It
 * then stores the info activity's baseUrl under the key the second call returns.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_BA.Activity.Episeod_Activity_BA;
import com.dravinor.day.Server_BA.Activity.Info_Activity_Ba;

import crypto.StringDecoder;

import imageloading.StringUtils;

public final class OpenEpisodeClickListener
implements View.OnClickListener {
    public final Info_Activity_Ba activity;
    public final String url;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Episeod_Activity_BA.class);
        intent.putExtra(StringDecoder.decode(8837187181323646846L), this.url);
        String key = StringDecoder.decode(8837187138373973886L);
        String nextKey = StringUtils.extraKey(8837187112604170110L, this.activity.getIntent(),
                intent, key, 8837187086834366334L);
        intent.putExtra(StringUtils.extraKey(8837187061064562558L, this.activity.getIntent(),
                intent, nextKey, 8837187035294758782L), this.activity.baseUrl);
        this.activity.startActivity(intent);
    }

    public OpenEpisodeClickListener(Info_Activity_Ba activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}
