package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel;

/**
 * Told when the user starts and stops dragging a wheel (the names 003's pickers use).
 */
public interface WheelScrollListener extends OnWheelScrollListener {
    void onScrollStarted();

    void onScrollFinished();

    @Override
    default void onScrollingStarted() {
        onScrollStarted();
    }

    @Override
    default void onScrollingFinished() {
        onScrollFinished();
    }
}
