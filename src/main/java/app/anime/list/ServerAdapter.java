/*
 * Lists the video servers for an episode as rows from item_server_eposied, each showing serverName
 * and a choose button. Each bind attaches a new EpisodeClickListener holding this adapter and the
 * bound position. On click, that listener reads servers, context and lastClickTime back from the
 * adapter.
 */
package app.anime.list;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ServerItem2;
import app.scrape.MiscUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_HO.Activity.Server_Activity_HO;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Written only by EpisodeClickListener; starting at 0 lets the first click pass once the
     * device has been up for more than a second.
     */
    public long lastClickTime = 0;
    public final ArrayList<ServerItem2> servers;

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final Button serverButton;
        public final TextView title;

        public ServerViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.text_serv);
            serverButton = (Button) view.findViewById(R.id.btn_choseer_server);
        }
    }

    /**
     * The activity becomes the context that EpisodeClickListener uses to start the player.
     */
    public ServerAdapter(Server_Activity_HO activity, ArrayList servers) {
        this.context = activity;
        this.servers = servers;
    }

    @Override
    public final int getItemCount() {
        return servers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
        String str = servers.get(position).serverName;
        serverViewHolder.title.setText(str);

        // A new listener on each bind replaces the one a recycled button held, so the button
        // always acts on the position it was last bound to.
        EpisodeClickListener episodeClickListener = new EpisodeClickListener(this, position);
        serverViewHolder.serverButton.setOnClickListener(episodeClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }
}
