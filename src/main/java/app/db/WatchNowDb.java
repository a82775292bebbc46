/*
 * Stores WatchNow rows of name, location, designation and zid in a dedicated SQLite file. New
 * files are created at version 2 with every column. Version 1 files are upgraded by adding zid.
 * Inserts, existence checks and deletes all match on designation and open and close a connection
 * per call, so callers need no setup beyond constructing the helper with a Context.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WatchNowDb extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "WatchNowdb";
    /**
     * Raising this number triggers onUpgrade on existing files, which only handles starting
     * versions below 2.
     */
    private static final int DATABASE_VERSION = 2;

    public WatchNowDb(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        // Designation carries no unique constraint, so several rows can share it.
        db.execSQL("CREATE TABLE WatchNow(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,location TEXT,designation TEXT,zid TEXT)");
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int i1) {
        if (i < 2) {
            sqLiteDatabase.execSQL("ALTER TABLE WatchNow ADD COLUMN zid TEXT");
        }
        // The new version is set explicitly after any ALTER has run.
        sqLiteDatabase.setVersion(i1);
    }

    public final void insertEntry(final String name, final String location, final String designation, final String zid) {
        final SQLiteDatabase db = this.getWritableDatabase();

        final ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("location", location);
        values.put("designation", designation);
        values.put("zid", zid);

        db.insert("WatchNow", null, values);
        db.close();
    }

    public final boolean existsByDesignation(final String designation) {
        final SQLiteDatabase db = this.getReadableDatabase();

        final Cursor cursor = db.rawQuery(" SELECT * FROM WatchNow WHERE designation = ?", new String[]{String.valueOf(designation)});

        boolean exists = false;
        // Whether one row or several match, the result is true once moveToFirst succeeds. An empty
        // result leaves it false.
        if (cursor.moveToFirst()) {
            while (cursor.moveToNext()) {
            }
            exists = true;
        }

        cursor.close();
        db.close();

        return exists;
    }

    public final void removeByDesignation(final String designation) {
        final SQLiteDatabase db = this.getWritableDatabase();
        // Every row with the designation is deleted. Nothing is returned about how many rows were
        // removed.
        db.delete("WatchNow", "designation = ?", new String[]{designation});
        db.close();
    }
}
