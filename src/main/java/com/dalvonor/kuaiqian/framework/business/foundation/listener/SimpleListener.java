/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.listener;

public interface SimpleListener {
    void onAction();
}
