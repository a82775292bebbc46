/*
 * Reads and writes keyed entries in an android.os.Parcel, each laid out as a length int, a key
 * int, then a payload written through the typed write methods. Writing calls beginEntry once per
 * key, which first patches the previous entry's length, and closeEntry must run after the last
 * entry so its length is filled in too. Reading calls seekEntry to walk entry headers forward,
 * then the typed read methods, or nested() to read inside the entry just found. The lookup maps go
 * to the base class and are shared with every nested stream.
 */
package app.parcel;

import collection.LookupMap;
import imageloading.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelStream extends ParcelStreamBase {

    public final int startPosition;
    public final int endPosition;
    public final Parcel parcel;

    /**
     * Byte offset of the next unread entry header; seekEntry adds each entry's stored length to
     * it.
     */
    public int nextEntryPosition;

    public final String indent;
    /**
     * Maps each written key to the position of its length placeholder; a repeated key overwrites
     * the earlier position.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Key of the entry being written, or -1 before the first beginEntry, which makes closeEntry
     * return at once.
     */
    public int currentKey = -1;
    /**
     * Key from the header seekEntry read last; stays -1 until the first header is read.
     */
    public int nextKey = -1;

    public ParcelStream(Parcel parcel, int startPosition, int endPosition, String indent, LookupMap<String, Method> readMethods, LookupMap<String, Method> writeMethods, LookupMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.nextEntryPosition = startPosition;
        this.indent = indent;
    }

    @Override
    public final ParcelStream nested() {
        // The child starts at the current data position and ends at the boundary from the last
        // seekEntry step; if no header has been read, nextEntryPosition still equals startPosition
        // and the child keeps this stream's end.
        return new ParcelStream(parcel, parcel.dataPosition(), nextEntryPosition == startPosition ? endPosition : nextEntryPosition, StringUtils.concat(new StringBuilder(), indent, "  "), readMethods, writeMethods, classes);
    }

    public ParcelStream(Parcel parcel) {
        // Covers the parcel from its current position up to its data size.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<String, Method>(), new LookupMap<String, Method>(), new LookupMap<String, Class>());
    }

    @Override
    public final boolean readBoolean() {
        // Any non-zero int reads as true, matching the 1 or 0 written by writeBoolean.
        return parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        int length = parcel.readInt();
        // A negative length is the -1 that writeByteArray writes for null.
        if (length < 0) return null;
        byte[] result = new byte[length];
        parcel.readByteArray(result);
        return result;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Skips over length-prefixed entries until the key is found or a larger key is reached.
    @Override
    public final boolean seekEntry(int key) {
        while (nextEntryPosition < endPosition) {
            if (nextKey == key) return true;
            // Keys are ordered by their decimal strings, not numerically: seeking 10 stops at key
            // 9 because "9" > "10", while seeking 9 moves past key 10. Entries must be written in
            // that string order for a seek to reach them. The starting -1 compares as "-1", which
            // sorts below any non-negative key.
            if (String.valueOf(nextKey).compareTo(String.valueOf(key)) > 0) return false;
            parcel.setDataPosition(nextEntryPosition);
            // Reads the header at the boundary, leaving the data position at that entry's payload;
            // a stored length of 12 at offset 0 moves the boundary to 12.
            final int length = parcel.readInt();
            nextKey = parcel.readInt();
            nextEntryPosition += length;
        }
        // At the end of the range, only the last header read can still match.
        return nextKey == key;
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // The class loader that loaded ParcelStream resolves the stored class name.
        return parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    @Override
    public final void beginEntry(int key) {
        closeEntry();

        currentKey = key;
        // Records where the placeholder goes before the two header ints are written, so closeEntry
        // can return to it.
        offsets.put(key, parcel.dataPosition());
        // Zero holds the place of the entry length until the next beginEntry or closeEntry patches
        // it.
        writeInt(0);
        writeInt(key);
    }

    @Override
    public final void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public final void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public final void writeString(String value) {
        parcel.writeString(value);
    }

    // Writes the length of the open entry back into its placeholder.
    public final void closeEntry() {
        if (currentKey < 0) return;
        // The stored length is tail minus head, so it counts the 8 header bytes: one int of
        // payload gives 12, the same step seekEntry adds.
        final int tail = parcel.dataPosition();
        final int head = offsets.get(currentKey);
        parcel.setDataPosition(head);
        parcel.writeInt(tail - head);
        // Returns to the end so later writes append after the entry instead of overwriting it.
        parcel.setDataPosition(tail);
    }
}
