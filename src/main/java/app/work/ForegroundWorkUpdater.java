/*
 * Looks up a work spec by id. If the spec has constraints, it is added to the dispatcher's id map
 * and tracked set, and the updated set is handed to the constraints tracker.
 */
package app.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import model.WorkSpec;

public final class ForegroundWorkUpdater implements Runnable {
    public final WorkDatabase database;
    public final SystemForegroundDispatcher processor;
    public final String workSpecId;

    public ForegroundWorkUpdater(SystemForegroundDispatcher processor, WorkDatabase database, String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpec workSpec = database.r().n(workSpecId);

        if (workSpec != null && workSpec.hasConstraints()) {
            // All three updates happen under the dispatcher's lock, so the map, set and tracker
            // change together. A missing spec, or one without constraints, changes nothing.
            synchronized (processor.mLock) {
                processor.mWorkSpecById.put(workSpecId, workSpec);
                processor.mTrackedWorkSpecs.add(workSpec);
                processor.mConstraintsTracker.replace(processor.mTrackedWorkSpecs);
            }
        }
    }
}
