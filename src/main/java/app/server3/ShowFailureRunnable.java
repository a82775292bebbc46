package app.server3;

import java.io.IOException;

/**
 * JsonArrayCallback2 posts this when its request fails. It prints the message, and a null message
 * prints as "null".
 */
public final class ShowFailureRunnable
        implements Runnable {

    // متغير يحتفظ بالخطأ
    public final IOException error;

    // منشئ يمرر الخطأ إلى الكلاس
    public ShowFailureRunnable(
            IOException e) {

        error = e;
    }

    // طباعة رسالة الخطأ عند التنفيذ
    @Override
    public final void run() {

        // استخراج الرسالة وطباعتها
        System.out.println(

                error.getMessage()
        );
    }
}
