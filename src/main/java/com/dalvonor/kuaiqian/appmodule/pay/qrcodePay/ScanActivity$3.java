/*
 * Second click listener of the same shape: onClick does nothing for any view passed in, and the
 * owning activity is fixed when it is built.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.view.View;

import com.edog.ELibrary;

    /**
     * Click listener bound to a single ScanActivity instance.
     */
    final class ScanActivity$3
        implements android.view.View.OnClickListener
    {

        static
        {
            ELibrary.getLibrary().i1("MTE0Ng==");
        }

        @Override
        public final void onClick(View view)
        {
        }

        final ScanActivity activity;

        ScanActivity$3(ScanActivity owner)
        {
            activity = owner;
        }
    }
