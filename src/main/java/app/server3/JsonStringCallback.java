package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads one string field from a JSON object in the page text and posts ServerListFillTask with it.
 * On failure it only prints the message.
 */
public final class JsonStringCallback implements Callback {

    // مرجع للأكتفيتي الأساسي
    public final Server_Activity_HD activity;

    // الرابط الأساسي
    public final String url;

    // العنوان الأساسي
    public final String title;

    // منشئ الكلاس
    public JsonStringCallback(
            Server_Activity_HD activity,
            String url,
            String title) {

        this.activity = activity;
        this.url = url;
        this.title = title;
    }



    // عند وصول الرد
    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // تحقق من نجاح الاستجابة
            if (response.isSuccessful()) {

                // قراءة محتوى الاستجابة كنص
                String responseBody = response.body().string();

                // The JSON is read from the text that R() returns, not from the raw body.
                try {

                    // تحليل الاستجابة
                    String plainText = Jsoup.parse(responseBody).html();

                    // getString throws JSONException when the key is missing, and the constructor
                    // throws it on text that is not a JSON object. Both are only printed and no
                    // task is posted.
                    try {

                        // تحليل النص كـ JSONObject
                        JSONObject jsonObject = new JSONObject(plainText);

                        // استخراج القيمة من JSON
                        String extractedValue = jsonObject.getString(StringDecoder.decode(8836841393506645886L));

                        System.out.println(StringDecoder.decode(8836841363441874814L) + extractedValue);

                        // تنفيذ Runnable بالقيمة المستخرجة على الواجهة
                        activity.runOnUiThread(new ServerListFillTask(this, extractedValue));

                    } catch (JSONException e) {

                        // طباعة الخطأ في حال فشل تحليل JSON
                        e.printStackTrace();
                    }

                } catch (Exception e) {

                    // طباعة الاستثناء العام
                    e.printStackTrace();
                }
            } else {
                response.body().close();
            }

        } catch (Exception e) {

            // طباعة الاستثناء العام
            e.printStackTrace();
        }
    }

    // عند فشل الطلب
    @Override
    public final void onFailure(Call call, IOException e) {
        // تنفيذ Runnable الخطأ على الواجهة
        ErrorPrinterAlt errorPrinter = new ErrorPrinterAlt(e);
        activity.runOnUiThread(errorPrinter);
    }

}
