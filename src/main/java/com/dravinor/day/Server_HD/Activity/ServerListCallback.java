/*
 * Handles the HTTP reply that lists a title's servers. On failure it sends the stored request
 * again with the same callback until the shared counter reaches three, then shows a toast on the
 * UI thread. On success it parses the JSON body and walks the server array. For each entry it
 * picks the first key in a fixed chain that the entry's name contains, builds a URL from that
 * key's prefix and the entry's link id, and hands it to the matching activity loader or UI-thread
 * task. Some branches also store the label on the activity, where the URL tasks for servers 33, 35
 * and 63 read it back.
 */
package com.dravinor.day.Server_HD.Activity;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.server3.SourcePageLoader;
import app.server3.LoadWebViewTask;
import app.server3.LoadParamWebViewTask;
import app.server3.QueryPageLoader;
import app.server3.WebViewLoader;
import app.server3.WebViewLoaderAlt;
import app.server3.WebViewJsLoader;
import app.server3.WebPageLoadTask;
import app.server3.WebPageLoadTask2;
import app.server3.WebPageLoadTask3;
import app.server3.ToastTask;
import app.server3.SetupRecyclerTask;
import app.server3.ShowToastTask;
import app.server3.ShowToastTask2;
import app.server3.LoadWebViewTask2;
import app.server3.LoadPlayerWebViewTask;
import app.server3.LoadWebViewRunnable;
import app.server3.LoadWebViewWithHeadersRunnable;
import app.server3.LoadReferrerWebViewRunnable;
import app.server3.LoadWebViewTask3;
import app.server3.LoadUrlWithHeadersTask;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The fields are set once in the constructor. The same instance is passed again on every retry, so
 * the counter and request carry over between attempts.
 */
public final class ServerListCallback implements Callback {
    public final Server_Activity_HD activity;
    /**
     * A one-element array, so the count is shared by reference: every retry of this instance, and
     * any other holder of the array, reads and bumps the same counter.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    /**
     * This request is sent again unchanged on failure, and the reply to each resend comes back to
     * this same object.
     */
    public final cg.w_2 request;

    public ServerListCallback(Server_Activity_HD activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    // Retries the request up to three times before reporting the failure.
    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        int[] counts = this.retryCount;
        int i = counts[0];
        // Example: if the array starts at 0, the failures that read 0, 1 and 2 each bump it and
        // send again, so four attempts run in all. The fourth failure reads 3 and falls through to
        // the toast. A starting value of 3 or more skips retrying entirely.
        if (i < 3) {
            counts[0] = i + 1;
            this.client.b(this.request).f(this);
            return;
        }
        // The toast is posted only when an activity is held; with a null activity the failure ends
        // after the stack trace.
        Server_Activity_HD emWebView = this.activity;
        if (emWebView != null) {
            emWebView.runOnUiThread(new ToastTask(this));
        }
    }

