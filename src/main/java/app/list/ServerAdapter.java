/*
 * Lists the servers for one episode as rows with a title and a button, and gives each button a
 * VideoPowerClickListener for its row. The listener reads the server list and lastClick through
 * this adapter, so the one-second click guard is shared by every row.
 */
package app.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_YA.Activity.Quality_Activity_YA;

import java.util.ArrayList;

import app.scrape.MiscUtils;
import model.QualityItem;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<QualityItem> servers;


    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds. The starting value of zero
     * lets the first click through.
     */
    public long lastClick = 0;

    public ServerAdapter(Quality_Activity_YA context, ArrayList<QualityItem> episode) {
        this.servers = episode;
        this.context = context;
    }


    @Override
    public ServerAdapter.ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = MiscUtils.inflateView((RecyclerView) parent, R.layout.item_server_eposied, (RecyclerView) parent, false);
        return new ServerViewHolder(layout);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {
        ServerAdapter.ServerViewHolder holder = (ServerAdapter.ServerViewHolder) item;
        String title = servers.get(position).title;
        holder.titleView.setText(title);
        // The position is captured at bind time. Binding the row again replaces the old listener
        // with a new one.
        holder.serverButton.setOnClickListener(new VideoPowerClickListener(this, position));


    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final Button serverButton;

        public ServerViewHolder(View layout) {
            super(layout);
            this.titleView = layout.findViewById(R.id.text_serv);
            this.serverButton = layout.findViewById(R.id.btn_choseer_server);
        }
    }
}
