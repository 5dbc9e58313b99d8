/*
 * Pairs the transfer presenter, which is started and receives activity results, with the transfer
 * view it updates.
 */
package com.dalvonor.kuaiqian.appmodule.transfer;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface TransferContract {

    interface TransferPresenter {
        void start();
        void handleResult(int requestCode, int resultCode, Bundle data);
    }

    /**
     * Extends UiCallback, so the view can serve as the UI side of TransferCallback.
     */
    interface TransferView extends UiCallback {
        void setLoading(boolean loading);
        void showCardNo(String cardNo);
        void showUserName(String userName);
        void showAmount(String amount);
        void finish();
        void onDataChanged();
    }
}