    // Each server entry is handed to the loader whose key its name contains.
    @Override
    public void onResponse(Call call, Response httpResponse) {
        final Server_Activity_HD emWebView = this.activity;
        try {
            // OkHttp calls this on a background thread, so the work that touches views is wrapped
            // in runOnUiThread below. The loaders called directly run on this callback's thread.
            if (httpResponse.isSuccessful()) {
                // string() reads the whole body and closes it, which is why only the unsuccessful
                // path below closes the body explicitly.
                final String responseBody = httpResponse.body().string();
                final JSONObject root = new JSONObject(responseBody);
                // Expects an object under one decoded key that holds an array under another. A
                // missing key or wrong type throws JSONException, which is caught below and stops
                // the whole loop.
                final org.json.JSONArray servers = root.getJSONObject(StringDecoder.decode(8836845671294072702L)).getJSONArray(StringDecoder.decode(8836845645524268926L));
                for (int i = 0; i < servers.length(); i++) {
                    final org.json.JSONObject server = servers.getJSONObject(i);
                    // Each entry must carry three string fields. getString throws if one is
                    // missing, which skips all later entries, while entries already dispatched
                    // keep running.
                    final String serverName = server.getString(StringDecoder.decode(8836845624049432446L));
                    final String linkId = server.getString(StringDecoder.decode(8836845602574595966L));
                    // Only the first match of the decoded pattern in the label is replaced. The
                    // result is the label that most branches below pass on.
                    final String label = server.getString(StringDecoder.decode(8836845585394726782L)).replaceFirst(StringDecoder.decode(8836845546740021118L), StringDecoder.decode(8836845525265184638L));
                    // Order decides the route: a name that contains several keys goes to the
                    // earliest one in this chain, so inserting a key can change where such names
                    // go. Keys are tested with contains, not equality, so a short key can claim
                    // names that also contain a longer key further down.
                    if (serverName.contains(emWebView.server1Key)) {
                        // Stored before the load, so code that runs later for this server can read
                        // the label from the activity.
                        emWebView.server1Label = label;
                        Server_Activity_HD.loadServer1(emWebView, emWebView.server1Url + linkId, label, serverName);
                    } else if (serverName.contains(emWebView.server2Key)) {
                        emWebView.loadServer2(emWebView.server2Url + linkId, label);
                    } else if (serverName.contains(emWebView.server3Key)) {
                        emWebView.loadServer3(emWebView.server3Url + linkId, label);
                    } else if (serverName.contains(emWebView.server4Key)) {
                        Server_Activity_HD.loadServer4(emWebView, emWebView.server4Url + linkId);
                    } else if (serverName.contains(emWebView.server5Key)) {
                        emWebView.loadServer5(emWebView.server5Url + linkId, label);
                    } else if (serverName.contains(emWebView.server6Key)) {
                        emWebView.loadServer6(emWebView.server6Url + linkId, label);
                    } else if (serverName.contains(emWebView.server7Key)) {
                        emWebView.loadServer7(emWebView.server7Url + linkId, label);
                    } else if (serverName.contains(emWebView.server8Key)) {
                        // Server 8 stores the label and the full page URL on the activity, posts
                        // AsyncTaskStarter2 to the UI thread, then calls loadServer8 directly with
                        // the same URL. The posted task runs on the UI thread independently of
                        // this thread.
                        final String prefix = emWebView.server8Url;
                        emWebView.server8Label = label;
                        emWebView.server8PageUrl = prefix + linkId;
                        emWebView.runOnUiThread(new AsyncTaskStarter2(this));
                        emWebView.loadServer8(prefix + linkId, label);
                    } else if (serverName.contains(emWebView.server9Key)) {
                        final String prefix = emWebView.server9Url;
                        System.out.println(StringDecoder.decode(8836845520970217342L) + prefix + linkId);
                        Server_Activity_HD.loadServer9(emWebView, prefix + linkId, label);
                    } else if (serverName.contains(emWebView.server10Key)) {
                        // The prefix is passed twice, once joined to the link id and once on its
                        // own, so the loader also gets the base address. Servers 11, 21 and 30
                        // follow the same pattern.
                        final String prefix = emWebView.server10Url;
                        emWebView.loadServer10(prefix + linkId, prefix, label);
                    } else if (serverName.contains(emWebView.server11Key)) {
                        final String prefix = emWebView.server11Url;
                        emWebView.loadServer11(prefix + linkId, prefix, label);
                    } else if (serverName.contains(emWebView.server12Key)) {
                        emWebView.loadServer12(emWebView.server12Url + linkId, label);
                    } else if (serverName.contains(emWebView.server13Key)) {
                        emWebView.loadServer13(emWebView.server13Url + linkId, label);
                    } else if (serverName.contains(emWebView.server14Key)) {
                        emWebView.loadServer14(emWebView.server14Url + linkId, label);
                    } else if (serverName.contains(emWebView.server15Key)) {
                        emWebView.loadServer15(emWebView.server15Url + linkId, label);
                    } else if (serverName.contains(emWebView.server16Key)) {
                        emWebView.loadServer16(emWebView.server16Url + linkId, label);
                    } else if (serverName.contains(emWebView.server17Key)) {
                        emWebView.loadServer17(emWebView.server17Url + linkId, label);
                    } else if (serverName.contains(emWebView.server18Key)) {
                        emWebView.loadServer18(emWebView.server18Url + linkId, label);
                    } else if (serverName.contains(emWebView.server19Key)) {
                        Server_Activity_HD.loadServer19(emWebView, emWebView.server19Url + linkId, label);
                    } else if (serverName.contains(emWebView.server20Key)) {
                        emWebView.loadServer20(emWebView.server20Url + linkId, label);
                    } else if (serverName.contains(emWebView.server21Key)) {
                        final String prefix = emWebView.server21Url;
                        emWebView.loadServer21(prefix + linkId, prefix, label);
                    } else if (serverName.contains(emWebView.server22Key)) {
                        emWebView.loadServer22(emWebView.server22Url + linkId, label);
                    } else if (serverName.contains(emWebView.server23Key)) {
                        emWebView.loadServer23(emWebView.server23Url + linkId, label);
                    } else if (serverName.contains(emWebView.server24Key)) {
                        Server_Activity_HD.loadServer24(emWebView, emWebView.server24Url + linkId, label);
                    } else if (serverName.contains(emWebView.server25Key)) {
                        emWebView.loadServer25(emWebView.server25Url + linkId, label);
                    } else if (serverName.contains(emWebView.server26Key)) {
                        emWebView.loadServer26(emWebView.server26Url + linkId, label);
                    } else if (serverName.contains(emWebView.server27Key)) {
                        emWebView.loadServer27(emWebView.server27Url + linkId, label);
                    } else if (serverName.contains(emWebView.server28Key)) {
                        final String prefix = emWebView.server28Url;
                        // Server 28 takes no label: a new PrefixPageLoader is started with execute
                        // and a one-element array holding the joined URL.
                        emWebView.new PrefixPageLoader().execute(new String[]{prefix + linkId});
                    } else if (serverName.contains(emWebView.server29Key)) {
                        emWebView.loadServer29(emWebView.server29Url + linkId, label);
                    } else if (serverName.contains(emWebView.server30Key)) {
                        final String prefix = emWebView.server30Url;
                        Server_Activity_HD.loadServer30(emWebView, prefix + linkId, prefix, label);
                    } else if (serverName.contains(emWebView.server31Key)) {
                        // Servers 31 and 32 pass the raw link id with no prefix, along with the
                        // label.
                        Server_Activity_HD.loadServer31(emWebView, linkId, label);
                    } else if (serverName.contains(emWebView.server32Key)) {
                        Server_Activity_HD.loadServer32(emWebView, linkId, label);
                    } else if (serverName.contains(emWebView.server33Key)) {
                        // ResultFetchTask reads server33Label when it fetches a matching URL
                        // caught later from a page, so setting the label first puts it in place
                        // before loadServer33 starts.
                        emWebView.server33Label = label;
                        Server_Activity_HD.loadServer33(emWebView, emWebView.server33Url + linkId, label);
                    } else if (serverName.contains(emWebView.server34Key)) {
                        // Same pattern for server 34: the label is kept on the activity before the
                        // load.
                        emWebView.server34Label = label;
                        Server_Activity_HD.loadServer34(emWebView, emWebView.server34Url + linkId, label);
                    } else if (serverName.contains(emWebView.server35Key)) {
                        // SecondaryUrlLoadTask reads server35Label for matching URLs, so the label
                        // is set before loadServer35.
                        emWebView.server35Label = label;
                        Server_Activity_HD.loadServer35(emWebView, emWebView.server35Url + linkId, label);
                    } else if (serverName.contains(emWebView.server36Key)) {
                        final String prefix = emWebView.server36Url;
                        final String param = emWebView.server36Param;
                        // Here the URL is not joined on this thread: the prefix, link id and a
                        // fixed parameter from the activity are handed to LoadWebViewTask2 on the
                        // UI thread.
                        emWebView.runOnUiThread(new LoadWebViewTask2(this, label, prefix, linkId, param));
                    } else if (serverName.contains(emWebView.server37Key)) {
                        Server_Activity_HD.loadServer37(emWebView, linkId, label);
                    } else if (!serverName.contains(emWebView.server38Key)) {
                        if (serverName.contains(emWebView.server39Key)) {
                            final String prefix = emWebView.server39Url;
                            emWebView.runOnUiThread(new LoadWebViewRunnable(this, label, prefix, linkId));
                        } else if (serverName.contains(emWebView.server40Key)) {
                            emWebView.runOnUiThread(new LoadWebViewWithHeadersRunnable(this, label, linkId));
                        } else if (serverName.contains(emWebView.server41Key)) {
                            emWebView.runOnUiThread(new LoadReferrerWebViewRunnable(this, label, linkId));
                        } else if (serverName.contains(emWebView.server42Key)) {
                            emWebView.runOnUiThread(new LoadWebViewTask3(this, label, linkId));
                        } else if (!serverName.contains(emWebView.server43Key)) {
                            if (serverName.contains(emWebView.server44Key)) {
                                final String prefix = emWebView.server44Url;
                                final String param = emWebView.server44Param;
                                emWebView.loadServer44(prefix + linkId, label, param);
                            } else if (serverName.contains(emWebView.server45Key)) {
                                emWebView.runOnUiThread(new LoadUrlWithHeadersTask(this, label, linkId));
                            } else if (serverName.contains(emWebView.server46Key)) {
                                Server_Activity_HD.loadServer46(emWebView, emWebView.server46Url + linkId, label);
                            } else if (serverName.contains(emWebView.server47Key)) {
                                emWebView.loadServer47(emWebView.server47Url + linkId, label);
                            } else if (serverName.contains(emWebView.server48Key)) {
                                emWebView.loadServer48(emWebView.server48Url + linkId, label);
                            } else if (serverName.contains(emWebView.server49Key)) {
                                final String prefix = emWebView.server49Url;
                                final String param = emWebView.server49Param;
                                System.out.println(StringDecoder.decode(8836845443660806014L) + prefix + linkId);
                                emWebView.loadServer49(prefix + linkId, label, param);
                            } else if (serverName.contains(emWebView.server50Key)) {
                                emWebView.loadServer50(emWebView.server50Url + linkId, label);
                            } else if (serverName.contains(emWebView.server51Key)) {
                                emWebView.loadServer51(emWebView.server51Url + linkId, label);
                            } else if (serverName.contains(emWebView.server52Key)) {
                                emWebView.server52Label = label;
                                // Server 52 gets a decoded fixed string as a fourth argument
                                // besides the label, and the label is also kept on the activity.
                                Server_Activity_HD.loadServer52(emWebView, emWebView.server52Url + linkId, label, StringDecoder.decode(8836845353466492798L));
                            } else if (serverName.contains(emWebView.server53Key)) {
                                emWebView.runOnUiThread(new SourcePageLoader(this, label, linkId));
                            } else if (serverName.contains(emWebView.server54Key)) {
                                emWebView.loadServer54(emWebView.server54Url + linkId, label);
                            } else if (serverName.contains(emWebView.server55Key)) {
                                final String prefix = emWebView.server55Url;
                                final String param = emWebView.server55Param;
                                emWebView.loadServer55(prefix + linkId, label, param);
                            } else if (serverName.contains(emWebView.server56Key)) {
                                final String prefix = emWebView.server56Url;
                                emWebView.runOnUiThread(new QueryPageLoader(this, label, linkId));
                            } else if (serverName.contains(emWebView.server57Key)) {
                                Server_Activity_HD.loadServer57(emWebView, emWebView.server57Url + linkId, label);
                            } else if (serverName.contains(emWebView.server58Key)) {
                                emWebView.runOnUiThread(new WebViewLoader(this, label, linkId));
                            } else if (serverName.contains(emWebView.server59Key)) {
                                emWebView.runOnUiThread(new WebViewLoaderAlt(this, label, linkId));
                            } else if (serverName.contains(emWebView.server60Key)) {
                                emWebView.runOnUiThread(new WebViewJsLoader(this, label, linkId));
                            } else if (serverName.contains(emWebView.server61Key)) {
                                final String prefix = emWebView.server61Url;
                                // formatServer61Id reshapes the link id before the prefix is
                                // added. The formatted id and the final URL are printed and
                                // written to the debug log.
                                final String formattedId = Server_Activity_HD.formatServer61Id(linkId);
                                System.out.println(StringDecoder.decode(8836845349171525502L) + formattedId);
                                final String url = prefix + formattedId;
                                Log.d(StringDecoder.decode(8836845280452048766L), url);
                                Server_Activity_HD.loadServer61(emWebView, url, label);
                            } else if (serverName.contains(emWebView.server62Key)) {
                                emWebView.runOnUiThread(new WebPageLoadTask(this, label, linkId));
                            } else if (serverName.contains(emWebView.server63Key)) {
                                // ConditionalUrlLoadTask reads server63Label for matching URLs, so
                                // the label is set before loadServer63.
                                emWebView.server63Label = label;
                                Server_Activity_HD.loadServer63(emWebView, emWebView.server63Url + linkId, label);
                            } else if (serverName.contains(emWebView.server64Key)) {
                                emWebView.loadServer64(emWebView.server64Url + linkId, label);
                            } else if (serverName.contains(emWebView.server65Key)) {
                                emWebView.loadServer65(emWebView.server65Url + linkId, label);
                            } else if (serverName.contains(emWebView.server66Key)) {
                                emWebView.runOnUiThread(new WebPageLoadTask2(this, label, linkId));
                            } else if (serverName.contains(emWebView.server67Key)) {
                                final String param = emWebView.server67Param;
                                Server_Activity_HD.loadServer67(emWebView, emWebView.server67Url + linkId, label, param);
                            } else if (serverName.contains(emWebView.server68Key)) {
                                emWebView.loadServer68(emWebView.server68Url + linkId, label);
                            } else if (serverName.contains(emWebView.server69Key)) {
                                // Server 69 is the only branch that passes a decoded fixed string
                                // in place of the entry's label.
                                emWebView.loadServer69(emWebView.server69Url + linkId, StringDecoder.decode(8836845228912441214L));
                            } else if (serverName.contains(emWebView.server70Key)) {
                                Server_Activity_HD.loadServer70(emWebView, emWebView.server70Url + linkId, label);
                            } else if (serverName.contains(emWebView.server71Key)) {
                                Server_Activity_HD.loadServer71(emWebView, emWebView.server71Url + linkId, label);
                            } else if (serverName.contains(emWebView.server72Key)) {
                                emWebView.loadServer72(emWebView.server72Url + linkId, label);
                            } else if (serverName.contains(emWebView.server73Key)) {
                                Server_Activity_HD.loadServer73(emWebView, linkId, label);
                            } else if (serverName.contains(emWebView.server74Key)) {
                                Server_Activity_HD.loadServer74(emWebView, linkId, label);
                            } else if (serverName.contains(emWebView.server75Key)) {
                                emWebView.loadServer75(emWebView.server75Url + linkId, label);
                            } else if (serverName.contains(emWebView.server76Key)) {
                                emWebView.runOnUiThread(new WebPageLoadTask3(this, label, linkId));
                            } else if (serverName.contains(emWebView.server77Key)) {
                                emWebView.runOnUiThread(new LoadWebViewTask(this, label, emWebView.server77Url, linkId));
                            } else if (serverName.contains(emWebView.server78Key)) {
                                emWebView.runOnUiThread(new LoadPlayerWebViewTask(this, label, emWebView.server78Url, linkId, emWebView.server78Param));
                            }
                        }
                    } else {
                        final String prefix = emWebView.server38Url;
                        final String param = emWebView.server38Param;
                        emWebView.runOnUiThread(new LoadParamWebViewTask(this, label, prefix, linkId, param));
                    }
                    // Runs for every entry, matched or not, so one SetupRecyclerTask is posted per
                    // server in the list; an empty array posts none.
                    emWebView.runOnUiThread(new SetupRecyclerTask(this));
                }
                // The success path ends here, so the unsuccessful case below never reads the body.
                return;
            }
            // An unsuccessful status closes the unread body and shows a toast. Unlike onFailure,
            // nothing is retried.
            httpResponse.body().close();
            emWebView.runOnUiThread(new ShowToastTask(this));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            emWebView.runOnUiThread(new ShowToastTask2(this));
        }
    }
}
