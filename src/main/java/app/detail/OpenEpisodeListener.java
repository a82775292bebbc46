/*
 * Click listener that opens Episeod_Activity_PO for a chosen episode link and copies the info
 * activity's fields into the new Intent as extras. subtitle is added first. Two keys then come
 * from chained StringUtils.buildKey calls, which take both the current activity's Intent and the
 * new Intent, and the second key stores baseUrl. The remaining extras carry genreName, the episode
 * link, slugPart, namePart, idPart and extraPart2.
 */
package app.detail;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_PO.Activity.Episeod_Activity_PO;
import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

import crypto.StringDecoder;

import imageloading.StringUtils;

public final class OpenEpisodeListener implements View.OnClickListener {

    public final Info_Activity_PO activity;

    public final String episodeUrl;

    public OpenEpisodeListener(Info_Activity_PO po, String s) {
        this.activity = po;
        this.episodeUrl = s;

    }

    @Override
    public final void onClick(View view) {
        Intent interntcar = new Intent(this.activity, Episeod_Activity_PO.class);

        interntcar.putExtra(StringDecoder.decode(8836574641677825918L), this.activity.subtitle);
        final String key = StringDecoder.decode(8836574598728152958L);
        // The order matters: key1 from this call is an input to the next call, whose result is the
        // key for baseUrl.
        String key1 = StringUtils.buildKey(8836574572958349182L,
                this.activity.getIntent(), interntcar, key, 8836574547188545406L);
        String value1 = StringUtils.buildKey(8836574521418741630L,
                this.activity.getIntent(), interntcar, key1, 8836574495648937854L);

        interntcar.putExtra(value1, this.activity.baseUrl);
        interntcar.putExtra(StringDecoder.decode(8836574461289199486L), this.activity.genreName);
        interntcar.putExtra(StringDecoder.decode(8836574435519395710L), this.episodeUrl);
        interntcar.putExtra(StringDecoder.decode(8836574422634493822L), this.activity.slugPart);
        interntcar.putExtra(StringDecoder.decode(8836574396864690046L), this.activity.namePart);
        interntcar.putExtra(StringDecoder.decode(8836574358209984382L), this.activity.idPart);
        interntcar.putExtra(StringDecoder.decode(8836574336735147902L), this.activity.extraPart2);

        // All extras are set before this call, because the new activity reads them from the Intent
        // it receives.
        this.activity.startActivity(interntcar);
    }
}
