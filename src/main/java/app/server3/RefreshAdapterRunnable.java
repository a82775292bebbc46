package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.episodes.ServerAdapter;
import util.DisplayUtils;

/**
 * JsonArrayCallback2 posts this after adding an item. It rebinds serverList with a new layout
 * manager and adapter so the item shows, then hides the loading view. It adds nothing itself.
 */
public final class RefreshAdapterRunnable implements Runnable {

    // مرجع إلى كلاس JsonArrayCallback2
    public final JsonArrayCallback2 owner;

    // Constructor لاستقبال المرجع
    public RefreshAdapterRunnable(JsonArrayCallback2 owner) {

        // تسجيل المرجع الرئيسي
        this.owner = owner;
    }

    // دالة التنفيذ عند تشغيل Runnable
    @Override
    public final void run() {
        // إنشاء LayoutManager للـ RecyclerView
        LinearLayoutManager layoutManager =
                DisplayUtils.createLinearLayoutManager(
                        owner.activity.recyclerView,
                        true,
                        1
                );

        // ربط LayoutManager بالـ RecyclerView
        owner.activity.recyclerView.setLayoutManager(layoutManager);

        // إنشاء وربط ServerAdapter مع البيانات
        owner.activity.adapter = new ServerAdapter(

                owner.activity,

                owner.activity.items
        );

        // ربط Adapter بالـ RecyclerView
        owner.activity.recyclerView.setAdapter(owner.activity.adapter);

        // إخفاء شريط التحميل
        owner.activity.progressBar.setVisibility(View.GONE);
    }

}
