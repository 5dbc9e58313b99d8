/*
 * Click listener bound to one FinancePayInfoFragment, which the constructor stores in a final
 * field so onClick can reach that fragment.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.view.View;

import com.edog.ELibrary;

final class FinancePayInfoFragment$1
implements View.OnClickListener
{

    static
    {
        // Runs once, when the class is first initialized, before any instance exists.
        ELibrary.getLibrary().i1("Nzc3");
    }

    @Override
    public final void onClick(View view)
    {
       
    }

    final FinancePayInfoFragment fragment;

    FinancePayInfoFragment$1(FinancePayInfoFragment fragment)
    {
        this.fragment = fragment;
    }
}
