/*
 * Shows one bank card transaction on the general order detail screen, using the transaction info
 * and bank info carried as intent extras. Views inherited from GeneralOrderDetailActivity are
 * filled or hidden, so original amount, discount, product description, memo and payer rows stay
 * out of sight. The transaction type row and the receive time row belong to this class and are
 * looked up in initViews, which has to run before refreshData uses them.
 */
package com.dalvonor.kuaiqian.ui.bill;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.response.ResponseM337;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

public class BankCardBillDetailActivity extends GeneralOrderDetailActivity {

    private View trTransType;
    private TextView tvTransType;

    private View trReceiveTime;
    private TextView tvReceiveTime;

    @Override
    public final void initViews() {
        super.initViews();
        trTransType = findViewById(R.id.tr_trans_type);
        tvTransType = (TextView) findViewById(R.id.tv_trans_type);
        trReceiveTime = findViewById(R.id.tr_receive_time);
        tvReceiveTime = (TextView) findViewById(R.id.tv_receive_time);
    }

    @Override
    public final void refreshData() {
        // Both extras are read without null checks, so the launching intent has to carry them
        // under these keys.
        ResponseM337.TxnInfo info = getIntent().getParcelableExtra("intent_txn_info");
        BankInfo2 bankInfo = (BankInfo2) getIntent().getSerializableExtra("intent_bank_info");
        String cardNo = bankInfo.cardNo;

        // The pay method shows the bank name and the last four digits: bankName "B" with cardNo
        // "6222001234" gives "B(1234)". A card number shorter than four characters, or an empty
        // one, leaves the field as it was.
        if(InputValidator.isNotEmpty(cardNo) && cardNo.length() >= 4) {
            String ks4 = cardNo.substring(cardNo.length() - 4);
            String cardNoStr = String.format("%s(%s)", bankInfo.bankName, ks4);
            payWayText.setText(cardNoStr);
        }

        merchantNameText.setText(info.merchantName);
        amountText.setText(InputValidator.formatAmount(info.amount));
        origAmountText.setVisibility(View.GONE);
        disText.setVisibility(View.GONE);
        disLayout.setVisibility(View.GONE);
        productDescLayout.setVisibility(View.GONE);
        transOrderIdText.setText(info.extTraceNo);
        transTimeText.setText(info.txnTime);
        merchantOrderIdText.setText(info.txnCtrlId);

        // Hide memo and payer rows
        memoRow.setVisibility(View.GONE);
        payerRow.setVisibility(View.GONE);

        trTransType.setVisibility(View.VISIBLE);
        tvTransType.setText(info.txnTypeDisplay);

        // The receive time row is made visible only when a time is present; otherwise it keeps its
        // layout visibility.
        if(InputValidator.isNotEmpty(info.receiveTime)) {
            trReceiveTime.setVisibility(View.VISIBLE);
            tvReceiveTime.setText(info.receiveTime);
        }

        String trueStatus = info.txnTrueStatus;
        String statusDisplay = info.txnStatusDisplay;

        // Only a true status of "1" gets the success icon, and any other value, including null,
        // gets the fail icon; the status text is the display string either way.
        if("1".equals(trueStatus)) {
            transStatusText.setText(statusDisplay);
            transStatusIcon.setImageResource(R.drawable.ic_bill_success);
        } else {
            transStatusText.setText(statusDisplay);
            transStatusIcon.setImageResource(R.drawable.ic_bill_fail);
        }

    }
}
