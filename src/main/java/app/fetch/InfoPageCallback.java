package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;

import java.io.IOException;

import crypto.StringDecoder;

/**
 * Network callback for an info page. Failed calls are retried with a shared counter. A page is
 * scraped into metadata fields of the activity, and then InfoSuccessTask is posted.
 */
public final class InfoPageCallback implements cg.e {

    public final cg.w_2 request;

    /**
     * One-element array so the count is shared with the creator and survives retries, which reuse
     * this instance.
     */
    public final int[] retryCount;

    public final cg.u_2 callFactory;

    public final Info_Activity_ZD activity;

    public InfoPageCallback(Info_Activity_ZD activity, int[] retryCount, cg.u_2 callFactory, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.callFactory = callFactory;
        this.request = request;
    }

    /**
     * Same retry rule as the server page: starting from 0, four calls in all. After that,
     * InfoFailureTask is posted, without the exception.
     */
    @Override
    public final void c(IOException e) {
        e.printStackTrace();

        // Retry the request up to three times before reporting the failure
        if (retryCount[0] < 3) {
            retryCount[0]++;
            callFactory.b(request).f(this);
        } else {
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
    public final void d(cg.y_2 response) {
        try {
            if (response.d()) {
                final vg.h_2 htmlDocument = sg.d_2.b(response.a().x());
                final String cleanPath = activity.cleanItemPath;
                // The count is taken only when cleanItemPath is set and non-empty; it must be a
                // decimal integer used as an element index.
                if (cleanPath != null && !cleanPath.isEmpty()) {
                    try {
                        // A non-numeric path is caught right here, so the rest of the page is
                        // still parsed. An index past the end is not caught here and ends all
                        // parsing in the outer handler.
                        final int position = Integer.parseInt(activity.cleanItemPath);
                        final xg.d_2 childItems = htmlDocument.P(StringDecoder.decode(8836191324436592510L)).g(position).j(StringDecoder.decode(8836191118278162302L));
                        final int itemSize = childItems.size();
                        // Stored as a decoded prefix followed by the count; for example, 12 child
                        // items append "12".
                        activity.itemStatus = StringDecoder.decode(8836191109688227710L) + itemSize;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                final xg.d_2 infoSection = htmlDocument.P(StringDecoder.decode(8836191045263718270L));
                // metaDetails needs at least six elements, since slug is read at index 4 and type
                // at index 5.
                final xg.d_2 metaDetails = htmlDocument.P(StringDecoder.decode(8836190886349928318L)).j(StringDecoder.decode(8836190813335484286L));
                android.util.Log.d(StringDecoder.decode(8836190774680778622L),StringDecoder.decode(8836190740321040254L)+metaDetails);
                activity.itemSlug = metaDetails.g(4).j(StringDecoder.decode(8836190736026072958L)).k();
                activity.itemType = metaDetails.g(5).j(StringDecoder.decode(8836190727436138366L)).k();
                android.util.Log.d(StringDecoder.decode(8836190718846203774L), activity.itemSlug);
                final xg.d_2 genreDiv = infoSection.j(StringDecoder.decode(8836190693076399998L));
                final xg.d_2 genreList = genreDiv.j(StringDecoder.decode(8836190615766988670L));
                final xg.d_2 liList = genreList.j(StringDecoder.decode(8836190491212937086L));
                final xg.d_2 liAnchors = liList.j(StringDecoder.decode(8836190465443133310L));
                final xg.d_2 divBlocks = liAnchors.j(StringDecoder.decode(8836190452558231422L));
                final xg.d_2 firstDiv = divBlocks.j(StringDecoder.decode(8836190439673329534L));
                final xg.d_2 genreElements = firstDiv.j(StringDecoder.decode(8836190426788427646L));
                // Each field reads the first element or a fixed index of its selection; a missing
                // element throws and stops every field after it.
                activity.itemGenre = genreElements.g(0).k();
                final xg.d_2 yearDiv = infoSection.j(StringDecoder.decode(8836190405313591166L));
                final xg.d_2 spanList = yearDiv.j(StringDecoder.decode(8836190328004179838L));
                final xg.d_2 divList = spanList.j(StringDecoder.decode(8836190203450128254L));
                final xg.d_2 yearAnchors = divList.j(StringDecoder.decode(8836190177680324478L));
                final xg.d_2 yearDivs = yearAnchors.j(StringDecoder.decode(8836190164795422590L));
                final xg.d_2 yearList = yearDivs.j(StringDecoder.decode(8836190151910520702L));
                final xg.d_2 yearItems = yearList.j(StringDecoder.decode(8836190139025618814L));
                // replace is literal and changes every occurrence. replaceAll and replaceFirst
                // treat their first argument as a regular expression, and replaceFirst changes
                // only the first match. Each step works on the previous result, so reordering
                // changes the stored year.
                activity.itemYear = yearItems.g(0).k()
                        .replace(StringDecoder.decode(8836190117550782334L), StringDecoder.decode(8836190104665880446L))
                        .replace(StringDecoder.decode(8836190100370913150L), StringDecoder.decode(8836190091780978558L))
                        .replaceAll(StringDecoder.decode(8836190087486011262L), StringDecoder.decode(8836190044536338302L))
                        .replaceFirst(StringDecoder.decode(8836190040241371006L), StringDecoder.decode(8836190018766534526L))
                        .replaceFirst(StringDecoder.decode(8836190014471567230L), StringDecoder.decode(8836189992996730750L))
                        .replaceFirst(StringDecoder.decode(8836189988701763454L), StringDecoder.decode(8836189954342025086L))
                        .replaceFirst(StringDecoder.decode(8836189950047057790L), StringDecoder.decode(8836189915687319422L))
                        .replaceFirst(StringDecoder.decode(8836189911392352126L), StringDecoder.decode(8836189842672875390L))
                        .replaceFirst(StringDecoder.decode(8836189838377908094L), StringDecoder.decode(8836189816903071614L));
                final xg.d_2 releaseDiv = infoSection.j(StringDecoder.decode(8836189782543333246L));
                final xg.d_2 releaseBlocks = releaseDiv.j(StringDecoder.decode(8836189705233921918L));
                final xg.d_2 releaseList = releaseBlocks.j(StringDecoder.decode(8836189580679870334L));
                final xg.d_2 releaseItems = releaseList.j(StringDecoder.decode(8836189554910066558L));
                final xg.d_2 releaseElements = releaseItems.j(StringDecoder.decode(8836189542025164670L));
                final xg.d_2 firstRelease = releaseElements.j(StringDecoder.decode(8836189529140262782L));
                final xg.d_2 releaseAnchors = firstRelease.j(StringDecoder.decode(8836189516255360894L));
                // Same rule as the year: each replaceFirst is a regular expression, changes only
                // the first match, and runs on the previous result.
                activity.releaseDate = releaseAnchors.g(0).k()
                        .replaceFirst(StringDecoder.decode(8836189507665426302L), StringDecoder.decode(8836189486190589822L))
                        .replaceFirst(StringDecoder.decode(8836189481895622526L), StringDecoder.decode(8836189460420786046L));
                final xg.d_2 detailDiv = infoSection.j(StringDecoder.decode(8836189456125818750L));
                final xg.d_2 detailBlocks = detailDiv.j(StringDecoder.decode(8836189378816407422L));
                final xg.d_2 detailItems = detailBlocks.j(StringDecoder.decode(8836189254262355838L));
                final xg.d_2 detailContainers = detailItems.j(StringDecoder.decode(8836189228492552062L));
                final xg.d_2 detailAnchors = detailContainers.j(StringDecoder.decode(8836189215607650174L));
                detailAnchors.g(8).k()
                        .replaceFirst(StringDecoder.decode(8836189202722748286L), StringDecoder.decode(8836189164068042622L))
                        .replaceFirst(StringDecoder.decode(8836189159773075326L), StringDecoder.decode(8836189129708304254L))
                        .replaceFirst(StringDecoder.decode(8836189125413336958L), StringDecoder.decode(8836189091053598590L))
                        .replaceFirst(StringDecoder.decode(8836189086758631294L), StringDecoder.decode(8836189048103925630L))
                        .replaceFirst(StringDecoder.decode(8836189043808958334L), StringDecoder.decode(8836189009449219966L))
                        .replaceFirst(StringDecoder.decode(8836189005154252670L), StringDecoder.decode(8836188983679416190L));
                final xg.d_2 castDiv = infoSection.j(StringDecoder.decode(8836188979384448894L));
                final xg.d_2 castBlocks = castDiv.j(StringDecoder.decode(8836188902075037566L));
                final xg.d_2 castList = castBlocks.j(StringDecoder.decode(8836188777520985982L));
                final xg.d_2 castItems = castList.j(StringDecoder.decode(8836188751751182206L));
                final xg.d_2 castElements = castItems.j(StringDecoder.decode(8836188738866280318L));
                // Each block from here reads one fixed index of its own selection, rising from 1
                // for cast to 9 for trailerUrl. A selection needs at least index plus one
                // elements, or parsing stops there.
                activity.cast = castElements.g(1).k();
                final xg.d_2 directorDiv = infoSection.j(StringDecoder.decode(8836188725981378430L));
                final xg.d_2 directorBlocks = directorDiv.j(StringDecoder.decode(8836188648671967102L));
                final xg.d_2 directorList = directorBlocks.j(StringDecoder.decode(8836188524117915518L));
                final xg.d_2 directorItems = directorList.j(StringDecoder.decode(8836188498348111742L));
                final xg.d_2 directorElements = directorItems.j(StringDecoder.decode(8836188485463209854L));
                activity.director = directorElements.g(2).k();
                final xg.d_2 writerDiv = infoSection.j(StringDecoder.decode(8836188472578307966L));
                final xg.d_2 writerBlocks = writerDiv.j(StringDecoder.decode(8836188395268896638L));
                final xg.d_2 writerList = writerBlocks.j(StringDecoder.decode(8836188270714845054L));
                final xg.d_2 writerItems = writerList.j(StringDecoder.decode(8836188244945041278L));
                final xg.d_2 writerElements = writerItems.j(StringDecoder.decode(8836188232060139390L));
                activity.writer = writerElements.g(3).k();
                final xg.d_2 languageDiv = infoSection.j(StringDecoder.decode(8836188219175237502L));
                final xg.d_2 languageBlocks = languageDiv.j(StringDecoder.decode(8836188141865826174L));
                final xg.d_2 languageList = languageBlocks.j(StringDecoder.decode(8836188017311774590L));
                final xg.d_2 languageItems = languageList.j(StringDecoder.decode(8836187991541970814L));
                final xg.d_2 languageElements = languageItems.j(StringDecoder.decode(8836187978657068926L));
                activity.language = languageElements.g(4).k();
                final xg.d_2 countryDiv = infoSection.j(StringDecoder.decode(8836187965772167038L));
                final xg.d_2 countryBlocks = countryDiv.j(StringDecoder.decode(8836187888462755710L));
                final xg.d_2 countryList = countryBlocks.j(StringDecoder.decode(8836187763908704126L));
                final xg.d_2 countryItems = countryList.j(StringDecoder.decode(8836187738138900350L));
                final xg.d_2 countryElements = countryItems.j(StringDecoder.decode(8836187725253998462L));
                activity.country = countryElements.g(5).k();
                final xg.d_2 networkDiv = infoSection.j(StringDecoder.decode(8836187712369096574L));
                final xg.d_2 networkBlocks = networkDiv.j(StringDecoder.decode(8836187635059685246L));
                final xg.d_2 networkList = networkBlocks.j(StringDecoder.decode(8836187510505633662L));
                final xg.d_2 networkItems = networkList.j(StringDecoder.decode(8836187484735829886L));
                final xg.d_2 networkElements = networkItems.j(StringDecoder.decode(8836187471850927998L));
                activity.network = networkElements.g(6).k();
                final xg.d_2 studioDiv = infoSection.j(StringDecoder.decode(8836187458966026110L));
                final xg.d_2 studioBlocks = studioDiv.j(StringDecoder.decode(8836187381656614782L));
                final xg.d_2 studioList = studioBlocks.j(StringDecoder.decode(8836187257102563198L));
                final xg.d_2 studioItems = studioList.j(StringDecoder.decode(8836187231332759422L));
                final xg.d_2 studioElements = studioItems.j(StringDecoder.decode(8836187218447857534L));
                activity.studio = studioElements.g(7).k();
                final xg.d_2 altTitleDiv = infoSection.j(StringDecoder.decode(8836187205562955646L));
                final xg.d_2 altTitleBlocks = altTitleDiv.j(StringDecoder.decode(8836187128253544318L));
                final xg.d_2 altTitleList = altTitleBlocks.j(StringDecoder.decode(8836187003699492734L));
                final xg.d_2 altTitleItems = altTitleList.j(StringDecoder.decode(8836186977929688958L));
                final xg.d_2 altTitleElements = altTitleItems.j(StringDecoder.decode(8836186965044787070L));
                activity.altTitle = altTitleElements.g(8).k();
                final xg.d_2 trailerDiv = infoSection.j(StringDecoder.decode(8836186952159885182L));
                final xg.d_2 trailerBlocks = trailerDiv.j(StringDecoder.decode(8836186874850473854L));
                final xg.d_2 trailerList = trailerBlocks.j(StringDecoder.decode(8836186750296422270L));
                final xg.d_2 trailerItems = trailerList.j(StringDecoder.decode(8836186724526618494L));
                final xg.d_2 trailerElements = trailerItems.j(StringDecoder.decode(8836186711641716606L));
                activity.trailerUrl = trailerElements.g(9).k();
                // Debug output only; printing does not change any parsed field.
                System.out.println(StringDecoder.decode(8836186698756814718L)+activity.cast);
                System.out.println(activity.director);
                System.out.println(activity.writer);
                System.out.println(activity.language);
                System.out.println(activity.country);
                System.out.println(activity.network);
                final xg.d_2 infoSection2 = infoSection.j(StringDecoder.decode(8836186651512174462L));
                final xg.d_2 shareDiv = infoSection2.j(StringDecoder.decode(8836186574202763134L));
                final xg.d_2 shareList = shareDiv.j(StringDecoder.decode(8836186449648711550L));
                final xg.d_2 firstShareGroup = shareList.j(StringDecoder.decode(8836186423878907774L));
                final xg.d_2 shareItems = firstShareGroup.j(StringDecoder.decode(8836186410994005886L));
                // shareUrl takes the first element of its selection.
                activity.shareUrl = shareItems.g(0).k();
                final xg.d_2 detailSection = infoSection.j(StringDecoder.decode(8836186398109103998L));
                final xg.d_2 metaGroups = detailSection.j(StringDecoder.decode(8836186320799692670L));
                final xg.d_2 metaFirstGroup = metaGroups.j(StringDecoder.decode(8836186196245641086L));
                final xg.d_2 metaSecondGroup = metaFirstGroup.j(StringDecoder.decode(8836186170475837310L));
                final xg.d_2 releaseDetailGroup = metaSecondGroup.j(StringDecoder.decode(8836186157590935422L));
                // Same rising index pattern: releaseDate 1, airTime 2, endDate 3, genre 4, year 5,
                // duration 6, status 7, rating 8.
                activity.releaseDate = releaseDetailGroup.g(1).k();
                final xg.d_2 detailSection2 = infoSection.j(StringDecoder.decode(8836186144706033534L));
                final xg.d_2 airSection = detailSection2.j(StringDecoder.decode(8836186067396622206L));
                final xg.d_2 airItems = airSection.j(StringDecoder.decode(8836185942842570622L));
                final xg.d_2 airDetails = airItems.j(StringDecoder.decode(8836185917072766846L));
                final xg.d_2 airDetailGroup = airDetails.j(StringDecoder.decode(8836185904187864958L));
                activity.airTime = airDetailGroup.g(2).k();
                final xg.d_2 endSection = infoSection.j(StringDecoder.decode(8836185891302963070L));
                final xg.d_2 endSectionInfo = endSection.j(StringDecoder.decode(8836185813993551742L));
                final xg.d_2 endSectionDetails = endSectionInfo.j(StringDecoder.decode(8836185689439500158L));
                final xg.d_2 endSectionList = endSectionDetails.j(StringDecoder.decode(8836185663669696382L));
                final xg.d_2 endSectionFirstGroup = endSectionList.j(StringDecoder.decode(8836185650784794494L));
                activity.endDate = endSectionFirstGroup.g(3).k();
                final xg.d_2 genreSection = infoSection.j(StringDecoder.decode(8836185637899892606L));
                final xg.d_2 genreSectionInfo = genreSection.j(StringDecoder.decode(8836185560590481278L));
                final xg.d_2 genreSectionDetails = genreSectionInfo.j(StringDecoder.decode(8836185436036429694L));
                final xg.d_2 genreSectionList = genreSectionDetails.j(StringDecoder.decode(8836185410266625918L));
                final xg.d_2 genreSectionFirstGroup = genreSectionList.j(StringDecoder.decode(8836185397381724030L));
                activity.genre = genreSectionFirstGroup.g(4).k();
                final xg.d_2 yearSection = infoSection.j(StringDecoder.decode(8836185384496822142L));
                final xg.d_2 yearSectionInfo = yearSection.j(StringDecoder.decode(8836185307187410814L));
                final xg.d_2 yearSectionDetails = yearSectionInfo.j(StringDecoder.decode(8836185182633359230L));
                final xg.d_2 yearSectionList = yearSectionDetails.j(StringDecoder.decode(8836185156863555454L));
                final xg.d_2 yearSectionFirstGroup = yearSectionList.j(StringDecoder.decode(8836185143978653566L));
                activity.year = yearSectionFirstGroup.g(5).k();
                final xg.d_2 durationSection = infoSection.j(StringDecoder.decode(8836185131093751678L));
                final xg.d_2 durationSectionInfo = durationSection.j(StringDecoder.decode(8836185053784340350L));
                final xg.d_2 durationSectionDetails = durationSectionInfo.j(StringDecoder.decode(8836184929230288766L));
                final xg.d_2 durationSectionList = durationSectionDetails.j(StringDecoder.decode(8836184903460484990L));
                final xg.d_2 durationSectionFirstGroup = durationSectionList.j(StringDecoder.decode(8836184890575583102L));
                activity.duration = durationSectionFirstGroup.g(6).k();
                final xg.d_2 statusSection = infoSection.j(StringDecoder.decode(8836184877690681214L));
                final xg.d_2 statusSectionInfo = statusSection.j(StringDecoder.decode(8836184800381269886L));
                final xg.d_2 statusSectionDetails = statusSectionInfo.j(StringDecoder.decode(8836184675827218302L));
                final xg.d_2 statusSectionList = statusSectionDetails.j(StringDecoder.decode(8836184650057414526L));
                final xg.d_2 statusSectionFirstGroup = statusSectionList.j(StringDecoder.decode(8836184637172512638L));
                activity.status = statusSectionFirstGroup.g(7).k();
                final xg.d_2 ratingSection = infoSection.j(StringDecoder.decode(8836184624287610750L));
                final xg.d_2 ratingSectionInfo = ratingSection.j(StringDecoder.decode(8836184546978199422L));
                final xg.d_2 ratingSectionDetails = ratingSectionInfo.j(StringDecoder.decode(8836184422424147838L));
                final xg.d_2 ratingSectionList = ratingSectionDetails.j(StringDecoder.decode(8836184396654344062L));
                final xg.d_2 ratingSectionFirstGroup = ratingSectionList.j(StringDecoder.decode(8836184383769442174L));
                activity.rating = ratingSectionFirstGroup.g(8).k();
                System.out.println(StringDecoder.decode(8836184370884540286L)+activity.shareUrl);
                System.out.println(activity.releaseDate);
                System.out.println(activity.airTime);
                System.out.println(activity.endDate);
                System.out.println(activity.genre);
                System.out.println(activity.year);
                // Posted only when the response was successful and parsing completed.
                final Runnable task = new PopulateInfoTask(this);
                activity.runOnUiThread(task);
            } else {
                response.u.close();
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
