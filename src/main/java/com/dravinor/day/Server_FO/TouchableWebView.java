/*
 * WebView that registers itself as its own touch listener and records the view-relative
 * coordinates of the latest ACTION_DOWN, exposed through getClickX and getClickY.
 */
package com.dravinor.day.Server_FO;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class TouchableWebView extends WebView implements View.OnTouchListener {
    public float clickX;
    public float clickY;
    public TouchableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public float getClickX() {
        return clickX;
    }

    public float getClickY() {
        return clickY;
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 0) {
            clickX = event.getX();
            clickY = event.getY();
        }
        // Returning false leaves every touch, including the recorded press, to the WebView's
        // normal handling.
        return false;
    }
}
