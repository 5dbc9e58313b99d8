/*
 * Toolbar activity for a repayment screen with bill, repay, history and card sections and with
 * total, minimum and due amounts. It holds the order id, the card number and an
 * AutoRepayPresenter. It handles clicks and two card-selection callbacks: one takes only a card,
 * the other takes a card number, a customer id and an auth status.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class CreditRepaymentActivity extends BaseToolBarActivity implements View.OnClickListener, CreditCallbacks.CreditCallback {

    private LinearLayout billLayout;
    private LinearLayout repayLayout;
    private LinearLayout historyLayout;
    private LinearLayout cardLayout;
    private TextView totalText;
    private TextView minText;
    private TextView dueText;
    
    private String orderId;
    
    private String cardNo;
    
    private AutoRepayPresenter presenter;

    static {
        ELibrary.getLibrary().i1("NTI3");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initToolbar() {
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onLoad() {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onResume() {
        // Android requires every onResume override to call the parent's onResume; skipping the
        // call throws SuperNotCalledException.
        super.onResume();
    }

    @Override
    public final void onItemSelected(String card) {
    }

    @Override
    public final void onItemSelected(String cardNo, String custId, int authStatus) {
    }
}
