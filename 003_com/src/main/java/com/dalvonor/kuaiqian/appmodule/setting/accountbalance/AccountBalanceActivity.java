/*
 * A toolbar activity that implements BalanceView and click handling and holds an
 * AccountBalancePresenter. Its view fields cover a container, account name, account number,
 * balance text and an icon. AccountBalancePresenter$1 reaches this activity through showBalance.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountbalance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * 账户余额View
 */
public class AccountBalanceActivity extends BaseToolBarActivity implements AccountBalanceContract.BalanceView, View.OnClickListener {

    private RelativeLayout container;

    private TextView accountNameView;

    private TextView accountNumberView;

    private TextView balanceView;

    private ImageView iconView;

    /**
     * The presenter keeps the BalanceView it is constructed with and calls showBalance on it from
     * its response callback.
     */
    private AccountBalancePresenter presenter;

    static {
        // Runs once, when the class is first initialized and before onCreate runs on any instance.
        ELibrary.getLibrary().i1("MTA1NQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected final void onRefresh2() {
    }

    @Override
    public final void showBalance(String text) {
    }

    @Override
    public final void onResult(boolean result, String state, int actionCode) {
    }

    @Override
    public void onClick(View v) {
    }
}
