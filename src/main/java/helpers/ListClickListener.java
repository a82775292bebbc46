package helpers;

import android.view.View;

import com.dravinor.day.Server_JO.Activity.List_Activity_JO;

/**
 * R8-merged click listener (owner, selector). 4: List_Activity_JO's retry button: hides the retry
 * layout and loads the page again from the source the title chose.
 */
public final class ListClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ListClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 4: {
                List_Activity_JO list = (List_Activity_JO) owner;
                list.checkLayout.setVisibility(View.GONE);
                list.progressAnimation.setVisibility(View.VISIBLE);
                list.loading = true;
                if (list.title.contains("الأنيميشن")) {
                    list.loadAnimeList();
                } else {
                    list.loadCategory();
                }
                break;
            }
            default:
                break;
        }
    }
}
