/*
 * Runs the home screen and its server picker. onCreate inflates a bottom-sheet layout, stores its
 * check marks and rows in fields, creates a ServerSlider over the body container, and then picks a
 * server through selectServer. selectServer is the central path: it hides every check mark, writes
 * the index to shared preferences, shows the matching mark, asks the slider for that server and
 * sets the floating button's text, falling back to DEFAULT_INDEX for any index it does not handle.
 * onCreate also queues a Volley JSON array request and starts a second asynchronous request whose
 * callback shares an attempt counter. onResume sends analytics and messaging calls, and
 * onBackPressed requires two presses within two seconds to leave.
 */
package com.dravinor.day.Server_FS.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import requests.RequestFactory;

import cg.u_2;
import cg.w_2;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.VipServer_Activity;
import com.google.android.gms.ads.ad_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import ec.m_2;

import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import mb.e;

import app.info3.BottomSheetOpener;
import app.info3.DismissClickListener;
import app.info3.IntentClickListener;
import app.info3.NoOpResponseCallback;
import app.info3.RetryingFetchCallback;
import app.info3.ServerListCallback2;

import oc.k0_2;

import strings.StringDecoder;

/**
 * Every field is public, so the listener classes in this package can read serverSheet and call
 * selectServer directly through their owner reference.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * selectServer falls back to this index for anything it does not handle; because 0 is itself a
     * handled case, the fallback recursion stops after one extra call.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts at 0, so the first back press always falls in the toast branch, because 0 + 2000 is
     * far below the current time in milliseconds.
     */
    public long lastBackPressTime;
    /**
     * Assigned only when showUpdateDialog runs and null before that; each call replaces them with
     * views from the new dialog.
     */
    public TextView directDownloadText, featuresText;

    public BottomNavigationView bottomNavigation;
    public RelativeLayout bodyContainer;
    public ExtendedFloatingActionButton homeApiFab;

    /**
     * Volley queue created in onCreate with this activity as context; the configuration request is
     * added to it there.
     */
    public RequestQueue adManager;

    /**
     * Created in onCreate after bodyContainer is found; selectServer calls showServer on it, so
     * selectServer must not run before this field is set.
     */
    public ServerSlider serverSlider;

    /**
     * Not assigned anywhere in this class; every ServerButtonNListener calls dismiss on it after a
     * selection, so it must be non-null before any of those clicks.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog serverSheet;
    public ImageView vipServerIcon;
    /**
     * There are 21 marks, and the mapping to server indexes is not consecutive: checkOne belongs
     * to index 0, and for indexes 4 to 23 the mark is the (index - 2)th one, so index 14 uses
     * check12 and index 23 uses checkTwentyOne.
     */
    public ImageView checkOne,checkTwo,checkThree,checkFour,checkFive,checkSix,checkSeven,checkEight,checkNine,checkTen,checkEleven,
            check12,checkThirteen,checkFourteen,checkFifteen,checkSixteen,checkSeventeen,checkEighteen,checkNineteen,checkTwenty,checkTwentyOne;
    /**
     * Rows of the inflated server sheet, looked up in onCreate; this class attaches no listeners
     * to them.
     */
    public LinearLayout coolmanLayout,blkomLayout,appsanimeLayout,animehqLayout,toanimeLayout,spacetoongoLayout,
            animeiatLayout,xsanimeLayout,akwamLayout,animezidLayout,witanimeLayout,faselLayout,arabanimeLayout,
            egydeadLayout,cartoonLayout,animetnLayout,anime3rbLayout,animedayLayout,oldcartoonLayout,stardimaLayout,
            topcinemaLayout;

    public final ArrayList<String> stringListL = new ArrayList<String>();
    public final ArrayList<String> stringListM = new ArrayList<String>();
    public final ArrayList<String> stringListN = new ArrayList<String>();
    public final ArrayList<String> stringListO = new ArrayList<String>();;

    /**
     * Replaced with a new Dialog on every showUpdateDialog call.
     */
    public Dialog updateDialog;

    // Decoded at class load; the results are not used.
    static {
        StringDecoder.decode(8836962318310864766L);
        StringDecoder.decode(8836962047727925118L);
        StringDecoder.decode(8836961807209756542L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);


        Boolean.valueOf(getSharedPreferences(StringDecoder.decode(8836965191643985790L), 0).getBoolean(StringDecoder.decode(8836965165874182014L), true)).booleanValue();
        // Night mode is forced on every onCreate, whatever the preference read on the previous
        // line holds.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // Both views must be found before the ServerSlider is built below, because bodyContainer
        // is passed to its constructor.
        this.bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigtation);
        this.bodyContainer = (RelativeLayout) findViewById(R.id.body_container);

        // Installs a socket factory that uses the platform's default trust managers as the default for HTTPS connections
        try {

            // The protocol name comes from a string resource. Passing null key and trust managers
            // to init makes the context use the platform defaults.
            SSLContext sslContext = SSLContext.getInstance(getString(R.string.ssl));
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            // On any failure, such as an unknown protocol name, the error is only printed and the
            // previous default socket factory stays in place.
            System.out.println(e);
        }

        // If the activity layout has no view with this id, the root is null and the sheet layout
        // is inflated detached, returning its own root. Otherwise it is attached to that view and
        // the parent is returned. All lookups below go through this view, so they resolve to sheet
        // views; a missing id leaves a null field, which selectServer would then dereference.
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_shet_server, (ViewGroup) findViewById(R.id.bottom_shet_item2));
        this.checkOne = (ImageView) inflate.findViewById(R.id.check_one);
        this.checkTwo = (ImageView) inflate.findViewById(R.id.check_two);
        this.checkFour = (ImageView) inflate.findViewById(R.id.check_four);
        this.checkFive = (ImageView) inflate.findViewById(R.id.check_five);
        this.checkSix = (ImageView) inflate.findViewById(R.id.check_six);
        this.checkSeven = (ImageView) inflate.findViewById(R.id.check_seven);
        this.checkThree = (ImageView) inflate.findViewById(R.id.check_three);
        this.checkEight = (ImageView) inflate.findViewById(R.id.check_eight);
        this.checkNine = (ImageView) inflate.findViewById(R.id.check_nine);
        this.checkTen = (ImageView) inflate.findViewById(R.id.check_ten);
        this.checkFifteen = (ImageView) inflate.findViewById(R.id.check_fiveteen);
        this.checkSixteen = (ImageView) inflate.findViewById(R.id.check_sixteen);
        this.checkFourteen = (ImageView) inflate.findViewById(R.id.check_fourteen);
        this.checkEleven = (ImageView) inflate.findViewById(R.id.check_eleven);
        this.check12 = (ImageView) inflate.findViewById(R.id.check_12);
        this.checkThirteen = (ImageView) inflate.findViewById(R.id.check_thirteen);
        this.vipServerIcon = (ImageView) inflate.findViewById(R.id.vip_server);

        this.checkSeventeen = (ImageView) inflate.findViewById(R.id.check_seventen);
        this.checkEighteen = (ImageView) inflate.findViewById(R.id.check_eightten);
        this.checkNineteen = (ImageView) inflate.findViewById(R.id.check_nineten);
        this.checkTwenty = (ImageView) inflate.findViewById(R.id.check_twenty);
        this.checkTwentyOne = (ImageView) inflate.findViewById(R.id.check_twentyone);


        this.blkomLayout = (LinearLayout) inflate.findViewById(R.id.blkom);
        this.coolmanLayout = (LinearLayout) inflate.findViewById(R.id.coolman);
        this.appsanimeLayout = (LinearLayout) inflate.findViewById(R.id.appsanime);
        this.animehqLayout = (LinearLayout) inflate.findViewById(R.id.animehq);
        this.toanimeLayout = (LinearLayout) inflate.findViewById(R.id.toanime);
        this.spacetoongoLayout = (LinearLayout) inflate.findViewById(R.id.spacetoongo);
        this.animeiatLayout = (LinearLayout) inflate.findViewById(R.id.animeiat);
        this.xsanimeLayout = (LinearLayout) inflate.findViewById(R.id.xsanime);
        this.akwamLayout = (LinearLayout) inflate.findViewById(R.id.akwam);
        this.animezidLayout = (LinearLayout) inflate.findViewById(R.id.animezid);
        this.witanimeLayout = (LinearLayout) inflate.findViewById(R.id.witanime);
        this.faselLayout = (LinearLayout) inflate.findViewById(R.id.fasel);
        this.arabanimeLayout = (LinearLayout) inflate.findViewById(R.id.arabanime);
        this.egydeadLayout = (LinearLayout) inflate.findViewById(R.id.egydead);
        this.cartoonLayout = (LinearLayout) inflate.findViewById(R.id.cartoon);
        this.animetnLayout = (LinearLayout) inflate.findViewById(R.id.animetn);
        this.anime3rbLayout = (LinearLayout) inflate.findViewById(R.id.anime3rb);
        this.animedayLayout = (LinearLayout) inflate.findViewById(R.id.animeday);
        this.oldcartoonLayout = (LinearLayout) inflate.findViewById(R.id.oldcartoon);
        this.stardimaLayout = (LinearLayout) inflate.findViewById(R.id.stardima);
        this.topcinemaLayout = (LinearLayout) inflate.findViewById(R.id.topcinema);

        // Tapping the VIP icon in the sheet opens VipServer_Activity on top of this activity.
        this.vipServerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                startActivity(new Intent(MainActivity.this, VipServer_Activity.class));

            }
        });

        this.homeApiFab = (ExtendedFloatingActionButton) findViewById(R.id.home_api_fab);
        this.adManager = Volley.newRequestQueue(this);
        // The floating button opens the sheet built from the inflated view above, so the marks
        // toggled by selectServer are the ones the user sees there.
        this.homeApiFab.setOnClickListener(new BottomSheetOpener(MainActivity.this, inflate));
        this.serverSlider = new ServerSlider(this.bodyContainer, getSupportFragmentManager());
        // Server 10 is shown at once, before any preference is consulted; checkEight on the next
        // line is the mark selectServer uses for index 10.
        this.serverSlider.showServer(10);

        this.checkEight.setVisibility(View.VISIBLE);
        // Set before the listener below is attached, so selecting the home item here notifies no
        // listener.
        this.bottomNavigation.setSelectedItemId(R.id.nav_Home);

        // The int defaults to 10, so this branch runs when the value is absent or stored as 10. It
        // selects server 10 and then writes 1 into a preference int.
        if (getSharedPreferences(StringDecoder.decode(8836962885246547838L), 0).getInt(StringDecoder.decode(8836962855181776766L), 10) == 10) {
            selectServer(10);

            getSharedPreferences(StringDecoder.decode(8836962941081122686L), 0).edit().putInt(StringDecoder.decode(8836962911016351614L), 1).apply();
        }

        // Runs after the branch above whatever the branch did, so the selection left on screen is
        // the one restoreServer reads, not the 10 chosen above.
        restoreServer();


        // Every navigation item is accepted and nothing else happens.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> true);

        // Volley sends this as a GET. The parsed array goes to ServerListCallback2 with this
        // activity, and errors go to a callback that does nothing.
        final JsonArrayRequest requestToFetchConfig = new JsonArrayRequest(StringDecoder.decode(8836965118629541758L),
                new ServerListCallback2(this), new NoOpResponseCallback());
        // Adding the request to the queue is what starts it.
        this.adManager.add(requestToFetchConfig);


        // Asynchronous request; the attempt counter is shared with the callback
        u_2 client = new u_2();
        w_2 request = RequestFactory.build(8836962773577398142L, new w_2.a_2());
        // A one-element array lets the callback and this method share one mutable counter,
        // starting at 0, since a captured local variable cannot be reassigned. The callback also
        // receives the same client and request objects.
        final int[] count = {0};
        client.b(request).f(new RetryingFetchCallback(this, count, client, request));

    }

    @Override
    public final void onResume() {
        ad_2.s(this);
        // The analytics and messaging calls below run on every resume, not only after the first
        // onCreate.
        super.onResume();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        String analyticsValue = StringDecoder.decode(8836964710607648638L);
        b2_2 measurement = analytics.a;
        // The event name is decoded right before use and passed to the measurement component held
        // by the analytics instance.
        measurement.b(new u1_2(measurement, null, analyticsValue, null, false));

        // Fire a programmatic trigger through the messaging component
        e firebaseApp = e.b();
        firebaseApp.a();
        // The messaging component is fetched from the app's component container by class after the
        // app instance is obtained.
        m_2 messaging = (m_2) firebaseApp.d.a(m_2.class);
        String triggerName = StringDecoder.decode(8836964650478106494L);
        k0_2 triggerSource = messaging.c;
        // The trigger name is logged first and then passed to the trigger source held by the
        // messaging component.
        mb.b_2.j("Programmatically trigger: ".concat(triggerName));
        ((ke.e) ((f8.b_2) triggerSource.a).p).d(triggerName);
    }

    /**
     * Handles indexes 0 and 4 to 23. Any other index, including 1 to 3, takes the else branch,
     * which logs it and calls selectServer(DEFAULT_INDEX) before returning. For example,
     * selectServer(2) hides all marks, stores 2, finds no branch, and then selectServer(0) stores
     * 0 over it, shows checkOne, shows slider server 0 and sets that text.
     */
    public final void selectServer(int serverIndex) {
        // 4 is View.INVISIBLE, so the marks keep their layout space. All 21 are hidden first, so
        // at most one mark stays visible.
        this.checkOne.setVisibility(4);
        this.checkTwo.setVisibility(4);
        this.checkThree.setVisibility(4);
        this.checkFour.setVisibility(4);
        this.checkFive.setVisibility(4);
        this.checkSix.setVisibility(4);
        this.checkSeven.setVisibility(4);
        this.checkEight.setVisibility(4);
        this.checkNine.setVisibility(4);
        this.checkTen.setVisibility(4);
        this.checkEleven.setVisibility(4);
        this.check12.setVisibility(4);
        this.checkThirteen.setVisibility(4);
        this.checkFourteen.setVisibility(4);
        this.checkFifteen.setVisibility(4);
        this.checkSixteen.setVisibility(4);
        this.checkSeventeen.setVisibility(4);
        this.checkEighteen.setVisibility(4);
        this.checkNineteen.setVisibility(4);
        this.checkTwenty.setVisibility(4);
        this.checkTwentyOne.setVisibility(4);

        Log.e(StringDecoder.decode(8836964461499545470L), StringDecoder.decode(8836964444319676286L) + serverIndex);


        // The index is written before it is validated, so an unhandled value is briefly stored and
        // then overwritten by the fallback call.
        getSharedPreferences(StringDecoder.decode(8836963267498637182L), 0).edit().putInt(StringDecoder.decode(8836963211664062334L), serverIndex).apply();

        // Every branch that reaches the setText call at the end assigns this, so the button never
        // receives null from here.
        String api_home_text = null;
        if (serverIndex == 0) {
            this.checkOne.setVisibility(View.VISIBLE);
            this.serverSlider.showServer(0);
            api_home_text = StringDecoder.decode(8836964371305232254L);

        } else if (serverIndex == 4) {
            checkTwo.setVisibility(View.VISIBLE);
            serverSlider.showServer(4);
            api_home_text = StringDecoder.decode(8836964324060591998L);

        } else if (serverIndex == 5) {
            checkThree.setVisibility(View.VISIBLE);
            serverSlider.showServer(5);
            api_home_text = StringDecoder.decode(8836964276815951742L);

        } else if (serverIndex == 6) {
            checkFour.setVisibility(View.VISIBLE);
            serverSlider.showServer(6);
            api_home_text = StringDecoder.decode(8836964229571311486L);

        } else if (serverIndex == 7) {
            checkFive.setVisibility(View.VISIBLE);
            serverSlider.showServer(7);
            api_home_text = StringDecoder.decode(8836964182326671230L);

        } else if (serverIndex == 8) {
            checkSix.setVisibility(View.VISIBLE);
            serverSlider.showServer(8);
            api_home_text = StringDecoder.decode(8836964135082030974L);

        } else if (serverIndex == 9) {
            checkSeven.setVisibility(View.VISIBLE);
            serverSlider.showServer(9);
            api_home_text = StringDecoder.decode(8836964087837390718L);
        } else if (serverIndex == 10) {
            checkEight.setVisibility(View.VISIBLE);
            serverSlider.showServer(10);
            api_home_text = StringDecoder.decode(8836964040592750462L);

        } else if (serverIndex == 11) {
            checkNine.setVisibility(View.VISIBLE);
            serverSlider.showServer(11);
            api_home_text = StringDecoder.decode(8836963993348110206L);

        } else if (serverIndex == 12) {
            checkTen.setVisibility(View.VISIBLE);
            serverSlider.showServer(12);
            api_home_text = StringDecoder.decode(8836963946103469950L);

        } else if (serverIndex == 13) {
            checkEleven.setVisibility(View.VISIBLE);
            serverSlider.showServer(13);
            api_home_text = StringDecoder.decode(8836963898858829694L);

        } else if (serverIndex==14) {
            check12.setVisibility(View.VISIBLE);
            serverSlider.showServer(14);
            api_home_text = StringDecoder.decode(8836963851614189438L);


        } else if (serverIndex==15) {
            checkThirteen.setVisibility(View.VISIBLE);
            serverSlider.showServer(15);
            api_home_text = StringDecoder.decode(8836963804369549182L);


        }else if (serverIndex==16) {
            checkFourteen.setVisibility(View.VISIBLE);
            serverSlider.showServer(16);
            api_home_text = StringDecoder.decode(8836963757124908926L);


        }else if (serverIndex==17) {
            checkFifteen.setVisibility(View.VISIBLE);
            serverSlider.showServer(17);
            api_home_text = StringDecoder.decode(8836963709880268670L);

        }else if (serverIndex==18) {
            checkSixteen.setVisibility(View.VISIBLE);
            serverSlider.showServer(18);
            api_home_text = StringDecoder.decode(8836963662635628414L);


        }else if (serverIndex==19) {
            checkSeventeen.setVisibility(View.VISIBLE);
            serverSlider.showServer(19);
            api_home_text = StringDecoder.decode(8836963615390988158L);


        }else if (serverIndex==20) {
            checkEighteen.setVisibility(View.VISIBLE);
            serverSlider.showServer(20);
            api_home_text = StringDecoder.decode(8836963568146347902L);


        }else if (serverIndex==21) {
            checkNineteen.setVisibility(View.VISIBLE);
            serverSlider.showServer(21);
            api_home_text = StringDecoder.decode(8836963520901707646L);


        }else if (serverIndex==22) {
            checkTwenty.setVisibility(View.VISIBLE);
            serverSlider.showServer(22);
            api_home_text = StringDecoder.decode(8836963473657067390L);


        }else if (serverIndex==23) {
            checkTwentyOne.setVisibility(View.VISIBLE);
            serverSlider.showServer(23);
            api_home_text = StringDecoder.decode(8836963426412427134L);

        }else {
            Log.e(StringDecoder.decode(8836963379167786878L), StringDecoder.decode(8836963361987917694L) + serverIndex);
            selectServer(DEFAULT_INDEX);
            return;
        }

        homeApiFab.setText(api_home_text);



    }

    /**
     * Reads an int from shared preferences, defaulting to 0 when absent, and passes it to
     * selectServer. An out-of-range stored value therefore ends on server 0 through the fallback.
     */
    public final void restoreServer() {
        int result = getSharedPreferences(StringDecoder.decode(8836963151534520190L), 0).getInt(StringDecoder.decode(8836963095699945342L), 0);
        Log.e(StringDecoder.decode(8836963035570403198L), StringDecoder.decode(8836963018390534014L) + result);
        selectServer(result);
    }

    @Override
    public final void onBackPressed() {
        // For example, a press at 10000 ms shows the toast and records 10000. A press at 11500 ms
        // then passes, because 12000 > 11500, and the activity handles back normally.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, StringDecoder.decode(8836964848046602110L), 0).show();
        }
        // The time is updated in both branches, so a second press that is too slow starts a new
        // two-second window instead of being lost.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * Builds a fresh dialog on every call and shows it. Only featuresText and directDownloadText
     * are kept in fields; the other views stay local.
     */
    public final void showUpdateDialog() {
        this.updateDialog = new Dialog(this);
        this.updateDialog.setContentView(R.layout.update_fragment);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the transparent window
        // background on the next line lets the layout's own background show.
        this.updateDialog.getWindow().setLayout(-1, -2);
        this.updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.updateDialog.setCancelable(true);
        TextView downloadOkView = (TextView) this.updateDialog.findViewById(R.id.download_ok);
        downloadOkView.setText(StringDecoder.decode(8836964590348564350L));
        TextView cancelView = (TextView) this.updateDialog.findViewById(R.id.dialog_cancel);
        this.featuresText = (TextView) this.updateDialog.findViewById(R.id.text_dialog_features);
        TextView customTitleView = (TextView) this.updateDialog.findViewById(R.id.text_tit_custom);
        this.directDownloadText = (TextView) this.updateDialog.findViewById(R.id.downlaod_direct);
        customTitleView.setText(StringDecoder.decode(8836964564578760574L));




        // Both listeners receive the activity and the value 0, in different argument orders.
        downloadOkView.setOnClickListener(new IntentClickListener(MainActivity.this, 0));
        cancelView.setOnClickListener(new DismissClickListener(0, MainActivity.this));

        this.updateDialog.show();
    }
}
