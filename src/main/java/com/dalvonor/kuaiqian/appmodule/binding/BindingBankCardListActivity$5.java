/*
 * Confirm button of the unbind dialog. The dialog is dismissed before onUnbindConfirmed runs, and
 * that method either removes an smsBound card at once or starts the pay-password check.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

final class BindingBankCardListActivity$5 implements View.OnClickListener
{
    final BindingBankCardListActivity activity;
    final Dialog dialog;

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
        activity.onUnbindConfirmed();
    }

    static
    {
        ELibrary.getLibrary().i1("ODg4");
    }

    BindingBankCardListActivity$5(BindingBankCardListActivity owner, Dialog shownDialog)
    {
        activity = owner;
        dialog = shownDialog;
    }
}
