package app.server;

import java.util.ArrayList;

/** Takes the links a media loader found, or its error. */
public interface ListCallback {
    void onSuccess(ArrayList<ServerEntry> entries);

    void onError(String error);
}
