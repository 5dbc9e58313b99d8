/*
 * Scan result listener that ScanActivity.initScanManager installs when the source is "js_bridge".
 * It keeps the activity reference, and its onResult leaves the Intent untouched.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.scanner.barcodescanner.ScanManager;
import com.edog.ELibrary;

final class ScanActivity$5
    implements ScanManager.ResultListener
{

    final ScanActivity activity;

    static {
        ELibrary.getLibrary().i1("OTI4");
    }

    ScanActivity$5(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(Intent intent)
    {
    }
}
