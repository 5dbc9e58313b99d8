/*
 * Contract for the transfer amount step. The presenter fills in the name and phone, turns a
 * confirmed amount and memo into a pay call on the view, and reports success through onPaySuccess
 * after the payment result returns.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface TransferSecondContract {

    interface View extends PageView {

        void showName(String name);

        void showPhone(String phone);

        //支付
        void pay(String userid, String nick, String bill, String out, String product);

        void onPaySuccess();
    }

    interface Presenter {

        void loadUserInfo();

        void confirmPay(String amount, String memo);

        /**
         * extras comes from the result intent and may be null.
         */
        void onActivityResult(int requestCode, int resultCode, Bundle extras);

        void onDestroy();
    }


}
