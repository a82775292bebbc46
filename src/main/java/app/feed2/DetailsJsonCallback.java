/*
 * Handles the reply to a details request. On success it parses the body as a JSON object, takes
 * one array from it by a decoded key and copies a fixed set of string values from each element
 * straight into public fields of the SearchFragment, logging most of them. On a transport failure
 * it sends the stored request again with this same callback, until the shared counter in
 * retryCount reaches 3. The fragment is only written to and nothing is redrawn here. Each element
 * overwrites the same fields, so with several elements the fragment keeps the last one's values.
 */
package app.feed2;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DetailsJsonCallback implements Callback {
    public final cg.u_2 callFactory;
    public final cg.w_2 request;
    public final SearchFragment fragment;
    /**
     * A one-element array, so the count is shared by reference: each resend passes this same
     * instance back, and every failure updates the same slot.
     */
    public final int[] retryCount;


    public DetailsJsonCallback(SearchFragment fragment, int[] retryCount, cg.u_2 callFactory, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.callFactory = callFactory;
        this.request = request;
    }

    @Override
    public final void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        int[] attempts = this.retryCount;
        // If the counter starts at 0, failures at counts 0, 1 and 2 each cause a resend, for at
        // most four attempts. Once it reads 3 the failure is only printed and the fragment is
        // never told.
        if (attempts[0] < 3) {
            attempts[0]++;
            // The same request and this same callback go back through callFactory, so a retry
            // keeps retryCount and the fragment reference.
            this.callFactory.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call httpCall, Response httpResponse) {
        JSONObject jsonObject;
        SearchFragment searchFragment = this.fragment;
        JSONArray jsonArray;
        try {
            // A non-2xx reply skips parsing, and the else branch reads the body to its end and
            // discards it. Only onFailure resends.
            if (httpResponse.isSuccessful()) {
                // body().string() consumes the body, so it is read once here. A body that is not a
                // JSON object, or that lacks the array key, throws JSONException and leaves the
                // fragment unchanged.
                jsonArray = new JSONObject(httpResponse.body().string()).getJSONArray(StringDecoder.decode(8836931081013720958L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getString throws JSONException on the first missing key. The loop then stops
                    // with the fields already set from this element kept, so the fragment can hold
                    // values from two elements.
                    jsonObject = jsonArray.getJSONObject(i);
                    searchFragment.title = jsonObject.getString(StringDecoder.decode(8836931059538884478L));
                    searchFragment.genre = jsonObject.getString(StringDecoder.decode(8836931025179146110L));
                    searchFragment.rating =jsonObject.getString(StringDecoder.decode(8836930995114375038L));
                    searchFragment.summary =jsonObject.getString(StringDecoder.decode(8836930956459669374L));
                    searchFragment.episodeCount = jsonObject.getString(StringDecoder.decode(8836930917804963710L));
                    searchFragment.duration =jsonObject.getString(StringDecoder.decode(8836930892035159934L));
                    searchFragment.studio =jsonObject.getString(StringDecoder.decode(8836930857675421566L));
                    searchFragment.status = jsonObject.getString(StringDecoder.decode(8836930819020715902L));
                    searchFragment.release = jsonObject.getString(StringDecoder.decode(8836930784660977534L));
                    searchFragment.language=jsonObject.getString(StringDecoder.decode(8836930746006271870L));
                    searchFragment.country=jsonObject.getString(StringDecoder.decode(8836930707351566206L));
                    searchFragment.posterUrl = jsonObject.getString(StringDecoder.decode(8836930668696860542L));
                    searchFragment.bannerUrl = jsonObject.getString(StringDecoder.decode(8836930621452220286L));
                    searchFragment.trailerUrl = jsonObject.getString(StringDecoder.decode(8836930578502547326L));

                    // EntriesJsonListener prefixes its item urls with fragment.baseUrl, so those
                    // urls use whatever value this loop wrote last.
                    searchFragment.baseUrl = jsonObject.getString(StringDecoder.decode(8836930552732743550L));
                    searchFragment.serverUrl =jsonObject.getString(StringDecoder.decode(8836930509783070590L));
                    searchFragment.thumbnail = jsonObject.getString(StringDecoder.decode(8836930471128364926L));
                    searchFragment.description =jsonObject.getString(StringDecoder.decode(8836930436768626558L));
                    searchFragment.category =jsonObject.getString(StringDecoder.decode(8836930398113920894L));
                    jsonObject.getString(StringDecoder.decode(8836930363754182526L));
                    searchFragment.tag = jsonObject.getString(StringDecoder.decode(8836930316509542270L));
                    searchFragment.imageUrl = jsonObject.getString(StringDecoder.decode(8836930282149803902L));
                    jsonObject.getString(StringDecoder.decode(8836930247790065534L));
                    searchFragment.extra =jsonObject.getString(StringDecoder.decode(8836930196250457982L));
                    searchFragment.source =jsonObject.getString(StringDecoder.decode(8836930149005817726L));

                    // The logging sits inside the loop, so each element's values are logged once,
                    // after they have been stored.
                    Log.d(StringDecoder.decode(8836930114646079358L), searchFragment.serverUrl);
                    Log.d(StringDecoder.decode(8836930045926602622L), searchFragment.genre);
                    Log.d(StringDecoder.decode(8836929990092027774L), searchFragment.rating);
                    Log.d(StringDecoder.decode(8836929925667518334L), searchFragment.summary);
                    Log.d(StringDecoder.decode(8836929861243008894L), searchFragment.episodeCount);
                    Log.d(StringDecoder.decode(8836929788228564862L), searchFragment.duration);
                    Log.d(StringDecoder.decode(8836929693739284350L), searchFragment.studio);
                    Log.d(StringDecoder.decode(8836929620724840318L), searchFragment.status);
                    Log.d(StringDecoder.decode(8836929552005363582L), searchFragment.release);
                    Log.d(StringDecoder.decode(8836929478990919550L), searchFragment.language);
                    Log.d(StringDecoder.decode(8836929410271442814L), searchFragment.country);
                    Log.d(StringDecoder.decode(8836929350141900670L), searchFragment.trailerUrl);
                    Log.d(StringDecoder.decode(8836929302897260414L), searchFragment.status);
                    Log.d(StringDecoder.decode(8836929238472750974L), searchFragment.bannerUrl);
                    Log.d(StringDecoder.decode(8836929161163339646L), searchFragment.thumbnail);
                    Log.d(StringDecoder.decode(8836929096738830206L), searchFragment.description);
                    Log.d(StringDecoder.decode(8836929058084124542L), searchFragment.category);
                }
            } else {
                httpResponse.body().string();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
