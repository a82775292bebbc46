/*
 * Opens Server_Activity_PM for one AnimeEpisodeAdapter card and passes its category, detail url
 * and title under the keys eps, detailUrl and name. A tap is ignored if it comes within one second
 * of the last accepted tap on any row of that adapter.
 */
package app.anime.adapter3;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

public final class ServerClickListener implements View.OnClickListener {
    public final AnimeEpisodeAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Ignore repeated taps within one second
        if (now - adapter.lastClickTime > 1000L) {
            adapter.lastClickTime = now;
            Intent i = new Intent(adapter.context, Server_Activity_PM.class);
            // The position was fixed when the row was bound.
            i.putExtra("eps", adapter.items.get(position).category);
            i.putExtra("detailUrl", adapter.items.get(position).detailUrl);
            i.putExtra("name", adapter.items.get(position).title);
            adapter.context.startActivity(i);
        }
    }

    public ServerClickListener(AnimeEpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
