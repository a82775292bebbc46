/*
 * Handles one search page response for SearchDialogFragment. Each array entry is rewritten,
 * prefixed with imageUrlPrefix and added to results. The first page creates the AnimeListAdapter
 * and attaches the grid layout; later pages update the end-of-list and loading flags. requestPage
 * advances only after a page parses, so the next FetchPageTask asks for the following page.
 */
package app.home5;

import android.util.Log;
import android.view.View;

import app.browse.AnimeListAdapter;
import app.model.AnimeItem;
import app.network.Response;
import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FetchPageListener implements Response.ResponseListener {
    public final SearchDialogFragment.FetchPageTask task;

    public FetchPageListener(SearchDialogFragment.FetchPageTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject jsonObject = (JSONObject) response;
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836737468182984574L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject latestObj = jsonArray.getJSONObject(i);
                // String.replaceFirst treats its first argument as a regular expression, unlike
                // the literal replace calls used for the image and URL below.
                String title = latestObj.getString(StringDecoder.decode(8836737446708148094L))
                        .replaceFirst(StringDecoder.decode(8836737425233311614L), StringDecoder.decode(8836737408053442430L))
                        .replaceFirst(StringDecoder.decode(8836737403758475134L), StringDecoder.decode(8836737382283638654L));
                String mImage = latestObj.getString(StringDecoder.decode(8836737377988671358L))
                        .replace(StringDecoder.decode(8836737352218867582L), StringDecoder.decode(8836737227664815998L))
                        .replace(StringDecoder.decode(8836737223369848702L), StringDecoder.decode(8836737103110764414L));
                String mUrl = latestObj.getString(StringDecoder.decode(8836737098815797118L))
                        .replace(StringDecoder.decode(8836737077340960638L), StringDecoder.decode(8836736952786909054L))
                        .replace(StringDecoder.decode(8836736948491941758L), StringDecoder.decode(8836736828232857470L));
                String mDescription = latestObj.getString(StringDecoder.decode(8836736823937890174L));

                // Only images containing either marker get the prefix, while the URL below is
                // always prefixed.
                if (mImage.contains(StringDecoder.decode(8836736759513380734L)) || mImage.contains(StringDecoder.decode(8836736742333511550L))) {mImage = task.fragment.imageUrlPrefix + mImage;}

                mUrl = task.fragment.imageUrlPrefix + mUrl;
                Log.d(StringDecoder.decode(8836736720858675070L), mImage);
                Log.d(StringDecoder.decode(8836736677909002110L), title);
                Log.d(StringDecoder.decode(8836736634959329150L), mUrl);
                task.fragment.results.add(new AnimeItem(mImage, title, mUrl, mDescription));
            }
            task.fragment.progressBar.setVisibility(View.GONE);
            task.fragment.spinner.setVisibility(View.GONE);
            // requestPage is still 1 only for the first parsed response, since it is incremented
            // at the end of every parsed page.
            if (task.fragment.requestPage == 1) {
                // init adapter
                task.fragment.adapter = new AnimeListAdapter(task.fragment.getActivity(), task.fragment.results);
                task.fragment.recyclerView.setLayoutManager(task.fragment.gridLayoutManager);
                task.fragment.recyclerView.setAdapter(task.fragment.adapter);
            } else {
                // append the items loaded by scrolling
                if (task.fragment.scrollPage != 1) {
                    task.fragment.adapter.animes.addAll(task.fragment.moreResults);
                    task.fragment.adapter.notifyDataSetChanged();
                }
                // maxPage is 200, so once scrollPage reaches 200 isLastPage reports true and
                // loadMore is no longer expected.
                if (task.fragment.scrollPage >= task.fragment.maxPage)
                    task.fragment.endReached = true;
                // Cleared here after a later page parses; the error path clears it too.
                task.fragment.loadingMore = false;
            }
            // On a JSONException this increment is skipped, so the next load asks for the same
            // requestPage again, even though scrollPage has already moved on.
            task.fragment.requestPage++;
        } catch (JSONException e) {
            e.printStackTrace();
            // The catch also hides the indicators and clears loadingMore, so a page that fails to
            // parse does not block further scroll loads.
            task.fragment.progressBar.setVisibility(View.GONE);
            task.fragment.spinner.setVisibility(View.GONE);
            task.fragment.loadingMore = false;
        }
    }
}
