/*
 * Lists playback servers; each row shows a name and a choose button whose ServerClickListener
 * receives the bound position. The static helpers support that listener: isVideoPowerInstalled
 * asks the PackageManager whether the external player package is present, and showDownloadDialog
 * offers to install it when it is not. The shared lastClickTime lets the listener drop repeated
 * launches across all rows.
 */
package app.episodes;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u0;
import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;

import com.dravinor.day.R;

import app.info3.DismissClickListener;
import app.info3.IntentClickListener;

import model.ServerData;

import java.util.ArrayList;

import ui.BaseActivity;

public final class ServerAdapter
        extends RecyclerView.Adapter {
    /**
     * Held by reference; after the caller changes it, refresh must be called so that the row count
     * and the bound positions match.
     */
    public final ArrayList<ServerData> servers;
    public final Context context;
    public long lastClickTime = 0;

    /**
     * Builds the prompt from R.layout.custom_message and sets the OK label and the message text
     * here. OK hands off to an IntentClickListener created with 1, and cancel dismisses the
     * dialog.
     */
    public static void showDownloadDialog(BaseActivity currentActivity) {
        Dialog customDialog = u0.e(currentActivity, R.layout.custom_message);
        MiscUtils.configureDialog(customDialog, -1, -2, android.R.color.transparent, true);
        TextView okButton = (TextView) customDialog.findViewById(R.id.message_ok);
        okButton.setText("تحميل");
        View cancelButton = (TextView) customDialog.findViewById(R.id.message_cancel);
        ((TextView) customDialog.findViewById(R.id.text_txt_custom))
                .setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");
        okButton.setOnClickListener(new IntentClickListener(currentActivity, 1));
        cancelButton.setOnClickListener(new DismissClickListener(1, customDialog));
        customDialog.show();
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, and that
     * exception is turned into false; flags 0 requests no extra information.
     */
    public static boolean isVideoPowerInstalled(BaseActivity activity) {
        try {
            activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }


    @Override
    public final int getItemCount() {
        return servers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils
                .inflateView(parent, R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderRaw, int position) {
        ServerViewHolder holder = (ServerViewHolder) holderRaw;
        holder.serverName.setText(servers.get(position).serverName);
        // The position is fixed at bind time; refresh rebinds the rows so the listeners get
        // current positions after the list changes.
        holder.chooseButton.setOnClickListener(
                new ServerClickListener(this, position));

    }

    /** notifyDataSetChanged under the name Server_Activity_SR and its runnables call. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public ServerAdapter(Context context, ArrayList<ServerData> list) {
        this.context = context;
        servers = list;
    }

    public final class ServerViewHolder
            extends RecyclerView.ViewHolder {
        public final TextView serverName;
        public final Button chooseButton;

        public ServerViewHolder(View view) {
            super(view);
            serverName = view.findViewById(R.id.text_serv);
            chooseButton = view.findViewById(R.id.btn_choseer_server);
        }
    }
}
