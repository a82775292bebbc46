package servers;

import java.util.ArrayList;

/** Takes the links a media loader found, or its error. */
public interface ListCallback {
    void onResult(ArrayList<ServerEntry> entries);

    void onError(String error);
}
