package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.episodes.ServerAdapter;
import model.ServerItem;
import util.DisplayUtils;
import crypto.StringDecoder;

/**
 * Adds one server entry with a fixed label. title goes in the first and last fields and url in the
 * link field.
 */
public final class AddDefaultItemRunnable implements Runnable {

    // مرجع الأكتفيتي الأساسي
    public final Server_Activity_HD activity;

    // عنوان المصدر
    public final String title;

    // الرابط
    public final String url;

    // منشئ الكلاس
    public AddDefaultItemRunnable(Server_Activity_HD activity, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    // التنفيذ عند تشغيل Runnable
    @Override
    public final void run() {

        // نص افتراضي لاسم المصدر
        String label =
                StringDecoder.decode(
                        8836872592149084030L
                );

        // إعداد LayoutManager لقائمة السيرفرات
        LinearLayoutManager layoutManager =

                DisplayUtils.createLinearLayoutManager(

                        activity.recyclerView,

                        true,

                        1
                );

        // تعيين LayoutManager إلى الـ RecyclerView
        activity.recyclerView.
                setLayoutManager(

                        layoutManager
                );

        // تعيين Adapter إلى الـ RecyclerView
        activity.
                adapter = new ServerAdapter(

                activity,

                activity.items
        );

        // Each run puts a new ServerAdapter over the same serverList, so items added by earlier
        // runs stay listed. The adapter is set before the add below.
        activity.

                recyclerView.
                setAdapter(

                activity.adapter
        );

        // إضافة Item جديد إلى القائمة
        activity.items.add(

                new ServerItem(

                        title,

                        label,

                        url,

                        activity.serverItemExtra,

                        activity.serverItemDetail,

                        activity.serverItemInfo,

                        title
                )
        );

        // إخفاء مؤشر التحميل عند وجود عناصر في القائمة
        if (!activity.items.isEmpty()) {

            // Checked after the add, so a list that was empty before still hides the loading view
            // once this item is in.
            activity.

                    progressBar.setVisibility(

                    View.GONE
            );
        }

    }

}
