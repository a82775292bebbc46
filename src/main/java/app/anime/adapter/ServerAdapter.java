/*
 * Lists the playback servers for one episode, each row showing the server's label and a choose
 * button. Each bind gives the button a new VideoPowerClickListener holding the bound position.
 * That listener launches an external player, or calls showInstallDialog here when the player's
 * package is missing. lastClickTime lives on the adapter, so a tap on one row also blocks taps on
 * every other row for the debounce window.
 */
package app.anime.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes3.DialogDismissListener;
import app.episodes3.InstallClickListener;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_CR.Activity.Server_Activity_CR;
import model.ServerItem;
import ui.BaseActivity;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<ServerItem> servers;
    /**
     * Elapsed-realtime milliseconds of the last tap that started playback. It starts at 0, so the
     * first tap passes once the device has been up for more than a second.
     */
    public long lastClickTime = 0;

    public ServerAdapter(Server_Activity_CR context, ArrayList<ServerItem> arr) {
        this.context = context;
        this.servers = arr;
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final Button chooseButton;

        public ServerViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text_serv);
            chooseButton = view.findViewById(R.id.btn_choseer_server);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ho, int p) {

        ServerViewHolder holder = (ServerViewHolder) ho;
        String label = servers.get(p).label;
        holder.title.setText(label);

        // The listener is replaced on every bind, so its stored position always follows the row's
        // latest binding.
        holder.chooseButton.setOnClickListener(new VideoPowerClickListener(this, p));

    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public ServerViewHolder onCreateViewHolder(android.view.ViewGroup vg, int viewType) {
        // Every row uses the single item_server_eposied layout whatever viewType is.
        return new ServerViewHolder(MiscUtils.inflateView(vg, R.layout.item_server_eposied, vg, false));
    }

    public static void showInstallDialog(BaseActivity ctx) {
        // The dialog comes from u0_2.e with the custom_message layout; the lookups below expect
        // that layout's views.
        Dialog dialog = u0_2.e(ctx, R.layout.custom_message);

        MiscUtils.configureDialog(dialog, -1, -2, android.R.color.transparent, true);

        TextView ok = dialog.findViewById(R.id.message_ok);
        // The confirm button and message texts are fixed escaped strings rather than string
        // resources.
        ok.setText("\u062a\u062d\u0645\u064a\u0644");
        TextView cancel = dialog.findViewById(R.id.message_cancel);

        TextView txt = dialog.findViewById(R.id.text_txt_custom);
        txt.setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0648\u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a \u0645\u0634\u063a\u0644 Video Power  \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");

        // Confirm goes to InstallClickListener and cancel to DialogDismissListener, each built
        // with mode argument 1.
        ok.setOnClickListener(new InstallClickListener(ctx, 1));

        cancel.setOnClickListener(new DialogDismissListener(dialog, 1));

        dialog.show();
    }

}
