/*
 * Runs on the UI thread for each element InfoCallback receives. It puts the info screen into its
 * loading state and derives a request address from an intent extra and activity.favoriteKey. It
 * then wires that address to constrainEps and starts the detail request with InfoDetailCallback
 * and a new attempt counter. Nothing here waits: the screen stays in the loading state until
 * InfoUpdateRunnable or InfoErrorRunnable runs.
 */
package app.anime.loader4;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.u0_2;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_BM.Activity.Info_Activity_BM;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

public final class InfoLoadRunnable implements Runnable {
  public final InfoCallback callback;
  
  public InfoLoadRunnable(InfoCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public final void run() {
    // Everything except the progress bar goes GONE until InfoUpdateRunnable shows it again.
    // The progress bar is set to VISIBLE.
    Info_Activity_BM info_activity_BM = this.callback.activity;
    info_activity_BM.storyCard.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.posterImg.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.movieName.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.catText.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.movieRate.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.movieDate.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.movieTime.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.epsButton.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.story.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.nameStory.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.constrainEps.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.progressBar.setVisibility(View.VISIBLE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.backImg.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.favImg.setVisibility(View.GONE);
    info_activity_BM = this.callback.activity;
    info_activity_BM.listMenu.setVisibility(View.GONE);
    String callerActivity = this.callback.activity.getIntent().getStringExtra(StringDecoder.decode(8837169086626428798L));
    String infoUrl = callerActivity;
    try {
      // Keeps only the path and query of the passed address.
      URL url = new URL(callerActivity);
      url.getHost();
      String path = url.getPath();
      String query = url.getQuery();
      path = (path != null) ? path : StringDecoder.decode(8837168734439110526L);
      infoUrl = path;
      // For an address with path /a/b and query x=1, the result is /a/b, then the decoded
      // separator, then x=1; with no query it is just /a/b.
      if (query != null) {
        infoUrl = infoUrl + StringDecoder.decode(8837168730144143230L) + query;
      } 
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } 
    // The trimmed path is combined with favoriteKey as read at run time, which InfoCallback may
    // have overwritten since posting.
    infoUrl = StringUtils.appendAll(new StringBuilder(), this.callback.activity.favoriteKey, infoUrl);
    Log.d(StringDecoder.decode(8837169043676755838L), infoUrl);
    // The listener gets the same combined address that the detail request uses.
    this.callback.activity.constrainEps.setOnClickListener(new OpenEpisodeClickListener(this.callback.activity, infoUrl));
    u_2 client = new u_2();
    w_2 request = u0_2.f(infoUrl);
    // A new counter per run, so each detail request gets its own three resends.
    int[] attempt = { 0 };
    InfoDetailCallback infoCallback = new InfoDetailCallback(this.callback.activity, attempt, client, request);
    client.b(request).f(infoCallback);
  }
}
