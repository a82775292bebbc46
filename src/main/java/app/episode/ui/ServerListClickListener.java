/*
 * Opens Server_Activity_MK for one row of AnimeEpisodeListAdapter, passing that item's eps,
 * detailUrl and name as extras. The position is fixed when the listener is created at bind time.
 * The item is read from the adapter's list only when the row is clicked.
 */
package app.episode.ui;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

public final class ServerListClickListener implements View.OnClickListener {

    public final AnimeEpisodeListAdapter adapter;

    public final int position;

    public ServerListClickListener(AnimeEpisodeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Started from the adapter's context with no extra flags.
        Intent intent=new Intent(adapter.context, Server_Activity_MK.class);
        intent.putExtra("eps", adapter.items.get(position).eps);
        intent.putExtra("detailUrl", adapter.items.get(position).detailUrl);
        intent.putExtra("name", adapter.items.get(position).name);
        adapter.context.startActivity(intent);
    }
}
