/*
 * Click listener built with the unpaid orders activity that owns it; onClick ignores the clicked
 * view and changes no state.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener held by the unpaid orders screen.
 */
final class CreditsUnpayActivity$1
  implements View.OnClickListener
{
  final CreditsUnpayActivity activity;
  
  static
  {
    ELibrary.getLibrary().i1("OTY1");
  }
  
  CreditsUnpayActivity$1(CreditsUnpayActivity owner)
  {
    this.activity = owner;
  }
  
  @Override
  public final void onClick(View v) {}
}
