/*
 * Hosts the main screen. onCreate checks the application class, reuses or loads the app config and
 * the link cache, wires the server picker sheet and the bottom navigation, and then picks the
 * first server page. Every page change goes through serverController: indices 1 to 3 are the
 * search, anime and settings tabs, and 0 plus 4 to 22 are servers. selectServer and
 * restoreLastFragment share the LAST_FRAGMENT_V2 preference, so the last server shown comes back
 * on the next launch and whenever Home is restored. selectServer needs the check marks, serverFab
 * and serverController that onCreate sets up first. sendStatus posts a hashed status report to
 * apiUrl.
 */
package com.dravinor.day.Utils.Activity;

import aj.f0_2;
import aj.g0_2;

import core.AdCache;
import core.AppConfig;
import core.ConfigLoader;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import c0.e_2;

import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.d_2;

import he.u;

import home.ConfigCallback;
import home.DownloadClickListener;
import home.LinksRunnable;
import home.MainCallback;
import home.NotificationDialogListener;
import home.ServerFabClickListener;
import home.StatusCallback;

import integrity.AppIntegrity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import listeners.DialogCancelListener;
import n6.InsetsListener;

import mc.f_2;


import org.json.JSONObject;

import re.d0_2;

import servers.PageSwitcher;
import loaders.ServerLoader;

