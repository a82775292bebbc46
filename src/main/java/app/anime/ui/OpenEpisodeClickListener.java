/*
 * Click handler for the episode button on the info screen. It opens Episeod_Activity_WA and passes
 * it the address built by InfoSetupTask. It also copies a value from the current activity's intent
 * under a key obtained from StringUtils.keyFor.
 */
package app.anime.ui;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_UP.Activity.Episeod_Activity_WA;
import com.dravinor.day.Server_UP.Activity.Info_Activity_WA;

import crypto.StringDecoder;

import imageloading.StringUtils;

public final class OpenEpisodeClickListener implements View.OnClickListener {
    public final Info_Activity_WA activity;
    public final String url;

    public OpenEpisodeClickListener(Info_Activity_WA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Episeod_Activity_WA.class);
        intent.putExtra(StringDecoder.decode(8836396310340728702L), url);
        // keyFor receives both intents. The copied value is read from the launching intent when
        // the click happens, not when the listener is created.
        intent.putExtra(
                StringUtils.keyFor(8836396241621251966L, activity.getIntent(), intent, StringDecoder.decode(8836396267391055742L), 8836396215851448190L),
                activity.getIntent().getStringExtra(StringDecoder.decode(8836396190081644414L))
        );
        activity.startActivity(intent);
    }
}
