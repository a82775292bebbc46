/*
 * Handles the outcome of one HTTP request for an Info_Activity_Xs screen. It turns the returned
 * HTML into a type label, nine server names and nine rewritten server links, stores them on the
 * activity, and then posts InfoPageUpdater to the UI thread. A transport failure and a response
 * with a non-2xx status both go through onFailure, which sends the same request again with this
 * same callback while the shared retryCount[0] is below 3, and otherwise posts ShowLoadedTask. A
 * response whose parsing throws posts ShowLoadedTask at once, without any further request. Every
 * selector, substitution pattern, log tag and print prefix is produced at run time by
 * StringDecoder.decode from a long constant, so the matching rules can't be read from this class.
 */
package app.server2;

import android.util.Log;

import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements okhttp3.Callback, so whatever runs the call reports either an IOException to
 * onFailure or a Response to onResponse. The class keeps no mutable state of its own. The only
 * thing that changes between attempts is the count held in the array that retryCount points to,
 * and the fields it writes on the activity.
 */
public final class DirectLinkCallback implements Callback {
    /**
     * The object that receives every result. movieType, serverName0 to serverName8 and serverLink0
     * to serverLink8 are assigned on it. movieId is read from it for logging, and its
     * runOnUiThread carries both follow-up runnables. Writes happen inside the callback before any
     * runnable is posted, so a runnable sees whatever values the callback has stored by then.
     */
    public final Info_Activity_Xs activity;
    /**
     * A one-element array instead of an int, so the count is a mutable cell that can be shared.
     * onFailure reads and increments index 0, and the same callback object, holding the same
     * array, handles each resent attempt, so the count carries across attempts. Any other code
     * that holds this array sees the updated value too. Only index 0 is touched; an empty array
     * would make onFailure throw ArrayIndexOutOfBoundsException before it could resend or post
     * anything.
     */
    public final int[] retryCount;
    /**
     * Used only in onFailure. The retry passes the stored request to its b method and this
     * callback to f on the result. Keeping it in a field means every retry goes through the same
     * client instance as the original attempt.
     */
    public final cg.u_2 client;
    /**
     * The request that is sent again on each retry. Nothing in this class modifies it, so every
     * attempt is built from the same request object.
     */
    public final cg.w_2 request;