import tasks.ActivityRunnable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainActivity extends AppCompatActivity {

    /**
     * Endpoint that sendStatus posts to. It is static and read at call time, so it must already
     * hold the address when a status is sent.
     */
    public static String apiUrl;


    /**
     * One check mark per server row in the picker sheet. selectServer hides all twenty and then
     * shows the one for the chosen index, so exactly one stays visible after a valid selection.
     */
    public ImageView checkOne, checkTwo, checkThree, check_four, check_five, check_six, check_seven,
            check_eight, check_nine, check_ten, check_eleven, check_twelve, check_thirteen,
            check_fourteen, check_fiveteen, check_sixteen, check_seventeen, check_eightteen,
            check_nineteen, check_twenty;
    public LinearLayout timemovies_item, ifushaar_item, arabictoons_item, animeslayer_item, animewitcher_item, fasel_item,
            movieWitcher_item, appsanime_item, animhq_item, topcinema_item, eisk_item,
            seedrama_item, coolcima_item, dramaslayer_item, aflaam_item, wecima_item,
            movizhome_item, anime3rb_item, weyak_item, dramaworld_item;
    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press always
     * falls outside the two-second window.
     */
    public long lastBackPressTime;
    public Dialog updateDialog;
    public Dialog noticeDialog;
    public String appClassName;
    /**
     * Preference key for a notice. When it is set, a back press records it as seen and hides the
     * banner.
     */
    public String noticeKey;
    public final ArrayList<g0_2> call = new ArrayList<>();
    public final ArrayList<RequestBody> response = new ArrayList<>();
    public boolean isInitial = false;
    /**
     * Server index now shown. It is 0 or 4 to 22, because 1 to 3 are taken by the bottom
     * navigation pages.
     */
    public int selectedServer;
    public ExtendedFloatingActionButton serverFab;
    public RelativeLayout bodyContainer;
    public BottomNavigationView bottomNav;
    public FrameLayout bannerContainer;

    public PageSwitcher serverController;
    public f_2 mediaLoader;
    public TextView featuresText, directDownloadText;
    public RequestQueue configManager;

    /**
     * hashA and hashB are appended after the session, status and time when sendStatus builds the
     * string it hashes.
     */
    public String hashA;
    public String hashB;
    public String firstItem;
    public boolean isRequestReady;
    /**
     * Session value sent both inside the hashed string and as the session field of the status
     * body.
     */
    public String sessionID;
    public String statusMessage;
    public String updateLink;
    public String updateVersion;
    public String featuresList;
    public String noticeTitle;
    public String noticeMessage;


    @Override
    public final void onBackPressed() {
        // Only with a pending notice key: the key is stored as true in MyPrefs, and a visible
        // banner is hidden at once.
        if (noticeKey != null) {
            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(noticeKey, true);
            editor.apply();

            if (bannerContainer != null && bannerContainer.getVisibility() == View.VISIBLE) {
                bannerContainer.setVisibility(View.GONE);
            }
        }

        // Two-second double-press window. Example: a press at 10000 ms with last at 0 gives 2000 >
        // 10000 false, so a toast shows and last becomes 10000. A press at 11500 gives 12000 >
        // 11500, so the activity closes.
        final long timerBack = 2 * 1000;
        long pressTime = System.currentTimeMillis();
        if (lastBackPressTime + timerBack > pressTime) {
            super.onBackPressed();
        } else {
            Toast.makeText(MainActivity.this,
                    "\u0627\u0636\u063a\u0637 \u0645\u0631\u0629 \u0627\u062e\u0631\u0649 \u0644\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642",
                    Toast.LENGTH_SHORT).show();
        }
        // Updated on both paths, so a third press is measured against the second one and not the
        // first.
        lastBackPressTime = pressTime;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 35 and up the window draws behind the system bars, so the content root handles
        // insets through InsetsListener instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new InsetsListener(10));
        }
        // Phones and tablets are locked to portrait. Devices that report the leanback (TV) feature
        // keep their own orientation.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_main);
        // The resolved application class name is checked further down. Any name that lacks the
        // expected MyApplication class name finishes the activity.
        appClassName = AppIntegrity.getApplicationClassName(this);
        System.out.println("Application class name: " + appClassName);
        AppConfig appConfig = ((MyApplication) getApplication()).config;
        // When the application has already loaded the config, it is applied at once. runOnUiThread
        // on the main thread runs the runnable immediately, before the rest of onCreate. Otherwise
        // ConfigLoader fetches it and reports back through ConfigCallback.
        if (appConfig != null) {
            runOnUiThread(new ActivityRunnable(this, 21, appConfig));
        } else {
            // استرجاع الإعدادات من ConfigLoader إذا لم يتم استرجاعها بعد
            new ConfigLoader().load(new ConfigCallback(this));
        }

        // finish() only asks for the activity to close. The rest of onCreate still runs, so every
        // view lookup below still executes.
        if (appClassName == null || !appClassName.contains("com.dravinor.day.Utils.MyApplication")) {
            finish();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // areNotificationsEnabled exists only from API 24, so older devices never see the
        // notifications prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!notificationManager.areNotificationsEnabled()) {
                g.h_2 builder = new g.h_2(this, R.style.MyDialogTheme);
                // forces class initialisation of the compat helper
                Object compatInit = e_2.a;
                // Title, message and both button labels each get a span in the theme-dependent
                // white_black color, so they stay readable on the dialog theme.
                int textColor = ContextCompat.getColor(this, R.color.white_black);
                SpannableString title = new SpannableString("\u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u063a\u064a\u0631 \u0645\u0641\u0639\u0644\u0629");
                title.setSpan(new ForegroundColorSpan(textColor), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString message = new SpannableString("\u0641\u0639\u0651\u0644 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0627\u0644\u0622\u0646 \u0644\u062a\u0635\u0644\u0643 \u0623\u062d\u062f\u062b \u0627\u0644\u0623\u0641\u0644\u0627\u0645 \u0648 \u0627\u0644\u0645\u0633\u0644\u0633\u0644\u0627\u062a \u0648\u0627\u0644\u0623\u0646\u0645\u064a \u0641\u0648\u0631 \u0635\u062f\u0648\u0631\u0647\u0627!");
                message.setSpan(new ForegroundColorSpan(textColor), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString positiveButtonText = new SpannableString("\u062a\u0641\u0639\u064a\u0644");
                positiveButtonText.setSpan(new ForegroundColorSpan(textColor), 0, positiveButtonText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString negativeButtonText = new SpannableString("\u0625\u0644\u063a\u0627\u0621");
                negativeButtonText.setSpan(new ForegroundColorSpan(textColor), 0, negativeButtonText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                g.h_2 titledBuilder = builder.setTitle(title);
                // The message, button labels and listeners are written straight into the builder's
                // parameter object before create(). Listener mode 1 is attached to the positive
                // button and mode 0 to the negative one.
                d_2 params = titledBuilder.a;
                params.g = message;
                NotificationDialogListener enableListener = new NotificationDialogListener(this, 1);
                params.h = positiveButtonText;
                params.i = enableListener;
                NotificationDialogListener cancelListener = new NotificationDialogListener(this, 0);
                params.j = negativeButtonText;
                params.k = cancelListener;
                titledBuilder.create().show();
            }
        }
        bottomNav = findViewById(R.id.bottom_navigtation);
        bodyContainer = findViewById(R.id.body_container);
        SSLContext sslContext;
        try {
            // The protocol name comes from a string resource. init with null key and trust
            // managers uses the platform defaults. The factory becomes the process-wide default
            // for HttpsURLConnection. A failure is only printed, and the default factory stays in
            // place.
            sslContext = SSLContext.getInstance(getString(R.string.ssl));
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception ex) {
            System.out.println(ex);
        }
        // If the lookup of bottom_shet_item2 finds a parent, inflate attaches the sheet layout to
        // it and returns that parent. Otherwise the new layout root is returned. Every lookup
        // below searches inside the returned view.
        View bottomSheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_shet_server, (ViewGroup) findViewById(R.id.bottom_shet_item2));
        checkOne = bottomSheetView.findViewById(R.id.check_one);
        checkTwo = bottomSheetView.findViewById(R.id.check_two);
        checkThree = bottomSheetView.findViewById(R.id.check_three);
        check_four = bottomSheetView.findViewById(R.id.check_four);
        check_five = bottomSheetView.findViewById(R.id.check_five);
        check_six = bottomSheetView.findViewById(R.id.check_six);
        check_seven = bottomSheetView.findViewById(R.id.check_seven);
        check_eight = bottomSheetView.findViewById(R.id.check_eight);
        check_nine = bottomSheetView.findViewById(R.id.check_nine);
        check_ten = bottomSheetView.findViewById(R.id.check_ten);
        check_eleven = bottomSheetView.findViewById(R.id.check_eleven);
        check_twelve = bottomSheetView.findViewById(R.id.check_twelve);
        check_thirteen = bottomSheetView.findViewById(R.id.check_thirteen);
        check_fourteen = bottomSheetView.findViewById(R.id.check_fourteen);
        check_fiveteen = bottomSheetView.findViewById(R.id.check_fiveteen);
        check_sixteen = bottomSheetView.findViewById(R.id.check_sixteen);
        check_seventeen = bottomSheetView.findViewById(R.id.check_seventeen);
        check_eightteen = bottomSheetView.findViewById(R.id.check_eightteen);
        check_nineteen = bottomSheetView.findViewById(R.id.check_nineteen);
        check_twenty = bottomSheetView.findViewById(R.id.check_twenty);


        timemovies_item = bottomSheetView.findViewById(R.id.timemovies);
        animhq_item = bottomSheetView.findViewById(R.id.animhq);
        topcinema_item = bottomSheetView.findViewById(R.id.topcinema);
        coolcima_item = bottomSheetView.findViewById(R.id.coolcima);
        dramaslayer_item = bottomSheetView.findViewById(R.id.dramaslayer);
        seedrama_item = bottomSheetView.findViewById(R.id.seedrama);
        weyak_item = bottomSheetView.findViewById(R.id.weyak);
        dramaworld_item = bottomSheetView.findViewById(R.id.dramaworld);
        eisk_item = bottomSheetView.findViewById(R.id.eisk);
        fasel_item = bottomSheetView.findViewById(R.id.fasel);
        movieWitcher_item = bottomSheetView.findViewById(R.id.moviewitcher);
        appsanime_item = bottomSheetView.findViewById(R.id.appsanime);
        aflaam_item = bottomSheetView.findViewById(R.id.aflaam);
        wecima_item = bottomSheetView.findViewById(R.id.wecima);
        anime3rb_item = bottomSheetView.findViewById(R.id.anime3rb);
        movizhome_item = bottomSheetView.findViewById(R.id.movizhome);
        ifushaar_item = bottomSheetView.findViewById(R.id.ifushaar);
        animeslayer_item = bottomSheetView.findViewById(R.id.animeslayer);
        animewitcher_item = bottomSheetView.findViewById(R.id.animewitcher);
        arabictoons_item = bottomSheetView.findViewById(R.id.arabictoons);

        // The list container and the twenty name labels are only handed to ServerFabClickListener.
        // The activity keeps no field for them.
        LinearLayout serverListLayout = bottomSheetView.findViewById(R.id.bottom_shet_item2);
        TextView nameServer0 = bottomSheetView.findViewById(R.id.name_server_mo);
        TextView nameServer4 = bottomSheetView.findViewById(R.id.name_server_pm);
        TextView nameServer5 = bottomSheetView.findViewById(R.id.name_server_cm);
        TextView nameServer6 = bottomSheetView.findViewById(R.id.name_server_ds);
        TextView nameServer7 = bottomSheetView.findViewById(R.id.name_server_so);
        TextView nameServer8 = bottomSheetView.findViewById(R.id.name_server_yo);
        TextView nameServer9 = bottomSheetView.findViewById(R.id.name_server_ro);
        TextView nameServer10 = bottomSheetView.findViewById(R.id.name_server_fs);
        TextView nameServer11 = bottomSheetView.findViewById(R.id.name_server_sv);
        TextView nameServer12 = bottomSheetView.findViewById(R.id.name_server_bo);
        TextView nameServer13 = bottomSheetView.findViewById(R.id.name_server_hb);
        TextView nameServer14 = bottomSheetView.findViewById(R.id.name_server_po);
        TextView nameServer15 = bottomSheetView.findViewById(R.id.name_server_fo);
        TextView nameServer16 = bottomSheetView.findViewById(R.id.name_server_sm);
        TextView nameServer17 = bottomSheetView.findViewById(R.id.name_server_mp);
        TextView nameServer18 = bottomSheetView.findViewById(R.id.name_server_zo);
        TextView nameServer19 = bottomSheetView.findViewById(R.id.name_server_fh);
        TextView nameServer20 = bottomSheetView.findViewById(R.id.name_server_sa);
        TextView nameServer21 = bottomSheetView.findViewById(R.id.name_server_jo);
        TextView nameServer22 = bottomSheetView.findViewById(R.id.name_server_bn);

        // forces class initialisation of the compat helper
        Object compatInit = e_2.a;
        // A separate ripple Drawable is fetched for each row and passed with its label, so the
        // listener gets one background per row.
        Drawable defaultBackgroundDrawable0 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable4 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable5 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable6 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable7 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable8 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable9 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable10 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable11 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable12 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable13 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable14 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable15 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable16 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable17 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable18 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable19 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable20 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable21 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable defaultBackgroundDrawable22 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);

        int textColor = ContextCompat.getColor(this, R.color.white_black);

        serverFab = findViewById(R.id.home_api_fab);
        configManager = Volley.newRequestQueue(this);
        // The FAB listener gets the sheet view, the list container, the shared text color and
        // twenty background and label pairs in server order, from the first row to the last.
        serverFab.setOnClickListener(new ServerFabClickListener(this, serverListLayout, defaultBackgroundDrawable0, nameServer0, textColor, defaultBackgroundDrawable4, nameServer4, defaultBackgroundDrawable5, nameServer5, defaultBackgroundDrawable6, nameServer6, defaultBackgroundDrawable7, nameServer7, defaultBackgroundDrawable8, nameServer8, defaultBackgroundDrawable9, nameServer9, defaultBackgroundDrawable10, nameServer10, defaultBackgroundDrawable11, nameServer11, defaultBackgroundDrawable12, nameServer12, defaultBackgroundDrawable13, nameServer13, defaultBackgroundDrawable14, nameServer14, defaultBackgroundDrawable15, nameServer15, defaultBackgroundDrawable16, nameServer16, defaultBackgroundDrawable17, nameServer17, defaultBackgroundDrawable18, nameServer18, defaultBackgroundDrawable19, nameServer19, defaultBackgroundDrawable20, nameServer20, defaultBackgroundDrawable21, nameServer21, defaultBackgroundDrawable22, nameServer22, bottomSheetView));
        serverController = new PageSwitcher(this, bodyContainer, getSupportFragmentManager());
        // Integer.parseInt throws NumberFormatException on a non-numeric defaultServer, and that
        // would abort onCreate. The check-mark branches use the same index mapping as
        // selectServer: 0 is the first mark and 4 to 22 are the rest in order.
        AppConfig config = ((MyApplication) getApplication()).config;
        if (config != null) {
            selectedServer = Integer.parseInt(config.defaultServer);
            System.out.println("SelectServerFirst : " + selectedServer);
            serverController.showPage(selectedServer);
            if (selectedServer == 0) {
                checkOne.setVisibility(View.VISIBLE);
            } else if (selectedServer == 4) {
                checkTwo.setVisibility(View.VISIBLE);
            } else if (selectedServer == 5) {
                checkThree.setVisibility(View.VISIBLE);
            } else if (selectedServer == 6) {
                check_four.setVisibility(View.VISIBLE);
            } else if (selectedServer == 7) {
                check_five.setVisibility(View.VISIBLE);
            } else if (selectedServer == 8) {
                check_six.setVisibility(View.VISIBLE);
            } else if (selectedServer == 9) {
                check_seven.setVisibility(View.VISIBLE);
            } else if (selectedServer == 10) {
                check_eight.setVisibility(View.VISIBLE);
            } else if (selectedServer == 11) {
                check_nine.setVisibility(View.VISIBLE);
            } else if (selectedServer == 12) {
                check_ten.setVisibility(View.VISIBLE);
            } else if (selectedServer == 13) {
                check_eleven.setVisibility(View.VISIBLE);
            } else if (selectedServer == 14) {
                check_twelve.setVisibility(View.VISIBLE);
            } else if (selectedServer == 15) {
                check_thirteen.setVisibility(View.VISIBLE);
            } else if (selectedServer == 16) {
                check_fourteen.setVisibility(View.VISIBLE);
            } else if (selectedServer == 17) {
                check_fiveteen.setVisibility(View.VISIBLE);
            } else if (selectedServer == 18) {
                check_sixteen.setVisibility(View.VISIBLE);
            } else if (selectedServer == 19) {
                check_seventeen.setVisibility(View.VISIBLE);
            } else if (selectedServer == 20) {
                check_eightteen.setVisibility(View.VISIBLE);
            } else if (selectedServer == 21) {
                check_nineteen.setVisibility(View.VISIBLE);
            } else if (selectedServer == 22) {
                check_twenty.setVisibility(View.VISIBLE);
            }
        } else {
            // With no config, server 21 is the fallback, and its check mark is check_nineteen.
            selectedServer = Integer.parseInt("21");
            System.out.println("SelectServerFirst : " + selectedServer);
            serverController.showPage(selectedServer);
            check_nineteen.setVisibility(View.VISIBLE);
        }


        bottomNav.setSelectedItemId(R.id.nav_Home);
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_V2", Context.MODE_PRIVATE);
        // Before anything is stored, the default equals selectedServer, so the first launch always
        // selects it and then writes 1. After that, the branch runs only when selectedServer is 1.
        int First = sharedPreferences.getInt("First", selectedServer);
        if (First == selectedServer) {
            selectServer(selectedServer);
            SharedPreferences sharedPreferences2 = getSharedPreferences("SHARED_V2", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences2.edit();
            editor.putInt("First", 1);
            editor.apply();
        }

        // Runs on every start. It re-selects the stored server, or index 0 when none is stored, so
        // it can override the server chosen above.
        restoreLastFragment();

        bottomNav.setOnNavigationItemSelectedListener(new MainCallback(this));
        // A request built from two callbacks bound to this activity is added to the Volley queue,
        // which runs it asynchronously.
        m3.h_2 configRequest = new m3.h_2(new MainCallback(this), new ConfigCallback(this));
        configManager.add(configRequest);

        // Cached links are shown at once. Otherwise ServerLoader fetches them and delivers them to
        // MainCallback.
        AdCache appConfig2 = ((MyApplication) getApplication()).adCache;
        if (appConfig2 != null) {
            displayLinks(appConfig2);
        } else {
            // استرجاع الروابط من ServerLoader إذا لم يتم استرجاعها بعد
            new ServerLoader(18).load(new MainCallback(this));
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads the nav item id that onSaveInstanceState stored, and falls back to Home if it
            // is missing. Only Home shows the server FAB. The other three tabs hide it and switch
            // to pages 1 to 3.
            int currentFragment = savedInstanceState.getInt("currentFragment", R.id.nav_Home);
            bottomNav.setSelectedItemId(currentFragment);

            switch (currentFragment) {
                case R.id.nav_Home:
                    // استعادة الصفحة الرئيسية
                    restoreLastFragment();
                    serverFab.setVisibility(View.VISIBLE);
                    break;
                case R.id.nav_search:
                    serverFab.setVisibility(View.INVISIBLE);
                    serverController.showPage(1);
                    break;
                case R.id.nav_anime:
                    serverFab.setVisibility(View.INVISIBLE);
                    serverController.showPage(2);
                    break;
                case R.id.nav_settings:
                    serverFab.setVisibility(View.INVISIBLE);
                    serverController.showPage(3);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // On each resume, the label main_activity2 goes to the analytics client and to a component
        // taken from the default Firebase instance. Both calls use the same label.
        g1_2 measurement = FirebaseAnalytics.getInstance(this).a;
        measurement.b(new a1_2(measurement, null, "main_activity2", null, false));
        qd.g_2 firebaseConfig = qd.g_2.b();
        firebaseConfig.a();
        d0_2 firebaseRemoteConfig = ((u) firebaseConfig.d.a(u.class)).c;
        f2.f_2.C("Programmatically trigger: main_activity2");
        ((ch.e_2) firebaseRemoteConfig.a.c).c("main_activity2");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the nav item id, not a page index. onRestoreInstanceState maps it back to a page.
        int currentFragment = bottomNav.getSelectedItemId();
        outState.putInt("currentFragment", currentFragment);
    }

    /**
     * Called either with the application's cached links or from the loader callback. Each field
     * must be non-null, because Log.d rejects a null message. The UI update is posted through
     * runOnUiThread, so a background caller is supported.
     */
    public final void displayLinks(AdCache app) {
        String timemovies = app.timemovies;
        String topcinema = app.topcinema;
        String anime4up = app.anime4up;
        String dramaslayer = app.dramaslayer;
        String seedrama = app.seedrama;
        String animeiat = app.animeiat;
        String animezid = app.animezid;
        String fasel = app.fasel;
        String stardima = app.stardima;
        String witcher = app.witcher;
        String animhq = app.animhq;
        String appsanime = app.appsanime;
        String cartoony = app.cartoony;
        String wecima = app.wecima;
        String anime3rb = app.anime3rb;
        String movizhome = app.movizhome;
        String ifushaar = app.ifushaar;
        String animeslayer = app.animeslayer;
        String animewitcher = app.animewitcher;
        String arabictoons = app.arabictoons;

        // Log all links
        Log.d("timemovies", timemovies);
        Log.d("topcinema", topcinema);
        Log.d("anime4up", anime4up);
        Log.d("dramasalyer", dramaslayer);
        Log.d("seedrama", seedrama);
        Log.d("animeiat", animeiat);
        Log.d("animezid", animezid);
        Log.d("fasel", fasel);
        Log.d("stardima", stardima);
        Log.d("witcher", witcher);
        Log.d("animhq", animhq);
        Log.d("appsanime", appsanime);
        Log.d("cartoony", cartoony);
        Log.d("wecima", wecima);
        Log.d("anime3rb", anime3rb);
        Log.d("movizhome", movizhome);
        Log.d("ifushaar", ifushaar);
        Log.d("animeslayer", animeslayer);
        Log.d("animewitcher", animewitcher);
        Log.d("arabictoons", arabictoons);

        // The twenty links are passed in a fixed order that the LinksRunnable constructor must
        // match.
        runOnUiThread(new LinksRunnable(this, timemovies, topcinema, anime4up, dramaslayer, seedrama, animeiat, animezid, fasel, stardima, witcher, animhq, appsanime, cartoony, wecima, anime3rb, movizhome, ifushaar, animeslayer, animewitcher, arabictoons));
    }

    /**
     * نافذة تحميل التطبيق
     *
     * @param datum رابط تحميل التطبيق
     */
    public final void showUpdateDialog(String datum) {
        // Each call builds a new dialog and overwrites updateDialog, featuresText and
        // directDownloadText. These are kept in fields so they can be reached after this method
        // returns.
        updateDialog = new Dialog(this);
        updateDialog.setContentView(R.layout.update_fragment);
        // Full width and wrapped height, with a transparent window so the layout's own background
        // shows. setCancelable(true) lets back or an outside tap close it.
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        updateDialog.setCancelable(true);
        TextView positiveButtonText = updateDialog.findViewById(R.id.download_ok);
        positiveButtonText.setText("\u062a\u062d\u0645\u064a\u0644");
        TextView negativeButtonText = updateDialog.findViewById(R.id.dialog_cancel);

        featuresText = updateDialog.findViewById(R.id.text_dialog_features);

        TextView title = updateDialog.findViewById(R.id.text_tit_custom);
        directDownloadText = updateDialog.findViewById(R.id.downlaod_direct);
        title.setText("\u062d\u0645\u0644 \u0627\u0644\u0622\u0646 \u062a\u0637\u0628\u064a\u0642 \u0633\u064a\u0645\u0627 \u0643\u0644\u0627\u0648\u062f");
        // The download button receives the link passed in with mode 0. The cancel button uses
        // DialogCancelListener mode 1.
        positiveButtonText.setOnClickListener(new DownloadClickListener(this, datum, 0));
        negativeButtonText.setOnClickListener(new DialogCancelListener(this, 1));
        updateDialog.show();
    }

    /**
     * استرجاع آخر Fragment تم فتحه
     */
    public final void restoreLastFragment() {
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_PREFS_V2", Context.MODE_PRIVATE);
        // Default 0 means the first server is picked when nothing is stored. It is also the value
        // read after selectServer removes an unknown index, which ends the retry.
        int lastFragment = sharedPreferences.getInt("LAST_FRAGMENT_V2", 0);
        Log.e("TAG", "getLastFragment: " + lastFragment);
        selectServer(lastFragment);
    }

    public final void sendStatus(String response) {
        // The hashed string is whatever t.h_2.b returns for session|status|time, followed by hashA
        // and hashB. The same time value is sent in the body, so the pieces match.
        long time = System.currentTimeMillis();
        String sig = t.h_2.b(sessionID + "|" + response + "|" + time).append(hashA).append(hashB).toString();
        String hash = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(sig.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, giving 64 characters for SHA-256.
            // Example: 10 becomes "0a", and -1 becomes "ff" because a Byte is formatted as an
            // unsigned 8-bit value.
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            hash = sb.toString();
        } catch (Exception ignored) {
        }

        JSONObject body = new JSONObject();
        // If any field cannot be put into the JSON, the activity finishes and nothing is sent.
        try {
            body.put("session", sessionID);
            body.put("status", response);
            body.put("time", time);
            body.put("hash", hash);
            body.put("pkg", getPackageName());
            // The version sent is the constant 21, not a value read from the package.
            body.put("version", 21);
        } catch (Exception e) {
            finish();
            return;
        }

        // The JSON is sent as a UTF-8 application/json POST to apiUrl. The reply is handled by
        // StatusCallback mode 0.
        RequestBody rb = RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"));
        f0_2 r = new f0_2();
        r.f(MainActivity.apiUrl);
        r.e("POST", rb);

        g0_2 request = new g0_2(r);
        new aj.d0_2()
                .a(request)
                .e(new StatusCallback(this, 0));
    }

    /**
     * Shows the server with the given index and remembers it as the last one.
     *
     * @param tabIndex index of the server to show
     */
    public final void selectServer(int tabIndex) {
        // All twenty marks are cleared before the stored index is checked. An unknown index
        // therefore leaves none visible until the retry shows the first one.
        checkOne.setVisibility(View.INVISIBLE);
        checkTwo.setVisibility(View.INVISIBLE);
        checkThree.setVisibility(View.INVISIBLE);
        check_four.setVisibility(View.INVISIBLE);
        check_five.setVisibility(View.INVISIBLE);
        check_six.setVisibility(View.INVISIBLE);
        check_seven.setVisibility(View.INVISIBLE);
        check_eight.setVisibility(View.INVISIBLE);
        check_nine.setVisibility(View.INVISIBLE);
        check_ten.setVisibility(View.INVISIBLE);
        check_eleven.setVisibility(View.INVISIBLE);
        check_twelve.setVisibility(View.INVISIBLE);
        check_thirteen.setVisibility(View.INVISIBLE);
        check_fourteen.setVisibility(View.INVISIBLE);
        check_fiveteen.setVisibility(View.INVISIBLE);
        check_sixteen.setVisibility(View.INVISIBLE);
        check_seventeen.setVisibility(View.INVISIBLE);
        check_eightteen.setVisibility(View.INVISIBLE);
        check_nineteen.setVisibility(View.INVISIBLE);
        check_twenty.setVisibility(View.INVISIBLE);

        Log.e("TAG", "setSelectedTab: " + tabIndex);
        // The index is stored before the page is switched, and restoreLastFragment reads the same
        // key. An index that is not one of the branches below is removed again in the last branch.
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_PREFS_V2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("LAST_FRAGMENT_V2", tabIndex);
        editor.apply();
        // Every valid branch does the same three things: it shows that server's mark, switches
        // serverController to the same index and labels the FAB with the server code.
        if (tabIndex == 0) {
            checkOne.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : MO");


        } else if (tabIndex == 4) {
            checkTwo.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : PM");


        } else if (tabIndex == 5) {
            checkThree.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : UP");


        } else if (tabIndex == 6) {
            check_four.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : DS");


        } else if (tabIndex == 7) {
            check_five.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : SO");


        } else if (tabIndex == 8) {
            check_six.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : YA");


        } else if (tabIndex == 9) {
            check_seven.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : ZD");


        } else if (tabIndex == 10) {
            check_eight.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : FS");


        } else if (tabIndex == 11) {
            check_nine.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : SR");


        } else if (tabIndex == 12) {
            check_ten.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : MF");


        } else if (tabIndex == 13) {
            check_eleven.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : HO");


        } else if (tabIndex == 14) {
            check_twelve.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : PO");


        } else if (tabIndex == 15) {
            check_thirteen.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : FO");


        } else if (tabIndex == 16) {
            check_fourteen.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : SM");

        } else if (tabIndex == 17) {
            check_fiveteen.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : MP");

        } else if (tabIndex == 18) {
            check_sixteen.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : ZO");

        } else if (tabIndex == 19) {
            check_seventeen.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : FH");

        } else if (tabIndex == 20) {
            check_eightteen.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : SA");

        } else if (tabIndex == 21) {
            check_nineteen.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : JO");

        } else if (tabIndex == 22) {
            check_twenty.setVisibility(View.VISIBLE);
            serverController.showPage(tabIndex);
            serverFab.setText("\u0633\u064a\u0631\u0641\u0631 : KM");

        } else {
            Log.e("TAG", "setSelectedTab: Error" + tabIndex);
            sharedPreferences.edit().remove("LAST_FRAGMENT_V2").apply();
            restoreLastFragment();
        }
    }

}
