package home;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravinor.day.Utils.Activity.MainActivity;

import core.AppConfig;
import core.ConfigLoader;

import tasks.ActivityRunnable;

/**
 * MainActivity's config callback: a loaded config is applied on the UI thread, as onCreate does
 * with the application's config. Also the error listener of the update-list request, which only
 * logs.
 */
public class ConfigCallback implements ConfigLoader.Callback, Response.ErrorListener {
    public final MainActivity activity;

    public ConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfig(AppConfig config) {
        if (config != null) {
            activity.runOnUiThread(new ActivityRunnable(activity, 21, config));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("update_list", "not loaded: " + error);
    }
}
