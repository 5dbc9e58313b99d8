package com.dalvonor.kuaiqian.ui.login;

/**
 * A TextWatcher whose callbacks do nothing unless overridden: 001's name for the built
 * framework.business.model.SimpleTextWatcher.
 */
public abstract class SimpleTextWatcher extends com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher {
}
