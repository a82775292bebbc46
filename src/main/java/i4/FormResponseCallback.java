package i4;

import fetch.PageFetchListener;

/**
 * R8-merged callback (owner, selector): fetch.PageFetchListener under the name
 * Server_Activity_DS.postServerForm gives it (case 1, the episode's servers).
 */
public final class FormResponseCallback extends PageFetchListener {
    public FormResponseCallback(Object owner, int selector) {
        super(owner, null, selector);
    }
}
