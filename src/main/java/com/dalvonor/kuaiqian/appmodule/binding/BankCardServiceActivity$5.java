/*
 * Confirm listener of the service-phone dialog; it hands the click to
 * BankCardServiceActivity.dialBank, which dismisses the dialog and opens the dialler.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.view.View;

import com.edog.ELibrary;

final class BankCardServiceActivity$5 implements View.OnClickListener
{
    final BankCardServiceActivity activity;

    @Override
    public final void onClick(View view)
    {
        activity.dialBank();
    }

    static
    {
        ELibrary.getLibrary().i1("ODgz");
    }

    BankCardServiceActivity$5(BankCardServiceActivity owner)
    {
        activity = owner;
    }
}
