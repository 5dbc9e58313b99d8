/*
 * Gives ScanActivity a PermissionRequest whose methods act on nothing: request returns null for
 * every permission list and cancel returns at once, while the activity and bundle are fixed at
 * construction.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

    /**
     * Permission request that holds the activity and a Bundle, the same pair initScanner takes as
     * its arguments.
     */
    final class ScanActivity$1
        implements PermissionRequest
    {

        static
        {
            ELibrary.getLibrary().i1("MTE0NA==");
        }

        @Override
        public final PermissionResult request(ArrayList<String> permissions)
        {
            // Any caller gets null here, not a PermissionResult, even for an empty or null list,
            // since the list is never read.
            return null;
        }

        @Override
        public final void cancel()
        {
        }

        final ScanActivity activity;
        final Bundle bundle;

        ScanActivity$1(ScanActivity owner, Bundle bundle1)
        {
            activity = owner;
            bundle = bundle1;
        }
    }
