/*
 * Click listener that keeps the dialog, activity and permission array it was built with.
 * PermissionRequester sets it as the rationale dialog's default OK listener.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class PermissionDialogs$1
  implements View.OnClickListener
{
    final CustomDialog dialog;
    final BaseActivity activity;
    final String[] permissions;

    static 
    {
        // Runs once when the class is first initialized, before any instance exists, passing a
        // constant string to ELibrary's i1.
        ELibrary.getLibrary().i1("MTcyMw==");
    }

    PermissionDialogs$1(CustomDialog dialog, BaseActivity activity, String[] permissions)
    {
        this.dialog = dialog;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
