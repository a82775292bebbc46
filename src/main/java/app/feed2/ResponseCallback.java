/*
 * OkHttp callback that parses an HTML response with Jsoup into FileItem previews on
 * HomeFragment.previewItems, then posts HideLoadingRunnable2 so the UI shows or hides the home
 * sections. Some elements are removed from the document first. Then, for each preview index i, the
 * URL, title, description and category come from the i-th match of separate selector chains run
 * over the whole preview set. A parse exception posts ShowErrorRunnable. A network failure calls
 * client.b(request).f(this) with this same callback until retryCounter[0] reaches 3, then posts
 * ShowErrorRunnable. UI work is only posted when getActivity() is non-null.
 */
package app.feed2;

import android.util.Log;

import app.model.FileItem;

import java.io.IOException;
import java.util.Iterator;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback implements Callback {
        public final HomeFragment fragment;
        /**
         * A single-element array, so the count is shared by every attempt that reuses this
         * callback. With a starting value of 0, the values 0, 1 and 2 pass the check in onFailure,
         * giving three retries before the error is shown.
         */
        public final int[] retryCounter;
        /**
         * client and request are kept only so onFailure can call client.b(request).f(this) again
         * with the same request.
         */
        public final cg.u_2 client;
        public final cg.w_2 request;

        public ResponseCallback(HomeFragment fragment, int[] retryCounter, cg.u_2 client, cg.w_2 request) {
            this.fragment = fragment;
            this.retryCounter = retryCounter;
            this.client = client;
            this.request = request;
        }

        @Override
        public final void onResponse(Call httpCall, Response response) {
            // Prints the response object before any status check, on both success and failure
            // paths.
            System.out.println(ie.a_2.a(8836947990299965310L) + response);
            try {
                // When response.isSuccessful() is false nothing is parsed and no UI update is posted, so this
                // callback never hides spinKit.
                if (!response.isSuccessful()) {
                    // On this path the body is closed explicitly to release it. On the success
                    // path, string() reads the whole body into memory and closes it.
                    response.body().close();
                    return;
                }
                Document doc = Jsoup.parse(response.body().string());

                // These removals run before previews are selected, so nothing inside removed
                // elements can show up in any later selector result.
                doc.select(ie.a_2.a(8836947955940226942L)).remove();
                doc.select(ie.a_2.a(8836947904400619390L)).remove();
                doc.select(ie.a_2.a(8836947848566044542L)).remove();
                Elements previews = doc.select(ie.a_2.a(8836947801321404286L));
                // j caches the preview count. Fields line up with preview i only while every
                // preview yields exactly one match for each selector chain. When there are fewer
                // matches than previews, eq(i) selects nothing, and attr or text returns an empty
                // string.
                for (int i = 0, j = previews.size(); i < j; i++) {

                    //get preview urls
                    String previewUrl = previews.select(ie.a_2.a(8836947599457941374L))
                            .select(ie.a_2.a(8836947547918333822L))
                            .eq(i)
                            .attr(ie.a_2.a(8836947530738464638L));

                    // The prefix and substring replacement apply unless headerText contains a
                    // marker. The result is a fixed prefix plus the URL with every occurrence of
                    // one substring replaced.
                    if(previewUrl != null && !fragment.headerText.contains(ie.a_2.a(8836947492083758974L)))
                    {
                        previewUrl = ie.a_2.a(8836947444839118718L) + previewUrl.replace(ie.a_2.a(8836947389004543870L), ie.a_2.a(8836947350349838206L));
                    }
                    Log.d(ie.a_2.a(8836947346054870910L), previewUrl);

                    //get titles
                    String title = previews.select(ie.a_2.a(8836947320285067134L))
                            .select(ie.a_2.a(8836947268745459582L))
                            .select(ie.a_2.a(8836947208615917438L))
                            .eq(i)
                            .text()
                            .replaceFirst(ie.a_2.a(8836947178551146366L), ie.a_2.a(8836946920853108606L))
                            .replaceFirst(ie.a_2.a(8836946916558141310L), ie.a_2.a(8836946890788337534L))
                            .replaceFirst(ie.a_2.a(8836946886493370238L), ie.a_2.a(8836946856428599166L));

                    //get descriptions
                    String description = previews.select(ie.a_2.a(8836946852133631870L))
                            .select(ie.a_2.a(8836946800594024318L))
                            .select(ie.a_2.a(8836946740464482174L))
                            .eq(i)
                            .text()
                            .replaceAll(ie.a_2.a(8836946693219841918L), ie.a_2.a(8836946684629907326L))
                            .replaceFirst(ie.a_2.a(8836946667450038142L), ie.a_2.a(8836946581550692222L))
                            .replaceFirst(ie.a_2.a(8836946512831215486L), ie.a_2.a(8836946461291607934L))
                            .replaceFirst(ie.a_2.a(8836946418341934974L), ie.a_2.a(8836946353917425534L))
                            .replaceFirst(ie.a_2.a(8836946298082850686L), ie.a_2.a(8836946246543243134L))
                            .replaceFirst(ie.a_2.a(8836946203593570174L), ie.a_2.a(8836946143464028030L))
                            .replaceFirst(ie.a_2.a(8836946091924420478L), ie.a_2.a(8836946057564682110L))
                            .replaceFirst(ie.a_2.a(8836946053269714814L), ie.a_2.a(8836946027499911038L))
                            .replaceFirst(ie.a_2.a(8836946023204943742L), ie.a_2.a(8836946014615009150L))
                            .replaceFirst(ie.a_2.a(8836946010320041854L), ie.a_2.a(8836945980255270782L))
                            .replaceFirst(ie.a_2.a(8836945958780434302L), ie.a_2.a(8836945928715663230L))
                            .replaceFirst(ie.a_2.a(8836945894355924862L), ie.a_2.a(8836945868586121086L))
                            .replaceFirst(ie.a_2.a(8836945842816317310L), ie.a_2.a(8836945808456578942L))
                            .replaceFirst(ie.a_2.a(8836945774096840574L), ie.a_2.a(8836945748327036798L))
                            .replaceFirst(ie.a_2.a(8836945722557233022L), ie.a_2.a(8836945688197494654L))
                            .replaceFirst(ie.a_2.a(8836945666722658174L), ie.a_2.a(8836945632362919806L))
                            .replaceFirst(ie.a_2.a(8836945610888083326L), ie.a_2.a(8836945567938410366L))
                            .replaceFirst(ie.a_2.a(8836945546463573886L), ie.a_2.a(8836945499218933630L))
                            .replaceFirst(ie.a_2.a(8836945473449129854L), ie.a_2.a(8836945439089391486L))
                            .replaceFirst(ie.a_2.a(8836945413319587710L), ie.a_2.a(8836945383254816638L))
                            .replaceFirst(ie.a_2.a(8836945357485012862L), ie.a_2.a(8836945297355470718L))
                            .replaceFirst(ie.a_2.a(8836945275880634238L), ie.a_2.a(8836945241520895870L))
                            .replaceFirst(ie.a_2.a(8836945211456124798L), ie.a_2.a(8836945177096386430L))
                            .replaceFirst(ie.a_2.a(8836945155621549950L), ie.a_2.a(8836945125556778878L))
                            .replaceFirst(ie.a_2.a(8836945095492007806L), ie.a_2.a(8836945069722204030L))
                            .replaceFirst(ie.a_2.a(8836945039657432958L), ie.a_2.a(8836945013887629182L))
                            .replaceFirst(ie.a_2.a(8836944988117825406L), ie.a_2.a(8836944958053054334L))
                            .replaceFirst(ie.a_2.a(8836944915103381374L), ie.a_2.a(8836944893628544894L))
                            .replaceFirst(ie.a_2.a(8836944872153708414L), ie.a_2.a(8836944846383904638L))
                            .replaceFirst(ie.a_2.a(8836944820614100862L), ie.a_2.a(8836944777664427902L))
                            .replaceFirst(ie.a_2.a(8836944730419787646L), ie.a_2.a(8836944683175147390L))
                            .replaceFirst(ie.a_2.a(8836944635930507134L), ie.a_2.a(8836944605865736062L))
                            .replaceFirst(ie.a_2.a(8836944588685866878L), ie.a_2.a(8836944554326128510L))
                            .replaceFirst(ie.a_2.a(8836944528556324734L), ie.a_2.a(8836944485606651774L))
                            .replaceFirst(ie.a_2.a(8836944429772076926L), ie.a_2.a(8836944373937502078L))
                            .replaceFirst(ie.a_2.a(8836944318102927230L), ie.a_2.a(8836944279448221566L))
                            .replaceFirst(ie.a_2.a(8836944253678417790L), ie.a_2.a(8836944227908614014L))
                            .replaceFirst(ie.a_2.a(8836944206433777534L), ie.a_2.a(8836944189253908350L))
                            .replaceFirst(ie.a_2.a(8836944172074039166L), ie.a_2.a(8836944129124366206L))
                            .replaceFirst(ie.a_2.a(8836944099059595134L), ie.a_2.a(8836944047519987582L))
                            .replaceFirst(ie.a_2.a(8836944017455216510L), ie.a_2.a(8836943987390445438L))
                            .replaceFirst(ie.a_2.a(8836943983095478142L), ie.a_2.a(8836943940145805182L))
                            .replaceFirst(ie.a_2.a(8836943910081034110L), ie.a_2.a(8836943871426328446L))
                            .replaceFirst(ie.a_2.a(8836943841361557374L), ie.a_2.a(8836943807001819006L))
                            .replaceFirst(ie.a_2.a(8836943781232015230L), ie.a_2.a(8836943755462211454L))
                            .replaceFirst(ie.a_2.a(8836943738282342270L), ie.a_2.a(8836943708217571198L))
                            .replaceFirst(ie.a_2.a(8836943686742734718L), ie.a_2.a(8836943652382996350L))
                            .replaceFirst(ie.a_2.a(8836943626613192574L), ie.a_2.a(8836943579368552318L))
                            .replaceFirst(ie.a_2.a(8836943540713846654L), ie.a_2.a(8836943497764173694L))
                            .replaceFirst(ie.a_2.a(8836943463404435326L), ie.a_2.a(8836943433339664254L))
                            .replaceFirst(ie.a_2.a(8836943411864827774L), ie.a_2.a(8836943394684958590L));
                    // The title chain applies three replaceFirst calls. The description chain
                    // applies one replaceAll and then a long run of replaceFirst calls. Each
                    // replaceFirst treats its first argument as a regular expression and changes
                    // only the first match, in order, so a later pattern can match text produced
                    // by an earlier replacement.
                    Log.d(ie.a_2.a(8836943390389991294L), description);

                    //get category
                    String category = previews.select(ie.a_2.a(8836943373210122110L))
                            .select(ie.a_2.a(8836943321670514558L))
                            .eq(i)
                            .attr(ie.a_2.a(8836943313080579966L));

                    // Each preview is appended before filtering. previewItems is never cleared in
                    // this callback, so it also keeps whatever it held before.
                    fragment.previewItems.add(new FileItem(title, description, previewUrl,category));

                    //drop items whose url contains either excluded marker
                    Iterator<FileItem> iterator = fragment.previewItems.iterator();
                    // The whole list is rescanned after every add, so items from earlier passes
                    // are checked again. Removing through the iterator avoids the
                    // ConcurrentModificationException that list.remove would raise during
                    // iteration.
                    while (iterator.hasNext()) {
                        FileItem item = iterator.next();
                        if (item.url.contains(ie.a_2.a(8836943291605743486L)) || item.url.contains(ie.a_2.a(8836943179936593790L))) {
                            iterator.remove(); // Remove the element from the list
                        }
                    }
                }

                // Skipped when getActivity() returns null; the parsed previews still remain in previewItems.
                if(fragment.getActivity() != null)
                {
                    // HideLoadingRunnable2 receives this callback and reads the fragment through
                    // its fragment field.
                    fragment.getActivity().runOnUiThread(new HideLoadingRunnable2(this));
                }
            } catch (Exception e) {
                // Any exception, including one from string(), is wrapped in an IOException for
                // ShowErrorRunnable. Items already added stay in previewItems, and
                // HideLoadingRunnable2 is not posted.
                e.printStackTrace();
                if(fragment.getActivity() != null)
                {
                    fragment.getActivity().runOnUiThread(new ShowErrorRunnable(this, new IOException(e)));
                }
            }

        }

        @Override
        public final void onFailure(Call httpCall, IOException e) {
            // Each failure is printed before the retry decision, so with a starting count of 0 a
            // run of failures prints four stack traces.
            e.printStackTrace();
            // check if maximum number of retry attempts has been reached
            if (retryCounter[0] < 3) {

                // if not, increment retry counter and submit a new request with the same callback
                retryCounter[0]++;
                client.b(request).f(this);
            } else {

                // After the last failure the error is shown only when getActivity() is non-null; otherwise
                // it is only printed.
                if(fragment.getActivity() != null)
                {
                    // Only the last failure's exception reaches ShowErrorRunnable.
                    fragment.getActivity().runOnUiThread(new ShowErrorRunnable(this,e));
                }
            }
        }
}
