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
 * Finds link matches in the page text and skips those whose second group contains
 * activity.excludedPathText. Posts an AddSourceItemRunnable for each remaining match.
 */
public final class SourceLinkCallback implements Callback {

    // مرجع الأكتفيتي الأساسي
    public final Server_Activity_HD activity;

    // رابط صفحة المصدر
    public final String url;

    // العنوان الحالي
    public final String title;

    // منشئ مخصص لاستقبال الأكتفيتي والرابط والعنوان
    public SourceLinkCallback(Server_Activity_HD activity, String url, String title) {
        // حفظ الأكتفيتي
        this.activity = activity;
        // حفظ الرابط
        this.url = url;
        // حفظ العنوان
        this.title = title;
    }

    // عند وصول الرد
    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // التأكد من أن الرد ناجح
            if (response.isSuccessful()) {
                // الحصول على محتوى الصفحة
                String html = response.body().string();
                // A parse or regex failure stops here. Tasks posted for earlier matches still run.
                try {
                    // تحليل الصفحة
                    String plainText = Jsoup.parse(html).html();
                    System.out.println(StringDecoder.decode(8836862112428881790L) + plainText);

                    // إنشاء نمط البحث داخل النص
                    Pattern linkPattern = Pattern.compile(StringDecoder.decode(8836862078069143422L));
                    Matcher matcher = linkPattern.matcher(plainText);

                    // البحث عن جميع التطابقات في النص
                    while (matcher.find()) {
                        // استخراج المجموعة الأولى
                        String sourceUrl = matcher.group(1);
                        // استخراج المجموعة الثانية
                        String labelText = matcher.group(2);

                        // تخطي التطابقات التي تحتوي على النص المستبعد
                        if (!labelText.contains(activity.excludedPathText)) {
                            // labelText and excludedPathText must not be null, because contains is
                            // called with them. A pattern whose second group can be absent would
                            // throw here and end the loop.
                            System.out.println(StringDecoder.decode(8836861919155353470L) + sourceUrl + StringDecoder.decode(8836861884795615102L) + labelText);

                            // تعديل الرابط الحالي لاستبدال الجزء المطلوب
                            String modifiedUrl =
                                    this.url.replace(

                                            activity.urlReplaceTarget,

                                            StringDecoder.decode(
                                                    8836861841845942142L
                                            )
                                    );
                            // String.replace changes every occurrence, not only the first.
                            // Example: url "a/x/b/x" with target "x" and replacement "y" gives
                            // "a/y/b/y", and labelText "/5" then gives "a/y/b/y/5".
                            String combinedUrl = modifiedUrl + labelText;

                            System.out.println(StringDecoder.decode(8836861837550974846L) + modifiedUrl + labelText);
                            System.out.println(StringDecoder.decode(8836861786011367294L) + combinedUrl);

                            // إنشاء وتنفيذ Runnable لإضافة عنصر جديد إلى RecyclerView
                            AddSourceItemRunnable addTask = new AddSourceItemRunnable(this, sourceUrl, combinedUrl);
                            // sourceUrl fills the task's url field, which picks the label, and
                            // combinedUrl fills its title field.
                            activity.runOnUiThread(addTask);
                        }
                    }

                } catch (Exception e) {
                    // طباعة أي خطأ يحدث أثناء التحليل
                    e.printStackTrace();
                }
            } else {
                // Read the body of an unsuccessful response so that it is closed.
                response.body().string();
            }
        } catch (Exception e) {
            // طباعة أي خطأ عام
            e.printStackTrace();
        }
    }

    // عند فشل الطلب
    @Override
    public final void onFailure(Call call, IOException e) {
        // إنشاء Runnable لطباعة رسالة الخطأ على الـ UI thread
        ShowErrorRunnable errorTask = new ShowErrorRunnable(e);
        activity.runOnUiThread(errorTask);
    }

}