    /**
     * Stores the four references exactly as given, with no checks. A null activity, client or
     * request doesn't fail here. It fails later, at the first place onResponse or onFailure
     * dereferences it, and a null retryCount fails on the first onFailure.
     */
    public DirectLinkCallback(Info_Activity_Xs activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        // All four fields are final and set only here. The callback therefore keeps the same
        // activity, counter, client and request through every retry, and through every runnable
        // built from it.
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    /**
     * Reached for a transport error and also from onResponse for a non-success status. The counter
     * decides between sending again and giving up. If retryCount[0] starts at 0, failures one to
     * three each store 1, 2 and 3 in turn and send again. The fourth failure finds 3 and posts
     * ShowLoadedTask, so at most four requests go out. If the counter starts at 2, only one resend
     * happens.
     */
    @Override
    public final void onFailure(Call httpCall, IOException e) {
        // The exception only goes to standard error; its type and message play no part in the
        // decision below. A failure raised by onResponse arrives here as an IOException with no
        // message, so its trace shows just the call path.
        e.printStackTrace();
        // Reading the count into i first means the bound check and the stored value come from one
        // read. With retryCount[0] at 2, i is 2, the check 2 < 3 passes and 3 is written before
        // the request goes out again.
        int[] attempts = this.retryCount;
        int i = attempts[0];
        // Retry the request up to three times before giving up
        if (i < 3) {
            // Incremented before the new attempt starts. If that attempt fails at once and
            // re-enters this method, it already sees the higher count, so the limit of three
            // resends holds even when failures come back fast.
            attempts[0] = i + 1;
            // Passes this, not a new callback. The next outcome therefore comes back to onResponse
            // or onFailure of this same object, with the same activity and the same retryCount
            // array, which is how the count keeps growing across attempts instead of restarting at
            // zero.
            this.client.b(this.request).f(this);
        } else {
            // Once the limit is reached, the callback stops sending and hands the outcome to
            // ShowLoadedTask, built with this callback. runOnUiThread runs it at once if the
            // current thread is the UI thread, and otherwise queues it there. No activity field is
            // changed on this path, so earlier values remain.
            this.activity.runOnUiThread(new ShowLoadedTask(this));
        }
    }

    /**
     * Response path. The outer try covers only the read of successful, and every later step sits
     * in the inner try. If any step in the inner try throws, the exception is printed and the
     * method ends before InfoPageUpdater is posted, so a parse failure leaves the page without
     * that update. When successful is false, the body is closed and the response is handled
     * by c as a failure, so InfoPageUpdater is not posted.
     */
    @Override
    public final void onResponse(Call httpCall, Response response) {
        try {
            // isSuccessful is true for HTTP status codes 200 through 299. A redirect that wasn't
            // followed, or an error status such as 404 or 500, makes it false and sends the
            // response down the failure branch.
            boolean successful = response.isSuccessful();
            // Everything from here on, including the call to onFailure in the non-success branch,
            // sits inside this try. An exception thrown while sending a retry from that branch is
            // caught below and posts ShowLoadedTask, not a further retry.
            try {
                // An unsuccessful response is closed and handed to c like a failed attempt.
                if (!successful) {
                    // The body is closed without being read, which releases the connection this
                    // response holds before another request is started. Skipping this would leave
                    // the response open while the retry runs.
                    response.body().close();
                    // Routing a bad status through onFailure applies the same three-resend limit
                    // to status errors as to transport errors. The Call argument passed on is not
                    // used by onFailure, which resends the stored request instead.
                    onFailure(httpCall, new IOException());
                    // Returning here skips parsing and the InfoPageUpdater post. A non-success
                    // response ends in either a resend or a ShowLoadedTask post from onFailure,
                    // and no activity field is changed by it.
                    return;
                }
                // successful decides whether parsing runs and whether InfoPageUpdater is posted.
                if (successful) {
                // The enclosing condition is always true at this point, because the false case has
                // already returned. The log line records movieId from the activity, not anything
                // from the response, under a tag produced by decode.
                Log.d(com.dark.crypto.StringDecoder.decode(8836306158977185662L), this.activity.movieId);

                // body().string() reads the whole body into memory and closes it, so the body
                // can't be read a second time. Jsoup.parse builds one DOM tree from that text.
                // Every later select runs against this single tree, which is why the remove()
                // further down changes what the link selects can still find.
                Document htmlDocument = Jsoup.parse(response.body().string());
                // dropdown is the starting point for movieType, all nine names and all nine links.
                // If this selector matches nothing, dropdown is empty. select, eq and text on an
                // empty Elements return empty results without throwing, so movieType and every
                // name end up as empty strings rather than the method failing.
                Elements dropdown = htmlDocument.select(com.dark.crypto.StringDecoder.decode(8836306094552676222L));
                // Elements.toString gives the outer HTML of every matched element, so the whole
                // matched markup goes to standard output after a decoded prefix. This has no
                // effect on any stored value.
                System.out.println(com.dark.crypto.StringDecoder.decode(8836305793904965502L) + dropdown);
                // Elements.text() joins the text of every matched element with single spaces. If
                // the two selects match more than one element, movieType holds all their texts as
                // one string: two matches reading X and Y give X Y. No match gives an empty
                // string.
                this.activity.movieType = dropdown.select(com.dark.crypto.StringDecoder.decode(8836305763840194430L)).select(com.dark.crypto.StringDecoder.decode(8836305720890521470L)).text();
                // The four selects narrow dropdown to a list of entries, eq(0) keeps only the
                // first, and the last select plus text() read that entry's label. eq returns an
                // empty Elements when the index is past the end, so a page with no entries leaves
                // serverName0 as an empty string, not null.
                this.activity.serverName0 = dropdown.select(com.dark.crypto.StringDecoder.decode(8836305712300586878L)).select(com.dark.crypto.StringDecoder.decode(8836305634991175550L)).select(com.dark.crypto.StringDecoder.decode(8836305557681764222L)).select(com.dark.crypto.StringDecoder.decode(8836305510437123966L)).eq(0).select(com.dark.crypto.StringDecoder.decode(8836305480372352894L)).text();
                // eq(1) picks the second entry from the list the four selects produce. Each name
                // line uses its own decoded selector constants. Adapting to a changed page layout
                // therefore means changing every one of these lines, and the index in each must
                // stay equal to its field's number.
                this.activity.serverName1 = dropdown.select(com.dark.crypto.StringDecoder.decode(8836305467487451006L)).select(com.dark.crypto.StringDecoder.decode(8836305390178039678L)).select(com.dark.crypto.StringDecoder.decode(8836305312868628350L)).select(com.dark.crypto.StringDecoder.decode(8836305265623988094L)).eq(1).select(com.dark.crypto.StringDecoder.decode(8836305235559217022L)).text();
                // eq(2) picks the third entry. On a page listing only two entries, at indices 0
                // and 1, this returns an empty Elements and serverName2 becomes an empty string
                // while the first two names are filled.
                this.activity.serverName2 = dropdown.select(com.dark.crypto.StringDecoder.decode(8836305222674315134L)).select(com.dark.crypto.StringDecoder.decode(8836305145364903806L)).select(com.dark.crypto.StringDecoder.decode(8836305068055492478L)).select(com.dark.crypto.StringDecoder.decode(8836305020810852222L)).eq(2).select(com.dark.crypto.StringDecoder.decode(8836304990746081150L)).text();
                // eq(3), the fourth entry. Each assignment overwrites the activity field
                // unconditionally. A later successful response therefore replaces the values of an
                // earlier one, including replacing a non-empty name with an empty one when the
                // newer page has fewer entries.
                this.activity.serverName3 = dropdown.select(com.dark.crypto.StringDecoder.decode(8836304977861179262L)).select(com.dark.crypto.StringDecoder.decode(8836304900551767934L)).select(com.dark.crypto.StringDecoder.decode(8836304823242356606L)).select(com.dark.crypto.StringDecoder.decode(8836304775997716350L)).eq(3).select(com.dark.crypto.StringDecoder.decode(8836304745932945278L)).text();
                // eq(4), the fifth entry. Calling select on an Elements searches beneath every
                // element it holds and gathers the results into one list. The index passed to eq
                // counts across all of those results together, not within each parent.
                this.activity.serverName4 = dropdown.select(com.dark.crypto.StringDecoder.decode(8836304733048043390L)).select(com.dark.crypto.StringDecoder.decode(8836304655738632062L)).select(com.dark.crypto.StringDecoder.decode(8836304578429220734L)).select(com.dark.crypto.StringDecoder.decode(8836304531184580478L)).eq(4).select(com.dark.crypto.StringDecoder.decode(8836304501119809406L)).text();
                // eq(5), the sixth entry. text() trims and collapses whitespace, so line breaks or
                // runs of spaces inside the label's HTML become single spaces in serverName5.
                this.activity.serverName5 = dropdown.select(com.dark.crypto.StringDecoder.decode(8836304488234907518L)).select(com.dark.crypto.StringDecoder.decode(8836304410925496190L)).select(com.dark.crypto.StringDecoder.decode(8836304333616084862L)).select(com.dark.crypto.StringDecoder.decode(8836304286371444606L)).eq(5).select(com.dark.crypto.StringDecoder.decode(8836304256306673534L)).text();
                // eq(6), the seventh entry. The names are all read before the remove() below, so
                // they see the tree as parsed. The links are read after it, so they see the tree
                // with the matched elements detached.
                this.activity.serverName6 = dropdown.select(com.dark.crypto.StringDecoder.decode(8836304243421771646L)).select(com.dark.crypto.StringDecoder.decode(8836304166112360318L)).select(com.dark.crypto.StringDecoder.decode(8836304088802948990L)).select(com.dark.crypto.StringDecoder.decode(8836304041558308734L)).eq(6).select(com.dark.crypto.StringDecoder.decode(8836304011493537662L)).text();
                // eq(7), the eighth entry. An exception raised here or on any line before
                // InfoPageUpdater is posted skips the rest of the block. Fields assigned before
                // the failure then hold this response's values, and the rest keep whatever they
                // held before.
                this.activity.serverName7 = dropdown.select(com.dark.crypto.StringDecoder.decode(8836303998608635774L)).select(com.dark.crypto.StringDecoder.decode(8836303921299224446L)).select(com.dark.crypto.StringDecoder.decode(8836303843989813118L)).select(com.dark.crypto.StringDecoder.decode(8836303796745172862L)).eq(7).select(com.dark.crypto.StringDecoder.decode(8836303766680401790L)).text();
                // eq(8), the ninth and last name slot. Entries past the ninth are never read,
                // because there is no field for them. A page with more servers shows only the
                // first nine through these fields.
                this.activity.serverName8 = dropdown.select(com.dark.crypto.StringDecoder.decode(8836303753795499902L)).select(com.dark.crypto.StringDecoder.decode(8836303676486088574L)).select(com.dark.crypto.StringDecoder.decode(8836303599176677246L)).select(com.dark.crypto.StringDecoder.decode(8836303551932036990L)).eq(8).select(com.dark.crypto.StringDecoder.decode(8836303521867265918L)).text();


                // Only names 0 to 5 are echoed to standard output; names 6 to 8 are assigned above
                // but not printed. These prints read the fields straight back, so they show
                // exactly what this response stored.
                System.out.println(this.activity.serverName0);
                // System.out on Android is routed to the system log. These lines only affect
                // diagnostics and can be removed or reordered without changing what is stored on
                // the activity.
                System.out.println(this.activity.serverName1);
                System.out.println(this.activity.serverName2);
                System.out.println(this.activity.serverName3);
                System.out.println(this.activity.serverName4);
                System.out.println(this.activity.serverName5);



                // Selected from the whole document rather than from dropdown, so its matches can
                // lie inside or outside the elements dropdown holds. Any of them that lie inside
                // still affect the link selects once removed.
                Elements serverDropdown = htmlDocument.select(com.dark.crypto.StringDecoder.decode(8836303508982364030L));
                // Two further selects narrow serverDropdown to the elements that remove() takes
                // out next. If nothing matches, videoScript is empty and the removal changes
                // nothing, so the links are read from the unmodified tree.
                Elements videoScript = serverDropdown.select(com.dark.crypto.StringDecoder.decode(8836303418788050814L)).select(com.dark.crypto.StringDecoder.decode(8836303405903148926L));
                // remove() detaches each matched element from its parent in the parsed tree.
                // dropdown still holds the same element objects, so any detached node that sat
                // beneath them is no longer found by the link selects that follow. Its position,
                // after the names and before the links, decides which reads see the pruned tree.
                videoScript.remove();

                // Each entry's text is rewritten by a chain of substitutions
                this.activity.serverLink0 = dropdown
                        .select(com.dark.crypto.StringDecoder.decode(8836303384428312446L))
                        .select(com.dark.crypto.StringDecoder.decode(8836303307118901118L))
                        .select(com.dark.crypto.StringDecoder.decode(8836303229809489790L))
                        .select(com.dark.crypto.StringDecoder.decode(8836303182564849534L))
                        .eq(0)
                        .select(com.dark.crypto.StringDecoder.decode(8836303152500078462L))
                        .text().replaceFirst(com.dark.crypto.StringDecoder.decode(8836303139615176574L), com.dark.crypto.StringDecoder.decode(8836303088075569022L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836303083780601726L), com.dark.crypto.StringDecoder.decode(8836303032240994174L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836303027946026878L), com.dark.crypto.StringDecoder.decode(8836302984996353918L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302980701386622L), com.dark.crypto.StringDecoder.decode(8836302916276877182L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302911981909886L), com.dark.crypto.StringDecoder.decode(8836302869032236926L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302864737269630L), com.dark.crypto.StringDecoder.decode(8836302753068119934L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302748773152638L), com.dark.crypto.StringDecoder.decode(8836302671463741310L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302667168774014L), com.dark.crypto.StringDecoder.decode(8836302611334199166L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302607039231870L), com.dark.crypto.StringDecoder.decode(8836302585564395390L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302581269428094L), com.dark.crypto.StringDecoder.decode(8836302559794591614L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302555499624318L), com.dark.crypto.StringDecoder.decode(8836302538319755134L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302534024787838L), com.dark.crypto.StringDecoder.decode(8836302512549951358L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302508254984062L), com.dark.crypto.StringDecoder.decode(8836302293506619262L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302289211651966L), com.dark.crypto.StringDecoder.decode(8836302078758254462L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302074463287166L), com.dark.crypto.StringDecoder.decode(8836302044398516094L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302040103548798L), com.dark.crypto.StringDecoder.decode(8836302014333745022L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836302010038777726L), com.dark.crypto.StringDecoder.decode(8836301984268973950L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301979974006654L), com.dark.crypto.StringDecoder.decode(8836301954204202878L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301949909235582L), com.dark.crypto.StringDecoder.decode(8836301885484726142L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301881189758846L), com.dark.crypto.StringDecoder.decode(8836301838240085886L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301833945118590L), com.dark.crypto.StringDecoder.decode(8836301722275968894L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301717981001598L), com.dark.crypto.StringDecoder.decode(8836301640671590270L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301636376622974L), com.dark.crypto.StringDecoder.decode(8836301580542048126L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301576247080830L), com.dark.crypto.StringDecoder.decode(8836301520412505982L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301516117538686L), com.dark.crypto.StringDecoder.decode(8836301301369173886L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301297074206590L), com.dark.crypto.StringDecoder.decode(8836301086620809086L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301082325841790L), com.dark.crypto.StringDecoder.decode(8836301073735907198L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301056556038014L), com.dark.crypto.StringDecoder.decode(8836301013606365054L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836301009311397758L), com.dark.crypto.StringDecoder.decode(8836300897642248062L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300893347280766L), com.dark.crypto.StringDecoder.decode(8836300816037869438L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300811742902142L), com.dark.crypto.StringDecoder.decode(8836300755908327294L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300751613359998L), com.dark.crypto.StringDecoder.decode(8836300730138523518L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300725843556222L), com.dark.crypto.StringDecoder.decode(8836300695778785150L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300687188850558L), com.dark.crypto.StringDecoder.decode(8836300661419046782L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300657124079486L), com.dark.crypto.StringDecoder.decode(8836300571224733566L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300502505256830L), com.dark.crypto.StringDecoder.decode(8836300450965649278L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300408015976318L), com.dark.crypto.StringDecoder.decode(8836300343591466878L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300287756892030L), com.dark.crypto.StringDecoder.decode(8836300236217284478L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300193267611518L), com.dark.crypto.StringDecoder.decode(8836300133138069374L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836300081598461822L), com.dark.crypto.StringDecoder.decode(8836300025763886974L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836299978519246718L), com.dark.crypto.StringDecoder.decode(8836299914094737278L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836299909799769982L), com.dark.crypto.StringDecoder.decode(8836299866850097022L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836299862555129726L), com.dark.crypto.StringDecoder.decode(8836299750885980030L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836299746591012734L), com.dark.crypto.StringDecoder.decode(8836299669281601406L)).replaceFirst(com.dark.crypto.StringDecoder.decode(8836299664986634110L), com.dark.crypto.StringDecoder.decode(8836299609152059262L));
                // Entry 1, reached by a four-select, eq(1), select path like the one for
                // serverName1 but run after the remove(), then rewritten one step at a time.
                // replaceFirst treats its first argument as a regular expression and changes only
                // the first match, and in its second argument $ and backslash have special
                // meaning. Each step works on the previous step's output, so order matters: on aa,
                // replaceFirst of a with b gives ba, and a following replaceFirst of b with c
                // gives ca.
                this.activity.serverLink1 = dropdown
                        .select(com.dark.crypto.StringDecoder.decode(8836299604857091966L))
                        .select(com.dark.crypto.StringDecoder.decode(8836299527547680638L))
                        .select(com.dark.crypto.StringDecoder.decode(8836299450238269310L))
                        .select(com.dark.crypto.StringDecoder.decode(8836299402993629054L))
                        .eq(1)
                        .select(com.dark.crypto.StringDecoder.decode(8836299372928857982L))
                        .text()
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836299360043956094L), com.dark.crypto.StringDecoder.decode(8836299308504348542L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836299304209381246L), com.dark.crypto.StringDecoder.decode(8836299252669773694L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836299248374806398L), com.dark.crypto.StringDecoder.decode(8836299205425133438L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836299201130166142L), com.dark.crypto.StringDecoder.decode(8836299136705656702L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836299132410689406L), com.dark.crypto.StringDecoder.decode(8836299089461016446L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836299085166049150L), com.dark.crypto.StringDecoder.decode(8836298973496899454L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298969201932158L), com.dark.crypto.StringDecoder.decode(8836298891892520830L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298887597553534L), com.dark.crypto.StringDecoder.decode(8836298831762978686L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298827468011390L), com.dark.crypto.StringDecoder.decode(8836298805993174910L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298801698207614L), com.dark.crypto.StringDecoder.decode(8836298780223371134L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298775928403838L), com.dark.crypto.StringDecoder.decode(8836298758748534654L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298754453567358L), com.dark.crypto.StringDecoder.decode(8836298732978730878L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298728683763582L), com.dark.crypto.StringDecoder.decode(8836298513935398782L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298509640431486L), com.dark.crypto.StringDecoder.decode(8836298299187033982L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298294892066686L), com.dark.crypto.StringDecoder.decode(8836298264827295614L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298260532328318L), com.dark.crypto.StringDecoder.decode(8836298234762524542L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298230467557246L), com.dark.crypto.StringDecoder.decode(8836298204697753470L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298200402786174L), com.dark.crypto.StringDecoder.decode(8836298174632982398L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298170338015102L), com.dark.crypto.StringDecoder.decode(8836298105913505662L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298101618538366L), com.dark.crypto.StringDecoder.decode(8836298058668865406L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836298054373898110L), com.dark.crypto.StringDecoder.decode(8836297942704748414L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297938409781118L), com.dark.crypto.StringDecoder.decode(8836297861100369790L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297856805402494L), com.dark.crypto.StringDecoder.decode(8836297800970827646L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297796675860350L), com.dark.crypto.StringDecoder.decode(8836297740841285502L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297736546318206L), com.dark.crypto.StringDecoder.decode(8836297521797953406L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297517502986110L), com.dark.crypto.StringDecoder.decode(8836297307049588606L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297302754621310L), com.dark.crypto.StringDecoder.decode(8836297294164686718L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297276984817534L), com.dark.crypto.StringDecoder.decode(8836297234035144574L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297229740177278L), com.dark.crypto.StringDecoder.decode(8836297118071027582L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297113776060286L), com.dark.crypto.StringDecoder.decode(8836297036466648958L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836297032171681662L), com.dark.crypto.StringDecoder.decode(8836296976337106814L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296972042139518L), com.dark.crypto.StringDecoder.decode(8836296950567303038L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296946272335742L), com.dark.crypto.StringDecoder.decode(8836296916207564670L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296907617630078L), com.dark.crypto.StringDecoder.decode(8836296881847826302L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296877552859006L), com.dark.crypto.StringDecoder.decode(8836296791653513086L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296722934036350L), com.dark.crypto.StringDecoder.decode(8836296671394428798L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296628444755838L), com.dark.crypto.StringDecoder.decode(8836296564020246398L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296508185671550L), com.dark.crypto.StringDecoder.decode(8836296456646063998L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296413696391038L), com.dark.crypto.StringDecoder.decode(8836296353566848894L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296302027241342L), com.dark.crypto.StringDecoder.decode(8836296237602731902L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296233307764606L), com.dark.crypto.StringDecoder.decode(8836296190358091646L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296186063124350L), com.dark.crypto.StringDecoder.decode(8836296074393974654L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836296070099007358L), com.dark.crypto.StringDecoder.decode(8836295992789596030L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295988494628734L), com.dark.crypto.StringDecoder.decode(8836295932660053886L))
                        .replace(com.dark.crypto.StringDecoder.decode(8836295928365086590L), com.dark.crypto.StringDecoder.decode(8836295919775151998L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295915480184702L), com.dark.crypto.StringDecoder.decode(8836295876825479038L));

                // Entry 2. Like links 1 to 8, and unlike link 0, this chain has one replace call
                // near its end. replace is literal rather than a regular expression and changes
                // every occurrence, so replace of a with b on aa gives bb, where replaceFirst
                // would give ba. Moving that call earlier or turning it into replaceFirst would
                // change the result.
                this.activity.serverLink2 = dropdown
                        .select(com.dark.crypto.StringDecoder.decode(8836295872530511742L))
                        .select(com.dark.crypto.StringDecoder.decode(8836295795221100414L))
                        .select(com.dark.crypto.StringDecoder.decode(8836295717911689086L))
                        .select(com.dark.crypto.StringDecoder.decode(8836295670667048830L))
                        .eq(2)
                        .select(com.dark.crypto.StringDecoder.decode(8836295640602277758L))
                        .text()
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295627717375870L), com.dark.crypto.StringDecoder.decode(8836295576177768318L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295571882801022L), com.dark.crypto.StringDecoder.decode(8836295520343193470L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295516048226174L), com.dark.crypto.StringDecoder.decode(8836295473098553214L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295468803585918L), com.dark.crypto.StringDecoder.decode(8836295404379076478L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295400084109182L), com.dark.crypto.StringDecoder.decode(8836295357134436222L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295352839468926L), com.dark.crypto.StringDecoder.decode(8836295241170319230L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295236875351934L), com.dark.crypto.StringDecoder.decode(8836295159565940606L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295155270973310L), com.dark.crypto.StringDecoder.decode(8836295099436398462L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295095141431166L), com.dark.crypto.StringDecoder.decode(8836295073666594686L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295069371627390L), com.dark.crypto.StringDecoder.decode(8836295047896790910L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295043601823614L), com.dark.crypto.StringDecoder.decode(8836295026421954430L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836295022126987134L), com.dark.crypto.StringDecoder.decode(8836295000652150654L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294996357183358L), com.dark.crypto.StringDecoder.decode(8836294781608818558L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294777313851262L), com.dark.crypto.StringDecoder.decode(8836294566860453758L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294562565486462L), com.dark.crypto.StringDecoder.decode(8836294532500715390L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294528205748094L), com.dark.crypto.StringDecoder.decode(8836294502435944318L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294498140977022L), com.dark.crypto.StringDecoder.decode(8836294472371173246L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294468076205950L), com.dark.crypto.StringDecoder.decode(8836294442306402174L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294438011434878L), com.dark.crypto.StringDecoder.decode(8836294373586925438L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294369291958142L), com.dark.crypto.StringDecoder.decode(8836294326342285182L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294322047317886L), com.dark.crypto.StringDecoder.decode(8836294210378168190L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294206083200894L), com.dark.crypto.StringDecoder.decode(8836294128773789566L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294124478822270L), com.dark.crypto.StringDecoder.decode(8836294068644247422L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294064349280126L), com.dark.crypto.StringDecoder.decode(8836294008514705278L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836294004219737982L), com.dark.crypto.StringDecoder.decode(8836293789471373182L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293785176405886L), com.dark.crypto.StringDecoder.decode(8836293574723008382L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293570428041086L), com.dark.crypto.StringDecoder.decode(8836293561838106494L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293544658237310L), com.dark.crypto.StringDecoder.decode(8836293501708564350L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293497413597054L), com.dark.crypto.StringDecoder.decode(8836293385744447358L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293381449480062L), com.dark.crypto.StringDecoder.decode(8836293304140068734L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293299845101438L), com.dark.crypto.StringDecoder.decode(8836293244010526590L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293239715559294L), com.dark.crypto.StringDecoder.decode(8836293218240722814L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293213945755518L), com.dark.crypto.StringDecoder.decode(8836293183880984446L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293175291049854L), com.dark.crypto.StringDecoder.decode(8836293149521246078L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836293145226278782L), com.dark.crypto.StringDecoder.decode(8836293059326932862L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292990607456126L), com.dark.crypto.StringDecoder.decode(8836292939067848574L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292896118175614L), com.dark.crypto.StringDecoder.decode(8836292831693666174L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292775859091326L), com.dark.crypto.StringDecoder.decode(8836292724319483774L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292681369810814L), com.dark.crypto.StringDecoder.decode(8836292621240268670L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292569700661118L), com.dark.crypto.StringDecoder.decode(8836292505276151678L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292500981184382L), com.dark.crypto.StringDecoder.decode(8836292458031511422L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292453736544126L), com.dark.crypto.StringDecoder.decode(8836292342067394430L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292337772427134L), com.dark.crypto.StringDecoder.decode(8836292260463015806L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292256168048510L), com.dark.crypto.StringDecoder.decode(8836292200333473662L))
                        .replace(com.dark.crypto.StringDecoder.decode(8836292196038506366L), com.dark.crypto.StringDecoder.decode(8836292187448571774L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836292183153604478L), com.dark.crypto.StringDecoder.decode(8836292144498898814L));

                // Entry 3. A step whose pattern is absent leaves the string unchanged. An empty
                // text from a missing entry is not guaranteed to stay empty, though: a pattern
                // that can match the empty string, such as ^, still inserts its replacement, so
                // replaceFirst of ^ with x on an empty string gives x.
                this.activity.serverLink3 = dropdown
                        .select(com.dark.crypto.StringDecoder.decode(8836292140203931518L))
                        .select(com.dark.crypto.StringDecoder.decode(8836292062894520190L))
                        .select(com.dark.crypto.StringDecoder.decode(8836291985585108862L))
                        .select(com.dark.crypto.StringDecoder.decode(8836291938340468606L))
                        .eq(3)
                        .select(com.dark.crypto.StringDecoder.decode(8836291908275697534L))
                        .text()
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291895390795646L), com.dark.crypto.StringDecoder.decode(8836291843851188094L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291839556220798L), com.dark.crypto.StringDecoder.decode(8836291788016613246L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291783721645950L), com.dark.crypto.StringDecoder.decode(8836291740771972990L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291736477005694L), com.dark.crypto.StringDecoder.decode(8836291672052496254L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291667757528958L), com.dark.crypto.StringDecoder.decode(8836291624807855998L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291620512888702L), com.dark.crypto.StringDecoder.decode(8836291508843739006L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291504548771710L), com.dark.crypto.StringDecoder.decode(8836291427239360382L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291422944393086L), com.dark.crypto.StringDecoder.decode(8836291367109818238L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291362814850942L), com.dark.crypto.StringDecoder.decode(8836291341340014462L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291337045047166L), com.dark.crypto.StringDecoder.decode(8836291315570210686L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291311275243390L), com.dark.crypto.StringDecoder.decode(8836291294095374206L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291289800406910L), com.dark.crypto.StringDecoder.decode(8836291268325570430L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291264030603134L), com.dark.crypto.StringDecoder.decode(8836291049282238334L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836291044987271038L), com.dark.crypto.StringDecoder.decode(8836290834533873534L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290830238906238L), com.dark.crypto.StringDecoder.decode(8836290800174135166L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290795879167870L), com.dark.crypto.StringDecoder.decode(8836290770109364094L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290765814396798L), com.dark.crypto.StringDecoder.decode(8836290740044593022L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290735749625726L), com.dark.crypto.StringDecoder.decode(8836290709979821950L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290705684854654L), com.dark.crypto.StringDecoder.decode(8836290641260345214L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290636965377918L), com.dark.crypto.StringDecoder.decode(8836290594015704958L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290589720737662L), com.dark.crypto.StringDecoder.decode(8836290478051587966L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290473756620670L), com.dark.crypto.StringDecoder.decode(8836290396447209342L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290392152242046L), com.dark.crypto.StringDecoder.decode(8836290336317667198L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290332022699902L), com.dark.crypto.StringDecoder.decode(8836290276188125054L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290271893157758L), com.dark.crypto.StringDecoder.decode(8836290057144792958L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836290044259891070L), com.dark.crypto.StringDecoder.decode(8836289833806493566L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289820921591678L), com.dark.crypto.StringDecoder.decode(8836289812331657086L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289795151787902L), com.dark.crypto.StringDecoder.decode(8836289752202114942L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289747907147646L), com.dark.crypto.StringDecoder.decode(8836289636237997950L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289631943030654L), com.dark.crypto.StringDecoder.decode(8836289554633619326L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289550338652030L), com.dark.crypto.StringDecoder.decode(8836289494504077182L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289490209109886L), com.dark.crypto.StringDecoder.decode(8836289468734273406L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289464439306110L), com.dark.crypto.StringDecoder.decode(8836289434374535038L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289425784600446L), com.dark.crypto.StringDecoder.decode(8836289400014796670L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289395719829374L), com.dark.crypto.StringDecoder.decode(8836289309820483454L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289241101006718L), com.dark.crypto.StringDecoder.decode(8836289189561399166L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289146611726206L), com.dark.crypto.StringDecoder.decode(8836289082187216766L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836289026352641918L), com.dark.crypto.StringDecoder.decode(8836288974813034366L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288931863361406L), com.dark.crypto.StringDecoder.decode(8836288871733819262L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288820194211710L), com.dark.crypto.StringDecoder.decode(8836288755769702270L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288751474734974L), com.dark.crypto.StringDecoder.decode(8836288708525062014L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288704230094718L), com.dark.crypto.StringDecoder.decode(8836288592560945022L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288588265977726L), com.dark.crypto.StringDecoder.decode(8836288510956566398L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288506661599102L), com.dark.crypto.StringDecoder.decode(8836288450827024254L))
                        .replace(com.dark.crypto.StringDecoder.decode(8836288446532056958L), com.dark.crypto.StringDecoder.decode(8836288437942122366L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288433647155070L), com.dark.crypto.StringDecoder.decode(8836288394992449406L));

                // Entry 4. If a decoded pattern is not a valid regular expression, replaceFirst
                // throws PatternSyntaxException here. A replacement with a lone trailing
                // backslash, or a $ not followed by a group reference, throws
                // IllegalArgumentException. Either one ends the block, and the catch posts
                // ShowLoadedTask.
                this.activity.serverLink4 = dropdown
                        .select(com.dark.crypto.StringDecoder.decode(8836288390697482110L))
                        .select(com.dark.crypto.StringDecoder.decode(8836288313388070782L))
                        .select(com.dark.crypto.StringDecoder.decode(8836288236078659454L))
                        .select(com.dark.crypto.StringDecoder.decode(8836288188834019198L))
                        .eq(4)
                        .select(com.dark.crypto.StringDecoder.decode(8836288158769248126L))
                        .text()
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288145884346238L), com.dark.crypto.StringDecoder.decode(8836288094344738686L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288090049771390L), com.dark.crypto.StringDecoder.decode(8836288038510163838L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836288034215196542L), com.dark.crypto.StringDecoder.decode(8836287991265523582L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287986970556286L), com.dark.crypto.StringDecoder.decode(8836287922546046846L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287918251079550L), com.dark.crypto.StringDecoder.decode(8836287875301406590L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287871006439294L), com.dark.crypto.StringDecoder.decode(8836287759337289598L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287755042322302L), com.dark.crypto.StringDecoder.decode(8836287677732910974L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287673437943678L), com.dark.crypto.StringDecoder.decode(8836287617603368830L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287613308401534L), com.dark.crypto.StringDecoder.decode(8836287591833565054L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287587538597758L), com.dark.crypto.StringDecoder.decode(8836287566063761278L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287561768793982L), com.dark.crypto.StringDecoder.decode(8836287544588924798L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287540293957502L), com.dark.crypto.StringDecoder.decode(8836287518819121022L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287514524153726L), com.dark.crypto.StringDecoder.decode(8836287299775788926L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287295480821630L), com.dark.crypto.StringDecoder.decode(8836287085027424126L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287080732456830L), com.dark.crypto.StringDecoder.decode(8836287050667685758L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287046372718462L), com.dark.crypto.StringDecoder.decode(8836287020602914686L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836287016307947390L), com.dark.crypto.StringDecoder.decode(8836286990538143614L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286986243176318L), com.dark.crypto.StringDecoder.decode(8836286960473372542L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286956178405246L), com.dark.crypto.StringDecoder.decode(8836286891753895806L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286887458928510L), com.dark.crypto.StringDecoder.decode(8836286844509255550L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286840214288254L), com.dark.crypto.StringDecoder.decode(8836286728545138558L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286724250171262L), com.dark.crypto.StringDecoder.decode(8836286646940759934L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286642645792638L), com.dark.crypto.StringDecoder.decode(8836286586811217790L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286582516250494L), com.dark.crypto.StringDecoder.decode(8836286526681675646L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286522386708350L), com.dark.crypto.StringDecoder.decode(8836286307638343550L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286303343376254L), com.dark.crypto.StringDecoder.decode(8836286092889978750L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286088595011454L), com.dark.crypto.StringDecoder.decode(8836286080005076862L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286062825207678L), com.dark.crypto.StringDecoder.decode(8836286019875534718L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836286015580567422L), com.dark.crypto.StringDecoder.decode(8836285903911417726L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285899616450430L), com.dark.crypto.StringDecoder.decode(8836285822307039102L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285818012071806L), com.dark.crypto.StringDecoder.decode(8836285762177496958L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285757882529662L), com.dark.crypto.StringDecoder.decode(8836285736407693182L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285732112725886L), com.dark.crypto.StringDecoder.decode(8836285702047954814L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285693458020222L), com.dark.crypto.StringDecoder.decode(8836285667688216446L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285663393249150L), com.dark.crypto.StringDecoder.decode(8836285577493903230L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285508774426494L), com.dark.crypto.StringDecoder.decode(8836285457234818942L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285414285145982L), com.dark.crypto.StringDecoder.decode(8836285349860636542L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285294026061694L), com.dark.crypto.StringDecoder.decode(8836285242486454142L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285199536781182L), com.dark.crypto.StringDecoder.decode(8836285139407239038L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285087867631486L), com.dark.crypto.StringDecoder.decode(8836285023443122046L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836285019148154750L), com.dark.crypto.StringDecoder.decode(8836284976198481790L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284971903514494L), com.dark.crypto.StringDecoder.decode(8836284860234364798L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284855939397502L), com.dark.crypto.StringDecoder.decode(8836284778629986174L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284774335018878L), com.dark.crypto.StringDecoder.decode(8836284718500444030L))
                        .replace(com.dark.crypto.StringDecoder.decode(8836284714205476734L), com.dark.crypto.StringDecoder.decode(8836284705615542142L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284701320574846L), com.dark.crypto.StringDecoder.decode(8836284662665869182L));

                // Entry 5. Each replaceFirst compiles its pattern anew and returns a new String,
                // and each decode call runs again on every response. The work for one link
                // therefore grows with the number of steps in its chain, independent of how large
                // the rest of the page is.
                this.activity.serverLink5 = dropdown
                        .select(com.dark.crypto.StringDecoder.decode(8836284658370901886L))
                        .select(com.dark.crypto.StringDecoder.decode(8836284581061490558L))
                        .select(com.dark.crypto.StringDecoder.decode(8836284503752079230L))
                        .select(com.dark.crypto.StringDecoder.decode(8836284456507438974L))
                        .eq(5)
                        .select(com.dark.crypto.StringDecoder.decode(8836284426442667902L))
                        .text()
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284413557766014L), com.dark.crypto.StringDecoder.decode(8836284362018158462L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284357723191166L), com.dark.crypto.StringDecoder.decode(8836284306183583614L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284301888616318L), com.dark.crypto.StringDecoder.decode(8836284258938943358L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284254643976062L), com.dark.crypto.StringDecoder.decode(8836284190219466622L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284185924499326L), com.dark.crypto.StringDecoder.decode(8836284142974826366L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284138679859070L), com.dark.crypto.StringDecoder.decode(8836284027010709374L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836284022715742078L), com.dark.crypto.StringDecoder.decode(8836283945406330750L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283941111363454L), com.dark.crypto.StringDecoder.decode(8836283885276788606L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283880981821310L), com.dark.crypto.StringDecoder.decode(8836283859506984830L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283855212017534L), com.dark.crypto.StringDecoder.decode(8836283833737181054L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283829442213758L), com.dark.crypto.StringDecoder.decode(8836283812262344574L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283807967377278L), com.dark.crypto.StringDecoder.decode(8836283786492540798L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283782197573502L), com.dark.crypto.StringDecoder.decode(8836283567449208702L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283563154241406L), com.dark.crypto.StringDecoder.decode(8836283352700843902L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283348405876606L), com.dark.crypto.StringDecoder.decode(8836283318341105534L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283314046138238L), com.dark.crypto.StringDecoder.decode(8836283288276334462L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283283981367166L), com.dark.crypto.StringDecoder.decode(8836283258211563390L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283253916596094L), com.dark.crypto.StringDecoder.decode(8836283228146792318L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283223851825022L), com.dark.crypto.StringDecoder.decode(8836283159427315582L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283155132348286L), com.dark.crypto.StringDecoder.decode(8836283112182675326L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836283107887708030L), com.dark.crypto.StringDecoder.decode(8836282996218558334L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282991923591038L), com.dark.crypto.StringDecoder.decode(8836282914614179710L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282910319212414L), com.dark.crypto.StringDecoder.decode(8836282854484637566L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282850189670270L), com.dark.crypto.StringDecoder.decode(8836282794355095422L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282790060128126L), com.dark.crypto.StringDecoder.decode(8836282575311763326L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282571016796030L), com.dark.crypto.StringDecoder.decode(8836282360563398526L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282356268431230L), com.dark.crypto.StringDecoder.decode(8836282347678496638L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282330498627454L), com.dark.crypto.StringDecoder.decode(8836282287548954494L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282283253987198L), com.dark.crypto.StringDecoder.decode(8836282171584837502L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282167289870206L), com.dark.crypto.StringDecoder.decode(8836282089980458878L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282085685491582L), com.dark.crypto.StringDecoder.decode(8836282029850916734L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836282025555949438L), com.dark.crypto.StringDecoder.decode(8836282004081112958L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281999786145662L), com.dark.crypto.StringDecoder.decode(8836281969721374590L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281961131439998L), com.dark.crypto.StringDecoder.decode(8836281935361636222L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281931066668926L), com.dark.crypto.StringDecoder.decode(8836281845167323006L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281776447846270L), com.dark.crypto.StringDecoder.decode(8836281724908238718L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281681958565758L), com.dark.crypto.StringDecoder.decode(8836281617534056318L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281561699481470L), com.dark.crypto.StringDecoder.decode(8836281510159873918L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281467210200958L), com.dark.crypto.StringDecoder.decode(8836281407080658814L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281355541051262L), com.dark.crypto.StringDecoder.decode(8836281291116541822L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281286821574526L), com.dark.crypto.StringDecoder.decode(8836281243871901566L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281239576934270L), com.dark.crypto.StringDecoder.decode(8836281127907784574L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281123612817278L), com.dark.crypto.StringDecoder.decode(8836281046303405950L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836281042008438654L), com.dark.crypto.StringDecoder.decode(8836280986173863806L))
                        .replace(com.dark.crypto.StringDecoder.decode(8836280981878896510L), com.dark.crypto.StringDecoder.decode(8836280973288961918L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280968993994622L), com.dark.crypto.StringDecoder.decode(8836280930339288958L));

                // Entry 6. None of the decoded strings is cached in this class; decode runs for
                // every selector and every pattern each time a response is parsed. An exception
                // from decode surfaces on whichever line needs that string and takes the same
                // catch path as a parsing error.
                this.activity.serverLink6 = dropdown
                        .select(com.dark.crypto.StringDecoder.decode(8836280926044321662L))
                        .select(com.dark.crypto.StringDecoder.decode(8836280848734910334L))
                        .select(com.dark.crypto.StringDecoder.decode(8836280771425499006L))
                        .select(com.dark.crypto.StringDecoder.decode(8836280724180858750L))
                        .eq(6)
                        .select(com.dark.crypto.StringDecoder.decode(8836280694116087678L))
                        .text()
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280681231185790L), com.dark.crypto.StringDecoder.decode(8836280629691578238L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280625396610942L), com.dark.crypto.StringDecoder.decode(8836280573857003390L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280569562036094L), com.dark.crypto.StringDecoder.decode(8836280526612363134L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280522317395838L), com.dark.crypto.StringDecoder.decode(8836280457892886398L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280453597919102L), com.dark.crypto.StringDecoder.decode(8836280410648246142L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280406353278846L), com.dark.crypto.StringDecoder.decode(8836280294684129150L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280290389161854L), com.dark.crypto.StringDecoder.decode(8836280213079750526L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280208784783230L), com.dark.crypto.StringDecoder.decode(8836280152950208382L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280148655241086L), com.dark.crypto.StringDecoder.decode(8836280127180404606L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280122885437310L), com.dark.crypto.StringDecoder.decode(8836280101410600830L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280097115633534L), com.dark.crypto.StringDecoder.decode(8836280079935764350L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280075640797054L), com.dark.crypto.StringDecoder.decode(8836280054165960574L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836280049870993278L), com.dark.crypto.StringDecoder.decode(8836279835122628478L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279830827661182L), com.dark.crypto.StringDecoder.decode(8836279620374263678L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279616079296382L), com.dark.crypto.StringDecoder.decode(8836279586014525310L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279581719558014L), com.dark.crypto.StringDecoder.decode(8836279555949754238L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279551654786942L), com.dark.crypto.StringDecoder.decode(8836279525884983166L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279521590015870L), com.dark.crypto.StringDecoder.decode(8836279495820212094L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279491525244798L), com.dark.crypto.StringDecoder.decode(8836279427100735358L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279422805768062L), com.dark.crypto.StringDecoder.decode(8836279379856095102L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279375561127806L), com.dark.crypto.StringDecoder.decode(8836279263891978110L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279259597010814L), com.dark.crypto.StringDecoder.decode(8836279182287599486L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279177992632190L), com.dark.crypto.StringDecoder.decode(8836279122158057342L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279117863090046L), com.dark.crypto.StringDecoder.decode(8836279062028515198L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836279057733547902L), com.dark.crypto.StringDecoder.decode(8836278842985183102L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278838690215806L), com.dark.crypto.StringDecoder.decode(8836278628236818302L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278623941851006L), com.dark.crypto.StringDecoder.decode(8836278615351916414L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278598172047230L), com.dark.crypto.StringDecoder.decode(8836278555222374270L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278550927406974L), com.dark.crypto.StringDecoder.decode(8836278439258257278L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278434963289982L), com.dark.crypto.StringDecoder.decode(8836278357653878654L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278353358911358L), com.dark.crypto.StringDecoder.decode(8836278297524336510L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278293229369214L), com.dark.crypto.StringDecoder.decode(8836278271754532734L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278267459565438L), com.dark.crypto.StringDecoder.decode(8836278237394794366L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278228804859774L), com.dark.crypto.StringDecoder.decode(8836278203035055998L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278198740088702L), com.dark.crypto.StringDecoder.decode(8836278112840742782L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836278044121266046L), com.dark.crypto.StringDecoder.decode(8836277992581658494L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836277949631985534L), com.dark.crypto.StringDecoder.decode(8836277885207476094L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836277829372901246L), com.dark.crypto.StringDecoder.decode(8836277777833293694L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836277734883620734L), com.dark.crypto.StringDecoder.decode(8836277674754078590L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836277623214471038L), com.dark.crypto.StringDecoder.decode(8836277558789961598L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836277554494994302L), com.dark.crypto.StringDecoder.decode(8836277511545321342L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836277507250354046L), com.dark.crypto.StringDecoder.decode(8836277395581204350L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836277391286237054L), com.dark.crypto.StringDecoder.decode(8836277313976825726L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836277309681858430L), com.dark.crypto.StringDecoder.decode(8836277253847283582L))
                        .replace(com.dark.crypto.StringDecoder.decode(8836277249552316286L), com.dark.crypto.StringDecoder.decode(8836277240962381694L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836277236667414398L), com.dark.crypto.StringDecoder.decode(8836277198012708734L));

                // Entry 7. If eq(7) finds no entry, the select and text() give an empty string
                // before any rewriting starts. A shorter server list therefore never throws here
                // for lack of entries; the field just receives what the steps make of an empty
                // string.
                this.activity.serverLink7 = dropdown
                        .select(com.dark.crypto.StringDecoder.decode(8836277193717741438L))
                        .select(com.dark.crypto.StringDecoder.decode(8836277116408330110L))
                        .select(com.dark.crypto.StringDecoder.decode(8836277039098918782L))
                        .select(com.dark.crypto.StringDecoder.decode(8836276991854278526L))
                        .eq(7)
                        .select(com.dark.crypto.StringDecoder.decode(8836276961789507454L))
                        .text()
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276948904605566L), com.dark.crypto.StringDecoder.decode(8836276897364998014L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276893070030718L), com.dark.crypto.StringDecoder.decode(8836276841530423166L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276837235455870L), com.dark.crypto.StringDecoder.decode(8836276794285782910L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276789990815614L), com.dark.crypto.StringDecoder.decode(8836276725566306174L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276721271338878L), com.dark.crypto.StringDecoder.decode(8836276678321665918L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276674026698622L), com.dark.crypto.StringDecoder.decode(8836276562357548926L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276558062581630L), com.dark.crypto.StringDecoder.decode(8836276480753170302L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276476458203006L), com.dark.crypto.StringDecoder.decode(8836276420623628158L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276416328660862L), com.dark.crypto.StringDecoder.decode(8836276394853824382L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276390558857086L), com.dark.crypto.StringDecoder.decode(8836276369084020606L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276364789053310L), com.dark.crypto.StringDecoder.decode(8836276347609184126L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276343314216830L), com.dark.crypto.StringDecoder.decode(8836276321839380350L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276317544413054L), com.dark.crypto.StringDecoder.decode(8836276102796048254L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836276098501080958L), com.dark.crypto.StringDecoder.decode(8836275888047683454L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275883752716158L), com.dark.crypto.StringDecoder.decode(8836275853687945086L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275849392977790L), com.dark.crypto.StringDecoder.decode(8836275823623174014L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275819328206718L), com.dark.crypto.StringDecoder.decode(8836275793558402942L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275789263435646L), com.dark.crypto.StringDecoder.decode(8836275763493631870L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275759198664574L), com.dark.crypto.StringDecoder.decode(8836275694774155134L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275690479187838L), com.dark.crypto.StringDecoder.decode(8836275647529514878L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275643234547582L), com.dark.crypto.StringDecoder.decode(8836275531565397886L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275527270430590L), com.dark.crypto.StringDecoder.decode(8836275449961019262L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275445666051966L), com.dark.crypto.StringDecoder.decode(8836275389831477118L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275385536509822L), com.dark.crypto.StringDecoder.decode(8836275329701934974L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275325406967678L), com.dark.crypto.StringDecoder.decode(8836275110658602878L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836275106363635582L), com.dark.crypto.StringDecoder.decode(8836274895910238078L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274891615270782L), com.dark.crypto.StringDecoder.decode(8836274883025336190L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274865845467006L), com.dark.crypto.StringDecoder.decode(8836274822895794046L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274779946121086L), com.dark.crypto.StringDecoder.decode(8836274736996448126L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274732701480830L), com.dark.crypto.StringDecoder.decode(8836274621032331134L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274616737363838L), com.dark.crypto.StringDecoder.decode(8836274539427952510L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274535132985214L), com.dark.crypto.StringDecoder.decode(8836274479298410366L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274475003443070L), com.dark.crypto.StringDecoder.decode(8836274453528606590L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274449233639294L), com.dark.crypto.StringDecoder.decode(8836274419168868222L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274410578933630L), com.dark.crypto.StringDecoder.decode(8836274384809129854L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274380514162558L), com.dark.crypto.StringDecoder.decode(8836274294614816638L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274225895339902L), com.dark.crypto.StringDecoder.decode(8836274174355732350L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274131406059390L), com.dark.crypto.StringDecoder.decode(8836274066981549950L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836274011146975102L), com.dark.crypto.StringDecoder.decode(8836273959607367550L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273916657694590L), com.dark.crypto.StringDecoder.decode(8836273856528152446L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273804988544894L), com.dark.crypto.StringDecoder.decode(8836273740564035454L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273736269068158L), com.dark.crypto.StringDecoder.decode(8836273693319395198L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273689024427902L), com.dark.crypto.StringDecoder.decode(8836273577355278206L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273573060310910L), com.dark.crypto.StringDecoder.decode(8836273495750899582L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273491455932286L), com.dark.crypto.StringDecoder.decode(8836273435621357438L))
                        .replace(com.dark.crypto.StringDecoder.decode(8836273431326390142L), com.dark.crypto.StringDecoder.decode(8836273422736455550L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273418441488254L), com.dark.crypto.StringDecoder.decode(8836273379786782590L));

                // Entry 8, the last slot. Like every link chain here, it starts again from
                // dropdown rather than from the previous link's result, so the entry each link
                // reads depends only on its own index and selectors. Changing one chain does not
                // shift any other.
                this.activity.serverLink8 = dropdown
                        .select(com.dark.crypto.StringDecoder.decode(8836273375491815294L))
                        .select(com.dark.crypto.StringDecoder.decode(8836273298182403966L))
                        .select(com.dark.crypto.StringDecoder.decode(8836273220872992638L))
                        .select(com.dark.crypto.StringDecoder.decode(8836273173628352382L))
                        .eq(8)
                        .select(com.dark.crypto.StringDecoder.decode(8836273143563581310L))
                        .text()
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273130678679422L), com.dark.crypto.StringDecoder.decode(8836273079139071870L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273074844104574L), com.dark.crypto.StringDecoder.decode(8836273023304497022L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836273019009529726L), com.dark.crypto.StringDecoder.decode(8836272976059856766L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272971764889470L), com.dark.crypto.StringDecoder.decode(8836272907340380030L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272903045412734L), com.dark.crypto.StringDecoder.decode(8836272860095739774L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272855800772478L), com.dark.crypto.StringDecoder.decode(8836272744131622782L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272739836655486L), com.dark.crypto.StringDecoder.decode(8836272662527244158L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272658232276862L), com.dark.crypto.StringDecoder.decode(8836272602397702014L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272598102734718L), com.dark.crypto.StringDecoder.decode(8836272576627898238L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272572332930942L), com.dark.crypto.StringDecoder.decode(8836272550858094462L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272546563127166L), com.dark.crypto.StringDecoder.decode(8836272529383257982L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272525088290686L), com.dark.crypto.StringDecoder.decode(8836272503613454206L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272499318486910L), com.dark.crypto.StringDecoder.decode(8836272284570122110L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272280275154814L), com.dark.crypto.StringDecoder.decode(8836272069821757310L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272065526790014L), com.dark.crypto.StringDecoder.decode(8836272035462018942L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272031167051646L), com.dark.crypto.StringDecoder.decode(8836272005397247870L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836272001102280574L), com.dark.crypto.StringDecoder.decode(8836271975332476798L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271971037509502L), com.dark.crypto.StringDecoder.decode(8836271945267705726L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271940972738430L), com.dark.crypto.StringDecoder.decode(8836271876548228990L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271872253261694L), com.dark.crypto.StringDecoder.decode(8836271829303588734L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271825008621438L), com.dark.crypto.StringDecoder.decode(8836271713339471742L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271709044504446L), com.dark.crypto.StringDecoder.decode(8836271631735093118L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271627440125822L), com.dark.crypto.StringDecoder.decode(8836271571605550974L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271567310583678L), com.dark.crypto.StringDecoder.decode(8836271511476008830L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271507181041534L), com.dark.crypto.StringDecoder.decode(8836271292432676734L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271288137709438L), com.dark.crypto.StringDecoder.decode(8836271077684311934L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271073389344638L), com.dark.crypto.StringDecoder.decode(8836271064799410046L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836271047619540862L), com.dark.crypto.StringDecoder.decode(8836271004669867902L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270961720194942L), com.dark.crypto.StringDecoder.decode(8836270918770521982L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270914475554686L), com.dark.crypto.StringDecoder.decode(8836270802806404990L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270798511437694L), com.dark.crypto.StringDecoder.decode(8836270721202026366L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270716907059070L), com.dark.crypto.StringDecoder.decode(8836270661072484222L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270656777516926L), com.dark.crypto.StringDecoder.decode(8836270635302680446L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270631007713150L), com.dark.crypto.StringDecoder.decode(8836270600942942078L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270592353007486L), com.dark.crypto.StringDecoder.decode(8836270566583203710L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270562288236414L), com.dark.crypto.StringDecoder.decode(8836270476388890494L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270407669413758L), com.dark.crypto.StringDecoder.decode(8836270356129806206L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270313180133246L), com.dark.crypto.StringDecoder.decode(8836270248755623806L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270192921048958L), com.dark.crypto.StringDecoder.decode(8836270141381441406L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836270098431768446L), com.dark.crypto.StringDecoder.decode(8836270038302226302L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836269986762618750L), com.dark.crypto.StringDecoder.decode(8836269922338109310L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836269918043142014L), com.dark.crypto.StringDecoder.decode(8836269875093469054L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836269870798501758L), com.dark.crypto.StringDecoder.decode(8836269759129352062L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836269754834384766L), com.dark.crypto.StringDecoder.decode(8836269677524973438L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836269673230006142L), com.dark.crypto.StringDecoder.decode(8836269617395431294L))
                        .replace(com.dark.crypto.StringDecoder.decode(8836269613100463998L), com.dark.crypto.StringDecoder.decode(8836269604510529406L))
                        .replaceFirst(com.dark.crypto.StringDecoder.decode(8836269600215562110L), com.dark.crypto.StringDecoder.decode(8836269561560856446L));

                    // Prints link 0 after a decoded prefix. Links 1 to 5 follow without one, and
                    // links 6 to 8 are not printed. activity here is the same field as
                    // this.activity.
                    System.out.println(com.dark.crypto.StringDecoder.decode(8836269557265889150L)+activity.serverLink0);
                    // These reads run right after the assignments and before InfoPageUpdater is
                    // posted, so they print exactly the strings this response produced for links 1
                    // to 5.
                    System.out.println(this.activity.serverLink1);
                    System.out.println(this.activity.serverLink2);
                    System.out.println(this.activity.serverLink3);
                    System.out.println(this.activity.serverLink4);
                    System.out.println(this.activity.serverLink5);

                }

                // This is posted after every field assignment. On the parsing path,
                // InfoPageUpdater therefore runs only once movieType, all names and all links hold
                // this response's values. It is not reached when successful is false. It runs
                // later on the UI thread, not inside this call.
                this.activity.runOnUiThread(new InfoPageUpdater(this));

            } catch (Exception e) {
                // No retry happens here. retryCount is advanced only in c, so a response that
                // fails to parse is not requested again; ShowLoadedTask is posted instead.
                e.printStackTrace();
                // This catch lies inside the outer try. If posting ShowLoadedTask itself throws,
                // the outer catch prints that exception and nothing else is posted for this
                // response.
                this.activity.runOnUiThread(new ShowLoadedTask(this));
                // The return ends the method here. The throw that led into this catch had already
                // skipped the InfoPageUpdater post, so only ShowLoadedTask is queued on this path.
                return;
            }
        } catch (Exception e){
            // Reached only by an exception that escapes the inner block, such as one thrown by the
            // post in the inner catch. Nothing is posted from here, so in that case the activity
            // gets neither runnable for this response and keeps whatever field values were stored
            // before the failure.
            e.printStackTrace();
        }
    }
}
