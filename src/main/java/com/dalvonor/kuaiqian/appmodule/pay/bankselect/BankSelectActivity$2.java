/*
 * A second item click listener for the same screen, also keeping the BankSelectActivity passed to
 * its constructor.
 */
package com.dalvonor.kuaiqian.appmodule.pay.bankselect;

import android.view.View;
import android.widget.AdapterView;

final class BankSelectActivity$2 implements AdapterView.OnItemClickListener {
   final BankSelectActivity activity;

   BankSelectActivity$2(BankSelectActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
   }
}
