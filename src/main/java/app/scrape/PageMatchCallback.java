/*
 * Scans a fetched page with a decoded multiline pattern. On the first match it builds one
 * ItemEntry from group 1 and shows the activity's item list in its RecyclerView. The progress bar
 * is hidden after both success and failure.
 */
package app.scrape;

import android.util.Log;
import android.view.View;

import app.episode.ui.ServerAdapter;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.callback.ResultListener;
import app.script.ChapterName;
import crypto.StringDecoder;
import model.ItemEntry;
import imageloading.StringUtils;
import util.DisplayUtils;
import errors.ErrorInfo;

public final class PageMatchCallback implements ResultListener {
    public final Server_Activity_MK activity;
    public final String url;
    public PageMatchCallback(Server_Activity_MK activity,String url){
        this.activity = activity;
        this.url = url;
    }
    /**
     * After a failed fetch the loading view is hidden.
     */
    @Override
    public final void onResult(ErrorInfo error){
        this.activity.progressBar.setVisibility(View.GONE);
    }
    @Override
    public final void onSuccess(String str) {
        String url = this.url;
        Server_Activity_MK activity = this.activity;
        // Only the first match is used, so each call adds at most one entry.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8837065311626622846L), Pattern.MULTILINE).matcher(str);
        if (matcher.find()) {
            String decoded = StringDecoder.decode(8837065230022244222L);
            // The chapter built from group 1 has its name overwritten with a decoded value.
            // getDecoded then derives the label stored as the entry's second field.
            ChapterName chapter = StringUtils.groupAsChapter(matcher, 1);
            chapter.name = decoded;
            String decode = StringUtils.getDecoded(chapter,8837065199957473150L);
            String group = matcher.group(1);
            String decode2 = StringDecoder.decode(8837065148417865598L);
            String str2 = decode ;

            // The link is group 1 with the first occurrence of each of two decoded fragments
            // replaced. replaceFirst reads its first argument as a regular expression, so the
            // fragments act as patterns, not plain text.
            String url_m = group.replaceFirst(decode2, StringDecoder.decode(8837065139827931006L)).replaceFirst(StringDecoder.decode(8837065135532963710L), StringDecoder.decode(8837065126943029118L));
            String v_m = StringDecoder.decode(8837065122648061822L);
            Log.d(v_m, url_m);
            // The layout manager and a new adapter over the shared items list are set before the
            // entry is added.
            activity.recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(activity.recyclerView, true, 1));
            ServerAdapter adapter = activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(adapter);
            Log.d(StringDecoder.decode(8837065096878258046L), url);
            // The entry uses this callback's url as its server URL.
            activity.items.add(new ItemEntry(url_m, str2, activity.title, activity.pageName, activity.pathQuery, url));
        }
        // This runs after every success, matched or not.
        activity.progressBar.setVisibility(View.GONE);
    }
}
