/*
 * Click listener that keeps an Activity and a Dialog, taken in that constructor order, in final
 * fields for use when onClick runs.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

final class FinancePayMainActivity$8
implements android.view.View.OnClickListener
{

    static
    {
        ELibrary.getLibrary().i1("Nzg5");
    }

    @Override
    public final void onClick(View view)
    {

    }

    final Activity activity;

    final Dialog dialog;

    FinancePayMainActivity$8(Activity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
}
