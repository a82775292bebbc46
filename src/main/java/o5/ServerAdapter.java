package o5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;

import java.util.ArrayList;

import q5.ServerItem;

/**
 * Server_Activity_MF's servers, one row each with its name; the row's button reads the server's
 * page and opens the video address found in it (Server_Activity_MF.fetchAndOpen).
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Holder> {
    public final Server_Activity_MF activity;
    public final ArrayList<ServerItem> servers;

    public ServerAdapter(Server_Activity_MF activity, ArrayList<ServerItem> servers) {
        this.activity = activity;
        this.servers = servers;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ServerItem server = servers.get(position);
        holder.name.setText(server.name);
        holder.choose.setOnClickListener(v -> {
            activity.selectedServer = server.name;
            activity.selectedLink = server.url;
            activity.progressBar.setVisibility(View.VISIBLE);
            Server_Activity_MF.fetchAndOpen(activity, server.url);
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final Button choose;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.text_serv);
            choose = view.findViewById(R.id.btn_choseer_server);
        }
    }
}
