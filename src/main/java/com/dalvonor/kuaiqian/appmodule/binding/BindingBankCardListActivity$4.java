/*
 * Long-press listener for the card list. It returns onCardLongClicked's result, which is true only
 * in edit mode at a valid position and tells the ListView the press was handled.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class BindingBankCardListActivity$4 implements AdapterView.OnItemLongClickListener
{
    final BindingBankCardListActivity activity;

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        return activity.onCardLongClicked(position);
    }

    static
    {
        ELibrary.getLibrary().i1("ODg3");
    }

    BindingBankCardListActivity$4(BindingBankCardListActivity owner)
    {
        activity = owner;
    }
}
