/*
 * Security card request callback for a product detail screen, created by showSecurityCardProgress.
 * It keeps the detail activity in a final field, passes the context Activity up to
 * SecurityCardDialogs.SecurityCardCallback, and overrides the success and failure hooks with final
 * methods.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.Activity;

import com.dalvonor.kuaiqian.appmodule.securitycard.SecurityCardDialogs;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ProductSecurityCallback extends SecurityCardDialogs.SecurityCardCallback {
  
  final BaseFinancialProductDetailActivity activity;
  
  static {
    ELibrary.getLibrary().i1("NjY4");
  }
  
  ProductSecurityCallback(BaseFinancialProductDetailActivity activity, Activity context) {

    // Java requires super to be the first statement in a constructor, so the context reaches the
    // superclass before the activity field is assigned.
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(RequestWrapper requestWrapper) {


  }

  @Override
  public final void onFailure(String message, RequestWrapper requestWrapper) {


  }  
}
