/*
 * Backs an IHaveWatch table in a separate SQLite file, with columns name, location, designation
 * and zid beside an autoincrement id. The framework calls onCreate for a fresh file and onUpgrade
 * when the file is older than version 2. The three helpers each open a connection, run a single
 * insert, select or delete keyed on designation, and close it again before returning.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class IHaveWatchDb extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "IHaveWatchdb";
    private static final int DATABASE_VERSION = 2;

    public IHaveWatchDb(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        // No uniqueness is declared on designation, so each insertEntry adds a new row even when
        // the designation is already stored.
        db.execSQL("CREATE TABLE IHaveWatch(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,location TEXT,designation TEXT,zid TEXT)");
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int i1) {
        // Only the step from version 1 exists. A version 1 file lacks zid and gets it here, while
        // a new file already has it from onCreate.
        if (i < 2) {
            sqLiteDatabase.execSQL("ALTER TABLE IHaveWatch ADD COLUMN zid TEXT");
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

        // SQLiteDatabase.insert returns -1 on failure; the result is discarded, so a failed insert
        // gives no signal to the caller.
        db.insert("IHaveWatch", null, values);
        db.close();
    }

    public final boolean existsByDesignation(final String designation) {
        final SQLiteDatabase db = this.getReadableDatabase();

        final Cursor cursor = db.rawQuery(" SELECT * FROM IHaveWatch WHERE designation = ?", new String[]{String.valueOf(designation)});

        boolean exists = false;
        // The result depends only on whether a first row exists. Moving through the remaining rows
        // does not change it, so two matches and one match both give true.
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
        // Deletes all rows sharing the designation, not only the newest one.
        db.delete("IHaveWatch", "designation = ?", new String[]{designation});
        db.close();
    }
}
