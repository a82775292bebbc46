/*
 * Posted by ServerListCallback's regex branch; it joins activity.urlPrefix from the loaded config
 * with the extracted URL and passes the result to the activity's static requestSourceR on the UI
 * thread.
 */
package app.server2;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

public final class ShowUrlTask implements Runnable {
    public final ServerListCallback parent;
    public final String url;

    public ShowUrlTask(ServerListCallback parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void run() {
        Server_Activity_XS.requestSourceR(parent.activity, parent.activity.urlPrefix + url);
    }
}
