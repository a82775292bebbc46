package app.net;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Database helper for managing userdetails table with zid column
 * Signature: new UsersDbHelper(context)
 */
public final class UsersDbHelper extends SQLiteOpenHelper {

    public UsersDbHelper(Context context) {
        // Version 2. Existing databases at a lower version go through onUpgrade; new ones go
        // through onCreate.
        super(context, "usersdb", null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // New databases get zid here directly. onUpgrade only runs for databases that already
        // exist.
        db.execSQL("CREATE TABLE userdetails(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name TEXT," +
                "location TEXT," +
                "designation TEXT," +
                "zid TEXT" +
                ")");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version-1 databases lack zid. Adding the column again would fail as a duplicate
        // column, which is why this is guarded.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE userdetails ADD COLUMN zid TEXT");
        }
        db.setVersion(newVersion);
    }

    /**
     * Insert a user into the database
     * @param name User's name
     * @param location User's location
     * @param designation User's designation
     * @param zid User's ZID
     */
    public final void insertUser(String name, String location, String designation, String zid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("location", location);
        values.put("designation", designation);
        values.put("zid", zid);
        
        db.insert("userdetails", null, values);
        // Closes the connection after each insert; the next getWritableDatabase() reopens it.
        db.close();
    }

    /**
     * Retrieve all users from the database
     * @return ArrayList of HashMaps containing user data
     */
    public final ArrayList<HashMap<String, String>> getAllUsers() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<HashMap<String, String>> userList = new ArrayList<>();

        String query = "SELECT name, location, designation, zid FROM userdetails";
        Cursor cursor = db.rawQuery(query, null);

        // An empty table yields an empty list, never null.
        while (cursor.moveToNext()) {
            HashMap<String, String> user = new HashMap<>();
            // The map keys carry a "2" suffix and differ from the column names, so callers must
            // read name2, designation2, location2 and zid2.
            user.put("name2", cursor.getString(cursor.getColumnIndex("name")));
            user.put("designation2", cursor.getString(cursor.getColumnIndex("designation")));
            user.put("location2", cursor.getString(cursor.getColumnIndex("location")));
            user.put("zid2", cursor.getString(cursor.getColumnIndex("zid")));
            userList.add(user);
        }
        cursor.close();

        return userList;
    }

    /**
     * Delete a user from the database
     * @param designation The designation of the user to delete
     */
    public final void deleteByDesignation(String designation) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row with that designation, not only the first.
        db.delete("userdetails", "designation = ?", new String[]{designation});
        db.close();
    }

    /** The favourite toggles' name for insertUser (image, title, key, link). */
    public final void insertFavorite(String name, String location, String designation, String zid) {
        insertUser(name, location, designation, zid);
    }

    public final void insert(String name, String location, String designation, String zid) {
        insertUser(name, location, designation, zid);
    }

    /** The favourite toggles' name for deleteByDesignation. */
    public final void deleteFavorite(String designation) {
        deleteByDesignation(designation);
    }

    public final void delete(String designation) {
        deleteByDesignation(designation);
    }
}
