/*
 * Declares a screen that holds the details of a finished QR-code payment: merchant, order id, pay
 * time, card number, bank, remark, amount and status. Each lifecycle and setup override has an
 * empty body, buildArguments and formatTime return null, and dispatchKeyEvent returns false for
 * every key event without passing it on.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.os.Bundle;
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
    private String merchantName;
    private String orderId;
    private String payTime;
    private String cardNo;
    private String bankName;
    private CharSequence remark;
    private String amount;
    private String status;
    /**
     * Parses compact fourteen-digit timestamps that run from year down to seconds with no
     * separators.
     */
    private SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Renders the same instant with dots in the date and two spaces before the time.
     */
    private SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");

    static {
        ELibrary.getLibrary().i1("MTEzMQ==");
    }

    public static Bundle buildArguments(String status, String amount, String merchantName, String payTime, String orderId, String remark, String inputNumber, String fundType) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    private String formatTime(String time) {
        return null;
    }

    private void onSendClicked() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
    }
}
