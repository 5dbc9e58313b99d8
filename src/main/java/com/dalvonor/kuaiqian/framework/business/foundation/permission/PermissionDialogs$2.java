/*
 * Click listener that keeps a dialog, an activity and a showRationale flag. All three are final
 * and fixed at construction.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class PermissionDialogs$2
  implements View.OnClickListener
{
    final CustomDialog dialog;
    final BaseActivity activity;
    final boolean showRationale;

    static 
    {
        // Runs once when the class loads, passing a constant string to ELibrary's i1 before any
        // instance is created.
        ELibrary.getLibrary().i1("MTcyNA==");
    }

    PermissionDialogs$2(CustomDialog dialog, BaseActivity activity, boolean showRationale)
    {
        this.dialog = dialog;
        this.activity = activity;
        this.showRationale = showRationale;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
