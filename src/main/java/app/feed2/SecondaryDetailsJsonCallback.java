/*
 * Handles the reply to a second details request, copying twenty-one string values from each
 * element of one JSON array into the secondary fields of SearchFragment and logging five of them.
 * Transport failures resend the stored request with this same callback until the shared counter in
 * retryCount reaches 3. Each element overwrites the same fields, so with several elements the
 * fragment keeps the last one's values, and nothing here refreshes the UI.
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

public final class SecondaryDetailsJsonCallback implements Callback {
    public final cg.u_2 callFactory;
    public final cg.w_2 request;
    public final SearchFragment fragment;
    /**
     * A shared one-element counter. Because this same instance is passed on each resend, every
     * retry increments the same slot.
     */
    public final int[] retryCount;


    public SecondaryDetailsJsonCallback(SearchFragment fragment, int[] retryCount, cg.u_2 callFactory, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.callFactory = callFactory;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] attempts = this.retryCount;
        // If the counter starts at 0, failures at counts 0, 1 and 2 resend, for at most four
        // attempts. Later failures are only printed and the fragment is not told.
        if (attempts[0] < 3) {
            attempts[0]++;
            this.callFactory.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        JSONObject jsonObject;
        SearchFragment searchFragment = this.fragment;
        JSONArray jsonArray;
        try {
            // Non-2xx replies are read to the end and dropped with no retry, since only onFailure
            // resends.
            if (httpResponse.isSuccessful()) {
                // body().string() consumes the body, so it can be read only once. A body that is
                // not a JSON object, or that lacks the array key, throws JSONException and leaves
                // the fragment unchanged.
                jsonArray = new JSONObject(httpResponse.body().string()).getJSONArray(StringDecoder.decode(8836928993659615102L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getString throws on the first missing key. The fields set so far then hold
                    // this element's values and the rest keep the previous element's.
                    jsonObject = jsonArray.getJSONObject(i);
                    searchFragment.secondaryFirst =jsonObject.getString(StringDecoder.decode(8836928972184778622L));
                    searchFragment.secondarySecond =jsonObject.getString(StringDecoder.decode(8836928946414974846L));
                    searchFragment.secondaryThird =jsonObject.getString(StringDecoder.decode(8836928920645171070L));
                    searchFragment.secondaryFourth = jsonObject.getString(StringDecoder.decode(8836928886285432702L));
                    searchFragment.secondaryFifth = jsonObject.getString(StringDecoder.decode(8836928847630727038L));
                    searchFragment.secondarySixth = jsonObject.getString(StringDecoder.decode(8836928808976021374L));

                    searchFragment.secondarySeventh = jsonObject.getString(StringDecoder.decode(8836928774616283006L));
                    searchFragment.secondaryEighth = jsonObject.getString(StringDecoder.decode(8836928735961577342L));
                    searchFragment.secondaryNinth = jsonObject.getString(StringDecoder.decode(8836928710191773566L));
                    searchFragment.secondaryTenth = jsonObject.getString(StringDecoder.decode(8836928680127002494L));
                    searchFragment.secondaryEleventh = jsonObject.getString(StringDecoder.decode(8836928641472296830L));

                    searchFragment.secondaryTwelfth = jsonObject.getString(StringDecoder.decode(8836928611407525758L));
                    searchFragment.secondaryThirteenth = jsonObject.getString(StringDecoder.decode(8836928538393081726L));
                    searchFragment.secondaryFourteenth = jsonObject.getString(StringDecoder.decode(8836928495443408766L));
                    searchFragment.secondaryFifteenth = jsonObject.getString(StringDecoder.decode(8836928461083670398L));
                    searchFragment.secondarySixteenth = jsonObject.getString(StringDecoder.decode(8836928422428964734L));

                    searchFragment.secondarySeventeenth = jsonObject.getString(StringDecoder.decode(8836928383774259070L));
                    searchFragment.secondaryEighteenth = jsonObject.getString(StringDecoder.decode(8836928349414520702L));
                    searchFragment.secondaryNineteenth = jsonObject.getString(StringDecoder.decode(8836928315054782334L));
                    searchFragment.secondaryTwentieth = jsonObject.getString(StringDecoder.decode(8836928263515174782L));
                    searchFragment.secondaryTwentyFirst = jsonObject.getString(StringDecoder.decode(8836928229155436414L));

                    // Only five fields are logged, once per element, after all twenty-one are
                    // stored.
                    Log.d(StringDecoder.decode(8836928186205763454L), String.valueOf(searchFragment.secondaryFirst));
                    Log.d(StringDecoder.decode(8836928160435959678L), String.valueOf(searchFragment.secondarySecond));
                    Log.d(StringDecoder.decode(8836928130371188606L), String.valueOf(searchFragment.secondaryFourth));
                    Log.d(StringDecoder.decode(8836928091716482942L), String.valueOf(searchFragment.secondaryThird));
                    Log.d(StringDecoder.decode(8836928057356744574L), String.valueOf(searchFragment.secondaryFifth));


                }
            } else {
                httpResponse.body().string();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
