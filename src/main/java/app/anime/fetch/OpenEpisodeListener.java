/*
 * Click handler, built by LoadInfoRunnable, that opens Episeod_Activity_PM with the full info URL
 * as an extra. It also forwards values from the launching intent into the new one.
 * StringUtils.decodeKey is called twice with both intents, each call taking the key returned by
 * the one before it, and the last result keys a string copied from the old intent.
 */
package app.anime.fetch;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_PM.Activity.Episeod_Activity_PM;
import com.dravinor.day.Server_PM.Activity.Info_Activity_PM;

import crypto.StringDecoder;

import imageloading.StringUtils;

public final class OpenEpisodeListener implements View.OnClickListener {
   public final Info_Activity_PM activity;
   public final String episodeUrl;

   public OpenEpisodeListener(Info_Activity_PM activity, String episodeUrl) {
      this.activity = activity;
      this.episodeUrl = episodeUrl;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity, Episeod_Activity_PM.class);
      intent.putExtra(StringDecoder.decode(8836638215783741310L), this.episodeUrl);
      String firstKey = StringDecoder.decode(8836638172834068350L);
      // Order matters: secondKey comes from this first call and feeds the second, so the two calls
      // cannot be swapped.
      String secondKey = StringUtils.decodeKey(8836638147064264574L, this.activity.getIntent(), intent, firstKey, 8836638121294460798L);
      intent.putExtra(StringUtils.decodeKey(8836638095524657022L, this.activity.getIntent(), intent, secondKey, 8836638069754853246L), this.activity.getIntent().getStringExtra(StringDecoder.decode(8836638048280016766L)));
      this.activity.startActivity(intent);
   }
}
