/*
 * A second click listener of the same shape as the first, holding an adapter and a fixed row
 * position set once in its constructor.
 */
package com.dalvonor.kuaiqian.appmodule.pay.adapter;

import android.view.View;

import com.edog.ELibrary;

final class BankCardAdapter$2 implements View.OnClickListener {
   final BankCardAdapter adapter;
   final int position;

   static {
      ELibrary.getLibrary().i1("MTExNg==");
   }

   BankCardAdapter$2(BankCardAdapter adapter, int position) {
      super();
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
   }
}
