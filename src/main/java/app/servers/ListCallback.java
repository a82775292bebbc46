package app.servers;

import java.util.ArrayList;

/** Takes the links a media loader found, or its error. */
public interface ListCallback {
    void onList(ArrayList<ServerEntry> entries);

    void onError(String error);
}
