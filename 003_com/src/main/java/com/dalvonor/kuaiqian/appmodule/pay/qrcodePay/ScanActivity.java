/*
 * Barcode scanning screen that implements the scan-code result view. initScanManager attaches a
 * ScanManager to the barcode view, chooses the result listener from the source string, and starts
 * decoding. The lifecycle overrides only call the base class. onKeyDown returns false for every
 * key without calling the base implementation.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.pay.scancodepay.ScanCodeContract;
import com.dalvonor.kuaiqian.appmodule.pay.scancodepay.ScanCodePresenter;
import com.dalvonor.kuaiqian.data.model.response.GeneralPayDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.scanner.barcodescanner.CompoundBarcodeView;
import com.dalvonor.kuaiqian.framework.business.foundation.scanner.barcodescanner.ScanManager;
import com.edog.ELibrary;

public class ScanActivity extends BaseActivity implements ScanCodeContract.ResultView {

    static {
        ELibrary.getLibrary().i1("OTI5");
    }

    public static void start(Context context) {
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

    @Override
    public final void onProcessing(GeneralPayDetailResponse orderInfo) {
    }

    @Override
    public final void onSuccess(GeneralPayDetailResponse orderInfo) {
    }

    @Override
    public final void onFailure(GeneralPayDetailResponse orderInfo) {
    }

    @Override
    public final void onError() {
    }

    private ScanCodePresenter presenter;

    private ScanManager scanManager;

    private CompoundBarcodeView barcodeView;
    private RelativeLayout rootLayout;

    private TextView tipText;

    private TextView titleText;

    /**
     * Compared in initScanManager against "from_c_sao_b" and "js_bridge". Any other value,
     * including null, means no resultListener is assigned in this class.
     */
    private String source;

    private String resultText;

    // Creates the scan manager with the result handler that matches the scan source
    void initScanManager(Bundle savedInstanceState) {
        // The manager is built on barcodeView as it is at the moment of this call. Its
        // resultListener field is assigned only after the manager exists and before
        // initializeFromIntent and decode run.
        scanManager = new ScanManager(this, barcodeView);
        if ("from_c_sao_b".equals(source)) {
            ScanActivity$4 listener = new ScanActivity$4(this);
            scanManager.resultListener = listener;
        } else if ("js_bridge".equals(source)) {
            ScanActivity$5 listener = new ScanActivity$5(this);
            scanManager.resultListener = listener;
        }
        // Passes both the launching Intent and the saved state, which may be null, to the manager
        // before decoding starts.
        scanManager.initializeFromIntent(getIntent(), savedInstanceState);
        scanManager.decode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
