/*
 * Turns an HTML page into per-entry dispatches. Each selected element's attribute is
 * Base64-decoded to text, run through a fixed chain of substitutions using the replacement values
 * ServerConfigCallback stored on the activity, then checked against ten marker and key pairs in
 * order; the first match picks an activity handler, a follow-up g2 request, or a regex extraction.
 * Each element is guarded separately, so one bad entry does not stop the rest. After the loop a
 * SetupRecyclerTask rebuilds the list on the UI thread, and network failures are retried up to
 * three times before ShowNetworkErrorToast is posted.
 */
package app.server2;

import android.util.Base64;
import android.util.Log;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerListCallback implements Callback {
    public final Server_Activity_XS activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerListCallback(Server_Activity_XS activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();

        // retries is shared with the creator; starting at 0, the first three failures each
        // resubmit the stored request with this callback, and only the fourth reaches the else
        // branch.
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        } else {
            // The toast task receives the last exception, and no further attempt is made.
            activity.runOnUiThread(new ShowNetworkErrorToast(this, e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String html = response.body().string();
                // Each matching element yields one candidate entry; an empty selection skips the
                // loop and goes straight to the recycler setup below.
                Elements elements = Jsoup.parse(html).select(StringDecoder.decode(8836252506245724030L));

                // Prints the whole selection before any element is processed.
                System.out.println(StringDecoder.decode(8836252158353373054L) + elements);

                // count is read once, before any handler runs.
                for (int i = 0, count = elements.size(); i < count; i++) {
                    try {
                    // eq(i) narrows to the i-th element, so attr reads only its attribute; an
                    // absent attribute yields an empty string, which decodes to an empty player
                    // string.
                    String dataPlayer = elements.eq(i).attr(StringDecoder.decode(8836252098223830910L));
                    // Logged before decoding, so the raw value is visible even when Base64
                    // decoding throws.
                    Log.d(StringDecoder.decode(8836252072454027134L), dataPlayer);
                    // Malformed input throws here, which skips only
                    // this element.
                    byte[] bytes = Base64.decode(dataPlayer, Base64.DEFAULT);
                    // Swap the configured replacement values into the decoded player string
                    String decodedPlayer = new String(bytes, StandardCharsets.UTF_8)
                            .replace(StringDecoder.decode(8836252025209386878L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251943605008254L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251874885531518L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251806166054782L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251737446578046L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251655842199422L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251587122722686L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251518403245950L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251449683769214L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251380964292478L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251312244815742L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251243525339006L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251144741091198L), activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836251076021614462L), activity.fourthReplacement)
                            .replace(activity.fourthReplaced, activity.fourthReplacement)
                            .replace(StringDecoder.decode(8836250998712203134L), activity.firstReplacement)
                            .replace(StringDecoder.decode(8836250826913511294L), activity.firstReplacement)
                            .replace(activity.firstReplaced, activity.firstReplacement)
                            .replace(StringDecoder.decode(8836250672294688638L), activity.thirdReplacement)
                            .replace(StringDecoder.decode(8836250612165146494L), activity.thirdReplacement)
                            .replace(activity.thirdReplaced, activity.thirdReplacement)
                            .replace(StringDecoder.decode(8836250534855735166L), activity.fifthReplacement)
                            .replace(StringDecoder.decode(8836250457546323838L), activity.fifthReplacement)
                            .replace(StringDecoder.decode(8836250375941945214L), activity.fifthReplacement)
                            .replace(StringDecoder.decode(8836250298632533886L), activity.fifthReplacement)
                            .replace(StringDecoder.decode(8836250217028155262L), activity.fifthReplacement)
                            .replace(StringDecoder.decode(8836250122538874750L), activity.fifthReplacement)
                            .replace(StringDecoder.decode(8836250023754626942L), activity.fifthReplacement)
                            .replace(StringDecoder.decode(8836249929265346430L), activity.fifthReplacement)
                            .replace(activity.fifthReplaced, activity.fifthReplacement)
                            .replace(StringDecoder.decode(8836249830481098622L), activity.secondReplacement)
                            .replace(StringDecoder.decode(8836249718811948926L), activity.secondReplacement)
                            .replace(activity.secondReplaced, activity.secondReplacement)
                            .replace(StringDecoder.decode(8836249624322668414L), activity.sixthReplacement)
                            .replace(StringDecoder.decode(8836249547013257086L), activity.sixthReplacement)
                            .replace(StringDecoder.decode(8836249452523976574L), activity.sixthReplacement)
                            .replace(StringDecoder.decode(8836249353739728766L), activity.sixthReplacement)
                            .replace(activity.sixthReplaced, activity.sixthReplacement)
                            .replace(StringDecoder.decode(8836249250660513662L), StringDecoder.decode(8836249203415873406L));

                    // The printed value is the result of every replacement, applied left to right,
                    // so each later replace sees text produced by earlier ones and reordering them
                    // changes the output. If the replacement fields were never filled and are
                    // null, replace throws and the per-element catch skips the entry.
                    System.out.println(StringDecoder.decode(8836249177646069630L) + decodedPlayer);

                    // The ten checks form an ordered chain: a string goes to the first level whose
                    // fixed marker or activity key it contains, so one containing both the first
                    // and fifth markers reaches only handleFirstServer. When the fixed marker is
                    // absent, a null key makes contains throw, and the entry is skipped.
                    if (!decodedPlayer.contains(StringDecoder.decode(8836249104631625598L)) && !decodedPlayer.contains(activity.firstServerKey)) {
                        if (!decodedPlayer.contains(StringDecoder.decode(8836249078861821822L)) && !decodedPlayer.contains(activity.secondServerKey)) {
                            if (!decodedPlayer.contains(StringDecoder.decode(8836249044502083454L)) && !decodedPlayer.contains(activity.thirdServerKey)) {
                                if (!decodedPlayer.contains(StringDecoder.decode(8836249014437312382L)) && !decodedPlayer.contains(activity.fourthServerKey)) {
                                    if (!decodedPlayer.contains(StringDecoder.decode(8836248971487639422L)) && !decodedPlayer.contains(activity.fifthServerKey)) {
                                        if (!decodedPlayer.contains(StringDecoder.decode(8836248924242999166L)) && !decodedPlayer.contains(activity.sixthServerKey)) {
                                            if (!decodedPlayer.contains(StringDecoder.decode(8836248902768162686L)) && !decodedPlayer.contains(activity.seventhServerKey)) {
                                                if (!decodedPlayer.contains(StringDecoder.decode(8836248627890255742L)) && !decodedPlayer.contains(activity.eighthServerKey)) {
                                                    if (!decodedPlayer.contains(StringDecoder.decode(8836248580645615486L)) && !decodedPlayer.contains(activity.ninthServerKey)) {
                                                        if (!decodedPlayer.contains(StringDecoder.decode(8836248554875811710L)) && !decodedPlayer.contains(activity.tenthServerKey)) {
                                                            // Reached only when none of the ten pairs matched;
                                                            // the entry adds nothing and only the progress bar
                                                            // is hidden.
                                                            activity.runOnUiThread(new HideProgressTask(this));
                                                        } else {
                                                            // Tenth match; the decoded string is handed
                                                            // unchanged to the activity handler, as in the other
                                                            // handler branches.
                                                            activity.handleTenthServer(decodedPlayer);
                                                        }
                                                    } else {
                                                        activity.handleNinthServer(decodedPlayer);
                                                    }
                                                } else {
                                                    // Eighth match: the decoded string itself is given
                                                    // to a new g2.c_2.a_2 whose f is set to
                                                    // activity.referer, and the built object's c
                                                    // receives a FilteredParseCallback holding the
                                                    // activity and the decoded string.
                                                    g2.c_2.a_2<?> requestBuilder = new g2.c_2.a_2<>(decodedPlayer);
                                                    requestBuilder.f = activity.referer;
                                                    new g2.c_2<>(requestBuilder).c(new FilteredParseCallback(activity, decodedPlayer));
                                                }
                                            } else {
                                                // Seventh match: only the first find is used, and
                                                // the pattern must have a group 1; ShowUrlTask later
                                                // prefixes the result with activity.urlPrefix.
                                                Matcher matcher = Pattern.compile(StringDecoder.decode(8836248876998358910L)).matcher(decodedPlayer);
                                                if (matcher.find()) {
                                                    String extractedUrl = matcher.group(1);
                                                    activity.runOnUiThread(new ShowUrlTask(this, extractedUrl));
                                                    System.out.println(StringDecoder.decode(8836248791099012990L) + extractedUrl);
                                                } else {
                                                    // No regex match: the entry is only printed and
                                                    // posts no UI task.
                                                    System.out.println(StringDecoder.decode(8836248726674503550L));
                                                }
                                            }
                                        } else {
                                            activity.handleSixthServer(decodedPlayer);
                                        }
                                    } else {
                                        activity.handleFifthServer(decodedPlayer);
                                    }
                                } else {
                                    activity.handleFourthServer(decodedPlayer);
                                }
                            } else {
                                activity.handleThirdServer(decodedPlayer);
                            }
                        } else {
                            // Second match follows the same steps as the eighth, but the result
                            // goes to ParseCallback instead.
                            g2.c_2.a_2<?> requestBuilder = new g2.c_2.a_2<>(decodedPlayer);
                            requestBuilder.f = activity.referer;
                            new g2.c_2<>(requestBuilder).c(new ParseCallback(activity, decodedPlayer));
                        }
                    } else {
                        activity.handleFirstServer(decodedPlayer);
                    }
                    } catch (Exception e) {
                        // Base64, replacement, key-check or handler exceptions skip just this
                        // element, and the loop continues with the next index.
                        e.printStackTrace();
                    }
                }
            } else {
                // Nothing is parsed on an unsuccessful response, but the recycler setup below is
                // still posted.
                response.close();
            }
            // Posted after the loop on both response paths. Nothing in this method waits for the
            // g2 requests or handler work started above, so the adapter sees whatever
            // activity.items holds when the task runs.
            activity.runOnUiThread(new SetupRecyclerTask(this));
        } catch (Exception e) {
            // Any failure outside the per-entry handling skips the recycler setup as well.
            e.printStackTrace();
        }
    }
}
