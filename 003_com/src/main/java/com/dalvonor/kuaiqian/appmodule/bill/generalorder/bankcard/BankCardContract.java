package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillBaseContract;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

/**
 * Pairs the bank card bill view and presenter. The view lists ResponseM337.TxnInfo rows.
 */
public interface BankCardContract {

    interface View extends BillBaseContract.View<ResponseM337.TxnInfo> {}

    interface Presenter extends BillBaseContract.Presenter{
        void setBankInfo(BankCardInfo info);
    }

}
