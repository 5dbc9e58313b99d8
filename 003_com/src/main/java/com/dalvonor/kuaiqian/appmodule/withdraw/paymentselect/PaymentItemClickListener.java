/*
 * Item-click handler for an AdapterView that keeps the WithdrawPaymentSelectFragment it was built
 * for, so onItemClick, which receives the row position and id, can reach that fragment.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.paymentselect;

import com.edog.ELibrary;

final class PaymentItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    static {
        ELibrary.getLibrary().i1("MTM2Ng==");
    }

    final WithdrawPaymentSelectFragment fragment;

    PaymentItemClickListener(WithdrawPaymentSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {


    }


}
