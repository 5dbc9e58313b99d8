/*
 * Click listener bound to one MyHoldFragment, kept in a final field; ELibrary's i1 runs once when
 * the class initializes.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.view.View;

import com.edog.ELibrary;

final class MyHoldFragment$1 implements View.OnClickListener {
    final MyHoldFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODA3");
    }

    MyHoldFragment$1(MyHoldFragment father) {
        this.fragment = father;
    }

    @Override
    public final void onClick(View view) {
    }
}
