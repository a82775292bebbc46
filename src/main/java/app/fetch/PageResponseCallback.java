/*
 * Parses an HTML page for Server_Activity_ZD and routes each link on it to the handler for its
 * server. It takes one set of link elements and a separately selected set of content elements, and
 * walks the content count. Each link's aliases are rewritten to the activity's current mirror
 * values, then an if-else chain sends the link to an activity method, a loader or a posted
 * runnable. After any branch the link is printed and an ApplyListRunnable is posted. Network
 * failures resend the same request with this callback up to a retry limit, then post
 * ShowErrorToast.
 */
package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;
import com.dravinor.day.Server_ZD.Activity.StartLoadRunnable;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class PageResponseCallback implements Callback {
    public final Server_Activity_ZD activity;
    /**
     * A one-element array rather than an int, so increments made in onFailure persist on this same
     * instance across every resend.
     */
    public final int[] retryCount;
    /**
     * The client and request are kept only for onFailure, which resends this exact request through
     * this client.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;

    public PageResponseCallback(final Server_Activity_ZD activity, final int[] retryCount, final cg.u_2 client, final cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call httpCall, final Response response) {
        try {
            // When response.isSuccessful() is false, nothing is parsed, no handler runs and no retry starts
            // from here.
            if (!response.isSuccessful()) {
                // Closes the body without reading it, which releases the response's resources.
                response.body().close();
                return;
            }
            // string() consumes the body and it cannot be read again, so the parsed document is
            // the only source for everything that follows.
            final String responseHtml = response.body().string();
            final Document doc = Jsoup.parse(responseHtml);
            // divElements supplies the links. It is selected separately from contentElements, and
            // only the size of contentElements sets how many links are processed.
            final Elements divElements = doc
                .select(StringDecoder.decode(8836162844508452734L));
            // Three selects are chained, each narrowing the previous result; only the size of the
            // final set is used below.
            final Elements contentElements = doc.select(StringDecoder.decode(8836162681299695486L)).select(StringDecoder.decode(8836162518090938238L)).select(StringDecoder.decode(8836162505206036350L));
            // With five content elements the loop tries indices 0 to 4 in aTags. If aTags has
            // fewer, eq(i) is empty and attr returns an empty string for the missing indices.
            for (int i = 0; i < contentElements.size(); i++) {
                // Reselected on every pass from the unchanged divElements, so only the index i
                // differs. The replace chain below runs in order, and each call replaces every
                // literal occurrence in the previous result, so text brought in by an early mirror
                // value can be replaced again by a later pattern. Each oldMirror field is applied
                // after its group's decoded aliases. Every activity field used in the chain must
                // be non-null, since String.replace throws on null and the catch below would end
                // the loop.
                final Elements aTags = divElements.select(StringDecoder.decode(8836162475141265278L));
                // Replace the known aliases in the link with the activity's current tags
                final String url = aTags.eq(i).attr(StringDecoder.decode(8836162445076494206L))
                    .replace(StringDecoder.decode(8836162397831853950L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836162316227475326L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836162247507998590L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836162178788521854L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836162110069045118L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836162028464666494L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161959745189758L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161891025713022L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161822306236286L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161753586759550L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161684867282814L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161616147806078L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161517363558270L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161448644081534L), activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161371334670206L), activity.mirrorOne)
                    .replace(activity.oldMirrorOne, activity.mirrorOne)
                    .replace(StringDecoder.decode(8836161285435324286L), activity.mirrorTwo)
                    .replace(StringDecoder.decode(8836161208125912958L), activity.mirrorTwo)
                    .replace(StringDecoder.decode(8836161126521534334L), activity.mirrorTwo)
                    .replace(StringDecoder.decode(8836161049212123006L), activity.mirrorTwo)
                    .replace(StringDecoder.decode(8836160967607744382L), activity.mirrorTwo)
                    .replace(StringDecoder.decode(8836160873118463870L), activity.mirrorTwo)
                    .replace(StringDecoder.decode(8836160774334216062L), activity.mirrorTwo)
                    .replace(StringDecoder.decode(8836160679844935550L), activity.mirrorTwo)
                    .replace(activity.oldMirrorTwo, activity.mirrorTwo)
                    .replace(StringDecoder.decode(8836160581060687742L), activity.mirrorThree)
                    .replace(StringDecoder.decode(8836160516636178302L), activity.mirrorThree)
                    .replace(StringDecoder.decode(8836160404967028606L), activity.mirrorThree)
                    .replace(StringDecoder.decode(8836160323362649982L), activity.mirrorFour)
                    .replace(StringDecoder.decode(8836160233168336766L), activity.mirrorFour)
                    .replace(StringDecoder.decode(8836160134384088958L), activity.mirrorFour)
                    .replace(StringDecoder.decode(8836160039894808446L), activity.mirrorFour)
                    .replace(StringDecoder.decode(8836159945405527934L), activity.mirrorFour)
                    .replace(StringDecoder.decode(8836159842326312830L), activity.mirrorFour)
                    .replace(activity.oldMirrorFour, activity.mirrorFour)
                    .replace(StringDecoder.decode(8836159734952130430L), activity.mirrorFive)
                    .replace(StringDecoder.decode(8836159631872915326L), activity.mirrorFive)
                    .replace(StringDecoder.decode(8836159524498732926L), activity.mirrorFive)
                    .replace(StringDecoder.decode(8836159434304419710L), activity.mirrorFive)
                    .replace(activity.oldMirrorFive, activity.mirrorFive)
                    .replace(StringDecoder.decode(8836159348405073790L), activity.mirrorSix)
                    .replace(StringDecoder.decode(8836159262505727870L), activity.mirrorSix)
                    .replace(activity.oldMirrorSix, activity.mirrorSix)
                    .replace(activity.oldMirrorSeven, activity.mirrorSeven)
                    .replace(activity.oldMirrorEight, activity.mirrorEight)
                    .replace(activity.oldMirrorNine, activity.mirrorNine)
                    .replace(activity.oldMirrorTen, activity.mirrorTen)
                    .replace(activity.oldMirrorEleven, activity.mirrorEleven)
                    .replace(activity.oldMirrorTwelve, activity.mirrorTwelve);

                // Hand the link to the handler that matches its server
                if (url.contains(StringDecoder.decode(8836159172311414654L)) || url.contains(activity.firstServerKey)) {
                    // The chain tests its conditions in this order and the first match wins, so a
                    // url holding markers of two servers goes only to the earlier one. Each server
                    // is matched by decoded markers or by the activity's own key field; this first
                    // server is also given mirrorOne.
                    activity.openFirstServer(url, activity.mirrorOne);
                } else if (url.contains(StringDecoder.decode(8836159150836578174L)) || url.contains(activity.secondServerKey)) {
                    activity.openSecondServer(url);
                } else if (url.contains(StringDecoder.decode(8836159112181872510L)) || url.contains(activity.thirdServerKey)) {
                    activity.openThirdServer(url);
                } else if (url.contains(StringDecoder.decode(8836159077822134142L)) ||
                    url.contains(StringDecoder.decode(8836159039167428478L)) ||
                    url.contains(StringDecoder.decode(8836158991922788222L)) ||
                    url.contains(StringDecoder.decode(8836158957563049854L)) ||
                    url.contains(StringDecoder.decode(8836158914613376894L)) ||
                    url.contains(StringDecoder.decode(8836158867368736638L)) ||
                    url.contains(StringDecoder.decode(8836158824419063678L)) ||
                    url.contains(StringDecoder.decode(8836158802944227198L)) ||
                    url.contains(activity.fourthServerKey)) {
                    // Any of eight decoded markers or fourthServerKey selects the fourth server,
                    // which is given mirrorFour.
                    activity.openFourthServer(url, activity.mirrorFour);
                } else if (url.contains(StringDecoder.decode(8836158772879456126L)) || url.contains(activity.fifthServerKey)) {
                    // This server goes through a static method that takes the activity as an
                    // argument, not through an instance call.
                    Server_Activity_ZD.openFifthServer(activity, url);
                } else if (url.contains(StringDecoder.decode(8836158738519717758L)) || url.contains(activity.sixthServerKey)) {
                    activity.openSixthServer(url);
                } else if (url.contains(StringDecoder.decode(8836158708454946686L)) || url.contains(activity.seventhServerKey)) {
                    // The seventh server is paired with mirrorTwo, not a seventh mirror value.
                    activity.openSeventhServer(url, activity.mirrorTwo);
                } else if (url.contains(StringDecoder.decode(8836158678390175614L)) || url.contains(activity.eighthServerKey)) {
                    // The eighth server is not opened through the activity; url is wrapped in a
                    // g2.c_2.a_2 builder instead.
                    final g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                    // The user agent is set on the builder before the builder is handed on in the
                    // next line.
                    builder.f = activity.userAgent;
                    // The result goes to an HtmlPageCallback holding the activity and url, not to
                    // this callback.
                    new g2.c_2<>(builder).c(new HtmlPageCallback(activity, url));
                } else if (url.contains(StringDecoder.decode(8836158644030437246L)) || url.contains(activity.ninthServerKey)) {
                    // The ninth and thirteenth servers also take extra parameters held on the
                    // activity.
                    activity.openNinthServer(url, activity.ninthServerParam);
                } else if (url.contains(StringDecoder.decode(8836158601080764286L)) || url.contains(activity.tenthServerKey)) {
                    // clear() is called before every load here, and the response goes to a
                    // ServerListCallback built for this url.
                    z5.MediaLoader.clear();
                    z5.MediaLoader.load(url, new ServerListCallback(activity, url));
                } else if (url.contains(StringDecoder.decode(8836158553836124030L)) || url.contains(activity.eleventhServerKey)) {
                    activity.openEleventhServer(url);
                } else if (url.contains(StringDecoder.decode(8836158502296516478L)) || url.contains(activity.twelfthServerKey)) {
                    // The twelfth server uses mirrorThree.
                    activity.openTwelfthServer(url, activity.mirrorThree);
                } else if (url.contains(StringDecoder.decode(8836158472231745406L)) || url.contains(activity.thirteenthServerKey)) {
                    activity.openThirteenthServer(url, activity.thirteenthServerParam);
                } else if (url.contains(StringDecoder.decode(8836158446461941630L)) || url.contains(activity.fourteenthServerKey)) {
                    activity.openFourteenthServer(url);
                } else if (url.contains(StringDecoder.decode(8836158407807235966L)) ||
                    url.contains(StringDecoder.decode(8836158369152530302L)) ||
                    url.contains(activity.fifteenthServerKey) ||
                    url.contains(StringDecoder.decode(8836158343382726526L)) ||
                    url.contains(StringDecoder.decode(8836158300433053566L))) {
                    // Four decoded markers or fifteenthServerKey select this branch.
                    // prepareFifteenthServer runs before openFifteenthServer, both with the same
                    // url, in this order.
                    activity.prepareFifteenthServer(url);
                    activity.openFifteenthServer(url);
                } else if (url.contains(StringDecoder.decode(8836158266073315198L)) || url.contains(activity.sixteenthServerKey)) {
                    activity.openSixteenthServer(url);
                } else if (url.contains(activity.seventeenthServerKey)) {
                    // From the seventeenth server on, only the activity's key fields are tested,
                    // with no decoded markers.
                    activity.openSeventeenthServer(url);
                } else if (url.contains(activity.eighteenthServerKey)) {
                    // The extracted part is appended directly to activity.urlPrefix with no
                    // separator, so a prefix p and an id 7 load p7.
                    final String path = activity.extractEighteenthServerId(url);
                    // The prefixed path is opened first, and then the full url still goes to
                    // openEighteenthServer.
                    activity.loadEighteenthServerUrl(activity.urlPrefix + path);
                    activity.openEighteenthServer(url);
                } else {
                    // Links reaching this branch are handled on the UI thread: exactly one of
                    // three runnables is chosen and posted.
                    final Runnable run;
                    if (url.contains(StringDecoder.decode(8836158223123642238L)) ||
                        url.contains(StringDecoder.decode(8836158188763903870L)) ||
                        url.contains(activity.nineteenthServerKey)
                    ) {
                        activity.handleSeries(url);
                        // handleSeries runs on this background thread. pendingHtml is then given
                        // the url itself before StartLoadRunnable is created and posted.
                        activity.pendingHtml = url;
                        run = new StartLoadRunnable(this);
                    } else if (url.contains(StringDecoder.decode(8836158154404165502L)) || url.contains(activity.keywordTwenty)) {
                        // LinkDispatchRunnable carries the url. The last fallback only hides the
                        // progress bar, so a link matching nothing gets no handler beyond the list
                        // refresh below.
                        run = new LinkDispatchRunnable(this, url);
                    } else run = new HideProgressRunnable(this);
                    activity.runOnUiThread(run);
                }
                // These steps run after whichever branch ran, including the earlier branches that
                // never reach the UI-thread block.
                System.out.println(url);
                final Runnable run;
                run = new ApplyListRunnable(this, url);
                // runOnUiThread from this background thread queues the runnable behind those
                // posted earlier in the same pass; with N content elements, N ApplyListRunnables
                // are queued.
                activity.runOnUiThread(run);
            }
        } catch (final Exception e) {
            // Any exception, such as an index error or a null field in the replace chain, stops
            // the loop at that link. Links already dispatched stay dispatched, and neither a retry
            // nor an error toast follows.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call httpCall, final java.io.IOException exception) {
        exception.printStackTrace();
        // Retry up to three times, then report the error
        if (retryCount[0] >= 3) {
            // If the count starts at 0, failures one to three each resend and raise it by one to
            // 3; the fourth failure posts ShowErrorToast instead.
            Runnable errorRunnable;
            errorRunnable = new ShowErrorToast(this, exception);
            activity.runOnUiThread(errorRunnable);
        } else {
            retryCount[0]++;
            // The same callback instance is passed, so the next onFailure sees the raised count.
            client.b(request).f(this);
        }
    }
}
