package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel;

/**
 * Told when the user starts and stops dragging a wheel.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted();

    void onScrollingFinished();
}
