package app.server3;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import crypto.StringDecoder;

public final class ShowToastTask implements Runnable
{
    public final ServerListCallback holder;

    @Override
    public final void run()
    {
        ServerListCallback callback = this.holder;
        // 8 is the value of View.GONE, so the bar is hidden and takes no space.
        callback.activity.progressBar.setVisibility(View.GONE);
        // This must run on the UI thread, which is why it is posted as a
        // Runnable.
        Toast.makeText(callback.activity, StringDecoder.decode(8836846173805246334L), Toast.LENGTH_LONG).show();
    }

    public ShowToastTask(ServerListCallback holder)
    {
        this.holder = holder;
    }
}
