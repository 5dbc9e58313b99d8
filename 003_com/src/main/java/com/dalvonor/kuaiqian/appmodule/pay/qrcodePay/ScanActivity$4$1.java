/*
 * Callback built around a ScanActivity$4 result listener, which it keeps in a final field. It
 * overrides onStart and onEnd from EmptyCallback with bodies that do nothing.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class ScanActivity$4$1 extends EmptyCallback
{

    final ScanActivity$4 resultListener;

    static {
        ELibrary.getLibrary().i1("OTI2");
    }

    ScanActivity$4$1(ScanActivity$4 resultListener)
    {
        this.resultListener = resultListener;
    }

    @Override
    public final void onStart()
    {
    }

    @Override
    public final void onEnd()
    {
    }
}
