package n5;

import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;

/** Server_Activity_MF.fetchLink's page (source, origin): read as FetchAndOpenCallback reads one. */
public final class LinkCallback extends FetchAndOpenCallback {
    public final String origin;

    public LinkCallback(Server_Activity_MF activity, String source, String origin) {
        super(activity, source);
        this.origin = origin;
    }
}
