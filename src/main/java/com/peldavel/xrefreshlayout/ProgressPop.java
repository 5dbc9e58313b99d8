/*
 * A pop-up window the size of its parent window whose content has one image that spins while the
 * window is shown. show anchors the window at the centre of the parent's window and then starts an
 * endless rotation. dismiss clears that rotation before the window closes, so the two calls come
 * in pairs.
 */
package com.peldavel.xrefreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * Full-window loading pop: a spinning circle in a box over the page, which blocks touches while
 * shown.
 */
public class ProgressPop extends PopupWindow {

    private final ImageView circle;

    public ProgressPop(Context context) {
        // The layout is inflated with no parent and the window is built not focusable, which the
        // last argument false sets.
        super(LayoutInflater.from(context).inflate(R.layout.pop_progress_front, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        circle = (ImageView) getContentView().findViewById(R.id.iv_loading_circle);
    }

    /** Shows over parent's window; a parent not attached to a window shows nothing. */
    public void show(View parent) {
        // A parent without a window token cannot anchor a pop-up, and the isShowing check keeps a
        // second call from showing the window again.
        if (parent == null || parent.getWindowToken() == null || isShowing()) {
            return;
        }
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        if (circle != null) {
            // The image turns about its own centre (0.5 of its width and height) once every 800
            // ms, at a steady speed, with no end.
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(800);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            circle.startAnimation(rotate);
        }
    }

    @Override
    public void dismiss() {
        // The rotation is cleared even when the window is not showing, and super.dismiss runs only
        // while it is.
        if (circle != null) {
            circle.clearAnimation();
        }
        if (isShowing()) {
            super.dismiss();
        }
    }
}
