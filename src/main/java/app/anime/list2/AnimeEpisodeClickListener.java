/*
 * Opens Server_Activity_WA for the episode at a fixed position in the adapter's list. It passes
 * the episode's category as "eps", plus its detail URL and name, as extras. Clicks that come
 * within 1000 ms of the adapter's last accepted click are dropped.
 */
package app.anime.list2;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

public final class AnimeEpisodeClickListener implements View.OnClickListener {
    public final AnimeEpisodeAdapter adapter;
    public final int position;

    public AnimeEpisodeClickListener(AnimeEpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        long clickTime2 = SystemClock.elapsedRealtime();

        // With a last accepted click at 5000 ms, a click at 5800 gives 800 and is ignored. A click
        // at 6200 gives 1200, opens the screen and becomes the new mark.
        if (clickTime2 - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = clickTime2;
            Intent intent = new Intent(adapter.context, Server_Activity_WA.class);
            intent.putExtra("eps", adapter.episodes.get(position).category);
            intent.putExtra("detailUrl", adapter.episodes.get(position).detailUrl);
            intent.putExtra("name", adapter.episodes.get(position).name);
            adapter.context.startActivity(intent);
        }
    }
}
