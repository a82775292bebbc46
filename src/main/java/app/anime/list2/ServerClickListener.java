/*
 * Handles the choose button of one server row. It picks a branch by the first server-label
 * substring that matches, checks that the external player is installed, throttles repeat opens,
 * and starts the player intent with the row's url, name, episode, save and referer. The branches
 * differ only in the check extra and in whether origin is sent, and from which field. When the
 * player is missing, ServerAdapter's install dialog is shown instead; a throttled tap returns
 * without any dialog.
 */
package app.anime.list2;

import util.IntentFactory;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;

import ui.BaseActivity;
import model.ListItem;

public final class ServerClickListener implements View.OnClickListener {
	public final ServerAdapter adapter;
	/**
	 * Row index captured at bind time, used directly to index the adapter's items.
	 */
	public final int pos;

	public ServerClickListener(ServerAdapter adapter, int pos) {
		this.adapter = adapter;
		this.pos = pos;
	}

	@Override
	public void onClick(View v) {
		// The view's context must be a BaseActivity, or this cast throws ClassCastException.
		BaseActivity activity = (BaseActivity) v.getContext();
		// Stays false only when the player check fails, which is what triggers the install dialog
		// at the end.
		boolean opened = false;
		ServerAdapter adapter2 = this.adapter;
		ArrayList<ListItem> items = adapter2.items;
		int pos2 = this.pos;

		// Taps within one second of the last opened server are ignored
		if (items.get(pos2).server.contains("MP")) {
			// The label matched MP; the tests run in order and the first match wins, so a label
			// containing both MP and FM takes this branch.
			if (ServerAdapter.isVideoPowerInstalled(activity)) {
				long now = SystemClock.elapsedRealtime();
				// The test is strictly greater than one second: with lastClickTime at 5000, a tap
				// at 5800 (800) or at 6000 (exactly 1000) returns early, while a tap at 6001 opens
				// the player.
				if (now - adapter2.lastClickTime > 1000L) {
					adapter2.lastClickTime = now;
					Intent intent = IntentFactory.createIntent("video.power");
					intent.putExtra("uri", items.get(pos2).url);
					intent.putExtra("name", items.get(pos2).name);
					intent.putExtra("eps", items.get(pos2).episode);
					intent.putExtra("save", items.get(pos2).save);
					// MP sends check mp and no origin extra.
					intent.putExtra("check", "mp");
					intent.putExtra("referer", items.get(pos2).referer);
					adapter2.context.startActivity(intent);
					opened = true;
				} else {
					return;
				}
			}
		} else if (items.get(pos2).server.contains("FM")) {
			if (ServerAdapter.isVideoPowerInstalled(activity)) {
				long now = SystemClock.elapsedRealtime();
				if (now - adapter2.lastClickTime > 1000L) {
					adapter2.lastClickTime = now;
					Intent intent = IntentFactory.createIntent("video.power");
					intent.putExtra("uri", items.get(pos2).url);
					intent.putExtra("name", items.get(pos2).name);
					intent.putExtra("eps", items.get(pos2).episode);
					intent.putExtra("save", items.get(pos2).save);
					intent.putExtra("check", "mp");
					// FM reuses check mp but also sends origin, copied from the referer.
					intent.putExtra("origin", items.get(pos2).referer);
					intent.putExtra("referer", items.get(pos2).referer);
					adapter2.context.startActivity(intent);
					opened = true;
				} else {
					return;
				}
			}
		} else if (items.get(pos2).server.contains("FU")) {
			if (ServerAdapter.isVideoPowerInstalled(activity)) {
				long now = SystemClock.elapsedRealtime();
				if (now - adapter2.lastClickTime > 1000L) {
					adapter2.lastClickTime = now;
					Intent intent = IntentFactory.createIntent("video.power");
					intent.putExtra("uri", items.get(pos2).url);
					intent.putExtra("name", items.get(pos2).name);
					intent.putExtra("eps", items.get(pos2).episode);
					intent.putExtra("save", items.get(pos2).save);
					// FU sends check fileupload, with origin copied from the referer.
					intent.putExtra("check", "fileupload");
					intent.putExtra("origin", items.get(pos2).referer);
					intent.putExtra("referer", items.get(pos2).referer);
					adapter2.context.startActivity(intent);
					opened = true;
				} else {
					return;
				}
			}
		} else if (items.get(pos2).server.contains("جودة متوسطة")) {
			if (ServerAdapter.isVideoPowerInstalled(activity)) {
				long now = SystemClock.elapsedRealtime();
				if (now - adapter2.lastClickTime > 1000L) {
					adapter2.lastClickTime = now;
					Intent intent = IntentFactory.createIntent("video.power");
					intent.putExtra("uri", items.get(pos2).url);
					intent.putExtra("name", items.get(pos2).name);
					intent.putExtra("eps", items.get(pos2).episode);
					intent.putExtra("save", items.get(pos2).save);
					// This label sends check uqload and, unlike the other branches, takes origin
					// from the row's url rather than its referer.
					intent.putExtra("check", "uqload");
					intent.putExtra("origin", items.get(pos2).url);
					intent.putExtra("referer", items.get(pos2).referer);
					adapter2.context.startActivity(intent);
					opened = true;
				} else {
					return;
				}
			}
		} else if (items.get(pos2).server.contains("SG")) {
			if (ServerAdapter.isVideoPowerInstalled(activity)) {
				long now = SystemClock.elapsedRealtime();
				if (now - adapter2.lastClickTime > 1000L) {
					adapter2.lastClickTime = now;
					Intent intent = IntentFactory.createIntent("video.power");
					intent.putExtra("uri", items.get(pos2).url);
					intent.putExtra("name", items.get(pos2).name);
					intent.putExtra("eps", items.get(pos2).episode);
					intent.putExtra("save", items.get(pos2).save);
					// SG sends check segavid, with origin copied from the referer.
					intent.putExtra("check", "segavid");
					intent.putExtra("origin", items.get(pos2).referer);
					intent.putExtra("referer", items.get(pos2).referer);
					adapter2.context.startActivity(intent);
					opened = true;
				} else {
					return;
				}
			}
		} else if (ServerAdapter.isVideoPowerInstalled(activity)) {
			long now = SystemClock.elapsedRealtime();
			if (now - adapter2.lastClickTime > 1000L) {
				adapter2.lastClickTime = now;
				Intent intent = IntentFactory.createIntent("video.power");
				intent.putExtra("uri", items.get(pos2).url);
				intent.putExtra("name", items.get(pos2).name);
				intent.putExtra("eps", items.get(pos2).episode);
				intent.putExtra("save", items.get(pos2).save);
				intent.putExtra("referer", items.get(pos2).referer);
				adapter2.context.startActivity(intent);
				opened = true;
			} else {
				return;
			}
		}

		// Reached with opened false only when the installed check failed in whichever branch ran,
		// since throttled taps have already returned.
		if (!opened) {
			ServerAdapter.showInstallDialog(activity);
		}
	}
}
