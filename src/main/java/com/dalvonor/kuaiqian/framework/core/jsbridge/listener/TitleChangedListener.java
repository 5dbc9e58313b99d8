package com.dalvonor.kuaiqian.framework.core.jsbridge.listener;

/** Told when the page title changes. */
public interface TitleChangedListener {
    void onTitleChanged(String title);
}
