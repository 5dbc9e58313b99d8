/*
 * Click listener tied to one BaseFinancialSubscribingDetail screen, which is stored in a final
 * field at construction so that the handler always acts on that same screen.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.edog.ELibrary;

final class DetailClickListener implements android.view.View.OnClickListener {
  
  final BaseFinancialSubscribingDetail detail;
  
  static {
    ELibrary.getLibrary().i1("Njcx");
  }
  
  DetailClickListener(BaseFinancialSubscribingDetail detail) {

    this.detail = detail;
  }

  @Override
  public final void onClick(View view) {
    


  }
}
