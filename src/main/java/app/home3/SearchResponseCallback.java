/*
 * OkHttp callback for the search dialog's config request, sent from onCreateView. On failure it
 * resends the same request with this callback until the shared counter reaches 3. A successful
 * body's array fills the dialog's link and title. FetchSearchRunnable is then posted to the UI
 * thread to start FetchItemsTask, so result pages are requested only after link is set.
 */
package app.home3;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchResponseCallback implements Callback {
    public final SearchDialogFragment dialog;
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;

    public SearchResponseCallback(SearchDialogFragment searchDialogFragment, int[] retryCount, u_2 httpClient, w_2 httpRequest) {
        this.dialog = searchDialogFragment;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Example: the counter goes from {0} to 1, 2 and 3 over three failures, each followed by a
        // resend. A fourth failure only prints its trace and nothing more is requested.
        if (this.retryCount[0] < 3) {
            int[] counter = this.retryCount;
            counter[0] = counter[0] + 1;
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray(StringDecoder.decode(8837049776729913214L));
                // Each entry overwrites link and title; one load is posted after the loop and reads
                // the last link.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    this.dialog.link = jsonObject.getString(StringDecoder.decode(8837049755255076734L));
                    this.dialog.title = jsonObject.getString(StringDecoder.decode(8837049716600371070L));
                    Log.d(StringDecoder.decode(8837049682240632702L), this.dialog.title);
                    Log.d(StringDecoder.decode(8837049622111090558L), this.dialog.link);
                }
                // An empty array, or a dialog no longer attached to an activity, means no search
                // page is requested at all.
                if (jsonArray.length() > 0 && this.dialog.getActivity() != null) {
                    this.dialog.getActivity().runOnUiThread(new FetchSearchRunnable(this));
                }
            } else {
                // An unsuccessful response is only closed; link keeps its previous value and no
                // resend follows.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // A parse failure keeps link and title from the last entry read and posts nothing.
            e.printStackTrace();
        }
    }
}
