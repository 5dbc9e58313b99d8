/*
 * Click listener holding the DefaultPaymentActivity passed to its constructor, so a click can act
 * on that activity.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import android.view.View;

import com.edog.ELibrary;

final class DefaultPaymentActivity$1 implements View.OnClickListener {
   final DefaultPaymentActivity activity;

   static {
      ELibrary.getLibrary().i1("MTEyMQ==");
   }

   DefaultPaymentActivity$1(DefaultPaymentActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
   }
}
