/*
 * Holds a NotWatch table, in its own SQLite file, of name, location, designation and zid values.
 * It exposes insert, existence check and delete, each keyed on designation. onCreate builds the
 * current schema directly, and onUpgrade brings version 1 files up to it. Every public helper
 * acquires the database, performs one operation and closes it before returning.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NotWatchDb extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "NotWatchdb";
    private static final int DATABASE_VERSION = 2;

    public NotWatchDb(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        // Rows are identified by an autoincrement id. Designation is not unique, so the same value
        // can appear in several rows.
        db.execSQL("CREATE TABLE NotWatch(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,location TEXT,designation TEXT,zid TEXT)");
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int i1) {
        // Files stored at version 1 are missing zid. The ALTER adds it as a nullable TEXT column,
        // so existing rows get NULL there.
        if (i < 2) {
            sqLiteDatabase.execSQL("ALTER TABLE NotWatch ADD COLUMN zid TEXT");
        }
        sqLiteDatabase.setVersion(i1);
    }

    public final void insertEntry(final String name, final String location, final String designation, final String zid) {
        final SQLiteDatabase db = this.getWritableDatabase();

        final ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("location", location);
        values.put("designation", designation);
        values.put("zid", zid);

        // A failed insert returns -1, which is ignored, and the connection is closed either way.
        db.insert("NotWatch", null, values);
        db.close();
    }

    public final boolean existsByDesignation(final String designation) {
        final SQLiteDatabase db = this.getReadableDatabase();

        // Because String.valueOf is applied, a null designation becomes the literal text "null" in
        // the query.
        final Cursor cursor = db.rawQuery(" SELECT * FROM NotWatch WHERE designation = ?", new String[]{String.valueOf(designation)});

        boolean exists = false;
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
        // The where clause removes every matching row. A designation that matches nothing leaves
        // the table unchanged.
        db.delete("NotWatch", "designation = ?", new String[]{designation});
        db.close();
    }
}
