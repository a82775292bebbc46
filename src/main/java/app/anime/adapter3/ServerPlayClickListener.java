/*
 * Hands the stream of one server row to an external player app. The row's label picks the extras:
 * labels containing MP, FM or SG are tested in that order, and any other label takes the plain
 * branch. Each branch first checks through PackageManager that the player package is installed. It
 * then debounces on the adapter's lastClickTime and starts an intent built by
 * IntentFactory.createIntent. When the package is missing, every branch falls through to
 * ServerAdapter.showDownloadDialog.
 */
package app.anime.adapter3;

import util.IntentFactory;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import ui.BaseActivity;

public final class ServerPlayClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        // The click context must be a BaseActivity, or this cast throws. It is used for the
        // package check and is passed to the dialog.
        BaseActivity activity = (BaseActivity) v.getContext();
        // Stays true unless getApplicationInfo throws NameNotFoundException, which is how a
        // missing package is detected.
        boolean appInstalled = true;
        // Each branch hands the stream to the external player if it is installed;
        // otherwise the download dialog is shown below
        if (adapter.servers.get(position).label.contains("MP")) {
            try {
                activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            } catch (PackageManager.NameNotFoundException e) {
                appInstalled = false;
            }
            if (appInstalled) {
                long now = SystemClock.elapsedRealtime();
                // The debounce is checked only after the player is known to be present, so a tap
                // while the player is missing always reaches the dialog.
                if (now - adapter.lastClickTime <= 1000L) {
                    return;
                }
                adapter.lastClickTime = now;
                Intent intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).savePath);
                // MP rows send check=mp and a referer, but no origin.
                intent.putExtra("check", "mp");
                intent.putExtra("referer", adapter.servers.get(position).referer);
                // The intent is started through adapter.context, not through the activity taken
                // from the click.
                adapter.context.startActivity(intent);
                return;
            }
        } else if (adapter.servers.get(position).label.contains("FM")) {
            try {
                activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            } catch (PackageManager.NameNotFoundException e) {
                appInstalled = false;
            }
            if (appInstalled) {
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastClickTime <= 1000L) {
                    return;
                }
                adapter.lastClickTime = now;
                Intent intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).savePath);
                intent.putExtra("check", "mp");
                // FM differs from MP only in that it also sends the referer value as origin.
                intent.putExtra("origin", adapter.servers.get(position).referer);
                intent.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(intent);
                return;
            }
        } else if (adapter.servers.get(position).label.contains("SG")) {
            try {
                activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            } catch (PackageManager.NameNotFoundException e) {
                appInstalled = false;
            }
            if (appInstalled) {
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastClickTime <= 1000L) {
                    return;
                }
                adapter.lastClickTime = now;
                Intent intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).savePath);
                // SG rows send check=segavid along with both origin and referer.
                intent.putExtra("check", "segavid");
                intent.putExtra("origin", adapter.servers.get(position).referer);
                intent.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(intent);
                return;
            }
        } else {
            try {
                activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            } catch (PackageManager.NameNotFoundException e) {
                appInstalled = false;
            }
            if (appInstalled) {
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastClickTime <= 1000L) {
                    return;
                }
                adapter.lastClickTime = now;
                Intent intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).savePath);
                // The default branch sends neither check nor origin.
                intent.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(intent);
                return;
            }
        }
        // Reached only when the package lookup failed. Every launch and every debounced tap
        // returns earlier.
        ServerAdapter.showDownloadDialog(activity);
    }

    public ServerPlayClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
