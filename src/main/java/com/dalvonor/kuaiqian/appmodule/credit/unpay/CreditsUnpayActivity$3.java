/*
 * Touch listener built with the unpaid orders activity that owns it.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

/**
 * Touch listener held by the unpaid orders screen.
 */
final class CreditsUnpayActivity$3
  implements View.OnTouchListener
{
  final CreditsUnpayActivity activity;
  
  static
  {
    ELibrary.getLibrary().i1("OTY3");
  }
  
  CreditsUnpayActivity$3(CreditsUnpayActivity owner)
  {
    this.activity = owner;
  }
  
  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    // Returning false reports the touch as not consumed, so the view's own handling of it
    // continues.
    return false;
  }
}
