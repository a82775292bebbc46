/*
 * Handles a server row's choose button. It checks that the external player package is installed,
 * shows the install dialog if it is not, and otherwise debounces and starts the player with the
 * server's stream details as extras. The two branches differ only in that server names containing
 * MP also send a check extra set to mp.
 */
package anime.list2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import ui.BaseActivity;

import util.IntentFactory;

public final class ServerChoiceClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public ServerChoiceClickListener(ServerAdapter serverAdapter, int i) {
        this.adapter = serverAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        boolean installed;
        long currentTime;
        // The view's context must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) v.getContext();
        ServerAdapter serverAdapter = this.adapter;
        int i = this.position;
        // A case-sensitive substring test: "MP4 server" matches, "mp4 server" does not.
        if (serverAdapter.servers.get(i).serverName.contains("MP")) {
            try {
                // getApplicationInfo throws NameNotFoundException for a package that is not on the
                // device, which becomes installed = false.
                activity.getPackageManager().getApplicationInfo("com.video.power", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (!installed) {
                ServerAdapter.showInstallPlayerDialog(activity);
                // Returning before the debounce means the dialog appears on every tap while the
                // player is missing, and lastClickTime is left unchanged.
                return;
            }
            currentTime = SystemClock.elapsedRealtime();
            // Ignore repeated clicks within one second.
            if (currentTime - serverAdapter.lastClickTime > 1000) {
                serverAdapter.lastClickTime = currentTime;
                Intent intent = IntentFactory.forPackage("video.power");
                intent.putExtra("uri", serverAdapter.servers.get(i).uri);
                intent.putExtra("name", serverAdapter.servers.get(i).name);
                intent.putExtra("eps", serverAdapter.servers.get(i).episode);
                intent.putExtra("save", serverAdapter.servers.get(i).save);
                intent.putExtra("check", "mp");
                intent.putExtra("referer", serverAdapter.servers.get(i).referer);
                intent.putExtra("subtitle", serverAdapter.servers.get(i).subtitle);
                serverAdapter.context.startActivity(intent);
            }
        } else {
            try {
                activity.getPackageManager().getApplicationInfo("com.video.power", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e2) {
                installed = false;
            }
            if (!installed) {
                ServerAdapter.showInstallPlayerDialog(activity);
                return;
            }
            currentTime = SystemClock.elapsedRealtime();
            // Same one-second window as the other branch, sharing lastClickTime with it and with
            // every row.
            if (currentTime - serverAdapter.lastClickTime > 1000) {
                serverAdapter.lastClickTime = currentTime;
                Intent intent2 = IntentFactory.forPackage("video.power");
                intent2.putExtra("uri", serverAdapter.servers.get(i).uri);
                intent2.putExtra("name", serverAdapter.servers.get(i).name);
                intent2.putExtra("eps", serverAdapter.servers.get(i).episode);
                intent2.putExtra("save", serverAdapter.servers.get(i).save);
                intent2.putExtra("referer", serverAdapter.servers.get(i).referer);
                intent2.putExtra("subtitle", serverAdapter.servers.get(i).subtitle);
                serverAdapter.context.startActivity(intent2);
            }
        }
    }
}
