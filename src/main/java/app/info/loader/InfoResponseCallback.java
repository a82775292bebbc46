/*
 * Handles the HTTP reply for the info screen: the HTML body is parsed with Jsoup, one wrapper
 * selection is taken, and the subtitle plus two parallel sets of nine texts are copied into fields
 * of Info_Activity_HO. InfoViewUpdater reads those fields, and it is posted to the UI thread only
 * after parsing, whether or not the status was a success. Network failures are retried through the
 * shared retryCount box. Exhausted retries, or a read or parse error, post ShowPlayerTask instead.
 */
package app.info.loader;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoResponseCallback implements Callback {

    public final Info_Activity_HO activity;
    /**
     * One-element array used as a mutable counter shared with whoever built this callback;
     * onFailure increments it in place, so every retry of the same request adds to one count.
     */
    public final int[] retryCount;
    /**
     * Kept together with request so onFailure can hand the same request and this same callback
     * back to call for another attempt.
     */
    public final u_2 call;
    public final w_2 request;

    public InfoResponseCallback(Info_Activity_HO activity, int[] retryCount,
                                u_2 call, w_2 request) {

        this.activity = activity;
        this.retryCount = retryCount;
        this.call = call;
        this.request = request;

    }

    /**
     * With the counter starting at 0, failures one to three each trigger a retry and the fourth
     * posts ShowPlayerTask; the counter is raised before the new attempt is made, so a later
     * failure already sees the new value.
     */
    @Override
    public final void onFailure(Call httpCall, IOException e) {

        e.printStackTrace();

        // Retry up to 3 times
        if (retryCount[0] < 3) {

            retryCount[0]++;
            call.b(request).f(this);

        } else {

            activity.runOnUiThread(new ShowPlayerTask(this));

        }

    }


    @Override
    public final void onResponse(Call httpCall, Response response) {

        try {

            if (response.isSuccessful()) {

                // string() reads the whole body into memory and can throw IOException, which the
                // catch below turns into ShowPlayerTask.
                Document doc = Jsoup.parse(response.body().string());

                // ---------- DEBUG ----------
                Log.d(StringDecoder.decode(8836769663257835390L), activity.movieId );

                // Select the main wrapper
                Elements detailWrapper = doc.select(StringDecoder.decode(8836769598833325950L));
                System.out.println(StringDecoder.decode(8836769452804437886L) + detailWrapper);

                // Extract subtitle text
                activity.movieSubtitle = detailWrapper
                        .select(StringDecoder.decode(8836769422739666814L))
                        .select(StringDecoder.decode(8836769332545353598L))
                        .text();

                System.out.println(StringDecoder.decode(8836769272415811454L) + activity.movieSubtitle);


                // ---------- DETAILS TEXT 1 ----------
                activity.detailText11 = detailWrapper.select(StringDecoder.decode(8836769233761105790L)).eq(0).text();
                // detailText11 to detailText19 take indexes 0 to 8 of their selections; Jsoup's eq
                // gives an empty Elements for an index out of range, so a missing entry becomes an
                // empty string rather than an error. InfoViewUpdater searches these nine texts for
                // markers.
                activity.detailText12 = detailWrapper.select(StringDecoder.decode(8836769139271825278L)).eq(1).text();
                activity.detailText13 = detailWrapper.select(StringDecoder.decode(8836769044782544766L)).eq(2).text();
                activity.detailText14 = detailWrapper.select(StringDecoder.decode(8836768950293264254L)).eq(3).text();
                activity.detailText15 = detailWrapper.select(StringDecoder.decode(8836768855803983742L)).eq(4).text();
                activity.detailText16 = detailWrapper.select(StringDecoder.decode(8836768761314703230L)).eq(5).text();
                activity.detailText17 = detailWrapper.select(StringDecoder.decode(8836768666825422718L)).eq(6).text();
                activity.detailText18 = detailWrapper.select(StringDecoder.decode(8836768572336142206L)).eq(7).text();
                activity.detailText19 = detailWrapper.select(StringDecoder.decode(8836768477846861694L)).eq(8).text();

                // Debug prints
                System.out.println(activity.detailText11);
                System.out.println(activity.detailText12);
                System.out.println(activity.detailText13);
                System.out.println(activity.detailText14);
                System.out.println(activity.detailText15);
                System.out.println(activity.detailText16);
                System.out.println(activity.detailText17);
                System.out.println(activity.detailText18);
                System.out.println(activity.detailText19);


                // ---------- DETAILS TEXT 2 ----------
                activity.detailText2 = detailWrapper.select(StringDecoder.decode(8836768383357581182L)).eq(0).text();
                // detailText2 to detailText10 also take indexes 0 to 8, so each pairs with the
                // label at the same index; for example, a marker found in detailText13 (index 2)
                // makes InfoViewUpdater show detailText4 (index 2).
                activity.detailText3 = detailWrapper.select(StringDecoder.decode(8836768280278366078L)).eq(1).text();
                activity.detailText4 = detailWrapper.select(StringDecoder.decode(8836768177199150974L)).eq(2).text();
                activity.detailText5 = detailWrapper.select(StringDecoder.decode(8836768074119935870L)).eq(3).text();
                activity.detailText6 = detailWrapper.select(StringDecoder.decode(8836767971040720766L)).eq(4).text();
                activity.detailText7 = detailWrapper.select(StringDecoder.decode(8836767867961505662L)).eq(5).text();
                activity.detailText8 = detailWrapper.select(StringDecoder.decode(8836767764882290558L)).eq(6).text();
                activity.detailText9 = detailWrapper.select(StringDecoder.decode(8836767661803075454L)).eq(7).text();
                activity.detailText10 = detailWrapper.select(StringDecoder.decode(8836767558723860350L)).eq(8).text();

                // Debug prints
                System.out.println(StringDecoder.decode(8836767455644645246L) + activity.detailText2);
                System.out.println(StringDecoder.decode(8836767408400004990L) + activity.detailText3);
                System.out.println(activity.detailText4);
                System.out.println(activity.detailText5);
                System.out.println(activity.detailText6);
                System.out.println(activity.detailText7);
                System.out.println(activity.detailText8);
                System.out.println(activity.detailText9);
                System.out.println(activity.detailText10);
            } else {
                // On a non-success status only the body is closed; InfoViewUpdater is still
                // posted, and it reads whatever the fields held before.
                response.body().close();
            }

            // Update UI on main thread
            activity.runOnUiThread(new InfoViewUpdater(this));

        } catch (Exception e) {

            // A read or parse failure is printed and InfoViewUpdater is not posted; ShowPlayerTask
            // ends the loading state instead, as after the last failed retry.
            e.printStackTrace();
            activity.runOnUiThread(new ShowPlayerTask(this));

        }

    }

}
