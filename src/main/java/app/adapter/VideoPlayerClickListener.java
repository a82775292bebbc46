/*
 * Handles a tap on a ServerListAdapter2 row. It picks a branch from the first label found in the
 * server item's b and checks ServerListAdapter2.isVideoPowerInstalled. It then either shows
 * ServerListAdapter2's message dialog or starts an intent from IntentFactory.createIntent carrying
 * the item's fields. Every branch sends the same uri, name, eps, save and referer extras and
 * differs only in the "check" and "origin" extras. The helper's lastClickId is the debounce
 * timestamp shared by all rows.
 */
package app.adapter;

import ui.BaseActivity;

import util.IntentFactory;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.model.ServerItem;

import java.util.ArrayList;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final ServerListAdapter2 helper;
    public final int position;

    public VideoPlayerClickListener(ServerListAdapter2 _helper, int pos) {
        helper = _helper;
        position = pos;
    }

    @Override
    public final void onClick(View v) {
        // The cast requires the view to belong to a BaseActivity; any other context type throws
        // ClassCastException before any branch runs.
        BaseActivity activity = (BaseActivity) v.getContext();
        int pos = position;
        Context con = helper.context;
        ArrayList<ServerItem> list = helper.servers;

        // Branches are tried in order and the first substring match wins, so a label containing
        // both "MP" and "FM" takes this branch. The matching is case-sensitive.
        if (list.get(pos).b.contains("MP")) {
            // The install check runs before the debounce, so repeated taps while the player is
            // missing show the dialog every time.
            if (ServerListAdapter2.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                // Example: with lastClickId at 8000, a tap at 8900 returns here, while a tap at
                // 9100 goes on and stores 9100.
                if (currentTime - helper.lastClickId <= 1000) return;
                helper.lastClickId = currentTime;

                // Every branch reads the same fields from the item at pos: a as uri, d as name, c
                // as eps, e as save and f as referer.
                Intent i = IntentFactory.createIntent("video.power");
                i.putExtra("uri", list.get(pos).a);
                i.putExtra("name", list.get(pos).d);
                i.putExtra("eps", list.get(pos).c);
                i.putExtra("save", list.get(pos).e);
                i.putExtra("check", "mp");
                i.putExtra("referer", list.get(pos).f);
                // Started from the helper's context rather than the activity taken from the view.
                con.startActivity(i);
            } else {
                ServerListAdapter2.showMessageDialog(activity);
            }
        } else if (list.get(pos).b.contains("FM")) {
            if (ServerListAdapter2.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - helper.lastClickId <= 1000) return;
                helper.lastClickId = currentTime;

                Intent i = IntentFactory.createIntent("video.power");
                i.putExtra("uri", list.get(pos).a);
                i.putExtra("name", list.get(pos).d);
                i.putExtra("eps", list.get(pos).c);
                i.putExtra("save", list.get(pos).e);
                i.putExtra("check", "filemoon");
                // Here and in the "GR" and "SG" branches origin comes from g, unlike in the "FU"
                // and Arabic-label branches.
                i.putExtra("origin", list.get(pos).g);
                i.putExtra("referer", list.get(pos).f);
                con.startActivity(i);
            } else {
                ServerListAdapter2.showMessageDialog(activity);
            }
        } else if (list.get(pos).b.contains("GR")) {
            if (ServerListAdapter2.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - helper.lastClickId <= 1000) return;
                helper.lastClickId = currentTime;

                Intent i = IntentFactory.createIntent("video.power");
                i.putExtra("uri", list.get(pos).a);
                i.putExtra("name", list.get(pos).d);
                i.putExtra("eps", list.get(pos).c);
                i.putExtra("save", list.get(pos).e);
                i.putExtra("check", "gr");
                i.putExtra("origin", list.get(pos).g);
                i.putExtra("referer", list.get(pos).f);
                con.startActivity(i);
            } else {
                ServerListAdapter2.showMessageDialog(activity);
            }
        } else if (list.get(pos).b.contains("FU")) {
            if (ServerListAdapter2.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - helper.lastClickId <= 1000) return;
                helper.lastClickId = currentTime;

                Intent i = IntentFactory.createIntent("video.power");
                i.putExtra("uri", list.get(pos).a);
                i.putExtra("name", list.get(pos).d);
                i.putExtra("eps", list.get(pos).c);
                i.putExtra("save", list.get(pos).e);
                i.putExtra("check", "fileupload");
                // In this branch origin repeats f, the value also sent as referer.
                i.putExtra("origin", list.get(pos).f);
                i.putExtra("referer", list.get(pos).f);
                con.startActivity(i);
            } else {
                ServerListAdapter2.showMessageDialog(activity);
            }
        } else if (list.get(pos).b.contains("جودة متوسطة")) {
            if (ServerListAdapter2.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - helper.lastClickId <= 1000) return;
                helper.lastClickId = currentTime;

                Intent i = IntentFactory.createIntent("video.power");
                i.putExtra("uri", list.get(pos).a);
                i.putExtra("name", list.get(pos).d);
                i.putExtra("eps", list.get(pos).c);
                i.putExtra("save", list.get(pos).e);
                i.putExtra("check", "uqload");
                // Here origin repeats a, the value also sent as uri.
                i.putExtra("origin", list.get(pos).a);
                i.putExtra("referer", list.get(pos).f);
                con.startActivity(i);
            } else {
                ServerListAdapter2.showMessageDialog(activity);
            }
        } else if (list.get(pos).b.contains("SG")) {
            if (ServerListAdapter2.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - helper.lastClickId <= 1000) return;
                helper.lastClickId = currentTime;

                Intent i = IntentFactory.createIntent("video.power");
                i.putExtra("uri", list.get(pos).a);
                i.putExtra("name", list.get(pos).d);
                i.putExtra("eps", list.get(pos).c);
                i.putExtra("save", list.get(pos).e);
                i.putExtra("check", "segavid");
                i.putExtra("origin", list.get(pos).g);
                i.putExtra("referer", list.get(pos).f);
                con.startActivity(i);
            } else {
                ServerListAdapter2.showMessageDialog(activity);
            }
        } else {
            if (ServerListAdapter2.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - helper.lastClickId <= 1000) return;
                helper.lastClickId = currentTime;

                Intent i = IntentFactory.createIntent("video.power");
                i.putExtra("uri", list.get(pos).a);
                i.putExtra("name", list.get(pos).d);
                i.putExtra("eps", list.get(pos).c);
                i.putExtra("save", list.get(pos).e);
                i.putExtra("referer", list.get(pos).f);
                con.startActivity(i);
            } else {
                ServerListAdapter2.showMessageDialog(activity);
            }
        }
    }
}
