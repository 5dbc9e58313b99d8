package com.dalvonor.kuaiqian.appmodule.binding;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

/**
 * Row click listener. It gets the row position and row id, and keeps the owning activity.
 */
final class BindingBankCardListActivity$3 implements AdapterView.OnItemClickListener
{
    final BindingBankCardListActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.onCardClicked(position);
    }

    static
    {
        ELibrary.getLibrary().i1("ODg2");
    }

    BindingBankCardListActivity$3(BindingBankCardListActivity owner)
    {
        activity = owner;
    }
}
