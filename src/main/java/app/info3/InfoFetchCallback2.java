/*
 * Fetches an info page asynchronously through OkHttp and, when the HTTP status is successful,
 * scrapes it with Jsoup into public String fields of an Info_Activity. After every field is
 * written, it posts an InfoBindRunnable to the UI thread. A network failure sends the same request
 * again with this same callback while a shared counter in an int array stays below three. Once
 * that limit is reached, and also on an unsuccessful status or any exception while parsing, a
 * ShowContentRunnable is posted to the UI thread instead. Every CSS selector, log tag and cleanup
 * pattern is produced at runtime by StringDecoder.decode from a long constant, so the expected
 * page layout cannot be read from these lines.
 */
package app.info3;

import android.util.Log;

import com.dravinor.day.Server_FS.Activity.Info_Activity;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Acts as the OkHttp Callback for one info-page request. The same instance is passed again on each
 * retry, so every attempt reports back here and shares one retry counter. Both handler methods run
 * on an OkHttp worker thread, not on the main thread. That is why each change that must reach the
 * screen is wrapped in a runnable and posted with runOnUiThread.
 */
public final class InfoFetchCallback2 implements Callback {
    /**
     * Receives the parsed values as direct field writes and is the target of every runOnUiThread
     * post. It is public, so the runnables built with this callback can reach the activity through
     * it.
     */
    public final Info_Activity activity;
    /**
     * Holds the retry counter in element zero. An array is used so that the counter lives outside
     * this object and can be shared with whoever created it. The array needs at least one element,
     * because onFailure reads and writes index zero and nothing there catches an out-of-bounds
     * error.
     */
    public final int[] retries;
    /**
     * Stored so that onFailure can send the request again. Its b method is called with the
     * request, and f is called on the result with this callback.
     */
    public final cg.u_2 client;
    /**
     * Kept unchanged between attempts, so every retry passes the same object as the first attempt
     * did.
     */
    public final cg.w_2 request;

