/*
 * Pulls a Base64 payload out of a fetched page, decodes it to JSON and walks a nested array of
 * link entries. Each link is first brought to one form: a decoded prefix is added when it lacks
 * one, then a long chain of substring replacements maps known host fragments onto the activity's
 * own host fields. The link is then sent on by the first host group it contains. The groups are
 * checked in a fixed order: resolve, extract, player, info, video, link, page, embed, download
 * and, last, direct. Depending on the branch, the link goes straight to an activity method or is
 * fetched again with HttpRequest and passed to another callback in this package. onResult ignores
 * errors.
 */
package app.scrape;

import android.util.Log;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network.callback.ResultListener;
import requests.RequestFactory;
import crypto.StringDecoder;
import errors.ErrorInfo;
import codec.Base64Decoder;
import app.network2.HttpRequest;

public final class JsonLinkParser implements ResultListener {
    @Override
    public final void onResult(ErrorInfo error){}
    public final Server_Activity_MK activity;
    public JsonLinkParser(Server_Activity_MK activity) {

        this.activity = activity;
    }
    @Override
    public final void onSuccess(String str) {
        Server_Activity_MK activity = this.activity;
        // Only group 1 of the first match is used, so any later matches in the page are ignored.
        Matcher matcher = RequestFactory.compileMatcher(8837089157285050238L, 8837089071385704318L, 8, str);
        String nativeDependencies = matcher.find() ? matcher.group(1) : null;
        // With no match nothing happens at all: no log, no request and no change to the activity.
        if (nativeDependencies != null) {
            nativeDependencies = Base64Decoder.decode(nativeDependencies);
            String v_m = StringDecoder.decode(8837094173806851966L);
            Log.d(v_m, nativeDependencies);
            try {
                // The decoded text must be a JSON object that holds two nested objects and then an
                // array. A missing key or a wrong type throws JSONException and ends the walk at
                // that point.
                JSONObject jsonObject = new JSONObject(nativeDependencies);
                String key_m = StringDecoder.decode(8837094143742080894L);
                JSONObject jsonObject2 = jsonObject.getJSONObject(key_m);
                key_m = StringDecoder.decode(8837094117972277118L);
                JSONObject jsonObject3 = jsonObject2.getJSONObject(key_m);
                key_m = StringDecoder.decode(8837094083612538750L);
                JSONArray jSONArray = jsonObject3.getJSONArray(key_m);
                // The outer loop runs over groups and the inner loop over the link entries of each
                // group. Each entry is handled on its own, in array order, so one link can start a
                // request while the next is still being read.
                for (int i = 0; i < jSONArray.length(); i++) {
                    key_m = StringDecoder.decode(8837094062137702270L);
                    JSONArray jSONArray2 = jSONArray.getJSONObject(i).getJSONArray(key_m);
                    for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                        key_m = StringDecoder.decode(8837094027777963902L);
                        String string = jSONArray2.getJSONObject(i2).getString(key_m);
                        // A link that lacks the decoded prefix gets it added in front, so the host
                        // checks below see links in one form.
                        if (!string.startsWith(StringDecoder.decode(8837094006303127422L))) {
                            string = StringDecoder.decode(8837093967648421758L) + string;
                        }
                        // The replacements run left to right, each on the result of the one
                        // before. An earlier replacement can change text that a later one would
                        // have matched, so reordering the chain can change the final link. Most
                        // fragments map to defaultHost. The others map to baseHost plus a decoded
                        // suffix, resolveHost, mirrorHost, linkHost, backupHost, infoHost,
                        // extractHost or alternateHost.
                        String replace = string.replace(StringDecoder.decode(8837093937583650686L), activity.defaultHost).replace(StringDecoder.decode(8837093855979272062L), activity.defaultHost).replace(StringDecoder.decode(8837093787259795326L), activity.defaultHost).replace(StringDecoder.decode(8837093718540318590L), activity.defaultHost).replace(StringDecoder.decode(8837093649820841854L), activity.defaultHost).replace(StringDecoder.decode(8837093568216463230L), activity.defaultHost).replace(StringDecoder.decode(8837093499496986494L), activity.defaultHost).replace(StringDecoder.decode(8837093430777509758L), activity.defaultHost).replace(StringDecoder.decode(8837093362058033022L), activity.defaultHost).replace(StringDecoder.decode(8837093293338556286L), activity.defaultHost).replace(StringDecoder.decode(8837093224619079550L), activity.defaultHost).replace(StringDecoder.decode(8837093155899602814L), activity.defaultHost).replace(StringDecoder.decode(8837093057115355006L), activity.defaultHost).replace(StringDecoder.decode(8837092988395878270L), activity.defaultHost).replace(StringDecoder.decode(8837092911086466942L), activity.defaultHost).replace(StringDecoder.decode(8837092825187121022L), activity.baseHost + StringDecoder.decode(8837092653388429182L)).replace(StringDecoder.decode(8837092619028690814L), activity.baseHost + StringDecoder.decode(8837092464409868158L)).replace(StringDecoder.decode(8837092430050129790L), activity.resolveHost).replace(StringDecoder.decode(8837092369920587646L), activity.resolveHost).replace(StringDecoder.decode(8837092292611176318L), activity.mirrorHost).replace(StringDecoder.decode(8837092215301764990L), activity.mirrorHost).replace(StringDecoder.decode(8837092133697386366L), activity.mirrorHost).replace(StringDecoder.decode(8837092056387975038L), activity.mirrorHost).replace(StringDecoder.decode(8837091974783596414L), activity.mirrorHost).replace(StringDecoder.decode(8837091880294315902L), activity.mirrorHost).replace(StringDecoder.decode(8837091781510068094L), activity.mirrorHost).replace(StringDecoder.decode(8837091687020787582L), activity.mirrorHost).replace(StringDecoder.decode(8837091588236539774L), activity.linkHost).replace(StringDecoder.decode(8837091476567390078L), activity.linkHost).replace(StringDecoder.decode(8837091382078109566L), activity.backupHost).replace(StringDecoder.decode(8837091304768698238L), activity.backupHost).replace(StringDecoder.decode(8837091210279417726L), activity.backupHost).replace(StringDecoder.decode(8837091111495169918L), activity.backupHost).replace(StringDecoder.decode(8837091008415954814L), activity.backupHost).replace(StringDecoder.decode(8837090913926674302L), activity.backupHost).replace(StringDecoder.decode(8837090819437393790L), activity.infoHost).replace(StringDecoder.decode(8837090755012884350L), activity.infoHost).replace(StringDecoder.decode(8837090643343734654L), activity.infoHost).replace(StringDecoder.decode(8837090561739356030L), activity.extractHost).replace(StringDecoder.decode(8837090471545042814L), activity.extractHost).replace(StringDecoder.decode(8837090372760795006L), activity.extractHost).replace(StringDecoder.decode(8837090278271514494L), activity.extractHost).replace(StringDecoder.decode(8837090183782233982L), activity.extractHost).replace(StringDecoder.decode(8837090080703018878L), activity.alternateHost).replace(StringDecoder.decode(8837089977623803774L), activity.alternateHost).replace(StringDecoder.decode(8837089870249621374L), activity.alternateHost).replace(StringDecoder.decode(8837089780055308158L), activity.alternateHost);
                        v_m = StringDecoder.decode(8837089694155962238L);
                        Log.d(v_m, replace);
                        // Each nested if tests one host group, either by a decoded fragment or by
                        // an activity marker. The first group the link contains picks the branch,
                        // so a link that matches several groups goes only to the earliest. The
                        // else branches below appear in reverse order, so the resolve branch comes
                        // last in the text.
                        if (!replace.contains(StringDecoder.decode(8837089659796223870L)) && !replace.contains(activity.resolveHostMarker)) {
                            if (!replace.contains(StringDecoder.decode(8837089634026420094L)) && !replace.contains(StringDecoder.decode(8837089591076747134L)) && !replace.contains(StringDecoder.decode(8837089543832106878L)) && !replace.contains(StringDecoder.decode(8837089522357270398L)) && !replace.contains(activity.extractHostMarker)) {
                                if (!replace.contains(StringDecoder.decode(8837089492292499326L)) && !replace.contains(StringDecoder.decode(8837089457932760958L)) && !replace.contains(StringDecoder.decode(8837089419278055294L)) && !replace.contains(StringDecoder.decode(8837089393508251518L)) && !replace.contains(activity.playerHostMarker)) {
                                    if (!replace.contains(StringDecoder.decode(8837089350558578558L)) && !replace.contains(activity.infoHostMarker)) {
                                        if (!replace.contains(StringDecoder.decode(8837089320493807486L)) && !replace.contains(activity.videoHostMarker)) {
                                            if (!replace.contains(StringDecoder.decode(8837089299018971006L)) && !replace.contains(activity.linkHostMarker)) {
                                                if (!replace.contains(StringDecoder.decode(8837089256069298046L)) && !replace.contains(activity.pageHostMarker)) {
                                                    if (!replace.contains(StringDecoder.decode(8837089230299494270L)) && !replace.contains(activity.embedHostMarker)) {
                                                        if (!replace.contains(StringDecoder.decode(8837089195939755902L)) && !replace.contains(activity.downloadHostMarker)) {
                                                            // A link that matches none of the earlier groups is
                                                            // opened only if it contains directHostMarker.
                                                            // Otherwise it is dropped without any log or error.
                                                            if (replace.contains(activity.directHostMarker)) {
                                                                Server_Activity_MK.openDirectLink(activity, replace);
                                                            }
                                                        } else {
                                                            Server_Activity_MK context = activity;
                                                            // A download-host link is fetched again with a fixed
                                                            // decoded referer, and the body goes to
                                                            // DownloadCallback together with this link.
                                                            HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(replace);
                                                            key_m = StringDecoder.decode(8837065036748715902L);
                                                            httpRequestBuilder.referer = key_m;
                                                            new HttpRequest(httpRequestBuilder).enqueue(new DownloadCallback(context,replace));
                                                        }
                                                    } else {
                                                        // An embed-host link is handed to the activity with
                                                        // no request made here.
                                                        activity.loadEmbedLink(replace);
                                                    }
                                                } else {
                                                    // A page-host link is fetched with no referer set.
                                                    // The body goes to PageMatchCallback, which adds at
                                                    // most one list entry.
                                                    HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(replace);
                                                    new HttpRequest(httpRequestBuilder).enqueue(new PageMatchCallback(activity, replace));
                                                }
                                            } else {
                                                // A link-host link is fetched with the activity's
                                                // refererUrl as referer. LinkPageCallback is given
                                                // linkHost rather than the link itself.
                                                String host = activity.linkHost;
                                                HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(replace);
                                                key_m = activity.refererUrl;
                                                httpRequestBuilder.referer = key_m;
                                                new HttpRequest(httpRequestBuilder).enqueue(new LinkPageCallback(activity, host));
                                            }
                                        } else {
                                            // A video-host link goes straight to the activity.
                                            activity.loadVideoLink(replace);
                                        }
                                    } else {
                                        // An info-host link is fetched, and the result goes to
                                        // InfoFailureTask together with infoHost.
                                        String host = activity.infoHost;
                                        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(replace);
                                        new HttpRequest(httpRequestBuilder).enqueue(new InfoFailureTask(activity, host));
                                    }
                                } else {
                                    // A player-host link goes straight to the activity with no
                                    // request made here.
                                    activity.loadPlayerLink(replace);
                                }
                            } else {
                                // An extract-host link is passed on with the activity's
                                // extractHost.
                                activity.extractWithHost(replace, activity.extractHost);
                            }
                        } else {
                            // A resolve-host link is passed on with the activity's resolveHost.
                            // This is the first group tested above.
                            activity.resolveWithHost(replace, activity.resolveHost);
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSON error skips all remaining entries. Requests already queued and activity
                // calls already made for earlier entries still take effect.
                e.printStackTrace();
            }
        }
    }
}
