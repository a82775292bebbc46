/*
 * Holds the scheduler, timer and a map of scheduled runs for delayed work, plus a log tag that
 * ScheduleRunnable reuses.
 */
package app.schedule;

import logging.WorkLog;

import ui.WorkTimer;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = WorkLog.tag("DelayedWorkTracker");
    /**
     * Raw map starting empty.
     */
    public final HashMap scheduledRuns;
    public final WorkScheduler scheduler;
    public final WorkTimer timer;

    public DelayedWorkTracker(WorkScheduler scheduler, WorkTimer timer) {
        this.scheduler = scheduler;
        this.timer = timer;
        this.scheduledRuns = new HashMap();
    }
}
