/*
 * Chain callback tied to one FinancialFixBaseActivity, fixed at construction, that overrides both
 * the onStart and onEnd hooks of EmptyCallback.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class LoadCallback extends EmptyCallback {
  
  final FinancialFixBaseActivity activity;

  static {
    ELibrary.getLibrary().i1("Njc5");
  }

  LoadCallback(FinancialFixBaseActivity activity){

    this.activity = activity;
  }

  @Override
  public final void onStart() {
    

  }

  @Override
  public final void onEnd() {
    

  
  }
}
