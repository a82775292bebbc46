/*
 * Handles a tap on an EpisodeAdapter card. It opens Server_Activity_MA with the row's c and a
 * fields, then, if showWatched is on, marks the row watched, switches its icon and replaces its
 * database record. lastClickTime is shared with every row, and prefs and showWatched come from
 * onBindViewHolder, so a bind must have run before a tap.
 */
package app.episodes2;

import util.IntentFactory;

import app.anime.info.AppUtils;

import app.episodes2.EpisodeAdapter.EpisodeViewHolder;

import app.net.UsersDbHelper2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import crypto.StringDecoder;

public final class ServerLaunchClickListener implements View.OnClickListener {
    
    public ServerLaunchClickListener(EpisodeAdapter adapter, EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public final EpisodeAdapter adapter;
    public final EpisodeViewHolder holder;

    @Override
    public final void onClick(View view) {
        // A holder without a bound position reports -1 (RecyclerView.NO_POSITION), which would
        // break every list lookup below.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        EpisodeAdapter a = this.adapter;
        // Example: with the previous launch at 10000 ms, a tap at 10700 ms gives 700 and is
        // ignored, while one at 11200 ms gives 1200 and proceeds.
        long timeSinceLastClick = now - a.lastClickTime;
        
        EpisodeViewHolder holder = this.holder;
        // Ignore repeated clicks within one second
        if (timeSinceLastClick > 1000L) {
            EpisodeAdapter a2 = this.adapter;
            a2.lastClickTime = now;
            
            Context context = view.getContext();
            Intent intent = new Intent(context, Server_Activity_MA.class);
            
            EpisodeAdapter a3 = this.adapter;
            String url1 = a3.episodes.get(holder.getAdapterPosition()).c;
            intent.putExtra(StringDecoder.decode(8836675328596146046L), url1);
            
            EpisodeAdapter a4 = this.adapter;
            String url2 = a4.episodes.get(holder.getAdapterPosition()).a;
            // The key for the a extra comes from AppUtils.putExtraAndGetKey, which also receives
            // the intent. This call happens before the a value is put.
            String key = AppUtils.putExtraAndGetKey(8836675268466603902L, intent, StringDecoder.decode(8836675285646473086L), 8836675238401832830L);
            intent.putExtra(key, url2);
            
            // The activity start is requested before the watched update, so a tap still opens the
            // server screen when showWatched is off.
            context.startActivity(intent);
        } else {
            return;
        }

        // A quick second tap returned above, so it does not reach the watched update.
        if (this.adapter.showWatched) {
            EpisodeAdapter a5 = this.adapter;
            a5.downloader = new UsersDbHelper2(a5.context);
            
            SharedPreferences.Editor editor = this.adapter.prefs.edit();
            
            SharedPreferences prefs = this.adapter.prefs;
            EpisodeAdapter a6 = this.adapter;
            String url3 = a6.episodes.get(holder.getAdapterPosition()).c;
            
            String val = prefs.getString(url3, StringDecoder.decode(8836675216926996350L));
            // Rows whose stored value for c already equals the marker are left unchanged in both
            // preferences and the database.
            if (!val.equals(StringDecoder.decode(8836675212632029054L))) {
                
                EpisodeAdapter a7 = this.adapter;
                String url4 = a7.episodes.get(holder.getAdapterPosition()).c;
                AppUtils.putStringPref(8836675204042094462L, editor, url4);
                
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                
                EpisodeAdapter a8 = this.adapter;
                String url5 = a8.episodes.get(holder.getAdapterPosition()).c;
                // Records matching c are removed first. insertUser then adds one from b, a, e and
                // a string that IntentFactory.appendDecoded builds from d.
                a8.downloader.deleteByDesignation(url5);
                
                EpisodeAdapter a9 = this.adapter;
                String b = a9.episodes.get(holder.getAdapterPosition()).b;
                EpisodeAdapter a10 = this.adapter;
                String a_val = a10.episodes.get(holder.getAdapterPosition()).a;
                EpisodeAdapter a11 = this.adapter;
                String e = a11.episodes.get(holder.getAdapterPosition()).e;
                EpisodeAdapter a12 = this.adapter;
                String d = a12.episodes.get(holder.getAdapterPosition()).d;
                
                a9.downloader.insertUser(b, a_val, e, IntentFactory.appendDecoded(new StringBuilder(), d, 8836675195452159870L));
            }
        }
    }
}
