/*
 * Shows a result screen after a transfer application or an investment, choosing its texts by the
 * integer "from" extra. Both toolbar buttons are hidden and the first back press is swallowed, so
 * the user leaves only through the finish button. For type 1 that button returns to
 * HomeGroupActivity with CLEAR_TOP. For type 2 it finishes and posts a FlowEvent on the default
 * EventBus.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.event.FlowEvent;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.utils.BannerController;

import de.greenrobot.event.EventBus;

public class TransferApplyFinishActivity extends BaseActivity implements View.OnClickListener {

    private TextView resultInfoView;
    private TextView messageView;
    private TextView titleView;
    /**
     * Stays -1 when the intent has no "from" extra; refreshData and the finish button then fall to
     * their default branches and do nothing.
     */
    private int fromType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_apply_finish);
        fromType = getIntent().getIntExtra("from", -1);
        initViews();
        // Must follow initViews because it writes to the views found there; for type 1 it also
        // replaces the title taken from the "title" extra.
        refreshData();
        initListeners();
    }

    @Override
    public void initViews() {
        // Hiding both toolbar buttons, together with onKeyDown, leaves the finish button as the
        // only way out.
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        findViewById(R.id.leftButtonId).setVisibility(View.GONE);
        resultInfoView = (TextView) findViewById(R.id.tv_result_info);
        messageView = (TextView) findViewById(R.id.tv_message);
        titleView = (TextView)findViewById(R.id.centerTitleId);
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        BannerController.showBanner(this, "117");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.btn_financial_transfer_apply_finish).setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        switch (fromType) {
            case 1:
                // Type 1 requires a serializable FinanceProduct under the "FinanceProduct" key;
                // its productName overwrites the title set in initViews.
                Bundle extra = getIntent().getExtras();
                FinanceProduct financeProduct = (FinanceProduct)extra.getSerializable("FinanceProduct");
                titleView.setText(financeProduct.productName);
                resultInfoView.setText("转让申请成功");
                messageView.setText(getString(R.string.transfer_apply_finish_tip));
                break;
            case 2:
                // Type 2 keeps the title passed in the "title" extra.
                resultInfoView.setText(getString(R.string.inverst_success));
                messageView.setText(R.string.invest_success_tip);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_financial_transfer_apply_finish:
                switch (fromType) {
                    case 1:
                        // The screen finishes first; CLEAR_TOP then removes any activities above
                        // an existing HomeGroupActivity in the task and brings it forward.
                        finish();
                        Intent intent = new Intent (this, HomeGroupActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case 2:
                        finish();
                        // The byte 0 event lets subscribers elsewhere react once this screen has
                        // closed.
                        EventBus.getDefault().post(new FlowEvent((byte) 0));
                        break;
                    // Any other fromType leaves the button without effect, so the user stays on
                    // this screen.
                    default:
                        break;

                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press (repeat count 0) falls through and returns true without finishing;
        // other keys and auto-repeat events go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
