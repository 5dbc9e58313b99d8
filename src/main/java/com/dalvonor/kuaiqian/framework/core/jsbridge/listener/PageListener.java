package com.dalvonor.kuaiqian.framework.core.jsbridge.listener;

/** Page events of a web view (title changes). */
public interface PageListener extends TitleChangedListener {
}
