/*
 * Click listener for one bank card row, holding its adapter and the row position set once in the
 * constructor, so each listener stays tied to one item.
 */
package com.dalvonor.kuaiqian.appmodule.pay.adapter;

import android.view.View;

import com.edog.ELibrary;

final class BankCardAdapter$1 implements View.OnClickListener {
   final BankCardAdapter adapter;
   final int position;

   static {
      ELibrary.getLibrary().i1("MTExNQ==");
   }

   BankCardAdapter$1(BankCardAdapter adapter, int position) {
      super();
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
   }
}
