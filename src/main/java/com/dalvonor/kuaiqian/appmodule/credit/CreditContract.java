package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface CreditContract {

    interface CreditContractView extends PageView {

        void showMessage(String msg);

        void showUrl(String url);

        void showStatus(String code);

        /**
         * colorId is a color resource id; AutoRepayStatusCallback passes R.color values.
         */
        void showRepayState(String state, String openState, int colorId);

        void showRepayDetail();

    }

    /**
     * The credit page view as the credit tasks name it: the page the credit presenter drives.
     */
    interface View2 extends CreditContract2.CreditPageView {
    }

}
