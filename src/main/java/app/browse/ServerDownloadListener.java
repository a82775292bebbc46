/*
 * Handles a tap on a server's choose button. It first checks whether a specific external player
 * package is installed. If it is, and more than 1000 ms have passed since the last accepted tap on
 * this adapter, it builds an intent with IntentFactory, fills it with the server's uri, name,
 * episode, save value, referer and a fixed check value, and starts it. If the player is missing,
 * it shows a custom dialog asking the user to install it. The dialog's cancel button dismisses it.
 */
package app.browse;

import app.scrape.MiscUtils;
import app.ui.BaseActivity;
import app.ui.ContextClickListener;
import app.ui.DialogDismissListener;
import util.IntentFactory;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import com.dravinor.day.R;

public final class ServerDownloadListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public ServerDownloadListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The view's context must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity context = (BaseActivity) v.getContext();

        boolean installed;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and that
            // exception is what marks the player as not installed.
            context.getPackageManager().getApplicationInfo("com.video.power", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        if (installed) {
            // elapsedRealtime counts from boot and does not change with the wall clock. Taps at
            // 5000 ms and 5800 ms: the second is ignored (800 is not over 1000). A tap at 6100 ms
            // is accepted (1100). Ignored taps do not update lastClickTime, so they never push the
            // window back.
            long clickTime = SystemClock.elapsedRealtime();
            if (clickTime - adapter.lastClickTime > 1000) {
                adapter.lastClickTime = clickTime;
                Intent i = IntentFactory.newIntent("video.power");
                i.putExtra("uri", adapter.servers.get(position).uri);
                i.putExtra("name", adapter.servers.get(position).name);
                i.putExtra("eps", adapter.servers.get(position).episode);
                i.putExtra("save", adapter.servers.get(position).save);
                i.putExtra("check", "toon");
                i.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(i);
            }

        } else {

            Dialog dialog = u0_2.e(context, R.layout.custom_message);
            MiscUtils.configureDialog(dialog, -1, -2, android.R.color.transparent, true);

            TextView ok = dialog.findViewById(R.id.message_ok);
            TextView cancel = dialog.findViewById(R.id.message_cancel);
            TextView message = dialog.findViewById(R.id.text_txt_custom);
            ok.setText("تحميل");
            message.setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");

            ok.setOnClickListener(new ContextClickListener(context, 3));
            cancel.setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.show();
        }

    }
}
