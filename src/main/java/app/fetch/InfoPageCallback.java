/*
 * Handles the result of fetching an item's info page. Failed calls are retried through a shared
 * counter. A successful HTML body is parsed with jsoup, and the results are written straight into
 * many string fields of Info_Activity_ZD from the callback's thread. Only after all of those
 * writes is PopulateInfoTask posted to the UI thread. Each of the three failure routes (retries
 * used up, an unsuccessful status, or an exception while parsing) ends in ShowContentTask on the
 * UI thread instead.
 */
package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;

import java.io.IOException;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Keeps everything needed to send the same request again, so onFailure can pass this very instance
 * back in for the next attempt.
 */
public final class InfoPageCallback implements Callback {

    /**
     * Kept so that a retry sends the identical request again.
     */
    public final cg.w_2 request;

    /**
     * A one-element array used as a mutable counter. The constructor stores the caller's array
     * itself, so increments made here are seen by every later run of this callback and by anyone
     * else holding the same array.
     */
    public final int[] retryCount;

    /**
     * Receives the request again on each retry, with this callback passed along to handle that
     * attempt.
     */
    public final cg.u_2 callFactory;

    /**
     * Read for cleanItemPath and written with every parsed value. It also posts the UI tasks,
     * since OkHttp runs callbacks off the main thread.
     */
    public final Info_Activity_ZD activity;

    /**
     * Stores the four references as given. The counter's starting value is whatever the caller
     * placed in the array.
     */
    public InfoPageCallback(Info_Activity_ZD activity, int[] retryCount, cg.u_2 callFactory, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.callFactory = callFactory;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // The stack trace is printed on every failure, including the ones that go on to retry.
        e.printStackTrace();

        // Retry the request up to three times before reporting the failure
        if (retryCount[0] < 3) {
            // With the counter at 0, failures one to three raise it to 1, 2 and 3, and each sends
            // the request again. The fourth failure finds 3 and falls to the else branch.
            retryCount[0]++;
            // Passing this same instance keeps the counter, request and activity for the next
            // attempt.
            callFactory.b(request).f(this);
        } else {
            // ShowContentTask is built from this callback so it can reach the activity. It goes
            // through runOnUiThread because views may only be touched on the main thread.
            final Runnable task = new ShowContentTask(this);
            activity.runOnUiThread(task);
        }
    }

