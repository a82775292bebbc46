/*
 * Volley success listener for the preview JSON. It reads an array from the response object and
 * appends one AnimeEntry per element, built from four string fields, to fragment.previewItems. It
 * then posts SetAdapterRunnable to the UI thread. On a JSONException partway through, entries
 * already added are kept and the runnable is still posted.
 */
package app.home5;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import model.AnimeEntry;
import com.android.volley.Response;

public final class HomeItemsListener implements Response.Listener {

	public final HomeFragment fragment;

	public HomeItemsListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object response) {
		try {
			// The raw Listener receives Object; JsonObjectRequest delivers a JSONObject, so the
			// cast holds for the requests built in RefreshHomeRunnable and EpisodeRetryListener.
			JSONArray jsonArray = ((JSONObject) response).getJSONArray(StringDecoder.decode(8836742892726679422L));
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject itemObject = jsonArray.getJSONObject(i);
				String name = itemObject.getString(StringDecoder.decode(8836742871251842942L));
				String imageUrlPath = itemObject.getString(StringDecoder.decode(8836742849777006462L));
				String linkUrlPath = itemObject.getString(StringDecoder.decode(8836742824007202686L));
				String starString = itemObject.getString(StringDecoder.decode(8836742802532366206L));
				String imageUrl;
				// Paths that contain either marker are treated as relative and prefixed with
				// serverUrl; others are used as they are.
				if (imageUrlPath.contains(StringDecoder.decode(8836742738107856766L))
						|| imageUrlPath.contains(StringDecoder.decode(8836742720927987582L))) {
					imageUrl = fragment.serverUrl + imageUrlPath;
				} else {
					imageUrl = imageUrlPath;
				}
				String linkUrl = fragment.serverUrl + linkUrlPath;
				android.util.Log.d(StringDecoder.decode(8836742699453151102L), imageUrlPath);
				android.util.Log.d(StringDecoder.decode(8836742656503478142L), name);
				StringDecoder.decode(8836742613553805182L);
				fragment.previewItems.add(
						new AnimeEntry(name, imageUrl, linkUrl, starString));
			}
			if (fragment.getActivity() != null) {
				Runnable runnable = new SetAdapterRunnable(this);
				fragment.getActivity().runOnUiThread(runnable);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// The adapter is still set after a parse error, so entries parsed before the bad
			// element are displayed.
			if (fragment.getActivity() != null) {
				fragment.getActivity().runOnUiThread(new SetAdapterRunnable(this));
			}
		}
	}
}
