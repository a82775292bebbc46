/*
 * Opens the episode screen when a view on the info screen is tapped. onClick builds an Intent for
 * Episeod_Activity_TO carrying the URL fixed at construction. It also copies two string extras
 * from the info activity's own launching intent, so the episode screen gets the same values the
 * info screen was started with.
 */
package app.anime.loader;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_TO.Activity.Episeod_Activity_TO;
import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;
import crypto.StringDecoder;

public final class EpisodeClickListener implements View.OnClickListener {
    public final Info_Activity_TO activity;
    public final String url;

    public EpisodeClickListener(Info_Activity_TO activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_TO act = activity;

        Intent intent = new Intent(act, Episeod_Activity_TO.class);

        String urlExtra =
                StringDecoder.decode(8836472962622060414L);
        intent.putExtra(urlExtra, url);

        String secondKey =
                StringDecoder.decode(8836472919672387454L);

        Intent getIntent =
                act.getIntent();

        // If the launching intent lacks this extra, null is forwarded as the value.
        String secondValue =
                getIntent.getStringExtra(StringDecoder.decode(8836472893902583678L));
        intent.putExtra(secondKey, secondValue);

        String thirdKey =
                StringDecoder.decode(8836472868132779902L);
        intent.putExtra(thirdKey,
                act.getIntent().getStringExtra(StringDecoder.decode(8836472842362976126L)));

        act.startActivity(intent);
    }
}
