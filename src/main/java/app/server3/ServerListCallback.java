package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads two attributes from each selected element and posts a PostFormRunnable for each, so one
 * response can trigger several POSTs. On failure it posts HideLoaderTask instead of printing the
 * error.
 */
public final class ServerListCallback implements Callback {

    // مرجع الكلاس الأساسي
    public final Server_Activity_HD activity;

    // الرابط الأساسي
    public final String url;

    // العنوان
    public final String title;

    // Constructor لاستقبال المرجعين
    public ServerListCallback(Server_Activity_HD activity, String url, String title) {

        // تهيئة مرجع الكلاس الأساسي
        this.activity = activity;

        // تهيئة الرابط الأساسي
        this.url = url;

        // تهيئة العنوان
        this.title = title;
    }

    // معالجة استجابة الطلب
    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // تحقق من نجاح الاستجابة
            if (response.isSuccessful()) {

                // قراءة محتوى الاستجابة كنص
                String html = response.body().string();

                // تحليل محتويات الصفحة
                Document doc = Jsoup.parse(html);
                System.out.println(StringDecoder.decode(8836839696994563966L) + doc);

                // اختيار العناصر
                Elements inputElements = doc.select(StringDecoder.decode(8836839671224760190L));
                // count is taken once. With zero elements nothing is posted and the loading view
                // is not touched here.
                int count = inputElements.size();

                // المرور على جميع العناصر
                for (int i = 0; i < count; i++) {
                    // الحصول على القيمة الأولى
                    String name = inputElements.eq(i).attr(StringDecoder.decode(8836839529490839422L));

                    // الحصول على القيمة الثانية
                    String value = inputElements.eq(i).attr(StringDecoder.decode(8836839495131101054L));

                    // طباعة القيم للتأكد
                    System.out.println(StringDecoder.decode(8836839452181428094L) + name);
                    // Both values go to the task unchanged, and it sends them as form fields.
                    System.out.println(StringDecoder.decode(8836839409231755134L) + value);

                    // تنفيذ PostFormRunnable لكل عنصر
                    activity.runOnUiThread(new PostFormRunnable(this, name, value));
                }
            } else {
                response.body().close();
            }
        } catch (Exception e) {

            // طباعة الخطأ في حال حدوثه
            e.printStackTrace();

            // تنفيذ Runnable لإخفاء شريط التحميل
            activity.runOnUiThread(new HideLoaderTask(this));
        }
    }

    // معالجة فشل الطلب
    @Override
    public final void onFailure(Call call, IOException e) {

        // تنفيذ Runnable لإخفاء شريط التحميل
        activity.runOnUiThread(new HideLoaderTask(this));
    }

}
