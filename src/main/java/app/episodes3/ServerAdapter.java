/*
 * Lists the servers for one episode, each row a title and a button. onCreateViewHolder inflates a
 * row. onBindViewHolder sets the title and gives the button a ServerInstallClickListener holding
 * this adapter and the row's position; that listener later reads the servers list and the shared
 * lastClickTime.
 */
package app.episodes3;

import app.scrape.MiscUtils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_BM.Activity.Server_Activity_BM;

import models.ServerItem;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter
{
    public final Context context;
    public final ArrayList<ServerItem> servers;
    /**
     * Debounce timestamp in elapsed-realtime milliseconds, read and written only by
     * ServerInstallClickListener.
     */
    public long lastClickTime = 0;

    public ServerAdapter(Server_Activity_BM context, ArrayList servers)
    {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public final int getItemCount()
    {
        return this.servers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ServerViewHolder serverHolder = (ServerViewHolder) holder;

        String title = this.servers.get(position).title;
        serverHolder.title.setText(title);

        // The listener indexes servers with the position from this bind, not the holder's current
        // position, and is replaced on every rebind.
        ServerInstallClickListener listener = new ServerInstallClickListener(this, position);
        serverHolder.button.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType)
    {
        View view = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView title;
        public final Button button;

        public ServerViewHolder(View view)
        {
            super(view);
            this.title = (TextView) view.findViewById(R.id.text_serv);
            this.button = (Button) view.findViewById(R.id.btn_choseer_server);
        }
    }
}
