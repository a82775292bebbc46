/*
 * Handles a server button tap by first checking whether the com.video.power package is installed.
 * If it is, a tap more than 1000 ms after the last accepted one sends an intent with action
 * video.power and the server's uri, name, episode, save and referer as extras, and any exception
 * in this step shows a message dialog. If it is not installed, a similar message dialog appears,
 * with its confirm button wired to ContextClickListener. The debounce time is kept on the adapter,
 * so all rows share it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import app.scrape.MiscUtils;
import ui.BaseActivity;

import com.dravinor.day.R;

import java.util.ArrayList;

import model.ServerEntry;

public final class VideoPowerClickListener implements View.OnClickListener {

   public final ServerAdapter adapter;
    public final int position;

    public VideoPowerClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
      boolean isAppInstalled = false;
        Dialog dialog;

        // The clicked view's context must be a BaseActivity; any other context fails this cast.
        final BaseActivity context = (BaseActivity) v.getContext();
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // leaves isAppInstalled false.
            context.getPackageManager().getApplicationInfo("com.video.power", 0);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // the Video Power player is not installed
        }
        if (isAppInstalled) {
            try {

                long currentClickTime = SystemClock.elapsedRealtime();
                // Example: with the last accepted tap at 4500 ms, a tap at 5000 ms gives 500 and
                // is ignored without moving lastClickTime, so a tap at 5600 ms (1100 elapsed) is
                // accepted.
                long elapsedTime = currentClickTime - adapter.lastClickTime;

                final ArrayList<ServerEntry> servers = adapter.servers;
                if (elapsedTime > 1000) {
                    // Set before startActivity, so a failed launch still opens a new one-second
                    // window.
                    adapter.lastClickTime = currentClickTime;

                    final Intent intent = new Intent();
                    // Implicit intent with no component; startActivity throws when no activity
                    // handles this action, and that lands in the catch block below.
                    intent.setAction("video.power");
                    intent.putExtra("uri", servers.get(position).uri);

                    intent.putExtra("name", servers.get(position).name);
                    intent.putExtra("eps", servers.get(position).episode);
                    intent.putExtra("save", servers.get(position).save);
                    intent.putExtra("referer", servers.get(position).referer);
                    adapter.context.startActivity(intent);

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Built on the BaseActivity from the cast; its confirm button gets
                // DialogOkListener and its cancel button only closes the dialog.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.custom_message);

                MiscUtils.configureDialog(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.R.color.transparent, true);
                final TextView YesButton = dialog.findViewById(R.id.message_ok);
                final TextView NoButton = dialog.findViewById(R.id.message_cancel);
                final TextView DIS = dialog.findViewById(R.id.text_txt_custom);

                YesButton.setText("\u062a\u062d\u0645\u064a\u0644");
                DIS.setText("\u064a\u0631\u062c\u0649 \u062a\u062d\u062f\u064a\u062b \u0645\u0634\u063a\u0644 Video Power  \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");
                YesButton.setOnClickListener(new DialogOkListener(context , 0));
                NoButton.setOnClickListener(new DialogCloseListener(dialog, 0));
                dialog.show();
            }
        } else {
            // In this branch u0_2.e supplies the dialog from the same layout; its confirm button
            // goes to ContextClickListener and its cancel button to DialogDismissListener.
            final Dialog dialog1 = u0_2.e(context , R.layout.custom_message);

            MiscUtils.configureDialog(dialog1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.R.color.transparent, true);
            final TextView YesButton = dialog1.findViewById(R.id.message_ok);
            final TextView NoButton = dialog1.findViewById(R.id.message_cancel);
            final TextView DIS = dialog1.findViewById(R.id.text_txt_custom);

            YesButton.setText("\u062a\u062d\u0645\u064a\u0644");
            DIS.setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0648\u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a \u0645\u0634\u063a\u0644 Video Power  \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");
            YesButton.setOnClickListener(new ContextClickListener(context , 0));
            NoButton.setOnClickListener(new DialogDismissListener(dialog1, 0));
            dialog1.show();
        }

    }

}
