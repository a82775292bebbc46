package extractor;

import java.util.ArrayList;

/** Takes the links a media loader found (onEntries, or onList under its other name), or its error. */
public interface ListCallback {
    default void onEntries(ArrayList<ServerEntry> entries) {
        onList(entries);
    }

    default void onList(ArrayList<ServerEntry> entries) {
        onEntries(entries);
    }

    void onError(String error);
}
