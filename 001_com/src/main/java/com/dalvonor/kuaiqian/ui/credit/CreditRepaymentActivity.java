/*
 * Shows the credit repayment entry page with three rows: unpaid within seven days, all unpaid, and
 * repayment history. The labels of the first two rows can be replaced by text passed in the
 * launching intent. Tapping a row opens the matching list page. The first two rows also tell their
 * list which set of orders to show through a businessType extra.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

/**
 * 快易花还款入口页面
 */
public class CreditRepaymentActivity extends BaseToolBarActivity implements View.OnClickListener  {
    /**
     * The three clickable rows; their ids are matched in onClick to pick which page to open.
     */
    private LinearLayout sevenDaysLayout;//七日内未还款Layout
    private LinearLayout allLayout;//全部未还款Layout
    private LinearLayout historyLayout; //历史还款Layout
    private String sevenDaysText;//七日内待还款文案
    private String allText;//全部待还款文案

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_credits_repayment;
    }

    @Override
    public final void initViews() {
        super.initViews();
        sevenDaysLayout = (LinearLayout) findViewById(R.id.qiri_layout);
        allLayout = (LinearLayout) findViewById(R.id.all_layout);
        historyLayout = (LinearLayout) findViewById(R.id.history_layout);

        // The label extras are optional; when a key is absent or empty, the layout's own text
        // stays.
        Intent intent = getIntent();
        sevenDaysText = intent.getStringExtra("key_seven_days");
        allText = intent.getStringExtra("key_all");
        // Only non-empty values replace the default label, so an empty string never blanks the
        // row.
        if(InputValidator.isNotEmpty(sevenDaysText)){
            ((TextView) (findViewById(R.id.qiri))).setText(sevenDaysText);
        }
        if(InputValidator.isNotEmpty(allText)){
            ((TextView) (findViewById(R.id.all))).setText(allText);
        }
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        // initViews must run first, because these fields are null until findViewById has filled
        // them.
        historyLayout.setOnClickListener(this);
        allLayout.setOnClickListener(this);
        sevenDaysLayout.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        super.refreshData();
        setFeatures(1);
        setToolbarTitle(getString(R.string.wyaohuankuan));
    }

    @Override
    public void onClick(View v) {
        // Routes by view id: 1 goes to the seven-day list, 2 goes to the full unpaid list, and
        // history gets no extra.
        switch (v.getId()) {
            case R.id.qiri_layout:{
                // 七日内未还款：businessType传1
                Intent intent = new Intent(CreditRepaymentActivity.this, CreditsOrderListUnpay7DaysActivity.class);
                intent.putExtra("businessType", 1);
                startActivity(intent);
                break;
            }
            case R.id.all_layout:{
                // 全部未还款：businessType传2
                Intent intent = new Intent(CreditRepaymentActivity.this, CreditsOrderListUnpayV2Activity.class);
                intent.putExtra("businessType", 2);
                startActivity(intent);
                break;
            }
            case R.id.history_layout:{
                // 历史已还款列表
                Intent intent = new Intent(CreditRepaymentActivity.this, CreditsRepaymentHistoryActivity.class);
                startActivity(intent);
                break;
            }
            default:
                break;

        }

    }
}
