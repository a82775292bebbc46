/*
 * Opens Server_Activity_XS for one row of an EpisodeListAdapter. It passes the episode's category,
 * detail URL and name as the eps, detailUrl and name extras. It uses the row position fixed at
 * bind time and the adapter's shared lastClickTime.
 */
package app.episode;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

public final class EpisodeOpenListener implements View.OnClickListener {
    public final EpisodeListAdapter adapter;
    public final int position;

    public EpisodeOpenListener(EpisodeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // A tap within 1000 ms of the last accepted one on any row is ignored. For example, after
        // an accepted tap at 2000 ms, one at 2900 ms is dropped and one at 3100 ms opens the
        // screen.
        if (currentTime - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = currentTime;
            Intent intent = new Intent(adapter.context, Server_Activity_XS.class);
            intent.putExtra("eps", (adapter.episodes.get(position)).category);
            intent.putExtra("detailUrl", (adapter.episodes.get(position)).detailUrl);
            intent.putExtra("name", (adapter.episodes.get(position)).name);
            adapter.context.startActivity(intent);
        }
    }
}
