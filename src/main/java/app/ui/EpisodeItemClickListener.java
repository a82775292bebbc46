/*
 * Opens Server_Activity_BA for one CategoryItem row, passing its episode, detailUrl and name as
 * extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_BA.Activity.Server_Activity_BA;

public final class EpisodeItemClickListener implements View.OnClickListener {
    public final EpisodeListAdapter adapter;
    /**
     * Position passed in at bind time; a tap uses it as is rather than the holder's current
     * position.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        Intent intent;

                intent = new Intent(adapter.context, Server_Activity_BA.class);
            intent.putExtra("eps", adapter.episodes.get(position).episode);
            intent.putExtra("detailUrl", adapter.episodes.get(position).detailUrl);
            intent.putExtra("name", adapter.episodes.get(position).name);
        adapter.context.startActivity(intent);
    }

    public EpisodeItemClickListener(EpisodeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
