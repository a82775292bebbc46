package app.server3;

import java.io.IOException;

/**
 * Prints the IOException message. A null message prints as the text "null".
 */
public final class ShowErrorMessageRunnable
        implements Runnable {

    // متغير يحمل الخطأ القادم
    public final IOException error;

    // منشئ لتمرير الخطأ
    public ShowErrorMessageRunnable(
            IOException e) {

        // حفظ الخطأ في المتغير
        error = e;
    }

    // طباعة رسالة الخطأ عند التنفيذ
    @Override
    public final void run() {

        // طباعة رسالة الخطأ من كائن IOException
        System.out.println(

                error.getMessage()
        );
    }
}
