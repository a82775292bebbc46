package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import okhttp3.FormBody;

/**
 * ServerListCallback posts one of these per matched element. Each run uses its own client, so n
 * elements send n separate POST requests.
 */
public final class PostFormRunnable implements Runnable {

    // مرجع إلى الكلاس الأب
    public final ServerListCallback owner;

    // القيمة الأولى المستخرجة
    public final String name;

    // القيمة الثانية المستخرجة
    public final String value;

    // منشئ الكلاس
    public PostFormRunnable(
            ServerListCallback owner,
            String name,
            String value) {

        // تخزين مرجع للكلاس الأب
        this.owner = owner;

        // تخزين القيمة الأولى
        this.name = name;

        // تخزين القيمة الثانية
        this.value = value;
    }

    // تنفيذ مهمة النموذج
    @Override
    public final void run() {

        // الحصول على أكتفيتي دور السيرفر
        Server_Activity_HD activity = owner.activity;

        // استخراج رابط الإرسال
        String serverUrl = activity.formPostUrl;

        // إنشاء عميل HTTP
        cg.u_2 client = new cg.u_2();

        // بناء جسم النموذج
        FormBody.Builder formBuilder = new FormBody.Builder();

        // إضافة الحقل الأول إلى النموذج
        formBuilder.add(

                StringDecoder.decode(8836807261401544574L),

                value
        );

        // إضافة الحقل الثاني إلى النموذج
        formBuilder.add(

                StringDecoder.decode(8836807252811609982L),

                name
        );

        // بناء جسم النموذج
        FormBody formBody = formBuilder.build();

        // بناء طلب HTTP مع الرؤوس
        cg.w_2.a_2 httpRequestBuilder = new cg.w_2.a_2();

        // The owner's title is the value of the first header and is also passed to
        // ServerResponseCallback, so both use the same value.
        String title = owner.title;

        httpRequestBuilder.a(

                StringDecoder.decode(8836807239926708094L),

                title
        );

        httpRequestBuilder.a(

                StringDecoder.decode(8836807205566969726L),

                StringDecoder.decode(8836807132552525694L)
        );

        // formPostUrl is read when the task runs, not when it is posted, so a change made in
        // between is used.
        httpRequestBuilder.e(serverUrl);

        // The body carries value under the first key and name under the second. Swapping them
        // changes what the server receives.
        httpRequestBuilder.d("POST", formBody);

        // تنفيذ الطلب مع Callback مخصص لمعالجة الإجابة
        client.b(httpRequestBuilder.b())

                .f(

                        new ServerResponseCallback(

                                activity,

                                title,

                                owner.url
                        )
                );
    }

}
