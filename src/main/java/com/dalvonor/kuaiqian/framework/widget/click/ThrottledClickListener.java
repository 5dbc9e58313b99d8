package com.dalvonor.kuaiqian.framework.widget.click;

import android.view.View;

/**
 * Helper to throttle onClick events.
 * A subclass only needs to implement the {@link #onThrottledClick()} method.
 * <p/>
 *
 */
@SuppressWarnings("WeakerAccess")
public abstract class ThrottledClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_WINDOW = 1000L;
    // Helper field for click event throttling.
    private long lastClickTime = 0;

    /**
     * Called for a click, unless the previous handled click was at most one second ago.
     */
    public abstract void onThrottledClick();

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // Strictly greater, so a click exactly 1000 ms after the last handled one is dropped. Only
        // handled clicks update lastClickTime, so a burst cannot extend the window. The check uses
        // wall-clock time.
        if (clickTime - lastClickTime > MIN_CLICK_WINDOW) {
            onThrottledClick();
            lastClickTime = clickTime;
        }
    }
}
