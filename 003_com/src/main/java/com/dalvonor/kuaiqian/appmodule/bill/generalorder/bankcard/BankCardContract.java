/*
 * Groups the bank card bill contract types. The view is a BillView over ResponseM337.TxnInfo, and
 * the presenter adds setCard, which takes a BankCard.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillContract;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;

public interface BankCardContract {

    interface CardBillView extends BillContract.BillView<ResponseM337.TxnInfo> {}

    interface CardBillPresenter extends BillContract.BillPresenter{
        void setCard(BankCard info);
    }

}
