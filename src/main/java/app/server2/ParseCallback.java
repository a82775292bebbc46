/*
 * Turns a fetched page into at most one server entry, as a ResultListener that keeps the page URL
 * it was created with, and applies no filter to the captured name. On a response it takes the
 * first match of a decoded multiline pattern and attaches a new ServerAdapter over the activity's
 * items to the RecyclerView. It then adds one ServerItem carrying the page's scheme and authority.
 * Both callbacks hide the progress bar.
 */
package app.server2;

import helpers.LayoutHelpers;
import helpers.MatchHelpers;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import app.episode.ServerAdapter;
import app.episode.ServerItem;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import app.script.ChapterName;
import imageloading.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ParseCallback implements ResultListener {
    public final Server_Activity_XS activity;
    public final String url;

    public ParseCallback(Server_Activity_XS serverActivity, String str) {
        this.activity = serverActivity;
        this.url = str;
    }

    @Override
    public final void onResponse(String str) {
        this.activity.getClass();
        crypto.StringDecoder.decode(8836220714897799038L);
        // With Pattern.MULTILINE, ^ and $ match at every line break.
        Pattern compile = Pattern.compile(crypto.StringDecoder.decode(8836220646178322302L), Pattern.MULTILINE);
        Matcher matcher = compile.matcher(str);
        // Only the first match is used; with no match nothing is added and the current adapter
        // stays.
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.createChapterName(matcher, 1);

            chapterName.name = crypto.StringDecoder.decode(8836220577458845566L);
            String name = MatchHelpers.groupText(chapterName, matcher, 1);

            String label = crypto.StringDecoder.decode(8836220547394074494L);

            this.activity.recyclerView.setLayoutManager(LayoutHelpers.linearLayoutManager(this.activity.recyclerView, true, 1));
            // Every matching response replaces any earlier adapter with a new one over the same
            // items list.
            this.activity.adapter = new ServerAdapter(this.activity, this.activity.items);

            this.activity.recyclerView.setAdapter(this.activity.adapter);

            String resolvedUrl = this.activity.schemeAndAuthority(this.url);

            Log.d(crypto.StringDecoder.decode(8836220495854466942L), resolvedUrl);

            this.activity.items.add(new ServerItem(name, label, this.activity.titleText, this.activity.subtitleText, this.activity.sourceLabel, resolvedUrl));
        }
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResult(ErrorInfo dailymotionDirectErrorInfo) {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
