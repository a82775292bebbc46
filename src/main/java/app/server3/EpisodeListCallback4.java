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
 * For each match, group 1 is the name and the link is built from the rest of that line plus a base
 * cut from pageUrl, then an AddSourceTask is posted. title and prefix are not read here.
 */
public final class EpisodeListCallback4 implements Callback {

    // مرجع الأكتيفيتي الحالي
    public final Server_Activity_HD activity;

    // رابط الصفحة
    public final String pageUrl;

    // العنوان
    public final String title;

    // البادئة
    public final String prefix;

    // منشئ Callback
    public EpisodeListCallback4(Server_Activity_HD activity,
                                String pageUrl,
                                String title,
                                String prefix) {

        // حفظ مرجع الأكتيفيتي
        this.activity = activity;

        // حفظ رابط الصفحة
        this.pageUrl = pageUrl;

        // حفظ العنوان
        this.title = title;

        // حفظ البادئة
        this.prefix = prefix;
    }

    // التنفيذ عند استلام الاستجابة من الخادم
    @Override
    public final void onResponse(Call call, Response response) {

        try {

            // التأكد من نجاح الطلب
            if (response.isSuccessful()) {

                // قراءة محتوى الاستجابة كنص
                String responseBody = response.body().string();

                // A failure while parsing or matching ends the loop at this catch. Entries posted
                // before it remain.
                try {

                    // تحليل الاستجابة
                    String plainText = Jsoup.parse(responseBody).html();

                    // طباعة النص المستخرج
                    System.out.println(StringDecoder.decode(8836875177719396222L) + plainText);

                    // إنشاء نمط Regex
                    Pattern pattern = Pattern.compile(
                            StringDecoder.decode(8836875121884821374L)
                    );

                    // مطابقة النص مع Regex
                    Matcher matcher = pattern.matcher(plainText);

                    // دورة على جميع التطابقات
                    while (matcher.find()) {

                        // استخراج المجموعة الأولى
                        String firstGroup = matcher.group(1);

                        // استخراج بقية السطر بعد التطابق
                        int end = matcher.end();

                        // The tail runs from the match end to the next newline, or to the end of
                        // the text if there is none. Example: for "A:x/1\nB" with end 2, lineEnd
                        // is 5 and the tail is "x/1".
                        int lineEnd = plainText.indexOf('\n', end);

                        // trim() drops spaces and a trailing carriage return, so lines ending in
                        // CRLF reach the path pattern without it.
                        String matchedText = (lineEnd != -1

                                ? plainText.substring(end, lineEnd)

                                : plainText.substring(end)

                        ).trim();

                        System.out.println(

                                StringDecoder.decode(8836874894251554686L)

                                        +
                                        matchedText
                        );

                        // إظهار المجموعة الأولى
                        System.out.println(

                                StringDecoder.decode(8836874868481750910L)

                                        +
                                        firstGroup
                        );

                        // إنشاء نمط استخراج الجزء الثاني من الرابط
                        Pattern pathPattern = Pattern.compile(
                                StringDecoder.decode(8836874812647176062L)
                        );

                        // مطابقة المدخل
                        Matcher pathMatcher = pathPattern.matcher(

                                matchedText
                        );

                        // اذا وجد التطابق
                        if (pathMatcher.find()) {

                            // استخراج الجزء
                            String pathPart = pathMatcher.group(1);

                            // Only the first path match in the tail is used. A tail with no match
                            // skips the entry with no log line.
                            System.out.println(

                                    StringDecoder.decode(8836874748222666622L)

                                            +
                                            pathPart
                            );

                            // استخراج الجزء الأول من الرابط
                            Pattern basePattern = Pattern.compile(

                                    StringDecoder.decode(8836874713862928254L)
                            );

                            // مطابقة رابط الصفحة
                            Matcher baseMatcher = basePattern.matcher(

                                    pageUrl
                            );

                            // pageUrl is the same for every entry, so this branch gives the same
                            // result each time. If it fails, every entry with a path only logs the
                            // fixed message below.
                            if (baseMatcher.find()) {

                                String baseLink = baseMatcher.group(1);

                                System.out.println(
                                        baseLink
                                );

                                // تكوين الرابط النهائي
                                String finalLink = baseLink + pathPart;

                                // The link is a plain join with no separator added: base "a/" and
                                // path "b" give "a/b". A missing or doubled slash is kept as it
                                // is.
                                System.out.println(

                                        StringDecoder.decode(8836874670913255294L)

                                                +
                                                finalLink
                                );

                                // تنفيذ الإضافة داخل الواجهة
                                AddSourceTask task = new AddSourceTask(

                                        this,

                                        firstGroup,

                                        finalLink
                                );

                                // تشغيل الاكشن في UI Thread
                                activity.runOnUiThread(task);

                            } else {

                                // Printed once per entry whose tail matched, because the base
                                // match is run again for each entry.
                                System.out.println(

                                        StringDecoder.decode(8836874619373647742L)
                                );
                            }
                        }
                    }

                } catch (Exception e) {

                    // طباعة الاستثناء
                    e.printStackTrace();
                }
            } else {

                // إغلاق محتوى الاستجابة عند فشل الطلب
                response.body().close();
            }

        } catch (Exception e) {

            // طباعة الاستثناء عند حدوث خطأ عام
            e.printStackTrace();
        }
    }

    // التنفيذ عند فشل الطلب
    @Override
    public final void onFailure(Call call, IOException e) {

        // إنشاء مهمة عرض الخطأ داخل الواجهة
        PrintErrorTask task = new PrintErrorTask(e);

        // تشغيل المهمة في UI Thread
        activity.runOnUiThread(task);
    }

}
