package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoContainer;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;
import com.edog.ELibrary;

import java.text.SimpleDateFormat;

/**
 * Result screen for a QR payment. QRCodePayMainActivity opens it with a bundle from
 * buildArguments, and onCreate reads that bundle back through parseArguments.
 */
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
     * Fourteen digits from year to second with no separators. displayDateFormat shows the same
     * fields with dots and two spaces before the time.
     */
    private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");

    static {
        ELibrary.getLibrary().i1("OTE1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final void onRefresh2() {
    }

    private String formatAmount(String txnAmt) {
        return null;
    }

    /**
     * The back key is consumed here, so it never reaches the default handling that would close
     * this screen.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The caller passes amount and ripAmount already formatted; showPayResult runs both through
     * AmountFormatter first.
     */
    public static Bundle buildArguments(
            String optionType, String statusSet,
            String name, String remark, String bankName,
            String amount, String ripAmount, String txnTime) {
        return null;
    }

    private void parseArguments() {
    }

}
