/*
 * Debounces taps on a server episode row and opens Server2_Activity_TN with the episode, detail
 * URL and name of the item at the position captured at bind.
 */
package anime.list2;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

public final class ServerEpisodeClickListener implements View.OnClickListener {
    public final ServerEpisodeAdapter adapter;
    public final int position;

    public ServerEpisodeClickListener(ServerEpisodeAdapter serverEpisodeAdapter, int i) {
        this.adapter = serverEpisodeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        // Example: with lastClickTime still 0 the first tap passes, and a second tap 400 ms later
        // is dropped. The index is the one captured at bind, not read from a holder, so there is
        // no -1 check.
        long currentTime = SystemClock.elapsedRealtime();
        ServerEpisodeAdapter serverEpisodeAdapter = this.adapter;
        // Ignore repeated clicks within one second.
        if (currentTime - serverEpisodeAdapter.lastClickTime > 1000) {
            serverEpisodeAdapter.lastClickTime = currentTime;
            Intent intent = new Intent(serverEpisodeAdapter.context, Server2_Activity_TN.class);
            int i = this.position;
            intent.putExtra("eps", serverEpisodeAdapter.episodes.get(i).episode);
            intent.putExtra("detailUrl", serverEpisodeAdapter.episodes.get(i).detailUrl);
            intent.putExtra("name", serverEpisodeAdapter.episodes.get(i).name);
            serverEpisodeAdapter.context.startActivity(intent);
        }
    }
}
