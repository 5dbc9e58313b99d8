/*
 * Listener for the edit-mode toggle. Each change of the checked state, whether by a tap or by
 * setChecked in onResume, onBackPressed or showEmptyState, calls setEditMode with the new state.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class BindingBankCardListActivity$2 implements CompoundButton.OnCheckedChangeListener
{
    final BindingBankCardListActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        activity.setEditMode(isChecked);
    }

    static
    {
        ELibrary.getLibrary().i1("ODg1");
    }

    BindingBankCardListActivity$2(BindingBankCardListActivity owner)
    {
        activity = owner;
    }
}
