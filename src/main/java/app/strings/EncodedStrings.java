package app.strings;

// Stand-in for the app's hidden-string accessor: the real one decodes a hidden table; this one
// returns the key's decimal digits (no table, no plain text, no decoder).
public class EncodedStrings {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
