/*
 * A BaseToolBarActivity subclass that holds the PayOrderResult of a payment along with a trade
 * header, an amount text view, an info container and an action button. The initUi, initEvent,
 * initBusi and getLayoutId overrides are final, which fixes them for any subclass.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.payfinish;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoContainer;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.edog.ELibrary;

public class PaySuccessActivity extends BaseToolBarActivity {
    static {
        ELibrary.getLibrary().i1("MjYxOQ==");
    }

    private PayOrderResult payInfo;

    private TradeInfoHead tradeInfoHead;
    private TextView amountView;
    private TradeInfoContainer tradeInfoContainer;

    private ImportantButton actionButton;

    @Override
    public final void initUi() {
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void initBusi() {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super marks every key event as unhandled by this
        // activity.
        return false;
    }
}
