/*
 * Manages the userdetails table inside the usersdb3 SQLite file, with columns name, location,
 * designation and zid beside an autoincrement id. onCreate builds the table for new files and
 * onUpgrade adds zid to version 1 files. insertEntry, existsByDesignation and removeByDesignation
 * each get a connection, run one statement matched on designation where relevant, and close it.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class UsersDb extends SQLiteOpenHelper {
    /**
     * The file name and the table name userdetails differ, so both must be kept in step with any
     * other code that opens this file.
     */
    private static final String DATABASE_NAME = "usersdb3";
    private static final int DATABASE_VERSION = 2;

    public UsersDb(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        // Duplicate designations are allowed, since only the id is a key.
        db.execSQL("CREATE TABLE userdetails(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,location TEXT,designation TEXT,zid TEXT)");
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int i1) {
        if (i < 2) {
            // The zid column exists only from version 2. A version 1 file gains it here, and its
            // older rows read NULL in it.
            sqLiteDatabase.execSQL("ALTER TABLE userdetails ADD COLUMN zid TEXT");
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

        db.insert("userdetails", null, values);
        db.close();
    }

    public final boolean existsByDesignation(final String designation) {
        final SQLiteDatabase db = this.getReadableDatabase();

        // A null designation is queried as the text "null" because of String.valueOf, so it never
        // matches a SQL NULL column.
        final Cursor cursor = db.rawQuery(" SELECT * FROM userdetails WHERE designation = ?", new String[]{String.valueOf(designation)});

        boolean exists = false;
        // If the cursor has a first row, the loop advances to the end and true is returned. With
        // no rows it stays false.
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
        // All rows carrying the designation are removed together.
        db.delete("userdetails", "designation = ?", new String[]{designation});
        db.close();
    }
}
