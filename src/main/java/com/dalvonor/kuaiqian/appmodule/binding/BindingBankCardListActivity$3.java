package com.dalvonor.kuaiqian.appmodule.binding;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

/**
 * Row click listener. It gets the row position i and row id l, and keeps the owning activity.
 */
final class BindingBankCardListActivity$3 implements AdapterView.OnItemClickListener
{
    final BindingBankCardListActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        activity.onCardClicked(i);
    }

    static
    {
        ELibrary.getLibrary().i1("ODg2");
    }

    BindingBankCardListActivity$3(BindingBankCardListActivity bindingbankcardlistactivity)
    {
        activity = bindingbankcardlistactivity;
    }
}
