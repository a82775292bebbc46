/*
 * Opens Episeod_Activity_BM when constrainEps is tapped, passing the address built by
 * InfoLoadRunnable and one extra copied from the info screen's own intent.
 */
package app.anime.loader4;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_BM.Activity.Episeod_Activity_BM;
import com.dravinor.day.Server_BM.Activity.Info_Activity_BM;

import crypto.StringDecoder;

import imageloading.StringUtils;

public final class OpenEpisodeClickListener implements View.OnClickListener {
  public final Info_Activity_BM activity;
  
  public final String url;
  
  public OpenEpisodeClickListener(Info_Activity_BM activity, String url) {
    this.activity = activity;
    this.url = url;
  }
  
  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(this.activity, Episeod_Activity_BM.class);
    intent.putExtra(StringDecoder.decode(8837170826088183678L), this.url);
    String extraName = StringDecoder.decode(8837170783138510718L);
    // The key for the copied extra comes from StringUtils.resolveKey, which receives both intents
    // and two numeric arguments.
    String str = StringUtils.resolveKey(8837170757368706942L, this.activity.getIntent(), intent, extraName, 8837170731598903166L);
    // If the current intent lacks this extra, null is passed on.
    String str2 = this.activity.getIntent().getStringExtra(StringDecoder.decode(8837170705829099390L));
    intent.putExtra(str, str2);
    this.activity.startActivity(intent);
  }
}
