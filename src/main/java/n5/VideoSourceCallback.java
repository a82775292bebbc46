package n5;

import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;

/** Server_Activity_MF.fetchVideoSource's page (origin, id): read as FetchAndOpenCallback reads one. */
public final class VideoSourceCallback extends FetchAndOpenCallback {
    public final String id;

    public VideoSourceCallback(Server_Activity_MF activity, String origin, String id) {
        super(activity, origin);
        this.id = id;
    }
}
