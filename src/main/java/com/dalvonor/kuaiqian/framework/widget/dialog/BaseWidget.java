package com.dalvonor.kuaiqian.framework.widget.dialog;

/**
 * Base class.
 */
public abstract class BaseWidget {
}