    /**
     * InfoSuccessTask is skipped when the response is unsuccessful or an exception escapes parsing;
     * InfoFailureTask is posted instead. Fields assigned before
     * that exception keep their new values, while later fields keep whatever they held before.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Any exception from here on, including one from reading the body, lands in the single
        // catch at the end.
        try {
            // isSuccessful is true only for 2xx status codes; anything else takes the else branch
            // without being parsed.
            if (response.isSuccessful()) {
                // string() reads the whole body into memory and closes it, so this branch needs no
                // explicit close, unlike the else branch.
                final Document htmlDocument = Jsoup.parse(response.body().string());
                // Read afresh on each response. A null or empty value skips the child count
                // entirely and leaves itemStatus as it was.
                final String cleanPath = activity.cleanItemPath;
                if (cleanPath != null && !cleanPath.isEmpty()) {
                    try {
                        // cleanItemPath must hold a decimal index. For "2", eq(2) below takes the
                        // third match of the first selector.
                        final int position = Integer.parseInt(activity.cleanItemPath);
                        // An index past the last match makes eq return an empty set, so the count
                        // below becomes 0 rather than failing.
                        final Elements childItems = htmlDocument.select(StringDecoder.decode(8836191324436592510L)).eq(position).select(StringDecoder.decode(8836191118278162302L));
                        final int itemSize = childItems.size();
                        // itemStatus becomes a fixed prefix followed by the count; with three
                        // matching children, the number appended is 3.
                        activity.itemStatus = StringDecoder.decode(8836191109688227710L) + itemSize;
                    } catch (NumberFormatException e) {
                        // A non-numeric path is only logged, and parsing of the remaining fields
                        // continues.
                        e.printStackTrace();
                    }
                }
                // Most later lookups start from this section rather than from the whole document.
                // If it is absent, every one of them yields an empty selection and therefore empty
                // text.
                final Elements infoSection = htmlDocument.select(StringDecoder.decode(8836191045263718270L));
                // The second select searches only inside the first selection's results.
                final Elements metaDetails = htmlDocument.select(StringDecoder.decode(8836190886349928318L)).select(StringDecoder.decode(8836190813335484286L));
                // Logs the whole selection, which shows the positions that the two fields below
                // rely on.
                android.util.Log.d(StringDecoder.decode(8836190774680778622L),StringDecoder.decode(8836190740321040254L)+metaDetails);
                // Slug and type come from positions 4 and 5 of the same selection. A list shorter
                // than that gives "" because text() of an empty set is empty.
                activity.itemSlug = metaDetails.eq(4).select(StringDecoder.decode(8836190736026072958L)).text();
                activity.itemType = metaDetails.eq(5).select(StringDecoder.decode(8836190727436138366L)).text();
                android.util.Log.d(StringDecoder.decode(8836190718846203774L), activity.itemSlug);
                // Each select in this chain searches inside the previous result, so one missing
                // level empties every step after it.
                final Elements genreDiv = infoSection.select(StringDecoder.decode(8836190693076399998L));
                final Elements genreList = genreDiv.select(StringDecoder.decode(8836190615766988670L));
                final Elements liList = genreList.select(StringDecoder.decode(8836190491212937086L));
                final Elements liAnchors = liList.select(StringDecoder.decode(8836190465443133310L));
                final Elements divBlocks = liAnchors.select(StringDecoder.decode(8836190452558231422L));
                final Elements firstDiv = divBlocks.select(StringDecoder.decode(8836190439673329534L));
                final Elements genreElements = firstDiv.select(StringDecoder.decode(8836190426788427646L));
                // Only the first match's text is kept; any further matches are ignored.
                activity.itemGenre = genreElements.eq(0).text();
                final Elements yearDiv = infoSection.select(StringDecoder.decode(8836190405313591166L));
                final Elements spanList = yearDiv.select(StringDecoder.decode(8836190328004179838L));
                final Elements divList = spanList.select(StringDecoder.decode(8836190203450128254L));
                final Elements yearAnchors = divList.select(StringDecoder.decode(8836190177680324478L));
                final Elements yearDivs = yearAnchors.select(StringDecoder.decode(8836190164795422590L));
                final Elements yearList = yearDivs.select(StringDecoder.decode(8836190151910520702L));
                final Elements yearItems = yearList.select(StringDecoder.decode(8836190139025618814L));
                // The cleanup calls run in order, each on the previous output. The two replace
                // calls swap literal text everywhere, replaceAll treats its pattern as a regular
                // expression, and each replaceFirst changes only the first regex match. Reordering
                // these calls can change the result.
                activity.itemYear = yearItems.eq(0).text()
                        .replace(StringDecoder.decode(8836190117550782334L), StringDecoder.decode(8836190104665880446L))
                        .replace(StringDecoder.decode(8836190100370913150L), StringDecoder.decode(8836190091780978558L))
                        .replaceAll(StringDecoder.decode(8836190087486011262L), StringDecoder.decode(8836190044536338302L))
                        .replaceFirst(StringDecoder.decode(8836190040241371006L), StringDecoder.decode(8836190018766534526L))
                        .replaceFirst(StringDecoder.decode(8836190014471567230L), StringDecoder.decode(8836189992996730750L))
                        .replaceFirst(StringDecoder.decode(8836189988701763454L), StringDecoder.decode(8836189954342025086L))
                        .replaceFirst(StringDecoder.decode(8836189950047057790L), StringDecoder.decode(8836189915687319422L))
                        .replaceFirst(StringDecoder.decode(8836189911392352126L), StringDecoder.decode(8836189842672875390L))
                        .replaceFirst(StringDecoder.decode(8836189838377908094L), StringDecoder.decode(8836189816903071614L));
                // Release text is found through its own nested chain from the info section, in the
                // same way as the year.
                final Elements releaseDiv = infoSection.select(StringDecoder.decode(8836189782543333246L));
                final Elements releaseBlocks = releaseDiv.select(StringDecoder.decode(8836189705233921918L));
                final Elements releaseList = releaseBlocks.select(StringDecoder.decode(8836189580679870334L));
                final Elements releaseItems = releaseList.select(StringDecoder.decode(8836189554910066558L));
                final Elements releaseElements = releaseItems.select(StringDecoder.decode(8836189542025164670L));
                final Elements firstRelease = releaseElements.select(StringDecoder.decode(8836189529140262782L));
                final Elements releaseAnchors = firstRelease.select(StringDecoder.decode(8836189516255360894L));
                // Both substitutions are regular expressions that touch only the first occurrence.
                activity.releaseDate = releaseAnchors.eq(0).text()
                        .replaceFirst(StringDecoder.decode(8836189507665426302L), StringDecoder.decode(8836189486190589822L))
                        .replaceFirst(StringDecoder.decode(8836189481895622526L), StringDecoder.decode(8836189460420786046L));
                final Elements detailDiv = infoSection.select(StringDecoder.decode(8836189456125818750L));
                final Elements detailBlocks = detailDiv.select(StringDecoder.decode(8836189378816407422L));
                final Elements detailItems = detailBlocks.select(StringDecoder.decode(8836189254262355838L));
                final Elements detailContainers = detailItems.select(StringDecoder.decode(8836189228492552062L));
                final Elements detailAnchors = detailContainers.select(StringDecoder.decode(8836189215607650174L));
                detailAnchors.eq(8).text()
                        .replaceFirst(StringDecoder.decode(8836189202722748286L), StringDecoder.decode(8836189164068042622L))
                        .replaceFirst(StringDecoder.decode(8836189159773075326L), StringDecoder.decode(8836189129708304254L))
                        .replaceFirst(StringDecoder.decode(8836189125413336958L), StringDecoder.decode(8836189091053598590L))
                        .replaceFirst(StringDecoder.decode(8836189086758631294L), StringDecoder.decode(8836189048103925630L))
                        .replaceFirst(StringDecoder.decode(8836189043808958334L), StringDecoder.decode(8836189009449219966L))
                        .replaceFirst(StringDecoder.decode(8836189005154252670L), StringDecoder.decode(8836188983679416190L));
                // Cast through trailer share one shape: five nested selects from the info section,
                // then one fixed position. The position rises from 1 for cast to 9 for the
                // trailer, so the order of entries on the page decides which field receives which
                // text.
                final Elements castDiv = infoSection.select(StringDecoder.decode(8836188979384448894L));
                final Elements castBlocks = castDiv.select(StringDecoder.decode(8836188902075037566L));
                final Elements castList = castBlocks.select(StringDecoder.decode(8836188777520985982L));
                final Elements castItems = castList.select(StringDecoder.decode(8836188751751182206L));
                final Elements castElements = castItems.select(StringDecoder.decode(8836188738866280318L));
                // Position 1 of the final list. A missing entry leaves cast as "" rather than
                // null.
                activity.cast = castElements.eq(1).text();
                final Elements directorDiv = infoSection.select(StringDecoder.decode(8836188725981378430L));
                final Elements directorBlocks = directorDiv.select(StringDecoder.decode(8836188648671967102L));
                final Elements directorList = directorBlocks.select(StringDecoder.decode(8836188524117915518L));
                final Elements directorItems = directorList.select(StringDecoder.decode(8836188498348111742L));
                final Elements directorElements = directorItems.select(StringDecoder.decode(8836188485463209854L));
                // Position 2 of its list. As with every field here, the earlier value is
                // overwritten even when the result is empty.
                activity.director = directorElements.eq(2).text();
                final Elements writerDiv = infoSection.select(StringDecoder.decode(8836188472578307966L));
                final Elements writerBlocks = writerDiv.select(StringDecoder.decode(8836188395268896638L));
                final Elements writerList = writerBlocks.select(StringDecoder.decode(8836188270714845054L));
                final Elements writerItems = writerList.select(StringDecoder.decode(8836188244945041278L));
                final Elements writerElements = writerItems.select(StringDecoder.decode(8836188232060139390L));
                // Position 3 of its list.
                activity.writer = writerElements.eq(3).text();
                final Elements languageDiv = infoSection.select(StringDecoder.decode(8836188219175237502L));
                final Elements languageBlocks = languageDiv.select(StringDecoder.decode(8836188141865826174L));
                final Elements languageList = languageBlocks.select(StringDecoder.decode(8836188017311774590L));
                final Elements languageItems = languageList.select(StringDecoder.decode(8836187991541970814L));
                final Elements languageElements = languageItems.select(StringDecoder.decode(8836187978657068926L));
                // Position 4 of its list.
                activity.language = languageElements.eq(4).text();
                final Elements countryDiv = infoSection.select(StringDecoder.decode(8836187965772167038L));
                final Elements countryBlocks = countryDiv.select(StringDecoder.decode(8836187888462755710L));
                final Elements countryList = countryBlocks.select(StringDecoder.decode(8836187763908704126L));
                final Elements countryItems = countryList.select(StringDecoder.decode(8836187738138900350L));
                final Elements countryElements = countryItems.select(StringDecoder.decode(8836187725253998462L));
                // Position 5 of its list.
                activity.country = countryElements.eq(5).text();
                final Elements networkDiv = infoSection.select(StringDecoder.decode(8836187712369096574L));
                final Elements networkBlocks = networkDiv.select(StringDecoder.decode(8836187635059685246L));
                final Elements networkList = networkBlocks.select(StringDecoder.decode(8836187510505633662L));
                final Elements networkItems = networkList.select(StringDecoder.decode(8836187484735829886L));
                final Elements networkElements = networkItems.select(StringDecoder.decode(8836187471850927998L));
                // Position 6 of its list.
                activity.network = networkElements.eq(6).text();
                final Elements studioDiv = infoSection.select(StringDecoder.decode(8836187458966026110L));
                final Elements studioBlocks = studioDiv.select(StringDecoder.decode(8836187381656614782L));
                final Elements studioList = studioBlocks.select(StringDecoder.decode(8836187257102563198L));
                final Elements studioItems = studioList.select(StringDecoder.decode(8836187231332759422L));
                final Elements studioElements = studioItems.select(StringDecoder.decode(8836187218447857534L));
                // Position 7 of its list.
                activity.studio = studioElements.eq(7).text();
                final Elements altTitleDiv = infoSection.select(StringDecoder.decode(8836187205562955646L));
                final Elements altTitleBlocks = altTitleDiv.select(StringDecoder.decode(8836187128253544318L));
                final Elements altTitleList = altTitleBlocks.select(StringDecoder.decode(8836187003699492734L));
                final Elements altTitleItems = altTitleList.select(StringDecoder.decode(8836186977929688958L));
                final Elements altTitleElements = altTitleItems.select(StringDecoder.decode(8836186965044787070L));
                // Position 8 of its list.
                activity.altTitle = altTitleElements.eq(8).text();
                final Elements trailerDiv = infoSection.select(StringDecoder.decode(8836186952159885182L));
                final Elements trailerBlocks = trailerDiv.select(StringDecoder.decode(8836186874850473854L));
                final Elements trailerList = trailerBlocks.select(StringDecoder.decode(8836186750296422270L));
                final Elements trailerItems = trailerList.select(StringDecoder.decode(8836186724526618494L));
                final Elements trailerElements = trailerItems.select(StringDecoder.decode(8836186711641716606L));
                // Position 9 of its list. The text of the element is stored, not an attribute
                // value.
                activity.trailerUrl = trailerElements.eq(9).text();
                // Diagnostic output of values just parsed; it has no effect on the activity.
                System.out.println(StringDecoder.decode(8836186698756814718L)+activity.cast);
                System.out.println(activity.director);
                System.out.println(activity.writer);
                System.out.println(activity.language);
                System.out.println(activity.country);
                System.out.println(activity.network);
                // The share value comes from a separate nested chain and takes the first match.
                final Elements infoSection2 = infoSection.select(StringDecoder.decode(8836186651512174462L));
                final Elements shareDiv = infoSection2.select(StringDecoder.decode(8836186574202763134L));
                final Elements shareList = shareDiv.select(StringDecoder.decode(8836186449648711550L));
                final Elements firstShareGroup = shareList.select(StringDecoder.decode(8836186423878907774L));
                final Elements shareItems = firstShareGroup.select(StringDecoder.decode(8836186410994005886L));
                // Only element text is stored here, so an element whose link lives in an attribute
                // would give an empty or unrelated value.
                activity.shareUrl = shareItems.eq(0).text();
                final Elements detailSection = infoSection.select(StringDecoder.decode(8836186398109103998L));
                final Elements metaGroups = detailSection.select(StringDecoder.decode(8836186320799692670L));
                final Elements metaFirstGroup = metaGroups.select(StringDecoder.decode(8836186196245641086L));
                final Elements metaSecondGroup = metaFirstGroup.select(StringDecoder.decode(8836186170475837310L));
                final Elements releaseDetailGroup = metaSecondGroup.select(StringDecoder.decode(8836186157590935422L));
                // Same rising index pattern: releaseDate 1, airTime 2, endDate 3, genre 4, year 5,
                // duration 6, status 7, rating 8.
                activity.releaseDate = releaseDetailGroup.eq(1).text();
                final Elements detailSection2 = infoSection.select(StringDecoder.decode(8836186144706033534L));
                final Elements airSection = detailSection2.select(StringDecoder.decode(8836186067396622206L));
                final Elements airItems = airSection.select(StringDecoder.decode(8836185942842570622L));
                final Elements airDetails = airItems.select(StringDecoder.decode(8836185917072766846L));
                final Elements airDetailGroup = airDetails.select(StringDecoder.decode(8836185904187864958L));
                // Position 2 of its chain.
                activity.airTime = airDetailGroup.eq(2).text();
                final Elements endSection = infoSection.select(StringDecoder.decode(8836185891302963070L));
                final Elements endSectionInfo = endSection.select(StringDecoder.decode(8836185813993551742L));
                final Elements endSectionDetails = endSectionInfo.select(StringDecoder.decode(8836185689439500158L));
                final Elements endSectionList = endSectionDetails.select(StringDecoder.decode(8836185663669696382L));
                final Elements endSectionFirstGroup = endSectionList.select(StringDecoder.decode(8836185650784794494L));
                // Position 3 of its chain.
                activity.endDate = endSectionFirstGroup.eq(3).text();
                final Elements genreSection = infoSection.select(StringDecoder.decode(8836185637899892606L));
                final Elements genreSectionInfo = genreSection.select(StringDecoder.decode(8836185560590481278L));
                final Elements genreSectionDetails = genreSectionInfo.select(StringDecoder.decode(8836185436036429694L));
                final Elements genreSectionList = genreSectionDetails.select(StringDecoder.decode(8836185410266625918L));
                final Elements genreSectionFirstGroup = genreSectionList.select(StringDecoder.decode(8836185397381724030L));
                // Position 4 of its chain. This fills genre, which is a separate field from
                // itemGenre set above.
                activity.genre = genreSectionFirstGroup.eq(4).text();
                final Elements yearSection = infoSection.select(StringDecoder.decode(8836185384496822142L));
                final Elements yearSectionInfo = yearSection.select(StringDecoder.decode(8836185307187410814L));
                final Elements yearSectionDetails = yearSectionInfo.select(StringDecoder.decode(8836185182633359230L));
                final Elements yearSectionList = yearSectionDetails.select(StringDecoder.decode(8836185156863555454L));
                final Elements yearSectionFirstGroup = yearSectionList.select(StringDecoder.decode(8836185143978653566L));
                // Position 5 of its chain. This fills year, which is separate from itemYear and
                // gets no cleanup.
                activity.year = yearSectionFirstGroup.eq(5).text();
                final Elements durationSection = infoSection.select(StringDecoder.decode(8836185131093751678L));
                final Elements durationSectionInfo = durationSection.select(StringDecoder.decode(8836185053784340350L));
                final Elements durationSectionDetails = durationSectionInfo.select(StringDecoder.decode(8836184929230288766L));
                final Elements durationSectionList = durationSectionDetails.select(StringDecoder.decode(8836184903460484990L));
                final Elements durationSectionFirstGroup = durationSectionList.select(StringDecoder.decode(8836184890575583102L));
                // Position 6 of its chain.
                activity.duration = durationSectionFirstGroup.eq(6).text();
                final Elements statusSection = infoSection.select(StringDecoder.decode(8836184877690681214L));
                final Elements statusSectionInfo = statusSection.select(StringDecoder.decode(8836184800381269886L));
                final Elements statusSectionDetails = statusSectionInfo.select(StringDecoder.decode(8836184675827218302L));
                final Elements statusSectionList = statusSectionDetails.select(StringDecoder.decode(8836184650057414526L));
                final Elements statusSectionFirstGroup = statusSectionList.select(StringDecoder.decode(8836184637172512638L));
                // Position 7 of its chain.
                activity.status = statusSectionFirstGroup.eq(7).text();
                final Elements ratingSection = infoSection.select(StringDecoder.decode(8836184624287610750L));
                final Elements ratingSectionInfo = ratingSection.select(StringDecoder.decode(8836184546978199422L));
                final Elements ratingSectionDetails = ratingSectionInfo.select(StringDecoder.decode(8836184422424147838L));
                final Elements ratingSectionList = ratingSectionDetails.select(StringDecoder.decode(8836184396654344062L));
                final Elements ratingSectionFirstGroup = ratingSectionList.select(StringDecoder.decode(8836184383769442174L));
                // Position 8, the last of this group.
                activity.rating = ratingSectionFirstGroup.eq(8).text();
                // More diagnostic printing of fields that are already set.
                System.out.println(StringDecoder.decode(8836184370884540286L)+activity.shareUrl);
                System.out.println(activity.releaseDate);
                System.out.println(activity.airTime);
                System.out.println(activity.endDate);
                System.out.println(activity.genre);
                System.out.println(activity.year);
                // Posted only when the response was successful and parsing completed.
                final Runnable task = new PopulateInfoTask(this);
                // Every field write happens before this post, so PopulateInfoTask reads a complete
                // set of values.
                activity.runOnUiThread(task);
            } else {
                // The body of an unsuccessful response is never read, so it is closed here to
                // release the connection.
                response.body().close();
                // Unsuccessful statuses are not retried; they go straight to ShowContentTask.
                activity.runOnUiThread(new ShowContentTask(this));
            }
        } catch (Exception e) {
            // Parsing failures are printed and the failure task is posted, so the UI gets
            // notice.
            e.printStackTrace();
            activity.runOnUiThread(new ShowContentTask(this));
        }
    }
}
