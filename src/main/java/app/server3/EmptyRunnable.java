package app.server3;

/**
 * PlaylistCallback posts this after handling a response. Its run does nothing.
 */
public final class EmptyRunnable
        implements Runnable {

    // دالة run فارغة لأي عملية غير مطلوبة
    @Override
    public final void run() {

        // لا يتم فيها أي وظيفة
    }
}
