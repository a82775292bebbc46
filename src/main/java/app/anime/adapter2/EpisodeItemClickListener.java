/*
 * Opens Server_Activity_TO for one row of EpisodeListAdapter and passes the episode, detail URL
 * and name under the fixed keys "eps", "detailUrl" and "name". The row index is fixed when
 * onBindViewHolder creates the listener, and the 1000 ms throttle uses the adapter's shared
 * lastClickTime.
 */
package app.anime.adapter2;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

public final class EpisodeItemClickListener implements View.OnClickListener {
    public final EpisodeListAdapter adapter;
    /**
     * Captured at bind time; onBindViewHolder sets a new listener on every bind, so this is the
     * position the holder was last bound to.
     */
    public final int position;

    public EpisodeItemClickListener(EpisodeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.elapsedRealtime();
        // Preventing multiple clicks, using threshold of 1 second
        if (currentClickTime - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = currentClickTime;
            // Started from the adapter's context rather than from the tapped view's context.
            Intent intent = new Intent(adapter.context, Server_Activity_TO.class);
            intent.putExtra("eps", adapter.items.get(position).episode);
            intent.putExtra("detailUrl", adapter.items.get(position).detailUrl);
            intent.putExtra("name", adapter.items.get(position).name);
            adapter.context.startActivity(intent);
        }
    }
}
