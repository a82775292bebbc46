/*
 * Calls the activity's loadEpisodeList with the stored URL and logs any exception instead of
 * letting it leave run().
 */
package app.detail;

import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

public final class InfoLoadTask implements Runnable {

    public final Info_Activity_PO activity;

    public final String url;

    public InfoLoadTask(Info_Activity_PO po, String s) {
        this.activity = po;
        this.url = s;
    }

    @Override
    public final void run() {
        try {
            this.activity.loadEpisodeList(this.activity, this.url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
