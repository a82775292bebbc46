/*
 * Reports when the spinner's dropdown opens and closes. A click sets `clicked` and tells the
 * listener it opened. The next time the window regains focus while `clicked` is set, the flag is
 * cleared and the listener is told it closed. The listener is optional; with none set, only the
 * flag changes.
 */
package com.dravinor.day.Utils.Utils;

import listener.SpinnerEventsListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {
    public SpinnerEventsListener eventsListener;
    // Set when the dropdown is opened, cleared once focus returns to the window
    public boolean clicked = false;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpinnerEventsListener(SpinnerEventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Focus gains with no pending click are ignored. Clearing the flag first means one close
        // event follows any number of opens.
        if (clicked && hasFocus) {
            clicked = false;
            SpinnerEventsListener listener = this.eventsListener;
            if (listener != null) {
                listener.onSpinnerClosed();
            }
        }
    }


    @Override
    public final boolean performClick() {
        clicked = true;
        SpinnerEventsListener listener = this.eventsListener;
        if (listener != null) {
            listener.onSpinnerOpened();
        }
        return super.performClick();
    }

}
