/*
 * Adds one server entry to the activity's shared list and shows it. run decodes a fixed label,
 * installs a new linear layout manager and a new ServerAdapter over activity.items on
 * recyclerView, appends a ServerItem, then hides progressBar. Each run replaces whatever adapter
 * an earlier run installed, and title fills both the first and the last ServerItem arguments.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.episodes.ServerAdapter;
import model.ServerItem;
import util.DisplayUtils;
import crypto.StringDecoder;

/**
 * Its run changes views of the activity, so it has to run on the thread that owns those views.
 */
public final class AddFallbackItemRunnable
        implements Runnable {

    // مرجع للأكتفيتي الأساسي
    public final Server_Activity_HD activity;

    // عنوان المصدر
    public final String title;

    // الرابط
    public final String url;

    // منشئ الكلاس
    public AddFallbackItemRunnable(
            Server_Activity_HD activity,
            String title,
            String url) {

        // Nothing is checked here, so a null activity only fails later, when run reaches its
        // recyclerView.
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    // تنفيذ Runnable
    @Override
    public final void run() {

        // نص افتراضي للمصدر
        String sourceName =
                StringDecoder.decode(
                        8836872540609476478L
                );

        // إعداد LayoutManager للقائمة
        LinearLayoutManager layoutManager =
                DisplayUtils.createLinearLayoutManager(
                        activity.recyclerView,
                        true,
                        1
                );

        // تعيين LayoutManager على الـ RecyclerView
        activity.recyclerView.setLayoutManager(layoutManager);

        // إعداد Adapter
        activity.adapter =
                new ServerAdapter(

                        activity,

                        activity.items
                );

        // ربط Adapter بـ RecyclerView
        activity.recyclerView.setAdapter(activity.adapter);

        // إضافة عنصر جديد إلى قائمة السيرفر
        activity.items.add(

                new ServerItem(

                        title,

                        sourceName,

                        url,

                        activity.serverItemExtra,

                        activity.serverItemDetail,

                        activity.serverItemInfo,

                        title
                )
        );

        // إخفاء مؤشر التحميل عند وجود عناصر في القائمة
        if (!activity.items.isEmpty()) {

            // The test runs after the add, so it already counts the new item; the bar is hidden
            // once at least one entry exists.
            activity.progressBar
                    .setVisibility(View.GONE);
        }
    }

}
