/*
 * OkHttp callback that checks a response for a state that should replace the info screen with an
 * error layout. For a successful response, it reads one string field from each element of the
 * decoded array and posts a ShowErrorLayoutTask with it. That task switches to error_info only
 * when the string contains a decoded marker. Connection failures resend the same request with the
 * shared attempt counter.
 */
package app.detail;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ListUrlCallback implements Callback {

    public final Info_Activity_PO activity;

    public final int[] retries;
    public final u_2 client;

    public final w_2 request;

    public ListUrlCallback(Info_Activity_PO po, int[] is, u_2 u_, w_2 w_) {
        this.activity = po;
        this.retries = is;
        this.client = u_;
        this.request = w_;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Info_Activity_PO outer = this.activity;
        try {
            // Unsuccessful responses are ignored. Only IOException failures, handled in onFailure(), are
            // retried.
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                JSONObject root = new JSONObject(responseBody);
                JSONArray results = root.getJSONArray(StringDecoder.decode(8836575208613508990L));
                for (int i = 0; i < results.length(); i++) {
                    JSONObject item = results.getJSONObject(i);
                    String xsi = item.getString(StringDecoder.decode(8836575187138672510L));
                    // One task is posted per element, so several elements can each switch the
                    // layout; once error_info is set it stays.
                    outer.runOnUiThread(new ShowErrorLayoutTask(this, xsi));
                }
            } else {
                // string() reads the body to its end and closes it; the content is not used.
                response.body().string();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // retry the same request up to three times
        if (this.retries[0] < 3) {
            // For example, a counter at 2 becomes 3 and sends one last attempt; a further failure
            // is only logged.
            int attempt_count = this.retries[0];
            this.retries[0] = ++attempt_count;
            this.client.b(this.request).f(this);

        }
    }
}
