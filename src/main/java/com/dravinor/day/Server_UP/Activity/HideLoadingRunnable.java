/*
 * Hides the progress view of the activity reached through the owning ServerDispatchTask; running
 * it more than once leaves the same result.
 */
package com.dravinor.day.Server_UP.Activity;

import android.view.View;

            public final class HideLoadingRunnable implements Runnable {

            private final Server_Activity_WA.ServerDispatchTask owner;

            public HideLoadingRunnable(Server_Activity_WA.ServerDispatchTask owner) {
                this.owner = owner;
            }

            @Override
            public final void run() {

                owner.activity.progressView.setVisibility(View.GONE);
            }


        }
