package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel;

/**
 * Told the new index whenever a wheel's current item changes (the name 003's pickers use).
 */
public interface WheelChangedListener extends OnWheelChangedListener {
}
