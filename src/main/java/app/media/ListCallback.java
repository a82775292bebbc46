package app.media;

import java.util.ArrayList;

/** Takes the links a media loader found, or its error. */
public interface ListCallback {
    void onLinksParsed(ArrayList<ServerEntry> entries);

    void onError(String error);
}
