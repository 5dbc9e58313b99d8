/*
 * EmptyCallback bound to one BaseFinancialProductDetailActivity that overrides only onStart; the
 * activity field is final, so it cannot be replaced after construction.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class ProductStartCallback extends EmptyCallback {

  final BaseFinancialProductDetailActivity activity;

  static {
    ELibrary.getLibrary().i1("NjY2");
  }

  ProductStartCallback(BaseFinancialProductDetailActivity activity) {
    
    this.activity = activity;
  }

  @Override
  public final void onStart() {
    

  }
}
