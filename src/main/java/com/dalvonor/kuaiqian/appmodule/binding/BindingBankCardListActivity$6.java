/*
 * Cancel button of the unbind dialog; it only dismisses the dialog and leaves edit mode and
 * selectedCard as they were, so the user can pick again.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

final class BindingBankCardListActivity$6 implements View.OnClickListener
{
    final BindingBankCardListActivity activity;
    final Dialog dialog;

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }

    static
    {
        ELibrary.getLibrary().i1("ODg5");
    }

    BindingBankCardListActivity$6(BindingBankCardListActivity owner, Dialog shownDialog)
    {
        activity = owner;
        dialog = shownDialog;
    }
}
