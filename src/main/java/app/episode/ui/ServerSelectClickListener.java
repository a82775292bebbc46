/*
 * Plays a chosen server in the external Video Power player. On click it checks whether the
 * com.video.power package is installed. If it is, a one-second debounce on the adapter's
 * lastClickTime applies, and then the intent from IntentFactory.createIntent starts with the
 * entry's uri, name, eps, save flag and referer. If it is not, ServerAdapter's install dialog is
 * shown. Servers whose name contains "SG" take the same path plus one extra extra, check set to
 * "segavid".
 */
package app.episode.ui;

import util.IntentFactory;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import ui.BaseActivity;

public final class ServerSelectClickListener implements View.OnClickListener {

    public final ServerAdapter adapter;
    public final int position;

    public ServerSelectClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Needs the row view to be inflated with a BaseActivity context, because the dialog path
        // requires one.
        BaseActivity context = (BaseActivity) view.getContext();
        // Case-sensitive substring match on the server name.
        if (adapter.items.get(position).server.contains("SG")) {
            boolean x = false;
            try {
                // getApplicationInfo throws NameNotFoundException when the package is absent,
                // which is how a missing install is detected here.
                context.getPackageManager().getApplicationInfo(
                        "com.video.power", 0);
                x = true;
            } catch (PackageManager.NameNotFoundException e) {
                x = false;
            }
            if (x) {
                long clickTime = SystemClock.elapsedRealtime();
                // With lastClickTime 3000, a tap at 3900 gives 900, which is at most 1000, so it
                // returns without launching or moving the mark.
                if (clickTime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = clickTime;
                Intent intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("check", "segavid");
                // The referer value is sent under both the origin and referer keys.
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("referer", adapter.items.get(position).referer);
                adapter.context.startActivity(intent);
            } else {
                // The dialog path never touches the debounce mark, so the dialog can reopen on
                // every tap.
                ServerAdapter.showVideoPowerDialog(context);
            }
        } else {
            // Check if Video Power is installed
            boolean x = false;
            try {
                context.getPackageManager().getApplicationInfo(
                        "com.video.power", 0);
                x = true;
            } catch (PackageManager.NameNotFoundException e) {
                x = false;
            }
            if (x) {
                long clickTime = SystemClock.elapsedRealtime();
                if (clickTime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = clickTime;
                Intent intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("referer", adapter.items.get(position).referer);
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showVideoPowerDialog(context);
            }
        }
    }
}
