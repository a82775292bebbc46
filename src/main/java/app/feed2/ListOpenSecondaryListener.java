/*
 * Click handler bound by DetailCallback to the movie view. It opens List_Activity with the entry's
 * title, the fragment's current headerText and the movie id as intent extras.
 */
package app.feed2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_FS.Activity.List_Activity;

import app.anime.info.AppUtils;

public final class ListOpenSecondaryListener implements View.OnClickListener {
  public final DetailCallback callback;
  public final String title;
  public final int categoryId;

  public ListOpenSecondaryListener(DetailCallback callback, String title, int categoryId) {
    this.callback = callback;
    this.title = title;
    this.categoryId = categoryId;
  }

  @Override
  public final void onClick(View v) {
    DetailCallback callback = this.callback;
    Intent intent = new Intent(callback.activity.getActivity(), List_Activity.class);
    String titleKey =
        crypto.StringDecoder.decode(8836948991027345278L);
    u0_2.j(new StringBuilder(), title, 8836948948077672318L, intent, titleKey);
    String headerKey =
        AppUtils.putExtraAndGetKey(
            8836948836408522622L,
            intent,
            crypto.StringDecoder.decode(8836948862178326398L),
            8836948802048784254L);
    // headerText is taken at click time, so with several entries in one response it matches the
    // last entry processed rather than the one this listener was built for.
    intent.putExtra(
        headerKey, callback.activity.headerText);
    String idKey =
        crypto.StringDecoder.decode(8836948754804143998L);
    intent.putExtra(idKey, categoryId);
    // The screen is started from the fragment's host activity as it exists at click time.
    callback.activity.getActivity().startActivity(intent);
  }
}
