/*
 * Shows the outcome of a customer-scans-merchant payment, using values passed in the launching
 * Intent's extras. onCreate copies the extras into string fields, then calls initViews,
 * initListeners and refreshData in that order, because refreshData writes into the views that
 * initViews looks up. refreshData compares tradeStatus with AppConfig.getSuccessStatus() once, and
 * that single result picks the icon, title, status text, tip and button label. Leaving through the
 * back key or the title bar's left button, or through the finish button for one status, starts
 * HomeGroupActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.dalvonor.kuaiqian.ui.pay.scancodepay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.widget.HoribalTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 个人C扫商户B 交易结果页 */
public class CScanBPayFinishedActivity extends BaseActivity implements View.OnClickListener {

    private HoribalTextView productInfoView;

    private HoribalTextView sellerView;

    private HoribalTextView sellerOrderIdView;

    private HoribalTextView orderNumView;

    private HoribalTextView tradeTimeView;

    private HoribalTextView tradeStatusView;

    private HoribalTextView payModeView;

    private TextView tipView;

    private ImageView iconView;

    private TextView finishButton;

    private String seller;

    private String product;

    private String sellerOrderId;

    private String orderNum;

    private String amount;

    private String tradeTime;

    private String tradeStatus;

    private String payType;

    private String remark;

    /**
     * Parses the compact trade time carried in the extras: a 14-digit string of year, month, day,
     * hour, minute and second with no separators.
     */
    private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Display pattern for the trade time row, with two spaces between the date and the time.
     */
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");

    /**
     * Turns the compact trade time into the display pattern. An empty value, or one that fails to
     * parse, falls back to the current device time, so this always returns a formatted string and
     * no exception reaches refreshData.
     */
    private String formatTradeTime(String tradeTime) {
        String result = "";
        if (TextUtils.isEmpty(tradeTime)) {
            result = displayDateFormat.format(new Date());
        } else {
            try {
                Date parsed = compactDateFormat.parse(tradeTime);
                result = displayDateFormat.format(parsed);
            } catch (Exception e) {
                result = displayDateFormat.format(new Date());
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_qr_code_pay_finished);
        Intent data = getIntent();
        Bundle bundle = data.getExtras();
        // finish() does not end onCreate, so without extras the views below are still looked up
        // and filled while the fields stay null.
        if (bundle == null) {
            finish();
        } else {
            // Each key has an empty-string default, so a missing extra shows as an empty row
            // rather than null.
            seller = bundle.getString("seller", "");
            product = bundle.getString("product", "");
            sellerOrderId = bundle.getString("sellerOrderId", "");
            orderNum = bundle.getString("orderNum", "");
            tradeTime = bundle.getString("tradeTime", "");
            tradeStatus = bundle.getString("tradeStatus", "");
            payType = bundle.getString("payType", "");
            // The amount arrives under the key "amt", unlike the other fields, whose keys match
            // their field names.
            amount = bundle.getString("amt", "");
            remark = bundle.getString("remark", "");
        }
        initViews();
        initListeners();
        refreshData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Back is handled only on ACTION_UP, so one press triggers a single return to home; the
        // event is still passed to super afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            returnToHome();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void initViews() {
        // This page has no right title-bar button.
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        tipView = (TextView) findViewById(R.id.tv_tip);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        finishButton = (TextView) findViewById(R.id.tv_finish);
        productInfoView = (HoribalTextView) findViewById(R.id.ht_productInfo);
        sellerView = (HoribalTextView) findViewById(R.id.ht_seller);
        sellerOrderIdView = (HoribalTextView) findViewById(R.id.ht_sellerOrderId);
        orderNumView = (HoribalTextView) findViewById(R.id.ht_orderNum);
        tradeTimeView = (HoribalTextView) findViewById(R.id.ht_tradeTime);
        tradeStatusView = (HoribalTextView) findViewById(R.id.ht_tradeStatus);
        payModeView = (HoribalTextView) findViewById(R.id.ht_payMode);
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        // Any tradeStatus other than the configured success value, including an empty one, renders
        // every row in its failure form.
        boolean isSuccess =
                AppConfig.getSuccessStatus().equals(tradeStatus);
        iconView.setImageResource(isSuccess ? R.drawable.ic_bill_success : R.drawable.ic_bill_fail);
        ((TextView) findViewById(R.id.centerTitleId)).setText(isSuccess ? R.string.upload_success : R.string.trade_failed);
        sellerView.setStatus(seller);
        productInfoView.setStatus(product);
        sellerOrderIdView.setStatus(sellerOrderId);
        orderNumView.setStatus(orderNum);
        tradeTimeView.setStatus(formatTradeTime(tradeTime));
        tradeStatusView.setStatus(isSuccess ? R.string.qrcode__pay_success : R.string.qrcode__pay_failed);
        payModeView.setStatus(payType);
        // On success the amount fills the success tip's format argument. On failure the remark
        // from the extras is shown, or the generic failed text when remark is empty.
        tipView.setText(isSuccess ? getString(R.string.qrcode__pay_success_tip, amount) : (InputValidator.isEmpty(remark) ? getString(R.string.qrcode__pay_failed) : remark));
        finishButton.setText(isSuccess ? R.string.pending_complete : R.string.return_operate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                returnToHome();
                break;
            case R.id.tv_finish:
                // The finish button goes back to home only when tradeStatus equals "2"; for any
                // other status it just closes this page and reveals whatever is beneath it.
                if ("2".equals(tradeStatus)) {
                    returnToHome();
                }
                finish();
                break;
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above HomeGroupActivity when it is already in
     * the task; this page is then closed.
     */
    private void returnToHome() {
        Intent intent = new Intent(this, HomeGroupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
