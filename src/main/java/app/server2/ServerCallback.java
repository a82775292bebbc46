/*
 * OkHttp callback for a server page. For each element Jsoup selects from a successful HTML
 * response, it reads one attribute and rewrites it through several groups of string replacements.
 * It then hands the result to one handler on the server activity, chosen by the first marker the
 * string contains. When the loop ends, or when the response was unsuccessful, a
 * SetupServerListRunnable is posted to build the server list. An exception posts both the list
 * setup and an error toast. Network failures re-send the request up to three times before showing
 * the toast.
 */
package app.server2;

import static crypto.StringDecoder.decode;

import android.util.Log;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerCallback implements Callback
{
    public final Server_Activity_XS activity;
    /**
     * One-element array shared by every send of this request, so the count carries across retries.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerCallback(Server_Activity_XS activity,
                          int[] retries,
                          cg.u_2 client,
                          cg.w_2 request)
    {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response res)
    {
        try {
            if (res.isSuccessful()) {
                String htmlData = res.body().string();

                // The activity's handler methods below are called directly from this callback.
                // Only OpenServerRunnable and HideProgressRunnable are posted with runOnUiThread.
                Elements elements = Jsoup.parse(htmlData).select(decode(8836256543514982270L));

                int i = 0;
                int length = elements.size();
                while (i < length) {
                    String sourceUrl = elements.eq(i).attr(decode(8836256195622631294L));

                    // Each group maps several fixed strings plus one key supplied by the activity
                    // onto the same replacement. The fixed strings are applied first and in order,
                    // so a later pattern sees the output of the earlier ones.
                    String replacement = activity.hostReplacement;
                    sourceUrl = sourceUrl.replace(decode(8836256148377991038L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836256066773612414L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255998054135678L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255929334658942L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255860615182206L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255779010803582L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255710291326846L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255641571850110L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255572852373374L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255504132896638L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255435413419902L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255366693943166L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255267909695358L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836255199190218622L), replacement);

                    // String.replace throws NullPointerException on a null key or replacement,
                    // which sends the whole response to the catch block.
                    sourceUrl = sourceUrl.replace(activity.hostKey, replacement);

                    // The same local is reused for each group, so each group must reassign it
                    // before its own replace calls.
                    replacement = activity.serverReplacement;
                    sourceUrl = sourceUrl.replace(decode(8836255121880807294L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836254950082115454L), replacement);
                    sourceUrl = sourceUrl.replace(activity.serverKey, replacement);

                    replacement = activity.videoReplacement;
                    sourceUrl = sourceUrl.replace(decode(8836254795463292798L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836254735333750654L), replacement);
                    sourceUrl = sourceUrl.replace(activity.videoKey, replacement);

                    replacement = activity.streamReplacement;
                    sourceUrl = sourceUrl.replace(decode(8836254658024339326L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836254580714927998L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836254499110549374L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836254421801138046L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836254340196759422L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836254245707478910L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836254146923231102L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836254052433950590L), replacement);
                    sourceUrl = sourceUrl.replace(activity.streamKey, replacement);

                    replacement = activity.frameReplacement;
                    sourceUrl = sourceUrl.replace(decode(8836253953649702782L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836253841980553086L), replacement);
                    sourceUrl = sourceUrl.replace(activity.frameKey, replacement);

                    replacement = activity.imageReplacement;
                    sourceUrl = sourceUrl.replace(decode(8836253747491272574L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836253670181861246L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836253575692580734L), replacement);
                    sourceUrl = sourceUrl.replace(decode(8836253476908332926L), replacement);
                    sourceUrl = sourceUrl.replace(activity.imageKey, replacement);

                    // One final substitution with a fixed pair, applied after all the key groups.
                    sourceUrl = sourceUrl.replace(decode(8836253373829117822L),
                            decode(8836253326584477566L));

                    Log.d(decode(8836253300814673790L), sourceUrl);

                    // Dispatch the source to the handler whose marker it contains
                    if (sourceUrl.contains(decode(8836253262159968126L)) || sourceUrl.contains(activity.directKey)) {
                        // The direct check is tested first, so a string that also carries another
                        // marker still goes to parseDirect.
                        activity.parseDirect(sourceUrl);
                    } else {
                        // This is read once and used only by the two builder paths that set
                        // builder.f.
                        String referer = activity.referer;

                        // Each nested level tests one fixed marker and one activity key, and the
                        // first level where either one matches wins. The order therefore sets
                        // priority: parse request, then source C, B, D, E, open server, filtered
                        // request, F, and finally A.
                        if (!sourceUrl.contains(decode(8836253236390164350L)) && !sourceUrl.contains(activity.parseRequestKey)) {
                            if (!sourceUrl.contains(decode(8836253202030425982L)) && !sourceUrl.contains(activity.sourceCKey)) {
                                if (!sourceUrl.contains(decode(8836253171965654910L)) && !sourceUrl.contains(activity.sourceBKey)) {
                                    if (!sourceUrl.contains(decode(8836253129015981950L)) && !sourceUrl.contains(activity.sourceDKey)) {
                                        if (!sourceUrl.contains(decode(8836253081771341694L)) && !sourceUrl.contains(activity.sourceEKey)) {
                                            if (!sourceUrl.contains(decode(8836253060296505214L)) && !sourceUrl.contains(activity.openServerKey)) {
                                                if (!sourceUrl.contains(decode(8836252785418598270L)) && !sourceUrl.contains(activity.filteredRequestKey)) {
                                                    if (!sourceUrl.contains(decode(8836252738173958014L)) && !sourceUrl.contains(activity.sourceFKey)) {
                                                        if (sourceUrl.contains(decode(8836252712404154238L)) || sourceUrl.contains(activity.sourceAKey)) {
                                                            activity.parseSourceA(sourceUrl);
                                                        } else {
                                                            // No marker matched, so for this element only the
                                                            // progress bar is hidden and nothing is loaded.
                                                            Runnable hideRunnable = new HideProgressRunnable(this);
                                                            activity.runOnUiThread(hideRunnable);
                                                        }
                                                    } else {
                                                        activity.requestSourceF(sourceUrl);
                                                    }
                                                } else {
                                                    // The builder takes the source URL and gets the
                                                    // referer in its f field. The request object is
                                                    // built from it, and c is called with a
                                                    // FilteredParseCallback for the same URL.
                                                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(sourceUrl);
                                                    builder.f = referer;

                                                    g2.c_2 requestInstance = new g2.c_2<>(builder);
                                                    FilteredParseCallback filterCallback =
                                                            new FilteredParseCallback(activity, sourceUrl);
                                                    requestInstance.c(filterCallback);
                                                }
                                            } else {
                                                // Only the first match is used. If the pattern has
                                                // no capturing group, group(1) throws, and that
                                                // exception lands in the catch block.
                                                Pattern pattern = Pattern.compile(decode(8836253034526701438L));
                                                Matcher matchResult = pattern.matcher(sourceUrl);

                                                boolean found = matchResult.find();
                                                if (found) {
                                                    String matched = matchResult.group(1);
                                                    // OpenServerRunnable joins the captured value to
                                                    // baseUrl on the UI thread.
                                                    Runnable openRunnable = new OpenServerRunnable(this, matched);
                                                    activity.runOnUiThread(openRunnable);
                                                    System.out.println(decode(8836252948627355518L) + matched);
                                                } else {
                                                    // Without a match, nothing is loaded for this
                                                    // element.
                                                    System.out.println(decode(8836252884202846078L));
                                                }
                                            }
                                        } else {
                                            activity.requestSourceE(sourceUrl);
                                        }
                                    } else {
                                        // requestSourceD receives the source URL as both of its
                                        // arguments.
                                        activity.requestSourceD(sourceUrl, sourceUrl);
                                    }
                                } else {
                                    activity.parseSourceB(sourceUrl);
                                }
                            } else {
                                activity.parseSourceC(sourceUrl);
                            }
                        } else {
                            // Built the same way as the filtered path, but completed with a
                            // ParseCallback for this URL.
                            g2.c_2.a_2 builder = new g2.c_2.a_2<>(sourceUrl);
                            builder.f = referer;

                            g2.c_2 driveRequest = new g2.c_2<>(builder);
                            ParseCallback parseCallback = new ParseCallback(activity, sourceUrl);
                            driveRequest.c(parseCallback);
                        }
                    }

                    i += 1;
                }
            }
            else {
                // An unsuccessful response is closed, and the server list is still set up from
                // whatever items the activity already holds.
                res.close();
            }

            // This is posted after the loop, so any OpenServerRunnable or HideProgressRunnable
            // queued inside the loop runs before the list is set up.
            Runnable setupServerRunnable = new SetupServerListRunnable(this);
            activity.runOnUiThread(setupServerRunnable);
        }
        catch (Exception e) {
            e.printStackTrace();
            // The list is still set up on failure, before the toast, so the screen shows whatever
            // items already exist.
            activity.runOnUiThread(new SetupServerListRunnable(this));
            // The exception is wrapped because ShowErrorToast only takes an IOException.
            activity.runOnUiThread(new ShowErrorToast(this, new IOException(e)));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();

        // Retry up to three times, then show the error toast
        int count = retries[0];
        // From a count of 0, failures at counts 0, 1 and 2 each re-send with this same callback.
        // The fourth failure shows the toast without setting up the list.
        if (count < 3) {
            retries[0] = count + 1;
            client.b(request).f(this);
        } else {
            Runnable errorToastRunnable = new ShowErrorToast(this, e);
            activity.runOnUiThread(errorToastRunnable);
        }
    }
}
