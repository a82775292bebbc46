/*
 * Lists the playback servers in a ListItem list, one row per entry showing its server label and a
 * choose button. Each bind gives the button a fresh ServerClickListener carrying this adapter and
 * the row's position, and that listener reads items and updates lastClickTime here.
 * isVideoPowerInstalled and showInstallDialog are the static helpers the listener uses to check
 * for the external player package and, when it is missing, to offer installing it.
 */
package app.anime.list2;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import java.util.ArrayList;

import app.ui.DialogCloseListener;
import anime.episode.InstallClickListener;
import model.ListItem;
import app.scrape.MiscUtils;
import ui.BaseActivity;

public final class ServerAdapter extends RecyclerView.Adapter {
	public final Context context;
	public final ArrayList<ListItem> items;
	/**
	 * Elapsed-realtime milliseconds of the last server opened from any row, shared by every
	 * listener of this adapter; zero until the first open.
	 */
	public long lastClickTime = 0;

	public ServerAdapter(Context context, ArrayList<ListItem> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Probes for the com.video.power package: getApplicationInfo throws NameNotFoundException when
	 * it is absent, which becomes false, and any normal return counts as installed.
	 */
	public static boolean isVideoPowerInstalled(BaseActivity activity) {
		try {
			activity.getPackageManager().getApplicationInfo("com.video.power", 0);
			return true;
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		return false;
	}

	/**
	 * Offers to install the player. The action button gets InstallClickListener and the cancel
	 * button gets a DialogCloseListener holding this dialog.
	 */
	public static void showInstallDialog(BaseActivity activity) {
		Dialog dialog = u0_2.e(activity, R.layout.custom_message);
		MiscUtils.configureDialog(dialog, -1, -2, android.R.color.transparent, true);
		TextView btn_action = dialog.findViewById(R.id.message_ok);
		btn_action.setText("تحميل");
		TextView btn_cancel = dialog.findViewById(R.id.message_cancel);
		TextView message = dialog.findViewById(R.id.text_txt_custom);
		message.setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0648\u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a \u0645\u0634\u063a\u0644 Video Power  \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");
		btn_action.setOnClickListener(new InstallClickListener(activity, 1));
		btn_cancel.setOnClickListener(new DialogCloseListener(dialog, 1));
		dialog.show();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
		ServerViewHolder holder1 = (ServerViewHolder) holder;
		holder1.serverText.setText(items.get(pos).server);
		// The position is fixed at bind time, so a row that moves without being rebound keeps its
		// old index in the listener.
		ServerClickListener listener = new ServerClickListener(this, pos);
		holder1.chooseButton.setOnClickListener(listener);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		View itemView = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false);
		return new ServerViewHolder(itemView);
	}

	public final class ServerViewHolder extends RecyclerView.ViewHolder {
		public final Button chooseButton;
		public final TextView serverText;

		public ServerViewHolder(View itemView) {
			super(itemView);
			serverText = itemView.findViewById(R.id.text_serv);
			chooseButton = itemView.findViewById(R.id.btn_choseer_server);
		}
	}
}
