package favorites;

import android.content.Context;

import app.net.UsersDbHelper;

/**
 * The favourites of Info_Activity_MF under the name it gives them: the tree's app.net.UsersDbHelper
 * (the favourite toggles' store), with the two forms the screen calls: save = insertUser, add =
 * deleteByDesignation (the screen calls add when the title was a favourite and turns the icon off).
 */
public final class FavoriteStore {
    public final UsersDbHelper store;

    public FavoriteStore(Context context) {
        store = new UsersDbHelper(context);
    }

    public void save(String name, String location, String designation, String zid) {
        store.insertUser(name, location, designation, zid);
    }

    public void add(String designation) {
        store.deleteByDesignation(designation);
    }
}
