package com.dalvonor.kuaiqian.ui.generalpay;

/**
 * Marks an activity that hosts the general-pay fragments (part 001).
 */
public interface GeneralPayFragmentHost {
}
