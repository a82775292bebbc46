/*
 * Starts the external player for a server row whose subtitle is null. It uses the same tag order,
 * install check and one-second debounce as ServerLinkClickListener. The difference is that no
 * branch adds a subtitle or background extra, so the player gets only the item's uri, name, eps
 * and save, plus any per-source values. The debounce time is stored on the adapter, so taps
 * handled here and taps handled by the adapter's other listeners throttle one another.
 */
package app.anime.episodes;

import util.IntentFactory;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import ui.BaseActivity;

public final class ServerNoLinkClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public ServerNoLinkClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The cast needs the row to be hosted in a BaseActivity. The adapter's own context, not
        // this one, is the one used later to start the intent.
        BaseActivity baseActivity = (BaseActivity) view.getContext();
        ServerAdapter adapter = this.adapter;
        int position = this.position;
        Intent intent;
        // Tags are matched as substrings in the order FM, MP, FU, ED, SG, KD, CO, CA, SO, so the
        // first code tested that is present wins. For example, tags "SO KD" take the KD branch. FM
        // sends the referer as both referer and origin, with a fixed check value.
        if (adapter.items.get(position).tags.contains("FM")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Example: a launch at uptime 20000 stores 20000. A tap at 20900 differs by 900
                // and returns silently, while a tap at 21001 differs by 1001 and launches. A
                // difference of exactly 1000 is still rejected because of the ≤ test.
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("check", "filemoon");
                adapter.context.startActivity(intent);
            } else {
                // When the player is missing, the install prompt is shown and lastClickTime stays
                // as it was. This means a later launch right after installing is not blocked by
                // this tap.
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("MP")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("check", "mp");
                intent.putExtra("referer", adapter.items.get(position).referer);
                adapter.context.startActivity(intent);

            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("FU")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("check", "fileupload");
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("referer", adapter.items.get(position).referer);
                adapter.context.startActivity(intent);

            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("ED")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("check", "arabseed");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("SG")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("check", "segavid");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("KD")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("check", "akwam");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("CO")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("wcostream", "wcostream");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("CA")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("closeload", "closeload");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("SO")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        }
    }
}
