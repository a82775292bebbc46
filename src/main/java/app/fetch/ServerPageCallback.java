/*
 * Handles the response for a page that lists servers. Failed calls are retried through a shared
 * counter. From a successful page, one embed link is pulled for each listed item. Each link has
 * known mirror hosts rewritten to the activity's current hosts, then is routed by substring tests
 * to one server handler on the activity. Some routes start further requests or post UI tasks, and
 * a SetAdapterTask then follows for every matched link. Failures before parsing post
 * ErrorToastTask; an exception during parsing posts HideProgressTask.
 */
package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import media.MediaLoader;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Keeps the request and factory so onFailure can send the same request again with this instance as
 * its callback.
 */
public final class ServerPageCallback implements Callback {

    public final cg.w_2 request;

    /**
     * A one-element array shared by reference, so the retry count survives from one attempt to the
     * next.
     */
    public final int[] retryCount;

    /**
     * Receives the request again on each retry.
     */
    public final cg.u_2 callFactory;

    /**
     * Supplies the mirror hosts, server keys and handlers used in routing, and posts the UI tasks.
     */
    public final Server_Activity_ZD activity;

    public ServerPageCallback(Server_Activity_ZD activity, int[] retryCount, cg.u_2 callFactory, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.callFactory = callFactory;
        this.request = request;
    }

    /**
     * Called when the call fails. With the counter starting at 0, the request is sent four times
     * in all: one first call plus three retries. After that, ErrorToastTask is posted to the UI
     * thread with the last exception.
     */
    @Override
    public final void onFailure(Call httpCall, IOException e) {
        // Printed on every failure, including those that still retry.
        e.printStackTrace();

        // Retry the request up to three times before reporting the failure
        if (retryCount[0] < 3) {
            retryCount[0]++;
            // This same instance is passed again, so the next failure sees the incremented
            // counter.
            callFactory.b(request).f(this);
        } else {
            // The exception is handed to the task so its message can be printed on the UI thread.
            final ErrorToastTask task = new ErrorToastTask(this,e);
            activity.runOnUiThread(task);
        }
    }

