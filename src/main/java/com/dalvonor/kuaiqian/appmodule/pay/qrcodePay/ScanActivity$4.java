/*
 * The scanner's result callback for the default "from_c_sao_b" source. It takes the decoded text
 * from the SCAN_RESULT extra and, unless that text is missing or equal to the last code, stores
 * it, shows the waiting message and asks the activity's presenter to query it.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.scanner.barcodescanner.BarcodeScanManager;
import com.edog.ELibrary;

    final class ScanActivity$4
        implements BarcodeScanManager.ResultCallback
    {

        static
        {
            ELibrary.getLibrary().i1("MTE0OA==");
        }

        public final void onResult(Intent intent)
        {
            // the code read goes to the server, which tells what it is (M312)
            String code = intent.getStringExtra("SCAN_RESULT");
            // Example: reading "A" and then "A" again sends only one query; a later "B" is queried
            // and becomes the new last code.
            if (code == null || code.equals(ScanActivity.lastResultOf(activity)))
            {
                return;
            }
            ScanActivity.setLastResult(activity, code);
            activity.onRequestStarted();
            ScanActivity.presenterOf(activity).queryCode(code);
        }

        final ScanActivity activity;

        ScanActivity$4(ScanActivity owner)
        {
            activity = owner;
        }
    }
