package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel;

/**
 * Told the new index whenever a wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(int newValue);
}