    /**
     * Only successful responses are parsed; any other response is closed and reported. An
     * exception anywhere in the loop is printed and ends it, so embeds after the failing one are
     * never dispatched.
     */
    @Override
    public final void onResponse(Call httpCall, Response response) {
        try {
            if (response.isSuccessful()) {
                // string() reads and closes the body, so this branch needs no explicit close.
                final Document htmlDocument = Jsoup.parse(response.body().string());
                // Embeds are read from this selection, while the loop bound comes from a different
                // one, so the two sizes can differ. Past the end of this selection, eq gives an
                // empty set and attr returns "", which then goes to the matcher.
                final Elements serverList = htmlDocument.select(StringDecoder.decode(8836168015649077118L));
                final Elements serverCount = htmlDocument.select(StringDecoder.decode(8836167852440319870L));
                final Elements listItems = serverCount.select(StringDecoder.decode(8836167689231562622L));
                final Elements childItems = listItems.select(StringDecoder.decode(8836167624807053182L));
                // The number of child elements under the second selection sets how many embeds are
                // tried.
                final int childCount = childItems.size();

                for (int i = 0; i < childCount; i++) {
                    // The selection and the pattern are rebuilt on every pass with the same
                    // result; only the index i changes.
                    final Elements embedElements = serverList.select(StringDecoder.decode(8836167611922151294L));
                    final String embedText = embedElements.eq(i).attr(StringDecoder.decode(8836167599037249406L));
                    // group(1) below requires this pattern to have at least one capturing group;
                    // without one, the call throws and the catch ends the loop.
                    final Pattern pattern = Pattern.compile(StringDecoder.decode(8836167547497641854L));
                    final Matcher matcher = pattern.matcher(embedText);
                    // find() accepts the first match anywhere in the attribute, not only a match
                    // of the whole text. The replace calls inside run in sequence, so a host
                    // written by one call can be changed again by a later one. A null activity
                    // host field makes replace throw, which sends control to the catch.
                    if (matcher.find()) {
                        // Map mirror hosts onto their canonical hosts
                        final String replaced = matcher.group(1)
                                .replace(StringDecoder.decode(8836167453008361342L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836167371403982718L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836167302684505982L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836167233965029246L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836167165245552510L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836167083641173886L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836167014921697150L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836166946202220414L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836166877482743678L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836166808763266942L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836166740043790206L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836166671324313470L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836166572540065662L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836166503820588926L),activity.mirrorOne)
                                .replace(StringDecoder.decode(8836166426511177598L),activity.mirrorOne)
                                .replace(activity.oldMirrorOne,activity.mirrorOne)
                                .replace(StringDecoder.decode(8836166340611831678L),activity.mirrorTwo)
                                .replace(StringDecoder.decode(8836166263302420350L),activity.mirrorTwo)
                                .replace(StringDecoder.decode(8836166181698041726L),activity.mirrorTwo)
                                .replace(StringDecoder.decode(8836166104388630398L),activity.mirrorTwo)
                                .replace(StringDecoder.decode(8836166022784251774L),activity.mirrorTwo)
                                .replace(StringDecoder.decode(8836165928294971262L),activity.mirrorTwo)
                                .replace(StringDecoder.decode(8836165829510723454L),activity.mirrorTwo)
                                .replace(StringDecoder.decode(8836165735021442942L),activity.mirrorTwo)
                                .replace(activity.oldMirrorTwo,activity.mirrorTwo)
                                .replace(StringDecoder.decode(8836165636237195134L),activity.mirrorThree)
                                .replace(StringDecoder.decode(8836165571812685694L),activity.mirrorThree)
                                .replace(StringDecoder.decode(8836165460143535998L),activity.mirrorThree)
                                .replace(StringDecoder.decode(8836165378539157374L),activity.mirrorFour)
                                .replace(StringDecoder.decode(8836165288344844158L),activity.mirrorFour)
                                .replace(StringDecoder.decode(8836165189560596350L),activity.mirrorFour)
                                .replace(StringDecoder.decode(8836165095071315838L),activity.mirrorFour)
                                .replace(StringDecoder.decode(8836165000582035326L),activity.mirrorFour)
                                .replace(StringDecoder.decode(8836164897502820222L),activity.mirrorFour)
                                .replace(activity.oldMirrorFour,activity.mirrorFour)
                                .replace(StringDecoder.decode(8836164790128637822L),activity.mirrorFive)
                                .replace(StringDecoder.decode(8836164687049422718L),activity.mirrorFive)
                                .replace(StringDecoder.decode(8836164579675240318L),activity.mirrorFive)
                                .replace(StringDecoder.decode(8836164489480927102L),activity.mirrorFive)
                                .replace(activity.oldMirrorFive,activity.mirrorFive)
                                .replace(StringDecoder.decode(8836164403581581182L),activity.mirrorSix)
                                .replace(StringDecoder.decode(8836164317682235262L),activity.mirrorSix)
                                .replace(activity.oldMirrorSix,activity.mirrorSix)
                                .replace(activity.oldMirrorSeven,activity.mirrorSeven)
                                .replace(activity.oldMirrorEight,activity.mirrorEight)
                                .replace(activity.oldMirrorNine,activity.mirrorNine)
                                .replace(activity.oldMirrorTen,activity.mirrorTen)
                                .replace(activity.oldMirrorEleven,activity.mirrorEleven)
                                .replace(activity.oldMirrorTwelve,activity.mirrorTwelve);

                        // Logs each rewritten link before routing.
                        android.util.Log.d(StringDecoder.decode(8836164227487922046L),replaced);

                        // Hand the link to the handler of the first matching server
                        if (replaced.contains(StringDecoder.decode(8836164210308052862L)) || replaced.contains(activity.firstServerKey)) {
                            // This handler and several others also receive a mirror host, here
                            // mirrorOne, along with the link.
                            activity.openFirstServer(replaced,activity.mirrorOne);
                        } else if (replaced.contains(StringDecoder.decode(8836164188833216382L)) || replaced.contains(activity.secondServerKey)) {
                            activity.openSecondServer(replaced);
                        } else if (replaced.contains(StringDecoder.decode(8836164150178510718L)) || replaced.contains(activity.thirdServerKey)) {
                            activity.openThirdServer(replaced);
                        } else if (replaced.contains(StringDecoder.decode(8836164115818772350L)) ||
                                replaced.contains(StringDecoder.decode(8836164077164066686L)) ||
                                replaced.contains(StringDecoder.decode(8836164029919426430L)) ||
                                replaced.contains(StringDecoder.decode(8836163995559688062L)) ||
                                replaced.contains(StringDecoder.decode(8836163952610015102L)) ||
                                replaced.contains(StringDecoder.decode(8836163905365374846L)) ||
                                replaced.contains(StringDecoder.decode(8836163862415701886L)) ||
                                replaced.contains(StringDecoder.decode(8836163840940865406L)) ||
                                replaced.contains(activity.fourthServerKey)) {
                            // The fourth server is picked when any of several fixed fragments
                            // appears, or its key.
                            activity.openFourthServer(replaced,activity.mirrorFour);
                        } else if (replaced.contains(StringDecoder.decode(8836163810876094334L)) || replaced.contains(activity.fifthServerKey)) {
                            // Unlike the other handlers, this one is static and receives the
                            // activity explicitly.
                            Server_Activity_ZD.openFifthServer(activity,replaced);
                        } else if (replaced.contains(StringDecoder.decode(8836163776516355966L)) || replaced.contains(activity.sixthServerKey)) {
                            activity.openSixthServer(replaced);
                        } else if (replaced.contains(StringDecoder.decode(8836163746451584894L)) || replaced.contains(activity.seventhServerKey)) {
                            activity.openSeventhServer(replaced,activity.mirrorTwo);
                        } else if (replaced.contains(StringDecoder.decode(8836163716386813822L)) || replaced.contains(activity.eighthServerKey)) {
                            // The eighth server's link is fetched through a separate request that
                            // carries the activity's requestSettings. HtmlPageCallback gets the
                            // result together with the link.
                            final g2.c_2.a_2 builder = new g2.c_2.a_2<>(replaced);
                            // requestSettings is set on the builder before the request is built,
                            // so the request carries it.
                            builder.f = activity.requestSettings;
                            final g2.c_2 request = new g2.c_2<>(builder);
                            request.c(new HtmlPageCallback(activity,replaced));
                        } else if (replaced.contains(StringDecoder.decode(8836163682027075454L)) || replaced.contains(activity.ninthServerKey)) {
                            // The ninth handler takes a server-specific parameter from the
                            // activity rather than a mirror host.
                            activity.openNinthServer(replaced,activity.ninthServerParam);
                        } else if (replaced.contains(StringDecoder.decode(8836163639077402494L)) || replaced.contains(activity.tenthServerKey)) {
                            // init is called before every load; ServerListCallback is given the
                            // link as well.
                            MediaLoader.init();
                            // The load result arrives in ServerListCallback, not in this method.
                            MediaLoader.load(replaced, new ServerListCallback(activity,replaced));
                        } else if (replaced.contains(StringDecoder.decode(8836163591832762238L)) || replaced.contains(activity.eleventhServerKey)) {
                            activity.openEleventhServer(replaced);
                        } else if (replaced.contains(StringDecoder.decode(8836163540293154686L)) || replaced.contains(activity.twelfthServerKey)) {
                            // The twelfth server is paired with mirrorThree.
                            activity.openTwelfthServer(replaced,activity.mirrorThree);
                        } else if (replaced.contains(StringDecoder.decode(8836163510228383614L)) || replaced.contains(activity.thirteenthServerKey)) {
                            // Like the ninth, this handler takes its own parameter field from the
                            // activity.
                            activity.openThirteenthServer(replaced,activity.thirteenthServerParam);
                        } else if (replaced.contains(StringDecoder.decode(8836163484458579838L)) || replaced.contains(activity.fourteenthServerKey)) {
                            activity.openFourteenthServer(replaced);
                        } else if (replaced.contains(StringDecoder.decode(8836163445803874174L)) ||
                                replaced.contains(StringDecoder.decode(8836163407149168510L)) ||
                                replaced.contains(activity.fifteenthServerKey) ||
                                replaced.contains(StringDecoder.decode(8836163381379364734L)) ||
                                replaced.contains(StringDecoder.decode(8836163338429691774L))) {
                            // The fifteenth server needs prepare before open, with the same link
                            // for both calls.
                            activity.prepareFifteenthServer(replaced);
                            activity.openFifteenthServer(replaced);
                        } else if (replaced.contains(StringDecoder.decode(8836163304069953406L)) || replaced.contains(activity.sixteenthServerKey)) {
                            activity.openSixteenthServer(replaced);
                        } else if (replaced.contains(activity.seventeenthServerKey)) {
                            // The seventeenth and eighteenth servers match on their keys alone,
                            // with no fixed fragment.
                            activity.openSeventeenthServer(replaced);
                        } else if (replaced.contains(activity.eighteenthServerKey)) {
                            // The id taken from the link is appended to eighteenthServerBaseUrl.
                            // That URL is loaded before openEighteenthServer runs with the
                            // original link.
                            final String serverId = activity.extractEighteenthServerId(replaced);
                            activity.loadEighteenthServerUrl(activity.eighteenthServerBaseUrl+serverId);
                            activity.openEighteenthServer(replaced);
                        } else if (replaced.contains(StringDecoder.decode(8836163261120280446L)) || replaced.contains(activity.nineteenthServerKey)) {
                            final String url = replaced;
                            // The nineteenth link is handed to the UI thread through ServerUrlTask
                            // rather than by a direct call on this thread.
                            final Runnable task = new ServerUrlTask(ServerPageCallback.this,url);
                            activity.runOnUiThread(task);
                        } else {
                            // When no key matched, only the progress indicator is hidden here.
                            final Runnable task = new HideProgressTask(this);
                            activity.runOnUiThread(task);
                        }

                        // Posted after every branch, fallback included, so one
                        // SetAdapterTask runs for each embed whose pattern matched.
                        final String url = replaced;
                        final Runnable task = new SetAdapterTask(this,url);
                        activity.runOnUiThread(task);
                    } else {
                        // When an embed's pattern does not match, only a message is printed and no
                        // task is posted for it.
                        System.out.println(StringDecoder.decode(8836163235350476670L));
                    }
                }
            } else {
                // The body of an unsuccessful response is never read, so it is closed to free the
                // connection.
                response.body().close();
                // Unsuccessful statuses reuse the failure toast with a newly built IOException,
                // and unlike onFailure they are not retried.
                final ErrorToastTask task = new ErrorToastTask(this,new IOException("Unsuccessful response"));
                activity.runOnUiThread(task);
            }
        } catch (Exception e) {
            // An exception ends the loop, but tasks already posted for earlier embeds still run.
            e.printStackTrace();
            // Parsing errors hide progress instead of showing the toast used for network failures.
            final Runnable task = new HideProgressTask(this);
            activity.runOnUiThread(task);
        }
    }
}
