/*
 * Detail screen for a bank card transaction. It reuses GeneralOrderDetailActivity and overrides
 * its showLoading and loadDetail steps, and it keeps an info area and a status area, each a layout
 * paired with a text view.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail.GeneralOrderDetailActivity;
import com.edog.ELibrary;

public class BankCardBillDetailActivity extends GeneralOrderDetailActivity {

    private View infoLayout;
    private TextView infoText;
    private View statusLayout;
    private TextView statusText;

    static {
        ELibrary.getLibrary().i1("NDU5");
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void loadDetail() {

    }


}
