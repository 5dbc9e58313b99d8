/*
 * A second click listener of the same form, bound to the DefaultPaymentActivity given at
 * construction.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import android.view.View;

import com.edog.ELibrary;

final class DefaultPaymentActivity$2 implements View.OnClickListener {
   final DefaultPaymentActivity activity;

   static {
      ELibrary.getLibrary().i1("MTEyMg==");
   }

   DefaultPaymentActivity$2(DefaultPaymentActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
   }
}
