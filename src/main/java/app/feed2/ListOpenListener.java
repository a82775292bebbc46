/*
 * Click handler bound by DetailCallback to the series view. It opens List_Activity with the
 * entry's title, the fragment's current headerText and the series id as intent extras.
 */
package app.feed2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_FS.Activity.List_Activity;

import app.anime.info.AppUtils;

public final class ListOpenListener implements View.OnClickListener {
  public final DetailCallback callback;
  public final String title;
  public final int categoryId;

  public ListOpenListener(DetailCallback callback, String title, int categoryId) {
    this.callback = callback;
    this.title = title;
    this.categoryId = categoryId;
  }

  @Override
  public final void onClick(View v) {
    DetailCallback callback = this.callback;
    Intent intent = new Intent(callback.activity.getActivity(), List_Activity.class);
    String titleKey =
        crypto.StringDecoder.decode(8836949244430415742L);
    u0_2.j(new StringBuilder(), title, 8836949201480742782L, intent, titleKey);
    String headerKey =
        AppUtils.putExtraAndGetKey(
            8836949119876364158L,
            intent,
            crypto.StringDecoder.decode(8836949145646167934L),
            8836949081221658494L);
    // headerText is read when the view is clicked, not when the listener is bound, so it holds the
    // value from the last entry that DetailCallback processed.
    intent.putExtra(
        headerKey, callback.activity.headerText);
    String idKey =
        crypto.StringDecoder.decode(8836949033977018238L);
    intent.putExtra(idKey, categoryId);
    // Starts the list screen from whatever activity hosts the fragment at the moment of the click.
    callback.activity.getActivity().startActivity(intent);
  }
}
