/*
 * Volley success handler for one search source. It turns each element of the response's top-level
 * array into an ItemInfo, appends it to the fragment's shared itemInfos list, and shows that list
 * in the horizontal cima4u results recycler. Link URLs always get fallbackUrlA in front; an image
 * URL gets fallbackUrlB or fallbackUrlA depending on which marker it contains, or stays as given.
 * If the list ends up empty and parseState is not yet 2, it sets parseState to 2 and starts
 * loadFeedSearchB instead of finishing.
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

import anime.list2.ListItemAdapter;
import model.ItemInfo;
import com.android.volley.Response;

public final class ParseAltListListener implements Response.Listener {
  public final SearchFragment fragment;

  public ParseAltListListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(Object object) {
    JSONObject response = (JSONObject) object;
    JSONArray jsonArray;
    try {
      // Without the top-level array the response is logged and dropped; only the progress bar
      // is hidden.
      jsonArray = response.getJSONArray(crypto.StringDecoder.decode(8836920807451948926L));
    } catch (JSONException e) {
      e.printStackTrace();
      fragment.searchProgressBar.setVisibility(View.GONE);
      return;
    }
    SearchFragment fragment = this.fragment;
    try {
      // An entry that lacks any of the four string keys throws and stops the loop; entries added
      // before it stay in itemInfos, no adapter is set, and only the progress bar is hidden.
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        String title =
            jsonObject.getString(crypto.StringDecoder.decode(8836920785977112446L));
        String rawImage =
            jsonObject.getString(crypto.StringDecoder.decode(8836920764502275966L));
        String link =
            jsonObject.getString(crypto.StringDecoder.decode(8836920738732472190L));
        String score =
            jsonObject.getString(crypto.StringDecoder.decode(8836920717257635710L));
        Log.d(
            crypto.StringDecoder.decode(8836920652833126270L),
            rawImage);
        Log.d(
            crypto.StringDecoder.decode(8836920605588486014L),
            title);
        Log.d(
            crypto.StringDecoder.decode(8836920558343845758L),
            link);
        Log.d(
            crypto.StringDecoder.decode(8836920515394172798L),
            score);
        String primaryBase = fragment.fallbackUrlA;
        String linkUrl = primaryBase + link;
        // The first marker is tested first, so an image URL that contains both markers gets
        // fallbackUrlB.
        if (rawImage.contains(crypto.StringDecoder.decode(8836920481034434430L))) {
          String secondaryBase = fragment.fallbackUrlB;
          rawImage = new StringBuilder().append(secondaryBase).append(rawImage).toString();
        } else if (rawImage.contains(crypto.StringDecoder.decode(8836920442379728766L))) {
          String base = fragment.fallbackUrlA;
          rawImage = new StringBuilder().append(base).append(rawImage).toString();
        }
        ItemInfo itemInfo =
            new ItemInfo(rawImage, title, linkUrl, score);
        // itemInfos is not cleared in this handler, so items from earlier responses stay in the
        // list and count toward the empty check below.
        fragment.itemInfos.add(itemInfo);
      }
      ArrayList<ItemInfo> altItems = fragment.itemInfos;
      FragmentActivity activity = fragment.getActivity();
      ListItemAdapter adapter =
          new ListItemAdapter(activity, altItems);
      RecyclerView recyclerView = fragment.cima4uResultsRecycler;
      // requireContext() throws IllegalStateException when the fragment is detached, which happens
      // before any layout manager or adapter is set.
      fragment.requireContext();
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
      fragment.cima4uResultsRecycler.setAdapter(adapter);
      fragment.searchProgressBar.setVisibility(View.GONE);
      if (!fragment.itemInfos.isEmpty()) {
        fragment.searchProgressBar.setVisibility(View.GONE);
        fragment.emptySearchLayout.setVisibility(View.GONE);
        // The section and its label are shown only when the recycler itself is visible and the
        // list is non-empty. A non-empty list with a hidden recycler falls through to the last
        // line, where the label is hidden.
        if (fragment.cima4uResultsRecycler.getVisibility() == View.VISIBLE) {
          fragment.linerTextCima4uLayout.setVisibility(View.VISIBLE);
          fragment.cima4uLayout.setVisibility(View.VISIBLE);
          return;
        }
      } else {
        // parseState is shared with ParseListListener, so whichever source first comes back empty
        // claims the single fallback. A later empty result finds 2 here and ends with the label
        // hidden instead of searching again.
        if (fragment.parseState != 2) {
          // Nothing found: try the next search source once
          fragment.parseState = 2;
          fragment.loadFeedSearchB();
          return;
        }
        fragment.searchProgressBar.setVisibility(View.GONE);
      }
      fragment.linerTextCima4uLayout.setVisibility(View.GONE);
    } catch (JSONException e) {
      e.printStackTrace();
      fragment.searchProgressBar.setVisibility(View.GONE);
    }
  }
}
