package app.server3;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.HdWebViewClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.info.AppUtils;
import crypto.StringDecoder;

/**
 * Loads prefix + suffix into hdWebView. owner is the imported
 * com.dravinor.day.Server_HD.Activity.ServerListCallback, not the class of that name in this package.
 * Each run builds a new client and download listener and replaces the old ones. Both are attached
 * before loadUrl so the first load already goes through them. Example: prefix "a/" and suffix "b"
 * load "a/b".
 */
public final class LoadWebViewRunnable implements Runnable {

    // الكائن الذي يحتوي الأكتفيتي
    public final ServerListCallback owner;

    // الرابط الأساسي للأكشن
    public final String url;

    // الجزء الأول من الرابط
    public final String prefix;

    // اللاحقة التي سيتم دمجها مع prefix
    public final String suffix;

    // منشئ الكلاس
    public LoadWebViewRunnable(ServerListCallback owner,
                               String url,
                               String prefix,
                               String suffix) {

        // حفظ المرجع إلى الكائن الأب
        this.owner = owner;

        // حفظ الرابط الأساسي
        this.url = url;

        // حفظ أول جزء من الرابط
        this.prefix = prefix;

        // حفظ آخر جزء من الرابط
        this.suffix = suffix;
    }

    // تشغيل الأكشن
    @Override
    public final void run() {

        // الحصول على الأكتفيتي المرتبط
        Server_Activity_HD activity = owner.activity;

        // تحديث الرابط الأساسي في الأكتفيتي
        activity.hdSourceUrl = this.url;

        // دمج الجزء الأول مع اللاحقة
        String finalUrl =
                this.prefix + this.suffix;

        // إنشاء WebViewClient مخصص
        HdWebViewClient webViewClient =
                new HdWebViewClient(

                        activity,

                        activity
                );

        // إنشاء مستمع تحميل للملفات داخل WebView
        activity.hdDownloadListener =
                activity.new WebViewDownloadListener(

                        webViewClient
                );

        // تعيين WebViewClient
        activity.hdWebView.setWebViewClient(

                webViewClient
        );

        // تعيين مستمع التحميل
        activity.hdWebView.setDownloadListener(

                activity.hdDownloadListener
        );

        // ضبط إعدادات WebView وتعيين user-agent
        AppUtils.configureWebView(

                activity.hdWebView,

                true,

                true
        ).setUserAgentString(

                activity.getResources()
                        .getString(

                                R.string.user_agent
                        )
        );

        // تحميل الرابط النهائي
        activity.hdWebView.loadUrl(

                finalUrl
        );

        // طباعة الرابط النهائي في الكونسول
        System.out.println(

                StringDecoder.decode(
                        8836845727128647550L
                )

                        +
                        this.prefix +

                        this.suffix
        );
    }

}
