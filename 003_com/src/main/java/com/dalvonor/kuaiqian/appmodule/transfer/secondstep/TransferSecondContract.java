/*
 * Pairs the presenter and view interfaces for the second transfer step. The view extends
 * UiCallback, so a view can be passed wherever a UiCallback is expected, such as the
 * SubmitCallback constructor.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface TransferSecondContract {

    interface Presenter {

        void onStart();

        /**
         * The result data comes in as a Bundle, not an Intent, so the caller has to unwrap it
         * first.
         */
        void handleResult(int requestCode, int resultCode, Bundle data);

        /**
         * 执行转账操作
         * @param email 收款方
         * @param amount 转账金额
         */
        void submitTransfer(String email, String amount);

        /**
         * Part of the presenter contract, along with onStart, handleResult and submitTransfer.
         */
        void cancel();
    }


    interface TransferSecondView extends UiCallback {

        /**
         * 显示转账详情
         */
        void showTransferDetail(String token, String userName, String billOrderNo, String outTradeNo,
            String productCode);

        /**
         * Takes a message string to show as an error. showNotice takes the same kind of argument
         * for a plain notice.
         */
        void showErrorMessage(String msg);

        void showNotice(String msg);

        void dismissProgress();
    }

}
