/*
 * Scans a code through the barcode view and acts on it according to the entry source read from the
 * "from" extra. With the default source, the code goes to ScanCodePayPresenter, and this activity,
 * as its OrderResultListener, routes the answer by type: a dynamic merchant code opens the order
 * detail page for a result, and a paid result then opens the finished page built from paidOrder; a
 * static code opens the amount entry page; a transfer answer opens the transfer page. With
 * "js_bridge" the code is handed back to the caller. Lifecycle calls are forwarded to
 * BarcodeScanManager, and paidOrder survives recreation through the saved state.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.content.Context;
import android.content.Intent;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.pay.scancodepay.CScanBPayFinishedActivity;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.ui.pay.scancodepay.ScanCodeOrderDetailActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.pay.scancodepay.ScanCodePayContracts;
import com.dalvonor.kuaiqian.appmodule.pay.scancodepay.ScanCodePayPresenter;
import com.dalvonor.kuaiqian.data.model.response.ResponseM312;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.scanner.barcodescanner.BarcodeScanManager;
import com.dalvonor.kuaiqian.framework.business.foundation.scanner.barcodescanner.CompoundBarcodeView;
import com.edog.ELibrary;

public class ScanActivity extends BaseActivity implements ScanCodePayContracts.OrderResultListener {

    /**
     * Looked up in onCreate before initScanner runs, because BarcodeScanManager is built around
     * this view.
     */
    private CompoundBarcodeView barcodeView;

    private RelativeLayout scanLayout;
    private BarcodeScanManager scanner;
    /**
     * The last code sent for a query; ScanActivity$4 ignores a read equal to it, and the
     * static-code and transfer pages receive it.
     */
    private String lastResult;

    /**
     * Entry source. It defaults to "from_c_sao_b" and decides which result callback initScanner
     * gives the scanner.
     */
    private String source = "from_c_sao_b";
    /**
     * Built with this activity as its listener, so its answers arrive in the onCashResult,
     * onTransferResult and onUnknownResult methods below.
     */
    private ScanCodePayPresenter presenter;

    private TextView titleView;
    private TextView hintView;

    static {
        ELibrary.getLibrary().i1("MTE1MA==");
    }

    /**
     * Static accessors let ScanActivity$4 reach these private fields.
     */
    static String lastResultOf(ScanActivity activity) {
        return activity.lastResult;
    }

    /**
     * Returns the value it stored.
     */
    static String setLastResult(ScanActivity activity, String lastResult) {
        activity.lastResult = lastResult;
        return lastResult;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    // Sets up the scanner and picks the result handler by the page's entry source.
    static void initScanner(ScanActivity activity, Bundle bundle) {
        // Needs barcodeView already set, so onCreate must find the views before calling this.
        activity.scanner = new BarcodeScanManager(activity, activity.barcodeView);
        // Any source other than these two leaves resultCallback as BarcodeScanManager set it.
        if ("from_c_sao_b".equals(activity.source)) {
            ScanActivity$4 callback = new ScanActivity$4(activity);
            activity.scanner.resultCallback = callback;
        } else if ("js_bridge".equals(activity.source)) {
            ScanActivity$5 callback = new ScanActivity$5(activity);
            activity.scanner.resultCallback = callback;
        }
        // The saved bundle is passed on, and decoding starts only after the callback is in place.
        activity.scanner.initFromIntent(activity.getIntent(), bundle);
        activity.scanner.decode();
    }

    static ScanCodePayPresenter presenterOf(ScanActivity activity) {
        return activity.presenter;
    }

    static BarcodeScanManager scannerOf(ScanActivity activity) {
        return activity.scanner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        barcodeView = (CompoundBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        scanLayout = (RelativeLayout) findViewById(R.id.rl_scan);
        titleView = (TextView) findViewById(R.id.tv_title);
        hintView = (TextView) findViewById(R.id.tv_hint);
        titleView.setText(R.string.scan_title);
        // A missing "from" extra keeps the default source.
        if (getIntent().getStringExtra("from") != null) {
            source = getIntent().getStringExtra("from");
        }
        // Must exist before initScanner, because a scan can reach queryCode as soon as decoding
        // starts.
        presenter = new ScanCodePayPresenter(this);
        if (savedInstanceState != null) {
            // Restores the order, so that a payment result arriving after the activity was
            // recreated can still open the finished page.
            paidOrder = savedInstanceState.getBundle("paidOrder");
        }
        initScanner(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("paidOrder", paidOrder);
        // scanner is set only in initScanner, so the lifecycle forwards check it first.
        if (scanner != null) {
            scanner.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (scanner != null) {
            scanner.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scanner != null) {
            scanner.onPause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanner != null) {
            scanner.onDestroy();
        }
    }

    /** The cashier's answer on the merchant's order: paid opens the result page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4114 is the request code used in onCashResult, and only a true payResult extra counts; a
        // cancel or any other result leaves the scanner open.
        if (requestCode == 4114 && resultCode == RESULT_OK && data != null && data.getBooleanExtra("payResult", false)) {
            // paidOrder was stored in onCashResult before the detail page started, or restored in
            // onCreate.
            startActivity(new Intent(this, CScanBPayFinishedActivity.class).putExtras(paidOrder));
            finish();
        }
    }

    /** The merchant's order being paid: what the result page shows. */
    private Bundle paidOrder;

    @Override
    public final void dismissLoading() {
        dismissProgressPop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Defers every key to the base activity.
        return super.onKeyDown(keyCode, event);
    }

    public final void onRequestStarted() {
        // The waiting message shown here is closed through dismissLoading.
        showMessage(getString(R.string.waiting_load), false);
    }

    public final void onRequestFinished() {
    }

    public final void onRequestFailed() {
    }

    @Override
    public final void onUnknownResult() {
        // Closes the scanner when the code's type is not recognised.
        finish();
    }

    @Override
    public final void onCashResult(ResponseM312 m312Response) {
        // a merchant's order with its amount: its detail page (yuan) pays it at the cashier
        if (ResponseM312.TYPE_DYNAMIC_CODE.equals(m312Response.getType())) {
            // Stored before the detail page starts, so onActivityResult and onSaveInstanceState
            // can use it.
            paidOrder = CScanBPayFinishedActivity.buildArgs(m312Response.getSubMerchantName(),
                    m312Response.getOutTradeNo(), m312Response.getPayAmount());
            // The amount is passed through AmountFormatter.formatScaled with the arguments 2 and
            // 100 before it reaches the detail page.
            startActivityForResult(new Intent(this, ScanCodeOrderDetailActivity.class).putExtras(
                    ScanCodeOrderDetailActivity.buildArguments(AmountFormatter.formatScaled(m312Response.getPayAmount(), 2, 100),
                            m312Response.getBillOrderNo(), m312Response.getOutTradeNo(), m312Response.getProductCode(),
                            m312Response.getProductDesc(), m312Response.getSubMerchantName())), 4114);
        }
        // a merchant's static code: the payer enters the amount
        if (ResponseM312.TYPE_STATIC_CODE.equals(m312Response.getType())) {
            // Gets both the raw code and the server's answer, and the scanner closes.
            com.dalvonor.kuaiqian.appmodule.pay.scancodepay.ScanCodeEnterAmountActivity.start(this, lastResult, m312Response);
            finish();
        }
    }

    @Override
    public final void onTransferResult(ResponseM312 m312Response) {
        // a person's receive code: the transfer page with the payee (and amount, if the code fixes one)
        startActivity(new Intent(this, com.dalvonor.kuaiqian.appmodule.pay.transferaccount.TransAccScanResultActivity.class)
                .putExtras(com.dalvonor.kuaiqian.appmodule.pay.transferaccount.TransAccScanResultActivity.buildArgs(lastResult, m312Response)));
        // Closes the scanner, so it is not on the back stack behind the transfer page.
        finish();

    }

    @Override
    public final void onRefundResult(ResponseM312 m312Response) {

    }
}
