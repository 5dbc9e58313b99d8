/*
 * Click handler for bank card bill rows. It opens BankCardBillDetailActivity with the fragment's
 * bankInfo under "intent_bank_info" and the tapped transaction under "intent_txn_info".
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;

final class BankCardBillFragment$1 implements BaseBillAdapter.OnItemClickListener {
    final BankCardBillFragment mBankCardBillFragment;

    @Override
    public final void onItemClick(Object item) {
        ResponseM337.TxnInfo dataModel = (ResponseM337.TxnInfo) item;
        Intent intent = new Intent(mBankCardBillFragment.getContext(), BankCardBillDetailActivity.class);
        // bankInfo is read when the click happens, so it carries whatever the fragment's field
        // holds at that moment, including null.
        intent.putExtra("intent_bank_info", mBankCardBillFragment.bankInfo);
        intent.putExtra("intent_txn_info", dataModel);
        mBankCardBillFragment.startActivity(intent);
    }

    BankCardBillFragment$1(BankCardBillFragment bankCardBillFragment) {
        mBankCardBillFragment = bankCardBillFragment;
    }
}
