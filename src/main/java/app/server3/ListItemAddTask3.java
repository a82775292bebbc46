/*
 * Runs on the UI thread for a ListItemCallback and adds one ServerItem labelled with a decoded
 * quality string. It installs a new layout manager and adapter over the activity's items, hides
 * the progress bar, and then appends the item. The item uses the owner's url and the activity's
 * title, episode name and subtitle.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class ListItemAddTask3 implements Runnable {

    public final ListItemCallback owner;

    public final String title;

    public ListItemAddTask3(ListItemCallback owner, String title) {
        this.owner = owner;
        this.title = title;
    }

    @Override
    public final void run() {
        String quality = StringDecoder.decode(8836854274113566590L);
        ListItemCallback searchResultCallback = owner;

        RecyclerView recyclerView = searchResultCallback.activity.recyclerView;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
        searchResultCallback.activity.recyclerView.setLayoutManager(layoutManager);
        // Each run swaps in a new adapter built on the activity's items list.
        searchResultCallback.activity.adapter = new ServerAdapter(searchResultCallback.activity, searchResultCallback.activity.items);
        searchResultCallback.activity.recyclerView.setAdapter(searchResultCallback.activity.adapter);

        // Unlike the other add tasks, the loading view is hidden before the item
        // is added.
        searchResultCallback.activity.progressBar.setVisibility(View.GONE);

        // Creating a new server item and adding it to the list
        ServerItem serverItem = new ServerItem(title,
                quality,
                searchResultCallback.url, searchResultCallback.activity.title,
                searchResultCallback.activity.episodeName,
                searchResultCallback.activity.subtitle, title);
        // The title fills both the first and the last ServerItem fields, whereas the other add
        // tasks pass the owner's referer last; the owner's url takes the third slot.
        searchResultCallback.activity.items.add(serverItem);
    }
}
