package embed;

import java.util.ArrayList;

/** Takes the links a media loader found, or its error. */
public interface ListCallback {
    void onServersLoaded(ArrayList<ServerEntry> entries);

    void onError(String error);
}
