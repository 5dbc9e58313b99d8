/*
 * A BaseToolBarActivity subclass that keeps the PayOrderResult of a payment, a retry flag, and
 * three view references: a trade header, an info container and an action button. Its initUi,
 * initEvent, initBusi and getLayoutId overrides are final, so subclasses cannot replace them.
 * onResume only delegates to the base class.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.payfinish;

import android.content.Intent;
import android.view.KeyEvent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoContainer;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.edog.ELibrary;

public class PayFailedActivity extends BaseToolBarActivity {
    static {
        ELibrary.getLibrary().i1("MjYxNw==");
    }

    private PayOrderResult payInfo;

    /**
     * Starts false, so retry stays off unless something assigns it.
     */
    private boolean canRetry = false;

    private TradeInfoHead tradeInfoHead;
    private TradeInfoContainer tradeInfoContainer;
    private ImportantButton actionButton;

    private void goHome() {
    }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super reports each key as unhandled and skips Activity's
        // own key processing.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
