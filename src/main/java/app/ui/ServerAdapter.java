/*
 * Lists ServerEntry rows by server name with a choose button on each row; tapping the button hands
 * the row's position to VideoPowerClickListener. The adapter also holds lastClickTime, which every
 * row's listener shares to ignore taps that come within a second of the last accepted one.
 */
package app.ui;

import app.scrape.MiscUtils;
import model.ServerEntry;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_BA.Activity.Server_Activity_BA;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {

    public final ArrayList<ServerEntry> servers;

    /**
     * Elapsed-realtime value of the last accepted tap; it starts at zero, so the first tap passes
     * once the device has been up for more than a second.
     */
    public long lastClickTime = 0;
    public final Context context;

    public ServerAdapter(Server_Activity_BA context, ArrayList<ServerEntry> servers) {

        this.context = context;
        this.servers = servers;

    }



    @Override
    public final ServerViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent , false);
        return new ServerViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(ServerViewHolder holder, final int position) {
        holder.textView.setText(servers.get(position).serverName);

        // A new listener per bind captures this position; the adapter passes itself so the
        // listener can read servers and lastClickTime.
        holder.buttonView.setOnClickListener(new VideoPowerClickListener(this , position));
    }

    @Override
    public final int getItemCount() {

        return servers.size();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder  {
          public final TextView textView;
          public final Button buttonView;


        public ServerViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.text_serv);
            buttonView = v.findViewById(R.id.btn_choseer_server);

        }

    }
}
