package app.server3;

import android.util.Log;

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
 * Selects elements with activity.playlistQuery and starts one request per element that yields a
 * link. On failure it posts HideProgressTask3, which gets this instance, and prints nothing.
 */
public final class PlaylistCallback implements Callback {

    // مرجع إلى الأكتفيتي الرئيسي
    public final Server_Activity_HD activity;

    // الرابط الأساسي
    public final String url;

    // منشئ مخصص لاستقبال المرجعين
    public PlaylistCallback(Server_Activity_HD activity, String url) {

        // حفظ مرجع الأكتفيتي
        this.activity = activity;

        // حفظ الرابط الأساسي
        this.url = url;
    }

    // عند وصول استجابة الطلب
    @Override
    public final void onResponse(Call call, Response response) {
        // EmptyRunnable is posted even when response.isSuccessful() is false, but not when an exception is
        // thrown first.
        try {
            // تحقق نجاح الاستجابة
            if (response.isSuccessful()) {

                // قراءة المحتوى وتحويله إلى نص
                String responseBody = response.body().string();

                // تحليل المستند
                Document document = Jsoup.parse(responseBody);

                // اختيار العناصر بالمحدد المخزن في الأكتفيتي
                Elements elements = document.select(activity.playlistQuery);

                // عدد العناصر
                int elementCount = elements.size();

                // طباعة رسالة Log بالمستند
                Log.d(
                        StringDecoder.decode(8836848729310787454L),
                        StringDecoder.decode(8836848694951049086L) + document
                );

                // المرور على كل عنصر واستخراج الرابط
                for (int index = 0; index < elementCount; index++) {

                    // استخراج الرابط
                    String itemUrl = elements
                            .select(StringDecoder.decode(8836848690656081790L))
                            .eq(index)
                            .attr(StringDecoder.decode(8836848660591310718L));

                    // طباعة الرابط
                    Log.d(
                            StringDecoder.decode(8836848643411441534L),
                            itemUrl
                    );

                    // حفظ رابط الأصل في متغير مؤقت
                    String currentUrl = this.url;

                    // A null link skips only this element. The loop goes on with the rest.
                    if (itemUrl != null) {

                        // إنشاء طلب Http وإرساله
                        g2.c_2.a_2 requestBuilder = new g2.c_2.a_2<>(itemUrl);
                        // itemUrl is given to the builder twice: once in its constructor and once
                        // under a fixed key.
                        requestBuilder.a(StringDecoder.decode(8836814489831503742L), itemUrl);
                        // Each request gets its own CategoryFragment holding the item link and
                        // this.url, copied into currentUrl before the request starts.
                        new g2.c_2<>(requestBuilder).c(
                                new CategoryFragment(

                                        activity,
                                        itemUrl,
                                        currentUrl

                                )
                        );
                    }
                }
            } else {
                response.body().close();
            }

            // تنفيذ Runnable فارغ عند الانتهاء
            activity.runOnUiThread(new NoOpTask());

        } catch (Exception e) {

            // طباعة الخطأ في حال حدث استثناء
            e.printStackTrace();
            activity.runOnUiThread(new HideProgressTask3(this));
        }
    }

    // عند فشل الطلب
    @Override
    public final void onFailure(Call call, IOException e) {

        // Runnable لإخفاء شريط التحميل
        HideProgressTask3 hideProgressTask = new HideProgressTask3(this);

        // التنفيذ في الـ UI Thread
        activity.runOnUiThread(hideProgressTask);
    }

}
