package n5;

import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;

/** Server_Activity_MF without a network watch (no permission): the servers are loaded at once. */
public final class NetworkFallbackRunnable implements Runnable {
    public final Server_Activity_MF activity;

    public NetworkFallbackRunnable(Server_Activity_MF activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Server_Activity_MF.loadVideos(activity);
    }
}
