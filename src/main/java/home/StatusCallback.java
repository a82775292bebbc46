package home;

import android.util.Log;

import com.dravinor.day.Utils.Activity.MainActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** R8-merged OkHttp callback. 0: the answer to MainActivity's status POST, which is only logged. */
public class StatusCallback implements Callback {
    public final MainActivity activity;
    public final int selector;

    public StatusCallback(MainActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
                Log.d("status", "not sent: " + e);
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (selector) {
            case 0:
                try (Response r = response) {
                    Log.d("status", r.code() + " " + r.body().string());
                }
                break;
        }
    }
}
