/*
 * Detail screen for one purchased transfer. It holds the title, name, amount, date, price and
 * status views, the launch extras, the TransferRecord and its order id. setStatus takes an integer
 * status code for the status view.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

/**
 * 转让购买详情
 */
public class TransferBuyDetailActivity extends BaseActivity implements
                                                                 View.OnClickListener {

    private TextView titleView;
    private TextView nameView;
    private TextView amountView;
    private TextView dateView;
    private TextView priceView;
    private TextView statusView;

    /**
     * extras holds the launch Bundle; transfer and orderId hold the record being shown.
     */
    private Bundle extras;
    private TransferRecord transfer;
    private String orderId;

    static {
        // Runs once, when the class is first initialised.
        ELibrary.getLibrary().i1("NzM5");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void initViews() {
    }

    public final void setupTitleBar() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    private void setStatus(int status) {
    }
}
