/*
 * Reads a JSON array from the server response. For each entry it posts an ErrorLayoutTask with
 * that entry's text, which switches to the error layout when the text holds a fixed string. The
 * finally block closes the response whether or not the call succeeded or parsing threw. Failed
 * calls are retried up to three times, then stop with no further action.
 */
package app.tasks;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Info_Activity_GO;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoServerCallback implements Callback {
    public final Info_Activity_GO activity;
    public final int[] attempts;
    public final u_2 client;
    public final w_2 request;

    public InfoServerCallback(Info_Activity_GO activity, int[] attempts, u_2 client, w_2 request) {
        this.activity = activity;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }


    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject jsonObject = new JSONObject(body);
                JSONArray items = jsonObject.getJSONArray(StringDecoder.decode(8836902377747281790L));

                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    String content = item.getString(StringDecoder.decode(8836902356272445310L));
                    // One task per entry, so a matching string in any entry sets the error layout,
                    // and several matches set it again each time.
                    activity.runOnUiThread(new ErrorLayoutTask(this, content));
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            response.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (attempts[0] < 3) {
            attempts[0]++;
            client.b(request).f(this);
        }
    }
}
