/*
 * Starts playback of the tapped server in an external player app. It picks a branch by the first
 * of the tags MP, YP, UP or SG found in the server name, tested in that order, with a last branch
 * for any other name. Every branch follows the same steps. If the player is missing, it shows
 * ServerAdapter's install dialog and stops. Otherwise it applies the adapter's shared 1000 ms
 * debounce, builds the intent through IntentFactory and adds the row's uri, name, episode, save
 * path and referer. The branches differ only in the check tag and the origin extra.
 */
package app.episode;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import ui.BaseActivity;
import util.IntentFactory;

public final class VideoServerClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public VideoServerClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = (BaseActivity) v.getContext();
        Intent intent = null;

        // This uses contains, not equals, so a name such as "MP4 HD" takes this branch. Since MP
        // is tested first, a name holding both MP and YP also lands here.
        if (adapter.servers.get(position).serverName.contains("MP")) {
            // The install check comes before the debounce, so a tap while the player is missing
            // always shows the dialog and never updates lastClickTime.
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                // Example: after an accepted tap at 3000 ms, a tap at 3900 ms gives 900, which is
                // at most 1000, so nothing happens. A gap of exactly 1000 is also dropped, while a
                // tap at 4100 ms goes ahead.
                if (currentTime - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = currentTime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).savePath);
                // The check extra tags which branch built the intent. This branch adds no origin
                // extra.
                intent.putExtra("check", "mp");
                intent.putExtra("referer", adapter.servers.get(position).referer);
            } else {
                ServerAdapter.showInstallDialog(activity);
                return;
            }
        } else if (adapter.servers.get(position).serverName.contains("YP")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = currentTime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).savePath);
                intent.putExtra("check", "yp");
                // Here origin repeats the stream uri.
                intent.putExtra("origin", adapter.servers.get(position).uri);
                intent.putExtra("referer", adapter.servers.get(position).referer);
            } else {
                ServerAdapter.showInstallDialog(activity);
                return;
            }
        } else if (adapter.servers.get(position).serverName.contains("UP")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = currentTime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).savePath);
                intent.putExtra("check", "uqload");
                intent.putExtra("origin", adapter.servers.get(position).uri);
                intent.putExtra("referer", adapter.servers.get(position).referer);
            } else {
                ServerAdapter.showInstallDialog(activity);
                return;
            }
        } else if (adapter.servers.get(position).serverName.contains("SG")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = currentTime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).savePath);
                intent.putExtra("check", "segavid");
                // Unlike the YP and UP branches, origin here is the referer rather than the uri.
                intent.putExtra("origin", adapter.servers.get(position).referer);
                intent.putExtra("referer", adapter.servers.get(position).referer);
            } else {
                ServerAdapter.showInstallDialog(activity);
                return;
            }
        } else {
            // Fallback for names with none of the four tags, so neither a check nor an origin
            // extra is set.
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = currentTime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).savePath);
                intent.putExtra("referer", adapter.servers.get(position).referer);
            } else {
                ServerAdapter.showInstallDialog(activity);
                return;
            }
        }
        // Reached only after a branch has built the intent, since every other path returns first.
        adapter.context.startActivity(intent);
    }
}
