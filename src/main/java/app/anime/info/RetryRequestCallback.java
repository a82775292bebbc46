package app.anime.info;

import com.dravinor.day.Server_CR.Activity.Server_Activity_CR;
import com.android.volley.Response;

/**
 * Answer of Server_Activity_CR's name-list request: the names of the servers that the screen
 * lists (LoadServersTask keeps a row whose name is in allowedNames or wantedNames). The list's
 * format is not in the tree, so its plainest form: one name a line, each allowed and wanted.
 */
public final class RetryRequestCallback implements Response.Listener {
    public final Server_Activity_CR activity;

    public RetryRequestCallback(Server_Activity_CR activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        for (String line : String.valueOf(response).split("\n")) {
            String name = line.trim();
            if (!name.isEmpty()) {
                activity.allowedNames.add(name);
                activity.wantedNames.add(name);
            }
        }
    }
}
