/*
 * Lists the playback servers for an episode, showing each server's name next to a choose button
 * that starts playback for that row. lastClickTime is shared state that every row's button
 * listener reads and writes, so one throttle applies to the whole list.
 */
package app.home6;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryItem;
import app.scrape.MiscUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.Activity.Server_Activity_FO;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final ArrayList <HistoryItem> servers;
    public final Context context;

    /**
     * Holds elapsedRealtime milliseconds. Zero lets the first click through once the device has
     * been running for more than a second.
     */
    public long lastClickTime = 0;

    public ServerAdapter(Server_Activity_FO context, ArrayList <HistoryItem> servers) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ServerViewHolder serverHolder = (ServerViewHolder) holder;
        String serverLink = servers.get(position).serverName;
        serverHolder.titleText.setText(serverLink);

        // A fresh listener is attached on every bind with that bind's position, so a recycled
        // button always targets the row it currently shows.
        serverHolder.chooseButton.setOnClickListener(new PlayVideoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Create and return a ViewHolder instance here
        var view = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent,
                false);
        return new ServerViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public final class ServerViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final Button chooseButton;

        public ServerViewHolder(View v) {
            super(v);

            titleText = v.findViewById(R.id.text_serv);
            chooseButton = v.findViewById(R.id.btn_choseer_server);
        }
    }
}
