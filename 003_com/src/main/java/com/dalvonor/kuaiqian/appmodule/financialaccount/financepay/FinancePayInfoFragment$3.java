/*
 * Click listener tied to one FinancePayInfoFragment, which its constructor keeps in a final field
 * so onClick can reach that fragment.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.view.View;

import com.edog.ELibrary;

final class FinancePayInfoFragment$3
implements android.view.View.OnClickListener
{

    static
    {
        // Runs once, when the class is first initialized, before any listener instance is built.
        ELibrary.getLibrary().i1("Nzc5");
    }

    @Override
    public final void onClick(View view)
    {
        
    }

    final FinancePayInfoFragment fragment;

    FinancePayInfoFragment$3(FinancePayInfoFragment fragment)
    {
        this.fragment = fragment;
    }
}