    /**
     * Stores the four references as given. The int array is assigned by reference, not copied, so
     * increments made in onFailure are visible to any other holder of that same array. No argument
     * is checked for null here, so a null value would only fail later, when it is first used.
     */
    public InfoFetchCallback2(Info_Activity activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    // Retries the request up to three times before giving up on the UI thread.
    @Override
    public final void onFailure(Call httpCall, IOException e) {
        // Prints the stack trace for every failure, retried or not, so each failed attempt leaves
        // its own trace in standard error.
        e.printStackTrace();
        // Gates the retry on the shared counter. If the caller starts it at 0, failures that see
        // 0, 1 and 2 each send the request again. The fourth consecutive failure sees 3 and falls
        // through to the fallback, so there are four attempts in all. A caller that starts the
        // counter at 3 or more gets no retry at all.
        if (this.retries[0] < 3) {
            // The counter is raised before the request is sent again. That way, if the new attempt
            // fails quickly, its onFailure already sees the higher value. Without this step the
            // comparison above would never reach 3, and failures would repeat without end.
            this.retries[0] = this.retries[0] + 1;
            // Passes this same callback, not a new one, so the next outcome lands in this object
            // again and the counter and activity stay the same across attempts.
            this.client.b(this.request).f(this);
            // Returning here keeps a retry from also posting the fallback runnable. Without it,
            // the screen would switch to fallback content while the new attempt was still running.
            return;
        }
        // Reached only after the counter has reached three. The runnable gets this callback and is
        // run on the UI thread through runOnUiThread, because this method runs on a background
        // thread.
        this.activity.runOnUiThread(new ShowContentRunnable(this));
    }

    // Parses the info page and fills the activity's fields, then binds them on the UI thread.
    @Override
    public final void onResponse(Call httpCall, Response response) {
        // A local alias for the activity field. Because the field is final, this alias and
        // this.activity, used in the catch block, always refer to the same object.
        Info_Activity info_activity03 = this.activity;
        // The try covers reading the body, parsing it and every selector and replacement call. A
        // body that cannot be read, a decoded selector Jsoup cannot parse, or a decoded regex that
        // does not compile each ends in the catch block below.
        try {
            // Nothing is parsed unless response.isSuccessful() is true. When it is false, the fallback
            // content is posted without retrying, unlike the failure path in c.
            if (response.isSuccessful()) {
                // The body from response.body().string() is parsed once, and a single selection is taken
                // from it. All twenty fields below are read from all_items, so this step alone
                // decides which part of the page they can come from.
                Elements all_items = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8837011916593198974L));
                // Chained select calls on Elements narrow step by step: each step searches inside
                // the elements found by the step before. If any step finds nothing, the set stays
                // empty and text() returns an empty string, not null. With no eq call, text()
                // joins the text of every match with a single space. For example, two matches
                // reading "A" and "B" give "A B".
                info_activity03.subtitle = all_items.select(StringDecoder.decode(8837011710434768766L)).select(StringDecoder.decode(8837011646010259326L))
                        .select(StringDecoder.decode(8837011581585749886L)).text();
                // Logs the subtitle at debug level. The first argument is the log tag, here also a
                // decoded string. The value logged is never null, because text() returns an empty
                // string when nothing matches.
                Log.d(StringDecoder.decode(8837011572995815294L), info_activity03.subtitle);
                // Read in the same way as subtitle: three chained selects, then the joined text of
                // all matches. Its constants differ from the subtitle chain, so it has its own
                // path through the page. Changing one of these chains does not affect any other
                // field.
                info_activity03.originalTitle = all_items.select(StringDecoder.decode(8837011547226011518L)).select(StringDecoder.decode(8837011482801502078L))
                        .select(StringDecoder.decode(8837011418376992638L)).text();
                // Debug log of originalTitle. It is emitted right after the assignment, so the log
                // order follows the order in which the fields are filled.
                Log.d(StringDecoder.decode(8837011388312221566L), info_activity03.originalTitle);
                // Three-step selection joined into one string, the same shape as the two title
                // fields above but with its own constants.
                info_activity03.altTitle = all_items.select(StringDecoder.decode(8837011358247450494L)).select(StringDecoder.decode(8837011293822941054L))
                        .select(StringDecoder.decode(8837011229398431614L)).text();
                // Debug log of altTitle. If parsing throws before this point, this line never
                // runs. The fields that were already assigned still keep their new values.
                Log.d(StringDecoder.decode(8837011122024249214L), info_activity03.altTitle);
                // Uses four chained selects, one level deeper than the fields around it, so one
                // more step must match before any text comes out. An empty set at any of the four
                // steps leaves sourceName as an empty string.
                info_activity03.sourceName = all_items.select(StringDecoder.decode(8837011091959478142L)).select(StringDecoder.decode(8837011027534968702L))
                        .select(StringDecoder.decode(8837010963110459262L)).select(StringDecoder.decode(8837010855736276862L)).text();
                // Debug log of sourceName with its own decoded tag.
                Log.d(StringDecoder.decode(8837010825671505790L), info_activity03.sourceName);
                // Takes the visible text of the matched elements, not an attribute, so trailerUrl
                // holds whatever text those elements display, joined with single spaces if there
                // are several.
                info_activity03.trailerUrl = all_items.select(StringDecoder.decode(8837010795606734718L)).select(StringDecoder.decode(8837010731182225278L))
                        .select(StringDecoder.decode(8837010666757715838L)).text();
                // Debug log of trailerUrl.
                Log.d(StringDecoder.decode(8837010563678500734L), info_activity03.trailerUrl);
                // Uses only two chained selects, the shortest path of any field here, and joins
                // the text of every match.
                info_activity03.episodeCode = all_items.select(StringDecoder.decode(8837010533613729662L)).select(StringDecoder.decode(8837010469189220222L)).text();
                // Debug log of episodeCode, the last field read without a position index. The
                // fields after it each take one element by position.
                Log.d(StringDecoder.decode(8837010404764710782L), info_activity03.episodeCode);
                // eq(0) keeps only the first element of the four-step selection, or an empty set
                // if there is none, so rating is "" when nothing matches. text() trims and
                // collapses whitespace before the two replaceFirst calls. Each of those treats its
                // first argument as a regex and replaces only the first match, and the second call
                // runs on the output of the first. Replacement strings give $ and backslash a
                // special meaning, so a replacement containing them is not inserted literally.
                info_activity03.rating = all_items.select(StringDecoder.decode(8837010374699939710L)).select(StringDecoder.decode(8837010310275430270L))
                        .select(StringDecoder.decode(8837010275915691902L)).select(StringDecoder.decode(8837010074052228990L)).eq(0).text()
                        .replaceFirst(StringDecoder.decode(8837010052577392510L), StringDecoder.decode(8837009992447850366L))
                        .replaceFirst(StringDecoder.decode(8837009988152883070L), StringDecoder.decode(8837009923728373630L));
                // eq(1) takes the second element of its own four-step selection. Fields in this
                // group are chosen by position. If that selection yields only one element, eq(1)
                // returns an empty set and duration becomes "" without any exception.
                info_activity03.duration = all_items.select(StringDecoder.decode(8837009919433406334L)).select(StringDecoder.decode(8837009855008896894L))
                        .select(StringDecoder.decode(8837009820649158526L)).select(StringDecoder.decode(8837009618785695614L)).eq(1).text()
                        .replaceFirst(StringDecoder.decode(8837009597310859134L), StringDecoder.decode(8837009537181316990L))
                        .replaceFirst(StringDecoder.decode(8837009532886349694L), StringDecoder.decode(8837009468461840254L));
                // eq(2) selects the third element. If a new element appears earlier in the matched
                // list, every field at a higher index takes its neighbour's text, because nothing
                // here checks the content of what is taken.
                info_activity03.status = all_items.select(StringDecoder.decode(8837009464166872958L)).select(StringDecoder.decode(8837009399742363518L))
                        .select(StringDecoder.decode(8837009365382625150L)).select(StringDecoder.decode(8837009163519162238L)).eq(2).text()
                        .replaceFirst(StringDecoder.decode(8837009142044325758L), StringDecoder.decode(8837009081914783614L))
                        .replaceFirst(StringDecoder.decode(8837009077619816318L), StringDecoder.decode(8837009013195306878L));
                // eq(3) selects the fourth element. Its first replaceFirst pattern runs on the
                // trimmed text, and the second runs on that result. Swapping them can change the
                // outcome. For example, on "a-b", removing "-" and then replacing "ab" with "x"
                // gives "x", but the reverse order gives "ab".
                info_activity03.studio = all_items.select(StringDecoder.decode(8837009008900339582L)).select(StringDecoder.decode(8837008944475830142L))
                        .select(StringDecoder.decode(8837008910116091774L)).select(StringDecoder.decode(8837008708252628862L)).eq(3).text()
                        .replaceFirst(StringDecoder.decode(8837008686777792382L), StringDecoder.decode(8837008626648250238L))
                        .replaceFirst(StringDecoder.decode(8837008622353282942L), StringDecoder.decode(8837008557928773502L));
                // eq(4) selects the fifth element. If a decoded pattern can match the empty
                // string, replaceFirst still inserts its replacement into an empty input, so an
                // empty match here does not always leave director empty.
                info_activity03.director = all_items.select(StringDecoder.decode(8837008553633806206L)).select(StringDecoder.decode(8837008489209296766L))
                        .select(StringDecoder.decode(8837008454849558398L)).select(StringDecoder.decode(8837008252986095486L)).eq(4).text()
                        .replaceFirst(StringDecoder.decode(8837008231511259006L), StringDecoder.decode(8837008171381716862L))
                        .replaceFirst(StringDecoder.decode(8837008167086749566L), StringDecoder.decode(8837008102662240126L));
                // eq(5) selects the sixth element. String.replaceFirst compiles its regex again on
                // every call, so each of these two calls builds a new Pattern every time a
                // response is parsed.
                info_activity03.cast = all_items.select(StringDecoder.decode(8837008098367272830L)).select(StringDecoder.decode(8837008033942763390L))
                        .select(StringDecoder.decode(8837007999583025022L)).select(StringDecoder.decode(8837007797719562110L)).eq(5).text()
                        .replaceFirst(StringDecoder.decode(8837007776244725630L), StringDecoder.decode(8837007716115183486L))
                        .replaceFirst(StringDecoder.decode(8837007711820216190L), StringDecoder.decode(8837007647395706750L));
                // eq(6) selects the seventh element. If the selection yields exactly six elements,
                // synopsis and every later field in this group, up to airTime, become empty
                // strings.
                info_activity03.synopsis = all_items.select(StringDecoder.decode(8837007643100739454L)).select(StringDecoder.decode(8837007578676230014L))
                        .select(StringDecoder.decode(8837007544316491646L)).select(StringDecoder.decode(8837007342453028734L)).eq(6).text()
                        .replaceFirst(StringDecoder.decode(8837007320978192254L), StringDecoder.decode(8837007260848650110L))
                        .replaceFirst(StringDecoder.decode(8837007256553682814L), StringDecoder.decode(8837007192129173374L));
                // eq(7) selects the eighth element of its selection, cleaned by two first-match
                // regex replacements like the rest of this group.
                info_activity03.genres = all_items.select(StringDecoder.decode(8837007187834206078L)).select(StringDecoder.decode(8837007123409696638L))
                        .select(StringDecoder.decode(8837007089049958270L)).select(StringDecoder.decode(8837006887186495358L)).eq(7).text()
                        .replaceFirst(StringDecoder.decode(8837006865711658878L), StringDecoder.decode(8837006805582116734L))
                        .replaceFirst(StringDecoder.decode(8837006801287149438L), StringDecoder.decode(8837006736862639998L));
                // eq(8) selects the ninth element. A decoded pattern that is not valid regex would
                // throw PatternSyntaxException here. That exception is caught below, and the
                // fields already written would keep their new values.
                info_activity03.airDay = all_items.select(StringDecoder.decode(8837006732567672702L)).select(StringDecoder.decode(8837006668143163262L))
                        .select(StringDecoder.decode(8837006633783424894L)).select(StringDecoder.decode(8837006431919961982L)).eq(8).text()
                        .replaceFirst(StringDecoder.decode(8837006410445125502L), StringDecoder.decode(8837006350315583358L))
                        .replaceFirst(StringDecoder.decode(8837006346020616062L), StringDecoder.decode(8837006281596106622L));
                // eq(9) selects the tenth element, the highest index in this group. A selection
                // needs at least ten elements for airTime to come from the page at all.
                info_activity03.airTime = all_items.select(StringDecoder.decode(8837006277301139326L)).select(StringDecoder.decode(8837006212876629886L))
                        .select(StringDecoder.decode(8837006178516891518L)).select(StringDecoder.decode(8837005976653428606L)).eq(9).text()
                        .replaceFirst(StringDecoder.decode(8837005955178592126L), StringDecoder.decode(8837005895049049982L))
                        .replaceFirst(StringDecoder.decode(8837005890754082686L), StringDecoder.decode(8837005826329573246L));
                // The ten position-indexed fields from rating to airTime are written to standard
                // output, each after a decoded prefix, instead of through Log.d. These prints run
                // only after all ten fields are assigned, so they show final values.
                System.out.println(StringDecoder.decode(8837005822034605950L) + info_activity03.rating);
                // Prints duration after its own decoded prefix. An empty value prints the prefix
                // alone.
                System.out.println(StringDecoder.decode(8837005791969834878L) + info_activity03.duration);
                System.out.println(StringDecoder.decode(8837005761905063806L) + info_activity03.status);
                System.out.println(StringDecoder.decode(8837005731840292734L) + info_activity03.studio);
                System.out.println(StringDecoder.decode(8837005701775521662L) + info_activity03.director);
                System.out.println(StringDecoder.decode(8837005671710750590L) + info_activity03.cast);
                // Prints synopsis. Because text() collapses whitespace, any line breaks in the
                // page text appear here as single spaces.
                System.out.println(StringDecoder.decode(8837005641645979518L) + info_activity03.synopsis);
                System.out.println(StringDecoder.decode(8837005611581208446L) + info_activity03.genres);
                System.out.println(StringDecoder.decode(8837005581516437374L) + info_activity03.airDay);
                // Last of the standard-output prints. Nothing after it writes the remaining fields
                // to any log.
                System.out.println(StringDecoder.decode(8837005551451666302L) + info_activity03.airTime);
                // Starts a second position-indexed group, with eq(0) to eq(9) over another
                // four-step selection. After text(), this chain applies three replaceFirst calls,
                // three replace calls, and then fifty more replaceFirst calls, each on the
                // previous result. replace is literal and changes every occurrence, while
                // replaceFirst is a regex and changes only the first. For example,
                // "a.a.a".replace(".", "") gives "aaa", but "a.a.a".replaceFirst(".", "") gives
                // ".a.a", because the regex dot matches the first "a".
                info_activity03.episodeTitle = all_items.select(StringDecoder.decode(8837005521386895230L)).select(StringDecoder.decode(8837005456962385790L))
                        .select(StringDecoder.decode(8837005422602647422L)).select(StringDecoder.decode(8837005220739184510L)).eq(0).text()
                        .replaceFirst(StringDecoder.decode(8837005199264348030L), StringDecoder.decode(8837005177789511550L))
                        .replaceFirst(StringDecoder.decode(8837005173494544254L), StringDecoder.decode(8837005143429773182L))
                        .replaceFirst(StringDecoder.decode(8837005139134805886L), StringDecoder.decode(8837005130544871294L))
                        .replace(StringDecoder.decode(8837005126249903998L), StringDecoder.decode(8837005104775067518L))
                        .replace(StringDecoder.decode(8837005100480100222L), StringDecoder.decode(8837005066120361854L))
                        .replace(StringDecoder.decode(8837005061825394558L), StringDecoder.decode(8837005053235459966L))
                        .replaceFirst(StringDecoder.decode(8837005048940492670L), StringDecoder.decode(8837005027465656190L))
                        .replaceFirst(StringDecoder.decode(8837005023170688894L), StringDecoder.decode(8837004958746179454L))
                        .replaceFirst(StringDecoder.decode(8837004954451212158L), StringDecoder.decode(8837004894321670014L))
                        .replaceFirst(StringDecoder.decode(8837004890026702718L), StringDecoder.decode(8837004872846833534L))
                        .replaceFirst(StringDecoder.decode(8837004868551866238L), StringDecoder.decode(8837004834192127870L))
                        .replaceFirst(StringDecoder.decode(8837004829897160574L), StringDecoder.decode(8837004804127356798L))
                        .replaceFirst(StringDecoder.decode(8837004799832389502L), StringDecoder.decode(8837004791242454910L))
                        .replaceFirst(StringDecoder.decode(8837004786947487614L), StringDecoder.decode(8837004756882716542L))
                        .replaceFirst(StringDecoder.decode(8837004735407880062L), StringDecoder.decode(8837004705343108990L))
                        .replaceFirst(StringDecoder.decode(8837004670983370622L), StringDecoder.decode(8837004645213566846L))
                        .replaceFirst(StringDecoder.decode(8837004619443763070L), StringDecoder.decode(8837004585084024702L))
                        .replaceFirst(StringDecoder.decode(8837004550724286334L), StringDecoder.decode(8837004524954482558L))
                        .replaceFirst(StringDecoder.decode(8837004499184678782L), StringDecoder.decode(8837004464824940414L))
                        .replaceFirst(StringDecoder.decode(8837004443350103934L), StringDecoder.decode(8837004408990365566L))
                        .replaceFirst(StringDecoder.decode(8837004374630627198L), StringDecoder.decode(8837004331680954238L))
                        .replaceFirst(StringDecoder.decode(8837004310206117758L), StringDecoder.decode(8837004262961477502L))
                        .replaceFirst(StringDecoder.decode(8837004237191673726L), StringDecoder.decode(8837004202831935358L))
                        .replaceFirst(StringDecoder.decode(8837004177062131582L), StringDecoder.decode(8837004146997360510L))
                        .replaceFirst(StringDecoder.decode(8837004121227556734L), StringDecoder.decode(8837004061098014590L))
                        .replaceFirst(StringDecoder.decode(8837004039623178110L), StringDecoder.decode(8837004005263439742L))
                        .replaceFirst(StringDecoder.decode(8837003975198668670L), StringDecoder.decode(8837003940838930302L))
                        .replaceFirst(StringDecoder.decode(8837003919364093822L), StringDecoder.decode(8837003889299322750L))
                        .replaceFirst(StringDecoder.decode(8837003859234551678L), StringDecoder.decode(8837003833464747902L))
                        .replaceFirst(StringDecoder.decode(8837003803399976830L), StringDecoder.decode(8837003777630173054L))
                        .replaceFirst(StringDecoder.decode(8837003751860369278L), StringDecoder.decode(8837003721795598206L))
                        .replaceFirst(StringDecoder.decode(8837003678845925246L), StringDecoder.decode(8837003657371088766L))
                        .replaceFirst(StringDecoder.decode(8837003635896252286L), StringDecoder.decode(8837003610126448510L))
                        .replaceFirst(StringDecoder.decode(8837003584356644734L), StringDecoder.decode(8837003541406971774L))
                        .replaceFirst(StringDecoder.decode(8837003494162331518L), StringDecoder.decode(8837003446917691262L))
                        .replaceFirst(StringDecoder.decode(8837003382493181822L), StringDecoder.decode(8837003352428410750L))
                        .replaceFirst(StringDecoder.decode(8837003335248541566L), StringDecoder.decode(8837003300888803198L))
                        .replaceFirst(StringDecoder.decode(8837003275118999422L), StringDecoder.decode(8837003232169326462L))
                        .replaceFirst(StringDecoder.decode(8837003176334751614L), StringDecoder.decode(8837003120500176766L))
                        .replaceFirst(StringDecoder.decode(8837003064665601918L), StringDecoder.decode(8837003026010896254L))
                        .replaceFirst(StringDecoder.decode(8837003000241092478L), StringDecoder.decode(8837002974471288702L))
                        .replaceFirst(StringDecoder.decode(8837002952996452222L), StringDecoder.decode(8837002935816583038L))
                        .replaceFirst(StringDecoder.decode(8837002918636713854L), StringDecoder.decode(8837002875687040894L))
                        .replaceFirst(StringDecoder.decode(8837002845622269822L), StringDecoder.decode(8837002794082662270L))
                        .replaceFirst(StringDecoder.decode(8837002764017891198L), StringDecoder.decode(8837002733953120126L))
                        .replaceFirst(StringDecoder.decode(8837002729658152830L), StringDecoder.decode(8837002686708479870L))
                        .replaceFirst(StringDecoder.decode(8837002656643708798L), StringDecoder.decode(8837002617989003134L))
                        .replaceFirst(StringDecoder.decode(8837002587924232062L), StringDecoder.decode(8837002553564493694L))
                        .replaceFirst(StringDecoder.decode(8837002527794689918L), StringDecoder.decode(8837002502024886142L))
                        .replaceFirst(StringDecoder.decode(8837002484845016958L), StringDecoder.decode(8837002454780245886L))
                        .replaceFirst(StringDecoder.decode(8837002433305409406L), StringDecoder.decode(8837002398945671038L))
                        .replaceFirst(StringDecoder.decode(8837002373175867262L), StringDecoder.decode(8837002325931227006L))
                        .replaceFirst(StringDecoder.decode(8837002287276521342L), StringDecoder.decode(8837002244326848382L))
                        .replaceFirst(StringDecoder.decode(8837002209967110014L), StringDecoder.decode(8837002179902338942L))
                        .replaceFirst(StringDecoder.decode(8837002158427502462L), StringDecoder.decode(8837002124067764094L))
                        .replaceFirst(StringDecoder.decode(8837002119772796798L), StringDecoder.decode(8837002102592927614L));
                // eq(1) picks the second element of its own four-step selection, and this chain
                // has the same shape as the one for episodeTitle. The whole sequence runs from
                // all_items again instead of reusing earlier results. The constants here differ
                // from those above, so no step can be shared without decoding them.
                info_activity03.episodeNumber = all_items.select(StringDecoder.decode(8837002072528156542L)).select(StringDecoder.decode(8837002008103647102L))
                        .select(StringDecoder.decode(8837001973743908734L)).select(StringDecoder.decode(8837001771880445822L)).eq(1).text()
                        .replaceFirst(StringDecoder.decode(8837001750405609342L), StringDecoder.decode(8837001728930772862L))
                        .replaceFirst(StringDecoder.decode(8837001724635805566L), StringDecoder.decode(8837001694571034494L))
                        .replaceFirst(StringDecoder.decode(8837001690276067198L), StringDecoder.decode(8837001681686132606L))
                        .replace(StringDecoder.decode(8837001677391165310L), StringDecoder.decode(8837001655916328830L))
                        .replace(StringDecoder.decode(8837001651621361534L), StringDecoder.decode(8837001617261623166L))
                        .replace(StringDecoder.decode(8837001612966655870L), StringDecoder.decode(8837001604376721278L))
                        .replaceFirst(StringDecoder.decode(8837001600081753982L), StringDecoder.decode(8837001578606917502L))
                        .replaceFirst(StringDecoder.decode(8837001574311950206L), StringDecoder.decode(8837001509887440766L))
                        .replaceFirst(StringDecoder.decode(8837001505592473470L), StringDecoder.decode(8837001445462931326L))
                        .replaceFirst(StringDecoder.decode(8837001441167964030L), StringDecoder.decode(8837001423988094846L))
                        .replaceFirst(StringDecoder.decode(8837001419693127550L), StringDecoder.decode(8837001385333389182L))
                        .replaceFirst(StringDecoder.decode(8837001381038421886L), StringDecoder.decode(8837001355268618110L))
                        .replaceFirst(StringDecoder.decode(8837001350973650814L), StringDecoder.decode(8837001342383716222L))
                        .replaceFirst(StringDecoder.decode(8837001338088748926L), StringDecoder.decode(8837001308023977854L))
                        .replaceFirst(StringDecoder.decode(8837001286549141374L), StringDecoder.decode(8837001256484370302L))
                        .replaceFirst(StringDecoder.decode(8837001222124631934L), StringDecoder.decode(8837001196354828158L))
                        .replaceFirst(StringDecoder.decode(8837001170585024382L), StringDecoder.decode(8837001136225286014L))
                        .replaceFirst(StringDecoder.decode(8837001101865547646L), StringDecoder.decode(8837001076095743870L))
                        .replaceFirst(StringDecoder.decode(8837001050325940094L), StringDecoder.decode(8837001015966201726L))
                        .replaceFirst(StringDecoder.decode(8837000994491365246L), StringDecoder.decode(8837000960131626878L))
                        .replaceFirst(StringDecoder.decode(8837000925771888510L), StringDecoder.decode(8837000882822215550L))
                        .replaceFirst(StringDecoder.decode(8837000861347379070L), StringDecoder.decode(8837000814102738814L))
                        .replaceFirst(StringDecoder.decode(8837000788332935038L), StringDecoder.decode(8837000753973196670L))
                        .replaceFirst(StringDecoder.decode(8837000728203392894L), StringDecoder.decode(8837000698138621822L))
                        .replaceFirst(StringDecoder.decode(8837000672368818046L), StringDecoder.decode(8837000612239275902L))
                        .replaceFirst(StringDecoder.decode(8837000590764439422L), StringDecoder.decode(8837000556404701054L))
                        .replaceFirst(StringDecoder.decode(8837000526339929982L), StringDecoder.decode(8837000491980191614L))
                        .replaceFirst(StringDecoder.decode(8837000470505355134L), StringDecoder.decode(8837000440440584062L))
                        .replaceFirst(StringDecoder.decode(8837000410375812990L), StringDecoder.decode(8837000384606009214L))
                        .replaceFirst(StringDecoder.decode(8837000354541238142L), StringDecoder.decode(8837000328771434366L))
                        .replaceFirst(StringDecoder.decode(8837000303001630590L), StringDecoder.decode(8837000272936859518L))
                        .replaceFirst(StringDecoder.decode(8837000229987186558L), StringDecoder.decode(8837000208512350078L))
                        .replaceFirst(StringDecoder.decode(8837000187037513598L), StringDecoder.decode(8837000161267709822L))
                        .replaceFirst(StringDecoder.decode(8837000135497906046L), StringDecoder.decode(8837000092548233086L))
                        .replaceFirst(StringDecoder.decode(8837000045303592830L), StringDecoder.decode(8836999998058952574L))
                        .replaceFirst(StringDecoder.decode(8836999933634443134L), StringDecoder.decode(8836999903569672062L))
                        .replaceFirst(StringDecoder.decode(8836999886389802878L), StringDecoder.decode(8836999852030064510L))
                        .replaceFirst(StringDecoder.decode(8836999826260260734L), StringDecoder.decode(8836999783310587774L))
                        .replaceFirst(StringDecoder.decode(8836999727476012926L), StringDecoder.decode(8836999671641438078L))
                        .replaceFirst(StringDecoder.decode(8836999615806863230L), StringDecoder.decode(8836999577152157566L))
                        .replaceFirst(StringDecoder.decode(8836999551382353790L), StringDecoder.decode(8836999525612550014L))
                        .replaceFirst(StringDecoder.decode(8836999504137713534L), StringDecoder.decode(8836999486957844350L))
                        .replaceFirst(StringDecoder.decode(8836999469777975166L), StringDecoder.decode(8836999426828302206L))
                        .replaceFirst(StringDecoder.decode(8836999396763531134L), StringDecoder.decode(8836999345223923582L))
                        .replaceFirst(StringDecoder.decode(8836999315159152510L), StringDecoder.decode(8836999285094381438L))
                        .replaceFirst(StringDecoder.decode(8836999280799414142L), StringDecoder.decode(8836999237849741182L))
                        .replaceFirst(StringDecoder.decode(8836999207784970110L), StringDecoder.decode(8836999169130264446L))
                        .replaceFirst(StringDecoder.decode(8836999139065493374L), StringDecoder.decode(8836999104705755006L))
                        .replaceFirst(StringDecoder.decode(8836999078935951230L), StringDecoder.decode(8836999053166147454L))
                        .replaceFirst(StringDecoder.decode(8836999035986278270L), StringDecoder.decode(8836999005921507198L))
                        .replaceFirst(StringDecoder.decode(8836998984446670718L), StringDecoder.decode(8836998950086932350L))
                        .replaceFirst(StringDecoder.decode(8836998924317128574L), StringDecoder.decode(8836998877072488318L))
                        .replaceFirst(StringDecoder.decode(8836998838417782654L), StringDecoder.decode(8836998795468109694L))
                        .replaceFirst(StringDecoder.decode(8836998761108371326L), StringDecoder.decode(8836998731043600254L))
                        .replaceFirst(StringDecoder.decode(8836998709568763774L), StringDecoder.decode(8836998675209025406L))
                        .replaceFirst(StringDecoder.decode(8836998670914058110L), StringDecoder.decode(8836998653734188926L));
                // eq(2) picks the third element. In a chain this long, any step whose pattern
                // fails to match leaves the string unchanged and passes it on, so a page variant
                // that skips some patterns still gives a value rather than an error.
                info_activity03.season = all_items.select(StringDecoder.decode(8836998623669417854L)).select(StringDecoder.decode(8836998559244908414L))
                        .select(StringDecoder.decode(8836998524885170046L)).select(StringDecoder.decode(8836998323021707134L)).eq(2).text()
                        .replaceFirst(StringDecoder.decode(8836998301546870654L), StringDecoder.decode(8836998280072034174L))
                        .replaceFirst(StringDecoder.decode(8836998275777066878L), StringDecoder.decode(8836998245712295806L))
                        .replaceFirst(StringDecoder.decode(8836998241417328510L), StringDecoder.decode(8836998232827393918L))
                        .replace(StringDecoder.decode(8836998228532426622L), StringDecoder.decode(8836998207057590142L))
                        .replace(StringDecoder.decode(8836998202762622846L), StringDecoder.decode(8836998168402884478L))
                        .replace(StringDecoder.decode(8836998164107917182L), StringDecoder.decode(8836998155517982590L))
                        .replaceFirst(StringDecoder.decode(8836998151223015294L), StringDecoder.decode(8836998129748178814L))
                        .replaceFirst(StringDecoder.decode(8836998125453211518L), StringDecoder.decode(8836998061028702078L))
                        .replaceFirst(StringDecoder.decode(8836998056733734782L), StringDecoder.decode(8836997996604192638L))
                        .replaceFirst(StringDecoder.decode(8836997992309225342L), StringDecoder.decode(8836997975129356158L))
                        .replaceFirst(StringDecoder.decode(8836997970834388862L), StringDecoder.decode(8836997936474650494L))
                        .replaceFirst(StringDecoder.decode(8836997932179683198L), StringDecoder.decode(8836997906409879422L))
                        .replaceFirst(StringDecoder.decode(8836997902114912126L), StringDecoder.decode(8836997893524977534L))
                        .replaceFirst(StringDecoder.decode(8836997889230010238L), StringDecoder.decode(8836997859165239166L))
                        .replaceFirst(StringDecoder.decode(8836997837690402686L), StringDecoder.decode(8836997807625631614L))
                        .replaceFirst(StringDecoder.decode(8836997773265893246L), StringDecoder.decode(8836997747496089470L))
                        .replaceFirst(StringDecoder.decode(8836997721726285694L), StringDecoder.decode(8836997687366547326L))
                        .replaceFirst(StringDecoder.decode(8836997653006808958L), StringDecoder.decode(8836997627237005182L))
                        .replaceFirst(StringDecoder.decode(8836997601467201406L), StringDecoder.decode(8836997567107463038L))
                        .replaceFirst(StringDecoder.decode(8836997545632626558L), StringDecoder.decode(8836997511272888190L))
                        .replaceFirst(StringDecoder.decode(8836997476913149822L), StringDecoder.decode(8836997433963476862L))
                        .replaceFirst(StringDecoder.decode(8836997412488640382L), StringDecoder.decode(8836997365244000126L))
                        .replaceFirst(StringDecoder.decode(8836997339474196350L), StringDecoder.decode(8836997305114457982L))
                        .replaceFirst(StringDecoder.decode(8836997279344654206L), StringDecoder.decode(8836997249279883134L))
                        .replaceFirst(StringDecoder.decode(8836997223510079358L), StringDecoder.decode(8836997163380537214L))
                        .replaceFirst(StringDecoder.decode(8836997141905700734L), StringDecoder.decode(8836997107545962366L))
                        .replaceFirst(StringDecoder.decode(8836997077481191294L), StringDecoder.decode(8836997043121452926L))
                        .replaceFirst(StringDecoder.decode(8836997021646616446L), StringDecoder.decode(8836996991581845374L))
                        .replaceFirst(StringDecoder.decode(8836996961517074302L), StringDecoder.decode(8836996935747270526L))
                        .replaceFirst(StringDecoder.decode(8836996905682499454L), StringDecoder.decode(8836996879912695678L))
                        .replaceFirst(StringDecoder.decode(8836996854142891902L), StringDecoder.decode(8836996824078120830L))
                        .replaceFirst(StringDecoder.decode(8836996781128447870L), StringDecoder.decode(8836996759653611390L))
                        .replaceFirst(StringDecoder.decode(8836996738178774910L), StringDecoder.decode(8836996712408971134L))
                        .replaceFirst(StringDecoder.decode(8836996686639167358L), StringDecoder.decode(8836996643689494398L))
                        .replaceFirst(StringDecoder.decode(8836996596444854142L), StringDecoder.decode(8836996549200213886L))
                        .replaceFirst(StringDecoder.decode(8836996484775704446L), StringDecoder.decode(8836996450415966078L))
                        .replaceFirst(StringDecoder.decode(8836996446120998782L), StringDecoder.decode(8836996416056227710L))
                        .replaceFirst(StringDecoder.decode(8836996398876358526L), StringDecoder.decode(8836996364516620158L))
                        .replaceFirst(StringDecoder.decode(8836996338746816382L), StringDecoder.decode(8836996295797143422L))
                        .replaceFirst(StringDecoder.decode(8836996239962568574L), StringDecoder.decode(8836996184127993726L))
                        .replaceFirst(StringDecoder.decode(8836996128293418878L), StringDecoder.decode(8836996089638713214L))
                        .replaceFirst(StringDecoder.decode(8836996063868909438L), StringDecoder.decode(8836996038099105662L))
                        .replaceFirst(StringDecoder.decode(8836996016624269182L), StringDecoder.decode(8836995999444399998L))
                        .replaceFirst(StringDecoder.decode(8836995982264530814L), StringDecoder.decode(8836995939314857854L))
                        .replaceFirst(StringDecoder.decode(8836995909250086782L), StringDecoder.decode(8836995857710479230L))
                        .replaceFirst(StringDecoder.decode(8836995827645708158L), StringDecoder.decode(8836995797580937086L))
                        .replaceFirst(StringDecoder.decode(8836995793285969790L), StringDecoder.decode(8836995750336296830L))
                        .replaceFirst(StringDecoder.decode(8836995720271525758L), StringDecoder.decode(8836995681616820094L))
                        .replaceFirst(StringDecoder.decode(8836995651552049022L), StringDecoder.decode(8836995617192310654L))
                        .replaceFirst(StringDecoder.decode(8836995591422506878L), StringDecoder.decode(8836995565652703102L))
                        .replaceFirst(StringDecoder.decode(8836995548472833918L), StringDecoder.decode(8836995518408062846L))
                        .replaceFirst(StringDecoder.decode(8836995496933226366L), StringDecoder.decode(8836995462573487998L))
                        .replaceFirst(StringDecoder.decode(8836995436803684222L), StringDecoder.decode(8836995389559043966L))
                        .replaceFirst(StringDecoder.decode(8836995350904338302L), StringDecoder.decode(8836995307954665342L))
                        .replaceFirst(StringDecoder.decode(8836995273594926974L), StringDecoder.decode(8836995243530155902L))
                        .replaceFirst(StringDecoder.decode(8836995222055319422L), StringDecoder.decode(8836995204875450238L));
                // eq(3) picks the fourth element. Each step sees the text as rewritten by every
                // step before it, so inserting, removing or reordering a step can change what the
                // later patterns match. Such an edit should be checked against the full chain, not
                // just one line.
                info_activity03.quality = all_items.select(StringDecoder.decode(8836995174810679166L)).select(StringDecoder.decode(8836995110386169726L))
                        .select(StringDecoder.decode(8836995076026431358L)).select(StringDecoder.decode(8836994874162968446L)).eq(3).text()
                        .replaceFirst(StringDecoder.decode(8836994852688131966L), StringDecoder.decode(8836994831213295486L))
                        .replaceFirst(StringDecoder.decode(8836994826918328190L), StringDecoder.decode(8836994796853557118L))
                        .replaceFirst(StringDecoder.decode(8836994792558589822L), StringDecoder.decode(8836994783968655230L))
                        .replace(StringDecoder.decode(8836994779673687934L), StringDecoder.decode(8836994758198851454L))
                        .replace(StringDecoder.decode(8836994753903884158L), StringDecoder.decode(8836994719544145790L))
                        .replace(StringDecoder.decode(8836994715249178494L), StringDecoder.decode(8836994706659243902L))
                        .replaceFirst(StringDecoder.decode(8836994702364276606L), StringDecoder.decode(8836994680889440126L))
                        .replaceFirst(StringDecoder.decode(8836994676594472830L), StringDecoder.decode(8836994612169963390L))
                        .replaceFirst(StringDecoder.decode(8836994607874996094L), StringDecoder.decode(8836994547745453950L))
                        .replaceFirst(StringDecoder.decode(8836994543450486654L), StringDecoder.decode(8836994526270617470L))
                        .replaceFirst(StringDecoder.decode(8836994521975650174L), StringDecoder.decode(8836994487615911806L))
                        .replaceFirst(StringDecoder.decode(8836994483320944510L), StringDecoder.decode(8836994457551140734L))
                        .replaceFirst(StringDecoder.decode(8836994453256173438L), StringDecoder.decode(8836994444666238846L))
                        .replaceFirst(StringDecoder.decode(8836994440371271550L), StringDecoder.decode(8836994410306500478L))
                        .replaceFirst(StringDecoder.decode(8836994388831663998L), StringDecoder.decode(8836994358766892926L))
                        .replaceFirst(StringDecoder.decode(8836994324407154558L), StringDecoder.decode(8836994298637350782L))
                        .replaceFirst(StringDecoder.decode(8836994272867547006L), StringDecoder.decode(8836994238507808638L))
                        .replaceFirst(StringDecoder.decode(8836994204148070270L), StringDecoder.decode(8836994178378266494L))
                        .replaceFirst(StringDecoder.decode(8836994152608462718L), StringDecoder.decode(8836994118248724350L))
                        .replaceFirst(StringDecoder.decode(8836994096773887870L), StringDecoder.decode(8836994062414149502L))
                        .replaceFirst(StringDecoder.decode(8836994028054411134L), StringDecoder.decode(8836993985104738174L))
                        .replaceFirst(StringDecoder.decode(8836993963629901694L), StringDecoder.decode(8836993916385261438L))
                        .replaceFirst(StringDecoder.decode(8836993890615457662L), StringDecoder.decode(8836993856255719294L))
                        .replaceFirst(StringDecoder.decode(8836993830485915518L), StringDecoder.decode(8836993800421144446L))
                        .replaceFirst(StringDecoder.decode(8836993774651340670L), StringDecoder.decode(8836993714521798526L))
                        .replaceFirst(StringDecoder.decode(8836993693046962046L), StringDecoder.decode(8836993658687223678L))
                        .replaceFirst(StringDecoder.decode(8836993628622452606L), StringDecoder.decode(8836993594262714238L))
                        .replaceFirst(StringDecoder.decode(8836993572787877758L), StringDecoder.decode(8836993542723106686L))
                        .replaceFirst(StringDecoder.decode(8836993512658335614L), StringDecoder.decode(8836993486888531838L))
                        .replaceFirst(StringDecoder.decode(8836993456823760766L), StringDecoder.decode(8836993431053956990L))
                        .replaceFirst(StringDecoder.decode(8836993405284153214L), StringDecoder.decode(8836993375219382142L))
                        .replaceFirst(StringDecoder.decode(8836993332269709182L), StringDecoder.decode(8836993310794872702L))
                        .replaceFirst(StringDecoder.decode(8836993289320036222L), StringDecoder.decode(8836993263550232446L))
                        .replaceFirst(StringDecoder.decode(8836993237780428670L), StringDecoder.decode(8836993194830755710L))
                        .replaceFirst(StringDecoder.decode(8836993147586115454L), StringDecoder.decode(8836993100341475198L))
                        .replaceFirst(StringDecoder.decode(8836993035916965758L), StringDecoder.decode(8836993005852194686L))
                        .replaceFirst(StringDecoder.decode(8836992988672325502L), StringDecoder.decode(8836992954312587134L))
                        .replaceFirst(StringDecoder.decode(8836992928542783358L), StringDecoder.decode(8836992885593110398L))
                        .replaceFirst(StringDecoder.decode(8836992829758535550L), StringDecoder.decode(8836992773923960702L))
                        .replaceFirst(StringDecoder.decode(8836992718089385854L), StringDecoder.decode(8836992679434680190L))
                        .replaceFirst(StringDecoder.decode(8836992653664876414L), StringDecoder.decode(8836992627895072638L))
                        .replaceFirst(StringDecoder.decode(8836992606420236158L), StringDecoder.decode(8836992589240366974L))
                        .replaceFirst(StringDecoder.decode(8836992572060497790L), StringDecoder.decode(8836992529110824830L))
                        .replaceFirst(StringDecoder.decode(8836992499046053758L), StringDecoder.decode(8836992447506446206L))
                        .replaceFirst(StringDecoder.decode(8836992417441675134L), StringDecoder.decode(8836992387376904062L))
                        .replaceFirst(StringDecoder.decode(8836992383081936766L), StringDecoder.decode(8836992340132263806L))
                        .replaceFirst(StringDecoder.decode(8836992310067492734L), StringDecoder.decode(8836992271412787070L))
                        .replaceFirst(StringDecoder.decode(8836992241348015998L), StringDecoder.decode(8836992206988277630L))
                        .replaceFirst(StringDecoder.decode(8836992181218473854L), StringDecoder.decode(8836992146858735486L))
                        .replaceFirst(StringDecoder.decode(8836992142563768190L), StringDecoder.decode(8836992116793964414L))
                        .replaceFirst(StringDecoder.decode(8836992099614095230L), StringDecoder.decode(8836992069549324158L))
                        .replaceFirst(StringDecoder.decode(8836992048074487678L), StringDecoder.decode(8836992013714749310L))
                        .replaceFirst(StringDecoder.decode(8836991987944945534L), StringDecoder.decode(8836991940700305278L))
                        .replaceFirst(StringDecoder.decode(8836991902045599614L), StringDecoder.decode(8836991859095926654L))
                        .replaceFirst(StringDecoder.decode(8836991824736188286L), StringDecoder.decode(8836991794671417214L))
                        .replaceFirst(StringDecoder.decode(8836991773196580734L), StringDecoder.decode(8836991756016711550L));
                // eq(4) picks the fifth element. If the selection is too short, the chain runs on
                // an empty string, and only patterns that match empty input can change it.
                info_activity03.language = all_items.select(StringDecoder.decode(8836991725951940478L)).select(StringDecoder.decode(8836991661527431038L))
                        .select(StringDecoder.decode(8836991627167692670L)).select(StringDecoder.decode(8836991425304229758L)).eq(4).text()
                        .replaceFirst(StringDecoder.decode(8836991403829393278L), StringDecoder.decode(8836991382354556798L))
                        .replaceFirst(StringDecoder.decode(8836991378059589502L), StringDecoder.decode(8836991347994818430L))
                        .replaceFirst(StringDecoder.decode(8836991343699851134L), StringDecoder.decode(8836991335109916542L))
                        .replace(StringDecoder.decode(8836991330814949246L), StringDecoder.decode(8836991309340112766L))
                        .replace(StringDecoder.decode(8836991305045145470L), StringDecoder.decode(8836991270685407102L))
                        .replace(StringDecoder.decode(8836991266390439806L), StringDecoder.decode(8836991257800505214L))
                        .replaceFirst(StringDecoder.decode(8836991253505537918L), StringDecoder.decode(8836991232030701438L))
                        .replaceFirst(StringDecoder.decode(8836991227735734142L), StringDecoder.decode(8836991163311224702L))
                        .replaceFirst(StringDecoder.decode(8836991159016257406L), StringDecoder.decode(8836991098886715262L))
                        .replaceFirst(StringDecoder.decode(8836991094591747966L), StringDecoder.decode(8836991077411878782L))
                        .replaceFirst(StringDecoder.decode(8836991073116911486L), StringDecoder.decode(8836991038757173118L))
                        .replaceFirst(StringDecoder.decode(8836991034462205822L), StringDecoder.decode(8836991008692402046L))
                        .replaceFirst(StringDecoder.decode(8836991004397434750L), StringDecoder.decode(8836990995807500158L))
                        .replaceFirst(StringDecoder.decode(8836990991512532862L), StringDecoder.decode(8836990961447761790L))
                        .replaceFirst(StringDecoder.decode(8836990939972925310L), StringDecoder.decode(8836990909908154238L))
                        .replaceFirst(StringDecoder.decode(8836990875548415870L), StringDecoder.decode(8836990849778612094L))
                        .replaceFirst(StringDecoder.decode(8836990824008808318L), StringDecoder.decode(8836990789649069950L))
                        .replaceFirst(StringDecoder.decode(8836990755289331582L), StringDecoder.decode(8836990729519527806L))
                        .replaceFirst(StringDecoder.decode(8836990703749724030L), StringDecoder.decode(8836990669389985662L))
                        .replaceFirst(StringDecoder.decode(8836990647915149182L), StringDecoder.decode(8836990613555410814L))
                        .replaceFirst(StringDecoder.decode(8836990579195672446L), StringDecoder.decode(8836990536245999486L))
                        .replaceFirst(StringDecoder.decode(8836990514771163006L), StringDecoder.decode(8836990467526522750L))
                        .replaceFirst(StringDecoder.decode(8836990441756718974L), StringDecoder.decode(8836990407396980606L))
                        .replaceFirst(StringDecoder.decode(8836990381627176830L), StringDecoder.decode(8836990351562405758L))
                        .replaceFirst(StringDecoder.decode(8836990325792601982L), StringDecoder.decode(8836990265663059838L))
                        .replaceFirst(StringDecoder.decode(8836990244188223358L), StringDecoder.decode(8836990209828484990L))
                        .replaceFirst(StringDecoder.decode(8836990179763713918L), StringDecoder.decode(8836990145403975550L))
                        .replaceFirst(StringDecoder.decode(8836990123929139070L), StringDecoder.decode(8836990093864367998L))
                        .replaceFirst(StringDecoder.decode(8836990063799596926L), StringDecoder.decode(8836990038029793150L))
                        .replaceFirst(StringDecoder.decode(8836990007965022078L), StringDecoder.decode(8836989982195218302L))
                        .replaceFirst(StringDecoder.decode(8836989956425414526L), StringDecoder.decode(8836989926360643454L))
                        .replaceFirst(StringDecoder.decode(8836989883410970494L), StringDecoder.decode(8836989861936134014L))
                        .replaceFirst(StringDecoder.decode(8836989840461297534L), StringDecoder.decode(8836989814691493758L))
                        .replaceFirst(StringDecoder.decode(8836989788921689982L), StringDecoder.decode(8836989745972017022L))
                        .replaceFirst(StringDecoder.decode(8836989698727376766L), StringDecoder.decode(8836989651482736510L))
                        .replaceFirst(StringDecoder.decode(8836989587058227070L), StringDecoder.decode(8836989556993455998L))
                        .replaceFirst(StringDecoder.decode(8836989539813586814L), StringDecoder.decode(8836989505453848446L))
                        .replaceFirst(StringDecoder.decode(8836989501158881150L), StringDecoder.decode(8836989466799142782L))
                        .replaceFirst(StringDecoder.decode(8836989441029339006L), StringDecoder.decode(8836989398079666046L))
                        .replaceFirst(StringDecoder.decode(8836989342245091198L), StringDecoder.decode(8836989286410516350L))
                        .replaceFirst(StringDecoder.decode(8836989230575941502L), StringDecoder.decode(8836989191921235838L))
                        .replaceFirst(StringDecoder.decode(8836989166151432062L), StringDecoder.decode(8836989140381628286L))
                        .replaceFirst(StringDecoder.decode(8836989118906791806L), StringDecoder.decode(8836989101726922622L))
                        .replaceFirst(StringDecoder.decode(8836989084547053438L), StringDecoder.decode(8836989041597380478L))
                        .replaceFirst(StringDecoder.decode(8836989011532609406L), StringDecoder.decode(8836988959993001854L))
                        .replaceFirst(StringDecoder.decode(8836988929928230782L), StringDecoder.decode(8836988899863459710L))
                        .replaceFirst(StringDecoder.decode(8836988895568492414L), StringDecoder.decode(8836988852618819454L))
                        .replaceFirst(StringDecoder.decode(8836988822554048382L), StringDecoder.decode(8836988783899342718L))
                        .replaceFirst(StringDecoder.decode(8836988753834571646L), StringDecoder.decode(8836988719474833278L))
                        .replaceFirst(StringDecoder.decode(8836988693705029502L), StringDecoder.decode(8836988667935225726L))
                        .replaceFirst(StringDecoder.decode(8836988650755356542L), StringDecoder.decode(8836988620690585470L))
                        .replaceFirst(StringDecoder.decode(8836988599215748990L), StringDecoder.decode(8836988564856010622L))
                        .replaceFirst(StringDecoder.decode(8836988539086206846L), StringDecoder.decode(8836988491841566590L))
                        .replaceFirst(StringDecoder.decode(8836988453186860926L), StringDecoder.decode(8836988410237187966L))
                        .replaceFirst(StringDecoder.decode(8836988375877449598L), StringDecoder.decode(8836988345812678526L))
                        .replaceFirst(StringDecoder.decode(8836988324337842046L), StringDecoder.decode(8836988307157972862L));
                // eq(5) picks the sixth element. A decoded replacement containing a group
                // reference to a group its pattern lacks throws IndexOutOfBoundsException. The
                // catch block below turns that into the fallback content, while fields assigned
                // earlier keep their values.
                info_activity03.dubbing = all_items.select(StringDecoder.decode(8836988277093201790L)).select(StringDecoder.decode(8836988212668692350L))
                        .select(StringDecoder.decode(8836988178308953982L)).select(StringDecoder.decode(8836987976445491070L)).eq(5).text()
                        .replaceFirst(StringDecoder.decode(8836987954970654590L), StringDecoder.decode(8836987933495818110L))
                        .replaceFirst(StringDecoder.decode(8836987929200850814L), StringDecoder.decode(8836987899136079742L))
                        .replaceFirst(StringDecoder.decode(8836987894841112446L), StringDecoder.decode(8836987886251177854L))
                        .replace(StringDecoder.decode(8836987881956210558L), StringDecoder.decode(8836987860481374078L))
                        .replace(StringDecoder.decode(8836987856186406782L), StringDecoder.decode(8836987821826668414L))
                        .replace(StringDecoder.decode(8836987817531701118L), StringDecoder.decode(8836987808941766526L))
                        .replaceFirst(StringDecoder.decode(8836987804646799230L), StringDecoder.decode(8836987783171962750L))
                        .replaceFirst(StringDecoder.decode(8836987778876995454L), StringDecoder.decode(8836987714452486014L))
                        .replaceFirst(StringDecoder.decode(8836987710157518718L), StringDecoder.decode(8836987650027976574L))
                        .replaceFirst(StringDecoder.decode(8836987645733009278L), StringDecoder.decode(8836987628553140094L))
                        .replaceFirst(StringDecoder.decode(8836987624258172798L), StringDecoder.decode(8836987589898434430L))
                        .replaceFirst(StringDecoder.decode(8836987585603467134L), StringDecoder.decode(8836987559833663358L))
                        .replaceFirst(StringDecoder.decode(8836987555538696062L), StringDecoder.decode(8836987546948761470L))
                        .replaceFirst(StringDecoder.decode(8836987542653794174L), StringDecoder.decode(8836987512589023102L))
                        .replaceFirst(StringDecoder.decode(8836987491114186622L), StringDecoder.decode(8836987461049415550L))
                        .replaceFirst(StringDecoder.decode(8836987426689677182L), StringDecoder.decode(8836987400919873406L))
                        .replaceFirst(StringDecoder.decode(8836987375150069630L), StringDecoder.decode(8836987340790331262L))
                        .replaceFirst(StringDecoder.decode(8836987306430592894L), StringDecoder.decode(8836987280660789118L))
                        .replaceFirst(StringDecoder.decode(8836987254890985342L), StringDecoder.decode(8836987220531246974L))
                        .replaceFirst(StringDecoder.decode(8836987199056410494L), StringDecoder.decode(8836987164696672126L))
                        .replaceFirst(StringDecoder.decode(8836987130336933758L), StringDecoder.decode(8836987087387260798L))
                        .replaceFirst(StringDecoder.decode(8836987065912424318L), StringDecoder.decode(8836987018667784062L))
                        .replaceFirst(StringDecoder.decode(8836986992897980286L), StringDecoder.decode(8836986958538241918L))
                        .replaceFirst(StringDecoder.decode(8836986932768438142L), StringDecoder.decode(8836986902703667070L))
                        .replaceFirst(StringDecoder.decode(8836986876933863294L), StringDecoder.decode(8836986816804321150L))
                        .replaceFirst(StringDecoder.decode(8836986795329484670L), StringDecoder.decode(8836986760969746302L))
                        .replaceFirst(StringDecoder.decode(8836986730904975230L), StringDecoder.decode(8836986696545236862L))
                        .replaceFirst(StringDecoder.decode(8836986675070400382L), StringDecoder.decode(8836986645005629310L))
                        .replaceFirst(StringDecoder.decode(8836986614940858238L), StringDecoder.decode(8836986589171054462L))
                        .replaceFirst(StringDecoder.decode(8836986559106283390L), StringDecoder.decode(8836986533336479614L))
                        .replaceFirst(StringDecoder.decode(8836986507566675838L), StringDecoder.decode(8836986477501904766L))
                        .replaceFirst(StringDecoder.decode(8836986434552231806L), StringDecoder.decode(8836986413077395326L))
                        .replaceFirst(StringDecoder.decode(8836986391602558846L), StringDecoder.decode(8836986365832755070L))
                        .replaceFirst(StringDecoder.decode(8836986340062951294L), StringDecoder.decode(8836986297113278334L))
                        .replaceFirst(StringDecoder.decode(8836986249868638078L), StringDecoder.decode(8836986202623997822L))
                        .replaceFirst(StringDecoder.decode(8836986138199488382L), StringDecoder.decode(8836986108134717310L))
                        .replaceFirst(StringDecoder.decode(8836986090954848126L), StringDecoder.decode(8836986056595109758L))
                        .replaceFirst(StringDecoder.decode(8836986030825305982L), StringDecoder.decode(8836985987875633022L))
                        .replaceFirst(StringDecoder.decode(8836985932041058174L), StringDecoder.decode(8836985876206483326L))
                        .replaceFirst(StringDecoder.decode(8836985820371908478L), StringDecoder.decode(8836985781717202814L))
                        .replaceFirst(StringDecoder.decode(8836985755947399038L), StringDecoder.decode(8836985730177595262L))
                        .replaceFirst(StringDecoder.decode(8836985708702758782L), StringDecoder.decode(8836985691522889598L))
                        .replaceFirst(StringDecoder.decode(8836985674343020414L), StringDecoder.decode(8836985631393347454L))
                        .replaceFirst(StringDecoder.decode(8836985601328576382L), StringDecoder.decode(8836985549788968830L))
                        .replaceFirst(StringDecoder.decode(8836985519724197758L), StringDecoder.decode(8836985489659426686L))
                        .replaceFirst(StringDecoder.decode(8836985485364459390L), StringDecoder.decode(8836985442414786430L))
                        .replaceFirst(StringDecoder.decode(8836985412350015358L), StringDecoder.decode(8836985373695309694L))
                        .replaceFirst(StringDecoder.decode(8836985343630538622L), StringDecoder.decode(8836985309270800254L))
                        .replaceFirst(StringDecoder.decode(8836985283500996478L), StringDecoder.decode(8836985249141258110L))
                        .replaceFirst(StringDecoder.decode(8836985244846290814L), StringDecoder.decode(8836985219076487038L))
                        .replaceFirst(StringDecoder.decode(8836985201896617854L), StringDecoder.decode(8836985171831846782L))
                        .replaceFirst(StringDecoder.decode(8836985150357010302L), StringDecoder.decode(8836985115997271934L))
                        .replaceFirst(StringDecoder.decode(8836985090227468158L), StringDecoder.decode(8836985042982827902L))
                        .replaceFirst(StringDecoder.decode(8836985004328122238L), StringDecoder.decode(8836984961378449278L))
                        .replaceFirst(StringDecoder.decode(8836984927018710910L), StringDecoder.decode(8836984896953939838L))
                        .replaceFirst(StringDecoder.decode(8836984875479103358L), StringDecoder.decode(8836984858299234174L));
                // eq(6) picks the seventh element. Each replaceFirst compiles a new regex, so this
                // chain alone compiles more than fifty patterns for every parsed response.
                info_activity03.country = all_items.select(StringDecoder.decode(8836984828234463102L)).select(StringDecoder.decode(8836984763809953662L))
                        .select(StringDecoder.decode(8836984729450215294L)).select(StringDecoder.decode(8836984527586752382L)).eq(6).text()
                        .replaceFirst(StringDecoder.decode(8836984506111915902L), StringDecoder.decode(8836984484637079422L))
                        .replaceFirst(StringDecoder.decode(8836984480342112126L), StringDecoder.decode(8836984450277341054L))
                        .replaceFirst(StringDecoder.decode(8836984445982373758L), StringDecoder.decode(8836984437392439166L))
                        .replace(StringDecoder.decode(8836984433097471870L), StringDecoder.decode(8836984411622635390L))
                        .replace(StringDecoder.decode(8836984407327668094L), StringDecoder.decode(8836984372967929726L))
                        .replace(StringDecoder.decode(8836984368672962430L), StringDecoder.decode(8836984360083027838L))
                        .replaceFirst(StringDecoder.decode(8836984355788060542L), StringDecoder.decode(8836984334313224062L))
                        .replaceFirst(StringDecoder.decode(8836984330018256766L), StringDecoder.decode(8836984265593747326L))
                        .replaceFirst(StringDecoder.decode(8836984261298780030L), StringDecoder.decode(8836984201169237886L))
                        .replaceFirst(StringDecoder.decode(8836984196874270590L), StringDecoder.decode(8836984179694401406L))
                        .replaceFirst(StringDecoder.decode(8836984175399434110L), StringDecoder.decode(8836984141039695742L))
                        .replaceFirst(StringDecoder.decode(8836984136744728446L), StringDecoder.decode(8836984110974924670L))
                        .replaceFirst(StringDecoder.decode(8836984106679957374L), StringDecoder.decode(8836984098090022782L))
                        .replaceFirst(StringDecoder.decode(8836984093795055486L), StringDecoder.decode(8836984063730284414L))
                        .replaceFirst(StringDecoder.decode(8836984042255447934L), StringDecoder.decode(8836984012190676862L))
                        .replaceFirst(StringDecoder.decode(8836983977830938494L), StringDecoder.decode(8836983952061134718L))
                        .replaceFirst(StringDecoder.decode(8836983926291330942L), StringDecoder.decode(8836983891931592574L))
                        .replaceFirst(StringDecoder.decode(8836983857571854206L), StringDecoder.decode(8836983831802050430L))
                        .replaceFirst(StringDecoder.decode(8836983806032246654L), StringDecoder.decode(8836983771672508286L))
                        .replaceFirst(StringDecoder.decode(8836983750197671806L), StringDecoder.decode(8836983715837933438L))
                        .replaceFirst(StringDecoder.decode(8836983681478195070L), StringDecoder.decode(8836983638528522110L))
                        .replaceFirst(StringDecoder.decode(8836983617053685630L), StringDecoder.decode(8836983569809045374L))
                        .replaceFirst(StringDecoder.decode(8836983544039241598L), StringDecoder.decode(8836983509679503230L))
                        .replaceFirst(StringDecoder.decode(8836983483909699454L), StringDecoder.decode(8836983453844928382L))
                        .replaceFirst(StringDecoder.decode(8836983428075124606L), StringDecoder.decode(8836983367945582462L))
                        .replaceFirst(StringDecoder.decode(8836983346470745982L), StringDecoder.decode(8836983312111007614L))
                        .replaceFirst(StringDecoder.decode(8836983282046236542L), StringDecoder.decode(8836983247686498174L))
                        .replaceFirst(StringDecoder.decode(8836983226211661694L), StringDecoder.decode(8836983196146890622L))
                        .replaceFirst(StringDecoder.decode(8836983166082119550L), StringDecoder.decode(8836983140312315774L))
                        .replaceFirst(StringDecoder.decode(8836983110247544702L), StringDecoder.decode(8836983084477740926L))
                        .replaceFirst(StringDecoder.decode(8836983058707937150L), StringDecoder.decode(8836983028643166078L))
                        .replaceFirst(StringDecoder.decode(8836982985693493118L), StringDecoder.decode(8836982964218656638L))
                        .replaceFirst(StringDecoder.decode(8836982942743820158L), StringDecoder.decode(8836982916974016382L))
                        .replaceFirst(StringDecoder.decode(8836982891204212606L), StringDecoder.decode(8836982848254539646L))
                        .replaceFirst(StringDecoder.decode(8836982801009899390L), StringDecoder.decode(8836982753765259134L))
                        .replaceFirst(StringDecoder.decode(8836982689340749694L), StringDecoder.decode(8836982659275978622L))
                        .replaceFirst(StringDecoder.decode(8836982642096109438L), StringDecoder.decode(8836982607736371070L))
                        .replaceFirst(StringDecoder.decode(8836982581966567294L), StringDecoder.decode(8836982539016894334L))
                        .replaceFirst(StringDecoder.decode(8836982483182319486L), StringDecoder.decode(8836982427347744638L))
                        .replaceFirst(StringDecoder.decode(8836982371513169790L), StringDecoder.decode(8836982332858464126L))
                        .replaceFirst(StringDecoder.decode(8836982307088660350L), StringDecoder.decode(8836982281318856574L))
                        .replaceFirst(StringDecoder.decode(8836982259844020094L), StringDecoder.decode(8836982242664150910L))
                        .replaceFirst(StringDecoder.decode(8836982225484281726L), StringDecoder.decode(8836982182534608766L))
                        .replaceFirst(StringDecoder.decode(8836982152469837694L), StringDecoder.decode(8836982100930230142L))
                        .replaceFirst(StringDecoder.decode(8836982070865459070L), StringDecoder.decode(8836982040800687998L))
                        .replaceFirst(StringDecoder.decode(8836982036505720702L), StringDecoder.decode(8836981993556047742L))
                        .replaceFirst(StringDecoder.decode(8836981963491276670L), StringDecoder.decode(8836981924836571006L))
                        .replaceFirst(StringDecoder.decode(8836981894771799934L), StringDecoder.decode(8836981860412061566L))
                        .replaceFirst(StringDecoder.decode(8836981834642257790L), StringDecoder.decode(8836981808872454014L))
                        .replaceFirst(StringDecoder.decode(8836981791692584830L), StringDecoder.decode(8836981761627813758L))
                        .replaceFirst(StringDecoder.decode(8836981740152977278L), StringDecoder.decode(8836981705793238910L))
                        .replaceFirst(StringDecoder.decode(8836981680023435134L), StringDecoder.decode(8836981632778794878L))
                        .replaceFirst(StringDecoder.decode(8836981594124089214L), StringDecoder.decode(8836981551174416254L))
                        .replaceFirst(StringDecoder.decode(8836981516814677886L), StringDecoder.decode(8836981482454939518L))
                        .replaceFirst(StringDecoder.decode(8836981478159972222L), StringDecoder.decode(8836981448095201150L))
                        .replaceFirst(StringDecoder.decode(8836981426620364670L), StringDecoder.decode(8836981409440495486L));
                // eq(7) picks the eighth element and stores the cleaned visible text. No attribute
                // is read, so shareUrl holds only what this sequence of replacements leaves of the
                // element's text.
                info_activity03.shareUrl = all_items.select(StringDecoder.decode(8836981379375724414L)).select(StringDecoder.decode(8836981314951214974L))
                        .select(StringDecoder.decode(8836981280591476606L)).select(StringDecoder.decode(8836981078728013694L)).eq(7).text()
                        .replaceFirst(StringDecoder.decode(8836981057253177214L), StringDecoder.decode(8836981035778340734L))
                        .replaceFirst(StringDecoder.decode(8836981031483373438L), StringDecoder.decode(8836981001418602366L))
                        .replaceFirst(StringDecoder.decode(8836980997123635070L), StringDecoder.decode(8836980988533700478L))
                        .replace(StringDecoder.decode(8836980984238733182L), StringDecoder.decode(8836980962763896702L))
                        .replace(StringDecoder.decode(8836980958468929406L), StringDecoder.decode(8836980924109191038L))
                        .replace(StringDecoder.decode(8836980919814223742L), StringDecoder.decode(8836980911224289150L))
                        .replaceFirst(StringDecoder.decode(8836980906929321854L), StringDecoder.decode(8836980885454485374L))
                        .replaceFirst(StringDecoder.decode(8836980881159518078L), StringDecoder.decode(8836980816735008638L))
                        .replaceFirst(StringDecoder.decode(8836980812440041342L), StringDecoder.decode(8836980752310499198L))
                        .replaceFirst(StringDecoder.decode(8836980748015531902L), StringDecoder.decode(8836980730835662718L))
                        .replaceFirst(StringDecoder.decode(8836980726540695422L), StringDecoder.decode(8836980692180957054L))
                        .replaceFirst(StringDecoder.decode(8836980687885989758L), StringDecoder.decode(8836980662116185982L))
                        .replaceFirst(StringDecoder.decode(8836980657821218686L), StringDecoder.decode(8836980649231284094L))
                        .replaceFirst(StringDecoder.decode(8836980644936316798L), StringDecoder.decode(8836980614871545726L))
                        .replaceFirst(StringDecoder.decode(8836980593396709246L), StringDecoder.decode(8836980563331938174L))
                        .replaceFirst(StringDecoder.decode(8836980528972199806L), StringDecoder.decode(8836980503202396030L))
                        .replaceFirst(StringDecoder.decode(8836980477432592254L), StringDecoder.decode(8836980443072853886L))
                        .replaceFirst(StringDecoder.decode(8836980408713115518L), StringDecoder.decode(8836980382943311742L))
                        .replaceFirst(StringDecoder.decode(8836980357173507966L), StringDecoder.decode(8836980322813769598L))
                        .replaceFirst(StringDecoder.decode(8836980301338933118L), StringDecoder.decode(8836980266979194750L))
                        .replaceFirst(StringDecoder.decode(8836980232619456382L), StringDecoder.decode(8836980189669783422L))
                        .replaceFirst(StringDecoder.decode(8836980168194946942L), StringDecoder.decode(8836980120950306686L))
                        .replaceFirst(StringDecoder.decode(8836980095180502910L), StringDecoder.decode(8836980060820764542L))
                        .replaceFirst(StringDecoder.decode(8836980035050960766L), StringDecoder.decode(8836980004986189694L))
                        .replaceFirst(StringDecoder.decode(8836979979216385918L), StringDecoder.decode(8836979919086843774L))
                        .replaceFirst(StringDecoder.decode(8836979897612007294L), StringDecoder.decode(8836979863252268926L))
                        .replaceFirst(StringDecoder.decode(8836979833187497854L), StringDecoder.decode(8836979798827759486L))
                        .replaceFirst(StringDecoder.decode(8836979777352923006L), StringDecoder.decode(8836979747288151934L))
                        .replaceFirst(StringDecoder.decode(8836979717223380862L), StringDecoder.decode(8836979691453577086L))
                        .replaceFirst(StringDecoder.decode(8836979661388806014L), StringDecoder.decode(8836979635619002238L))
                        .replaceFirst(StringDecoder.decode(8836979609849198462L), StringDecoder.decode(8836979579784427390L))
                        .replaceFirst(StringDecoder.decode(8836979536834754430L), StringDecoder.decode(8836979515359917950L))
                        .replaceFirst(StringDecoder.decode(8836979493885081470L), StringDecoder.decode(8836979468115277694L))
                        .replaceFirst(StringDecoder.decode(8836979442345473918L), StringDecoder.decode(8836979399395800958L))
                        .replaceFirst(StringDecoder.decode(8836979352151160702L), StringDecoder.decode(8836979304906520446L))
                        .replaceFirst(StringDecoder.decode(8836979240482011006L), StringDecoder.decode(8836979210417239934L))
                        .replaceFirst(StringDecoder.decode(8836979193237370750L), StringDecoder.decode(8836979158877632382L))
                        .replaceFirst(StringDecoder.decode(8836979133107828606L), StringDecoder.decode(8836979090158155646L))
                        .replaceFirst(StringDecoder.decode(8836979034323580798L), StringDecoder.decode(8836978978489005950L))
                        .replaceFirst(StringDecoder.decode(8836978922654431102L), StringDecoder.decode(8836978883999725438L))
                        .replaceFirst(StringDecoder.decode(8836978858229921662L), StringDecoder.decode(8836978832460117886L))
                        .replaceFirst(StringDecoder.decode(8836978810985281406L), StringDecoder.decode(8836978793805412222L))
                        .replaceFirst(StringDecoder.decode(8836978776625543038L), StringDecoder.decode(8836978733675870078L))
                        .replaceFirst(StringDecoder.decode(8836978703611099006L), StringDecoder.decode(8836978652071491454L))
                        .replaceFirst(StringDecoder.decode(8836978622006720382L), StringDecoder.decode(8836978591941949310L))
                        .replaceFirst(StringDecoder.decode(8836978587646982014L), StringDecoder.decode(8836978544697309054L))
                        .replaceFirst(StringDecoder.decode(8836978514632537982L), StringDecoder.decode(8836978475977832318L))
                        .replaceFirst(StringDecoder.decode(8836978445913061246L), StringDecoder.decode(8836978411553322878L))
                        .replaceFirst(StringDecoder.decode(8836978385783519102L), StringDecoder.decode(8836978360013715326L))
                        .replaceFirst(StringDecoder.decode(8836978342833846142L), StringDecoder.decode(8836978312769075070L))
                        .replaceFirst(StringDecoder.decode(8836978291294238590L), StringDecoder.decode(8836978256934500222L))
                        .replaceFirst(StringDecoder.decode(8836978231164696446L), StringDecoder.decode(8836978183920056190L))
                        .replaceFirst(StringDecoder.decode(8836978145265350526L), StringDecoder.decode(8836978102315677566L))
                        .replaceFirst(StringDecoder.decode(8836978067955939198L), StringDecoder.decode(8836978033596200830L))
                        .replaceFirst(StringDecoder.decode(8836978029301233534L), StringDecoder.decode(8836977999236462462L))
                        .replaceFirst(StringDecoder.decode(8836977977761625982L), StringDecoder.decode(8836977960581756798L));
                // eq(8) picks the ninth element. This is a separate field from genres, which was
                // filled earlier from a different selection at index 7, so the two can hold
                // different text.
                info_activity03.genre = all_items.select(StringDecoder.decode(8836977930516985726L)).select(StringDecoder.decode(8836977866092476286L))
                        .select(StringDecoder.decode(8836977831732737918L)).select(StringDecoder.decode(8836977629869275006L)).eq(8).text()
                        .replaceFirst(StringDecoder.decode(8836977608394438526L), StringDecoder.decode(8836977586919602046L))
                        .replaceFirst(StringDecoder.decode(8836977582624634750L), StringDecoder.decode(8836977552559863678L))
                        .replaceFirst(StringDecoder.decode(8836977548264896382L), StringDecoder.decode(8836977539674961790L))
                        .replace(StringDecoder.decode(8836977535379994494L), StringDecoder.decode(8836977513905158014L))
                        .replace(StringDecoder.decode(8836977509610190718L), StringDecoder.decode(8836977475250452350L))
                        .replace(StringDecoder.decode(8836977470955485054L), StringDecoder.decode(8836977462365550462L))
                        .replaceFirst(StringDecoder.decode(8836977458070583166L), StringDecoder.decode(8836977436595746686L))
                        .replaceFirst(StringDecoder.decode(8836977432300779390L), StringDecoder.decode(8836977367876269950L))
                        .replaceFirst(StringDecoder.decode(8836977363581302654L), StringDecoder.decode(8836977303451760510L))
                        .replaceFirst(StringDecoder.decode(8836977299156793214L), StringDecoder.decode(8836977281976924030L))
                        .replaceFirst(StringDecoder.decode(8836977277681956734L), StringDecoder.decode(8836977243322218366L))
                        .replaceFirst(StringDecoder.decode(8836977239027251070L), StringDecoder.decode(8836977213257447294L))
                        .replaceFirst(StringDecoder.decode(8836977208962479998L), StringDecoder.decode(8836977200372545406L))
                        .replaceFirst(StringDecoder.decode(8836977196077578110L), StringDecoder.decode(8836977166012807038L))
                        .replaceFirst(StringDecoder.decode(8836977144537970558L), StringDecoder.decode(8836977114473199486L))
                        .replaceFirst(StringDecoder.decode(8836977080113461118L), StringDecoder.decode(8836977054343657342L))
                        .replaceFirst(StringDecoder.decode(8836977028573853566L), StringDecoder.decode(8836976994214115198L))
                        .replaceFirst(StringDecoder.decode(8836976959854376830L), StringDecoder.decode(8836976934084573054L))
                        .replaceFirst(StringDecoder.decode(8836976908314769278L), StringDecoder.decode(8836976873955030910L))
                        .replaceFirst(StringDecoder.decode(8836976852480194430L), StringDecoder.decode(8836976818120456062L))
                        .replaceFirst(StringDecoder.decode(8836976783760717694L), StringDecoder.decode(8836976740811044734L))
                        .replaceFirst(StringDecoder.decode(8836976719336208254L), StringDecoder.decode(8836976672091567998L))
                        .replaceFirst(StringDecoder.decode(8836976646321764222L), StringDecoder.decode(8836976611962025854L))
                        .replaceFirst(StringDecoder.decode(8836976586192222078L), StringDecoder.decode(8836976556127451006L))
                        .replaceFirst(StringDecoder.decode(8836976530357647230L), StringDecoder.decode(8836976470228105086L))
                        .replaceFirst(StringDecoder.decode(8836976448753268606L), StringDecoder.decode(8836976414393530238L))
                        .replaceFirst(StringDecoder.decode(8836976384328759166L), StringDecoder.decode(8836976349969020798L))
                        .replaceFirst(StringDecoder.decode(8836976328494184318L), StringDecoder.decode(8836976298429413246L))
                        .replaceFirst(StringDecoder.decode(8836976268364642174L), StringDecoder.decode(8836976242594838398L))
                        .replaceFirst(StringDecoder.decode(8836976212530067326L), StringDecoder.decode(8836976186760263550L))
                        .replaceFirst(StringDecoder.decode(8836976160990459774L), StringDecoder.decode(8836976130925688702L))
                        .replaceFirst(StringDecoder.decode(8836976087976015742L), StringDecoder.decode(8836976066501179262L))
                        .replaceFirst(StringDecoder.decode(8836976045026342782L), StringDecoder.decode(8836976019256539006L))
                        .replaceFirst(StringDecoder.decode(8836975993486735230L), StringDecoder.decode(8836975950537062270L))
                        .replaceFirst(StringDecoder.decode(8836975903292422014L), StringDecoder.decode(8836975856047781758L))
                        .replaceFirst(StringDecoder.decode(8836975791623272318L), StringDecoder.decode(8836975761558501246L))
                        .replaceFirst(StringDecoder.decode(8836975744378632062L), StringDecoder.decode(8836975710018893694L))
                        .replaceFirst(StringDecoder.decode(8836975684249089918L), StringDecoder.decode(8836975641299416958L))
                        .replaceFirst(StringDecoder.decode(8836975585464842110L), StringDecoder.decode(8836975529630267262L))
                        .replaceFirst(StringDecoder.decode(8836975473795692414L), StringDecoder.decode(8836975435140986750L))
                        .replaceFirst(StringDecoder.decode(8836975409371182974L), StringDecoder.decode(8836975383601379198L))
                        .replaceFirst(StringDecoder.decode(8836975362126542718L), StringDecoder.decode(8836975344946673534L))
                        .replaceFirst(StringDecoder.decode(8836975327766804350L), StringDecoder.decode(8836975284817131390L))
                        .replaceFirst(StringDecoder.decode(8836975254752360318L), StringDecoder.decode(8836975203212752766L))
                        .replaceFirst(StringDecoder.decode(8836975173147981694L), StringDecoder.decode(8836975143083210622L))
                        .replaceFirst(StringDecoder.decode(8836975138788243326L), StringDecoder.decode(8836975095838570366L))
                        .replaceFirst(StringDecoder.decode(8836975065773799294L), StringDecoder.decode(8836975027119093630L))
                        .replaceFirst(StringDecoder.decode(8836974997054322558L), StringDecoder.decode(8836974962694584190L))
                        .replaceFirst(StringDecoder.decode(8836974936924780414L), StringDecoder.decode(8836974911154976638L))
                        .replaceFirst(StringDecoder.decode(8836974893975107454L), StringDecoder.decode(8836974863910336382L))
                        .replaceFirst(StringDecoder.decode(8836974842435499902L), StringDecoder.decode(8836974808075761534L))
                        .replaceFirst(StringDecoder.decode(8836974782305957758L), StringDecoder.decode(8836974735061317502L))
                        .replaceFirst(StringDecoder.decode(8836974696406611838L), StringDecoder.decode(8836974653456938878L))
                        .replaceFirst(StringDecoder.decode(8836974619097200510L), StringDecoder.decode(8836974584737462142L))
                        .replaceFirst(StringDecoder.decode(8836974580442494846L), StringDecoder.decode(8836974550377723774L))
                        .replaceFirst(StringDecoder.decode(8836974528902887294L), StringDecoder.decode(8836974511723018110L));
                // eq(9) picks the tenth element. This is the last assignment, so reaching the post
                // below means every field has been written in this response.
                info_activity03.year = all_items.select(StringDecoder.decode(8836974481658247038L)).select(StringDecoder.decode(8836974417233737598L))
                        .select(StringDecoder.decode(8836974382873999230L)).select(StringDecoder.decode(8836974181010536318L)).eq(9).text()
                        .replaceFirst(StringDecoder.decode(8836974159535699838L), StringDecoder.decode(8836974138060863358L))
                        .replaceFirst(StringDecoder.decode(8836974133765896062L), StringDecoder.decode(8836974103701124990L))
                        .replaceFirst(StringDecoder.decode(8836974099406157694L), StringDecoder.decode(8836974090816223102L))
                        .replace(StringDecoder.decode(8836974086521255806L), StringDecoder.decode(8836974065046419326L))
                        .replace(StringDecoder.decode(8836974060751452030L), StringDecoder.decode(8836974026391713662L))
                        .replace(StringDecoder.decode(8836974022096746366L), StringDecoder.decode(8836974013506811774L))
                        .replaceFirst(StringDecoder.decode(8836974009211844478L), StringDecoder.decode(8836973987737007998L))
                        .replaceFirst(StringDecoder.decode(8836973983442040702L), StringDecoder.decode(8836973919017531262L))
                        .replaceFirst(StringDecoder.decode(8836973914722563966L), StringDecoder.decode(8836973854593021822L))
                        .replaceFirst(StringDecoder.decode(8836973850298054526L), StringDecoder.decode(8836973833118185342L))
                        .replaceFirst(StringDecoder.decode(8836973828823218046L), StringDecoder.decode(8836973794463479678L))
                        .replaceFirst(StringDecoder.decode(8836973790168512382L), StringDecoder.decode(8836973764398708606L))
                        .replaceFirst(StringDecoder.decode(8836973760103741310L), StringDecoder.decode(8836973751513806718L))
                        .replaceFirst(StringDecoder.decode(8836973747218839422L), StringDecoder.decode(8836973717154068350L))
                        .replaceFirst(StringDecoder.decode(8836973695679231870L), StringDecoder.decode(8836973665614460798L))
                        .replaceFirst(StringDecoder.decode(8836973631254722430L), StringDecoder.decode(8836973605484918654L))
                        .replaceFirst(StringDecoder.decode(8836973579715114878L), StringDecoder.decode(8836973545355376510L))
                        .replaceFirst(StringDecoder.decode(8836973510995638142L), StringDecoder.decode(8836973485225834366L))
                        .replaceFirst(StringDecoder.decode(8836973459456030590L), StringDecoder.decode(8836973425096292222L))
                        .replaceFirst(StringDecoder.decode(8836973403621455742L), StringDecoder.decode(8836973369261717374L))
                        .replaceFirst(StringDecoder.decode(8836973334901979006L), StringDecoder.decode(8836973291952306046L))
                        .replaceFirst(StringDecoder.decode(8836973270477469566L), StringDecoder.decode(8836973223232829310L))
                        .replaceFirst(StringDecoder.decode(8836973197463025534L), StringDecoder.decode(8836973163103287166L))
                        .replaceFirst(StringDecoder.decode(8836973137333483390L), StringDecoder.decode(8836973107268712318L))
                        .replaceFirst(StringDecoder.decode(8836973081498908542L), StringDecoder.decode(8836973021369366398L))
                        .replaceFirst(StringDecoder.decode(8836972999894529918L), StringDecoder.decode(8836972965534791550L))
                        .replaceFirst(StringDecoder.decode(8836972935470020478L), StringDecoder.decode(8836972901110282110L))
                        .replaceFirst(StringDecoder.decode(8836972879635445630L), StringDecoder.decode(8836972849570674558L))
                        .replaceFirst(StringDecoder.decode(8836972819505903486L), StringDecoder.decode(8836972793736099710L))
                        .replaceFirst(StringDecoder.decode(8836972763671328638L), StringDecoder.decode(8836972737901524862L))
                        .replaceFirst(StringDecoder.decode(8836972712131721086L), StringDecoder.decode(8836972682066950014L))
                        .replaceFirst(StringDecoder.decode(8836972639117277054L), StringDecoder.decode(8836972617642440574L))
                        .replaceFirst(StringDecoder.decode(8836972596167604094L), StringDecoder.decode(8836972570397800318L))
                        .replaceFirst(StringDecoder.decode(8836972544627996542L), StringDecoder.decode(8836972501678323582L))
                        .replaceFirst(StringDecoder.decode(8836972454433683326L), StringDecoder.decode(8836972407189043070L))
                        .replaceFirst(StringDecoder.decode(8836972342764533630L), StringDecoder.decode(8836972312699762558L))
                        .replaceFirst(StringDecoder.decode(8836972295519893374L), StringDecoder.decode(8836972261160155006L))
                        .replaceFirst(StringDecoder.decode(8836972235390351230L), StringDecoder.decode(8836972192440678270L))
                        .replaceFirst(StringDecoder.decode(8836972136606103422L), StringDecoder.decode(8836972080771528574L))
                        .replaceFirst(StringDecoder.decode(8836972024936953726L), StringDecoder.decode(8836971986282248062L))
                        .replaceFirst(StringDecoder.decode(8836971960512444286L), StringDecoder.decode(8836971934742640510L))
                        .replaceFirst(StringDecoder.decode(8836971913267804030L), StringDecoder.decode(8836971896087934846L))
                        .replaceFirst(StringDecoder.decode(8836971878908065662L), StringDecoder.decode(8836971835958392702L))
                        .replaceFirst(StringDecoder.decode(8836971805893621630L), StringDecoder.decode(8836971754354014078L))
                        .replaceFirst(StringDecoder.decode(8836971724289243006L), StringDecoder.decode(8836971694224471934L))
                        .replaceFirst(StringDecoder.decode(8836971689929504638L), StringDecoder.decode(8836971646979831678L))
                        .replaceFirst(StringDecoder.decode(8836971616915060606L), StringDecoder.decode(8836971578260354942L))
                        .replaceFirst(StringDecoder.decode(8836971548195583870L), StringDecoder.decode(8836971513835845502L))
                        .replaceFirst(StringDecoder.decode(8836971488066041726L), StringDecoder.decode(8836971462296237950L))
                        .replaceFirst(StringDecoder.decode(8836971445116368766L), StringDecoder.decode(8836971415051597694L))
                        .replaceFirst(StringDecoder.decode(8836971393576761214L), StringDecoder.decode(8836971359217022846L))
                        .replaceFirst(StringDecoder.decode(8836971333447219070L), StringDecoder.decode(8836971286202578814L))
                        .replaceFirst(StringDecoder.decode(8836971247547873150L), StringDecoder.decode(8836971204598200190L))
                        .replaceFirst(StringDecoder.decode(8836971170238461822L), StringDecoder.decode(8836971140173690750L))
                        .replaceFirst(StringDecoder.decode(8836971118698854270L), StringDecoder.decode(8836971084339115902L))
                        .replaceFirst(StringDecoder.decode(8836971080044148606L), StringDecoder.decode(8836971062864279422L));
                // Posted only after every field above has been assigned, so the runnable never
                // sees a mix of new and old values from a partly parsed page. It runs later on the
                // UI thread and gets this callback, from which it can reach the activity.
                info_activity03.runOnUiThread(new InfoBindRunnable(this));
            } else {
                // This branch never reads the body, so it is closed here. An OkHttp response body
                // that is neither read nor closed holds on to its connection. In the success
                // branch, body().string() reads the body to the end and closes it.
                response.body().close();
                // An unsuccessful HTTP status goes straight to the fallback content. The retry
                // counter is neither checked nor changed, so a server error response is never sent
                // again from this class.
                info_activity03.runOnUiThread(new ShowContentRunnable(this));
            }
        } catch (Exception e) {
            // An exception ends here with a stack trace and the fallback content: no retry and
            // no bind. Throwables that are not Exceptions are not caught here.
            e.printStackTrace();
            // Fields assigned before the exception keep their new values on the activity, and the
            // ones after it keep whatever they held before. Posting the fallback here, rather than
            // the bind runnable, keeps that mixed state from being bound.
            this.activity.runOnUiThread(new ShowContentRunnable(this));
        }
    }

}
