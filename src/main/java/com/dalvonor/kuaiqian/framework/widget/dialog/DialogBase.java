package com.dalvonor.kuaiqian.framework.widget.dialog;

/**
 * Common base of the small dialog controllers; the shared helpers live in DialogUtils.
 */
public abstract class DialogBase {
}
