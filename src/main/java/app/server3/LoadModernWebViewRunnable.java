package app.server3;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.ProgressHideWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.info.AppUtils;
import crypto.StringDecoder;
import web.RequestFactory;

import java.util.HashMap;

/**
 * Loads modernWebView with suffix appended to the URL built from modernBaseUrl, sending one extra
 * header. owner is the imported com.dravinor.day.Server_HD.Activity.ServerListCallback, not the class
 * of that name in this package. modernSourceUrl is stored first. A new client and download
 * listener replace any earlier ones and are attached before loadUrl, so the first load uses them.
 */
public final class LoadModernWebViewRunnable implements Runnable {

    // الكائن الذي يحتوي الأكتفيتي
    public final com.dravinor.day.Server_HD.Activity.ServerListCallback owner;

    // الرابط الأساسي للأكشن
    public final String url;

    // اللاحقة التي سيتم دمجها مع الرابط
    public final String suffix;

    // منشئ الكلاس
    public LoadModernWebViewRunnable(com.dravinor.day.Server_HD.Activity.ServerListCallback owner,String url, String suffix) {

        // حفظ المرجع إلى الكائن الأب
        this.owner = owner;

        // حفظ الرابط الأساسي
        this.url = url;

        // حفظ اللاحقة
        this.suffix = suffix;
    }

    // تشغيل Runnable
    @Override
    public final void run() {

        // الحصول على الأكتفيتي المرتبط
        Server_Activity_HD activity = owner.activity;

        // تحديث الرابط الأساسي في الأكتفيتي
        activity.modernSourceUrl = this.url;

        // جلب قيمة الترويسة من الأكتفيتي
        String headerValue = activity.modernHeaderValue;

        // بناء الرابط النهائي باستخدام RequestFactory
        String finalUrl =
                RequestFactory.builderOf(
                        activity.modernBaseUrl
                ).append(
                        this.suffix
                ).toString();

        // إنشاء WebViewClient مخصص
        ProgressHideWebClient webViewClient =
                new ProgressHideWebClient(
                        activity,

                        activity
                );

        // إنشاء مستمع تحميل للملفات داخل WebView
        activity.modernDownloadListener =
                activity.new ModernDownloadListener(

                        webViewClient
                );

        // تعيين WebViewClient
        activity.modernWebView.setWebViewClient(

                webViewClient
        );

        // تعيين مستمع التحميل
        activity.modernWebView.setDownloadListener(

                activity.modernDownloadListener
        );

        // ضبط إعدادات WebView وتعيين user-agent
        AppUtils.configureWebView(

                activity.modernWebView,

                true,

                true
        ).setUserAgentString(

                activity.getResources()
                        .getString(

                                R.string.user_agent
                        )
        );

        // إنشاء Map لإضافة الترويسة
        HashMap<String, String> headers = new HashMap<>();
        // headerValue comes from modernHeaderValue at run time. This map goes only with the
        // loadUrl call below.
        headers.put(

                StringDecoder.decode(
                        8836805096738027390L
                ),

                headerValue
        );

        // تحميل الرابط النهائي في WebView
        activity.modernWebView.loadUrl(

                finalUrl,
                headers
        );

    }

}
