/*
 * Permission requester that holds a ScanActivity and a Bundle, both set once in its constructor.
 * checkPermissions returns null for any list it is given, and execute takes no action.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class ScanActivity$1
    implements PermissionRequester
{

    final ScanActivity activity;
    final Bundle bundle;

    static {
        ELibrary.getLibrary().i1("OTIz");
    }

    ScanActivity$1(ScanActivity activity, Bundle bundle)
    {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final PermissionResult checkPermissions(ArrayList<String> permissionList)
    {
        return null;
    }

    @Override
    public final void execute()
    {
    }
}
