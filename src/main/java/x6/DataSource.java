package x6;

import android.content.Context;

import app.net.UsersDbHelper;
import app.net.UsersDbHelper2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rows of the favourites (selector 5, UsersDbHelper) or the watch history (selector 6,
 * UsersDbHelper2), keyed name2, location2, designation2 and zid2 as their screens read them.
 */
public final class DataSource {
    public final Context context;
    public final int selector;

    public DataSource(Context context, int selector) {
        this.context = context;
        this.selector = selector;
    }

    public ArrayList<HashMap<String, String>> getAll() {
        switch (selector) {
            case 5:
                return new UsersDbHelper(context).getAllUsers();
            case 6:
                return new UsersDbHelper2(context).getAllUsers();
            default:
                throw new IllegalArgumentException("no table for selector " + selector);
        }
    }
}
