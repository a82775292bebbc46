/*
 * Reads the status response requested by onCreateView and handles each array entry separately. An
 * entry either shows the decoded message with the title layout and hides the spinner, or queues
 * the home data request handled by HomeDataCallback and IgnoreErrorListener.
 */
package app.home10;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import crypto.StringDecoder;

public final class PreviewStatusCallback implements Response.Listener {
    public final HomeFragment fragment;

    public PreviewStatusCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        HomeFragment fragment = this.fragment;
        try {
            long arrayKeyId = 8837154513802393470L;
            String arrayKey = StringDecoder.decode(arrayKeyId);

            JSONArray array = jsonResponse.getJSONArray(arrayKey);

            int i = 0;
            while (true) {
                // Each entry is judged on its own. With two entries, the first holding the marker
                // text and the second not, the message is shown and one home request is queued.
                if (i >= array.length()) {
                    break;
                }

                JSONObject jsonObject = array.getJSONObject(i);
                long propKeyId = 8837154492327556990L;
                String propKey = StringDecoder.decode(propKeyId);

                String valueForProperty = jsonObject.getString(propKey);
                long textKeyId = 8837154462262785918L;

                String text = StringDecoder.decode(textKeyId);
                boolean containsText = valueForProperty.contains(text);
                if (containsText) {
                    fragment.homeTitleLayout.setVisibility(View.VISIBLE);

                    long errorMessageId = 8837154432198014846L;
                    String errorMessage = StringDecoder.decode(errorMessageId);
                    fragment.notInternetText.setText(errorMessage);

                    fragment.loadingSpinner.setVisibility(View.GONE);
                } else {
                    int zeroIndex = HomeFragment.ZERO_INDEX;

                    long homeUrlId = 8837151790793127806L;
                    String homeUrl = StringDecoder.decode(homeUrlId);

                    // Every non-matching entry queues another identical request, so three such
                    // entries run HomeDataCallback three times.
                    JsonObjectRequest request = new JsonObjectRequest(
                            homeUrl,
                            new HomeDataCallback(fragment),
                            new IgnoreErrorListener(fragment));

                    fragment.requestQueue.add(request);
                }
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
