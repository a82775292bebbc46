package app.info.loader;

import android.util.Log;

import cg.u_2;
import cg.w_2;
import cg.y_2;

import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;

import crypto.StringDecoder;

import java.io.IOException;

/**
 * Parses the info page and stores its fields on the activity, then posts InfoViewUpdater to show
 * them.
 */
public final class InfoResponseCallback implements cg.e {

    public final Info_Activity_HO activity;
    /**
     * A one-element array, so the same counter is shared by every retry that reuses this callback.
     */
    public final int[] retryCount;
    public final u_2 call;
    public final w_2 request;

    public InfoResponseCallback(Info_Activity_HO activity, int[] retryCount,
                                u_2 call, w_2 request) {

        this.activity = activity;
        this.retryCount = retryCount;
        this.call = call;
        this.request = request;

    }

    @Override
    public final void c(IOException e) {

        e.printStackTrace();

        // Retry up to 3 times
        if (retryCount[0] < 3) {

            // With the counter starting at 0, the first attempt plus three retries are made before
            // ShowPlayerTask is posted.
            retryCount[0]++;
            // Reissues the same request with this same callback, so the shared counter keeps
            // counting.
            call.b(request).f(this);

        } else {

            // After the last failed retry, ShowPlayerTask is posted to the UI thread instead of
            // another attempt.
            activity.runOnUiThread(new ShowPlayerTask(this));

        }

    }


    @Override
    public final void d(y_2 response) {

        try {

            // When this is false nothing is parsed. The updater below is still posted and reads
            // whatever the detail fields already held.
            if (response.d()) {

                vg.h_2 doc = sg.d_2.b(response.u.x());

                // ---------- DEBUG ----------
                Log.d(StringDecoder.decode(8836769663257835390L), activity.movieId );

                // Select the main wrapper
                xg.d_2 detailWrapper = doc.P(StringDecoder.decode(8836769598833325950L));
                System.out.println(StringDecoder.decode(8836769452804437886L) + detailWrapper);

                // Extract subtitle text
                activity.movieSubtitle = detailWrapper
                        .j(StringDecoder.decode(8836769422739666814L))
                        .j(StringDecoder.decode(8836769332545353598L))
                        .k();

                System.out.println(StringDecoder.decode(8836769272415811454L) + activity.movieSubtitle);


                // ---------- DETAILS TEXT 1 ----------
                activity.detailText11 = detailWrapper.j(StringDecoder.decode(8836769233761105790L)).g(0).k();
                activity.detailText12 = detailWrapper.j(StringDecoder.decode(8836769139271825278L)).g(1).k();
                activity.detailText13 = detailWrapper.j(StringDecoder.decode(8836769044782544766L)).g(2).k();
                activity.detailText14 = detailWrapper.j(StringDecoder.decode(8836768950293264254L)).g(3).k();
                activity.detailText15 = detailWrapper.j(StringDecoder.decode(8836768855803983742L)).g(4).k();
                activity.detailText16 = detailWrapper.j(StringDecoder.decode(8836768761314703230L)).g(5).k();
                activity.detailText17 = detailWrapper.j(StringDecoder.decode(8836768666825422718L)).g(6).k();
                activity.detailText18 = detailWrapper.j(StringDecoder.decode(8836768572336142206L)).g(7).k();
                activity.detailText19 = detailWrapper.j(StringDecoder.decode(8836768477846861694L)).g(8).k();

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
                activity.detailText2 = detailWrapper.j(StringDecoder.decode(8836768383357581182L)).g(0).k();
                // Value k is match k of its selector and pairs with label k above. Keep both
                // blocks in the same order because InfoViewUpdater reads them as pairs.
                activity.detailText3 = detailWrapper.j(StringDecoder.decode(8836768280278366078L)).g(1).k();
                activity.detailText4 = detailWrapper.j(StringDecoder.decode(8836768177199150974L)).g(2).k();
                activity.detailText5 = detailWrapper.j(StringDecoder.decode(8836768074119935870L)).g(3).k();
                activity.detailText6 = detailWrapper.j(StringDecoder.decode(8836767971040720766L)).g(4).k();
                activity.detailText7 = detailWrapper.j(StringDecoder.decode(8836767867961505662L)).g(5).k();
                activity.detailText8 = detailWrapper.j(StringDecoder.decode(8836767764882290558L)).g(6).k();
                activity.detailText9 = detailWrapper.j(StringDecoder.decode(8836767661803075454L)).g(7).k();
                activity.detailText10 = detailWrapper.j(StringDecoder.decode(8836767558723860350L)).g(8).k();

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
                response.u.close();
            }

            // Update UI on main thread
            activity.runOnUiThread(new InfoViewUpdater(this));

        } catch (Exception e) {

            // A parse failure is only printed and InfoViewUpdater is not posted, so the info views
            // stay as they were.
            e.printStackTrace();

        }

    }

}
