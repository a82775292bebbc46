/*
 * Builds one list entry for a source link found by SourceLinkCallback and shows it. run picks a
 * label by testing url against five decoded markers in order, then installs a new layout manager
 * and a new ServerAdapter over activity.items, appends a ServerItem and hides progressBar without
 * any check. The first matching marker wins: a url that contains both the second and the fourth
 * marker gets the second label key, and a url with none of them gets the sixth, default key. The
 * owner supplies the activity and its own title and url, which fill the third and last ServerItem
 * arguments.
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
 * SourceLinkCallback passes the first regex group as url and the combined link as title. url only
 * picks the label, while title becomes the item's first argument.
 */
public final class AddSourceItemRunnable implements Runnable {

    // مرجع الاستدعاء الرئيسي لإضافة المصدر
    public final SourceLinkCallback owner;

    // القيمة التي يحدد منها اسم المصدر
    public final String url;

    // الرابط المدمج
    public final String title;

    // منشئ الكلاس
    public AddSourceItemRunnable(SourceLinkCallback owner, String url, String title) {

        // حفظ مرجع الكلاس الرئيسي
        this.owner = owner;

        // حفظ القيمة الأولى
        this.url = url;

        // حفظ الرابط المدمج
        this.title = title;
    }

    // تنفيذ الأكشن
    @Override
    public final void run() {

        // عنوان المصدر
        String label;

        // تحديد الاسم حسب محتوى القيمة الأولى
        label =

                StringDecoder.decode(

                        this.url.contains(

                                StringDecoder.decode(
                                        8836862494680971134L
                                )
                        )

                                ? 8836862477501101950L

                                : this.url.contains(

                                StringDecoder.decode(
                                        8836862430256461694L
                                )
                        )

                                ? 8836862413076592510L

                                : this.url.contains(

                                StringDecoder.decode(
                                        8836862365831952254L
                                )
                        )

                                ? 8836862348652083070L

                                : this.url.contains(

                                StringDecoder.decode(
                                        8836862301407442814L
                                )
                        )

                                ? 8836862284227573630L

                                : this.url.contains(

                                StringDecoder.decode(
                                        8836862236982933374L
                                )
                        )

                                ? 8836862215508096894L

                                : 8836862163968489342L
                );

        // إنشاء LinearLayoutManager لقائمة العناصر
        LinearLayoutManager layoutManager =
                DisplayUtils.createLinearLayoutManager(
                        owner.activity.recyclerView,
                        true,
                        1
                );

        // Every run rebuilds the adapter over the same shared list. A response with three accepted
        // matches posts three runnables, appends three items and installs an adapter three times,
        // and the last adapter is the one that stays on recyclerView.
        Server_Activity_HD activity = owner.activity;

        // ضبط LayoutManager للـ RecyclerView
        activity.recyclerView.setLayoutManager(layoutManager);

        // ضبط Adapter للـ RecyclerView
        activity.adapter = new ServerAdapter(

                activity,

                activity.items
        );

        // ربط الـ Adapter بالـ RecyclerView
        activity.recyclerView.setAdapter(activity.adapter);

        // إضافة العنصر الجديد إلى القائمة
        activity.items.add(new ServerItem(

                this.title,

                label,

                owner.title,

                activity.serverItemExtra,

                activity.serverItemDetail,

                activity.serverItemInfo,

                owner.url
        ));

        // إخفاء شاشة التحميل الأساسية
        activity.progressBar.setVisibility(View.GONE);
    }

}
