/*
 * Shows the result of a QR code payment. The static buildArguments packs the order fields into a
 * Bundle, and parseArguments reads them back from the launching Intent. initData then turns them
 * into a success or failure title, a header and three info rows. onCreate has to call
 * parseArguments before initData, because initData reads the fields it fills. Back key events are
 * consumed, so the back key does not leave this screen; the finish button goes back to the home
 * screen and removes the screens above it.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import android.view.KeyEvent;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoContainer;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;
import com.edog.ELibrary;

import java.text.SimpleDateFormat;

public class QRCodePayFinishedActivity extends BaseActivity implements View.OnClickListener {
    private TradeInfoHead headView;
    private TradeInfoContainer infoContainer;

    private CharSequence title;

    private String statusSet;
    private String remark;
    private String itemName;
    private String bankName;
    private String amount;
    private String txnTime;
    private String optionType;

    /**
     * Both formatters use the default locale and time zone for parsing and for formatting, so the
     * clock time shown matches the digits that were received.
     */
    private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");

    static {
        ELibrary.getLibrary().i1("OTE1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initData because it fills the fields that initData reads. If the Intent has
        // no extras, it calls finish and returns with every field still null. onCreate still goes
        // on to initData, where a null statusSet is not equal to "2" and so the failure title is
        // shown, and a null txnTime gives an empty time row.
        parseArguments();
        setContentView(R.layout.pay_qr_code_pay_complete);
        initViews();
        bindListeners();
        initData();
    }

    @Override
    public final void initViews() {
        headView = (TradeInfoHead) findViewById(R.id.tradeinfo_head);
        infoContainer = (TradeInfoContainer) findViewById(R.id.tradeinfo_container);
    }

    @Override
    public final void bindListeners() {
        findViewById(R.id.tv_finish).setOnClickListener(this);
    }

    @Override
    public final void initData() {
        // only statusSet "2" is a success
        boolean success = "2".equals(statusSet);
        // Stored in a field so that the header can fall back to it when itemName is empty.
        title = getText(success ? R.string.qrcode__pay_success : R.string.qrcode__pay_failed);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // setStateColor returns the header, which lets the calls chain. The state text is the item
        // name when one is present, otherwise the success or failure title.
        headView.setStateColor(success).setStateText(TextUtils.isEmpty(itemName) ? title : itemName).setDesc(remark);
        // An optionType of "0" selects payment_method_label_2. Any other value, including the
        // empty default, selects payment_method_label_1. Each addInfo passes -1 as its third
        // argument and returns the container, which lets the three rows chain.
        infoContainer.addInfo(getString("0".equals(optionType) ? R.string.payment_method_label_2 : R.string.payment_method_label_1), bankName, -1)
                .addInfo(getString(R.string.payment_bill_order_amt), amount, -1)
                .addInfo(getString(R.string.transaction_time), formatTime(txnTime), -1);
    }

    /** yyyyMMddHHmmss shown as yyyy.MM.dd  HH:mm:ss; an unreadable time shows now. */
    private String formatTime(String time) {
        // Null or empty input gives an empty row, not the current time.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over into the next year instead of reaching the catch. Only text that cannot be
            // parsed at all falls back.
            return displayDateFormat.format(compactDateFormat.parse(time));
        } catch (Exception e) {
            return displayDateFormat.format(new java.util.Date());
        }
    }

    private String formatAmount(String txnAmt) {
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returns true for every event carrying the back key code, both press and release, and
        // does not pass it on. Every other key goes through the normal dispatch.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        // done: back to the home screen
        Intent intent = new Intent(this, HomeGroupActivity.class);
        // If a home instance already exists in the task, CLEAR_TOP finishes every activity above
        // it. The finish() below also removes this screen when home was not in the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public static Bundle buildArguments(
            String optionType, String statusSet,
            String name, String remark, String bankName,
            String amount, String ripAmount, String txnTime) {
        // These keys must match the ones read in parseArguments. A key that differs falls back to
        // the empty default there with no error.
        Bundle args = new Bundle();
        args.putString("option_type", optionType);
        args.putString("status_set", statusSet);
        args.putString("name", name);
        args.putString("remark", remark);
        args.putString("bank_name", bankName);
        args.putString("amount", amount);
        args.putString("rip_amount", ripAmount);
        args.putString("txn_time", txnTime);
        return args;
    }

    private void parseArguments() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        // getString with a default returns "" both when the key is missing and when it maps to
        // null, so the checks in initData compare against empty strings.
        optionType = extras.getString("option_type", "");
        statusSet = extras.getString("status_set", "");
        itemName = extras.getString("name", "");
        remark = extras.getString("remark", "");
        bankName = extras.getString("bank_name", "");
        amount = extras.getString("amount", "");
        txnTime = extras.getString("txn_time", "");
    }

}
