/*
 * Page operations for a wait dialog, toasts, a loading check, retry and closing the dialog.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

public interface PageView {
    void showMessage(String message, boolean cancelable);

    void showMessageRes(int messageRes);

    void showToast(String message);

    boolean isLoading();

    void onRetry();

    void onAttachedLoad();
}
