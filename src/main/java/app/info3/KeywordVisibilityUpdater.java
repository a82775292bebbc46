/*
 * Applies one row of server statuses to the server activity's layouts. RetryingFetchCallback reads
 * twenty-one status strings from a JSON element, packs them into this Runnable and posts it with
 * runOnUiThread. run then hides each server's layout whose status contains that server's decoded
 * marker. Nothing here makes a layout visible, so a layout hidden by one run stays hidden through
 * later runs.
 */
package app.info3;

import crypto.StringDecoder;

public final class KeywordVisibilityUpdater implements Runnable {

    /**
     * Used only to reach owner.activity, the MainActivity whose layout fields are changed.
     */
    public final RetryingFetchCallback owner;
    /**
     * Each field holds the raw string read from one JSON key. When built by RetryingFetchCallback
     * none is null, because JSONObject.getString throws on a missing key rather than returning
     * null.
     */
    public final String animeiatStatus, secondServerStatus, faselStatus, xsanimeStatus, witanimeStatus,
            akwamStatus, cartoonStatus, animezidStatus, animetnStatus, stardimaStatus, topcinemaStatus,
            arabanimeStatus, egydeadStatus, oldcartoonStatus, anime3rbStatus, animedayStatus, animehqStatus,
            toanimeStatus, spacetoongoStatus, coolmanStatus, appsanimeStatus;

    /**
     * All twenty-one parameters are Strings, so swapping two still compiles but ties a status to
     * the wrong layout. The callback reads the keys in a different order from this parameter list,
     * so match by name, not by position.
     */
    public KeywordVisibilityUpdater(RetryingFetchCallback owner, String animeiatStatus, String secondServerStatus, String faselStatus, String xsanimeStatus, String witanimeStatus, String akwamStatus, String cartoonStatus, String animezidStatus, String animetnStatus, String stardimaStatus, String topcinemaStatus, String arabanimeStatus, String egydeadStatus, String oldcartoonStatus, String anime3rbStatus, String animedayStatus, String animehqStatus, String toanimeStatus, String spacetoongoStatus, String coolmanStatus, String appsanimeStatus) {
        this.owner = owner;
        this.animeiatStatus = animeiatStatus;
        this.secondServerStatus = secondServerStatus;
        this.faselStatus = faselStatus;
        this.xsanimeStatus = xsanimeStatus;
        this.witanimeStatus = witanimeStatus;
        this.akwamStatus = akwamStatus;
        this.cartoonStatus = cartoonStatus;
        this.animezidStatus = animezidStatus;
        this.animetnStatus = animetnStatus;
        this.stardimaStatus = stardimaStatus;
        this.topcinemaStatus = topcinemaStatus;
        this.arabanimeStatus = arabanimeStatus;
        this.egydeadStatus = egydeadStatus;
        this.oldcartoonStatus = oldcartoonStatus;
        this.anime3rbStatus = anime3rbStatus;
        this.animedayStatus = animedayStatus;
        this.animehqStatus = animehqStatus;
        this.toanimeStatus = toanimeStatus;
        this.spacetoongoStatus = spacetoongoStatus;
        this.coolmanStatus = coolmanStatus;
        this.appsanimeStatus = appsanimeStatus;
    }

    /**
     * Changes View visibility, so it must run on the UI thread; the callback ensures this by
     * posting it through runOnUiThread.
     */
    @Override
    public final void run() {
        // Visibility 8 is View.GONE: the layout is hidden and frees its space. contains matches
        // the marker anywhere in the status, not only as the whole value, and each server has its
        // own decoded marker.
        if (this.animeiatStatus.contains(StringDecoder.decode(8836967210278614910L)))
            this.owner.activity.animeiatLayout.setVisibility(8);

        if (this.secondServerStatus.contains(StringDecoder.decode(8836967171623909246L)))
            this.owner.activity.secondServerLayout.setVisibility(8);

        if (this.faselStatus.contains(StringDecoder.decode(8836967145854105470L)))
            this.owner.activity.faselLayout.setVisibility(8);

        if (this.xsanimeStatus.contains(StringDecoder.decode(8836967115789334398L)))
            this.owner.activity.xsanimeLayout.setVisibility(8);

        if (this.witanimeStatus.contains(StringDecoder.decode(8836967077134628734L)))
            this.owner.activity.witanimeLayout.setVisibility(8);

        if (this.akwamStatus.contains(StringDecoder.decode(8836967038479923070L)))
            this.owner.activity.akwamLayout.setVisibility(8);

        if (this.cartoonStatus.contains(StringDecoder.decode(8836967008415151998L)))
            this.owner.activity.cartoonLayout.setVisibility(8);

        if (this.animezidStatus.contains(StringDecoder.decode(8836966969760446334L)))
            this.owner.activity.animezidLayout.setVisibility(8);

        if (this.animetnStatus.contains(StringDecoder.decode(8836966931105740670L)))
            this.owner.activity.animetnLayout.setVisibility(8);

        if (this.stardimaStatus.contains(StringDecoder.decode(8836966901040969598L)))
            this.owner.activity.stardimaLayout.setVisibility(8);

        if (this.topcinemaStatus.contains(StringDecoder.decode(8836966862386263934L)))
            this.owner.activity.topcinemaLayout.setVisibility(8);

        if (this.arabanimeStatus.contains(StringDecoder.decode(8836966832321492862L)))
            this.owner.activity.arabanimeLayout.setVisibility(8);

        if (this.egydeadStatus.contains(StringDecoder.decode(8836966785076852606L)))
            this.owner.activity.egydeadLayout.setVisibility(8);

        if (this.oldcartoonStatus.contains(StringDecoder.decode(8836966750717114238L)))
            this.owner.activity.oldcartoonLayout.setVisibility(8);

        if (this.anime3rbStatus.contains(StringDecoder.decode(8836966703472473982L)))
            this.owner.activity.anime3rbLayout.setVisibility(8);

        if (this.animedayStatus.contains(StringDecoder.decode(8836966664817768318L)))
            this.owner.activity.animedayLayout.setVisibility(8);

        if (this.animehqStatus.contains(StringDecoder.decode(8836966626163062654L)))
            this.owner.activity.animehqLayout.setVisibility(8);

        if (this.toanimeStatus.contains(StringDecoder.decode(8836966591803324286L)))
            this.owner.activity.toanimeLayout.setVisibility(8);

        if (this.spacetoongoStatus.contains(StringDecoder.decode(8836966557443585918L)))
            this.owner.activity.spacetoongoLayout.setVisibility(8);

        if (this.coolmanStatus.contains(StringDecoder.decode(8836966505903978366L)))
            this.owner.activity.coolmanLayout.setVisibility(8);

        // The checks are independent, so one run can hide anywhere from none to all twenty-one
        // layouts. A status without its marker leaves that layout's visibility as it was.
        if (this.appsanimeStatus.contains(StringDecoder.decode(8836966471544239998L)))
            this.owner.activity.appsanimeLayout.setVisibility(8);
    }
}
