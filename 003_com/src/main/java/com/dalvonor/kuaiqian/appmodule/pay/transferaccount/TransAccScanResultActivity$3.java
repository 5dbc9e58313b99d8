/*
 * View click listener holding the TransAccScanResultActivity it was built with. Class loading runs
 * a static block that passes a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.view.View;

import com.edog.ELibrary;

final class TransAccScanResultActivity$3
        implements View.OnClickListener
{
    final TransAccScanResultActivity activity;

    static
    {
        ELibrary.getLibrary().i1("OTQ2");
    }

    TransAccScanResultActivity$3(TransAccScanResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
    }
}
