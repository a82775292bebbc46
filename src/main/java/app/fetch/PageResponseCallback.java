package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;
import com.dravinor.day.Server_ZD.Activity.StartLoadRunnable;

import crypto.StringDecoder;

/**
 * Handles one listing page. Each link is rewritten to the activity's current tags, routed to a
 * handler, and then the list is rebuilt. The retry count is shared through the one-element array.
 */
public final class PageResponseCallback implements cg.e {
    public final Server_Activity_ZD activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public PageResponseCallback(final Server_Activity_ZD activity, final int[] retryCount, final cg.u_2 client, final cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void d(final cg.y_2 response) {
        try {
            // When response.d() is false, nothing is parsed, no handler runs and no retry starts
            // from here.
            if (!response.d()) return;
            final String responseHtml = response.u.x();
            final vg.h_2 doc = sg.d_2.b(responseHtml);
            final xg.d_2 divElements = doc
                .P(StringDecoder.decode(8836162844508452734L));
            final xg.d_2 contentElements = doc.P(StringDecoder.decode(8836162681299695486L)).j(StringDecoder.decode(8836162518090938238L)).j(StringDecoder.decode(8836162505206036350L));
            // The loop count comes from contentElements, but each link is the anchor of
            // divElements at the same index i, so the two selections must line up one to one. The
            // catch sits outside the loop, so an exception on any link drops all links after it.
            for (int i = 0; i < contentElements.size(); i++) {
                // String.replace swaps every literal occurrence, not a pattern. Each step works on
                // the output of the one before, so a new tag that contains a later alias is
                // rewritten again. An empty old-tag field would insert its new tag before every
                // character, and a null one throws.
                final xg.d_2 aTags = divElements.j(StringDecoder.decode(8836162475141265278L));
                // Replace the known aliases in the link with the activity's current tags
                final String url = aTags.g(i).d(StringDecoder.decode(8836162445076494206L))
                    .replace(StringDecoder.decode(8836162397831853950L), activity.tagMain)
                    .replace(StringDecoder.decode(8836162316227475326L), activity.tagMain)
                    .replace(StringDecoder.decode(8836162247507998590L), activity.tagMain)
                    .replace(StringDecoder.decode(8836162178788521854L), activity.tagMain)
                    .replace(StringDecoder.decode(8836162110069045118L), activity.tagMain)
                    .replace(StringDecoder.decode(8836162028464666494L), activity.tagMain)
                    .replace(StringDecoder.decode(8836161959745189758L), activity.tagMain)
                    .replace(StringDecoder.decode(8836161891025713022L), activity.tagMain)
                    .replace(StringDecoder.decode(8836161822306236286L), activity.tagMain)
                    .replace(StringDecoder.decode(8836161753586759550L), activity.tagMain)
                    .replace(StringDecoder.decode(8836161684867282814L), activity.tagMain)
                    .replace(StringDecoder.decode(8836161616147806078L), activity.tagMain)
                    .replace(StringDecoder.decode(8836161517363558270L), activity.tagMain)
                    .replace(StringDecoder.decode(8836161448644081534L), activity.tagMain)
                    .replace(StringDecoder.decode(8836161371334670206L), activity.tagMain)
                    .replace(activity.oldTagMain, activity.tagMain)
                    .replace(StringDecoder.decode(8836161285435324286L), activity.tagSub)
                    .replace(StringDecoder.decode(8836161208125912958L), activity.tagSub)
                    .replace(StringDecoder.decode(8836161126521534334L), activity.tagSub)
                    .replace(StringDecoder.decode(8836161049212123006L), activity.tagSub)
                    .replace(StringDecoder.decode(8836160967607744382L), activity.tagSub)
                    .replace(StringDecoder.decode(8836160873118463870L), activity.tagSub)
                    .replace(StringDecoder.decode(8836160774334216062L), activity.tagSub)
                    .replace(StringDecoder.decode(8836160679844935550L), activity.tagSub)
                    .replace(activity.oldTagSub, activity.tagSub)
                    .replace(StringDecoder.decode(8836160581060687742L), activity.tagExtra)
                    .replace(StringDecoder.decode(8836160516636178302L), activity.tagExtra)
                    .replace(StringDecoder.decode(8836160404967028606L), activity.tagExtra)
                    .replace(StringDecoder.decode(8836160323362649982L), activity.tagDetail)
                    .replace(StringDecoder.decode(8836160233168336766L), activity.tagDetail)
                    .replace(StringDecoder.decode(8836160134384088958L), activity.tagDetail)
                    .replace(StringDecoder.decode(8836160039894808446L), activity.tagDetail)
                    .replace(StringDecoder.decode(8836159945405527934L), activity.tagDetail)
                    .replace(StringDecoder.decode(8836159842326312830L), activity.tagDetail)
                    .replace(activity.oldTagDetail, activity.tagDetail)
                    .replace(StringDecoder.decode(8836159734952130430L), activity.tagEpisode)
                    .replace(StringDecoder.decode(8836159631872915326L), activity.tagEpisode)
                    .replace(StringDecoder.decode(8836159524498732926L), activity.tagEpisode)
                    .replace(StringDecoder.decode(8836159434304419710L), activity.tagEpisode)
                    .replace(activity.oldTagEpisode, activity.tagEpisode)
                    .replace(StringDecoder.decode(8836159348405073790L), activity.tagQuality)
                    .replace(StringDecoder.decode(8836159262505727870L), activity.tagQuality)
                    .replace(activity.oldTagQuality, activity.tagQuality)
                    .replace(activity.oldTagSeason, activity.tagSeason)
                    .replace(activity.oldTagTrailer, activity.tagTrailer)
                    .replace(activity.oldTagCast, activity.tagCast)
                    .replace(activity.oldTagGenre, activity.tagGenre)
                    .replace(activity.oldTagStudio, activity.tagStudio)
                    .replace(activity.oldTagStatus, activity.tagStatus);

                // Hand the link to the handler that matches its server
                if (url.contains(StringDecoder.decode(8836159172311414654L)) || url.contains(activity.keywordOne)) {
                    // The first match wins. A url holding markers of several branches goes only to
                    // the earliest one, so reordering branches changes routing.
                    activity.handleServerPage(url, activity.tagMain);
                } else if (url.contains(StringDecoder.decode(8836159150836578174L)) || url.contains(activity.keywordTwo)) {
                    activity.handleInfo(url);
                } else if (url.contains(StringDecoder.decode(8836159112181872510L)) || url.contains(activity.keywordThree)) {
                    activity.handleCast(url);
                } else if (url.contains(StringDecoder.decode(8836159077822134142L)) ||
                    url.contains(StringDecoder.decode(8836159039167428478L)) ||
                    url.contains(StringDecoder.decode(8836158991922788222L)) ||
                    url.contains(StringDecoder.decode(8836158957563049854L)) ||
                    url.contains(StringDecoder.decode(8836158914613376894L)) ||
                    url.contains(StringDecoder.decode(8836158867368736638L)) ||
                    url.contains(StringDecoder.decode(8836158824419063678L)) ||
                    url.contains(StringDecoder.decode(8836158802944227198L)) ||
                    url.contains(activity.keywordFour)) {
                    // This branch passes tagDetail, while the others pass their own tag or none.
                    activity.handleTrailer(url, activity.tagDetail);
                } else if (url.contains(StringDecoder.decode(8836158772879456126L)) || url.contains(activity.keywordFive)) {
                    Server_Activity_ZD.handleHost(activity, url);
                } else if (url.contains(StringDecoder.decode(8836158738519717758L)) || url.contains(activity.keywordSix)) {
                    activity.handleClip(url);
                } else if (url.contains(StringDecoder.decode(8836158708454946686L)) || url.contains(activity.keywordSeven)) {
                    activity.handleStatus(url, activity.tagSub);
                } else if (url.contains(StringDecoder.decode(8836158678390175614L)) || url.contains(activity.keywordEight)) {
                    // The activity's userAgent is set on the builder. The result goes to
                    // HtmlPageCallback along with the original url.
                    final g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                    builder.f = activity.userAgent;
                    new g2.c_2<>(builder).c(new HtmlPageCallback(activity, url));
                } else if (url.contains(StringDecoder.decode(8836158644030437246L)) || url.contains(activity.keywordNine)) {
                    activity.handleStudio(url, activity.studioServerTag);
                } else if (url.contains(StringDecoder.decode(8836158601080764286L)) || url.contains(activity.keywordTen)) {
                    // MediaLoader is cleared before every load started from this branch. Results
                    // go to ServerListCallback with this url.
                    z5.MediaLoader.clear();
                    z5.MediaLoader.load(url, new ServerListCallback(activity, url));
                } else if (url.contains(StringDecoder.decode(8836158553836124030L)) || url.contains(activity.keywordEleven)) {
                    activity.handleSeason(url);
                } else if (url.contains(StringDecoder.decode(8836158502296516478L)) || url.contains(activity.keywordTwelve)) {
                    activity.handleCategory(url, activity.tagExtra);
                } else if (url.contains(StringDecoder.decode(8836158472231745406L)) || url.contains(activity.keywordThirteen)) {
                    activity.handleGenre(url, activity.genreServerTag);
                } else if (url.contains(StringDecoder.decode(8836158446461941630L)) || url.contains(activity.keywordFourteen)) {
                    activity.handleSubtitles(url);
                } else if (url.contains(StringDecoder.decode(8836158407807235966L)) ||
                    url.contains(StringDecoder.decode(8836158369152530302L)) ||
                    url.contains(activity.keywordFifteen) ||
                    url.contains(StringDecoder.decode(8836158343382726526L)) ||
                    url.contains(StringDecoder.decode(8836158300433053566L))) {
                    // Both episode handlers run for the same url, the list first and then the
                    // page.
                    activity.handleEpisodeList(url);
                    activity.handleEpisodePage(url);
                } else if (url.contains(StringDecoder.decode(8836158266073315198L)) || url.contains(activity.keywordSixteen)) {
                    activity.handleMovie(url);
                } else if (url.contains(activity.keywordSeventeen)) {
                    activity.handleListing(url);
                } else if (url.contains(activity.keywordEighteen)) {
                    final String path = activity.extractPath(url);
                    // The prefixed path is opened first, and then the full url still goes to
                    // handleDirect.
                    activity.openUrl(activity.urlPrefix + path);
                    activity.handleDirect(url);
                } else {
                    // Only links reaching this group post a runnable. The branches above call
                    // their handlers directly on the thread running this callback.
                    final Runnable run;
                    if (url.contains(StringDecoder.decode(8836158223123642238L)) ||
                        url.contains(StringDecoder.decode(8836158188763903870L)) ||
                        url.contains(activity.keywordNineteen)
                    ) {
                        activity.handleSeries(url);
                        // pendingHtml is set before StartLoadRunnable is posted, so it holds this
                        // url by the time that runnable runs.
                        activity.pendingHtml = url;
                        run = new StartLoadRunnable(this);
                    } else if (url.contains(StringDecoder.decode(8836158154404165502L)) || url.contains(activity.keywordTwenty)) {
                        run = new LinkDispatchRunnable(this, url);
                    } else run = new HideProgressRunnable(this);
                    activity.runOnUiThread(run);
                }
                System.out.println(url);
                final Runnable run;
                // Every link, whichever branch it took, posts one of these, so the list is rebuilt
                // once per link.
                run = new ApplyListRunnable(this, url);
                activity.runOnUiThread(run);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void c(final java.io.IOException exception) {
        exception.printStackTrace();
        // Retry up to three times, then report the error
        if (retryCount[0] >= 3) {
            Runnable errorRunnable;
            // Reached when the counter already stands at 3, which is after the fourth failed call.
            errorRunnable = new ShowErrorToast(this, exception);
            activity.runOnUiThread(errorRunnable);
        } else {
            // The increment happens before the new call, so a quick failure of that call already
            // sees the raised count.
            retryCount[0]++;
            client.b(request).f(this);
        }
    }
}
