/*
 * Handles the answer to one list-page request from List_Activity_MF. Failed calls are sent again
 * with the same client and request until the shared counter reaches three, and are then reported
 * on the UI thread through ListErrorRunnable. A successful body is read as a JSON array whose
 * objects each become a ListItem appended to the activity's newItems, after which ShowListRunnable
 * moves them into the grid on the UI thread. An unsuccessful status or malformed JSON also ends in
 * ListErrorRunnable, which clears isLoading and, when a later page was loading, steps page back.
 */
package com.dravinor.day.Server_MF.Activity;

import ei.v_2;
import ei.x_2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q5.ListItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class ListResponseCallback implements Callback {
    /**
     * Package-visible so ShowListRunnable and ListErrorRunnable can reach the activity's views and
     * paging state through this callback.
     */
    final List_Activity_MF activity;
    /**
     * One-element array shared by every retry of this request, so each pass through onFailure sees
     * the same count: the first send plus three retries makes at most four attempts before the
     * error is shown.
     */
    private final int[] retryCount;
    private final v_2 httpClient;
    private final x_2 request;

    ListResponseCallback(List_Activity_MF activity, int[] retryCount, v_2 httpClient, x_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.httpClient = httpClient;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Retry up to three times before reporting the failure
        if (retryCount[0] < 3) {
            retryCount[0]++;
            // Hands this same callback back with the same request, so a retry's outcome returns to
            // this object and keeps counting in retryCount.
            httpClient.a(request).H(this);
        } else {
            activity.runOnUiThread(new ListErrorRunnable(this, exception));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Only a successful response is parsed; any other is reported through
            // ListErrorRunnable.
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                try {
                    JSONArray jsonArray = new JSONArray(responseBody);
                    // All nine fields are read with getString, which throws when one is missing.
                    // Items read from this response are then dropped and the error is reported.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String title = jsonObject.getString(cg.a.a(-588668723535941L));
                        String rating = jsonObject.getString(cg.a.a(-588681608437829L));
                        String thumb = jsonObject.getString(cg.a.a(-588715968176197L));
                        String url = jsonObject.getString(cg.a.a(-588754622881861L));
                        String tag1 = jsonObject.getString(cg.a.a(-588797572554821L));
                        String tag2 = jsonObject.getString(cg.a.a(-588827637325893L));
                        String tag3 = jsonObject.getString(cg.a.a(-588866292031557L));
                        String status = jsonObject.getString(cg.a.a(-588896356802629L));
                        String episode = jsonObject.getString(cg.a.a(-588939306475589L));
                        // The item's link joins the activity's sourceUrl, a fixed separator and
                        // the relative url from the JSON, in that order.
                        String fullUrl = activity.sourceUrl + cg.a.a(-588960781312069L) + url;
                        ListItem item = new ListItem(fullUrl, thumb, rating, title, tag1, tag2, tag3, status, episode);
                        activity.newItems.add(item);
                    }
                    // Posted only after every object in the array has parsed, so the grid receives
                    // the page in one step.
                    activity.runOnUiThread(new ShowListRunnable(this));
                } catch (JSONException e) {
                    activity.newItems.clear();
                    // Wrapping the JSON error in an IOException lets the runnable used for network
                    // failures report it as well.
                    activity.runOnUiThread(new ListErrorRunnable(this, new IOException(e)));
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // A non-success status is reported at once and does not use the retry counter.
                activity.runOnUiThread(new ListErrorRunnable(this, new IOException("Unsuccessful response")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
