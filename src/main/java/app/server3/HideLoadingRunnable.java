package app.server3;

import android.view.View;

/**
 * DetailPageCallback posts this when its request fails. It hides the loading view so the screen
 * does not stay loading.
 */
public final class HideLoadingRunnable implements Runnable {

    // مرجع إلى استدعاء الصفحة الرئيسية
    public final DetailPageCallback callback;

    // منشئ Runnable
    public HideLoadingRunnable(DetailPageCallback callback) {

        // حفظ مرجع DetailPageCallback داخل Runnable
        this.callback = callback;
    }

    // التنفيذ عند تشغيل Runnable
    @Override
    public final void run() {

        // إخفاء مؤشر التحميل
        callback.activity.progressBar.setVisibility(View.GONE);
    }
}
