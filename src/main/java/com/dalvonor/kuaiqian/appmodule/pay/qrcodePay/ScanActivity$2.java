/*
 * Click listener for one ScanActivity whose onClick has no effect for any view, including null;
 * the activity is set once in the constructor.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.view.View;

import com.edog.ELibrary;

    /**
     * Click listener bound to a single ScanActivity instance.
     */
    final class ScanActivity$2
        implements android.view.View.OnClickListener
    {

        static
        {
            ELibrary.getLibrary().i1("MTE0NQ==");
        }

        @Override
        public final void onClick(View view)
        {
        }

        final ScanActivity activity;

        ScanActivity$2(ScanActivity owner)
        {
            activity = owner;
        }
    }
