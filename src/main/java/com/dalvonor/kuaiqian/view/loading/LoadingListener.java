package com.dalvonor.kuaiqian.view.loading;

/**
 * A page that shows and hides a wait dialog. Activities name the two calls showWaitingDialog and
 * dismissLoading, fragments showWaitMessage and dismissWaitDialog; a page implements one name of
 * each and the other name calls it.
 */
public interface LoadingListener {
    default void showWaitingDialog() {
        showWaitMessage();
    }

    default void dismissLoading() {
        dismissWaitDialog();
    }

    default void showWaitMessage() {
        showWaitingDialog();
    }

    default void dismissWaitDialog() {
        dismissLoading();
    }
}
