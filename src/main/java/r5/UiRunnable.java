package r5;

import android.view.View;

import com.dravinor.day.Server_RO.Activity.Episeod_Activity_RO;
import com.dravinor.day.Server_RO.Activity.Info_Activity_RO;

import t5.ClickListener;

import x3.ItemAdapter;

/**
 * R8-merged runnable (owner, selector), run on the screen's thread.
 * 3: Episeod_Activity_RO with its one movie entry: the list shows it, the season spinner hides.
 * 5: Info_Activity_RO after applyInfo: the title page's values fill the details (value1 category,
 * value2 rating, value3 year, value4 duration, value5 story, "no story" without one), the details
 * show in place of the loading view and the episodes button opens the episodes (ClickListener 2).
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public UiRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 3: {
                Episeod_Activity_RO episodes = (Episeod_Activity_RO) owner;
                episodes.spinner.setVisibility(View.GONE);
                episodes.itemAdapter = new ItemAdapter(episodes, episodes.episodes, 9);
                episodes.recyclerView.setLayoutManager(episodes.layoutManager);
                episodes.recyclerView.setAdapter(episodes.itemAdapter);
                episodes.prog.setVisibility(View.GONE);
                episodes.text_noo.setVisibility(episodes.episodes.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 5: {
                Info_Activity_RO info = (Info_Activity_RO) owner;
                info.category.setText(info.value1);
                info.about.setText(info.value2);
                info.date.setText(info.value3);
                info.time.setText(info.value4);
                boolean story = info.value5 != null && !info.value5.isEmpty();
                info.story.setText(story ? info.value5 : "");
                info.not_story.setVisibility(story ? View.GONE : View.VISIBLE);
                for (View view : new View[]{info.story_card, info.posterNormalImg, info.age, info.category, info.about,
                        info.date, info.time, info.eps_btn, info.story, info.name_story, info.eps_con, info.backImg,
                        info.favImg, info.listMenu}) {
                    view.setVisibility(View.VISIBLE);
                }
                info.prog.setVisibility(View.GONE);
                info.eps_con.setOnClickListener(new ClickListener(info, 2));
                break;
            }
            default:
                break;
        }
    }
}
