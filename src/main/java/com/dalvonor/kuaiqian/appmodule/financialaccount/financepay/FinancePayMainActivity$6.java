/*
 * Click listener that keeps the Dialog passed to its constructor in a final field, so onClick can
 * act on that dialog.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

final class FinancePayMainActivity$6
implements android.view.View.OnClickListener
{

    static
    {
        ELibrary.getLibrary().i1("Nzg3");
    }

    @Override
    public final void onClick(View view)
    {
 
    }

    final Dialog dialog;

    FinancePayMainActivity$6(Dialog dialog)
    {
        this.dialog = dialog;
    }
}
