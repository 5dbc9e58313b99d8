package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.content.Context;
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

/**
 * Scan page for code payment. It is also the order result listener, so the scan-code pay presenter
 * reports cash, transfer, refund and failure outcomes here.
 */
public class ScanActivity extends BaseActivity implements ScanCodePayContracts.OrderResultListener {

    private CompoundBarcodeView barcodeView;

    private RelativeLayout scanLayout;
    private BarcodeScanManager scanner;
    private String lastResult;

    /**
     * Entry source. It defaults to "from_c_sao_b" and decides which result callback access$3700
     * gives the scanner.
     */
    private String source = "from_c_sao_b";
    private ScanCodePayPresenter presenter;

    private TextView titleView;
    private TextView hintView;

    static {
        // Runs once when the class loads, before any instance or nested callback uses it.
        ELibrary.getLibrary().i1("MTE1MA==");
    }

    /**
     * Lets nested callback classes read lastResult.
     */
    static String access$3400(ScanActivity activity) {
        return activity.lastResult;
    }

    /**
     * Sets lastResult and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    static String access$3600(ScanActivity activity, String lastResult) {
        activity.lastResult = lastResult;
        return lastResult;
    }

    public static void start(Context context) {}

    // Sets up the scanner and picks the result handler by the page's entry source.
    static void access$3700(ScanActivity activity, Bundle bundle) {
        activity.scanner = new BarcodeScanManager(activity, activity.barcodeView);
        // Only these two sources get a callback from this method. For any other source,
        // resultCallback is left as BarcodeScanManager has it.
        if ("from_c_sao_b".equals(activity.source)) {
            ScanActivity$4 callback = new ScanActivity$4(activity);
            activity.scanner.resultCallback = callback;
        } else if ("js_bridge".equals(activity.source)) {
            ScanActivity$5 callback = new ScanActivity$5(activity);
            activity.scanner.resultCallback = callback;
        }
        // The callback is set before initFromIntent and decode, so even the first decoded result
        // has a handler.
        activity.scanner.initFromIntent(activity.getIntent(), bundle);
        activity.scanner.decode();
    }

    static ScanCodePayPresenter access$3800(ScanActivity activity) {
        return activity.presenter;
    }

    static BarcodeScanManager access$3900(ScanActivity activity) {
        return activity.scanner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {}

    @Override
    protected void onSaveInstanceState(Bundle outState) {}

    @Override
    protected void onResume() {}

    @Override
    protected void onPause() {}


    @Override
    protected void onDestroy() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false reports every key event as not consumed here.
        return false;
    }

    public final void onRequestStarted() {}

    public final void onRequestFinished() {
    }

    public final void onRequestFailed() {
    }

    @Override
    public final void onUnknownResult() {
    }

    @Override
    public final void onCashResult(ResponseM312 m312Response) {

    }

    @Override
    public final void onTransferResult(ResponseM312 m312Response) {

    }

    @Override
    public final void onRefundResult(ResponseM312 m312Response) {

    }
}
