/*
 * Turns a fetched page into at most one server entry in the activity's list, as a ResultListener
 * that keeps the page URL it was created with. On a response it runs a decoded multiline pattern
 * over the body and uses only the first match. It then attaches a fresh ServerAdapter over the
 * activity's items to its RecyclerView, and adds a ServerItem unless the captured name contains a
 * decoded marker. Both callbacks hide the progress bar, so the spinner ends on a match, on no
 * match and on error.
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

public final class FilteredParseCallback implements ResultListener {
    public final Server_Activity_XS activity;
    public final String url;

    public FilteredParseCallback(Server_Activity_XS serverActivity, String str) {
        this.activity = serverActivity;
        this.url = str;
    }

    @Override
    public final void onResponse(String str) {
        this.activity.getClass();
        crypto.StringDecoder.decode(8836225005570127742L);
        // With Pattern.MULTILINE, ^ and $ match at every line break, not only at the ends
        // of the body.
        Pattern compile = Pattern.compile(crypto.StringDecoder.decode(8836224928260716414L), Pattern.MULTILINE);
        Matcher matcher = compile.matcher(str);
        // find is called once, so later matches in the body are ignored; with no match the list
        // and adapter stay as they were.
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.createChapterName(matcher, 1);

            chapterName.name = crypto.StringDecoder.decode(8836224850951305086L);
            String name = MatchHelpers.groupText(chapterName, matcher, 1);

            String label = crypto.StringDecoder.decode(8836224820886534014L);

            this.activity.recyclerView.setLayoutManager(LayoutHelpers.linearLayoutManager(this.activity.recyclerView, true, 1));
            this.activity.adapter = new ServerAdapter(this.activity, this.activity.items);

            this.activity.recyclerView.setAdapter(this.activity.adapter);

            // The item gets only the scheme and authority of the stored page URL, as the
            // activity's schemeAndAuthority derives them.
            String resolvedUrl = this.activity.schemeAndAuthority(this.url);

            Log.d(crypto.StringDecoder.decode(8836224769346926462L), name);
            if (!name.contains(crypto.StringDecoder.decode(8836224722102286206L))) {
                this.activity.items.add(new ServerItem(name, label, this.activity.titleText, this.activity.subtitleText, this.activity.sourceLabel, resolvedUrl));
            }
        }
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResult(ErrorInfo dailymotionDirectErrorInfo) {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
