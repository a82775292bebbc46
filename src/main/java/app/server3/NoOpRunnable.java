package app.server3;

/**
 * DetailPageCallback posts this after each response that does not throw. Its run does nothing.
 */
public final class NoOpRunnable implements Runnable {

    // دالة run فارغة لأي عملية غير مطلوبة
    @Override
    public final void run() {

        // لا يتم فيها أي وظيفة
    }
}
