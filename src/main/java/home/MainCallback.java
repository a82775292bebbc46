package home;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import core.AdCache;

import loaders.ServerLoader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * MainActivity's callback in three roles:
 * the bottom navigation (Home shows the last server's page and the server button, the other tabs
 * hide the button and show pages 1 to 3); the update list (an entry whose flag says "update" opens
 * the update dialog with its link and features); and the sites' data of ServerLoader(18).
 */
public class MainCallback implements BottomNavigationView.OnNavigationItemSelectedListener,
        Response.Listener<JSONArray>, ServerLoader.Callback {
    public final MainActivity activity;

    public MainCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_Home) {
            activity.restoreLastFragment();
            activity.serverFab.setVisibility(View.VISIBLE);
        } else if (id == R.id.nav_search) {
            activity.serverFab.setVisibility(View.INVISIBLE);
            activity.serverController.showPage(1);
        } else if (id == R.id.nav_anime) {
            activity.serverFab.setVisibility(View.INVISIBLE);
            activity.serverController.showPage(2);
        } else if (id == R.id.nav_settings) {
            activity.serverFab.setVisibility(View.INVISIBLE);
            activity.serverController.showPage(3);
        }
        return true;
    }

    @Override
    public void onResponse(JSONArray entries) {
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry != null && entry.optString("flag").contains("update")) {
                activity.showUpdateDialog(entry.optString("link"));
                activity.featuresText.setText(entry.optString("features"));
            }
        }
    }

    @Override
    public void onLoaded(AdCache cache) {
        if (cache != null) {
            activity.displayLinks(cache);
        }
    }
}
