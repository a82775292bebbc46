/*
 * Starts a PageFetchTask on the owning ServerDispatchTask's activity; each run creates and
 * executes a fresh instance.
 */
package com.dravinor.day.Server_UP.Activity;

        public final class StartTaskRunnable implements Runnable {

            private final Server_Activity_WA.ServerDispatchTask owner;

            public StartTaskRunnable(Server_Activity_WA.ServerDispatchTask owner) {
                this.owner = owner;
            }

            @Override
            public final void run() {
                owner.activity.new PageFetchTask().execute();

            }
        }
