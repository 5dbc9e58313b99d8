/*
 * Reuses GeneralOrderDetailActivity for bank card bills but overrides showLoading and hideLoading
 * with bodies that do nothing, so calls to them have no effect in this subclass.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail.GeneralOrderDetailActivity;
import com.edog.ELibrary;

public class BankCardBillDetailActivity extends GeneralOrderDetailActivity {
    private View titleLayout;

    private TextView titleText2;

    private TextView statusText2;
    private View statusLayout;

    static {
        ELibrary.getLibrary().i1("ODUx");
    }

    public final void showLoading() {
    }

    public final void hideLoading() {

    }

}
