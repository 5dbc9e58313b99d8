/*
 * Click listener holding the same three values as PermissionDialogs$2. Its constructor takes the
 * flag before the activity, so arguments must be passed in that order.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class PermissionDialogs$3
  implements View.OnClickListener
{
    final CustomDialog dialog;
    final boolean showRationale;
    final BaseActivity activity;

    static 
    {
        // Executed once at class initialization, ahead of the first constructor call, passing a
        // constant string to ELibrary's i1.
        ELibrary.getLibrary().i1("MTcyNQ==");
    }

    PermissionDialogs$3(CustomDialog dialog, boolean showRationale, BaseActivity activity)
    {
        this.dialog = dialog;
        this.showRationale = showRationale;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
