/*
 * Logs and passes one work item to the tracker's scheduler when run; the item and tracker are
 * fixed at construction, so each run schedules the same item.
 */
package app.schedule;

import logging.WorkLog;

import workdata.WorkItem;

public final class ScheduleRunnable
implements Runnable {
    public final WorkItem workSpec;
    public final DelayedWorkTracker tracker;

    public ScheduleRunnable(DelayedWorkTracker tracker, WorkItem workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        WorkLog.get().log(DelayedWorkTracker.TAG, "Scheduling work " + this.workSpec.id);
        this.tracker.scheduler.schedule(this.workSpec);
    }
}
