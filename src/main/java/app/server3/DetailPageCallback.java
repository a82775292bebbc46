package app.server3;

import com.dravinor.day.Server_HD.Activity.AsyncTaskStarter;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Takes a link from the first selected element and stores it with url and title on the activity,
 * then posts AsyncTaskStarter. On failure it posts HideLoadingRunnable.
 */
public final class DetailPageCallback implements Callback {

    // مرجع الأكتفيتي الرئيسي
    public final Server_Activity_HD activity;

    // الرابط الأساسي للصفحة
    public final String url;

    // عنوان الصفحة
    public final String title;

    // منشئ الكلاس
    public DetailPageCallback(Server_Activity_HD activity, String url, String title) {
        // حفظ مرجع الأكتفيتي
        this.activity = activity;

        // حفظ الرابط الأساسي
        this.url = url;

        // حفظ العنوان
        this.title = title;
    }

    // عند استقبال الاستجابة
    @Override
    public final void onResponse(Call call, Response response) {
        // NoOpRunnable is posted for every response that does not throw, whether or not an element
        // was found.
        try {
            // التأكد من أن الاستجابة ناجحة
            if (response.isSuccessful()) {
                // الحصول على محتوى الصفحة
                String html = response.body().string();

                // تحليل الصفحة
                Document doc = Jsoup.parse(html);
                System.out.println(StringDecoder.decode(8836882663847393150L) + doc);

                // اختيار العناصر وأخذ أولها
                Elements elements = doc.select(StringDecoder.decode(8836882638077589374L));
                // Only the first selected element is used. An empty selection gives null, and
                // nothing is stored or started.
                Element firstElement = elements.isEmpty() ? null : elements.get(0);

                System.out.println(StringDecoder.decode(8836882608012818302L) + firstElement);

                // استخراج الرابط الجديد إذا كان العنصر موجوداً
                String finalUrl;
                if (firstElement != null) {
                    // Both replaceAll calls take regular expressions and run in order, the second
                    // on the output of the first.
                    finalUrl = firstElement.attr(StringDecoder.decode(8836882577948047230L))
                            .replaceAll(StringDecoder.decode(8836882560768178046L), StringDecoder.decode(8836882547883276158L))
                            .replaceAll(StringDecoder.decode(8836882543588308862L), StringDecoder.decode(8836882534998374270L));

                    // The logged text gets two more replacements on a copy. finalUrl is stored
                    // without them.
                    System.out.println(StringDecoder.decode(8836882530703406974L) + finalUrl
                            .replaceAll(StringDecoder.decode(8836882483458766718L), StringDecoder.decode(8836882470573864830L))
                            .replaceAll(StringDecoder.decode(8836882466278897534L), StringDecoder.decode(8836882457688962942L)));

                    // تعيين الروابط في الأكتفيتي
                    activity.detailLink = finalUrl;
                    // All three fields are set before AsyncTaskStarter is posted, so they are
                    // filled when it runs.
                    activity.detailUrl = url;
                    activity.detailTitle = title;

                    // تنفيذ خطوة إضافية على الواجهة الرئيسية
                    activity.runOnUiThread(new AsyncTaskStarter(this));
                }

            } else {
                response.body().close();
            }
            // تنفيذ NoOpRunnable عند الانتهاء
            activity.runOnUiThread(new NoOpTask());

        } catch (Exception e) {
            // طباعة أي استثناء قد يحدث
            e.printStackTrace();
            activity.runOnUiThread(new HideLoadingRunnable(this));
        }
    }

    // عند فشل الطلب
    @Override
    public final void onFailure(Call call, IOException e) {
        // إخفاء واجهة التحميل عند حدوث خطأ
        activity.runOnUiThread(new HideLoadingRunnable(this));
    }

}
