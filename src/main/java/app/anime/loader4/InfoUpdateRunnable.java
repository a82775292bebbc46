/*
 * Shows the detail values that InfoDetailCallback stored on Info_Activity_BM and reverses the
 * hiding done by InfoLoadRunnable. An empty story, category or date gets fallback text. The whole
 * step is wrapped so that any exception is only logged.
 */
package app.anime.loader4;

import android.view.View;
import crypto.StringDecoder;

public final class InfoUpdateRunnable implements Runnable {
  public final InfoDetailCallback callback;
  
  public InfoUpdateRunnable(InfoDetailCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public final void run() {
    try {
      this.callback.activity.movieRate.setText(this.callback.activity.rateValue);
      // The time text is a decoded label followed by timeValue, so a null timeValue shows the
      // label followed by the word null.
      this.callback.activity.movieTime.setText(StringDecoder.decode(8837170680059295614L) + this.callback.activity.timeValue);
      this.callback.activity.story.setText(this.callback.activity.storyValue);
      this.callback.activity.movieDate.setText(this.callback.activity.dateValue);
      this.callback.activity.catText.setText(this.callback.activity.categoryValue);
      this.callback.activity.progressBar.setVisibility(View.GONE);
      this.callback.activity.storyCard.setVisibility(View.VISIBLE);
      this.callback.activity.constrainEps.setVisibility(View.VISIBLE);
      this.callback.activity.posterImg.setVisibility(View.VISIBLE);
      this.callback.activity.movieName.setVisibility(View.VISIBLE);
      this.callback.activity.nameStory.setVisibility(View.VISIBLE);
      this.callback.activity.epsButton.setVisibility(View.VISIBLE);
      this.callback.activity.movieRate.setVisibility(View.VISIBLE);
      this.callback.activity.movieDate.setVisibility(View.VISIBLE);
      this.callback.activity.movieTime.setVisibility(View.VISIBLE);
      this.callback.activity.backImg.setVisibility(View.VISIBLE);
      this.callback.activity.favImg.setVisibility(View.VISIBLE);
      this.callback.activity.story.setVisibility(View.VISIBLE);
      this.callback.activity.catText.setVisibility(View.VISIBLE);
      this.callback.activity.listMenu.setVisibility(View.VISIBLE);
      // The check reads the view, not storyValue, so a null or an empty story both show notStory,
      // since TextView shows null as empty text.
      if (this.callback.activity.story.getText().toString().isEmpty()) {
        this.callback.activity.notStory.setVisibility(View.VISIBLE);
      } else {
        this.callback.activity.notStory.setVisibility(View.GONE);
      } 
      if (this.callback.activity.catText.getText().toString().isEmpty()) {
        this.callback.activity.catText.setVisibility(View.VISIBLE);
        this.callback.activity.catText.setText(StringDecoder.decode(8837170615634786174L));
      } 
      // Unlike the checks above, this reads the field directly; a null dateValue throws here and
      // the catch swallows it, after all views have already been made visible.
      if (this.callback.activity.dateValue.isEmpty())
        this.callback.activity.movieDate.setText(StringDecoder.decode(8837170516850538366L)); 
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }
}
