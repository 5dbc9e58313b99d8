/*
 * Click listener that keeps a Dialog and an Activity, both passed to its constructor, in final
 * fields for use when onClick runs.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

final class FinancePayMainActivity$7
implements android.view.View.OnClickListener
{

    static
    {
        ELibrary.getLibrary().i1("Nzg4");
    }

    @Override
    public final void onClick(View view)
    {

    }

    final Dialog dialog;

    final Activity activity;

    FinancePayMainActivity$7(Dialog dialog, Activity activity)
    {
        this.dialog = dialog;
        this.activity = activity;
    }
}
