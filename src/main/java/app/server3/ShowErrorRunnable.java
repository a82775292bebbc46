package app.server3;

import java.io.IOException;

/**
 * Prints the IOException message. A null message prints as the text "null".
 */
public final class ShowErrorRunnable implements Runnable {

    // متغير يحتوي الخطأ القادم
    public final IOException error;

    // منشئ الكلاس
    public ShowErrorRunnable(
            IOException e) {

        // حفظ الخطأ داخل المتغير
        error = e;
    }

    // التنفيذ
    @Override
    public final void run() {

        // طباعة رسالة الخطأ
        System.out.println(

                error.getMessage()
        );
    }
}
