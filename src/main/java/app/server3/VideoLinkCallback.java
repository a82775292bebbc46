package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses the page text with one pattern and posts one AddQualityItemTask per match, in page order.
 * baseUrl and title are not read here; the tasks can reach them through this instance.
 */
public final class VideoLinkCallback implements Callback {

    // مرجع الأكتفيتي لتحديث الواجهة
    public final Server_Activity_HD activity;

    // الرابط الأساسي
    public final String baseUrl;

    // العنوان
    public final String title;

    // نداء عند وصول استجابة الطلب
    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // Nothing is parsed or posted unless response.isSuccessful() is true. Otherwise the body is only
            // closed, so the screen gets no update.
            if (response.isSuccessful()) {
                // الحصول على نص الاستجابة
                String html = response.body().string();
                // A parse or regex failure stops at this inner catch. Tasks already posted for
                // earlier matches still run.
                try {
                    // تحليل الاستجابة
                    String plainText =
                            Jsoup.parse(html)
                                    .html();

                    System.out.println(
                            StringDecoder.decode(8836833422047344510L)
                                    +
                                    plainText
                    );

                    // تكوين نموذج regex
                    Pattern pattern = Pattern.compile(
                            StringDecoder.decode(8836833366212769662L)
                    );

                    // مطابقة النص مع regex
                    Matcher matcher = pattern.matcher(plainText);

                    // التكرار على جميع التطابقات
                    while (matcher.find()) {

                        // The pattern must define at least two groups, or group(2) throws and ends
                        // the loop. A group that took no part in the match comes back null and is
                        // passed on unchanged.
                        String firstGroup = matcher.group(1);

                        String secondGroup =
                                matcher.group(2);

                        // طباعة القيم المستخرجة
                        System.out.println(

                                StringDecoder.decode(8836832983960680318L)

                                        +
                                        firstGroup +

                                        StringDecoder.decode(8836832949600941950L)

                                        +
                                        secondGroup
                        );

                        // إنشاء Runnable بالقيم المستخرجة
                        AddQualityItemTask task =
                                new AddQualityItemTask(
                                        this,
                                        firstGroup,
                                        secondGroup
                                );

                        // تنفيذ التحديث في الخيط الرئيسي
                        activity.runOnUiThread(
                                task
                        );
                    }

                } catch (Exception e) {

                    // طباعة الخطأ
                    e.printStackTrace();
                }
            } else {
                response.body().close();
            }

        } catch (Exception e) {

            // طباعة الخطأ
            e.printStackTrace();
        }
    }

    // منشئ الكلاس
    public VideoLinkCallback(

            Server_Activity_HD activity,

            String url,

            String title) {

        // حفظ الأكتفيتي
        this.activity =
                activity;

        // حفظ الرابط الأساسي
        this.baseUrl =
                url;

        // حفظ العنوان
        this.title =
                title;
    }

    // نداء عند فشل طلب الشبكة
    @Override
    public final void onFailure(Call call, IOException e) {

        // إنشاء Runnable لطباعة الخطأ
        PrintFailureTask task =
                new PrintFailureTask(e);

        // تنفيذ التحديث في الخيط الرئيسي
        activity.runOnUiThread(
                task
        );
    }

}
