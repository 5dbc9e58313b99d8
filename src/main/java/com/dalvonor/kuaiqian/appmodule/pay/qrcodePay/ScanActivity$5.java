/*
 * The scanner's result callback for the "js_bridge" source. It returns the scan to the page that
 * started the scanner with RESULT_OK and then finishes.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.scanner.barcodescanner.BarcodeScanManager;
import com.edog.ELibrary;

    final class ScanActivity$5
        implements BarcodeScanManager.ResultCallback
    {

        static
        {
            ELibrary.getLibrary().i1("MTE0OQ==");
        }

        public final void onResult(Intent intent)
        {
            // the code read goes back to the page that asked for it
            if (intent.getExtras() != null)
            {
                activity.setResult(android.app.Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            // With no extras to return, the caller still gets RESULT_OK but no data Intent.
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        }

        final ScanActivity activity;

        ScanActivity$5(ScanActivity owner)
        {
            activity = owner;
        }
    }
