/*
 * Click handler bound by DetailCallback to the "all" view. It opens List_Activity with the entry's
 * title, the fragment's current headerText and the all id as intent extras.
 */
package app.feed2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_FS.Activity.List_Activity;

import app.anime.info.AppUtils;

public final class ListOpenTertiaryListener implements View.OnClickListener {
  public final DetailCallback callback;
  public final String title;
  public final int categoryId;

  public ListOpenTertiaryListener(DetailCallback callback, String title, int categoryId) {
    this.callback = callback;
    this.title = title;
    this.categoryId = categoryId;
  }

  @Override
  public final void onClick(View v) {
    DetailCallback callback = this.callback;
    Intent intent = new Intent(callback.activity.getActivity(), List_Activity.class);
    String titleKey =
        crypto.StringDecoder.decode(8836948711854471038L);
    u0_2.j(new StringBuilder(), title, 8836948668904798078L, intent, titleKey);
    String headerKey =
        AppUtils.putExtraAndGetKey(
            8836948552940681086L,
            intent,
            crypto.StringDecoder.decode(8836948578710484862L),
            8836948518580942718L);
    // headerText is read at click time, so it reflects the last entry DetailCallback handled,
    // while the title and id are the ones captured when the listener was bound.
    intent.putExtra(
        headerKey, callback.activity.headerText);
    String idKey =
        crypto.StringDecoder.decode(8836948471336302462L);
    intent.putExtra(idKey, categoryId);
    // The fragment's host activity at click time is the one that starts the screen.
    callback.activity.getActivity().startActivity(intent);
  }
}
