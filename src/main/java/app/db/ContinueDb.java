/*
 * Keeps rows of name, location, designation and zid in a single Continue table, which sits in its
 * own SQLite database file. Callers can insert a row, check whether any row has a given
 * designation, or delete every row with that designation. SQLiteOpenHelper runs onCreate for a new
 * file and onUpgrade when the stored version is below 2. Each helper gets the database, runs one
 * statement and closes it, so no connection is held between calls.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ContinueDb extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "Continuedb";
    /**
     * Files created while the stored version was 1 get the zid column through onUpgrade the first
     * time this helper opens them.
     */
    private static final int DATABASE_VERSION = 2;

    public ContinueDb(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        // The id is AUTOINCREMENT and designation has no unique constraint, so inserting the same
        // designation twice leaves two rows.
        db.execSQL("CREATE TABLE Continue(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,location TEXT,designation TEXT,zid TEXT)");
    }

    public final void insertEntry(final String name, final String location, final String designation, final String zid) {
        final SQLiteDatabase db = this.getWritableDatabase();

        final ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("location", location);
        values.put("designation", designation);
        values.put("zid", zid);

        db.insert("Continue", null, values);
        db.close();
    }

    public final boolean existsByDesignation(final String designation) {
        final SQLiteDatabase db = this.getReadableDatabase();

        // String.valueOf turns a null argument into the text "null". A null designation therefore
        // matches rows that store that text, not rows holding SQL NULL.
        final Cursor cursor = db.rawQuery(" SELECT * FROM Continue WHERE designation = ?", new String[]{String.valueOf(designation)});

        boolean exists = false;
        // moveToFirst is true only when at least one row matched. The empty loop then walks the
        // cursor to its end, and exists becomes true whether one row or many matched.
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
        // Every row with this designation is removed, so duplicates from repeated inserts all go
        // in one call.
        db.delete("Continue", "designation = ?", new String[]{designation});
        db.close();
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int i1) {
        if (i < 2) {
            sqLiteDatabase.execSQL("ALTER TABLE Continue ADD COLUMN zid TEXT");
        }
        sqLiteDatabase.setVersion(i1);
    }
}
