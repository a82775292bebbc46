package app.server3;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.ChannelWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.info.AppUtils;
import crypto.StringDecoder;
import web.RequestFactory;

import java.util.HashMap;

/**
 * Loads channelWebView with suffix appended to the URL built from channelBaseUrl, sending one
 * extra header. owner is the imported com.dravinor.day.Server_HD.Activity.ServerListCallback.
 * channelSourceUrl is stored first. The client and download listener are attached before loadUrl
 * so the first load uses them.
 */
public final class LoadWebViewWithHeadersRunnable implements Runnable {

    // الكائن الذي يحتوي الأكتفيتي
    public final com.dravinor.day.Server_HD.Activity.ServerListCallback owner;

    // الرابط الأساسي للأكشن
    public final String url;

    // اللاحقة التي سيتم دمجها مع الرابط
    public final String suffix;

    // منشئ Runnable مع owner و url و suffix
    public LoadWebViewWithHeadersRunnable(com.dravinor.day.Server_HD.Activity.ServerListCallback owner, String url, String suffix) {

        // حفظ مرجع إلى الـ owner
        this.owner = owner;

        // حفظ الرابط الأساسي
        this.url = url;

        // حفظ "suffix"
        this.suffix = suffix;
    }

    // تشغيل Runnable
    @Override
    public final void run() {

        // جلب الأكتفيتي الحالي من owner
        Server_Activity_HD activity = owner.activity;

        // تحديث الرابط الأساسي في الأكتفيتي
        activity.channelSourceUrl = this.url;

        // جلب قيمة الترويسة من الأكتفيتي
        String headerValue = activity.channelHeaderValue;

        // بناء الرابط النهائي عبر RequestFactory
        String finalUrl =
                RequestFactory.builderOf(
                        activity.channelBaseUrl
                ).append(
                        this.suffix
                ).toString();

        // إنشاء ChannelWebClient مع الأكتفيتي
        ChannelWebClient webViewClient = new ChannelWebClient(activity, activity);

        // إنشاء DownloadListener للأكتفيتي وربطه بـ webViewClient
        activity.channelDownloadListener = activity.new LegacyDownloadListener(webViewClient);

        // ربط WebViewClient بالـ WebView
        activity.channelWebView.setWebViewClient(webViewClient);

        // ربط DownloadListener بالـ WebView
        activity.channelWebView.setDownloadListener(activity.channelDownloadListener);

        // ضبط إعدادات WebView وتعيين User-Agent من resources
        AppUtils.configureWebView(activity.channelWebView, true, true)
                .setUserAgentString(activity.getResources().getString(R.string.user_agent));

        // إنشاء Map لإضافة الترويسة
        HashMap<String, String> headers = new HashMap<>();
        // headerValue is read from the activity when the task runs. This map goes only with the
        // loadUrl call below.
        headers.put(StringDecoder.decode(8836804319348946814L), headerValue);

        // تحميل الرابط النهائي في WebView مع الترويسات
        activity.channelWebView.loadUrl(finalUrl, headers);
    }

}
