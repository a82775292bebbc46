/*
 * Volley success handler for the egydead search source. It builds an ItemModel from each element
 * of the response's top-level array, appends it to the fragment's shared itemModels list, and
 * shows that list in the horizontal egydead recycler. Every link and every image that contains a
 * marker get baseUrl in front. When the list is empty and parseState is not yet 2, it sets
 * parseState to 2 and starts loadFeedSearchC instead of finishing.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.episode.ui.AnimeAdapter;
import model.ItemModel;
import com.android.volley.Response;

public final class ParseListListener implements Response.Listener {
  public final SearchFragment fragment;

  public ParseListListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(Object object) {
    JSONObject response = (JSONObject) object;
    JSONArray jsonArray;
    try {
      // Without the top-level array the response is logged and dropped; only the progress bar
      // is hidden.
      jsonArray = response.getJSONArray(crypto.StringDecoder.decode(8836921348617828222L));
    } catch (JSONException e) {
      e.printStackTrace();
      fragment.searchProgressBar.setVisibility(View.GONE);
      return;
    }
    SearchFragment fragment = this.fragment;
    try {
      // An entry that lacks one of the four string keys throws and ends the loop; models already
      // added stay in the list, no adapter is set, and only the progress bar is hidden.
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        String title =
            jsonObject.getString(crypto.StringDecoder.decode(8836921327142991742L));
        String image =
            jsonObject.getString(crypto.StringDecoder.decode(8836921305668155262L));
        String link =
            jsonObject.getString(crypto.StringDecoder.decode(8836921279898351486L));
        String score =
            jsonObject.getString(crypto.StringDecoder.decode(8836921258423515006L));
        // Only images that contain the marker get baseUrl in front; other images are kept as
        // given, while every link is joined to baseUrl on the next line.
        String imageUrl =
            image.contains(crypto.StringDecoder.decode(8836921193999005566L))
                ? fragment.baseUrl + image
                : image;
        String linkUrl = fragment.baseUrl + link;
        Log.d(
            crypto.StringDecoder.decode(8836921146754365310L),
            image);
        Log.d(
            crypto.StringDecoder.decode(8836921086624823166L),
            title);
        Log.d(
            crypto.StringDecoder.decode(8836921026495281022L),
            link);
        // itemModels is not cleared in this handler, so results from earlier responses are shown
        // again and count toward the empty check.
        fragment.itemModels.add(ItemModel.ofImage(imageUrl, title, linkUrl, score));
      }
      ArrayList<ItemModel> feedItems = fragment.itemModels;
      FragmentActivity activity = fragment.getActivity();
      AnimeAdapter animeAdapter =
          new AnimeAdapter(activity, feedItems);
      RecyclerView recyclerView = fragment.egydeadRecycler;
      // requireContext() throws IllegalStateException when the fragment is detached, which stops
      // the handler before the recycler is configured.
      fragment.requireContext();
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
      fragment.egydeadRecycler.setAdapter(animeAdapter);
      fragment.searchProgressBar.setVisibility(View.GONE);
      // A non-empty list always hides the empty-search layout; the section label follows the
      // recycler's own visibility.
      if (!fragment.itemModels.isEmpty()) {
        if (fragment.egydeadRecycler.getVisibility() == View.VISIBLE) {
          fragment.linerTextEgydeadLayout.setVisibility(View.VISIBLE);
          fragment.egydeadLayout.setVisibility(View.VISIBLE);
        } else {
          fragment.linerTextEgydeadLayout.setVisibility(View.GONE);
        }
        fragment.searchProgressBar.setVisibility(View.GONE);
        fragment.emptySearchLayout.setVisibility(View.GONE);
      } else {
        // The same parseState flag is set by ParseAltListListener, so only one fallback search
        // runs across both sources, and a second empty result just hides the label.
        if (fragment.parseState != 2) {
          // Nothing found: try the next search source once
          fragment.parseState = 2;
          fragment.loadFeedSearchC();
          return;
        }
        fragment.searchProgressBar.setVisibility(View.GONE);
        fragment.linerTextEgydeadLayout.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      fragment.searchProgressBar.setVisibility(View.GONE);
    }
  }
}
