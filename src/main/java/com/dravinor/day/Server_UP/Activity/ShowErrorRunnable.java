/*
 * Hides the progress view and shows a long toast with a decoded message on the activity of the
 * owning ServerDispatchTask; both steps touch the UI, so this belongs on the UI thread.
 */
package com.dravinor.day.Server_UP.Activity;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

         public final class ShowErrorRunnable implements Runnable {

            private final Server_Activity_WA.ServerDispatchTask owner;

            public ShowErrorRunnable(Server_Activity_WA.ServerDispatchTask owner) {
                this.owner = owner;
            }


                 @Override
                 public final void run() {
                     owner.activity.progressView.setVisibility(View.GONE);
                     Toast.makeText(owner.activity, StringDecoder.decode(8836375741742348158L),Toast.LENGTH_LONG).show();
                    }


            }
