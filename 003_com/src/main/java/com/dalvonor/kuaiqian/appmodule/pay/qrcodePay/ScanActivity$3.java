/*
 * Click listener that keeps the ScanActivity passed to its constructor. Its onClick returns
 * without doing anything.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.view.View;

import com.edog.ELibrary;

final class ScanActivity$3
    implements View.OnClickListener
{

    final ScanActivity activity;

    static {
        ELibrary.getLibrary().i1("OTI1");
    }

    ScanActivity$3(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
