/*
 * ServerCallback posts this to the UI thread with the group captured from a source URL. It appends
 * that value to the server activity's baseUrl and passes the combined string to requestSourceR.
 */
package app.server2;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

public final class OpenServerRunnable implements Runnable
{
    public final ServerCallback callback;
    public final String url;

    public OpenServerRunnable(ServerCallback callback, String url)
    {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void run()
    {
        final ServerCallback cb = callback;
        final Server_Activity_XS activity = cb.activity;

        Server_Activity_XS.requestSourceR(activity, activity.baseUrl + url);
    }
}
