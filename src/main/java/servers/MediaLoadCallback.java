package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.util.ArrayList;

/** Server_Activity_HD.loadMedia: lists each media address media.MediaLoader found on a host's page. */
public final class MediaLoadCallback extends HostPage implements ListCallback {
    public MediaLoadCallback(Server_Activity_HD activity, String serverName) {
        super(activity, null, serverName, null);
    }

    @Override
    public void onResult(ArrayList<ServerEntry> entries) {
        for (ServerEntry entry : entries) {
            add(entry.path, entry.path);
        }
    }

    @Override
    public void onError(String error) {
    }
}
