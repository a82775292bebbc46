package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Takes the first entry of a JSON array, adds one ServerItem for it, then posts
 * RefreshAdapterRunnable to rebind the list.
 */
public final class JsonArrayCallback2 implements Callback {

    // مرجع الأكتفيتي الأساسي
    public final Server_Activity_HD activity;

    // الرابط الأساسي
    public final String url;

    // العنوان
    public final String title;

    // منشئ الكلاس مع المرجع للأكتفيتي والرابط والعنوان
    public JsonArrayCallback2(Server_Activity_HD activity, String url, String title) {
        // حفظ الأكتفيتي الأساسي
        this.activity = activity;
        // حفظ الرابط الأساسي
        this.url = url;
        // حفظ العنوان
        this.title = title;
    }

    // تنفيذ عند وصول الرد
    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // التأكد من أن الاستجابة ناجحة
            if (response.isSuccessful()) {
                // قراءة محتوى الاستجابة
                String responseBody = response.body().string();
                // A parse failure stops at this inner catch, so nothing is added and no refresh is
                // posted.
                try {
                    // تحليل الاستجابة
                    String plainText = Jsoup.parse(responseBody).html();
                    System.out.println(StringDecoder.decode(8836832541579048830L) + plainText);

                    // A missing array key or text that is not a JSON object throws JSONException.
                    // It is only printed, so serverList and the loading view stay as they are.
                    try {
                        // تحويل النص إلى JSON
                        JSONObject jsonObject = new JSONObject(plainText);

                        // استخراج المصفوفة
                        JSONArray listArray = jsonObject.getJSONArray(

                                StringDecoder.decode(
                                        8836832507219310462L
                                )
                        );

                        // التحقق من أن المصفوفة تحتوي على عناصر
                        if (listArray.length() > 0) {

                            // استخراج القيمة من أول عنصر
                            String firstItemValue = listArray.getJSONObject(0).getString(

                                    StringDecoder.decode(
                                            8836832472859572094L
                                    )
                            );

                            // إضافة عنصر جديد إلى القائمة (ServerItem)
                            activity.items.add(new ServerItem(

                                    firstItemValue,

                                    StringDecoder.decode(
                                            8836832451384735614L
                                    ),
                                    url, // الرابط الأساسي
                                    activity.serverItemExtra,
                                    activity.serverItemDetail,
                                    activity.serverItemInfo,
                                    title
                            ));

                            // تحديث الواجهة عبر Runnable
                            RefreshAdapterRunnable refreshTask = new RefreshAdapterRunnable(this);
                            // Only index 0 is read and later entries are ignored. An empty array
                            // adds nothing and posts no refresh. The item is already in serverList
                            // before the refresh task runs, so the adapter built there includes
                            // it.
                            activity.runOnUiThread(refreshTask);
                        }

                    } catch (JSONException e) {
                        // طباعة الخطأ في حالة فشل تحويل JSON
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    // طباعة الخطأ العام
                    e.printStackTrace();
                }
            } else {
                response.body().close();
            }
        } catch (Exception e) {
            // طباعة الخطأ الرئيسي
            e.printStackTrace();
        }
    }

    // التعامل مع فشل الطلب الشبكي
    @Override
    public final void onFailure(Call call, IOException e) {
        // تنفيذ Runnable لإظهار الأخطاء
        ShowFailureRunnable errorTask = new ShowFailureRunnable(e);
        // A failed request only prints its message. The loading view is not changed here.
        activity.runOnUiThread(errorTask);
    }

}
