/*
 * A task listener whose onSuccess and onFailure bodies are empty; it keeps the ScanActivity$4
 * given to its constructor.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.edog.ELibrary;

    final class ScanActivity$4$1 extends EmptyTaskListener
    {

        static
        {
            ELibrary.getLibrary().i1("MTE0Nw==");
        }

        @Override
        public final void onSuccess()
        {
        }

        @Override
        public final void onFailure()
        {
        }

        final ScanActivity$4 outer;

        ScanActivity$4$1(ScanActivity$4 callback)
        {
            super();
            outer = callback;
        }
    }
