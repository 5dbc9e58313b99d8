package com.dalvonor.kuaiqian.framework.business.foundation.context;

/**
 * Page-level UI operations; BaseFragment has a method matching each one.
 */
public interface PageView {
    void showMessage(String str, boolean z);

    void showMessageRes(int i);

    void showToast(String str);

    boolean isLoading();

    void onRetry();

    void onAttachedLoad();
}
