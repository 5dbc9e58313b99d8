/*
 * Item click listener for the bank selection screen, holding a reference to its BankSelectActivity
 * so a list click can reach that activity's state.
 */
package com.dalvonor.kuaiqian.appmodule.pay.bankselect;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class BankSelectActivity$1 implements AdapterView.OnItemClickListener {
   final BankSelectActivity activity;

   static {
      ELibrary.getLibrary().i1("MTExOA==");
   }

   BankSelectActivity$1(BankSelectActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
   }
}
